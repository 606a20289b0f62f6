package toast.sweetgarden.message;

import android.content.Context;

import toast.sweetgarden.R;
import weather.util.RandomPool;

/**
 * Picks the alarm message text. The int helpers return string resource ids chosen by level, state
 * or a random roll, and the weather helpers return the resolved text.
 */
public class AlarmNotifier {
	private Context context;
	private int battery;
	private final String label;
	private final int codeOne;
	private final int codeTwo;
	private final int codeThree;
	private final int codeFour;

	// weather condition -> text of the "g" set
	private String getWeatherG(String weather) {
		// Each test compares the whole string, ignoring case, so "Light Rain" never matches the
		// "Rain" branch and the branch order does not matter. A condition with no match, including
		// one with extra spaces, falls back to weather_not_information. A null weather throws
		// NullPointerException at the first comparison.
		int resId = R.string.weather_not_information;
		if (weather.equalsIgnoreCase("Clear")) {
			resId = R.string.weather_g_clear;
		} else if (weather.equalsIgnoreCase("Sunny")) {
			resId = R.string.weather_g_sunny;
		} else if (weather.equalsIgnoreCase("Partly Sunny")) {
			resId = R.string.weather_g_partyl_sunny;
		} else if (weather.equalsIgnoreCase("Mostly Sunny")) {
			resId = R.string.weather_g_mostly_sunny;
		} else if (weather.equalsIgnoreCase("Cloudy")) {
			resId = R.string.weather_g_cloudy;
		} else if (weather.equalsIgnoreCase("Partly Cloudy")) {
			resId = R.string.weather_g_partly_cloudy;
		} else if (weather.equalsIgnoreCase("Mostly Cloudy")) {
			resId = R.string.weather_g_mostly_cloudy;
		} else if (weather.equalsIgnoreCase("Overcast")) {
			resId = R.string.weather_g_overcast;
		} else if (weather.equalsIgnoreCase("Rain")) {
			resId = R.string.weather_g_rain;
		} else if (weather.equalsIgnoreCase("Rain and Snow")) {
			resId = R.string.weather_g_rain_and_snow;
		} else if (weather.equalsIgnoreCase("Light Rain")) {
			resId = R.string.weather_g_light_rain;
		} else if (weather.equalsIgnoreCase("Showers")) {
			resId = R.string.weather_g_showers;
		} else if (weather.equalsIgnoreCase("Storm")) {
			resId = R.string.weather_g_storm;
		} else if (weather.equalsIgnoreCase("Thunderstorm")) {
			resId = R.string.weather_g_thunderstorm;
		} else if (weather.equalsIgnoreCase("Snow")) {
			resId = R.string.weather_g_snow;
		} else if (weather.equalsIgnoreCase("Light Snow")) {
			resId = R.string.weather_g_light_snow;
		} else if (weather.equalsIgnoreCase("Snow Showers")) {
			resId = R.string.weather_g_snow_showers;
		} else if (weather.equalsIgnoreCase("Hail")) {
			resId = R.string.weather_g_hail;
		} else if (weather.equalsIgnoreCase("Chance of TStorm")) {
			resId = R.string.weather_g_chance_of_tstorm;
		} else if (weather.equalsIgnoreCase("Chance of Snow")) {
			resId = R.string.weather_g_chance_of_snow;
		} else if (weather.equalsIgnoreCase("Chance of Storm")) {
			resId = R.string.weather_g_chance_of_storm;
		} else if (weather.equalsIgnoreCase("Chance of Rain")) {
			resId = R.string.weather_g_chance_of_rain;
		} else if (weather.equalsIgnoreCase("Scattered Thunderstorms")) {
			resId = R.string.weather_g_scattered_thunderstorms;
		} else if (weather.equalsIgnoreCase("Scattered Showers")) {
			resId = R.string.weather_g_scattered_showers;
		} else if (weather.equalsIgnoreCase("Dust")) {
			resId = R.string.weather_g_dust;
		} else if (weather.equalsIgnoreCase("Fog")) {
			resId = R.string.weather_g_fog;
		} else if (weather.equalsIgnoreCase("Mist")) {
			resId = R.string.weather_g_mist;
		} else if (weather.equalsIgnoreCase("Haze")) {
			resId = R.string.weather_g_haze;
		} else if (weather.equalsIgnoreCase("Smoke")) {
			resId = R.string.weather_g_smoke;
		} else if (weather.equalsIgnoreCase("Flurries")) {
			resId = R.string.weather_g_flurries;
		} else if (weather.equalsIgnoreCase("Freezing Drizzle")) {
			resId = R.string.weather_g_freezing_drizzle;
		} else if (weather.equalsIgnoreCase("Sleet")) {
			resId = R.string.weather_g_sleet;
		} else if (weather.equalsIgnoreCase("Icy")) {
			resId = R.string.weather_g_icy;
		}
		return getString(context, resId);
	}

