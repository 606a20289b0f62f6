/*
 * When any button is pressed, dismisses its dialog and then kills the current process, so the
 * dialog window closes before the process ends.
 */
package toast.sweetgarden.configure;

import android.content.DialogInterface;

class KillOnClickListener implements DialogInterface.OnClickListener {

    final IllegalCopyHandler host;

    KillOnClickListener(IllegalCopyHandler illegalCopyHandler) {
        host = illegalCopyHandler;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
