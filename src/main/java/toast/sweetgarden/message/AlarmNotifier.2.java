package toast.sweetgarden.message;

import android.content.Context;
import android.content.SharedPreferences;

import toast.sweetgarden.R;

import weather.util.RandomPool;
import ts.util.web.WebClient;

// Picks message resources by plant mood, builds weather text and fetches the daily mention.
public class AlarmNotifier {
	private Context context;
	
	private final String label;
	private final int codeOne;
	
	private int countOne;
	private int countTwo;
	
	private SharedPreferences prefs;
	
	
	///////////////////////////////////////////////////////////////////////////////////////////////////
	
	/**
	 * <p>
	 * 돈항아리 명언을 임의로 추출한다.
	 * </p>
	 * 
	 * @return 돈항아리 명언 resource id
	 */
	private int randomPotSaying() {
		int id = R.string.msg_c_pot_1;
		int ri = RandomPool.getInstance().nextRandom().nextInt(100);
		
		// ri is 0 to 99, so the three sayings get 33, 33 and 34 of the values. The last test holds
		// for every ri from 66 up.
		if( ri < 33 ) 
			id = R.string.msg_c_pot_1;
		else if( ri < 66 ) 
			id = R.string.msg_c_pot_2;
		else if( ri <= 100 ) 
			id = R.string.msg_c_pot_3;
		
		return id;
	}
	
	/**
	 * <p>
	 * 오피니움의 표정에 따른 메시지를 추출한다.
	 * </p>
	 * 
	 * @param key0 표정 코드
	 * @return 메시지 resource id
	 */
	private int getOpuimMood(int key0) {
		int id = R.string.msg_seed_say;
		
		// Code 331505 and any other unlisted value keep msg_seed_say. Every mood method in this
		// class switches on these same six codes, so adding a mood means adding a case to each of
		// them.
		switch(key0) 
		{
		case 331501:
			id = R.string.msg_p016_opuim_normal;
			break;
		case 331502:
			id = R.string.msg_p016_opuim_love;
			break;
		case 331503:
			id = R.string.msg_p016_opuim_angry;
			break;
		case 331504:
			id = R.string.msg_p016_opuim_cry;
			break;
		case 331506:
			id = R.string.msg_p016_opuim_sick;
			break;
		case 331507:
			id = R.string.msg_p016_opuim_sleep;
			break;
		}
		
		return id;
	}
	
	/**
	 * <p>
	 * 희망 명언을 임의로 추출한다.
	 * </p>
	 * 
	 * @return 희망 명언 resource id
	 */
	private int randomHopeSaying() {
		int id = R.string.msg_c_hope_1;
		int ri = RandomPool.getInstance().nextRandom().nextInt(100);
		
		// This uses the same 33/33/34 split as randomPotSaying.
		if( ri < 33 ) 
			id = R.string.msg_c_hope_1;
		else if( ri < 66 ) 
			id = R.string.msg_c_hope_2;
		else if( ri <= 100 ) 
			id = R.string.msg_c_hope_3;
		
		return id;
	}
	
	/**
	 * <p>
	 * 에키놉스의 표정에 따른 메시지를 추출한다.
	 * </p>
	 * 
	 * @param key0 표정 코드
	 * @return 메시지 resource id
	 */
	private int getEchinopsMood(int key0) {
		int id = R.string.msg_seed_say;
		
		// This uses the same code table as getOpuimMood; unlisted codes, 331505 included, return
		// msg_seed_say.
		switch(key0) 
		{
		case 331501:
			id = R.string.msg_p017_echinops_normal;
			break;
		case 331502:
			id = R.string.msg_p017_echinops_love;
			break;
		case 331503:
			id = R.string.msg_p017_echinops_angry;
			break;
		case 331504:
			id = R.string.msg_p017_echinops_cry;
			break;
		case 331506:
			id = R.string.msg_p017_echinops_sick;
			break;
		case 331507:
			id = R.string.msg_p017_echinops_sleep;
			break;
		}
		
		return id;
	}
	
