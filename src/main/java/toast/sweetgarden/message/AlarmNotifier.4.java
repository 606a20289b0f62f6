package toast.sweetgarden.message;

import android.content.Context;
import android.content.SharedPreferences;

import toast.sweetgarden.R;

import ts.util.web.WebClient;
import weather.util.RandomPool;

/**
 * Chooses message text from string resources. It covers per-plant lines keyed by a state id,
 * randomly picked item and hint lines, weather summaries built from values kept in pref, and a
 * mention fetched over the network.
 */
public class AlarmNotifier{
	
	private final String label;
	
	/** 설정정보 */
	private SharedPreferences pref;
	
	/** 설정정보 */
	private SharedPreferences.Editor edit;
	
	private Context context;
	private int countOne;
	
	/**
	 * Maps a state id to this plant's line: 331501 normal, 331502 love, 331503 angry, 331504 cry,
	 * 331506 sick, 331507 sleep. Any other id, 331505 included, gets msg_seed_say.
	 */
	private int getParodiaMessage(int id){
		int str = R.string.msg_seed_say;
		// Every per-plant method repeats this id-to-mood table, so a new state id has to be added
		// to each of them or that plant will fall back to msg_seed_say.
		switch(id){
			case 331501:
				str = R.string.msg_p041_parodia_normal;
				break;
				
			case 331503:
				str = R.string.msg_p041_parodia_angry;
				break;
				
			case 331502:
				str = R.string.msg_p041_parodia_love;
				break;
				
			case 331504:
				str = R.string.msg_p041_parodia_cry;
				break;
				
			case 331506:
				str = R.string.msg_p041_parodia_sick;
				break;
				
			case 331507:
				str = R.string.msg_p041_parodia_sleep;
				break;
				
			default:
				str = R.string.msg_seed_say;
				break;
		}
		return str;
	}
	
	/**
	 * Same state-id mapping as getParodiaMessage, using the p042 mirra lines.
	 */
	private int getMirraMessage(int id){
		int str = R.string.msg_seed_say;
		switch(id){
			case 331501:
				str = R.string.msg_p042_mirra_normal;
				break;
				
			case 331503:
				str = R.string.msg_p042_mirra_angry;
				break;
				
			case 331502:
				str = R.string.msg_p042_mirra_love;
				break;
				
			case 331504:
				str = R.string.msg_p042_mirra_cry;
				break;
				
			case 331506:
				str = R.string.msg_p042_mirra_sick;
				break;
				
			case 331507:
				str = R.string.msg_p042_mirra_sleep;
				break;
				
			default:
				str = R.string.msg_seed_say;
				break;
		}
		return str;
	}
	
	/** Picks one of the saved weather or temperature summaries at random */
	private String getWeatherMessage(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("");
		
		// nextInt(100) yields 0..99, so the bands are 0..32 for today's condition, 33..65 for the
		// forecast condition and 66..99 for today's temperature, a 33/33/34 split.
		int nWeather = RandomPool.getInstance().nextRandom().nextInt(100);
		if(nWeather < 33){
			buffer.append(getResourceText(context, R.string.weather_h_today));
			// With nothing saved under WEATHER_TODAY the condition text is built from "Clear";
			// FORECAST_WEATHER below falls back the same way.
			buffer.append(this.describeWeatherH(pref.getString("WEATHER_TODAY", "Clear")));
		}else if(nWeather < 66){
			buffer.append(getResourceText(context, R.string.weather_h_tomorrow));
			buffer.append(this.describeWeatherH(pref.getString("FORECAST_WEATHER", "Clear")));
		}else if(nWeather <= 100){
			buffer.append(getResourceText(context, R.string.weather_h_today_temp_1));
			// TEMPERATURE defaults to 0, so before any weather has been stored this branch shows a
			// temperature of 0 rather than an empty message.
			buffer.append(Integer.toString(this.pref.getInt("TEMPERATURE", 0)));
			buffer.append(getResourceText(context, R.string.weather_h_today_temp_2));
		}else if(nWeather <= 120){
			buffer.append(getResourceText(context, R.string.weather_h_tomorrow_temp_1));
			buffer.append(Integer.toString(pref.getInt("FORECAST_LOW_TEMPERATURE", 0)));
			buffer.append(getResourceText(context, R.string.weather_h_tomorrow_temp_2));
			buffer.append(getResourceText(context, R.string.weather_h_tomorrow_temp_3));
			buffer.append(Integer.toString(pref.getInt("FORECAST_HIGH_TEMPERATURE", 0)));
			buffer.append(getResourceText(context, R.string.weather_h_tomorrow_temp_4));
		}
		
		if(buffer.toString().equalsIgnoreCase(""))
			return "";
		else
			return buffer.toString();
	}
	
