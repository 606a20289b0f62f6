package ts.util.more;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.concurrent.ExecutionException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import ts.util.web.WebClient;

public class MoreListClient {

    final String baseUrl = WebClient.route("http://apps.example/more_list/");
    final String imagePath = "images/";


    public MoreListClient() {
    }

    Bitmap fetchBitmap(String path) throws IOException
    {
        HttpGet get = new HttpGet(URI.create(path));
        HttpClient client = new DefaultHttpClient();
        try {
            HttpResponse response = client.execute(get);
            HttpEntity entity = response.getEntity();
            BufferedHttpEntity buffer = new BufferedHttpEntity(entity);
            InputStream stream = buffer.getContent();
            Bitmap b = BitmapFactory.decodeStream(stream);
            closeQuietly(stream);
            return b;
        } finally {
            client.getConnectionManager().shutdown();
        }
    }

    String postForm(String script, StringBuffer params) {
        URL url = null;
        HttpURLConnection httpConn = null;
        OutputStreamWriter out = null;
        InputStreamReader in = null;
        BufferedReader buf = null;
        String ret = null;

        try {
            url = new URL(baseUrl+script);
            httpConn = (HttpURLConnection) url.openConnection();

            // If true Http caching will be used in the connection
            httpConn.setDefaultUseCaches(false);

            // If true the connection accepts input
            httpConn.setDoInput(true);
            // If true the connection accepts output
            httpConn.setDoOutput(true);

            // This connection uses a POST method
            httpConn.setRequestMethod("POST");

            // This is the content-type
            httpConn.setRequestProperty("content-type", "application/x-www-form-urlencoded");


            // Write the data to the outputStream
            StringBuffer line = new StringBuffer();
            out = new OutputStreamWriter(httpConn.getOutputStream(),"UTF-8");
            PrintWriter output = new PrintWriter(out);
            output.write(params.toString());
            output.flush();


            // Get the response from the stream after flushing to ensure that
            // everything has been sent
            in = new InputStreamReader(httpConn.getInputStream(),"UTF-8");
            buf = new BufferedReader(in);
            StringBuilder b = new StringBuilder();
            for (;;) {
                String s = buf.readLine();
                if (s == null) break;
                b.append(s);
            }
            ret = b.toString();

            return ret;
        } catch (MalformedURLException e) {
            return null;
        } catch (IOException e) {
            return null;
        } finally {
            Log.v("ret", String.valueOf(ret));
            closeQuietly(buf);
            closeQuietly(in);
            closeQuietly(out);
            if (httpConn != null) httpConn.disconnect();
        }
    }

    String postFormAsync(String script, StringBuffer params, Integer mode) {
        TextRequestTask req = new TextRequestTask(script, params, mode);
        String result = null;
        try {
            result = (String) req.execute(new String[0]).get();
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        } catch (ExecutionException e1) {
            e1.printStackTrace();
        }
        return result;
    }

    String fetchText(String file){
        URL url = null;
        HttpURLConnection httpConn = null;
        InputStreamReader in = null;
        BufferedReader buf = null;
        try {
            url = new URL(baseUrl+file);
            httpConn = (HttpURLConnection) url.openConnection();

            // If true Http caching will be used in the connection
            httpConn.setDefaultUseCaches(false);

            // If true the connection accepts input
            httpConn.setDoInput(true);
            // If true the connection accepts output
            httpConn.setDoOutput(true);

            // This connection uses a POST method
            httpConn.setRequestMethod("POST");

            // This is the content-type
            httpConn.setRequestProperty("content-type", "application/x-www-form-urlencoded");

            // Read the response line by line, keeping line breaks
            in = new InputStreamReader(httpConn.getInputStream(),"UTF-8");
            buf = new BufferedReader(in);
            StringBuilder b = new StringBuilder();
            for (;;) {
                String s = buf.readLine();
                if (s == null) break;
                b.append(s + "\n");
            }
            return b.toString();
        } catch (MalformedURLException e) {
            return null;
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(buf);
            closeQuietly(in);
            if (httpConn != null) httpConn.disconnect();
        }
    }


    String fetchRaw(String file){
        URL url=null;
        HttpURLConnection httpConn = null;
        InputStreamReader in = null;
        BufferedReader buf = null;
        try {
            url = new URL(baseUrl+file);
            httpConn = (HttpURLConnection) url.openConnection();

            // If true Http caching will be used in the connection
            httpConn.setDefaultUseCaches(false);

            // If true the connection accepts input
            httpConn.setDoInput(true);
            // If true the connection accepts output
            httpConn.setDoOutput(true);

            // This connection uses a POST method
            httpConn.setRequestMethod("POST");

            // This is the content-type
            httpConn.setRequestProperty("content-type", "application/x-www-form-urlencoded");

            // Read the response line by line, dropping line breaks
            in = new InputStreamReader(httpConn.getInputStream(),"UTF-8");
            buf = new BufferedReader(in);
            StringBuilder b = new StringBuilder();
            for (;;) {
                String s = buf.readLine();
                if (s == null) break;
                b.append(s);
            }
            return b.toString();
        } catch (MalformedURLException e) {
            return null;
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(buf);
            closeQuietly(in);
            if (httpConn != null) httpConn.disconnect();
        }
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException e) {
        }
    }

}
