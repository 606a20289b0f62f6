/*
 * Ends the app by killing the current process id when its dialog is cancelled; the process stops
 * at once.
 */
package toast.sweetgarden.configure;

import android.content.DialogInterface;

class KillOnCancelListener implements DialogInterface.OnCancelListener {

    final IllegalCopyHandler host;

    KillOnCancelListener(IllegalCopyHandler illegalCopyHandler) {
        host = illegalCopyHandler;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
