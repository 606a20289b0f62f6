/*
 * Reads and writes settings in the private "SETTING" SharedPreferences file through one shared
 * instance. init must run first, because prefs and editor stay null until it does.
 */
package app.game;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingPreferences {
	public static SettingPreferences instance;

	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;
	private Context context;

	public static SettingPreferences getInstance() {
		if (instance == null)
			instance = new SettingPreferences();
		return instance;
	}

	public void init(Context context) {
		this.context = context;
		this.prefs = this.context.getSharedPreferences("SETTING",
				Context.MODE_PRIVATE);
		this.editor = prefs.edit();
	}

	public void saveBatType(int type) {
		editor.putInt("BAT_TYPE", type);
		// commit writes synchronously, and its boolean result is ignored here.
		editor.commit();
	}

	public int getBatteryRatio() {
		synchronized (this) {
			return prefs.getInt("BATTERY_RATIO", 0);
		}
	}

	public int getBatType() {
		// Returns 2 when no type has been saved.
		return prefs.getInt("BAT_TYPE", 2);
	}

	public boolean isBatOn() {
		return prefs.getBoolean("BAT_ON", true);
	}

	public boolean isStopActivityVisible() {
		synchronized (this) {
			return prefs.getBoolean("STOP_ACTIVITY_VISIBLE", true);
		}
	}
}
