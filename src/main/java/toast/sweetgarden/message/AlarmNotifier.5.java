package toast.sweetgarden.message;

import android.content.Context;
import android.content.SharedPreferences;

import toast.sweetgarden.R;

import weather.util.RandomPool;
import ts.util.web.WebClient;

/**
 * Turns weather conditions and stored readings into localized notification text, using the string
 * resources and the values kept in prefs.
 */
public class AlarmNotifier {

  private final String label;

  /**
   * Passed to getResourceText for every lookup, so it has to be set before any text method is
   * called.
   */
  private Context context;
  /**
   * Read directly by weatherSummary, so a null here makes that method throw NullPointerException.
   */
  private SharedPreferences prefs;

  private int countOne;
  private int countTwo;
  private int countThree;

  private int waterLevel;

  // Maps a weather condition to its caption text.
  private String caption(String weather) {
    // Any condition that matches none of the names below ends up with this "no information" text.
    int resid = R.string.weather_not_information;

    // Matching ignores case but needs the whole string, with no trimming: "clear" matches, but "
    // Clear" and "Clear today" fall back to the default. A null condition throws
    // NullPointerException here.
    if (weather.equalsIgnoreCase("Clear")) {
      resid = R.string.weather_c_clear;
    } else if (weather.equalsIgnoreCase("Sunny")) {
      resid = R.string.weather_c_sunny;
    } else if (weather.equalsIgnoreCase("Partly Sunny")) {
      resid = R.string.weather_c_partyl_sunny;
    } else if (weather.equalsIgnoreCase("Mostly Sunny")) {
      resid = R.string.weather_c_mostly_sunny;
    } else if (weather.equalsIgnoreCase("Cloudy")) {
      resid = R.string.weather_c_cloudy;
    } else if (weather.equalsIgnoreCase("Partly Cloudy")) {
      resid = R.string.weather_c_partly_cloudy;
    } else if (weather.equalsIgnoreCase("Mostly Cloudy")) {
      resid = R.string.weather_c_mostly_cloudy;
    } else if (weather.equalsIgnoreCase("Overcast")) {
      resid = R.string.weather_c_overcast;
    } else if (weather.equalsIgnoreCase("Rain")) {
      resid = R.string.weather_c_rain;
    } else if (weather.equalsIgnoreCase("Rain and Snow")) {
      resid = R.string.weather_c_rain_and_snow;
    } else if (weather.equalsIgnoreCase("Light Rain")) {
      resid = R.string.weather_c_light_rain;
    } else if (weather.equalsIgnoreCase("Showers")) {
      resid = R.string.weather_c_showers;
    } else if (weather.equalsIgnoreCase("Storm")) {
      resid = R.string.weather_c_storm;
    } else if (weather.equalsIgnoreCase("Thunderstorm")) {
      resid = R.string.weather_c_thunderstorm;
    } else if (weather.equalsIgnoreCase("Snow")) {
      resid = R.string.weather_c_snow;
    } else if (weather.equalsIgnoreCase("Light Snow")) {
      resid = R.string.weather_c_light_snow;
    } else if (weather.equalsIgnoreCase("Snow Showers")) {
      resid = R.string.weather_c_snow_showers;
    } else if (weather.equalsIgnoreCase("Hail")) {
      resid = R.string.weather_c_hail;
    } else if (weather.equalsIgnoreCase("Chance of TStorm")) {
      resid = R.string.weather_c_chance_of_tstorm;
    } else if (weather.equalsIgnoreCase("Chance of Snow")) {
      resid = R.string.weather_c_chance_of_snow;
    } else if (weather.equalsIgnoreCase("Chance of Storm")) {
      resid = R.string.weather_c_chance_of_storm;
    } else if (weather.equalsIgnoreCase("Chance of Rain")) {
      resid = R.string.weather_c_chance_of_rain;
    } else if (weather.equalsIgnoreCase("Scattered Thunderstorms")) {
      resid = R.string.weather_c_scattered_thunderstorms;
    } else if (weather.equalsIgnoreCase("Scattered Showers")) {
      resid = R.string.weather_c_scattered_showers;
    } else if (weather.equalsIgnoreCase("Dust")) {
      resid = R.string.weather_c_dust;
    } else if (weather.equalsIgnoreCase("Fog")) {
      resid = R.string.weather_c_fog;
    } else if (weather.equalsIgnoreCase("Mist")) {
      resid = R.string.weather_c_mist;
    } else if (weather.equalsIgnoreCase("Haze")) {
      resid = R.string.weather_c_haze;
    } else if (weather.equalsIgnoreCase("Smoke")) {
      resid = R.string.weather_c_smoke;
    } else if (weather.equalsIgnoreCase("Flurries")) {
      resid = R.string.weather_c_flurries;
    } else if (weather.equalsIgnoreCase("Freezing Drizzle")) {
      resid = R.string.weather_c_freezing_drizzle;
    } else if (weather.equalsIgnoreCase("Sleet")) {
      resid = R.string.weather_c_sleet;
    } else if (weather.equalsIgnoreCase("Icy")) {
      resid = R.string.weather_c_icy;
    }

    // Only the resource id differs from detail, outlook and abbreviate, which use the same
    // condition list. A condition added here needs the same change in all four methods.
    return getResourceText(context, resid);
  }

