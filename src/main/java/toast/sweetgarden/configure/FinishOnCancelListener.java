/*
 * Finishes the configure activity obtained from the global state whenever its dialog is cancelled;
 * the activity is looked up at cancel time, not when the listener is built.
 */
package toast.sweetgarden.configure;

import android.content.DialogInterface;

import app.game.GlobalState;

class FinishOnCancelListener implements DialogInterface.OnCancelListener {

    final IllegalCopyHandler host;

    FinishOnCancelListener(IllegalCopyHandler illegalCopyHandler) {
        host = illegalCopyHandler;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        GlobalState.getGlobalInstance().getConfigureActivity().finish();
    }
}