	private int getLoveMessage() {
		int resId = R.string.msg_a_love_1;
		// The 0..99 roll splits into three near-equal shares: 0..32 (33 values) keeps love_1,
		// 33..65 (33 values) gives love_2 and 66..99 (34 values) gives love_3. The upper-bound
		// test always passes for this range.
		int nextInt = RandomPool.getInstance().getRandom().nextInt(100);
		if (nextInt >= 33) {
			if (nextInt < 66) {
				resId = R.string.msg_a_love_2;
			} else if (nextInt < 100) {
				resId = R.string.msg_a_love_3;
			}
		}
		return resId;
	}

	// a higher level widens the range, so jokes only show up at level 6
	private int getBabblingMessageN(int level) {
		int resId = R.string.msg_n_babbling_1;
		// Any level other than 4, 5 or 6 leaves roll at 0 and always yields babbling_1. Level 4
		// rolls 0..59, level 5 rolls 0..99 and level 6 rolls 0..139.
		int roll = 0;
		if (level == 4) {
			roll = RandomPool.getInstance().getRandom().nextInt(60);
		} else if (level == 5) {
			roll = RandomPool.getInstance().getRandom().nextInt(100);
		} else if (level == 6) {
			roll = RandomPool.getInstance().getRandom().nextInt(140);
		}
		// The first bucket is 0..20 (21 values) and keeps babbling_1, then 21..40, 41..60 and so
		// on in steps of 20. The range cuts the top bucket short: level 4 gives babbling_3 only
		// for 41..59, level 5 gives babbling_5 for 81..99 and level 6 gives joke_2 for 121..139.
		// At level 5, for example, babbling_1 takes 21 of 100 values and babbling_5 takes 19.
		if (roll > 20) {
			if (roll <= 40) {
				resId = R.string.msg_n_babbling_2;
			} else if (roll <= 60) {
				resId = R.string.msg_n_babbling_3;
			} else if (roll <= 80) {
				resId = R.string.msg_n_babbling_4;
			} else if (roll <= 100) {
				resId = R.string.msg_n_babbling_5;
			} else if (roll <= 120) {
				resId = R.string.msg_n_joke_1;
			} else if (roll <= 140) {
				resId = R.string.msg_n_joke_2;
			}
		}
		return resId;
	}

