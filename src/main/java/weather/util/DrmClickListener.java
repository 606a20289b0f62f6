/*
 * Button handler that dismisses its dialog and, only when built with exitOnDismiss true, then
 * kills the app's own process.
 */
package weather.util;

import android.content.DialogInterface;
import android.os.Process;

class DrmClickListener implements DialogInterface.OnClickListener {
    private final boolean exitOnDismiss;

    DrmClickListener(SktDrmChecker sktDrmChecker, boolean exitOnDismiss) {
        this.exitOnDismiss = exitOnDismiss;
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.dismiss();

        if (exitOnDismiss) {
            Process.killProcess(Process.myPid());
        }
    }
}
