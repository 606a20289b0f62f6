/*
 * Dialog button handler that saves battery type 2 through SettingPreferences and then closes the
 * dialog.
 */
package toast.sweet.garden;

import android.content.DialogInterface;

import app.game.SettingPreferences;

class BatteryColorListener implements DialogInterface.OnClickListener {
	BatteryColorListener(final NotificationHandler handler) {
		this.handler = handler;
	}
	final NotificationHandler handler;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Type 2 goes with the battery_color button in NotificationHandler.
		SettingPreferences.getInstance().saveBatType(2);
		dialog.dismiss();
	}
	
}
