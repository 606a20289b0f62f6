/*
 * Reacts to system and app broadcasts to keep a home-screen widget and a notification icon in step
 * with screen state, weather and battery charge. Screen-on is relayed as an "ACTION_DO_TURN"
 * broadcast, and screen-off clears the widgets through WidgetGame_1x1. Weather requests are
 * throttled by a timestamp kept in the "SETTING" preferences before a WeatherUpdater is started.
 * Battery changes are turned into a percent, split into two digit-image resource ids and saved in
 * the same preferences. Only when that percent differs from the saved one are the widgets redrawn
 * and the GardenService notification icon swapped. The static widget size fields are shared with
 * the rest of the program, and the battery path does nothing until both are non-zero.
 */
package toast.sweet.garden;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.os.SystemClock;

import toast.sweetgarden.R;
import toast.sweetgarden.WidgetGame_1x1;

import weather.util.WeatherUpdater;

/**
 * Each onReceive call compares the action against four strings in turn, so one intent can only
 * match the branch for its own action; unknown actions fall through with no effect.
 */
public class GardenReceiver extends BroadcastReceiver {

	public String tag = "SweetGardenReceiver";
	/**
	 * Loaded lazily from the "SETTING" preferences, by the weather branch or else by the battery
	 * branch, so it can still be null when a battery broadcast arrives first.
	 */
	private SharedPreferences settings;
	/**
	 * Scale, level and percent from the last battery broadcast handled by this instance; they are
	 * instance state only, and the saved copy lives in preferences.
	 */
	private int batteryScale = 0;
	private int batteryLevel = 0;
	private int batteryRatio = 0;
    /**
     * Static widget width and height in whatever units the writer uses; they are passed to
     * WeatherUpdater, and while either is 0 battery broadcasts are ignored.
     */
    public static int widgetWidth = 0;
    public static int widgetHeight = 0;
	/**
	 * Indexes into batteryImages for the two positions of the battery readout, set by the digit
	 * split in onReceive before they are looked up.
	 */
	private int leftDigit = 0;
	private int rightDigit = 0;
	/**
	 * Thirteen entries read by index: 0 to 9 hold the digit images, index 10 is used as the left
	 * image and 11 as the right image at 100 percent, and index 12 is the blank left image for
	 * one-digit percents.
	 */
	private int[] batteryImages = new int[]{ R.drawable.bettry_0, R.drawable.bettry_1, R.drawable.bettry_2,
											R.drawable.bettry_3, R.drawable.bettry_4, R.drawable.bettry_5,
											R.drawable.bettry_6, R.drawable.bettry_7, R.drawable.bettry_8,
											R.drawable.bettry_9, R.drawable.bettry_m, R.drawable.bettry_x,
											R.drawable.empty_image };
	