	// weather condition -> text of the "h" set
	private String getWeatherH(String weather) {
		// Matching and fallback work as in getWeatherG; only the resource set differs. Keep the
		// three condition lists in step when adding a condition.
		int resId = R.string.weather_not_information;
		if (weather.equalsIgnoreCase("Clear")) {
			resId = R.string.weather_h_clear;
		} else if (weather.equalsIgnoreCase("Sunny")) {
			resId = R.string.weather_h_sunny;
		} else if (weather.equalsIgnoreCase("Partly Sunny")) {
			resId = R.string.weather_h_partyl_sunny;
		} else if (weather.equalsIgnoreCase("Mostly Sunny")) {
			resId = R.string.weather_h_mostly_sunny;
		} else if (weather.equalsIgnoreCase("Cloudy")) {
			resId = R.string.weather_h_cloudy;
		} else if (weather.equalsIgnoreCase("Partly Cloudy")) {
			resId = R.string.weather_h_partly_cloudy;
		} else if (weather.equalsIgnoreCase("Mostly Cloudy")) {
			resId = R.string.weather_h_mostly_cloudy;
		} else if (weather.equalsIgnoreCase("Overcast")) {
			resId = R.string.weather_h_overcast;
		} else if (weather.equalsIgnoreCase("Rain")) {
			resId = R.string.weather_h_rain;
		} else if (weather.equalsIgnoreCase("Rain and Snow")) {
			resId = R.string.weather_h_rain_and_snow;
		} else if (weather.equalsIgnoreCase("Light Rain")) {
			resId = R.string.weather_h_light_rain;
		} else if (weather.equalsIgnoreCase("Showers")) {
			resId = R.string.weather_h_showers;
		} else if (weather.equalsIgnoreCase("Storm")) {
			resId = R.string.weather_h_storm;
		} else if (weather.equalsIgnoreCase("Thunderstorm")) {
			resId = R.string.weather_h_thunderstorm;
		} else if (weather.equalsIgnoreCase("Snow")) {
			resId = R.string.weather_h_snow;
		} else if (weather.equalsIgnoreCase("Light Snow")) {
			resId = R.string.weather_h_light_snow;
		} else if (weather.equalsIgnoreCase("Snow Showers")) {
			resId = R.string.weather_h_snow_showers;
		} else if (weather.equalsIgnoreCase("Hail")) {
			resId = R.string.weather_h_hail;
		} else if (weather.equalsIgnoreCase("Chance of TStorm")) {
			resId = R.string.weather_h_chance_of_tstorm;
		} else if (weather.equalsIgnoreCase("Chance of Snow")) {
			resId = R.string.weather_h_chance_of_snow;
		} else if (weather.equalsIgnoreCase("Chance of Storm")) {
			resId = R.string.weather_h_chance_of_storm;
		} else if (weather.equalsIgnoreCase("Chance of Rain")) {
			resId = R.string.weather_h_chance_of_rain;
		} else if (weather.equalsIgnoreCase("Scattered Thunderstorms")) {
			resId = R.string.weather_h_scattered_thunderstorms;
		} else if (weather.equalsIgnoreCase("Scattered Showers")) {
			resId = R.string.weather_h_scattered_showers;
		} else if (weather.equalsIgnoreCase("Dust")) {
			resId = R.string.weather_h_dust;
		} else if (weather.equalsIgnoreCase("Fog")) {
			resId = R.string.weather_h_fog;
		} else if (weather.equalsIgnoreCase("Mist")) {
			resId = R.string.weather_h_mist;
		} else if (weather.equalsIgnoreCase("Haze")) {
			resId = R.string.weather_h_haze;
		} else if (weather.equalsIgnoreCase("Smoke")) {
			resId = R.string.weather_h_smoke;
		} else if (weather.equalsIgnoreCase("Flurries")) {
			resId = R.string.weather_h_flurries;
		} else if (weather.equalsIgnoreCase("Freezing Drizzle")) {
			resId = R.string.weather_h_freezing_drizzle;
		} else if (weather.equalsIgnoreCase("Sleet")) {
			resId = R.string.weather_h_sleet;
		} else if (weather.equalsIgnoreCase("Icy")) {
			resId = R.string.weather_h_icy;
		}
		return getString(context, resId);
	}

	private int getFertilizerMessage() {
		int resId = R.string.msg_a_fertilizer_1;
		// Same 33 / 33 / 34 split of the 0..99 roll as getLoveMessage, so fertilizer_3 is very
		// slightly the likeliest.
		int nextInt = RandomPool.getInstance().getRandom().nextInt(100);
		if (nextInt >= 33) {
			if (nextInt < 66) {
				resId = R.string.msg_a_fertilizer_2;
			} else if (nextInt <= 100) {
				resId = R.string.msg_a_fertilizer_3;
			}
		}
		return resId;
	}

