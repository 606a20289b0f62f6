/*
 * OK button that stores bat type 1 through SettingPreferences and closes the dialog.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;
import app.game.SettingPreferences;

class SetModeOneListener implements DialogInterface.OnClickListener {
	final StartGameView gameView;

	SetModeOneListener(StartGameView view) {
		this.gameView = view;
	}

	public void onClick(DialogInterface dialog, int i) {
		SettingPreferences.getInstance().saveBatType(1);
		dialog.dismiss();
	}
}
