/*
 * Key handler that kills the app's own process on the first key event its dialog receives,
 * whatever the key.
 */
package weather.util;

import android.content.DialogInterface;
import android.os.Process;
import android.view.KeyEvent;

class ExitOnKeyListener implements DialogInterface.OnKeyListener {
    public boolean onKey(DialogInterface paramDialogInterface, int paramInt, KeyEvent paramKeyEvent) {
        Process.killProcess(Process.myPid());

        return false;
    }
}
