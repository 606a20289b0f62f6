package toast.sweetgarden.message;

import android.content.Context;
import android.content.SharedPreferences;

import toast.sweetgarden.R;

import weather.util.RandomPool;
import ts.util.web.WebClient;

/**
 * Turns random draws, battery levels and stored weather into message text. Most helpers return a
 * string resource id from R.string, not the text itself.
 */
public class AlarmNotifier {

	private Context context;

	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	private int countOne;

	private final String label;
	private final int codeFour;
	private final int codeFive;
	private final int levelO;
	private final int levelP;
	private final int dustLimit;
	private final int batteryLimit;
	private final int levelS;

	/* girl_b message fetch   */
	private int babblingB(int DIVISION) {

		// count stays 0 when DIVISION is not 4, 5 or 6, so any other division always yields
		// msg_b_babbling_1.
		int randomInt = 0;
		int count = 0;

		// a higher division draws from a wider range, reaching more lines and the jokes
		if (DIVISION == 4) {
			count = RandomPool.getInstance().nextRandom().nextInt(60);

		} else if (DIVISION == 5) {
			count = RandomPool.getInstance().nextRandom().nextInt(100);

		} else if (DIVISION == 6) {
			count = RandomPool.getInstance().nextRandom().nextInt(140);
		}

		// Bands of 20: 0..20 gives babbling_1 (21 values), 21..40 babbling_2, and so on up to
		// 81..100 babbling_5, then 101..120 joke_1 and 121..139 joke_2. With DIVISION 4 the draw
		// is 0..59, so only babbling_1 to babbling_3 can appear. With 5 it reaches babbling_5, and
		// only 6 reaches the jokes.
		if (count > 20) {

			if (count <= 40) {
				randomInt = R.string.msg_b_babbling_2;
				
			} else if (count <= 60) {
				randomInt = R.string.msg_b_babbling_3;
				
			} else if (count <= 80) {
				randomInt = R.string.msg_b_babbling_4;
				
			} else if (count <= 100) {
				randomInt = R.string.msg_b_babbling_5;
				
			} else if (count <= 120) {
				randomInt = R.string.msg_b_joke_1;
				
			} else if (count <= 140) {
				randomInt = R.string.msg_b_joke_2;
				
			} else {
				randomInt = R.string.msg_b_babbling_1;
			}

		} else {
			randomInt = R.string.msg_b_babbling_1;
		}

		return randomInt;
	}

	/**
	 * Same draw and bands as babblingB, using the ab strings. Keep the thresholds in step when
	 * changing either.
	 */
	private int babblingAb(int DIVISION) {

		int randomInt = 0;
		int count = 0;

		if (DIVISION == 4) {
			count = RandomPool.getInstance().nextRandom().nextInt(60);

		} else if (DIVISION == 5) {
			count = RandomPool.getInstance().nextRandom().nextInt(100);

		} else if (DIVISION == 6) {
			count = RandomPool.getInstance().nextRandom().nextInt(140);
		}

		if (count > 20) {

			if (count <= 40) {
				randomInt = R.string.msg_ab_babbling_2;
				
			} else if (count <= 60) {
				randomInt = R.string.msg_ab_babbling_3;
				
			} else if (count <= 80) {
				randomInt = R.string.msg_ab_babbling_4;
				
			} else if (count <= 100) {
				randomInt = R.string.msg_ab_babbling_5;
				
			} else if (count <= 120) {
				randomInt = R.string.msg_ab_joke_1;
				
			} else if (count <= 140) {
				randomInt = R.string.msg_ab_joke_2;
				
			} else {
				randomInt = R.string.msg_ab_babbling_1;
			}
		} else {
			randomInt = R.string.msg_ab_babbling_1;
		}

		return randomInt;
	}

