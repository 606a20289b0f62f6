/*
 * Screen that shows the downloaded list. onCreate reads the MARKET_TYPE extra (default 1) into
 * mode, stores itself in the static appContext and starts LoadListTask. The static fields hold the
 * reply tokens and parsed entries that the task writes, and createItems turns those entries into
 * MoreListItem rows for the adapter.
 */
package ts.util.more;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import toast.sweetgarden.R;

public class MoreListActivity extends Activity {
    static ProgressDialog progressDialog;
    static Context appContext;
    static String[] tokens;
    static MoreListEntry[] entries;
    static int itemCount;
    static int itemIndex;
    /**
     * Sent as market_code in the request and checked by OpenLinkListener when a row is clicked.
     */
    int mode;
    MoreListClient client;

    public MoreListActivity() {
        mode = 1;
        client = new MoreListClient();
    }

    final List createItems()
    {
        List list = new ArrayList();
        for(int i = 0; i < itemCount;i++)
        {
            // The item's date comes from fixed calendar fields with the index as the day, so it
            // varies only by position.
            Calendar calendar = new GregorianCalendar(2011, 11, i);
            list.add(new MoreListItem(
                    entries[i].title,
                    entries[i].summary,
                    calendar.getTime(),
                    entries[i].imageUrl,
                    entries[i].link,
                    entries[i].image));
        }
        return list;
    }
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        setContentView(R.layout.more_list_layout);
        mode = getIntent().getIntExtra("MARKET_TYPE", 1);
        // Must be set before the task starts, because onPreExecute builds its dialog on this
        // context.
        appContext = this;
        LoadListTask task = new LoadListTask(this);
        task.execute(new Integer[0]);
    }
}