	/**
	 * <p>
	 * 워터의 표정에 따른 메시지를 추출한다.
	 * </p>
	 * 
	 * @param key0 표정 코드
	 * @return 메시지 resource id
	 */
	private int getWaterMood(int key0) {
		int id = R.string.msg_seed_say;
		
		// This uses the same code table as getOpuimMood; unlisted codes return msg_seed_say.
		switch(key0) 
		{
		case 331501:
			id = R.string.msg_p018_water_normal;
			break;
		case 331502:
			id = R.string.msg_p018_water_love;
			break;
		case 331503:
			id = R.string.msg_p018_water_angry;
			break;
		case 331504:
			id = R.string.msg_p018_water_cry;
			break;
		case 331506:
			id = R.string.msg_p018_water_sick;
			break;
		case 331507:
			id = R.string.msg_p018_water_sleep;
			break;
		}
		
		return id;
	}
	
	/**
	 * <p>
	 * 오늘 / 내일 날씨/기온을 생성한다.
	 * </p>
	 * 
	 * @return 오늘 / 내일 날씨/기온
	 */
	private String buildWeatherText() {
		StringBuffer buff = new StringBuffer();
		buff.append("");

		// nextInt(100) yields 0 to 99, so the branches split 33/33/34. Values 0 to 32 give today's
		// condition, 33 to 65 tomorrow's condition, and 66 to 99 today's temperature.
		int ri = RandomPool.getInstance().nextRandom().nextInt(100);
		if( ri < 33 ) {
			buff.append(getResourceText(context, R.string.weather_c_today));
			// Missing preferences fall back to "Clear" for conditions and 0 for temperatures, so
			// text is still built before any weather has been stored.
			buff.append(caption(prefs.getString("WEATHER_TODAY", "Clear")));
			
		} else if( ri < 66 ) {
			buff.append(getResourceText(context, R.string.weather_c_tomorrow));
			buff.append(caption(prefs.getString("FORECAST_WEATHER", "Clear")));
			
		} else if( ri <= 100 ) {
			buff.append(getResourceText(context, R.string.weather_c_today_temp_1));
			// The temperature is written as a plain integer between the two fixed text parts, with
			// no unit added here.
			buff.append(Integer.toString(prefs.getInt("TEMPERATURE", 0)));
			buff.append(getResourceText(context, R.string.weather_c_today_temp_2));
			
		} else if( ri <= 120 ) {
			buff.append(getResourceText(context, R.string.weather_c_tomorrow_temp_1));
			// Tomorrow's low is written first and the high second, each followed by its own fixed
			// text.
			buff.append(Integer.toString(prefs.getInt("FORECAST_LOW_TEMPERATURE", 0)));
			buff.append(getResourceText(context, R.string.weather_c_tomorrow_temp_2));
			buff.append(getResourceText(context, R.string.weather_c_tomorrow_temp_3));
			buff.append(Integer.toString(prefs.getInt("FORECAST_HIGH_TEMPERATURE", 0)));
			buff.append(getResourceText(context, R.string.weather_c_tomorrow_temp_4));
			
		}
		
		return buff.toString().equalsIgnoreCase("") ? "" : buff.toString();
	}
	
	/**
	 * <p>
	 * 오늘 / 내일 날씨/기온을 생성한다.
	 * </p>
	 * 
	 * @return 오늘 / 내일 날씨/기온
	 */
	private String buildAltWeatherText() {
		StringBuffer buff = new StringBuffer();
		buff.append("");

		// This uses the same 33/33/34 split as buildWeatherText, but with the weather_i strings
		// and describeWeatherI.
		int ri = RandomPool.getInstance().nextRandom().nextInt(100);
		
		if( ri < 33 ) {
			buff.append(getResourceText(context, R.string.weather_i_today));
			buff.append(describeWeatherI(prefs.getString("WEATHER_TODAY", "Clear")));
			
		} else if( ri < 66 ) {
			buff.append(getResourceText(context, R.string.weather_i_tomorrow));
			buff.append(describeWeatherI(prefs.getString("FORECAST_WEATHER", "Clear")));
			
		} else if( ri <= 100 ) {
			buff.append(getResourceText(context, R.string.weather_i_today_temp_1));
			buff.append(Integer.toString(prefs.getInt("TEMPERATURE", 0)));
			buff.append(getResourceText(context, R.string.weather_i_today_temp_2));
			
		} else if( ri <= 120 ) {
			buff.append(getResourceText(context, R.string.weather_i_tomorrow_temp_1));
			buff.append(Integer.toString(prefs.getInt("FORECAST_LOW_TEMPERATURE", 0)));
			buff.append(getResourceText(context, R.string.weather_i_tomorrow_temp_2));
			buff.append(getResourceText(context, R.string.weather_i_tomorrow_temp_3));
			buff.append(Integer.toString(prefs.getInt("FORECAST_HIGH_TEMPERATURE", 0)));
			buff.append(getResourceText(context, R.string.weather_i_tomorrow_temp_4));	
		}
		
		return buff.toString().equalsIgnoreCase("") ? "" : buff.toString();
	}
	