	/**
	 * Same state-id mapping as getParodiaMessage, using the p043 cereus lines.
	 */
	private int getCereusMessage(int id){
		int str = R.string.msg_seed_say;
		switch(id){
			case 331501:
				str = R.string.msg_p043_cereus_normal;
				break;
				
			case 331503:
				str = R.string.msg_p043_cereus_angry;
				break;
				
			case 331502:
				str = R.string.msg_p043_cereus_love;
				break;
				
			case 331504:
				str = R.string.msg_p043_cereus_cry;
				break;
				
			case 331506:
				str = R.string.msg_p043_cereus_sick;
				break;
				
			case 331507:
				str = R.string.msg_p043_cereus_sleep;
				break;
				
			default:
				str = R.string.msg_seed_say;
				break;
		}
		return str;
	}
	
	/**
	 * Fetches a line of text over the network with personality fixed to "A". This blocks for the
	 * length of the request.
	 */
	private String getTodayMention(){
		String str = "";
		WebClient web = new WebClient();
		web.addParam("personality", "A");
		try {
			str = web.fetch("http://plant-talk.example/plants/todayMention.php");
		} catch (Exception e) {
			str = "";
			e.printStackTrace();
		}
		
		return str;
	}
	
	/**
	 * Returns one of three love message ids chosen at random. The initial value is only a fallback
	 * and is overwritten on every path.
	 */
	private int getLoveMessageId(){
		int str = R.string.msg_i_love_1;
		// nextInt(100) gives 0..99: 0..32 picks the first line, 33..65 the second and 66..99 the
		// third, a 33/33/34 split.
		int nLove = RandomPool.getInstance().nextRandom().nextInt(100);
		if(nLove < 33){
			str = R.string.msg_i_love_1;
		}else if(nLove < 66){
			str = R.string.msg_i_love_2;
		}else if(nLove < 100){
			str = R.string.msg_i_love_3;
		}
		return str;
	}
	
	/**
	 * Same state-id mapping as getParodiaMessage, using the p044 century lines.
	 */
	private int getCenturyMessage(int id){
		int str = R.string.msg_seed_say;
		switch(id){
			case 331501:
				str = R.string.msg_p044_century_normal;
				break;
				
			case 331503:
				str = R.string.msg_p044_century_angry;
				break;
				
			case 331502:
				str = R.string.msg_p044_century_love;
				break;
				
			case 331504:
				str = R.string.msg_p044_century_cry;
				break;
				
			case 331506:
				str = R.string.msg_p044_century_sick;
				break;
				
			case 331507:
				str = R.string.msg_p044_century_sleep;
				break;
				
			default:
				str = R.string.msg_seed_say;
				break;
		}
		return str;
	}
	
	/**
	 * Random pick among three fertilizer lines, using the same 33/33/34 bands as getLoveMessageId.
	 * The third branch only ever sees 66..99.
	 */
	private int getFertilizerMessageId(){
		int str = R.string.msg_i_fertilizer_1;
		int nFertilizer = RandomPool.getInstance().nextRandom().nextInt(100);
		if(nFertilizer < 33){
			str = R.string.msg_i_fertilizer_1;
		}else if(nFertilizer < 66){
			str = R.string.msg_i_fertilizer_2;
		}else if(nFertilizer <= 100){
			str = R.string.msg_i_fertilizer_3;
		}
		return str;
	}
	
