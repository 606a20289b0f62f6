/*
 * Loads the list for MoreListActivity in the background and shows it. onPreExecute shows a
 * non-cancelable progress dialog whose back key finishes the activity. On the worker thread,
 * downloadImages posts the locale and market mode to more_list.php, splits the reply into
 * four-field entries stored in MoreListActivity's static arrays, and downloads each entry's icon.
 * publishProgress then runs populateList on the UI thread to fill the ListView, and onPostExecute
 * dismisses the dialog. All results pass through MoreListActivity's static fields, not through the
 * task's return value.
 */
package ts.util.more;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.ListView;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.Locale;

import toast.sweetgarden.R;

class LoadListTask extends AsyncTask
{
    final MoreListActivity activity;
    /**
     * Always 1; the request and OpenLinkListener read activity.mode instead.
     */
    final int mode;

    LoadListTask(MoreListActivity activity)
    {
        super();
        this.activity = activity;
        mode = 1;
    }

    protected Integer downloadImages(Integer... a)
    {
        Locale locale = MoreListActivity.appContext.getResources().getConfiguration().locale;
        String locale_country = locale.getCountry();
        String locale_language = locale.getLanguage();
        StringBuffer params = new StringBuffer();
        // Example body for mode 1 in an en_US locale: "market_code=1&locale=US&language=en".
        params.append("market_code").append("=").append(activity.mode).append("&").
               append("locale").append("=").append(locale_country).append("&").
               append("language").append("=").append(locale_language);
        String ret = activity.client.postForm("more_list.php", params);
        // The response is a "%"-separated list of four fields per entry
        // No reply (server not reachable) gives an empty list
        MoreListActivity.tokens = ret == null ? new String[0] : ret.split("%");
        // Incomplete trailing groups are dropped: 9 tokens give 2 entries and the ninth is
        // ignored. itemIndex walks the tokens in step with the entries.
        MoreListActivity.itemCount = MoreListActivity.tokens.length / 4;
        MoreListActivity.itemIndex = 0;
        MoreListActivity.entries = new MoreListEntry[MoreListActivity.itemCount];
        for(int i = 0; i < MoreListActivity.itemCount; i++)
        {
            MoreListActivity.entries[i] = new MoreListEntry();
            MoreListActivity.entries[i].code = MoreListActivity.tokens[MoreListActivity.itemIndex++];
            MoreListActivity.entries[i].title = MoreListActivity.tokens[MoreListActivity.itemIndex++];
            MoreListActivity.entries[i].summary = MoreListActivity.tokens[MoreListActivity.itemIndex++];
            // Example: code "abc" gives baseUrl + "images/abc.png".
            MoreListActivity.entries[i].imageUrl = (new StringBuilder(String.valueOf(activity.client.baseUrl))).append(activity.client.imagePath).append(MoreListActivity.entries[i].code).append(".png").toString();
            MoreListActivity.entries[i].link = MoreListActivity.tokens[MoreListActivity.itemIndex++];
        }

        // A failed download is logged and leaves that entry's image null, which the adapter shows
        // as an empty icon.
        for(int i = 0; i < MoreListActivity.itemCount; i++)
            try
            {
                MoreListActivity.entries[i].image = activity.client.fetchBitmap(MoreListActivity.entries[i].imageUrl);
            }
            catch(MalformedURLException e)
            {
                e.printStackTrace();
                continue;
            }
            catch(IOException e)
            {
                e.printStackTrace();
                continue;
            }
        // Runs populateList on the UI thread before the task returns, so the list is filled before
        // the dialog closes.
        publishProgress(new Integer[0]);
        return Integer.valueOf(1);
    }

    protected Object doInBackground(Object... params)
    {
        // Works because MoreListActivity calls execute with an Integer[]; another array type would
        // fail this cast.
        return downloadImages((Integer[])params);
    }

    protected void finishLoad(Integer result)
    {
        // Only result 1 dismisses the dialog, and downloadImages always returns 1.
        if(result.intValue() == 1)
            try
            {
                MoreListActivity.progressDialog.dismiss();
            }
            catch(IllegalArgumentException e)
            {
                // The dialog's window was already removed along with the finished activity.
                e.printStackTrace();
            }
        super.onPostExecute(result);
    }

    protected void onPostExecute(Object obj)
    {
        finishLoad((Integer)obj);
    }

    protected void onPreExecute()
    {
        // Uses the static appContext, which MoreListActivity.onCreate sets before starting the
        // task.
        MoreListActivity.progressDialog = new ProgressDialog(MoreListActivity.appContext);
        MoreListActivity.progressDialog.setMessage(MoreListActivity.appContext.getResources().getString(R.string.please_wating));
        MoreListActivity.progressDialog.setCancelable(false);
        MoreListActivity.progressDialog.show();
        MoreListActivity.progressDialog.setOnKeyListener(new BackKeyListener(this));
        super.onPreExecute();
    }

    protected void onProgressUpdate(Object... params)
    {
        populateList((Integer[])params);
    }

    protected void populateList(Integer... params)
    {
        // A new adapter each time, so each call replaces the rows rather than adding to them.
        MoreListAdapter adapter = new MoreListAdapter(MoreListActivity.appContext, R.layout.more_list_item);
        ListView listView = (ListView)activity.findViewById(R.id.more_list_view);
        listView.setAdapter(adapter);
        MoreListItem item;
        // The update clause adds each item only after the body has cast and assigned it.
        for(Iterator iter = activity.createItems().iterator(); iter.hasNext(); adapter.add(item))
        {
            Object obj = iter.next();
            item = (MoreListItem)obj;
        }

        // OpenLinkListener gets each row's link from the title tag that MoreListAdapter sets.
        listView.setOnItemClickListener(new OpenLinkListener(this));
    }

}
