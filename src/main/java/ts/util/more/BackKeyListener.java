/*
 * Key listener for the loading dialog: the back key (code 4, KeyEvent.KEYCODE_BACK) finishes the
 * list activity, and returning false leaves the event unconsumed.
 */
package ts.util.more;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements android.content.DialogInterface.OnKeyListener
{
    final LoadListTask task;

    BackKeyListener(LoadListTask loadlisttask)
    {
        task = loadlisttask;
    }

    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        switch(keyCode)
        {
        case 4:
            task.activity.finish();
            break;
        }
        return false;
    }
}
