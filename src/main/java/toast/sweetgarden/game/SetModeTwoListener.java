/*
 * OK button that stores bat type 2 through SettingPreferences and closes the dialog.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;
import app.game.SettingPreferences;

class SetModeTwoListener implements DialogInterface.OnClickListener {
	final StartGameView gameView;

	SetModeTwoListener(StartGameView view) {
		this.gameView = view;
	}

	public void onClick(DialogInterface dialog, int i) {
		SettingPreferences.getInstance().saveBatType(2);
		dialog.dismiss();
	}
}
