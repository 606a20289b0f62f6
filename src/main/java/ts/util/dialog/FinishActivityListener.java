/*
 * Button handler that finishes the given activity and then dismisses the dialog, so acknowledging
 * the message also leaves the screen.
 */
package ts.util.dialog;

import android.app.Activity;
import android.content.DialogInterface;

class FinishActivityListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    FinishActivityListener(Activity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        dialog.dismiss();
    }

}
