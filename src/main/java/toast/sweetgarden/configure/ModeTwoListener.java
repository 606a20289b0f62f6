/*
 * Dialog handler that saves 2 through SettingPreferences.saveBatType and closes the dialog,
 * whatever item index was clicked.
 */
package toast.sweetgarden.configure;

import android.content.DialogInterface;

import app.game.SettingPreferences;

class ModeTwoListener implements DialogInterface.OnClickListener{
	final ConfigureView view;
	ModeTwoListener(ConfigureView view){
		this.view = view;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int index) {	// 모드 2
		SettingPreferences.getInstance().saveBatType(2);
		dialog.dismiss();
	}

}