	/**
	 * <p>
	 * 카바머스의 표정에 따른 메시지를 추출한다.
	 * </p>
	 * 
	 * @param key0 표정 코드
	 * @return 메시지 resource id
	 */
	private int getCarhamusMood(int key0) {
		int id = R.string.msg_seed_say;
		
		// This uses the same code table as getOpuimMood; unlisted codes return msg_seed_say.
		switch(key0) 
		{
		case 331501:
			id = R.string.msg_p019_carhamus_normal;
			break;
		case 331502:
			id = R.string.msg_p019_carhamus_love;
			break;
		case 331503:
			id = R.string.msg_p019_carhamus_angry;
			break;
		case 331504:
			id = R.string.msg_p019_carhamus_cry;
			break;
		case 331506:
			id = R.string.msg_p019_carhamus_sick;
			break;
		case 331507:
			id = R.string.msg_p019_carhamus_sleep;
			break;
		}
		
		return id;
	}
	
	/**
	 * <p>
	 * 서버로부터 오늘의 멘트를 가져온다.
	 * </p>
	 * 
	 * @return 오늘의 멘트, 실패 시 빈 문자열
	 */
	private String fetchTodayMention2() {
		String result = "";
		WebClient client = new WebClient();
		// The personality parameter is fixed at "A". fetchTodayMentionB sends the identical
		// request to the same address.
		client.addParam("personality", "A");

		// Any exception from the request is caught and logged, and result keeps its initial value,
		// so callers never see the failure as an exception.
		try {
			result = client.fetch("http://plants.example/app/todayMention.php");
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * <p>
	 * 사랑 명언을 임의로 추출한다.
	 * </p>
	 * 
	 * @return 사랑 명언 resource id
	 */
	private int randomLoveSaying() {
		int id = R.string.msg_d_love_1;
		int ri = RandomPool.getInstance().nextRandom().nextInt(100);
		
		// This uses the same 33/33/34 split. ri < 100 always holds, so every ri from 66 up picks
		// the third saying.
		if( ri < 33 ) 
			id = R.string.msg_d_love_1;
		else if( ri < 66 ) 
			id = R.string.msg_d_love_2;
		else if( ri < 100 )
			id = R.string.msg_d_love_3;
		
		return id;
	}
	
	/**
	 * <p>
	 * 잔테데스키아의 표정에 따른 메시지를 추출한다.
	 * </p>
	 * 
	 * @param key0 표정 코드
	 * @return 메시지 resource id
	 */
	private int getZantedeschiaMood(int key0) {
		int id = R.string.msg_seed_say;
		
		// This uses the same code table as getOpuimMood; unlisted codes return msg_seed_say.
		switch(key0) 
		{
		case 331501:
			id = R.string.msg_p020_zantedeschia_normal;
			break;
		case 331502:
			id = R.string.msg_p020_zantedeschia_love;
			break;
		case 331503:
			id = R.string.msg_p020_zantedeschia_angry;
			break;
		case 331504:
			id = R.string.msg_p020_zantedeschia_cry;
			break;
		case 331506:
			id = R.string.msg_p020_zantedeschia_sick;
			break;
		case 331507:
			id = R.string.msg_p020_zantedeschia_sleep;
			break;
		}
		
		return id;
	}
	
	/**
	 * <p>
	 * 비료 명언을 임의로 추출한다.
	 * </p>
	 * 
	 * @return 비료 명언 resource id
	 */
	private int randomFertilizerSaying() {
		int id = R.string.msg_d_fertilizer_1;
		int ri = RandomPool.getInstance().nextRandom().nextInt(100);
		
		// This uses the same 33/33/34 split as randomPotSaying.
		if( ri < 33 ) 
			id = R.string.msg_d_fertilizer_1;
		else if( ri < 66 ) 
			id = R.string.msg_d_fertilizer_2;
		else if( ri <= 100 ) 
			id = R.string.msg_d_fertilizer_3;
		
		return id;
	}
	
	/**
	 * <p>
	 * 엑사쿰의 표정에 따른 메시지를 추출한다.
	 * </p>
	 * 
	 * @param key0 표정 코드
	 * @return 메시지 resource id
	 */
	private int getExacumMood(int key0) {
		int id = R.string.msg_seed_say;
		
		// This uses the same code table as getOpuimMood; unlisted codes return msg_seed_say.
		switch(key0) 
		{
		case 331501:
			id = R.string.msg_p021_exacum_normal;
			break;
		case 331502:
			id = R.string.msg_p021_exacum_love;
			break;
		case 331503:
			id = R.string.msg_p021_exacum_angry;
			break;
		case 331504:
			id = R.string.msg_p021_exacum_cry;
			break;
		case 331506:
			id = R.string.msg_p021_exacum_sick;
			break;
		case 331507:
			id = R.string.msg_p021_exacum_sleep;
			break;
		}
		
		return id;
	}
	
	/**
	 * <p>
	 * 영양제 명언을 임의로 추출한다.
	 * </p>
	 * 
	 * @return 영양제 명언 resource id
	 */
	private int randomSupplementSaying() {
		int id = R.string.msg_d_supplement_1;
		int ri = RandomPool.getInstance().nextRandom().nextInt(100);
		
		// This uses the same 33/33/34 split as randomPotSaying.
		if( ri < 33 ) 
			id = R.string.msg_d_supplement_1;
		else if( ri < 66 ) 
			id = R.string.msg_d_supplement_2;
		else if( ri <= 100 ) 
			id = R.string.msg_d_supplement_3;
		
		return id;
	}
	
	/**
	 * <p>
	 * 헤메로칼리스의 표정에 따른 메시지를 추출한다.
	 * </p>
	 * 
	 * @param key0 표정 코드
	 * @return 메시지 resource id
	 */
	private int getHemerocallisMood(int key0) {
		int id = R.string.msg_seed_say;
		
		// This uses the same code table as getOpuimMood; unlisted codes return msg_seed_say.
		switch(key0) 
		{
		case 331501:
			id = R.string.msg_p022_hemerocallis_normal;
			break;
		case 331502:
			id = R.string.msg_p022_hemerocallis_love;
			break;
		case 331503:
			id = R.string.msg_p022_hemerocallis_angry;
			break;
		case 331504:
			id = R.string.msg_p022_hemerocallis_cry;
			break;
		case 331506:
			id = R.string.msg_p022_hemerocallis_sick;
			break;
		case 331507:
			id = R.string.msg_p022_hemerocallis_sleep;
			break;
		}
		
		return id;
	}
	
	/**
	 * <p>
	 * 음악 명언을 임의로 추출한다.
	 * </p>
	 * 
	 * @return 음악 명언 resource id
	 */
	private int randomMusicSaying() {
		int id = R.string.msg_d_music_1;
		int ri = RandomPool.getInstance().nextRandom().nextInt(100);
		
		// This uses the same 33/33/34 split as randomPotSaying.
		if( ri < 33 ) 
			id = R.string.msg_d_music_1;
		else if( ri < 66 ) 
			id = R.string.msg_d_music_2;
		else if( ri <= 100 ) 
			id = R.string.msg_d_music_3;
		
		return id;
	}
	
	/**
	 * <p>
	 * 롱기플로럼의 표정에 따른 메시지를 추출한다.
	 * </p>
	 * 
	 * @param key0 표정 코드
	 * @return 메시지 resource id
	 */
	private int getLongiflorumMood(int key0) {
		int id = R.string.msg_seed_say;
		
		// This uses the same code table as getOpuimMood; unlisted codes return msg_seed_say.
		switch(key0) 
		{
		case 331501:
			id = R.string.msg_p023_longiflorum_normal;
			break;
		case 331502:
			id = R.string.msg_p023_longiflorum_love;
			break;
		case 331503:
			id = R.string.msg_p023_longiflorum_angry;
			break;
		case 331504:
			id = R.string.msg_p023_longiflorum_cry;
			break;
		case 331506:
			id = R.string.msg_p023_longiflorum_sick;
			break;
		case 331507:
			id = R.string.msg_p023_longiflorum_sleep;
			break;
		}
		
		return id;
	}
	
	/**
	 * <p>
	 * 사랑 명언을 임의로 추출한다.
	 * </p>
	 * 
	 * @return 사랑 명언 resource id
	 */
	private int randomNLoveSaying() {
		int id = R.string.msg_n_love_1;
		int ri = RandomPool.getInstance().nextRandom().nextInt(100);
		
		// This uses the same 33/33/34 split. ri < 100 always holds, so every ri from 66 up picks
		// the third saying.
		if( ri < 33 ) 
			id = R.string.msg_n_love_1;
		else if( ri < 66 ) 
			id = R.string.msg_n_love_2;
		else if( ri < 100 )
			id = R.string.msg_n_love_3;
		
		return id;
	}
	
	/**
	 * <p>
	 * 수치에 따른 보너스/패널티 코드를 생성해 낸다.
	 * </p>
	 * 
	 * @param points
	 * @param firstCount
	 * @param secondCount
	 * @param balance
	 * @return 코드, 어느 조건에도 맞지 않으면 0
	 */
	private int computeBonusCode(int points, int firstCount, int secondCount, int balance) {
		int id = 0;
		int index = 0;
		
		// Each group below overwrites id, so the last group that matches decides the result:
		// balance beats the combined count, which beats secondCount, then firstCount, then points.
		// For example, points 500, firstCount 10, secondCount 20 and balance 7000 step through
		// 10030012, 10030022, 10030031 and 10030042 (the sum 30 is not above 30). Balance at or
		// above 6500 leaves 10030042. With balance 1000 the result becomes 10030052.
		if( points <= 0 ) {
			id = 10030011;
			
		} else if( points <= 1000) {
			id = 10030012;
			
		} else if( points <= 2000 ) {
			id = 10030013;
			
		}

		// The count groups only react to positive counts. A count of 0 or less leaves id as the
		// points group set it and does not raise index.
		if( firstCount > 15 ) {
			id = 10030021;
			
			++index;
			
		} else if( firstCount > 7 ) {
			id = 10030022;
			
			++index;
			
		} else if( firstCount > 0 ) {
			id = 10030023;
			
			++index;
			
		}

		if( secondCount > 15 ) {
			id = 10030031;
			
			++index;
			
		} else if( secondCount > 7 ) {
			id = 10030032;
			
			++index;
			
		} else if( secondCount > 0 ) {
			id = 10030033;
			
			++index;
			
		}
		
		// index is 2 only when both counts matched above
		if( index == 2 && firstCount + secondCount > 30 ) {
			id = 10030041;
			
		} else if( index == 2 && firstCount + secondCount > 15 ) {
			id = 10030042;
			
		} else if( index == 2 && firstCount + secondCount > 0 ) {
			id = 10030043;
			
		}
		
		// Balance is tested last, so any balance below 6500 decides the code. The result stays 0
		// only when points exceed 2000, both counts are 0 or less, and balance is 6500 or more.
		if( balance <= 0 ) {
			id = 10030051;
			
		} else if( balance < 2000 ) {
			id = 10030052;
			
		} else if( balance < 6500 ) {
			id = 10030053;
			
		}
		
		return id;
	}
	
	/**
	 * <p>
	 * 리소스 문자열을 추출한다.
	 * </p>
	 * 
	 * @param resId
	 * @return 리소스 문자열
	 */
	private String getResourceText(Context ctx, int resId) {
		// Text is always read through the context field, which must be set before any weather or
		// resource text is built.
		return context.getResources().getString(resId).toString();
	}
	
	/**
	 * <p>
	 * 날씨에 대한 설명을 생성한다.
	 * </p>
	 * 
	 * @param weather
	 * @return 날씨 설명
	 */
	private String getWeatherDescription(String weather) {
		int resourceId = R.string.weather_not_information;
		
		// Matching covers the whole string and ignores case, so "partly cloudy" matches but
		// "Partly Cloudy Skies" does not. Any unlisted text maps to weather_not_information.
		// weather must not be null, because equalsIgnoreCase is called on it.
		if( weather.equalsIgnoreCase("Clear") ) {
			resourceId = R.string.weather_n_clear;
			
		} else if( weather.equalsIgnoreCase("Sunny") ) {
			resourceId = R.string.weather_n_sunny;
			
		} else if( weather.equalsIgnoreCase("Partly Sunny") ) {
			resourceId = R.string.weather_n_partyl_sunny;
			
		} else if( weather.equalsIgnoreCase("Mostly Sunny") ) {
			resourceId = R.string.weather_n_mostly_sunny;
			
		} else if( weather.equalsIgnoreCase("Cloudy") ) {
			resourceId = R.string.weather_n_cloudy;
			
		} else if( weather.equalsIgnoreCase("Partly Cloudy") ) {
			resourceId = R.string.weather_n_partly_cloudy;
			
		} else if( weather.equalsIgnoreCase("Mostly Cloudy") ) {
			resourceId = R.string.weather_n_mostly_cloudy;
			
		} else if( weather.equalsIgnoreCase("Overcast") ) {
			resourceId = R.string.weather_n_overcast;
			
		} else if( weather.equalsIgnoreCase("Rain") ) {
			resourceId = R.string.weather_n_rain;
			
		} else if( weather.equalsIgnoreCase("Rain and Snow") ) {
			resourceId = R.string.weather_n_rain_and_snow;
			
		} else if( weather.equalsIgnoreCase("Light Rain") ) {
			resourceId = R.string.weather_n_light_rain;
			
		} else if( weather.equalsIgnoreCase("Showers") ) {
			resourceId = R.string.weather_n_showers;
			
		} else if( weather.equalsIgnoreCase("Storm") ) {
			resourceId = R.string.weather_n_storm;
			
		} else if( weather.equalsIgnoreCase("Thunderstorm") ) {
			resourceId = R.string.weather_n_thunderstorm;
			
		} else if( weather.equalsIgnoreCase("Snow") ) {
			resourceId = R.string.weather_n_snow;
			
		} else if( weather.equalsIgnoreCase("Light Snow") ) {
			resourceId = R.string.weather_n_light_snow;
			
		} else if( weather.equalsIgnoreCase("Snow Showers") ) {
			resourceId = R.string.weather_n_snow_showers;
			
		} else if( weather.equalsIgnoreCase("Hail") ) {
			resourceId = R.string.weather_n_hail;
			
		} else if( weather.equalsIgnoreCase("Chance of TStorm") ) {
			resourceId = R.string.weather_n_chance_of_tstorm;
			
		} else if( weather.equalsIgnoreCase("Chance of Snow") ) {
			resourceId = R.string.weather_n_chance_of_snow;
			
		} else if( weather.equalsIgnoreCase("Chance of Storm") ) {
			resourceId = R.string.weather_n_chance_of_storm;
			
		} else if( weather.equalsIgnoreCase("Chance of Rain") ) {
			resourceId = R.string.weather_n_chance_of_rain;
			
		} else if( weather.equalsIgnoreCase("Scattered Thunderstorms") ) {
			resourceId = R.string.weather_n_scattered_thunderstorms;
			
		} else if( weather.equalsIgnoreCase("Scattered Showers") ) {
			resourceId = R.string.weather_n_scattered_showers;
			
		} else if( weather.equalsIgnoreCase("Dust") ) {
			resourceId = R.string.weather_n_dust;
			
		} else if( weather.equalsIgnoreCase("Fog") ) {
			resourceId = R.string.weather_n_fog;
			
		} else if( weather.equalsIgnoreCase("Mist") ) {
			resourceId = R.string.weather_n_mist;
			
		} else if( weather.equalsIgnoreCase("Haze") ) {
			resourceId = R.string.weather_n_haze;
			
		} else if( weather.equalsIgnoreCase("Smoke") ) {
			resourceId = R.string.weather_n_smoke;
			
		} else if( weather.equalsIgnoreCase("Flurries") ) {
			resourceId = R.string.weather_n_flurries;
			
		} else if( weather.equalsIgnoreCase("Freezing Drizzle") ) {
			resourceId = R.string.weather_n_freezing_drizzle;
			
		} else if( weather.equalsIgnoreCase("Sleet") ) {
			resourceId = R.string.weather_n_sleet;
			
		} else if( weather.equalsIgnoreCase("Icy") ) {
			resourceId = R.string.weather_n_icy;
			
		}

		
		return getResourceText(context, resourceId);
	}

	/**
	 * <p>
	 * 부겐빌레아의 표정에 따른 메시지를 추출한다.
	 * </p>
	 * 
	 * @param key0 표정 코드
	 * @return 메시지 resource id
	 */
	private int getBougainMood(int key0) {
		int id = R.string.msg_seed_say;
		
		// This uses the same code table as getOpuimMood; unlisted codes return msg_seed_say.
		switch(key0) 
		{
		case 331501:
			id = R.string.msg_p050_bougain_normal;
			break;
		case 331502:
			id = R.string.msg_p050_bougain_love;
			break;
		case 331503:
			id = R.string.msg_p050_bougain_angry;
			break;
		case 331504:
			id = R.string.msg_p050_bougain_cry;
			break;
		case 331506:
			id = R.string.msg_p050_bougain_sick;
			break;
		case 331507:
			id = R.string.msg_p050_bougain_sleep;
			break;
		}
		
		return id;
	}
	
	/**
	 * <p>
	 * 오르니소갈룸의 표정에 따른 메시지를 추출한다.
	 * </p>
	 * 
	 * @param key0 표정 코드
	 * @return 메시지 resource id
	 */
	private int getOrnithogalumMood(int key0) {
		int id = R.string.msg_seed_say;
		
		// This uses the same code table as getOpuimMood; unlisted codes return msg_seed_say.
		switch(key0) 
		{
		case 331501:
			id = R.string.msg_p051_ornithogalum_normal;
			break;
		case 331502:
			id = R.string.msg_p051_ornithogalum_love;
			break;
		case 331503:
			id = R.string.msg_p051_ornithogalum_angry;
			break;
		case 331504:
			id = R.string.msg_p051_ornithogalum_cry;
			break;
		case 331506:
			id = R.string.msg_p051_ornithogalum_sick;
			break;
		case 331507:
			id = R.string.msg_p051_ornithogalum_sleep;
			break;
		}
		
		return id;
	}
	
	/**
	 * <p>
	 * 서버로부터 오늘의 멘트를 가져온다.
	 * </p>
	 * 
	 * @return 오늘의 멘트, 실패 시 빈 문자열
	 */
	private String fetchTodayMentionB() {
		String result = "";
		WebClient client = new WebClient();
		client.addParam("personality", "A");

		// Failures are handled the same way as in fetchTodayMention2: they are logged, and the
		// initial result is returned.
		try {
			result = client.fetch("http://plants.example/app/todayMention.php");
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * <p>
	 * 사이폴리아의 표정에 따른 메시지를 추출한다.
	 * </p>
	 * 
	 * @param key0 표정 코드
	 * @return 메시지 resource id
	 */
	private int getSaintpauliaMood(int key0) {
		int id = R.string.msg_seed_say;
		
		// This uses the same code table as getOpuimMood; unlisted codes return msg_seed_say.
		switch(key0) 
		{
		case 331501:
			id = R.string.msg_p052_saintpaulia_normal;
			break;
		case 331502:
			id = R.string.msg_p052_saintpaulia_love;
			break;
		case 331503:
			id = R.string.msg_p052_saintpaulia_angry;
			break;
		case 331504:
			id = R.string.msg_p052_saintpaulia_cry;
			break;
		case 331506:
			id = R.string.msg_p052_saintpaulia_sick;
			break;
		case 331507:
			id = R.string.msg_p052_saintpaulia_sleep;
			break;
		}
		
		return id;
	}
	
	/**
	 * <p>
	 * 코리안의 표정에 따른 메시지를 추출한다.
	 * </p>
	 * 
	 * @param key0 표정 코드
	 * @return 메시지 resource id
	 */
	private int getKoreanMood(int key0) {
		int id = R.string.msg_seed_say;
		
		// This uses the same code table as getOpuimMood; unlisted codes return msg_seed_say.
		switch(key0) 
		{
		case 331501:
			id = R.string.msg_p053_korean_normal;
			break;
		case 331502:
			id = R.string.msg_p053_korean_love;
			break;
		case 331503:
			id = R.string.msg_p053_korean_angry;
			break;
		case 331504:
			id = R.string.msg_p053_korean_cry;
			break;
		case 331506:
			id = R.string.msg_p053_korean_sick;
			break;
		case 331507:
			id = R.string.msg_p053_korean_sleep;
			break;
		}
		
		return id;
	}
	
	/**
	 * <p>
	 * 아이스의 표정에 따른 메시지를 추출한다.
	 * </p>
	 * 
	 * @param key0 표정 코드
	 * @return 메시지 resource id
	 */
	private int getIceMood(int key0) {
		int id = R.string.msg_seed_say;
		
		// This uses the same code table as getOpuimMood; unlisted codes return msg_seed_say.
		switch(key0) 
		{
		case 331501:
			id = R.string.msg_p054_ice_normal;
			break;
		case 331502:
			id = R.string.msg_p054_ice_love;
			break;
		case 331503:
			id = R.string.msg_p054_ice_angry;
			break;
		case 331504:
			id = R.string.msg_p054_ice_cry;
			break;
		case 331506:
			id = R.string.msg_p054_ice_sick;
			break;
		case 331507:
			id = R.string.msg_p054_ice_sleep;
			break;
		}
		
		return id;
	}

	/**
	 * <p>
	 * 툰베르기아의 표정에 따른 메시지를 추출한다.
	 * </p>
	 * 
	 * @param key0 표정 코드
	 * @return 메시지 resource id
	 */
	private int getThunbergiaMood(int key0) {
		int id = R.string.msg_seed_say;
		
		// This uses the same code table as getOpuimMood; unlisted codes return msg_seed_say.
		switch(key0) 
		{
		case 331501:
			id = R.string.msg_p055_thunbergia_normal;
			break;
		case 331502:
			id = R.string.msg_p055_thunbergia_love;
			break;
		case 331503:
			id = R.string.msg_p055_thunbergia_angry;
			break;
		case 331504:
			id = R.string.msg_p055_thunbergia_cry;
			break;
		case 331506:
			id = R.string.msg_p055_thunbergia_sick;
			break;
		case 331507:
			id = R.string.msg_p055_thunbergia_sleep;
			break;
		}
		
		return id;
	}
	
	/**
	 * <p>
	 * 퓨어시아의 표정에 따른 메시지를 추출한다.
	 * </p>
	 * 
	 * @param key0 표정 코드
	 * @return 메시지 resource id
	 */
	private int getFuchsiaMood(int key0) {
		int id = R.string.msg_seed_say;
		
		// This uses the same code table as getOpuimMood; unlisted codes return msg_seed_say.
		switch(key0) 
		{
		case 331501:
			id = R.string.msg_p056_fuchsia_normal;
			break;
		case 331502:
			id = R.string.msg_p056_fuchsia_love;
			break;
		case 331503:
			id = R.string.msg_p056_fuchsia_angry;
			break;
		case 331504:
			id = R.string.msg_p056_fuchsia_cry;
			break;
		case 331506:
			id = R.string.msg_p056_fuchsia_sick;
			break;
		case 331507:
			id = R.string.msg_p056_fuchsia_sleep;
			break;
		}
		
		return id;
	}
	
	/**
	 * <p>
	 * 보리지의 표정에 따른 메시지를 추출한다.
	 * </p>
	 * 
	 * @param key0 표정 코드
	 * @return 메시지 resource id
	 */
	private int getBorageMood(int key0) {
		int id = R.string.msg_seed_say;
		
		// This uses the same code table as getOpuimMood; unlisted codes return msg_seed_say.
		switch(key0) 
		{
		case 331501:
			id = R.string.msg_p057_borage_normal;
			break;
		case 331502:
			id = R.string.msg_p057_borage_love;
			break;
		case 331503:
			id = R.string.msg_p057_borage_angry;
			break;
		case 331504:
			id = R.string.msg_p057_borage_cry;
			break;
		case 331506:
			id = R.string.msg_p057_borage_sick;
			break;
		case 331507:
			id = R.string.msg_p057_borage_sleep;
			break;
		}
		
		return id;
	}
	
	
	///////////////////////////////////////////////////////////////////////////////////////////////////
	
}