  // Builds a randomly chosen sentence about today's or tomorrow's weather.
  private String weatherSummary() {
    // The buffer stays empty when no branch below runs. The final check then returns "" for that
    // case.
    StringBuffer summary = new StringBuffer();

    summary.append("");

    // nextInt(100) gives 0..99. The split below is 0..32 (33 values) for today, 33..65 (33 values)
    // for tomorrow, and 66..99 (34 values) for today's temperature.
    int r = RandomPool.getInstance().nextRandom().nextInt(100);

    if (r < 33) {
      // When WEATHER_TODAY has never been stored, "Clear" is used.
      summary
          .append(getResourceText(context, R.string.weather_n_today))
          .append(
              getWeatherDescription(prefs.getString("WEATHER_TODAY", "Clear")));
    } else if (r < 66) {
      // The tomorrow sentence reads FORECAST_WEATHER, which also falls back to "Clear".
      summary
          .append(getResourceText(context, R.string.weather_n_tomorrow))
          .append(
              getWeatherDescription(prefs.getString("FORECAST_WEATHER",
                  "Clear")));
    } else if (r <= 100) {
      // This branch takes every r from 66 to 99. A missing TEMPERATURE reads as 0, so the text
      // then shows "0" and not an empty field.
      summary
          .append(getResourceText(context, R.string.weather_n_today_temp_1))
          .append(Integer.toString(prefs.getInt("TEMPERATURE", 0)))
          .append(getResourceText(context, R.string.weather_n_today_temp_2));
    } else if (r <= 120) {
      // The low and high forecast readings both fall back to 0. The four resource pieces put text
      // before, between and after the two numbers.
      summary
          .append(getResourceText(context, R.string.weather_n_tomorrow_temp_1))
          .append(
              Integer.toString(prefs.getInt("FORECAST_LOW_TEMPERATURE", 0)))
          .append(getResourceText(context, R.string.weather_n_tomorrow_temp_2))
          .append(getResourceText(context, R.string.weather_n_tomorrow_temp_3))
          .append(
              Integer.toString(prefs.getInt("FORECAST_HIGH_TEMPERATURE", 0)))
          .append(getResourceText(context, R.string.weather_n_tomorrow_temp_4));
    }

    // An empty result is returned as "", and any other result is returned as built.
    return summary.toString().equalsIgnoreCase("") ? "" : summary.toString();
  }