	/**
	 * Maps a percent from 0 to 100 onto the matching plain battery drawable; any value outside
	 * that range matches no case and keeps the battery_00 default set before the switch.
	 */
	public int getBatteryDrawable(int batteryRatio){
		int batteryResource = R.drawable.battery_00;
		switch(batteryRatio){
			case 0: batteryResource = R.drawable.battery_00; break;
			case 1: batteryResource = R.drawable.battery_01; break;
			case 2: batteryResource = R.drawable.battery_02; break;
			case 3: batteryResource = R.drawable.battery_03; break;
			case 4: batteryResource = R.drawable.battery_04; break;
			case 5: batteryResource = R.drawable.battery_05; break;
			case 6: batteryResource = R.drawable.battery_06; break;
			case 7: batteryResource = R.drawable.battery_07; break;
			case 8: batteryResource = R.drawable.battery_08; break;
			case 9: batteryResource = R.drawable.battery_09; break;
			case 10: batteryResource = R.drawable.battery_10; break;
			case 11: batteryResource = R.drawable.battery_11; break;
			case 12: batteryResource = R.drawable.battery_12; break;
			case 13: batteryResource = R.drawable.battery_13; break;
			case 14: batteryResource = R.drawable.battery_14; break;
			case 15: batteryResource = R.drawable.battery_15; break;
			case 16: batteryResource = R.drawable.battery_16; break;
			case 17: batteryResource = R.drawable.battery_17; break;
			case 18: batteryResource = R.drawable.battery_18; break;
			case 19: batteryResource = R.drawable.battery_19; break;
			case 20: batteryResource = R.drawable.battery_20; break;
			case 21: batteryResource = R.drawable.battery_21; break;
			case 22: batteryResource = R.drawable.battery_22; break;
			case 23: batteryResource = R.drawable.battery_23; break;
			case 24: batteryResource = R.drawable.battery_24; break;
			case 25: batteryResource = R.drawable.battery_25; break;
			case 26: batteryResource = R.drawable.battery_26; break;
			case 27: batteryResource = R.drawable.battery_27; break;
			case 28: batteryResource = R.drawable.battery_28; break;
			case 29: batteryResource = R.drawable.battery_29; break;
			case 30: batteryResource = R.drawable.battery_30; break;
			case 31: batteryResource = R.drawable.battery_31; break;
			case 32: batteryResource = R.drawable.battery_32; break;
			case 33: batteryResource = R.drawable.battery_33; break;
			case 34: batteryResource = R.drawable.battery_34; break;
			case 35: batteryResource = R.drawable.battery_35; break;
			case 36: batteryResource = R.drawable.battery_36; break;
			case 37: batteryResource = R.drawable.battery_37; break;
			case 38: batteryResource = R.drawable.battery_38; break;
			case 39: batteryResource = R.drawable.battery_39; break;
			case 40: batteryResource = R.drawable.battery_40; break;
			case 41: batteryResource = R.drawable.battery_41; break;
			case 42: batteryResource = R.drawable.battery_42; break;
			case 43: batteryResource = R.drawable.battery_43; break;
			case 44: batteryResource = R.drawable.battery_44; break;
			case 45: batteryResource = R.drawable.battery_45; break;
			case 46: batteryResource = R.drawable.battery_46; break;
			case 47: batteryResource = R.drawable.battery_47; break;
			case 48: batteryResource = R.drawable.battery_48; break;
			case 49: batteryResource = R.drawable.battery_49; break;
			case 50: batteryResource = R.drawable.battery_50; break;
			case 51: batteryResource = R.drawable.battery_51; break;
			case 52: batteryResource = R.drawable.battery_52; break;
			case 53: batteryResource = R.drawable.battery_53; break;
			case 54: batteryResource = R.drawable.battery_54; break;
			case 55: batteryResource = R.drawable.battery_55; break;
			case 56: batteryResource = R.drawable.battery_56; break;
			case 57: batteryResource = R.drawable.battery_57; break;
			case 58: batteryResource = R.drawable.battery_58; break;
			case 59: batteryResource = R.drawable.battery_59; break;
			case 60: batteryResource = R.drawable.battery_60; break;
			case 61: batteryResource = R.drawable.battery_61; break;
			case 62: batteryResource = R.drawable.battery_62; break;
			case 63: batteryResource = R.drawable.battery_63; break;
			case 64: batteryResource = R.drawable.battery_64; break;
			case 65: batteryResource = R.drawable.battery_65; break;
			case 66: batteryResource = R.drawable.battery_66; break;
			case 67: batteryResource = R.drawable.battery_67; break;
			case 68: batteryResource = R.drawable.battery_68; break;
			case 69: batteryResource = R.drawable.battery_69; break;
			case 70: batteryResource = R.drawable.battery_70; break;
			case 71: batteryResource = R.drawable.battery_71; break;
			case 72: batteryResource = R.drawable.battery_72; break;
			case 73: batteryResource = R.drawable.battery_73; break;
			case 74: batteryResource = R.drawable.battery_74; break;
			case 75: batteryResource = R.drawable.battery_75; break;
			case 76: batteryResource = R.drawable.battery_76; break;
			case 77: batteryResource = R.drawable.battery_77; break;
			case 78: batteryResource = R.drawable.battery_78; break;
			case 79: batteryResource = R.drawable.battery_79; break;
			case 80: batteryResource = R.drawable.battery_80; break;
			case 81: batteryResource = R.drawable.battery_81; break;
			case 82: batteryResource = R.drawable.battery_82; break;
			case 83: batteryResource = R.drawable.battery_83; break;
			case 84: batteryResource = R.drawable.battery_84; break;
			case 85: batteryResource = R.drawable.battery_85; break;
			case 86: batteryResource = R.drawable.battery_86; break;
			case 87: batteryResource = R.drawable.battery_87; break;
			case 88: batteryResource = R.drawable.battery_88; break;
			case 89: batteryResource = R.drawable.battery_89; break;
			case 90: batteryResource = R.drawable.battery_90; break;
			case 91: batteryResource = R.drawable.battery_91; break;
			case 92: batteryResource = R.drawable.battery_92; break;
			case 93: batteryResource = R.drawable.battery_93; break;
			case 94: batteryResource = R.drawable.battery_94; break;
			case 95: batteryResource = R.drawable.battery_95; break;
			case 96: batteryResource = R.drawable.battery_96; break;
			case 97: batteryResource = R.drawable.battery_97; break;
			case 98: batteryResource = R.drawable.battery_98; break;
			case 99: batteryResource = R.drawable.battery_99; break;
			case 100: batteryResource = R.drawable.battery_100; break;
		}
		return batteryResource;
	}

