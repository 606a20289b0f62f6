/*
 * Kills the app's own process whenever the dialog it is attached to is cancelled.
 */
package weather.util;

import android.content.DialogInterface;
import android.os.Process;

class ExitOnCancelListener implements DialogInterface.OnCancelListener {
    public void onCancel(DialogInterface paramDialogInterface) {
        Process.killProcess(Process.myPid());
    }
}
