package ts.util.web;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Form client of the game's servers. Every host a URL names is replaced by the one base address
 * in server, so each request goes to the same machine.
 */
public class WebClient implements Runnable {

	/** The one setting: "http://host:port" that every server host of the code is pointed at. */
	public static String server = System.getProperty("server.base", "http://127.0.0.1:8080");

	private final StringBuilder params = new StringBuilder();
	private String url;
	private String body;
	private IOException error;

	public WebClient() {
	}

	/**
	 * Keeps the path and query of url and puts server in place of its scheme and host. Raw
	 * spaces, e.g. of a city name, are encoded.
	 */
	public static String route(String url) {
		int path = url.indexOf('/', url.indexOf("//") + 2);
		return server + (path < 0 ? "/" : url.substring(path).replace(" ", "%20"));
	}

	/**
	 * A null value leaves the parameter out.
	 */
	public void addParam(String name, String value) {
		if (value == null)
			return;
		try {
			if (params.length() > 0)
				params.append('&');
			params.append(URLEncoder.encode(name, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * POSTs the parameters as a form (GET when there are none) and returns the reply lines
	 * joined. The request runs on its own thread, so callers on the UI thread may use it too.
	 */
	public String fetch(String url) throws IOException {
		this.url = url;
		Thread thread = new Thread(this);
		thread.start();
		try {
			thread.join();
		} catch (InterruptedException e) {
			throw new IOException(e.toString());
		}
		if (error != null)
			throw error;
		return body;
	}

	public void run() {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(route(url)).openConnection();
			conn.setUseCaches(false);
			if (params.length() > 0) {
				conn.setDoOutput(true);
				conn.setRequestMethod("POST");
				conn.setRequestProperty("content-type", "application/x-www-form-urlencoded");
				OutputStreamWriter out = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
				try {
					out.write(params.toString());
				} finally {
					out.close();
				}
			}
			BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
			StringBuilder b = new StringBuilder();
			try {
				for (String s = in.readLine(); s != null; s = in.readLine())
					b.append(s);
			} finally {
				in.close();
			}
			body = b.toString();
		} catch (IOException e) {
			error = e;
		}
	}

	/**
	 * Text between the first &lt;tag&gt; and the &lt;/tag&gt; after it; null when text is null
	 * or either is missing.
	 */
	public String getTagContent(String text, String tag) {
		if (text == null)
			return null;
		int start = text.indexOf("<" + tag + ">");
		int end = text.indexOf("</" + tag + ">", start);
		if (start < 0 || end < 0)
			return null;
		return text.substring(start + tag.length() + 2, end);
	}

	/**
	 * Value of key="..." (key e.g. "condition data"), at its first or else last occurrence; null
	 * when text is null or the key is missing.
	 */
	public String getAttributeValue(String text, String key, boolean first) {
		if (text == null)
			return null;
		int start = first ? text.indexOf(key + "=\"") : text.lastIndexOf(key + "=\"");
		if (start < 0)
			return null;
		start += key.length() + 2;
		return text.substring(start, text.indexOf('"', start));
	}
}
