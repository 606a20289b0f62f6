/*
 * Key handler that, when built with exitOnKey true, kills the app's own process on the first key
 * event of any kind.
 */
package weather.util;

import android.content.DialogInterface;
import android.os.Process;
import android.view.KeyEvent;

class DrmKeyListener implements DialogInterface.OnKeyListener {

    private final boolean exitOnKey;

    DrmKeyListener(SktDrmChecker sktDrmChecker, boolean exitOnKey) {
        this.exitOnKey = exitOnKey;
    }

    public boolean onKey(DialogInterface paramDialogInterface, int paramInt, KeyEvent paramKeyEvent) {
        if (exitOnKey) {
            Process.killProcess(Process.myPid());
        }

        // Returning false leaves the key unconsumed, so with exitOnKey false the dialog handles it
        // normally.
        return false;
    }
}
