/*
 * Holds the context, preferences and location state for a weather refresh and turns condition text
 * into widget icons. The constructor opens the private SETTING preferences and clears
 * WEATHER_SUCCESS. startUpdate then hands this object to a WeatherTask on a new thread, which
 * fills in the location fields and calls getWeatherIcon and saveIcon. saveIcon stores the chosen
 * icon under WEATHER and asks WidgetGame_1x1 to refresh its widgets, with the weather_widget_frame
 * drawable serving as the marker for no icon.
 */
package weather.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import toast.sweetgarden.R;
import toast.sweetgarden.WidgetGame_1x1;

public class WeatherUpdater {
	private final String logTag = "WeatherThread";
	/**
	 * Starts as the frame drawable, the same value saveIcon skips, until a run assigns a real
	 * icon.
	 */
	int icon = R.drawable.weather_widget_frame;

	/**
	 * These four are filled in by WeatherTask.run and keep the values from the most recent run.
	 */
	Location location;// location
	LocationManager locationManager;
	Address address;
	String provider;

	Context context;

	/**
	 * prefs and editor both point at the one SETTING file, so values the task commits through
	 * editor can be read back through prefs, as the fallback does with CITY.
	 */
	SharedPreferences prefs;
	SharedPreferences.Editor editor;

	public WeatherUpdater(Context context, int widget_id, int size) {
		super();
		this.context = context;
		prefs = this.context.getSharedPreferences("SETTING", Context.MODE_PRIVATE);
		editor = prefs.edit();
		// Clearing the flag at construction means a run that stops early, such as one with no
		// saved city, leaves it false.
		editor.putBoolean("WEATHER_SUCCESS", false);
		editor.commit();
	}

