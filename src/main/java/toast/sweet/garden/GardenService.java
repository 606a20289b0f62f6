/*
 * This Android service keeps itself in the foreground with a notification while DataManager
 * reports a plant with water, and the notification's small icon can show a battery level taken
 * from settings. Each start command registers a GardenReceiver again for screen, weather and,
 * optionally, battery broadcasts, and it replaces the static KeepAliveThread. When the service is
 * destroyed with a watered plant present, it sets a repeating 10-second alarm that broadcasts to
 * RestartService. onCreate cancels that alarm once the service runs again, and returning
 * START_STICKY asks the system to recreate the service after it is killed.
 */
package toast.sweet.garden;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.SystemClock;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;
import app.game.SettingPreferences;

public class GardenService extends Service {
	public final String logTag = "GardenService";
	
	/**
	 * This field is public and static, so the last notification built in onStartCommand can be
	 * reached through the class without an instance.
	 */
	public static Notification notification;

	/**
	 * This field is static, so it outlives a single service object. onStartCommand checks it to
	 * decide whether an earlier thread must be flagged to stop before a new one starts.
	 */
	private static KeepAliveThread workerThread;
	/**
	 * The receiver is created on the first start command and reused after that; onDestroy
	 * unregisters it.
	 */
	private GardenReceiver stateReceiver;
	/**
	 * Loaded in onStartCommand from the "SETTING" preferences file and read only for the BAT_ON
	 * key.
	 */
	private SharedPreferences preferences;

