/*
 * Opens the clicked row's link with a browsable VIEW intent, reading the link from the title view
 * tag that MoreListAdapter set. Modes 1, 2 and 3 set the intent data in the same way. For any
 * other mode the intent is started without data.
 */
package ts.util.more;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import toast.sweetgarden.R;

class OpenLinkListener implements android.widget.AdapterView.OnItemClickListener
{

    final LoadListTask task;

    OpenLinkListener(LoadListTask loadlisttask)
    {
        task = loadlisttask;
    }

    public void onItemClick(AdapterView parent, View v, int position, long id)
    {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        String link = ((TextView)v.findViewById(R.id.news_entry_title)).getTag().toString();
        final MoreListActivity context = task.activity;
        switch(context.mode)
        {
        case 1:
            intent.setData(Uri.parse(link));
            break;

        case 2:
            intent.setData(Uri.parse(link));
            break;

        case 3:
            intent.setData(Uri.parse(link));
            break;

        // For other modes no URI is set before startActivity.
        default:
        }
        context.startActivity(intent);
    }
}