	/**
	 * Same draw and bands as babblingB, using the o strings. A DIVISION other than 4, 5 or 6 gives
	 * babbling_1.
	 */
	private int babblingO(int DIVISION) {

		int randomInt = 0;
		int count = 0;

		if (DIVISION == 4) {
			count = RandomPool.getInstance().nextRandom().nextInt(60);
			
		} else if (DIVISION == 5) {
			count = RandomPool.getInstance().nextRandom().nextInt(100);
			
		} else if (DIVISION == 6) {
			count = RandomPool.getInstance().nextRandom().nextInt(140);
		}

		if (count > 20) {
			if (count <= 40) {
				randomInt = R.string.msg_o_babbling_2;
				
			} else if (count <= 60) {
				randomInt = R.string.msg_o_babbling_3;
				
			} else if (count <= 80) {
				randomInt = R.string.msg_o_babbling_4;
				
			} else if (count <= 100) {
				randomInt = R.string.msg_o_babbling_5;
				
			} else if (count <= 120) {
				randomInt = R.string.msg_o_joke_1;
				
			} else if (count <= 140) {
				randomInt = R.string.msg_o_joke_2;
				
			} else {
				randomInt = R.string.msg_o_babbling_1;
			}
		} else {
			randomInt = R.string.msg_o_babbling_1;
		}

		return randomInt;
	}

	/**
	 * Same draw and bands as babblingB, using the c strings.
	 */
	private int babblingC(int DIVISION) {
		
		int randomInt = 0;
		int count = 0;

		if (DIVISION == 4) {
			count = RandomPool.getInstance().nextRandom().nextInt(60);
			
		} else if (DIVISION == 5) {
			count = RandomPool.getInstance().nextRandom().nextInt(100);
			
		} else if (DIVISION == 6) {
			count = RandomPool.getInstance().nextRandom().nextInt(140);
		}

		if (count > 20) {
			if (count <= 40) {
				randomInt = R.string.msg_c_babbling_2;
				
			} else if (count <= 60) {
				randomInt = R.string.msg_c_babbling_3;
				
			} else if (count <= 80) {
				randomInt = R.string.msg_c_babbling_4;
				
			} else if (count <= 100) {
				randomInt = R.string.msg_c_babbling_5;
				
			} else if (count <= 120) {
				randomInt = R.string.msg_c_joke_1;
				
			} else if (count <= 140) {
				randomInt = R.string.msg_c_joke_2;
				
			} else {
				randomInt = R.string.msg_c_babbling_1;
			}
		} else {
			randomInt = R.string.msg_c_babbling_1;
		}

		return randomInt;
	}

	/**
	 * Same draw and bands as babblingB, using the d strings.
	 */
	private int babblingD(int DIVISION) {

		int randomInt = 0;
		int count = 0;
		if (DIVISION == 4) {
			count = RandomPool.getInstance().nextRandom().nextInt(60);

		} else if (DIVISION == 5) {
			count = RandomPool.getInstance().nextRandom().nextInt(100);
			
		} else if (DIVISION == 6) {
			count = RandomPool.getInstance().nextRandom().nextInt(140);
		}

		if (count > 20) {
			if (count <= 40) {
				randomInt = R.string.msg_d_babbling_2;

			} else if (count <= 60) {
				randomInt = R.string.msg_d_babbling_3;
				
			} else if (count <= 80) {
				randomInt = R.string.msg_d_babbling_4;
				
			} else if (count <= 100) {
				randomInt = R.string.msg_d_babbling_5;
				
			} else if (count <= 120) {
				randomInt = R.string.msg_d_joke_1;
				
			} else if (count <= 140) {
				randomInt = R.string.msg_d_joke_2;
				
			} else {
				randomInt = R.string.msg_d_babbling_1;
			}
		} else {
			randomInt = R.string.msg_d_babbling_1;
		}

		return randomInt;
	}

	/**
	 * Same draw and bands as babblingB, using the g strings.
	 */
	private int babblingG(int DIVISION) {

		int randomInt = 0;
		int count = 0;
		if (DIVISION == 4) {
			count = RandomPool.getInstance().nextRandom().nextInt(60);
			
		} else if (DIVISION == 5) {
			count = RandomPool.getInstance().nextRandom().nextInt(100);
			
		} else if (DIVISION == 6) {
			count = RandomPool.getInstance().nextRandom().nextInt(140);
		}

		if (count > 20) {
			if (count <= 40) {
				randomInt = R.string.msg_g_babbling_2;
				
			} else if (count <= 60) {
				randomInt = R.string.msg_g_babbling_3;
				
			} else if (count <= 80) {
				randomInt = R.string.msg_g_babbling_4;
				
			} else if (count <= 100) {
				randomInt = R.string.msg_g_babbling_5;
				
			} else if (count <= 120) {
				randomInt = R.string.msg_g_joke_1;
				
			} else if (count <= 140) {
				randomInt = R.string.msg_g_joke_2;
				
			} else {
				randomInt = R.string.msg_g_babbling_1;
			}
		} else {
			randomInt = R.string.msg_g_babbling_1;
		}

		return randomInt;

	}