	/**
	 * 날씨 아이콘 리턴하는 함수~~!!!!!!!
	 * @param hour
	 * @param key 날씨이름
	 * @return
	 */
	final int getWeatherIcon(int hour, String key) {
		// Every branch below, the final else included, overwrites this starting value, so it is
		// never returned unchanged.
		int icon = R.drawable.weather_icon_clear;
		// Each key is matched whole, ignoring case, and the first match wins; hours 0 to 5 and 20
		// to 23 get night art and hours 6 to 19 get day art. For example, "partly cloudy" at hour
		// 21 gives weather_night_icon_cloudy_partly and at hour 6 gives
		// weather_icon_cloudy_partly. key must not be null, since this first call would throw
		// NullPointerException.
		if (key.equalsIgnoreCase("Clear")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_clear;
			} else {
				icon = R.drawable.weather_icon_clear;
			}
		} else if (key.equalsIgnoreCase("Sunny")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_clear;
			} else {
				icon = R.drawable.weather_icon_sunny;
			}
		} else if (key.equalsIgnoreCase("Partly Sunny")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_clear;
			} else {
				icon = R.drawable.weather_icon_clear;
			}
		} else if (key.equalsIgnoreCase("Mostly Sunny")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_clear;
			} else {
				icon = R.drawable.weather_icon_clear;
			}
		} else if (key.equalsIgnoreCase("Cloudy")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_cloudy;
			} else {
				icon = R.drawable.weather_icon_cloudy;
			}
		} else if (key.equalsIgnoreCase("Partly Cloudy")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_cloudy_partly;
			} else {
				icon = R.drawable.weather_icon_cloudy_partly;
			}
		} else if (key.equalsIgnoreCase("Mostly Cloudy")) {
			// Mostly Cloudy shares the cloudy icons.
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_cloudy;
			} else {
				icon = R.drawable.weather_icon_cloudy;
			}
		} else if (key.equalsIgnoreCase("Overcast")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_cloudy_overcast;
			} else {
				icon = R.drawable.weather_icon_cloudy_overcast;
			}
		} else if (key.equalsIgnoreCase("Rain")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_rain;
			} else {
				icon = R.drawable.weather_icon_rain;
			}
		} else if (key.equalsIgnoreCase("Rain and Snow")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_snow_rain;
			} else {
				icon = R.drawable.weather_icon_rain_snow;
			}
		} else if (key.equalsIgnoreCase("Light Rain")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_rain_light;
			} else {
				icon = R.drawable.weather_icon_rain_light;
			}
		} else if (key.equalsIgnoreCase("Showers")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_shower;
			} else {
				icon = R.drawable.weather_icon_shower;
			}
		} else if (key.equalsIgnoreCase("Storm")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_storm;
			} else {
				icon = R.drawable.weather_icon_storm;
			}
		} else if (key.equalsIgnoreCase("Thunderstorm")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_thunderstorm;
			} else {
				icon = R.drawable.weather_icon_thunderstorm;
			}
		} else if (key.equalsIgnoreCase("Snow")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_snow;
			} else {
				icon = R.drawable.weather_icon_snow;
			}
		} else if (key.equalsIgnoreCase("Light Snow")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_snow_light;
			} else {
				icon = R.drawable.weather_icon_snow_light;
			}
		} else if (key.equalsIgnoreCase("Snow Showers")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_snow_showers;
			} else {
				icon = R.drawable.weather_icon_snow_showers;
			}
		} else if (key.equalsIgnoreCase("Hail")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_hail;
			} else {
				icon = R.drawable.weather_icon_hail;
			}
		} else if (key.equalsIgnoreCase("Chance of TStorm")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_thunderstorm;
			} else {
				icon = R.drawable.weather_icon_thunderstorm;
			}
		} else if (key.equalsIgnoreCase("Chance of Snow")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_snow;
			} else {
				icon = R.drawable.weather_icon_snow;
			}
		} else if (key.equalsIgnoreCase("Chance of Storm")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_storm;
			} else {
				icon = R.drawable.weather_icon_storm;
			}
		} else if (key.equalsIgnoreCase("Chance of Rain")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_rain;
			} else {
				icon = R.drawable.weather_icon_rain;
			}
		} else if (key.equalsIgnoreCase("Scattered Thunderstorms")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_thunderstorm;
			} else {
				icon = R.drawable.weather_icon_thunderstorm;
			}
		} else if (key.equalsIgnoreCase("Scattered Showers")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_shower;
			} else {
				icon = R.drawable.weather_icon_shower;
			}
		} else if (key.equalsIgnoreCase("Dust")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_icon_dust;
			} else {
				icon = R.drawable.weather_icon_dust;
			}
		} else if (key.equalsIgnoreCase("Fog")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_icon_fog;
			} else {
				icon = R.drawable.weather_icon_fog;
			}
		} else if (key.equalsIgnoreCase("Mist")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_icon_fog;
			} else {
				icon = R.drawable.weather_icon_fog;
			}
		} else if (key.equalsIgnoreCase("Haze")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_haze;
			} else {
				icon = R.drawable.weather_icon_haze;
			}
		} else if (key.equalsIgnoreCase("Smoke")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_icon_fog;
			} else {
				icon = R.drawable.weather_icon_fog;
			}
		} else if (key.equalsIgnoreCase("Flurries")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_snow_showers;
			} else {
				icon = R.drawable.weather_icon_snow_showers;
			}
		} else if (key.equalsIgnoreCase("Freezing Drizzle")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_hail;
			} else {
				icon = R.drawable.weather_icon_hail;
			}
		} else if (key.equalsIgnoreCase("Sleet")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_rain_light;
			} else {
				icon = R.drawable.weather_icon_rain_light;
			}
		} else if (key.equalsIgnoreCase("Icy")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_icy;
			} else {
				icon = R.drawable.weather_icon_icy;
			}
		} else if (key.equalsIgnoreCase("Scattered T-Storms")) {
			if (hour <= 5 || hour >= 20) {
				icon = R.drawable.weather_night_icon_thunderstorm;
			} else {
				icon = R.drawable.weather_icon_thunderstorm;
			}
		} else {
			icon = R.drawable.weather_widget_frame;
		}

		return icon;
	}

	/**
	 * 아이콘 셋 save 하고 위젯 꼬옭 업데이트 해라~~!!
	 * @param icon
	 * 		나타낼 아이콘(날씨!)
	 */
	final void saveIcon(int icon) {
		// The frame value is skipped, so an unknown or missing condition keeps the last icon saved
		// under WEATHER and triggers no widget refresh.
		if (icon != R.drawable.weather_widget_frame) {
			editor.putInt("WEATHER", icon);
			editor.commit();
			// Runs only after the commit, so the new WEATHER value is already stored when the
			// widgets are refreshed.
			WidgetGame_1x1.updateWidgets(context, true);
		}

	}

	/**
	 * 날씨긁기시작 ~~
	 */
	public void startUpdate() {
		// Each call starts a new thread running a new task, and overlapping calls share this
		// object's fields and editor with no ordering between their writes.
		new Thread(new WeatherTask(this)).start();
	}

}