	/**
	 * Same state-id mapping as getParodiaMessage, using the p045 mini lines.
	 */
	private int getMiniMessage(int id){
		int str = R.string.msg_seed_say;
		switch(id){
			case 331501:
				str = R.string.msg_p045_mini_normal;
				break;
				
			case 331503:
				str = R.string.msg_p045_mini_angry;
				break;
				
			case 331502:
				str = R.string.msg_p045_mini_love;
				break;
				
			case 331504:
				str = R.string.msg_p045_mini_cry;
				break;
				
			case 331506:
				str = R.string.msg_p045_mini_sick;
				break;
				
			case 331507:
				str = R.string.msg_p045_mini_sleep;
				break;
				
			default:
				str = R.string.msg_seed_say;
				break;
		}
		return str;
	}
	
	/**
	 * Random pick among three supplement lines, using the same bands as getLoveMessageId.
	 */
	private int getSupplementMessageId(){
		int str = R.string.msg_i_supplement_1;
		int nSupplement = RandomPool.getInstance().nextRandom().nextInt(100);
		if(nSupplement < 33){
			str = R.string.msg_i_supplement_1;
		}else if(nSupplement < 66){
			str = R.string.msg_i_supplement_2;
		}else if(nSupplement <= 100){
			str = R.string.msg_i_supplement_3;
		}
		return str;
	}
	
	/**
	 * Same state-id mapping as getParodiaMessage, using the p046 macho lines.
	 */
	private int getMachoMessage(int id){
		int str = R.string.msg_seed_say;
		switch(id){
			case 331501:
				str = R.string.msg_p046_macho_normal;
				break;
				
			case 331503:
				str = R.string.msg_p046_macho_angry;
				break;
				
			case 331502:
				str = R.string.msg_p046_macho_love;
				break;
				
			case 331504:
				str = R.string.msg_p046_macho_cry;
				break;
				
			case 331506:
				str = R.string.msg_p046_macho_sick;
				break;
				
			case 331507:
				str = R.string.msg_p046_macho_sleep;
				break;
				
			default:
				str = R.string.msg_seed_say;
				break;
		}
		return str;
	}
	
	/**
	 * Random pick among three music lines, using the same bands as getLoveMessageId.
	 */
	private int getMusicMessageId(){
		int str = R.string.msg_i_music_1;
		int nMusic = RandomPool.getInstance().nextRandom().nextInt(100);
		if(nMusic < 33){
			str = R.string.msg_i_music_1;
		}else if(nMusic < 66){
			str = R.string.msg_i_music_2;
		}else if(nMusic <= 100){
			str = R.string.msg_i_music_3;
		}
		return str;
	}
	
	/**
	 * Same state-id mapping as getParodiaMessage, using the p047 gymnocalycium lines.
	 */
	private int getGymnocalyciumMessage(int id){
		int str = R.string.msg_seed_say;
		switch(id){
			case 331501:
				str = R.string.msg_p047_gymnocalycium_normal;
				break;
				
			case 331503:
				str = R.string.msg_p047_gymnocalycium_angry;
				break;
				
			case 331502:
				str = R.string.msg_p047_gymnocalycium_love;
				break;
				
			case 331504:
				str = R.string.msg_p047_gymnocalycium_cry;
				break;
				
			case 331506:
				str = R.string.msg_p047_gymnocalycium_sick;
				break;
				
			case 331507:
				str = R.string.msg_p047_gymnocalycium_sleep;
				break;
				
			default:
				str = R.string.msg_seed_say;
				break;
		}
		return str;
	}
	
	/**
	 * Random pick among three pot lines, using the same bands as getLoveMessageId.
	 */
	private int getPotMessageId(){
		int str = R.string.msg_i_pot_1;
		int nPot = RandomPool.getInstance().nextRandom().nextInt(100);
		if(nPot < 33){
			str = R.string.msg_i_pot_1;
		}else if(nPot < 66){
			str = R.string.msg_i_pot_2;
		}else if(nPot <= 100){
			str = R.string.msg_i_pot_3;
		}
		return str;
	}
	
