/*
 * AsyncTask that runs one MoreListClient request chosen by mode: 1 posts form parameters, 2 reads
 * text and keeps line breaks, and 3 reads text and drops them. Any other mode returns null. Path
 * and parameters come from the constructor, so execute needs no arguments.
 */
package ts.util.more;

import android.os.AsyncTask;

public class TextRequestTask extends AsyncTask {
    MoreListClient client = new MoreListClient();
    private String path;
    private StringBuffer params;
    private int mode = 0;

    public TextRequestTask(String path, StringBuffer params, Integer mode) {
        this.path = path;
        this.params = params;
        // The Integer is unboxed here, so a null mode throws.
        this.mode = mode;
    }
    /**
     * Ignores its arguments and uses only the fields set in the constructor.
     */
    protected String request(String... args) {
        String result = null;
        switch(mode){
        case 1:
            result = client.postForm(path, params);
            break;
        case 2:
            result = client.fetchText(path);
            break;
        case 3:
            result = client.fetchRaw(path);
        }
        return result;
    }

    protected void deliverResult(String result) {
        super.onPostExecute(result);
    }

    protected void reportProgress(Void... progress) {
    }

    protected Object doInBackground(Object... args) {
        return request((String[])args);
    }

    protected void onCancelled() {
        super.onCancelled();
    }

    protected void onPostExecute(Object result) {
        deliverResult((String) result);
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected void onProgressUpdate(Object ... progress) {
        reportProgress((Void[]) progress);
    }
}