	/**
	 * Same draw and bands as babblingB, using the h strings.
	 */
	private int babblingH(int DIVISION) {

		int randomInt = 0;
		int count = 0;
		if (DIVISION == 4) {
			count = RandomPool.getInstance().nextRandom().nextInt(60);
			
		} else if (DIVISION == 5) {
			count = RandomPool.getInstance().nextRandom().nextInt(100);
			
		} else if (DIVISION == 6) {
			count = RandomPool.getInstance().nextRandom().nextInt(140);
		}

		if (count > 20) {
			if (count <= 40) {
				randomInt = R.string.msg_h_babbling_2;
				
			} else if (count <= 60) {
				randomInt = R.string.msg_h_babbling_3;
				
			} else if (count <= 80) {
				randomInt = R.string.msg_h_babbling_4;
				
			} else if (count <= 100) {
				randomInt = R.string.msg_h_babbling_5;
				
			} else if (count <= 120) {
				randomInt = R.string.msg_h_joke_1;
				
			} else if (count <= 140) {
				randomInt = R.string.msg_h_joke_2;
				
			} else {
				randomInt = R.string.msg_h_babbling_1;
			}
		} else {
			randomInt = R.string.msg_h_babbling_1;
		}

		return randomInt;
	}

	/* girl_b giveInfo */
	private int hopeB()  {
		// nextInt(100) gives 0..99, split into 0..32, 33..65 and 66..99. That is 33, 33 and 34
		// values, so the third message is slightly more likely. Every draw falls in one band, so
		// the result is always one of the three ids.
		int ranInt = 0;
		ranInt = RandomPool.getInstance().nextRandom().nextInt(100);
		
		if (ranInt < 33 && ranInt >= 0) {
			ranInt = R.string.msg_b_hope_1;

		} else if (ranInt < 66 && ranInt >= 33) {
			ranInt = R.string.msg_b_hope_2;

		} else if (ranInt <= 100 && ranInt >= 66) {
			ranInt = R.string.msg_b_hope_3;
		}
		
		return ranInt;
	}

	/**
	 * Same three-way split as hopeB. The upper bound of 100 excludes nothing, since the draw never
	 * reaches 100.
	 */
	private int loveB()  {
		int ranInt = 0;
		ranInt = RandomPool.getInstance().nextRandom().nextInt(100);

		if (ranInt < 33 && ranInt >= 0) {
			ranInt = R.string.msg_b_love_1;

		} else if (ranInt < 66 && ranInt >= 33) {
			ranInt = R.string.msg_b_love_2;

		} else if (ranInt < 100 && ranInt >= 66) {
			ranInt = R.string.msg_b_love_3;
		}
		
		return ranInt;
	}
	
	/**
	 * Same three-way split as hopeB, over the pot messages.
	 */
	private int potB()  {
		int ranInt = 0;
		ranInt = RandomPool.getInstance().nextRandom().nextInt(100);
		
		if (ranInt < 33 && ranInt >= 0) {
			ranInt = R.string.msg_b_pot_1;

		} else if (ranInt < 66 && ranInt >= 33) {
			ranInt = R.string.msg_b_pot_2;

		} else if (ranInt <= 100 && ranInt >= 66) {
			ranInt = R.string.msg_b_pot_3;
		}
		
		return ranInt;
	}

	/**
	 * Same three-way split as hopeB, over the fertilizer messages.
	 */
	private int fertilizerB()  {
		int ranInt = 0;
		ranInt = RandomPool.getInstance().nextRandom().nextInt(100);
		
		if (ranInt < 33 && ranInt >= 0) {
			ranInt = R.string.msg_b_fertilizer_1;

		} else if (ranInt < 66 && ranInt >= 33) {
			ranInt = R.string.msg_b_fertilizer_2;

		} else if (ranInt <= 100 && ranInt >= 66) {
			ranInt = R.string.msg_b_fertilizer_3;
		}
		
		return ranInt;
	}

