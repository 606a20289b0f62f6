/*
 * Handles messages posted to this handler. What 1 hides the agreement layout, shows a connecting
 * page and starts a background connection check; any other value shows a failure toast and
 * dismisses the progress dialog.
 */
package toast.sweetgarden;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

class ConnectHandler extends Handler
{
    final StartActivity activity;
    
    
    ConnectHandler(final StartActivity activity)
    {
        this.activity = activity;
    }
    
    
    @Override
    public void handleMessage(final Message msg)
    {
        if (msg.what == 1)
        {
        	activity.agreementLayout.setVisibility(View.GONE);
            
            activity.setManualPage(R.string.message_network_connecting);
            
            // The check runs on its own thread and reports back through the activity's load and
            // result handlers.
            new Thread(new ConnectionCheckTask(this)).start();
        }
        else
        {
            Toast.makeText(activity.appContext, R.string.message_network_connect_fail, Toast.LENGTH_LONG).show();
            activity.progressDialog.dismiss();
        }
    }
}
