/*
 * Dialog click handler that stores 2 through SettingPreferences.saveBatType and then dismisses the
 * dialog, whichever button was pressed.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;

import app.game.SettingPreferences;

class QuitConfirmListener implements DialogInterface.OnClickListener {

    final GameMainView owner;

    QuitConfirmListener(final GameMainView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        SettingPreferences.getInstance().saveBatType(2);
        dialogInterface.dismiss();
    }

}