	/**
	 * Same three-way split as hopeB, over the music messages.
	 */
	private int musicB()  {
		int ranInt = 0;
		ranInt = RandomPool.getInstance().nextRandom().nextInt(100);
		
		if (ranInt < 33 && ranInt >= 0) {
			ranInt = R.string.msg_b_music_1;

		} else if (ranInt < 66 && ranInt >= 33) {
			ranInt = R.string.msg_b_music_2;

		} else if (ranInt <= 100 && ranInt >= 66) {
			ranInt = R.string.msg_b_music_3;
		}
		
		return ranInt;
	}

	/**
	 * Same three-way split as hopeB, over the supplement messages.
	 */
	private int supplementB()  {
		int ranInt = 0;
		ranInt = RandomPool.getInstance().nextRandom().nextInt(100);

		//0-99 중 randomInt
		if (ranInt < 33 && ranInt >= 0) {
			ranInt = R.string.msg_b_supplement_1;

		} else if (ranInt < 66 && ranInt >= 33) {
			ranInt = R.string.msg_b_supplement_2;

		} else if (ranInt <= 100 && ranInt >= 66) {
			ranInt = R.string.msg_b_supplement_3;
		}
		
		return ranInt;
	}

	/**
	 * Same three-way split as hopeB, over the ab love messages.
	 */
	private int loveAb()  {
		int ranInt = 0;
		ranInt = RandomPool.getInstance().nextRandom().nextInt(100);

		if (ranInt < 33 && ranInt >= 0) {
			ranInt = R.string.msg_ab_love_1;

		} else if (ranInt < 66 && ranInt >= 33) {
			ranInt = R.string.msg_ab_love_2;

		} else if (ranInt < 100 && ranInt >= 66) {
			ranInt = R.string.msg_ab_love_3;
		}
		
		return ranInt;
	}

	/**
	 * Same three-way split as hopeB, over the ab fertilizer messages.
	 */
	private int fertilizerAb()  {
		int ranInt = 0;
		ranInt = RandomPool.getInstance().nextRandom().nextInt(100);
		
		if (ranInt < 33 && ranInt >= 0) {
			ranInt = R.string.msg_ab_fertilizer_1;

		} else if (ranInt < 66 && ranInt >= 33) {
			ranInt = R.string.msg_ab_fertilizer_2;

		} else if (ranInt <= 100 && ranInt >= 66) {
			ranInt = R.string.msg_ab_fertilizer_3;
		}
		
		return ranInt;
	}

	/**
	 * Builds one weather sentence from resource text and the values stored in prefs.
	 */
	private String weatherA() {
		StringBuffer buff = new StringBuffer();
		buff.append("");

		int ranInt = 0;
		ranInt = RandomPool.getInstance().nextRandom().nextInt(100);

		// a성격_오늘날씨
		if (ranInt < 33) {
			buff.append(this.getResourceText(context,R.string.weather_a_today));
			// A missing key falls back to "Clear", so a sentence is produced even before any
			// weather has been saved.
			buff.append(this.describeWeatherA(this.prefs.getString("WEATHER_TODAY", "Clear")));
		
		} else if (ranInt < 66) {
			// a성격_내일날씨
			buff.append(this.getResourceText(context,R.string.weather_a_tomorrow));
			buff.append(this.describeWeatherA(this.prefs
					.getString("FORECAST_WEATHER", "Clear")));
		
		// a성격_오늘온도
		} else if (ranInt <= 100) {
			buff.append(this.getResourceText(context,R.string.weather_a_today_temp_1));
			// A missing temperature is shown as 0.
			buff.append(Integer.toString(this.prefs.getInt("TEMPERATURE", 0)));
			buff.append(this.getResourceText(context,R.string.weather_a_today_temp_2));
		
		} else if (ranInt <= 120) {
			// a성격_내일온도
			buff.append(this.getResourceText(context,R.string.weather_a_tomorrow_temp_1));
			buff.append(Integer.toString(this.prefs.getInt(
					"FORECAST_LOW_TEMPERATURE", 0)));
			buff.append(this.getResourceText(context,R.string.weather_a_tomorrow_temp_2));
			buff.append(this.getResourceText(context,R.string.weather_a_tomorrow_temp_3));
			buff.append(Integer.toString(this.prefs.getInt(
					"FORECAST_HIGH_TEMPERATURE", 0)));
			buff.append(this.getResourceText(context,R.string.weather_a_tomorrow_temp_4));
		}

		if (buff.toString().equalsIgnoreCase("") == true)
			return "";

		else
			return buff.toString();
	}