	private int getBatteryMessageN(int level) {
		// Each threshold is an inclusive upper bound, e.g. 10 gives battery_6, 11 gives battery_5,
		// 60 gives battery_3 and 99 gives battery_2. Anything at or below 10, negatives included,
		// gets battery_6, and anything at or above 100 gets battery_1. The numbering runs opposite
		// to the level, so battery_6 is the lowest band.
		return level <= 10 ? R.string.msg_n_battery_6
				: level <= 20 ? R.string.msg_n_battery_5
				: level <= 30 ? R.string.msg_n_battery_4
				: level <= 60 ? R.string.msg_n_battery_3
				: level < 100 ? R.string.msg_n_battery_2 : level >= 100 ? R.string.msg_n_battery_1 : 0;
	}

	// weather condition -> text of the "i" set
	private String getWeatherI(String weather) {
		// Matching and fallback work as in getWeatherG and getWeatherH; only the resource set
		// differs.
		int resId = R.string.weather_not_information;
		if (weather.equalsIgnoreCase("Clear")) {
			resId = R.string.weather_i_clear;
		} else if (weather.equalsIgnoreCase("Sunny")) {
			resId = R.string.weather_i_sunny;
		} else if (weather.equalsIgnoreCase("Partly Sunny")) {
			resId = R.string.weather_i_partyl_sunny;
		} else if (weather.equalsIgnoreCase("Mostly Sunny")) {
			resId = R.string.weather_i_mostly_sunny;
		} else if (weather.equalsIgnoreCase("Cloudy")) {
			resId = R.string.weather_i_cloudy;
		} else if (weather.equalsIgnoreCase("Partly Cloudy")) {
			resId = R.string.weather_i_partly_cloudy;
		} else if (weather.equalsIgnoreCase("Mostly Cloudy")) {
			resId = R.string.weather_i_mostly_cloudy;
		} else if (weather.equalsIgnoreCase("Overcast")) {
			resId = R.string.weather_i_overcast;
		} else if (weather.equalsIgnoreCase("Rain")) {
			resId = R.string.weather_i_rain;
		} else if (weather.equalsIgnoreCase("Rain and Snow")) {
			resId = R.string.weather_i_rain_and_snow;
		} else if (weather.equalsIgnoreCase("Light Rain")) {
			resId = R.string.weather_i_light_rain;
		} else if (weather.equalsIgnoreCase("Showers")) {
			resId = R.string.weather_i_showers;
		} else if (weather.equalsIgnoreCase("Storm")) {
			resId = R.string.weather_i_storm;
		} else if (weather.equalsIgnoreCase("Thunderstorm")) {
			resId = R.string.weather_i_thunderstorm;
		} else if (weather.equalsIgnoreCase("Snow")) {
			resId = R.string.weather_i_snow;
		} else if (weather.equalsIgnoreCase("Light Snow")) {
			resId = R.string.weather_i_light_snow;
		} else if (weather.equalsIgnoreCase("Snow Showers")) {
			resId = R.string.weather_i_snow_showers;
		} else if (weather.equalsIgnoreCase("Hail")) {
			resId = R.string.weather_i_hail;
		} else if (weather.equalsIgnoreCase("Chance of TStorm")) {
			resId = R.string.weather_i_chance_of_tstorm;
		} else if (weather.equalsIgnoreCase("Chance of Snow")) {
			resId = R.string.weather_i_chance_of_snow;
		} else if (weather.equalsIgnoreCase("Chance of Storm")) {
			resId = R.string.weather_i_chance_of_storm;
		} else if (weather.equalsIgnoreCase("Chance of Rain")) {
			resId = R.string.weather_i_chance_of_rain;
		} else if (weather.equalsIgnoreCase("Scattered Thunderstorms")) {
			resId = R.string.weather_i_scattered_thunderstorms;
		} else if (weather.equalsIgnoreCase("Scattered Showers")) {
			resId = R.string.weather_i_scattered_showers;
		} else if (weather.equalsIgnoreCase("Dust")) {
			resId = R.string.weather_i_dust;
		} else if (weather.equalsIgnoreCase("Fog")) {
			resId = R.string.weather_i_fog;
		} else if (weather.equalsIgnoreCase("Mist")) {
			resId = R.string.weather_i_mist;
		} else if (weather.equalsIgnoreCase("Haze")) {
			resId = R.string.weather_i_haze;
		} else if (weather.equalsIgnoreCase("Smoke")) {
			resId = R.string.weather_i_smoke;
		} else if (weather.equalsIgnoreCase("Flurries")) {
			resId = R.string.weather_i_flurries;
		} else if (weather.equalsIgnoreCase("Freezing Drizzle")) {
			resId = R.string.weather_i_freezing_drizzle;
		} else if (weather.equalsIgnoreCase("Sleet")) {
			resId = R.string.weather_i_sleet;
		} else if (weather.equalsIgnoreCase("Icy")) {
			resId = R.string.weather_i_icy;
		}
		return getString(context, resId);
	}