  // Maps a weather condition to its detailed description text.
  private String detail(String weather) {
    // Same lookup order and the same fallback rule as caption. Only the detail (_d_) resources
    // differ.
    int resid = R.string.weather_not_information;

    // An exact match that ignores case. An unknown condition keeps the not-information text.
    if (weather.equalsIgnoreCase("Clear")) {
      resid = R.string.weather_d_clear;
    } else if (weather.equalsIgnoreCase("Sunny")) {
      resid = R.string.weather_d_sunny;
    } else if (weather.equalsIgnoreCase("Partly Sunny")) {
      resid = R.string.weather_d_partyl_sunny;
    } else if (weather.equalsIgnoreCase("Mostly Sunny")) {
      resid = R.string.weather_d_mostly_sunny;
    } else if (weather.equalsIgnoreCase("Cloudy")) {
      resid = R.string.weather_d_cloudy;
    } else if (weather.equalsIgnoreCase("Partly Cloudy")) {
      resid = R.string.weather_d_partly_cloudy;
    } else if (weather.equalsIgnoreCase("Mostly Cloudy")) {
      resid = R.string.weather_d_mostly_cloudy;
    } else if (weather.equalsIgnoreCase("Overcast")) {
      resid = R.string.weather_d_overcast;
    } else if (weather.equalsIgnoreCase("Rain")) {
      resid = R.string.weather_d_rain;
    } else if (weather.equalsIgnoreCase("Rain and Snow")) {
      resid = R.string.weather_d_rain_and_snow;
    } else if (weather.equalsIgnoreCase("Light Rain")) {
      resid = R.string.weather_d_light_rain;
    } else if (weather.equalsIgnoreCase("Showers")) {
      resid = R.string.weather_d_showers;
    } else if (weather.equalsIgnoreCase("Storm")) {
      resid = R.string.weather_d_storm;
    } else if (weather.equalsIgnoreCase("Thunderstorm")) {
      resid = R.string.weather_d_thunderstorm;
    } else if (weather.equalsIgnoreCase("Snow")) {
      resid = R.string.weather_d_snow;
    } else if (weather.equalsIgnoreCase("Light Snow")) {
      resid = R.string.weather_d_light_snow;
    } else if (weather.equalsIgnoreCase("Snow Showers")) {
      resid = R.string.weather_d_snow_showers;
    } else if (weather.equalsIgnoreCase("Hail")) {
      resid = R.string.weather_d_hail;
    } else if (weather.equalsIgnoreCase("Chance of TStorm")) {
      resid = R.string.weather_d_chance_of_tstorm;
    } else if (weather.equalsIgnoreCase("Chance of Snow")) {
      resid = R.string.weather_d_chance_of_snow;
    } else if (weather.equalsIgnoreCase("Chance of Storm")) {
      resid = R.string.weather_d_chance_of_storm;
    } else if (weather.equalsIgnoreCase("Chance of Rain")) {
      resid = R.string.weather_d_chance_of_rain;
    } else if (weather.equalsIgnoreCase("Scattered Thunderstorms")) {
      resid = R.string.weather_d_scattered_thunderstorms;
    } else if (weather.equalsIgnoreCase("Scattered Showers")) {
      resid = R.string.weather_d_scattered_showers;
    } else if (weather.equalsIgnoreCase("Dust")) {
      resid = R.string.weather_d_dust;
    } else if (weather.equalsIgnoreCase("Fog")) {
      resid = R.string.weather_d_fog;
    } else if (weather.equalsIgnoreCase("Mist")) {
      resid = R.string.weather_d_mist;
    } else if (weather.equalsIgnoreCase("Haze")) {
      resid = R.string.weather_d_haze;
    } else if (weather.equalsIgnoreCase("Smoke")) {
      resid = R.string.weather_d_smoke;
    } else if (weather.equalsIgnoreCase("Flurries")) {
      resid = R.string.weather_d_flurries;
    } else if (weather.equalsIgnoreCase("Freezing Drizzle")) {
      resid = R.string.weather_d_freezing_drizzle;
    } else if (weather.equalsIgnoreCase("Sleet")) {
      resid = R.string.weather_d_sleet;
    } else if (weather.equalsIgnoreCase("Icy")) {
      resid = R.string.weather_d_icy;
    }

    return getResourceText(context, resid);
  }

