/*
 * Finishes the configure activity obtained from the global state when any button of its dialog is
 * pressed, whatever the which index, without dismissing the dialog first.
 */
package toast.sweetgarden.configure;

import android.content.DialogInterface;

import app.game.GlobalState;

class FinishOnClickListener implements DialogInterface.OnClickListener {

    final IllegalCopyHandler host;

    FinishOnClickListener(IllegalCopyHandler illegalCopyHandler) {
        host = illegalCopyHandler;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        GlobalState.getGlobalInstance().getConfigureActivity().finish();
    }
}