	PowerManager powerManager;
	
	
	/**
	 * Maps a level from 1 to 100 to the matching monochrome drawable. Zero, negative values and
	 * anything above 100 fall to battery_00, so an out-of-range ratio still returns a drawable:
	 * level 42 gives battery_42 and level 101 gives battery_00.
	 */
	public int getBatteryIcon(int level) {
		int iconIndex;
		
		switch(level) {
		case 1: iconIndex = R.drawable.battery_01;
			break;
		case 2: iconIndex = R.drawable.battery_02;
			break;
		case 3: iconIndex = R.drawable.battery_03;
			break;
		case 4: iconIndex = R.drawable.battery_04;
			break;
		case 5: iconIndex = R.drawable.battery_05;
			break;
		case 6: iconIndex = R.drawable.battery_06;
			break;
		case 7: iconIndex = R.drawable.battery_07;
			break;
		case 8: iconIndex = R.drawable.battery_08;
			break;
		case 9: iconIndex = R.drawable.battery_09;
			break;
		case 10: iconIndex = R.drawable.battery_10;
			break;
		case 11: iconIndex = R.drawable.battery_11;
			break;
		case 12: iconIndex = R.drawable.battery_12;
			break;
		case 13: iconIndex = R.drawable.battery_13;
			break;
		case 14: iconIndex = R.drawable.battery_14;
			break;
		case 15: iconIndex = R.drawable.battery_15;
			break;
		case 16: iconIndex = R.drawable.battery_16;
			break;
		case 17: iconIndex = R.drawable.battery_17;
			break;
		case 18: iconIndex = R.drawable.battery_18;
			break;
		case 19: iconIndex = R.drawable.battery_19;
			break;
		case 20: iconIndex = R.drawable.battery_20;
			break;
		case 21: iconIndex = R.drawable.battery_21;
			break;
		case 22: iconIndex = R.drawable.battery_22;
			break;
		case 23: iconIndex = R.drawable.battery_23;
			break;
		case 24: iconIndex = R.drawable.battery_24;
			break;
		case 25: iconIndex = R.drawable.battery_25;
			break;
		case 26: iconIndex = R.drawable.battery_26;
			break;
		case 27: iconIndex = R.drawable.battery_27;
			break;
		case 28: iconIndex = R.drawable.battery_28;
			break;
		case 29: iconIndex = R.drawable.battery_29;
			break;
		case 30: iconIndex = R.drawable.battery_30;
			break;
		case 31: iconIndex = R.drawable.battery_31;
			break;
		case 32: iconIndex = R.drawable.battery_32;
			break;
		case 33: iconIndex = R.drawable.battery_33;
			break;
		case 34: iconIndex = R.drawable.battery_34;
			break;
		case 35: iconIndex = R.drawable.battery_35;
			break;
		case 36: iconIndex = R.drawable.battery_36;
			break;
		case 37: iconIndex = R.drawable.battery_37;
			break;
		case 38: iconIndex = R.drawable.battery_38;
			break;
		case 39: iconIndex = R.drawable.battery_39;
			break;
		case 40: iconIndex = R.drawable.battery_40;
			break;
		case 41: iconIndex = R.drawable.battery_41;
			break;
		case 42: iconIndex = R.drawable.battery_42;
			break;
		case 43: iconIndex = R.drawable.battery_43;
			break;
		case 44: iconIndex = R.drawable.battery_44;
			break;
		case 45: iconIndex = R.drawable.battery_45;
			break;
		case 46: iconIndex = R.drawable.battery_46;
			break;
		case 47: iconIndex = R.drawable.battery_47;
			break;
		case 48: iconIndex = R.drawable.battery_48;
			break;
		case 49: iconIndex = R.drawable.battery_49;
			break;
		case 50: iconIndex = R.drawable.battery_50;
			break;
		case 51: iconIndex = R.drawable.battery_51;
			break;
		case 52: iconIndex = R.drawable.battery_52;
			break;
		case 53: iconIndex = R.drawable.battery_53;
			break;
		case 54: iconIndex = R.drawable.battery_54;
			break;
		case 55: iconIndex = R.drawable.battery_55;
			break;
		case 56: iconIndex = R.drawable.battery_56;
			break;
		case 57: iconIndex = R.drawable.battery_57;
			break;
		case 58: iconIndex = R.drawable.battery_58;
			break;
		case 59: iconIndex = R.drawable.battery_59;
			break;
		case 60: iconIndex = R.drawable.battery_60;
			break;
		case 61: iconIndex = R.drawable.battery_61;
			break;
		case 62: iconIndex = R.drawable.battery_62;
			break;
		case 63: iconIndex = R.drawable.battery_63;
			break;
		case 64: iconIndex = R.drawable.battery_64;
			break;
		case 65: iconIndex = R.drawable.battery_65;
			break;
		case 66: iconIndex = R.drawable.battery_66;
			break;
		case 67: iconIndex = R.drawable.battery_67;
			break;
		case 68: iconIndex = R.drawable.battery_68;
			break;
		case 69: iconIndex = R.drawable.battery_69;
			break;
		case 70: iconIndex = R.drawable.battery_70;
			break;
		case 71: iconIndex = R.drawable.battery_71;
			break;
		case 72: iconIndex = R.drawable.battery_72;
			break;
		case 73: iconIndex = R.drawable.battery_73;
			break;
		case 74: iconIndex = R.drawable.battery_74;
			break;
		case 75: iconIndex = R.drawable.battery_75;
			break;
		case 76: iconIndex = R.drawable.battery_76;
			break;
		case 77: iconIndex = R.drawable.battery_77;
			break;
		case 78: iconIndex = R.drawable.battery_78;
			break;
		case 79: iconIndex = R.drawable.battery_79;
			break;
		case 80: iconIndex = R.drawable.battery_80;
			break;
		case 81: iconIndex = R.drawable.battery_81;
			break;
		case 82: iconIndex = R.drawable.battery_82;
			break;
		case 83: iconIndex = R.drawable.battery_83;
			break;
		case 84: iconIndex = R.drawable.battery_84;
			break;
		case 85: iconIndex = R.drawable.battery_85;
			break;
		case 86: iconIndex = R.drawable.battery_86;
			break;
		case 87: iconIndex = R.drawable.battery_87;
			break;
		case 88: iconIndex = R.drawable.battery_88;
			break;
		case 89: iconIndex = R.drawable.battery_89;
			break;
		case 90: iconIndex = R.drawable.battery_90;
			break;
		case 91: iconIndex = R.drawable.battery_91;
			break;
		case 92: iconIndex = R.drawable.battery_92;
			break;
		case 93: iconIndex = R.drawable.battery_93;
			break;
		case 94: iconIndex = R.drawable.battery_94;
			break;
		case 95: iconIndex = R.drawable.battery_95;
			break;
		case 96: iconIndex = R.drawable.battery_96;
			break;
		case 97: iconIndex = R.drawable.battery_97;
			break;
		case 98: iconIndex = R.drawable.battery_98;
			break;
		case 99: iconIndex = R.drawable.battery_99;
			break;
		case 100: iconIndex = R.drawable.battery_100;
			break;
		default: iconIndex = R.drawable.battery_00;
		}
		
		return iconIndex;
	}
	