  // Maps a weather condition to its outlook text.
  private String outlook(String weather) {
    // Same lookup order and the same fallback rule as caption. Only the outlook (_o_) resources
    // differ.
    int resid = R.string.weather_not_information;

    // An exact match that ignores case. An unknown condition keeps the not-information text.
    if (weather.equalsIgnoreCase("Clear")) {
      resid = R.string.weather_o_clear;
    } else if (weather.equalsIgnoreCase("Sunny")) {
      resid = R.string.weather_o_sunny;
    } else if (weather.equalsIgnoreCase("Partly Sunny")) {
      resid = R.string.weather_o_partyl_sunny;
    } else if (weather.equalsIgnoreCase("Mostly Sunny")) {
      resid = R.string.weather_o_mostly_sunny;
    } else if (weather.equalsIgnoreCase("Cloudy")) {
      resid = R.string.weather_o_cloudy;
    } else if (weather.equalsIgnoreCase("Partly Cloudy")) {
      resid = R.string.weather_o_partly_cloudy;
    } else if (weather.equalsIgnoreCase("Mostly Cloudy")) {
      resid = R.string.weather_o_mostly_cloudy;
    } else if (weather.equalsIgnoreCase("Overcast")) {
      resid = R.string.weather_o_overcast;
    } else if (weather.equalsIgnoreCase("Rain")) {
      resid = R.string.weather_o_rain;
    } else if (weather.equalsIgnoreCase("Rain and Snow")) {
      resid = R.string.weather_o_rain_and_snow;
    } else if (weather.equalsIgnoreCase("Light Rain")) {
      resid = R.string.weather_o_light_rain;
    } else if (weather.equalsIgnoreCase("Showers")) {
      resid = R.string.weather_o_showers;
    } else if (weather.equalsIgnoreCase("Storm")) {
      resid = R.string.weather_o_storm;
    } else if (weather.equalsIgnoreCase("Thunderstorm")) {
      resid = R.string.weather_o_thunderstorm;
    } else if (weather.equalsIgnoreCase("Snow")) {
      resid = R.string.weather_o_snow;
    } else if (weather.equalsIgnoreCase("Light Snow")) {
      resid = R.string.weather_o_light_snow;
    } else if (weather.equalsIgnoreCase("Snow Showers")) {
      resid = R.string.weather_o_snow_showers;
    } else if (weather.equalsIgnoreCase("Hail")) {
      resid = R.string.weather_o_hail;
    } else if (weather.equalsIgnoreCase("Chance of TStorm")) {
      resid = R.string.weather_o_chance_of_tstorm;
    } else if (weather.equalsIgnoreCase("Chance of Snow")) {
      resid = R.string.weather_o_chance_of_snow;
    } else if (weather.equalsIgnoreCase("Chance of Storm")) {
      resid = R.string.weather_o_chance_of_storm;
    } else if (weather.equalsIgnoreCase("Chance of Rain")) {
      resid = R.string.weather_o_chance_of_rain;
    } else if (weather.equalsIgnoreCase("Scattered Thunderstorms")) {
      resid = R.string.weather_o_scattered_thunderstorms;
    } else if (weather.equalsIgnoreCase("Scattered Showers")) {
      resid = R.string.weather_o_scattered_showers;
    } else if (weather.equalsIgnoreCase("Dust")) {
      resid = R.string.weather_o_dust;
    } else if (weather.equalsIgnoreCase("Fog")) {
      resid = R.string.weather_o_fog;
    } else if (weather.equalsIgnoreCase("Mist")) {
      resid = R.string.weather_o_mist;
    } else if (weather.equalsIgnoreCase("Haze")) {
      resid = R.string.weather_o_haze;
    } else if (weather.equalsIgnoreCase("Smoke")) {
      resid = R.string.weather_o_smoke;
    } else if (weather.equalsIgnoreCase("Flurries")) {
      resid = R.string.weather_o_flurries;
    } else if (weather.equalsIgnoreCase("Freezing Drizzle")) {
      resid = R.string.weather_o_freezing_drizzle;
    } else if (weather.equalsIgnoreCase("Sleet")) {
      resid = R.string.weather_o_sleet;
    } else if (weather.equalsIgnoreCase("Icy")) {
      resid = R.string.weather_o_icy;
    }

    return getResourceText(context, resid);
  }