	/**
	 * Same selection and defaults as weatherA, with the b texts and describeWeatherB.
	 */
	private String weatherB() {
		StringBuffer buff = new StringBuffer();
		buff.append("");

		int ranInt = 0;
		ranInt = RandomPool.getInstance().nextRandom().nextInt(100);

		// b성격_오늘날씨
		if (ranInt < 33) {
			buff.append(this.getResourceText(context,R.string.weather_b_today));
			buff.append(this.describeWeatherB(this.prefs.getString("WEATHER_TODAY", "Clear")));
		
		} else if (ranInt < 66) {
			// b성격_내일날씨
			buff.append(this.getResourceText(context,R.string.weather_b_tomorrow));
			buff.append(this.describeWeatherB(this.prefs
					.getString("FORECAST_WEATHER", "Clear")));
			
		} else if (ranInt <= 100) {
			// b성격_오늘온도
			buff.append(this.getResourceText(context,R.string.weather_b_today_temp_1));
			buff.append(Integer.toString(this.prefs.getInt("TEMPERATURE", 0)));
			buff.append(this.getResourceText(context,R.string.weather_b_today_temp_2));
		
		} else if (ranInt <= 120) {
			// b성격_내일온도
			buff.append(this.getResourceText(context,R.string.weather_b_tomorrow_temp_1));
			buff.append(Integer.toString(this.prefs.getInt(
					"FORECAST_LOW_TEMPERATURE", 0)));
			buff.append(this.getResourceText(context,R.string.weather_b_tomorrow_temp_2));
			buff.append(this.getResourceText(context,R.string.weather_b_tomorrow_temp_3));
			buff.append(Integer.toString(this.prefs.getInt(
					"FORECAST_HIGH_TEMPERATURE", 0)));
			buff.append(this.getResourceText(context,R.string.weather_b_tomorrow_temp_4));
		
		} 

		
		  if (buff.toString().equalsIgnoreCase("") == true) return "";
		  
		  else return buff.toString();
		 
	}

	/**
	 * Same three-way split as hopeB, over the a hope messages.
	 */
	private int hopeA() {
		int ranInt = 0;

		ranInt = RandomPool.getInstance().nextRandom().nextInt(100);
		if (ranInt < 33 && ranInt >= 0) {
			ranInt = R.string.msg_a_hope_1;
			
		} else if (ranInt < 66 && ranInt >= 33) {
			ranInt = R.string.msg_a_hope_2;
			
		} else if (ranInt <= 100 && ranInt >= 66) {
			ranInt = R.string.msg_a_hope_3;
		}

		return ranInt;
	}

	// today's mention for personality A, empty on failure
	private String fetchTodayMentionA()  {
		String mentionA = "";
		WebClient client = new WebClient();
		client.addParam("personality", "A");

		// Any exception from the request, including a network failure, is printed and turned into
		// "". Callers must treat an empty string as no mention.
		try {
			mentionA = client.fetch("http://mention.example/app/todayMention.php");
		} catch (Exception e) {
			e.printStackTrace();
			mentionA = "";
		}

		return mentionA;
	}

	// today's mention for personality A, empty on failure
	private String fetchTodayMentionB2() {
		String mentionA = "";
		WebClient client = new WebClient();
		client.addParam("personality", "A");

		// Same request and parameters as fetchTodayMentionA, with the same empty result on
		// failure.
		try {
			mentionA = client.fetch("http://mention.example/app/todayMention.php");
		} catch (Exception e) {
			e.printStackTrace();  
			mentionA = "";
		}
		return mentionA;
	}