	/**
	 * Same state-id mapping as getParodiaMessage, using the p048 pharaoh lines.
	 */
	private int getPharaohMessage(int id){
		int str = R.string.msg_seed_say;
		switch(id){
			case 331501:
				str = R.string.msg_p048_pharaoh_normal;
				break;
				
			case 331503:
				str = R.string.msg_p048_pharaoh_angry;
				break;
				
			case 331502:
				str = R.string.msg_p048_pharaoh_love;
				break;
				
			case 331504:
				str = R.string.msg_p048_pharaoh_cry;
				break;
				
			case 331506:
				str = R.string.msg_p048_pharaoh_sick;
				break;
				
			case 331507:
				str = R.string.msg_p048_pharaoh_sleep;
				break;
				
			default:
				str = R.string.msg_seed_say;
				break;
		}
		return str;
	}
	
	/**
	 * Random pick among three hope lines, using the same bands as getLoveMessageId.
	 */
	private int getHopeMessageId(){
		int str = R.string.msg_i_hope_1;
		int nHope = RandomPool.getInstance().nextRandom().nextInt(100);
		if(nHope < 33){
			str = R.string.msg_i_hope_1;
		}else if(nHope < 66){
			str = R.string.msg_i_hope_2;
		}else if(nHope <= 100){
			str = R.string.msg_i_hope_3;
		}
		return str;
	}
	
	/**
	 * Same state-id mapping as getParodiaMessage, using the p049 dionaea lines.
	 */
	private int getDionaeaMessage(int id){
		int str = R.string.msg_seed_say;
		switch(id){
			case 331501:
				str = R.string.msg_p049_dionaea_normal;
				break;
				
			case 331503:
				str = R.string.msg_p049_dionaea_angry;
				break;
				
			case 331502:
				str = R.string.msg_p049_dionaea_love;
				break;
				
			case 331504:
				str = R.string.msg_p049_dionaea_cry;
				break;
				
			case 331506:
				str = R.string.msg_p049_dionaea_sick;
				break;
				
			case 331507:
				str = R.string.msg_p049_dionaea_sleep;
				break;
				
			default:
				str = R.string.msg_seed_say;
				break;
		}
		return str;
	}
	
	/**
	 * Random pick among the three msg_n fertilizer lines, using the same bands as
	 * getLoveMessageId.
	 */
	private int getFertilizerHintId(){
		int str = R.string.msg_n_fertilizer_1;
		int nFertilizer = RandomPool.getInstance().nextRandom().nextInt(100);
		if(nFertilizer < 33){
			str = R.string.msg_n_fertilizer_1;
		}else if(nFertilizer < 66){
			str = R.string.msg_n_fertilizer_2;
		}else if(nFertilizer <= 100){
			str = R.string.msg_n_fertilizer_3;
		}
		return str;
	}
	