	private int getSupplementMessage() {
		int resId = R.string.msg_a_supplement_1;
		// Same 33 / 33 / 34 split of the 0..99 roll as getLoveMessage.
		int nextInt = RandomPool.getInstance().getRandom().nextInt(100);
		if (nextInt >= 33) {
			if (nextInt < 66) {
				resId = R.string.msg_a_supplement_2;
			} else if (nextInt <= 100) {
				resId = R.string.msg_a_supplement_3;
			}
		}
		return resId;
	}

	// a higher level widens the range, so jokes only show up at level 6
	private int getBabblingMessageA(int level) {
		int resId = R.string.msg_a_babbling_1;
		// Same level ranges and buckets as getBabblingMessageN, using the "a" resources. Any level
		// outside 4..6 always gives babbling_1.
		int roll = 0;
		if (level == 4) {
			roll = RandomPool.getInstance().getRandom().nextInt(60);
		} else if (level == 5) {
			roll = RandomPool.getInstance().getRandom().nextInt(100);
		} else if (level == 6) {
			roll = RandomPool.getInstance().getRandom().nextInt(140);
		}
		if (roll > 20) {
			if (roll <= 40) {
				resId = R.string.msg_a_babbling_2;
			} else if (roll <= 60) {
				resId = R.string.msg_a_babbling_3;
			} else if (roll <= 80) {
				resId = R.string.msg_a_babbling_4;
			} else if (roll <= 100) {
				resId = R.string.msg_a_babbling_5;
			} else if (roll <= 120) {
				resId = R.string.msg_a_joke_1;
			} else if (roll <= 140) {
				resId = R.string.msg_a_joke_2;
			}
		}
		return resId;
	}