	/* a, b성격 giveInfo */
	private int batteryAb(int num) {
		int randomNumer = 0;
		// Maps a battery level to one of six messages, lowest band first. For example, 45 falls in
		// 31..60 and gives battery_3, and 100 or more gives battery_1. Values of 10 or less,
		// including negatives, give battery_6.
		if (num <= 10) {
			randomNumer = R.string.msg_ab_battery_6;
			
		} else if (num <= 20) {
			randomNumer = R.string.msg_ab_battery_5;
			
		} else if (num <= 30) {
			randomNumer = R.string.msg_ab_battery_4;
			
		} else if (num <= 60) {
			randomNumer = R.string.msg_ab_battery_3;
			
		} else if (num < 100) {
			randomNumer = R.string.msg_ab_battery_2;
			
		} else if (num >= 100) {
			randomNumer = R.string.msg_ab_battery_1;
		}
		
		return randomNumer;
	}

	// 배터리 B성격
	private int batteryB(int num) {
		int randomNumer = 0;
		// Same battery bands as batteryAb, with the b strings.
		if (num <= 10) {
			randomNumer = R.string.msg_b_battery_6;
			
		} else if (num <= 20) {
			randomNumer = R.string.msg_b_battery_5;
			
		} else if (num <= 30) {
			randomNumer = R.string.msg_b_battery_4;
			
		} else if (num <= 60) {
			randomNumer = R.string.msg_b_battery_3;
			
		} else if (num < 100) {
			randomNumer = R.string.msg_b_battery_2;
			
		} else if (num >= 100) {
			randomNumer = R.string.msg_b_battery_1;
		}
		
		return randomNumer;
	}

	// 배터리 o성격
	private int batteryO(int num) {
		int randomNumer = 0;
		// Same battery bands as batteryAb, with the o strings.
		if (num <= 10) {
			randomNumer = R.string.msg_o_battery_6;
			
		} else if (num <= 20) {
			randomNumer = R.string.msg_o_battery_5;
			
		} else if (num <= 30) {
			randomNumer = R.string.msg_o_battery_4;
			
		} else if (num <= 60) {
			randomNumer = R.string.msg_o_battery_3;
			
		} else if (num < 100) {
			randomNumer = R.string.msg_o_battery_2;
			
		} else if (num >= 100) {
			randomNumer = R.string.msg_o_battery_1;
		}
		
		return randomNumer;
	}

	// 배터리 d성격
	private int batteryD(int num) {
		int randomNumer = 0;
		// Same battery bands as batteryAb, with the d strings.
		if (num <= 10) {
			randomNumer = R.string.msg_d_battery_6;
			
		} else if (num <= 20) {
			randomNumer = R.string.msg_d_battery_5;
			
		} else if (num <= 30) {
			randomNumer = R.string.msg_d_battery_4;
			
		} else if (num <= 60) {
			randomNumer = R.string.msg_d_battery_3;
			
		} else if (num < 100) {
			randomNumer = R.string.msg_d_battery_2;
			
		} else if (num >= 100) {
			randomNumer = R.string.msg_d_battery_1;
		}
		
		return randomNumer;
	}

	// 배터리 c성격
	private int batteryC(int num) {
		int randomNumer = 0;
		// Same battery bands as batteryAb, with the c strings.
		if (num <= 10) {
			randomNumer = R.string.msg_c_battery_6;
			
		} else if (num <= 20) {
			randomNumer = R.string.msg_c_battery_5;
			
		} else if (num <= 30) {
			randomNumer = R.string.msg_c_battery_4;
			
		} else if (num <= 60) {
			randomNumer = R.string.msg_c_battery_3;
			
		} else if (num < 100) {
			randomNumer = R.string.msg_c_battery_2;
			
		} else if (num >= 100) {
			randomNumer = R.string.msg_c_battery_1;
		}
		
		return randomNumer;
	}