	/**
	 * Turns a condition name into its "a" phrasing. Matching ignores case, so "light rain" and
	 * "Light Rain" give the same text.
	 */
	private String describeWeatherA(String weather){
		int nString = R.string.weather_not_information;
		// weather must not be null, since equalsIgnoreCase is called on it.
		if (weather.equalsIgnoreCase("Clear")){
			nString = R.string.weather_a_clear;
		}else if (weather.equalsIgnoreCase("Sunny")){
			nString = R.string.weather_a_sunny;
		}else if (weather.equalsIgnoreCase("Partly Sunny")){
			nString = R.string.weather_a_partyl_sunny;
		}else if (weather.equalsIgnoreCase("Mostly Sunny")){
			nString = R.string.weather_a_mostly_sunny;
		}else if (weather.equalsIgnoreCase("Cloudy")){
			nString = R.string.weather_a_cloudy;
		}else if (weather.equalsIgnoreCase("Partly Cloudy")){
			nString = R.string.weather_a_partly_cloudy;
		}else if (weather.equalsIgnoreCase("Mostly Cloudy")){
			nString = R.string.weather_a_mostly_cloudy;
		}else if (weather.equalsIgnoreCase("Overcast")){
			nString = R.string.weather_a_overcast;
		}else if (weather.equalsIgnoreCase("Rain")){
			nString = R.string.weather_a_rain;
		}else if (weather.equalsIgnoreCase("Rain and Snow")){
			nString = R.string.weather_a_rain_and_snow;
		}else if (weather.equalsIgnoreCase("Light Rain")){
			nString = R.string.weather_a_light_rain;
		}else if (weather.equalsIgnoreCase("Showers")){
			nString = R.string.weather_a_showers;
		}else if (weather.equalsIgnoreCase("Storm")){
			nString = R.string.weather_a_storm;
		}else if (weather.equalsIgnoreCase("Thunderstorm")){
			nString = R.string.weather_a_thunderstorm;
		}else if (weather.equalsIgnoreCase("Snow")){
			nString = R.string.weather_a_snow;
		}else if (weather.equalsIgnoreCase("Light Snow")){
			nString = R.string.weather_a_light_snow;
		}else if (weather.equalsIgnoreCase("Snow Showers")){
			nString = R.string.weather_a_snow_showers;
		}else if (weather.equalsIgnoreCase("Hail")){
			nString = R.string.weather_a_hail;
		}else if (weather.equalsIgnoreCase("Chance of TStorm")){
			nString = R.string.weather_a_chance_of_tstorm;
		}else if (weather.equalsIgnoreCase("Chance of Snow")){
			nString = R.string.weather_a_chance_of_snow;
		}else if (weather.equalsIgnoreCase("Chance of Storm")){
			nString = R.string.weather_a_chance_of_storm;
		}else if (weather.equalsIgnoreCase("Chance of Rain")){
			nString = R.string.weather_a_chance_of_rain;
		}else if (weather.equalsIgnoreCase("Scattered Thunderstorms")){
			nString = R.string.weather_a_scattered_thunderstorms;
		}else if (weather.equalsIgnoreCase("Scattered Showers")){
			nString = R.string.weather_a_scattered_showers;
		}else if (weather.equalsIgnoreCase("Dust")){
			nString = R.string.weather_a_dust;
		}else if (weather.equalsIgnoreCase("Fog")){
			nString = R.string.weather_a_fog;
		}else if (weather.equalsIgnoreCase("Mist")){
			nString = R.string.weather_a_mist;
		}else if (weather.equalsIgnoreCase("Haze")){
			nString = R.string.weather_a_haze;
		}else if (weather.equalsIgnoreCase("Smoke")){
			nString = R.string.weather_a_smoke;
		}else if (weather.equalsIgnoreCase("Flurries")){
			nString = R.string.weather_a_flurries;
		}else if (weather.equalsIgnoreCase("Freezing Drizzle")){
			nString = R.string.weather_a_freezing_drizzle;
		}else if (weather.equalsIgnoreCase("Sleet")){
			nString = R.string.weather_a_sleet;
		}else if (weather.equalsIgnoreCase("Icy")){
			nString = R.string.weather_a_icy;
		}
		
		// A name not in the list, including an empty string, yields the weather_not_information
		// text.
		return getResourceText(context, nString);
	}
	
	/**
	 * Random pick among the three msg_n supplement lines, using the same bands as
	 * getLoveMessageId.
	 */
	private int getSupplementHintId(){
		int str = R.string.msg_n_supplement_1;
		int nSupplement = RandomPool.getInstance().nextRandom().nextInt(100);
		if(nSupplement < 33){
			str = R.string.msg_n_supplement_1;
		}else if(nSupplement < 66){
			str = R.string.msg_n_supplement_2;
		}else if(nSupplement <= 100){
			str = R.string.msg_n_supplement_3;
		}
		return str;
	}
	
