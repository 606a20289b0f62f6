/*
 * Dialog handler that saves 1 through SettingPreferences.saveBatType and closes the dialog,
 * whatever item index was clicked.
 */
package toast.sweetgarden.configure;

import android.content.DialogInterface;

import app.game.SettingPreferences;

class ModeOneListener implements DialogInterface.OnClickListener{
	final ConfigureView view;
	ModeOneListener(ConfigureView view){
		this.view = view;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int index) {	// 모드 1
		SettingPreferences.getInstance().saveBatType(1);
		dialog.dismiss();
	}

}
