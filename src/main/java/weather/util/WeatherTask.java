/*
 * Runs one weather refresh off the UI thread for a WeatherUpdater and writes what it finds into
 * the owner's shared preferences. The main path reads the last network location and turns it into
 * a city name, which it saves as CITY. It then fetches the weather XML for that city and stores
 * the current condition, the temperatures and the forecast, then picks and saves an icon. Any
 * exception on that path switches to a fallback that repeats the fetch with the CITY saved by an
 * earlier run, or stops if none was ever saved. Both paths commit through the owner's one editor
 * and end by writing WEATHER_SUCCESS.
 */
package weather.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import toast.sweetgarden.R;
import ts.util.web.WebClient;

/**
 * 날씨 땡겨오는 클래스
 *
 */
class WeatherTask implements Runnable {

	/** 백그라운드에서 실행되는 날씨 업데이트 클래스 */
	final WeatherUpdater owner;

	/**
	 * 생성자입니다.
	 * @param owner 백그라운드 날씨 업데이트 클래스
	 */
	WeatherTask(WeatherUpdater owner) {
		// The owner holds the context, the location fields and the preference editor that run
		// reads and writes; the task keeps no state of its own.
		this.owner = owner;
	}

	private final String logTag = "WeatherThread";

	/**
	 * The city name is appended straight after this prefix, and both paths add hl=en to ask for
	 * English text, the form getWeatherIcon matches against.
	 */
	private static final String WEATHER_URL = "http://www.google.com/ig/api?weather=";