	// returns -1 when the seed has nothing to say in this state
	private int getSeedMessage(int seed, int state) {
		// Only the three listed seeds with the states in their inner switches can produce text.
		// Every other pair, including state 331505 and any unknown seed, reaches return -1, so
		// callers must check for -1 before using the result as a resource id.
		switch (seed) {
			case 6677010:
				switch (state) {
					case 331501:
						// The normal line is returned only when the roll is below 15, and love
						// uses a threshold of 30. Otherwise the case breaks out and the method
						// returns -1. Angry, cry, sick and sleep always return their line.
						if (RandomPool.getInstance().nextInt(100) < 15) {
							return R.string.msg_seed_1_normal;
						}
						// This break leaves only the inner switch; the outer break then leads to
						// return -1.
						break;
					case 331502:
						if (RandomPool.getInstance().nextInt(100) < 30) {
							return R.string.msg_seed_1_love;
						}
						break;
					case 331503:
						return R.string.msg_seed_1_angry;
					case 331504:
						return R.string.msg_seed_1_cry;
					case 331506:
						return R.string.msg_seed_1_sick;
					case 331507:
						return R.string.msg_seed_1_sleep;
					default:
						break;
				}
				break;
			case 6677020:
				switch (state) {
					case 331501:
						// Same thresholds as the first seed: below 15 for normal, below 30 for
						// love, otherwise -1.
						if (RandomPool.getInstance().nextInt(100) < 15) {
							return R.string.msg_seed_2_normal;
						}
						break;
					case 331502:
						if (RandomPool.getInstance().nextInt(100) < 30) {
							return R.string.msg_seed_2_love;
						}
						break;
					case 331503:
						return R.string.msg_seed_2_angry;
					case 331504:
						return R.string.msg_seed_2_cry;
					case 331506:
						return R.string.msg_seed_2_sick;
					case 331507:
						return R.string.msg_seed_2_sleep;
					default:
						break;
				}
				break;
			case 6677030:
				switch (state) {
					case 331501:
						// Same thresholds as the first seed: below 15 for normal, below 30 for
						// love, otherwise -1.
						if (RandomPool.getInstance().nextInt(100) < 15) {
							return R.string.msg_seed_3_normal;
						}
						break;
					case 331502:
						if (RandomPool.getInstance().nextInt(100) < 30) {
							return R.string.msg_seed_3_love;
						}
						break;
					case 331503:
						return R.string.msg_seed_3_angry;
					case 331504:
						return R.string.msg_seed_3_cry;
					case 331506:
						return R.string.msg_seed_3_sick;
					case 331507:
						return R.string.msg_seed_3_sleep;
					default:
						break;
				}
				break;
			default:
				break;
		}
		return -1;
	}

	private int getMusicMessage() {
		int resId = R.string.msg_a_music_1;
		// Same 33 / 33 / 34 split of the 0..99 roll as getLoveMessage.
		int nextInt = RandomPool.getInstance().getRandom().nextInt(100);
		if (nextInt >= 33) {
			if (nextInt < 66) {
				resId = R.string.msg_a_music_2;
			} else if (nextInt <= 100) {
				resId = R.string.msg_a_music_3;
			}
		}
		return resId;
	}

	private int getBatteryMessageA(int level) {
		// Same bands as getBatteryMessageN, using the "a" resources: battery_6 covers 10 and
		// below, battery_1 covers 100 and above.
		return level <= 10 ? R.string.msg_a_battery_6
				: level <= 20 ? R.string.msg_a_battery_5
				: level <= 30 ? R.string.msg_a_battery_4
				: level <= 60 ? R.string.msg_a_battery_3
				: level < 100 ? R.string.msg_a_battery_2 : level >= 100 ? R.string.msg_a_battery_1 : 0;
	}

