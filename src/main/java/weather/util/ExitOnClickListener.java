/*
 * Button handler that dismisses its dialog and then kills the app's own process unless it was
 * built with code 0.
 */
package weather.util;

import android.content.DialogInterface;
import android.os.Process;

class ExitOnClickListener implements DialogInterface.OnClickListener {
    private final int code;

    ExitOnClickListener(int result) {
        code = result;
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.dismiss();
        if (code != 0) {
            Process.killProcess(Process.myPid());
        }
    }
}
