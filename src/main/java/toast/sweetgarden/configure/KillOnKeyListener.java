/*
 * Kills the current process on the first key event delivered to its dialog, whatever the key code
 * or action, so even the back key or a key release ends the app.
 */
package toast.sweetgarden.configure;

import android.content.DialogInterface;
import android.view.KeyEvent;

class KillOnKeyListener implements DialogInterface.OnKeyListener {

    final IllegalCopyHandler host;

    KillOnKeyListener(IllegalCopyHandler illegalCopyHandler) {
        host = illegalCopyHandler;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        android.os.Process.killProcess(android.os.Process.myPid());
        return false;
    }
}