	@Override
	public void run() {
		LogUtil.info(logTag, this, "checkWeather() START !!");
		try {
			// get location manager
			owner.locationManager = (LocationManager) owner.context.getSystemService(Context.LOCATION_SERVICE);
			// Only the network provider is queried, and the manager, provider and location are
			// stored on the owner rather than kept locally.
			owner.provider = LocationManager.NETWORK_PROVIDER;
			owner.location = owner.locationManager.getLastKnownLocation(owner.provider);

			// With no cached fix, updates are registered on the main looper, because this worker
			// thread has no looper of its own, and the cache is read again at once.
			if (owner.location == null) {
				// minimum time 1 second, minimum distance 5 meters
				owner.locationManager.requestLocationUpdates(	owner.provider,
																1000L,
																5.0f,
																new LocationCallback(this),
																Looper.getMainLooper());
				owner.location = owner.locationManager.getLastKnownLocation(owner.provider);
			}

			// A run with no location, no address or a failed request ends up in the outer catch
			// below, which retries with the last saved city.
			double latitude = owner.location.getLatitude();
			double longitude = owner.location.getLongitude();

			// get address
			Geocoder geocoder = new Geocoder(owner.context.getApplicationContext(), Locale.US);
			// Locale.US and a limit of one result give an English locality, the same form that
			// goes into the weather URL and the saved CITY.
			List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);

			if (addresses.size() > 0) {
				owner.address = addresses.get(0);

				// Saving CITY here is what lets the catch block's fallback query a city on later
				// runs when location or geocoding fails.
				owner.editor.putString("CITY", owner.address.getLocality());
				owner.editor.commit();

				LogUtil.info(logTag, this, "A getCountryName() : " + owner.address.getCountryName());
				LogUtil.info(logTag, this, "A getLocality() : " + owner.address.getLocality());
				LogUtil.info(logTag, this, "A getLocale() : " + owner.address.getLocale());
			}

			String url = WEATHER_URL + owner.address.getLocality()
					+ "&hl=en";

			WebClient webClient = new WebClient();
			String strXML = webClient.fetch(url);
			// The current condition is read before the inner try so that the icon choice below
			// still has it when forecast parsing fails.
			String strValue = webClient.getAttributeValue(strXML, "condition data", true);

			owner.editor.putString("WEATHER_TODAY", strValue);
			owner.editor.commit();

			// Temperature and forecast parsing sits in its own try, so a missing or non-numeric
			// value only skips these keys; the condition, icon and success flag below are still
			// written.
			try {
				String strForecast = webClient.getTagContent(strXML, "forecast_conditions");
				// 체크 기준 언어가 뭔지 나라가 어딘지 ??
				String strCountry = owner.context.getResources().getConfiguration().locale.getCountry();

				LogUtil.info(logTag, this, "strXML : " + strXML);
				LogUtil.info(logTag, this, "strCountry : " + strCountry);
				LogUtil.info(logTag, this, "strForecast : " + strForecast);

				// The current temperature comes from temp_f on the whole reply, and the low and
				// high come from the forecast_conditions section extracted above; all three are in
				// Fahrenheit.
				int temperature = Integer.parseInt(webClient.getAttributeValue(strXML, "temp_f data", true));
				int forecastLowTemperature = Integer.parseInt(webClient.getAttributeValue(strForecast,
						"low data", true));
				int forecastHighTemperature = Integer.parseInt(webClient.getAttributeValue(strForecast,
						"high data", true));

				// 국가 미국적인 설정이 아닌경우 섭씨 계산 쫘쫘쫘쫘쫘쫘~~~~~~~~악
				if (!strCountry.equalsIgnoreCase("US")) {
					// Converts to Celsius with 5/9 and truncates toward zero: 77°F gives
					// (77-32)*0.5555556 = 25.0000002, stored as 25, and 30°F gives -1.11, stored
					// as -1.
					temperature = (int) ((temperature - 32.0f) * (0.5555556f));
					forecastLowTemperature = (int) ((forecastLowTemperature - 32.0f) * (0.5555556f));
					forecastHighTemperature = (int) ((forecastHighTemperature - 32.0f) * (0.5555556f));
				}

				owner.editor.putInt("TEMPERATURE", temperature);
				owner.editor.putString("FORECAST_WEATHER", webClient.getAttributeValue(strForecast,
						"condition data", true));
				owner.editor.putInt("FORECAST_LOW_TEMPERATURE", forecastLowTemperature);
				owner.editor.putInt("FORECAST_HIGH_TEMPERATURE", forecastHighTemperature);

				owner.editor.commit();
			} catch (Exception e) {
				e.printStackTrace();
			}

			// HH yields the hour from 0 to 23 in the default time zone, and getWeatherIcon uses it
			// to choose day or night art.
			SimpleDateFormat sdf_now = new SimpleDateFormat("HH");
			String time_now = sdf_now.format(new Date(System.currentTimeMillis()));
			int hour = Integer.parseInt(time_now);

			LogUtil.info(logTag, this, "HOUR : " + hour);
			owner.icon = owner.getWeatherIcon(hour, strValue);
			owner.saveIcon(owner.icon);

			// Success is set only after the icon step finishes; if anything above throws, the
			// catch block writes the flag instead.
			owner.editor.putBoolean("WEATHER_SUCCESS", true);
			owner.editor.commit();

			LogUtil.info(logTag, this, "1. FINISH !!");

		} catch (Exception e) {
			// From here on, everything depends on a CITY saved by an earlier run that geocoded
			// successfully.
			e.printStackTrace();
			DelayUtil.delay(logTag, 100L);
			String city = owner.prefs.getString("CITY", "NULL");
			LogUtil.info(logTag, this, "strCity : " + city);
			// NULL is the default returned when CITY was never saved; the run then ends without
			// writing WEATHER_SUCCESS, which the constructor left false.
			if (city.equalsIgnoreCase("NULL")) {
				LogUtil.info(logTag, this, "3. NOTHING TO DO FINISH !!");
				owner.saveIcon(R.drawable.weather_widget_frame);
				return;
			}

			String url = WEATHER_URL + city + "&hl=en";
			LogUtil.info(logTag, this, "url : " + url);

			WebClient webClient = new WebClient();
			String strXML;

			// strXML starts as null so that it is defined below even when the fetch throws.
			strXML = null;

			try {
				strXML = webClient.fetch(url);
				String strForecast = webClient.getTagContent(strXML, "forecast_conditions");
				// 체크 기준 언어가 뭔지 나라가 어딘지 ??
				String strCountry = owner.context.getResources().getConfiguration().locale.getCountry();

				LogUtil.info(logTag, this, "strXML : " + strXML);
				LogUtil.info(logTag, this, "strCountry : " + strCountry);
				LogUtil.info(logTag, this, "strForecast : " + strForecast);

				int temperature = Integer.parseInt(webClient.getAttributeValue(strXML, "temp_f data", true));
				int forecastLowTemperature = Integer.parseInt(webClient.getAttributeValue(strForecast,
						"low data", true));
				int forecastHighTemperature = Integer.parseInt(webClient.getAttributeValue(strForecast,
						"high data", true));

				// 국가 미국적인 설정이 아닌경우 섭씨 계산 쫘쫘쫘쫘쫘쫘~~~~~~~~악
				if (!strCountry.equalsIgnoreCase("US")) {
					temperature = (int) ((temperature - 32.0f) * (0.5555556f));
					forecastLowTemperature = (int) ((forecastLowTemperature - 32.0f) * (0.5555556f));
					forecastHighTemperature = (int) ((forecastHighTemperature - 32.0f) * (0.5555556f));
				}

				owner.editor.putInt("TEMPERATURE", temperature);
				owner.editor.putString("FORECAST_WEATHER", webClient.getAttributeValue(strForecast,
						"condition data", true));
				owner.editor.putInt("FORECAST_LOW_TEMPERATURE", forecastLowTemperature);
				owner.editor.putInt("FORECAST_HIGH_TEMPERATURE", forecastHighTemperature);

				owner.editor.commit();
			} catch (Exception e3) {
				e3.printStackTrace();
				LogUtil.info(logTag, this, "Network access was failed ! f");
			}

			String strValue = webClient.getAttributeValue(strXML, "condition data", true);
			owner.editor.putString("WEATHER_TODAY", strValue);
			owner.editor.commit();

			// Turning a missing condition into an empty string keeps getWeatherIcon from calling a
			// method on null; the empty key matches no condition and yields the frame value, so
			// saveIcon leaves the stored icon as it was.
			if (strValue == null) {
				strValue = "";
			}
			LogUtil.info(logTag, this, "strXML : " + strXML);
			LogUtil.info(logTag, this, "strValue : " + strValue);
			SimpleDateFormat sdf_now = new SimpleDateFormat("HH");
			String time_now = sdf_now.format(new Date(System.currentTimeMillis()));
			int hour = Integer.parseInt(time_now);

			LogUtil.info(logTag, this, "HOUR : " + hour);

			owner.icon = owner.getWeatherIcon(hour, strValue);
			owner.saveIcon(owner.icon);

			// Success is reported only if the reply held a weather condition.
			owner.editor.putBoolean("WEATHER_SUCCESS", strValue.length() > 0);
			owner.editor.commit();
			LogUtil.info(logTag, this, "2. FINISH !!");
		}
	}
}