	/**
	 * The first broadcast fires 10 seconds from now on the elapsed-realtime clock, which keeps
	 * counting while the device sleeps. The WAKEUP type wakes the device to deliver it, and the
	 * alarm then repeats every 10 seconds until cancelRestart removes it.
	 */
	public void scheduleRestart() {
		// The component and action match those in cancelRestart. PendingIntent matching depends on
		// them, so changing either here without the other leaves an alarm that cannot be
		// cancelled.
		Intent myIntent = new Intent(this, RestartService.class);
		myIntent.setAction("ACTION.Restart.PersistentService");
		
		// Request code 0 must stay the same in cancelRestart for the two PendingIntents to match.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, myIntent, 0);
		
		long firstTime = SystemClock.elapsedRealtime() + 10 * 1000; // 10seconds
		
		AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		
		alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTime, 10 * 1000, pendingIntent);
	}
	
	/**
	 * Uses the same mapping as getBatteryIcon but returns the colour drawables. Both switches
	 * cover levels 1 to 100, so either battery type has an icon for every ratio, and
	 * battery_00_color is the fallback.
	 */
	public int getBatteryColorIcon(int level) {
		int iconIndex;
		
		switch(level) {
		case 1: iconIndex = R.drawable.battery_01_color;
			break;
		case 2: iconIndex = R.drawable.battery_02_color;
			break;
		case 3: iconIndex = R.drawable.battery_03_color;
			break;
		case 4: iconIndex = R.drawable.battery_04_color;
			break;
		case 5: iconIndex = R.drawable.battery_05_color;
			break;
		case 6: iconIndex = R.drawable.battery_06_color;
			break;
		case 7: iconIndex = R.drawable.battery_07_color;
			break;
		case 8: iconIndex = R.drawable.battery_08_color;
			break;
		case 9: iconIndex = R.drawable.battery_09_color;
			break;
		case 10: iconIndex = R.drawable.battery_10_color;
			break;
		case 11: iconIndex = R.drawable.battery_11_color;
			break;
		case 12: iconIndex = R.drawable.battery_12_color;
			break;
		case 13: iconIndex = R.drawable.battery_13_color;
			break;
		case 14: iconIndex = R.drawable.battery_14_color;
			break;
		case 15: iconIndex = R.drawable.battery_15_color;
			break;
		case 16: iconIndex = R.drawable.battery_16_color;
			break;
		case 17: iconIndex = R.drawable.battery_17_color;
			break;
		case 18: iconIndex = R.drawable.battery_18_color;
			break;
		case 19: iconIndex = R.drawable.battery_19_color;
			break;
		case 20: iconIndex = R.drawable.battery_20_color;
			break;
		case 21: iconIndex = R.drawable.battery_21_color;
			break;
		case 22: iconIndex = R.drawable.battery_22_color;
			break;
		case 23: iconIndex = R.drawable.battery_23_color;
			break;
		case 24: iconIndex = R.drawable.battery_24_color;
			break;
		case 25: iconIndex = R.drawable.battery_25_color;
			break;
		case 26: iconIndex = R.drawable.battery_26_color;
			break;
		case 27: iconIndex = R.drawable.battery_27_color;
			break;
		case 28: iconIndex = R.drawable.battery_28_color;
			break;
		case 29: iconIndex = R.drawable.battery_29_color;
			break;
		case 30: iconIndex = R.drawable.battery_30_color;
			break;
		case 31: iconIndex = R.drawable.battery_31_color;
			break;
		case 32: iconIndex = R.drawable.battery_32_color;
			break;
		case 33: iconIndex = R.drawable.battery_33_color;
			break;
		case 34: iconIndex = R.drawable.battery_34_color;
			break;
		case 35: iconIndex = R.drawable.battery_35_color;
			break;
		case 36: iconIndex = R.drawable.battery_36_color;
			break;
		case 37: iconIndex = R.drawable.battery_37_color;
			break;
		case 38: iconIndex = R.drawable.battery_38_color;
			break;
		case 39: iconIndex = R.drawable.battery_39_color;
			break;
		case 40: iconIndex = R.drawable.battery_40_color;
			break;
		case 41: iconIndex = R.drawable.battery_41_color;
			break;
		case 42: iconIndex = R.drawable.battery_42_color;
			break;
		case 43: iconIndex = R.drawable.battery_43_color;
			break;
		case 44: iconIndex = R.drawable.battery_44_color;
			break;
		case 45: iconIndex = R.drawable.battery_45_color;
			break;
		case 46: iconIndex = R.drawable.battery_46_color;
			break;
		case 47: iconIndex = R.drawable.battery_47_color;
			break;
		case 48: iconIndex = R.drawable.battery_48_color;
			break;
		case 49: iconIndex = R.drawable.battery_49_color;
			break;
		case 50: iconIndex = R.drawable.battery_50_color;
			break;
		case 51: iconIndex = R.drawable.battery_51_color;
			break;
		case 52: iconIndex = R.drawable.battery_52_color;
			break;
		case 53: iconIndex = R.drawable.battery_53_color;
			break;
		case 54: iconIndex = R.drawable.battery_54_color;
			break;
		case 55: iconIndex = R.drawable.battery_55_color;
			break;
		case 56: iconIndex = R.drawable.battery_56_color;
			break;
		case 57: iconIndex = R.drawable.battery_57_color;
			break;
		case 58: iconIndex = R.drawable.battery_58_color;
			break;
		case 59: iconIndex = R.drawable.battery_59_color;
			break;
		case 60: iconIndex = R.drawable.battery_60_color;
			break;
		case 61: iconIndex = R.drawable.battery_61_color;
			break;
		case 62: iconIndex = R.drawable.battery_62_color;
			break;
		case 63: iconIndex = R.drawable.battery_63_color;
			break;
		case 64: iconIndex = R.drawable.battery_64_color;
			break;
		case 65: iconIndex = R.drawable.battery_65_color;
			break;
		case 66: iconIndex = R.drawable.battery_66_color;
			break;
		case 67: iconIndex = R.drawable.battery_67_color;
			break;
		case 68: iconIndex = R.drawable.battery_68_color;
			break;
		case 69: iconIndex = R.drawable.battery_69_color;
			break;
		case 70: iconIndex = R.drawable.battery_70_color;
			break;
		case 71: iconIndex = R.drawable.battery_71_color;
			break;
		case 72: iconIndex = R.drawable.battery_72_color;
			break;
		case 73: iconIndex = R.drawable.battery_73_color;
			break;
		case 74: iconIndex = R.drawable.battery_74_color;
			break;
		case 75: iconIndex = R.drawable.battery_75_color;
			break;
		case 76: iconIndex = R.drawable.battery_76_color;
			break;
		case 77: iconIndex = R.drawable.battery_77_color;
			break;
		case 78: iconIndex = R.drawable.battery_78_color;
			break;
		case 79: iconIndex = R.drawable.battery_79_color;
			break;
		case 80: iconIndex = R.drawable.battery_80_color;
			break;
		case 81: iconIndex = R.drawable.battery_81_color;
			break;
		case 82: iconIndex = R.drawable.battery_82_color;
			break;
		case 83: iconIndex = R.drawable.battery_83_color;
			break;
		case 84: iconIndex = R.drawable.battery_84_color;
			break;
		case 85: iconIndex = R.drawable.battery_85_color;
			break;
		case 86: iconIndex = R.drawable.battery_86_color;
			break;
		case 87: iconIndex = R.drawable.battery_87_color;
			break;
		case 88: iconIndex = R.drawable.battery_88_color;
			break;
		case 89: iconIndex = R.drawable.battery_89_color;
			break;
		case 90: iconIndex = R.drawable.battery_90_color;
			break;
		case 91: iconIndex = R.drawable.battery_91_color;
			break;
		case 92: iconIndex = R.drawable.battery_92_color;
			break;
		case 93: iconIndex = R.drawable.battery_93_color;
			break;
		case 94: iconIndex = R.drawable.battery_94_color;
			break;
		case 95: iconIndex = R.drawable.battery_95_color;
			break;
		case 96: iconIndex = R.drawable.battery_96_color;
			break;
		case 97: iconIndex = R.drawable.battery_97_color;
			break;
		case 98: iconIndex = R.drawable.battery_98_color;
			break;
		case 99: iconIndex = R.drawable.battery_99_color;
			break;
		case 100: iconIndex = R.drawable.battery_100_color;
			break;
		default: iconIndex = R.drawable.battery_00_color;
		}
		
		return iconIndex;
	}
	
	/**
	 * Rebuilds the same PendingIntent as scheduleRestart, so AlarmManager finds and removes that
	 * repeating alarm. Calling this when no alarm is set removes nothing.
	 */
	public void cancelRestart() {
		Intent myIntent = new Intent(this, RestartService.class);
		myIntent.setAction("ACTION.Restart.PersistentService");
		
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, myIntent, 0);
		
		AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		
		alarmManager.cancel(pendingIntent);
	}
	
	/**
	 * This override and the finalize, onConfigurationChanged, onLowMemory, onRebind, onStart and
	 * onUnbind overrides below only pass the call to the base class.
	 */
	@Override
	protected void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
		super.dump(fd, writer, args);
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}

    @Override
    public IBinder onBind(Intent intent) {
    	// Returning null means clients cannot bind, so the service is used only through start
    	// commands.
    	return null;
    }

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate() {
		// Removes any restart alarm left by an earlier onDestroy, so the repeating broadcasts stop
		// once this instance exists.
		cancelRestart();
		super.onCreate();
		
		// Initialize PowerManager.
		powerManager = (PowerManager) getSystemService(POWER_SERVICE);
	}

	@Override
	public void onDestroy() {
		// DataManager is initialized here with the service itself, so the watered-plant check
		// below has data on this path too.
		DataManager.getInstance().initialize(this);
		// Only a watered plant schedules the restart alarm; otherwise nothing restarts the service
		// until it is started again.
		if(DataManager.getInstance().hasPlantWithWater()) {
			scheduleRestart();
		}
		super.onDestroy();
        // Undoes the registration made in onStartCommand.
        unregisterReceiver(stateReceiver);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	@Override
	public void onRebind(Intent intent) {
		super.onRebind(intent);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

	@Override
	public int onStartCommand(final Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);
		// Settings and plant data are both initialized with the application context before any of
		// them are queried below.
		SettingPreferences.getInstance().init(getApplicationContext());
		DataManager.getInstance().initialize(getApplicationContext());
		// Without a watered plant, neither startForeground nor stopForeground is called, but the
		// receiver is still registered and the thread is still started below.
		if(DataManager.getInstance().hasPlantWithWater()) {
			// Setup notification bar.
			if (SettingPreferences.getInstance().isStopActivityVisible()) {
				int icon = R.drawable.icon_notify;
	    	
				// Setup some necessary intents.
				Intent notificationIntent = new Intent(this, NotificationActivity.class);

				// Battery icons replace the default only when the battery option is on. Type 1
				// selects the monochrome set and any other type selects the colour set, both
				// indexed by the stored battery ratio.
				if(SettingPreferences.getInstance().isBatOn()) {
					if(SettingPreferences.getInstance().getBatType() == 1)
						icon = getBatteryIcon(SettingPreferences.getInstance().getBatteryRatio());
					else
						icon = getBatteryColorIcon(SettingPreferences.getInstance().getBatteryRatio());
				}

				// Create pending intent.
				PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

				// The notification uses app_name as ticker, sweet_garden as title and title_notice
				// as text, and tapping it opens NotificationActivity through the pending intent
				// built above.
				notification = new Notification.Builder(this).setSmallIcon(icon).setTicker(this.getText(R.string.app_name))
						.setContentTitle(this.getText(R.string.sweet_garden)).setContentText(this.getText(R.string.title_notice)).setContentIntent(pendingIntent).build();
				// Ties this notification to the service's foreground state, and 11001100 is the id
				// the notification is posted under.
				startForeground(11001100, notification);
			}
			else
				stopForeground(true);
		}
        IntentFilter filter = new IntentFilter();
        preferences = getSharedPreferences("SETTING", 0);
        // BAT_ON defaults to true, so battery broadcasts are included unless the key is stored as
        // false. This check reads the preferences file directly, while the icon choice above reads
        // SettingPreferences.
        if(preferences.getBoolean("BAT_ON", true)) {
        	filter.addAction(Intent.ACTION_BATTERY_CHANGED);	
        }
        // Screen on, screen off and the custom ACTION_WEATHER_HANDLER action are added on every
        // start, whatever the battery setting is.
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction("ACTION_WEATHER_HANDLER");
        // The first start creates the receiver and skips unregistering, because it was never
        // registered. Later starts unregister it before registering it again, so a changed filter
        // takes effect and the receiver is not registered twice.
        if(stateReceiver == null) {
        	stateReceiver = new GardenReceiver();
        }
        else {
        	unregisterReceiver(stateReceiver);
        }
        registerReceiver(stateReceiver, filter);
        
        // On a repeat start, the running thread gets stopRequested set and is replaced by a new
        // thread started for this service, so the static field holds only the newest thread.
        if(workerThread == null) {
	        workerThread = new KeepAliveThread(this);
	        workerThread.start();
        }
        else {
        	workerThread.stopRequested = true;
        	workerThread = null;
    		workerThread = new KeepAliveThread(this);
        	workerThread.start();
        }
        
        // START_STICKY asks the system to recreate the service after it is killed and to call
        // onStartCommand again, possibly with a null intent; this method never reads the intent.
        return START_STICKY;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}
}