	// 배터리 g성격
	private int batteryG(int num) {
		int randomNumer = 0;
		// Same battery bands as batteryAb, with the g strings.
		if (num <= 10) {
			randomNumer = R.string.msg_g_battery_6;
			
		} else if (num <= 20) {
			randomNumer = R.string.msg_g_battery_5;
			
		} else if (num <= 30) {
			randomNumer = R.string.msg_g_battery_4;
			
		} else if (num <= 60) {
			randomNumer = R.string.msg_g_battery_3;
			
		} else if (num < 100) {
			randomNumer = R.string.msg_g_battery_2;
			
		} else if (num >= 100) {
			randomNumer = R.string.msg_g_battery_1;
		}
		
		return randomNumer;
	}

	// 배터리 h성격
	private int batteryH(int num) {
		int randomNumer = 0;
		// Same battery bands as batteryAb, with the h strings.
		if (num <= 10) {
			randomNumer = R.string.msg_h_battery_6;
			
		} else if (num <= 20) {
			randomNumer = R.string.msg_h_battery_5;
			
		} else if (num <= 30) {
			randomNumer = R.string.msg_h_battery_4;
			
		} else if (num <= 60) {
			randomNumer = R.string.msg_h_battery_3;
			
		} else if (num < 100) {
			randomNumer = R.string.msg_h_battery_2;
			
		} else if (num >= 100) {
			randomNumer = R.string.msg_h_battery_1;
		}
		
		return randomNumer;
	}  

	/* common */
	// maps an item code to its value; unknown codes give 101
	public int codeToValue(int code) {
		int value = 101;

		// Case labels must be unique within a switch, but several codes share a value. A code must
		// be added here to map to anything other than 101.
		switch (code) {
		case 7010001:
			value = 202;
			break;
		case 7030003:
			value = 505;
			break;
		case 7040004:
			value = 50000;
			break;
		case 7050005:
			value = 404;
			break;
		case 7060006:
			value = 30000;
			break;
		case 7070007:
			value = 20000;
			break;
		case 7080008:
			value = 303;
			break;
		case 7090009:
			value = 20000;
			break;
		case 7110011:
			value = 303;
			break;
		case 7120012:
			value = 404;
			break;
		case 7130013:
			value = 404;
			break;
		case 7140014:
			value = 505;
			break;
		case 7150015:
			value = 40000;
			break;
		case 7160016:
			value = 202;
			break;
		case 7180018:
			value = 404;
			break;
		case 7190019:
			value = 10000;
			break;
		case 7210021:
			value = 50000;
			break;
		case 7220022:
			value = 10000;
			break;
		case 7230023:
			value = 404;
			break;
		case 7240024:
			value = 202;
			break;
		case 7250025:
			value = 303;
			break;
		case 7250037:
			value = 505;
			break;
		case 7250049:
			value = 30000;
			break;
		case 7260038:
			value = 303;
			break;
		case 7260050:
			value = 505;
			break;
		case 7270027:
			value = 505;
			break;
		case 7270039:
			value = 30000;
			break;
		case 7270051:
			value = 303;
			break;
		case 7280028:
			value = 202;
			break;
		case 7280040:
			value = 303;
			break;
		case 7280052:
			value = 303;
			break;
		case 7290029:
			value = 404;
			break;
		case 7290041:
			value = 202;
			break;
		case 7290053:
			value = 30000;
			break;
		case 7300030:
			value = 40000;
			break;
		case 7300042:
			value = 404;
			break;
		case 7300054:
			value = 404;
			break;
		case 7310031:
			value = 505;
			break;
		case 7310043:
			value = 30000;
			break;
		case 7310055:
			value = 404;
			break;
		case 7320032:
			value = 404;
			break;
		case 7320056:
			value = 10000;
			break;
		case 7330033:
			value = 30000;
			break;
		case 7330045:
			value = 202;
			break;
		case 7330057:
			value = 40000;
			break;
		case 7340034:
			value = 202;
			break;
		case 7340046:
			value = 50000;
			break;
		case 7340058:
			value = 404;
			break;
		case 7350035:
			value = 10000;
			break;
		case 7350047:
			value = 10000;
			break;
		case 7350059:
			value = 202;
			break;
		case 7360036:
			value = 303;
			break;
		case 7360048:
			value = 40000;
			break;
		case 7360060:
			value = 10000;
			break;
		default:
			break;
		}

		return value;
	}

}
