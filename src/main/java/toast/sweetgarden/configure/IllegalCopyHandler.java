/*
 * Turns messages into modal alert dialogs built on the host view's activity. When what is 0, it
 * shows the illegal-copy dialog, and every way out of that dialog ends the process. When what is
 * 1, it shows a network failure notice whose OK finishes the configure activity; 2 shows the same
 * notice with an OK that only dismisses. When what is 9, it shows an unknown network error notice
 * that also just dismisses. Any other what value is ignored. Each listener it creates keeps a
 * reference back to this handler.
 */
package toast.sweetgarden.configure;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import toast.sweetgarden.R;

class IllegalCopyHandler extends Handler {

    final ConfigureView host;

    IllegalCopyHandler(ConfigureView configureView) {
        // The no-argument Handler constructor binds to the Looper of the creating thread, so
        // handleMessage runs there; building and showing dialogs requires that to be the UI
        // thread.
        super();
        host = configureView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Cancel, the OK button and any key press each kill the process.
        if (msg.what == 0) {
            AlertDialog.Builder localBuilder = new AlertDialog.Builder(host.activity);
            localBuilder.setTitle(R.string.title_illegal_copy);
            localBuilder.setOnCancelListener(new KillOnCancelListener(this));
            localBuilder.setMessage(R.string.message_illegal_copy);
            localBuilder.setPositiveButton(android.R.string.ok, new KillOnClickListener(this));
            AlertDialog localDialog = localBuilder.create();
            // The key listener goes on the created dialog and runs on the first key event of any
            // kind, so back ends the process before a cancel would happen.
            localDialog.setOnKeyListener(new KillOnKeyListener(this));
            localDialog.show();
        } else {
            if (msg.what == 1) {
                AlertDialog.Builder localBuilder = new AlertDialog.Builder(host.activity);
                // Not cancelable, so back does not close it; OK is the way out and finishes the
                // configure activity.
                localBuilder.setCancelable(false);
                localBuilder.setOnCancelListener(new FinishOnCancelListener(this));
                localBuilder.setTitle(R.string.title_network_server);
                localBuilder.setMessage(R.string.message_network_connect_fail);
                localBuilder.setNeutralButton(R.string.ok, new FinishOnClickListener(this));
                localBuilder.show();
            } else {
                if (msg.what == 2) {
                    // Same title and message as case 1, but OK only dismisses and the activity
                    // keeps running.
                    AlertDialog.Builder localBuilder = new AlertDialog.Builder(host.activity);
                    localBuilder.setCancelable(false);
                    localBuilder.setTitle(R.string.title_network_server);
                    localBuilder.setMessage(R.string.message_network_connect_fail);
                    localBuilder.setNeutralButton(R.string.ok, new NetworkFailDismissListener(this));
                    localBuilder.show();
                } else {
                    // Different message text; like case 2, OK only dismisses.
                    if (msg.what == 9) {
                        AlertDialog.Builder localBuilder = new AlertDialog.Builder(host.activity);
                        localBuilder.setCancelable(false);
                        localBuilder.setTitle(R.string.title_network_server);
                        localBuilder.setMessage(R.string.message_network_unknown_error);
                        localBuilder.setNeutralButton(R.string.ok, new UnknownErrorDismissListener(this));
                        localBuilder.show();
                    }
                }
            }
        }
    }
}