	/**
	 * Turns a condition name into its "b" phrasing. It keeps the same name list and the same
	 * case-insensitive matching as describeWeatherA, so a condition added to one should be added
	 * to the other.
	 */
	private String describeWeatherB(String weather){
		int nString = R.string.weather_not_information;
		// weather must not be null here either. Unknown names fall back to
		// weather_not_information.
		if (weather.equalsIgnoreCase("Clear")){
			nString = R.string.weather_b_clear;
		}else if (weather.equalsIgnoreCase("Sunny")){
			nString = R.string.weather_b_sunny;
		}else if (weather.equalsIgnoreCase("Partly Sunny")){
			nString = R.string.weather_b_partyl_sunny;
		}else if (weather.equalsIgnoreCase("Mostly Sunny")){
			nString = R.string.weather_b_mostly_sunny;
		}else if (weather.equalsIgnoreCase("Cloudy")){
			nString = R.string.weather_b_cloudy;
		}else if (weather.equalsIgnoreCase("Partly Cloudy")){
			nString = R.string.weather_b_partly_cloudy;
		}else if (weather.equalsIgnoreCase("Mostly Cloudy")){
			nString = R.string.weather_b_mostly_cloudy;
		}else if (weather.equalsIgnoreCase("Overcast")){
			nString = R.string.weather_b_overcast;
		}else if (weather.equalsIgnoreCase("Rain")){
			nString = R.string.weather_b_rain;
		}else if (weather.equalsIgnoreCase("Rain and Snow")){
			nString = R.string.weather_b_rain_and_snow;
		}else if (weather.equalsIgnoreCase("Light Rain")){
			nString = R.string.weather_b_light_rain;
		}else if (weather.equalsIgnoreCase("Showers")){
			nString = R.string.weather_b_showers;
		}else if (weather.equalsIgnoreCase("Storm")){
			nString = R.string.weather_b_storm;
		}else if (weather.equalsIgnoreCase("Thunderstorm")){
			nString = R.string.weather_b_thunderstorm;
		}else if (weather.equalsIgnoreCase("Snow")){
			nString = R.string.weather_b_snow;
		}else if (weather.equalsIgnoreCase("Light Snow")){
			nString = R.string.weather_b_light_snow;
		}else if (weather.equalsIgnoreCase("Snow Showers")){
			nString = R.string.weather_b_snow_showers;
		}else if (weather.equalsIgnoreCase("Hail")){
			nString = R.string.weather_b_hail;
		}else if (weather.equalsIgnoreCase("Chance of TStorm")){
			nString = R.string.weather_b_chance_of_tstorm;
		}else if (weather.equalsIgnoreCase("Chance of Snow")){
			nString = R.string.weather_b_chance_of_snow;
		}else if (weather.equalsIgnoreCase("Chance of Storm")){
			nString = R.string.weather_b_chance_of_storm;
		}else if (weather.equalsIgnoreCase("Chance of Rain")){
			nString = R.string.weather_b_chance_of_rain;
		}else if (weather.equalsIgnoreCase("Scattered Thunderstorms")){
			nString = R.string.weather_b_scattered_thunderstorms;
		}else if (weather.equalsIgnoreCase("Scattered Showers")){
			nString = R.string.weather_b_scattered_showers;
		}else if (weather.equalsIgnoreCase("Dust")){
			nString = R.string.weather_b_dust;
		}else if (weather.equalsIgnoreCase("Fog")){
			nString = R.string.weather_b_fog;
		}else if (weather.equalsIgnoreCase("Mist")){
			nString = R.string.weather_b_mist;
		}else if (weather.equalsIgnoreCase("Haze")){
			nString = R.string.weather_b_haze;
		}else if (weather.equalsIgnoreCase("Smoke")){
			nString = R.string.weather_b_smoke;
		}else if (weather.equalsIgnoreCase("Flurries")){
			nString = R.string.weather_b_flurries;
		}else if (weather.equalsIgnoreCase("Freezing Drizzle")){
			nString = R.string.weather_b_freezing_drizzle;
		}else if (weather.equalsIgnoreCase("Sleet")){
			nString = R.string.weather_b_sleet;
		}else if (weather.equalsIgnoreCase("Icy")){
			nString = R.string.weather_b_icy;
		}
		
		return getResourceText(context, nString);
	}
	
	/**
	 * Random pick among the three msg_n music lines, using the same bands as getLoveMessageId.
	 */
	private int getMusicHintId(){
		int str = R.string.msg_n_music_1;
		int nMusic = RandomPool.getInstance().nextRandom().nextInt(100);
		if(nMusic < 33){
			str = R.string.msg_n_music_1;
		}else if(nMusic < 66){
			str = R.string.msg_n_music_2;
		}else if(nMusic <= 100){
			str = R.string.msg_n_music_3;
		}
		return str;
	}
}
