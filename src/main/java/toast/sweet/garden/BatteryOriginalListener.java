/*
 * Dialog button handler that saves battery type 1 through SettingPreferences and then closes the
 * dialog.
 */
package toast.sweet.garden;

import android.content.DialogInterface;

import app.game.SettingPreferences;

class BatteryOriginalListener implements DialogInterface.OnClickListener {
	BatteryOriginalListener(final NotificationHandler handler) {
		this.handler = handler;
	}
	
	final NotificationHandler handler;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Type 1 goes with the battery_original button in NotificationHandler.
		SettingPreferences.getInstance().saveBatType(1);
		dialog.dismiss();
	}
	
}