	/**
	 * Same mapping as getBatteryDrawable but onto the color drawable set; values outside 0 to 100
	 * return battery_00_color.
	 */
	public int getBatteryColorDrawable(int batteryRatio){
		int batteryResource = R.drawable.battery_00_color;
		switch(batteryRatio){
			case 0: batteryResource = R.drawable.battery_00_color; break;
			case 1: batteryResource = R.drawable.battery_01_color; break;
			case 2: batteryResource = R.drawable.battery_02_color; break;
			case 3: batteryResource = R.drawable.battery_03_color; break;
			case 4: batteryResource = R.drawable.battery_04_color; break;
			case 5: batteryResource = R.drawable.battery_05_color; break;
			case 6: batteryResource = R.drawable.battery_06_color; break;
			case 7: batteryResource = R.drawable.battery_07_color; break;
			case 8: batteryResource = R.drawable.battery_08_color; break;
			case 9: batteryResource = R.drawable.battery_09_color; break;
			case 10: batteryResource = R.drawable.battery_10_color; break;
			case 11: batteryResource = R.drawable.battery_11_color; break;
			case 12: batteryResource = R.drawable.battery_12_color; break;
			case 13: batteryResource = R.drawable.battery_13_color; break;
			case 14: batteryResource = R.drawable.battery_14_color; break;
			case 15: batteryResource = R.drawable.battery_15_color; break;
			case 16: batteryResource = R.drawable.battery_16_color; break;
			case 17: batteryResource = R.drawable.battery_17_color; break;
			case 18: batteryResource = R.drawable.battery_18_color; break;
			case 19: batteryResource = R.drawable.battery_19_color; break;
			case 20: batteryResource = R.drawable.battery_20_color; break;
			case 21: batteryResource = R.drawable.battery_21_color; break;
			case 22: batteryResource = R.drawable.battery_22_color; break;
			case 23: batteryResource = R.drawable.battery_23_color; break;
			case 24: batteryResource = R.drawable.battery_24_color; break;
			case 25: batteryResource = R.drawable.battery_25_color; break;
			case 26: batteryResource = R.drawable.battery_26_color; break;
			case 27: batteryResource = R.drawable.battery_27_color; break;
			case 28: batteryResource = R.drawable.battery_28_color; break;
			case 29: batteryResource = R.drawable.battery_29_color; break;
			case 30: batteryResource = R.drawable.battery_30_color; break;
			case 31: batteryResource = R.drawable.battery_31_color; break;
			case 32: batteryResource = R.drawable.battery_32_color; break;
			case 33: batteryResource = R.drawable.battery_33_color; break;
			case 34: batteryResource = R.drawable.battery_34_color; break;
			case 35: batteryResource = R.drawable.battery_35_color; break;
			case 36: batteryResource = R.drawable.battery_36_color; break;
			case 37: batteryResource = R.drawable.battery_37_color; break;
			case 38: batteryResource = R.drawable.battery_38_color; break;
			case 39: batteryResource = R.drawable.battery_39_color; break;
			case 40: batteryResource = R.drawable.battery_40_color; break;
			case 41: batteryResource = R.drawable.battery_41_color; break;
			case 42: batteryResource = R.drawable.battery_42_color; break;
			case 43: batteryResource = R.drawable.battery_43_color; break;
			case 44: batteryResource = R.drawable.battery_44_color; break;
			case 45: batteryResource = R.drawable.battery_45_color; break;
			case 46: batteryResource = R.drawable.battery_46_color; break;
			case 47: batteryResource = R.drawable.battery_47_color; break;
			case 48: batteryResource = R.drawable.battery_48_color; break;
			case 49: batteryResource = R.drawable.battery_49_color; break;
			case 50: batteryResource = R.drawable.battery_50_color; break;
			case 51: batteryResource = R.drawable.battery_51_color; break;
			case 52: batteryResource = R.drawable.battery_52_color; break;
			case 53: batteryResource = R.drawable.battery_53_color; break;
			case 54: batteryResource = R.drawable.battery_54_color; break;
			case 55: batteryResource = R.drawable.battery_55_color; break;
			case 56: batteryResource = R.drawable.battery_56_color; break;
			case 57: batteryResource = R.drawable.battery_57_color; break;
			case 58: batteryResource = R.drawable.battery_58_color; break;
			case 59: batteryResource = R.drawable.battery_59_color; break;
			case 60: batteryResource = R.drawable.battery_60_color; break;
			case 61: batteryResource = R.drawable.battery_61_color; break;
			case 62: batteryResource = R.drawable.battery_62_color; break;
			case 63: batteryResource = R.drawable.battery_63_color; break;
			case 64: batteryResource = R.drawable.battery_64_color; break;
			case 65: batteryResource = R.drawable.battery_65_color; break;
			case 66: batteryResource = R.drawable.battery_66_color; break;
			case 67: batteryResource = R.drawable.battery_67_color; break;
			case 68: batteryResource = R.drawable.battery_68_color; break;
			case 69: batteryResource = R.drawable.battery_69_color; break;
			case 70: batteryResource = R.drawable.battery_70_color; break;
			case 71: batteryResource = R.drawable.battery_71_color; break;
			case 72: batteryResource = R.drawable.battery_72_color; break;
			case 73: batteryResource = R.drawable.battery_73_color; break;
			case 74: batteryResource = R.drawable.battery_74_color; break;
			case 75: batteryResource = R.drawable.battery_75_color; break;
			case 76: batteryResource = R.drawable.battery_76_color; break;
			case 77: batteryResource = R.drawable.battery_77_color; break;
			case 78: batteryResource = R.drawable.battery_78_color; break;
			case 79: batteryResource = R.drawable.battery_79_color; break;
			case 80: batteryResource = R.drawable.battery_80_color; break;
			case 81: batteryResource = R.drawable.battery_81_color; break;
			case 82: batteryResource = R.drawable.battery_82_color; break;
			case 83: batteryResource = R.drawable.battery_83_color; break;
			case 84: batteryResource = R.drawable.battery_84_color; break;
			case 85: batteryResource = R.drawable.battery_85_color; break;
			case 86: batteryResource = R.drawable.battery_86_color; break;
			case 87: batteryResource = R.drawable.battery_87_color; break;
			case 88: batteryResource = R.drawable.battery_88_color; break;
			case 89: batteryResource = R.drawable.battery_89_color; break;
			case 90: batteryResource = R.drawable.battery_90_color; break;
			case 91: batteryResource = R.drawable.battery_91_color; break;
			case 92: batteryResource = R.drawable.battery_92_color; break;
			case 93: batteryResource = R.drawable.battery_93_color; break;
			case 94: batteryResource = R.drawable.battery_94_color; break;
			case 95: batteryResource = R.drawable.battery_95_color; break;
			case 96: batteryResource = R.drawable.battery_96_color; break;
			case 97: batteryResource = R.drawable.battery_97_color; break;
			case 98: batteryResource = R.drawable.battery_98_color; break;
			case 99: batteryResource = R.drawable.battery_99_color; break;
			case 100: batteryResource = R.drawable.battery_100_color; break;
		}
		return batteryResource;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		// Screen turn on
		if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)){
			// A new intent is built with only the action set, so receivers of "ACTION_DO_TURN" get
			// no extras from here.
			Intent turnActionIntent = new Intent("ACTION_DO_TURN");
			context.sendBroadcast(turnActionIntent);
		}
		// Screen turn off
		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)){
			WidgetGame_1x1.clearWidgets(context);
		}

		// Updating weather information
		if(intent.getAction().equals("ACTION_WEATHER_HANDLER")){
			// Read fresh on each weather request so the timestamp comparison sees the last value
			// committed by an earlier broadcast.
			settings = context.getSharedPreferences("SETTING", Context.MODE_PRIVATE);
    		// The key name is used exactly as stored; a missing entry reads as 0, so the first
    		// request after install is measured against time zero.
    		long preTime = settings.getLong("WEATHER_REFRESH_PRE_TIEM", 0);
    		// elapsedRealtime counts milliseconds since boot and keeps running in deep sleep, so
    		// the gap is unaffected by changes to the wall clock.
    		long nowTime = SystemClock.elapsedRealtime();
    		// The gap must reach 181000 ms, just over three minutes. Because the counter restarts
    		// at boot, a saved time can be larger than now; the absolute value turns that into a
    		// distance. For example, saved 500000 and now 100000 gives 400000, so the update runs.
    		if(Math.abs(nowTime-preTime) >= 181000){
	    		// The new time is committed before the update starts, so a second request arriving
	    		// while the update runs is already inside the three-minute window and skipped.
	    		SharedPreferences.Editor editor = settings.edit();
	    		editor.putLong("WEATHER_REFRESH_PRE_TIEM", nowTime);
	    		editor.commit();
				// Uses the current static widget size, which may still be 0 by 0 if the widget has
				// not reported its size.
				new WeatherUpdater(context, widgetWidth, widgetHeight).startUpdate();
    		}
		}
		
		// Updating battery information
		if(intent.getAction().equals("android.intent.action.BATTERY_CHANGED")){
			// Until the widget has a non-zero size no digits are computed or saved, so the stored
			// battery values stay at their previous state.
			if(widgetWidth != 0 && widgetHeight != 0){
				// Missing extras fall back to a scale of 100 and a level of 0, which yields a
				// ratio of 0.
				batteryScale = intent.getIntExtra("scale", 100);
				batteryLevel = intent.getIntExtra("level", 0);
				// Integer division truncates toward zero: level 57 with scale 100 gives 57, and
				// level 199 with scale 200 gives 99, not 100.
				batteryRatio = (batteryLevel * 100)/ batteryScale;
				
				// 100 or more shows the images at indexes 10 and 11 instead of digits, since a
				// three-digit value does not fit the two slots.
				if(batteryRatio >= 100){
					leftDigit = 10;
					rightDigit = 11;
				}else if(batteryRatio <= 9){
					// One-digit percents put the blank image on the left and the digit on the
					// right, so 7 becomes left 12 and right 7.
					leftDigit = 12;
					rightDigit = Integer.parseInt(Integer.toString(batteryRatio).substring(0, 1));
				}else{
					// Two-digit percents are split through their decimal text: 57 becomes "57",
					// giving left 5 and right 7.
					leftDigit = Integer.parseInt(Integer.toString(batteryRatio).substring(0, 1));
					rightDigit = Integer.parseInt(Integer.toString(batteryRatio).substring(1, 2));
				}
				
		    	// Needed because the weather branch may not have run in this instance, leaving the
		    	// field null.
		    	if(settings == null){
		    		settings = context.getSharedPreferences("SETTING", Context.MODE_PRIVATE);
		    	}
				// A missing saved ratio reads as 0, so a first reading of 0 is treated as
				// unchanged and nothing is written, redrawn or swapped for it.
				if(batteryRatio != settings.getInt("BATTERY_RATIO", 0)){
					SharedPreferences.Editor editor = settings.edit();
					editor.putInt("BATTERY_RATIO", batteryRatio);
					// The saved values are drawable resource ids taken from batteryImages, not the
					// digits themselves, so readers can apply them directly.
					editor.putInt("BATTERY_LEFT", batteryImages[leftDigit]);
					editor.putInt("BATTERY_RIGHT", batteryImages[rightDigit]);
					editor.commit();
					
					// The commit above finishes first, so a redraw triggered here reads the new
					// ratio and images from preferences.
					PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
					if(pm.isScreenOn()){
						// Redraws only while the screen is on; with the screen off the new values
						// stay saved for the next redraw.
						WidgetGame_1x1.updateWidgets(context, true);
					}
					
					// The icon is set only while the service's notification exists. BAT_TYPE 1
					// selects the plain set; any other value, the default 2 included, selects the
					// color set.
					if(GardenService.notification != null){
						// The static notification object is changed in place, and the choice
						// between plain and color icons is read from preferences on each change in
						// ratio.
						if(settings.getInt("BAT_TYPE", 2) == 1)
							GardenService.notification.icon = getBatteryDrawable(batteryRatio);
						else
							GardenService.notification.icon = getBatteryColorDrawable(batteryRatio);
					}
				}
			}
		}
	}
}