	// dispatches to the message table of the given plant code
	private int getPlantMessage(int plant, int state) {
		int resId;
		// The case value selects the table, not its position in the switch. The last digits of
		// each code give the table number, e.g. 7250037 goes to getPlant37Message. Codes that
		// share a prefix such as 725 therefore go to tables 25, 37 and 49.
		switch (plant) {
			case 7010001:
				resId = getPlant1Message(state);
				break;
			case 7020002:
				resId = getPlant2Message(state);
				break;
			case 7030003:
				resId = getPlant3Message(state);
				break;
			case 7040004:
				resId = getPlant4Message(state);
				break;
			case 7050005:
				resId = getPlant5Message(state);
				break;
			case 7060006:
				resId = getPlant6Message(state);
				break;
			case 7070007:
				resId = getPlant7Message(state);
				break;
			case 7080008:
				resId = getPlant8Message(state);
				break;
			case 7090009:
				resId = getPlant9Message(state);
				break;
			case 7100010:
				resId = getPlant10Message(state);
				break;
			case 7110011:
				resId = getPlant11Message(state);
				break;
			case 7120012:
				resId = getPlant12Message(state);
				break;
			case 7130013:
				resId = getPlant13Message(state);
				break;
			case 7140014:
				resId = getPlant14Message(state);
				break;
			case 7150015:
				resId = getPlant15Message(state);
				break;
			case 7160016:
				resId = getPlant16Message(state);
				break;
			case 7170017:
				resId = getPlant17Message(state);
				break;
			case 7180018:
				resId = getPlant18Message(state);
				break;
			case 7190019:
				resId = getPlant19Message(state);
				break;
			case 7200020:
				resId = getPlant20Message(state);
				break;
			case 7210021:
				resId = getPlant21Message(state);
				break;
			case 7220022:
				resId = getPlant22Message(state);
				break;
			case 7230023:
				resId = getPlant23Message(state);
				break;
			case 7240024:
				resId = getPlant24Message(state);
				break;
			case 7250025:
				resId = getPlant25Message(state);
				break;
			case 7250037:
				resId = getPlant37Message(state);
				break;
			case 7250049:
				resId = getPlant49Message(state);
				break;
			case 7260026:
				resId = getPlant26Message(state);
				break;
			case 7260038:
				resId = getPlant38Message(state);
				break;
			case 7260050:
				resId = getPlant50Message(state);
				break;
			case 7270027:
				resId = getPlant27Message(state);
				break;
			case 7270039:
				resId = getPlant39Message(state);
				break;
			case 7270051:
				resId = getPlant51Message(state);
				break;
			case 7280028:
				resId = getPlant28Message(state);
				break;
			case 7280040:
				resId = getPlant40Message(state);
				break;
			case 7280052:
				resId = getPlant52Message(state);
				break;
			case 7290029:
				resId = getPlant29Message(state);
				break;
			case 7290041:
				resId = getPlant41Message(state);
				break;
			case 7290053:
				resId = getPlant53Message(state);
				break;
			case 7300030:
				resId = getPlant30Message(state);
				break;
			case 7300042:
				resId = getPlant42Message(state);
				break;
			case 7300054:
				resId = getPlant54Message(state);
				break;
			case 7310031:
				resId = getPlant31Message(state);
				break;
			case 7310043:
				resId = getPlant43Message(state);
				break;
			case 7310055:
				resId = getPlant55Message(state);
				break;
			case 7320032:
				resId = getPlant32Message(state);
				break;
			case 7320044:
				resId = getPlant44Message(state);
				break;
			case 7320056:
				resId = getPlant56Message(state);
				break;
			case 7330033:
				resId = getPlant33Message(state);
				break;
			case 7330045:
				resId = getPlant45Message(state);
				break;
			case 7330057:
				resId = getPlant57Message(state);
				break;
			case 7340034:
				resId = getPlant34Message(state);
				break;
			case 7340046:
				resId = getPlant46Message(state);
				break;
			case 7340058:
				resId = getPlant58Message(state);
				break;
			case 7350035:
				resId = getPlant35Message(state);
				break;
			case 7350047:
				resId = getPlant47Message(state);
				break;
			case 7350059:
				resId = getPlant59Message(state);
				break;
			case 7360036:
				resId = getPlant36Message(state);
				break;
			case 7360048:
				resId = getPlant48Message(state);
				break;
			case 7360060:
				resId = getPlant60Message(state);
				break;
			default:
				// An unknown plant code gets the generic msg_seed_say rather than the -1 that
				// getSeedMessage uses.
				resId = R.string.msg_seed_say;
				break;
		}
		return resId;
	}

	private int getPotMessage() {
		int resId = R.string.msg_a_pot_1;
		// Same 33 / 33 / 34 split of the 0..99 roll as getLoveMessage.
		int nextInt = RandomPool.getInstance().getRandom().nextInt(100);
		if (nextInt >= 33) {
			if (nextInt < 66) {
				resId = R.string.msg_a_pot_2;
			} else if (nextInt <= 100) {
				resId = R.string.msg_a_pot_3;
			}
		}
		return resId;
	}
}
