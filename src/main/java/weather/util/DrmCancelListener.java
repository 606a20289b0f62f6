/*
 * Cancel handler that kills the app's own process whenever its dialog is cancelled, for example by
 * the back key.
 */
package weather.util;

import android.content.DialogInterface;
import android.os.Process;

class DrmCancelListener implements DialogInterface.OnCancelListener {
    DrmCancelListener(SktDrmChecker sktDrmChecker) {
    }

    public void onCancel(DialogInterface paramDialogInterface) {
        Process.killProcess(Process.myPid());
    }
}
