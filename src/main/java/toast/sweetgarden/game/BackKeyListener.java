/*
 * Lets the Back key (keyCode 4) finish StartGameActivity while its progress dialog shows, after
 * setting backPressed; returning false leaves the key to the dialog's default handling.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {

    final StartGameActivity activity;

    BackKeyListener(final StartGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if ((keyCode == 4) && (activity.progressDialog.isShowing())) {
            activity.backPressed = true;
            activity.finish();
        }
        return false;
    }

}
