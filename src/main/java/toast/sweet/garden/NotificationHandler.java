/*
 * Turns numeric codes from NotificationActivity.sendMessage into short toasts. Codes 1 to 9
 * announce a setting switched on and 11 to 19 the same setting switched off, in the same order:
 * sleep, vibration, sound, BGM, alarm, battery, animation, dialog, weather. Off therefore equals
 * on plus 10, so 4 is BGM on and 14 is BGM off. Code 6 also opens a battery-style dialog whose two
 * buttons store the choice through the battery listeners.
 */
package toast.sweet.garden;

import android.os.Handler;
import android.os.Message;

import toast.sweetgarden.R;

import ts.util.dialog.DialogBuilder;
import ts.util.dialog.MessageDialog;
import ts.util.dialog.ToastHelper;

class NotificationHandler extends Handler {
	
	NotificationHandler(final NotificationActivity activity) {
		this.activity = activity;
	}

	final NotificationActivity activity;

	@Override
	public void handleMessage(Message msg) {
		
		switch (msg.what) {
		case 1:
			ToastHelper.showShortToast(activity.appContext, R.string.msg_sleep_on);
			break;
		case 2:
			ToastHelper.showShortToast(activity.appContext, R.string.setting_vibration_on);
			break;
		case 3:
			ToastHelper.showShortToast(activity.appContext, R.string.setting_sound_on);
			break;
		case 4:
			ToastHelper.showShortToast(activity.appContext, R.string.setting_bgm_on);
			break;
		case 5:
			ToastHelper.showShortToast(activity.appContext, R.string.setting_alarm_on);
			break;
		case 6:
			// The positive button saves type 1 and the negative button saves type 2. The on-toast
			// below is shown as soon as the dialog is built, before the user picks either one.
			DialogBuilder buider = new DialogBuilder(activity.context);
			buider.setTitle(R.string.app_name)
					.setMessageRes(R.string.title_battry_type)
					.setPositiveButton(R.string.battery_original,
							new BatteryOriginalListener(this))
					.setNegativeButton(R.string.battery_color,
							new BatteryColorListener(this));

			MessageDialog.showBuilt(buider);

			ToastHelper.showShortToast(activity.appContext, R.string.setting_battery_on);
			break;
		case 7:
			ToastHelper.showShortToast(activity.appContext, R.string.setting_animation_on);
			break;
		case 8:
			ToastHelper.showShortToast(activity.appContext, R.string.setting_dialog_on);
			break;
		case 9:
			ToastHelper.showShortToast(activity.appContext, R.string.setting_weather_on);
			break;
		case 11:
			ToastHelper.showShortToast(activity.appContext, R.string.msg_sleep_off);
			break;
		case 12:
			ToastHelper.showShortToast(activity.appContext, R.string.setting_vibration_off);
			break;
		case 13:
			ToastHelper.showShortToast(activity.appContext, R.string.setting_sound_off);
			break;
		case 14:
			ToastHelper.showShortToast(activity.appContext, R.string.setting_bgm_off);
			break;
		case 15:
			ToastHelper.showShortToast(activity.appContext, R.string.setting_alarm_off);
			break;
		case 16:
			ToastHelper.showShortToast(activity.appContext, R.string.setting_battery_off);
			break;
		case 17:
			ToastHelper.showShortToast(activity.appContext, R.string.setting_animation_off);
			break;
		case 18:
			ToastHelper.showShortToast(activity.appContext, R.string.setting_dialog_off);
			break;
		case 19:
			ToastHelper.showShortToast(activity.appContext, R.string.setting_weather_off);
			break;
		// Any other code, such as 10, is ignored.
		default:
			break;
		}

	}
}