  // Maps a weather condition to its abbreviated text.
  private String abbreviate(String weather) {
    // Same lookup order and the same fallback rule as caption. Only the abbreviated (_ab_)
    // resources differ.
    int resid = R.string.weather_not_information;

    // An exact match that ignores case. An unknown condition keeps the not-information text.
    if (weather.equalsIgnoreCase("Clear")) {
      resid = R.string.weather_ab_clear;
    } else if (weather.equalsIgnoreCase("Sunny")) {
      resid = R.string.weather_ab_sunny;
    } else if (weather.equalsIgnoreCase("Partly Sunny")) {
      resid = R.string.weather_ab_partyl_sunny;
    } else if (weather.equalsIgnoreCase("Mostly Sunny")) {
      resid = R.string.weather_ab_mostly_sunny;
    } else if (weather.equalsIgnoreCase("Cloudy")) {
      resid = R.string.weather_ab_cloudy;
    } else if (weather.equalsIgnoreCase("Partly Cloudy")) {
      resid = R.string.weather_ab_partly_cloudy;
    } else if (weather.equalsIgnoreCase("Mostly Cloudy")) {
      resid = R.string.weather_ab_mostly_cloudy;
    } else if (weather.equalsIgnoreCase("Overcast")) {
      resid = R.string.weather_ab_overcast;
    } else if (weather.equalsIgnoreCase("Rain")) {
      resid = R.string.weather_ab_rain;
    } else if (weather.equalsIgnoreCase("Rain and Snow")) {
      resid = R.string.weather_ab_rain_and_snow;
    } else if (weather.equalsIgnoreCase("Light Rain")) {
      resid = R.string.weather_ab_light_rain;
    } else if (weather.equalsIgnoreCase("Showers")) {
      resid = R.string.weather_ab_showers;
    } else if (weather.equalsIgnoreCase("Storm")) {
      resid = R.string.weather_ab_storm;
    } else if (weather.equalsIgnoreCase("Thunderstorm")) {
      resid = R.string.weather_ab_thunderstorm;
    } else if (weather.equalsIgnoreCase("Snow")) {
      resid = R.string.weather_ab_snow;
    } else if (weather.equalsIgnoreCase("Light Snow")) {
      resid = R.string.weather_ab_light_snow;
    } else if (weather.equalsIgnoreCase("Snow Showers")) {
      resid = R.string.weather_ab_snow_showers;
    } else if (weather.equalsIgnoreCase("Hail")) {
      resid = R.string.weather_ab_hail;
    } else if (weather.equalsIgnoreCase("Chance of TStorm")) {
      resid = R.string.weather_ab_chance_of_tstorm;
    } else if (weather.equalsIgnoreCase("Chance of Snow")) {
      resid = R.string.weather_ab_chance_of_snow;
    } else if (weather.equalsIgnoreCase("Chance of Storm")) {
      resid = R.string.weather_ab_chance_of_storm;
    } else if (weather.equalsIgnoreCase("Chance of Rain")) {
      resid = R.string.weather_ab_chance_of_rain;
    } else if (weather.equalsIgnoreCase("Scattered Thunderstorms")) {
      resid = R.string.weather_ab_scattered_thunderstorms;
    } else if (weather.equalsIgnoreCase("Scattered Showers")) {
      resid = R.string.weather_ab_scattered_showers;
    } else if (weather.equalsIgnoreCase("Dust")) {
      resid = R.string.weather_ab_dust;
    } else if (weather.equalsIgnoreCase("Fog")) {
      resid = R.string.weather_ab_fog;
    } else if (weather.equalsIgnoreCase("Mist")) {
      resid = R.string.weather_ab_mist;
    } else if (weather.equalsIgnoreCase("Haze")) {
      resid = R.string.weather_ab_haze;
    } else if (weather.equalsIgnoreCase("Smoke")) {
      resid = R.string.weather_ab_smoke;
    } else if (weather.equalsIgnoreCase("Flurries")) {
      resid = R.string.weather_ab_flurries;
    } else if (weather.equalsIgnoreCase("Freezing Drizzle")) {
      resid = R.string.weather_ab_freezing_drizzle;
    } else if (weather.equalsIgnoreCase("Sleet")) {
      resid = R.string.weather_ab_sleet;
    } else if (weather.equalsIgnoreCase("Icy")) {
      resid = R.string.weather_ab_icy;
    }

    return getResourceText(context, resid);
  }

  // Picks one of the three hope messages at random.
  private int randomHopeMessageId() {
    // This starting value is always replaced below, because every r from 0..99 falls into one of
    // the three branches.
    int resid = R.string.msg_n_hope_1;

    // With r in 0..99, hope_1 covers 0..32 and hope_2 covers 33..65, 33% each. hope_3 covers
    // 66..99, which is 34%.
    int r = RandomPool.getInstance().nextRandom().nextInt(100);

    if (r < 33) {
      resid = R.string.msg_n_hope_1;
    } else if (r < 66) {
      resid = R.string.msg_n_hope_2;
    } else if (r <= 100) {
      resid = R.string.msg_n_hope_3;
    }

    return resid;
  }

  // Picks one of the three pot messages at random.
  private int randomPotMessageId() {
    // This starting value is always replaced below, because every r from 0..99 falls into one of
    // the three branches.
    int resid = R.string.msg_n_pot_1;

    // The split is the same as for hope messages: pot_1 and pot_2 get 33 values each, and pot_3
    // gets the remaining 34.
    int r = RandomPool.getInstance().nextRandom().nextInt(100);

    if (r < 33) {
      resid = R.string.msg_n_pot_1;
    } else if (r < 66) {
      resid = R.string.msg_n_pot_2;
    } else if (r <= 100) {
      resid = R.string.msg_n_pot_3;
    }

    return resid;
  }

  // Fetches today's mention from the server; returns "" on failure.
  private String fetchTodayMention3() {
    WebClient wc = new WebClient();

    // The request always sends personality=N.
    wc.addParam("personality", "N");

    // Starts as "" so that a failed request returns an empty string and not null.
    String response = "";

    // Any exception from the request is caught here. It is only printed, and the caller receives
    // "", so it cannot tell a failure from an empty reply.
    try {
      response = wc.fetch("http://mention.example/app/todayMention.php");
    } catch (Exception e) {
      e.printStackTrace();
    }

    return response;
  }
}
