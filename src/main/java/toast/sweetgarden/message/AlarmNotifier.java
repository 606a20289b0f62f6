package toast.sweetgarden.message;

import android.content.Context;
import android.content.SharedPreferences;

import toast.sweetgarden.R;

import weather.util.RandomPool;
import ts.util.web.WebClient;

/*
 *  각 식물의 대사 불러오기
 */

public class AlarmNotifier {

	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;
	
	private Context context;
	
	private int waterLevel;
	
	private final String label = "PlantDialog";

	private final int codeOne = 101;
	private final int codeTwo = 202;
	private final int codeThree = 303;
	private final int codeFour = 404;
	private final int codeFive = 505;
	
	private final int levelO = 10000;
	private final int levelP = 20000;
	
	private final int dustLimit = 30000;
	
	private final int batteryLimit = 40000;
	
	private final int levelS = 50000;
	
	private int countOne;
	private int countTwo;
	private int countThree;
	private char[] flags;
	
	public AlarmNotifier(){
		
	}
	
	/**
	 * nextInt(100) yields 0..99, split 33/33/34 across the three lines; the final branch catches
	 * 66..99.
	 */
	private int abSupplementText(){
		int countThree = R.string.msg_ab_supplement_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			countThree = R.string.msg_ab_supplement_1;
		}
		else if(seed < 66){
			countThree = R.string.msg_ab_supplement_2;
		}
		else if(seed<= 100){
			countThree = R.string.msg_ab_supplement_3;
		}
		return countThree;
	}
	
	
	
	/* i 관련 메세지 함수 */
	
	private int babblingText(int count){
		// Picks a babbling line from a range that widens with count: 4 draws from 0..59, 5 from
		// 0..99 and 6 from 0..139. Any other count leaves seed at 0, so it always yields
		// msg_i_babbling_1.
		int countFive = R.string.msg_i_babbling_1;
		int seed = 0;
		if(count == 4){
			seed = RandomPool.getInstance().nextRandom().nextInt(60);
		}
		else if(count == 5){
			seed = RandomPool.getInstance().nextRandom().nextInt(100);
		}
		else if(count == 6){
			seed = RandomPool.getInstance().nextRandom().nextInt(140);
		}
		
		
			// Each bucket uses an inclusive upper bound, so the first holds 21 values (0..20) and
			// the later ones hold 20. With count 4 the third bucket is 41..59, only 19 values. The
			// two joke lines can only come from count 6.
			if(seed <= 20){
				countFive = R.string.msg_i_babbling_1;
			}
			else if(seed <= 40){
				countFive = R.string.msg_i_babbling_2;
			}
			else if(seed <= 60){
				countFive = R.string.msg_i_babbling_3;
			}
			else if(seed <= 80){
				countFive = R.string.msg_i_babbling_4;
			}
			else if(seed <= 100){
				countFive = R.string.msg_i_babbling_5;
			}
			else if(seed <= 120){
				countFive = R.string.msg_i_joke_1;
			}
			else if(seed <= 140){
				countFive = R.string.msg_i_joke_2;
			}
		return countFive;
	}

	/**
	 * Same 33/33/34 split as abSupplementText.
	 */
	private int abMusicText(){
		int countThree = R.string.msg_ab_music_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			countThree = R.string.msg_ab_music_1;
		}
		else if(seed < 66){
			countThree = R.string.msg_ab_music_2;
		}
		else if(seed<= 100){
			countThree = R.string.msg_ab_music_3;
		}
		return countThree;
	}
	
	
	/**
	 * The chain covers every int, so a battery line is always chosen and the initial 0 is never
	 * returned. At most 10 gives battery_6, 11..20 battery_5, 21..30 battery_4, 31..60 battery_3,
	 * 61..99 battery_2, and 100 or more battery_1. Negative input lands in the battery_6 band.
	 */
	private int batteryText(int battery){
		int countO = 0; 

		if(battery <= 10){
			countO = R.string.msg_i_battery_6;
		}
		else if(battery <= 20){
			countO = R.string.msg_i_battery_5;
		}
		else if(battery <= 30){
			countO = R.string.msg_i_battery_4;
		}	
		else if(battery <= 60){
			countO = R.string.msg_i_battery_3;
		}
		else if(battery < 100){
			countO = R.string.msg_i_battery_2;
		}	
		else if(battery >= 100){
			countO = R.string.msg_i_battery_1;
		}	
		return countO;
	}
	
	/**
	 * Same 33/33/34 split as abSupplementText.
	 */
	private int abPotText(){
		int countThree = R.string.msg_ab_pot_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			countThree = R.string.msg_ab_pot_1;
		}
		else if(seed < 66){
			countThree = R.string.msg_ab_pot_2;
		}
		else if(seed<= 100){
			countThree = R.string.msg_ab_pot_3;
		}
		return countThree;
	}
	
	
	

	
	
	//식물 아이디를 그룹 코드로 변환, 없으면 -1
	private int plantGroupId(int groupId){
		// Groups are matched on the whole seven-digit id, never on a prefix. Groups 3, 4 and 5
		// share the leading digits 7250..7360 and differ only in the trailing digits. For example,
		// 7250025 maps to 6677030 while 7250037 maps to 6677040. Each group lists 12 ids.
		int color = 0;
		switch (groupId) {
			//1
			case 7010001:
				color = 6677010;
				break;
			case 7020002:
				color = 6677010;
				break;	
			case 7030003:
				color = 6677010;
				break;	
			case 7040004:
				color = 6677010;
				break;	
			case 7050005:
				color = 6677010;
				break;	
			case 7060006:
				color = 6677010;
				break;	
			case 7070007:
				color = 6677010;
				break;	
			case 7080008:
				color = 6677010;
				break;	
			case 7090009:
				color = 6677010;
				break;	
			case 7100010:
				color = 6677010;
				break;	
			case 7110011:
				color = 6677010;
				break;	
			case 7120012:
				color = 6677010;
				break;
			//2
			case 7130013:
				color = 6677020;
				break;
			case 7140014:
				color = 6677020;
				break;
			case 7150015:
				color = 6677020;
				break;
			case 7160016:
				color = 6677020;
				break;	
			case 7170017:
				color = 6677020;
				break;	
			case 7180018:
				color = 6677020;
				break;	
			case 7190019:
				color = 6677020;
				break;	
			case 7200020:
				color = 6677020;
				break;	
			case 7210021:
				color = 6677020;
				break;	
			case 7220022:
				color = 6677020;
				break;
			case 7230023:
				color = 6677020;
				break;	
			case 7240024:
				color = 6677020;
				break;
			//3
			case 7250025:
				color = 6677030;
				break;
			case 7260026:
				color = 6677030;
				break;
			case 7270027:
				color = 6677030;
				break;
			case 7280028:
				color = 6677030;
				break;	
			case 7290029:
				color = 6677030;
				break;	
			case 7300030:
				color = 6677030;
				break;	
			case 7310031:
				color = 6677030;
				break;	
			case 7320032:
				color = 6677030;
				break;	
			case 7330033:
				color = 6677030;
				break;	
			case 7340034:
				color = 6677030;
				break;
			case 7350035:
				color = 6677030;
				break;	
			case 7360036:
				color = 6677030;
				break;
			//4
			case 7250037:
				color = 6677040;
				break;
			case 7260038:
				color = 6677040;
				break;
			case 7270039:
				color = 6677040;
				break;
			case 7280040:
				color = 6677040;
				break;	
			case 7290041:
				color = 6677040;
				break;	
			case 7300042:
				color = 6677040;
				break;	
			case 7310043:
				color = 6677040;
				break;	
			case 7320044:
				color = 6677040;
				break;	
			case 7330045:
				color = 6677040;
				break;	
			case 7340046:
				color = 6677040;
				break;
			case 7350047:
				color = 6677040;
				break;	
			case 7360048:
				color = 6677040;
				break;	
			//5
			case 7250049:
				color = 6677050;
				break;
			case 7260050:
				color = 6677050;
				break;
			case 7270051:
				color = 6677050;
				break;
			case 7280052:
				color = 6677050;
				break;	
			case 7290053:
				color = 6677050;
				break;	
			case 7300054:
				color = 6677050;
				break;	
			case 7310055:
				color = 6677050;
				break;	
			case 7320056:
				color = 6677050;
				break;	
			case 7330057:
				color = 6677050;
				break;	
			case 7340058:
				color = 6677050;
				break;
			case 7350059:
				color = 6677050;
				break;	
			case 7360060:
				color = 6677050;
				break;		
			default:
				color = -1;
				
				
		}

		
		return color;
	}

	/**
	 * Same 33/33/34 split as abSupplementText.
	 */
	private int abHopeText(){
		int countThree = R.string.msg_ab_hope_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			countThree = R.string.msg_ab_hope_1;
		}
		else if(seed < 66){
			countThree = R.string.msg_ab_hope_2;
		}
		else if(seed<= 100){
			countThree = R.string.msg_ab_hope_3;
		}
		return countThree;
	}
	
	
	/**
	 * Thought codes run 331501..331507 with no case for 331505, so 331505 and any unknown code
	 * return msg_seed_say.
	 */
	private int tulipText(int thought){
		int countThree = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			countThree = R.string.msg_p001_tulipared_normal;
			break;
		case 331502:
			countThree = R.string.msg_p001_tulipared_love;
			break;
		case 331503:
			countThree = R.string.msg_p001_tulipared_angry;
			break;
		case 331504:
			countThree = R.string.msg_p001_tulipared_cry;
			break;
		
		case 331506:
			countThree = R.string.msg_p001_tulipared_sick;
			break;
		case 331507:
			countThree = R.string.msg_p001_tulipared_sleep;
			break;
		default:
			break;
		}
		
		
		return countThree;
	}
	
	/**
	 * Same thought-code table as tulipText for the p002 lines; 331505 falls back to msg_seed_say.
	 */
	private int coismosText(int thought){
		int countThree = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			countThree = R.string.msg_p002_coismos_normal;
			break;
		case 331502:
			countThree = R.string.msg_p002_coismos_love;
			break;
		case 331503:
			countThree = R.string.msg_p002_coismos_angry;
			break;
		case 331504:
			countThree = R.string.msg_p002_coismos_cry;
			break;
		
		case 331506:
			countThree = R.string.msg_p002_coismos_sick;
			break;
		case 331507:
			countThree = R.string.msg_p002_coismos_sleep;
			break;
		default:
			break;
		}
		
		
		return countThree;
	}
	
	
	
	
	
	
	
	/**
	 * context and prefs must be assigned before this runs; the constructor sets neither.
	 */
	private String weatherTextAb() {
		StringBuffer weatherText = new StringBuffer();

		weatherText.append("");
		
		// nextInt(100) yields 0..99, so the three bands hold 33, 33 and 34 values; the third
		// branch catches 66..99.
		int seedAb3 = RandomPool.getInstance().nextRandom().nextInt(100);	

		if (seedAb3 < 33) { //오늘 날씨, 여기서 33퍼, 33퍼, 34퍼
			weatherText.append(getResourceText(context, R.string.weather_ab_today));
			// Missing keys fall back to "Clear" for weather strings and 0 for temperatures, so a
			// sentence is still built before any weather has been stored.
			weatherText.append(abbreviate(prefs.getString("WEATHER_TODAY", "Clear")));
		} 
		else if(seedAb3 < 66) { //내일 날씨
			weatherText.append(getResourceText(context, R.string.weather_ab_tomorrow));
			weatherText.append(abbreviate(prefs.getString("FORECAST_WEATHER", "Clear")));
		}
		else if(seedAb3 <= 100) {
			//오늘 기온
			weatherText.append(getResourceText(context, R.string.weather_ab_today_temp_1));
			weatherText.append(Integer.toString(prefs.getInt("TEMPERATURE", 0)));
			weatherText.append(getResourceText(context, R.string.weather_ab_today_temp_2));
		}
		else if(seedAb3 <= 120){
			//내일 최저, 최고 기온
			weatherText.append(getResourceText(context, R.string.weather_ab_tomorrow_temp_1));
			weatherText.append(Integer.toString(prefs.getInt("FORECAST_LOW_TEMPERATURE", 0)));
			weatherText.append(getResourceText(context, R.string.weather_ab_tomorrow_temp_2));
			weatherText.append(getResourceText(context, R.string.weather_ab_tomorrow_temp_3));
			weatherText.append(Integer.toString(prefs.getInt("FORECAST_HIGH_TEMPERATURE", 0)));
			weatherText.append(getResourceText(context, R.string.weather_ab_tomorrow_temp_4));
		}
		// The leading append("") adds nothing, so the buffer is empty only when no branch appended
		// text; "" is returned then.
		if(weatherText.toString().equalsIgnoreCase("")){
			return "";
		}
		else{
			return weatherText.toString();
		}
	}
	/**
	 * Same thought-code table as tulipText for the p003 lines.
	 */
	private int pharbitisText(int thought){
		int countThree = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			countThree = R.string.msg_p003_pharbitis_normal;
			break;
		case 331502:
			countThree = R.string.msg_p003_pharbitis_love;
			break;
		case 331503:
			countThree = R.string.msg_p003_pharbitis_angry;
			break;
		case 331504:
			countThree = R.string.msg_p003_pharbitis_cry;
			break;
		
		case 331506:
			countThree = R.string.msg_p003_pharbitis_sick;
			break;
		case 331507:
			countThree = R.string.msg_p003_pharbitis_sleep;
			break;
		default:
			break;
		}
		
		
		return countThree;
	}
	
	

	

	
	/**
	 * Any exception from the request is printed and swallowed, and "" is returned, so a caller
	 * cannot tell a failed request from an empty reply.
	 */
	private String fetchTodayMention() {

		WebClient client = new WebClient();
		client.addParam("personality", "A");

		try {
			return client.fetch("http://plants.example/app/todayMention.php");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	
	
	/**
	 * The last test is < 100 rather than <= 100, but seed never exceeds 99, so the split is still
	 * 33/33/34.
	 */
	private int oLoveText(){
		int countTwo = R.string.msg_o_love_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			countTwo = R.string.msg_o_love_1;
		}
		else if(seed < 66){
			countTwo = R.string.msg_o_love_2;
		}
		else if(seed< 100){
			countTwo = R.string.msg_o_love_3;
		}
		return countTwo;
	}
	/**
	 * Same thought-code table as tulipText for the p004 lines.
	 */
	private int liliumText(int thought){
		int countThree = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			countThree = R.string.msg_p004_lilium_normal;
			break;
		case 331502:
			countThree = R.string.msg_p004_lilium_love;
			break;
		case 331503:
			countThree = R.string.msg_p004_lilium_angry;
			break;
		case 331504:
			countThree = R.string.msg_p004_lilium_cry;
			break;
		
		case 331506:
			countThree = R.string.msg_p004_lilium_sick;
			break;
		case 331507:
			countThree = R.string.msg_p004_lilium_sleep;
			break;
		default:
			break;
		}
		
		
		return countThree;
	}

	/**
	 * Same 33/33/34 split as abSupplementText.
	 */
	private int oFertilizerText(){
		int countTwo = R.string.msg_o_fertilizer_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			countTwo = R.string.msg_o_fertilizer_1;
		}
		else if(seed < 66){
			countTwo = R.string.msg_o_fertilizer_2;
		}
		else if(seed<= 100){
			countTwo = R.string.msg_o_fertilizer_3;
		}
		return countTwo;
	}
	
	/**
	 * Same thought-code table as tulipText for the p005 lines.
	 */
	private int narcissusText(int thought){
		int countThree = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			countThree = R.string.msg_p005_narcissus_normal;
			break;
		case 331502:
			countThree = R.string.msg_p005_narcissus_love;
			break;
		case 331503:
			countThree = R.string.msg_p005_narcissus_angry;
			break;
		case 331504:
			countThree = R.string.msg_p005_narcissus_cry;
			break;
		
		case 331506:
			countThree = R.string.msg_p005_narcissus_sick;
			break;
		case 331507:
			countThree = R.string.msg_p005_narcissus_sleep;
			break;
		default:
			break;
		}
		
		
		return countThree;
	}
	
	
	/**
	 * Same 33/33/34 split as abSupplementText.
	 */
	private int oSupplementText(){
		int countTwo = R.string.msg_o_supplement_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			countTwo = R.string.msg_o_supplement_1;
		}
		else if(seed < 66){
			countTwo = R.string.msg_o_supplement_2;
		}
		else if(seed<= 100){
			countTwo = R.string.msg_o_supplement_3;
		}
		return countTwo;
	}

	/**
	 * Same thought-code table as tulipText for the p006 lines.
	 */
	private int fireText(int thought){
		int countThree = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			countThree = R.string.msg_p006_fire_normal;
			break;
		case 331502:
			countThree = R.string.msg_p006_fire_love;
			break;
		case 331503:
			countThree = R.string.msg_p006_fire_angry;
			break;
		case 331504:
			countThree = R.string.msg_p006_fire_cry;
			break;
		
		case 331506:
			countThree = R.string.msg_p006_fire_sick;
			break;
		case 331507:
			countThree = R.string.msg_p006_fire_sleep;
			break;
		default:
			break;
		}
		
		
		return countThree;
	}
	
	
	
		

	/**
	 * Same 33/33/34 split as abSupplementText.
	 */
	private int oMusicText(){
		int countTwo = R.string.msg_o_music_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			countTwo = R.string.msg_o_music_1;
		}
		else if(seed < 66){
			countTwo = R.string.msg_o_music_2;
		}
		else if(seed<= 100){
			countTwo = R.string.msg_o_music_3;
		}
		return countTwo;
	}
	
	
	/**
	 * Same thought-code table as tulipText for the p007 lines.
	 */
	private int pulsatillaText(int thought){
		int countThree = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			countThree = R.string.msg_p007_pulsatilla_normal;
			break;
		case 331502:
			countThree = R.string.msg_p007_pulsatilla_love;
			break;
		case 331503:
			countThree = R.string.msg_p007_pulsatilla_angry;
			break;
		case 331504:
			countThree = R.string.msg_p007_pulsatilla_cry;
			break;
		
		case 331506:
			countThree = R.string.msg_p007_pulsatilla_sick;
			break;
		case 331507:
			countThree = R.string.msg_p007_pulsatilla_sleep;
			break;
		default:
			break;
		}
		
		
		return countThree;
	}

	/**
	 * Same 33/33/34 split as abSupplementText.
	 */
	private int oPotText(){
		int countTwo = R.string.msg_o_pot_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			countTwo = R.string.msg_o_pot_1;
		}
		else if(seed < 66){
			countTwo = R.string.msg_o_pot_2;
		}
		else if(seed<= 100){
			countTwo = R.string.msg_o_pot_3;
		}
		return countTwo;
	}

	/**
	 * Same thought-code table as tulipText for the p008 lines.
	 */
	private int catharanthusText(int thought){
		int countThree = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			countThree = R.string.msg_p008_catharanthus_normal;
			break;
		case 331502:
			countThree = R.string.msg_p008_catharanthus_love;
			break;
		case 331503:
			countThree = R.string.msg_p008_catharanthus_angry;
			break;
		case 331504:
			countThree = R.string.msg_p008_catharanthus_cry;
			break;
		
		case 331506:
			countThree = R.string.msg_p008_catharanthus_sick;
			break;
		case 331507:
			countThree = R.string.msg_p008_catharanthus_sleep;
			break;
		default:
			break;
		}
		
		
		return countThree;
	}
	
	
	
	/**
	 * Same 33/33/34 split as abSupplementText.
	 */
	private int oHopeText(){
		int countTwo = R.string.msg_o_hope_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			countTwo = R.string.msg_o_hope_1;
		}
		else if(seed < 66){
			countTwo = R.string.msg_o_hope_2;
		}
		else if(seed<= 100){
			countTwo = R.string.msg_o_hope_3;
		}
		return countTwo;
	}
	
	/**
	 * Same thought-code table as tulipText for the p009 lines.
	 */
	private int hibiscusText(int thought){
		int countThree = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			countThree = R.string.msg_p009_hibiscus_normal;
			break;
		case 331502:
			countThree = R.string.msg_p009_hibiscus_love;
			break;
		case 331503:
			countThree = R.string.msg_p009_hibiscus_angry;
			break;
		case 331504:
			countThree = R.string.msg_p009_hibiscus_cry;
			break;
		
		case 331506:
			countThree = R.string.msg_p009_hibiscus_sick;
			break;
		case 331507:
			countThree = R.string.msg_p009_hibiscus_sleep;
			break;
		default:
			break;
		}
		
		
		return countThree;
	}
	
	
	/**
	 * Same thought-code table as tulipText for the p010 lines.
	 */
	private int althaeaText(int thought){
		int countThree = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			countThree = R.string.msg_p010_althaea_normal;
			break;
		case 331502:
			countThree = R.string.msg_p010_althaea_love;
			break;
		case 331503:
			countThree = R.string.msg_p010_althaea_angry;
			break;
		case 331504:
			countThree = R.string.msg_p010_althaea_cry;
			break;
		
		case 331506:
			countThree = R.string.msg_p010_althaea_sick;
			break;
		case 331507:
			countThree = R.string.msg_p010_althaea_sleep;
			break;
		default:
			break;
		}
		
		
		return countThree;
	}
	
	
	
	/**
	 * Same band layout and fallbacks as weatherTextAb, but uses the weather_o strings and passes
	 * weather through outlook() instead of abbreviate(). It also needs context and prefs assigned
	 * first.
	 */
	private String weatherTextO() {
		StringBuffer weatherText = new StringBuffer();

		weatherText.append("");
		
		int seedO3 = RandomPool.getInstance().nextRandom().nextInt(100);	

		if (seedO3 < 33) { //오늘 날씨, 여기서 33퍼, 33퍼, 34퍼
			weatherText.append(getResourceText(context, R.string.weather_o_today));
			weatherText.append(outlook(prefs.getString("WEATHER_TODAY", "Clear")));
		} 
		else if(seedO3 < 66) { //내일 날씨
			weatherText.append(getResourceText(context, R.string.weather_o_tomorrow));
			weatherText.append(outlook(prefs.getString("FORECAST_WEATHER", "Clear")));
		}
		else if(seedO3 <= 100) {
			//오늘 기온
			weatherText.append(getResourceText(context, R.string.weather_o_today_temp_1));
			weatherText.append(Integer.toString(prefs.getInt("TEMPERATURE", 0)));
			weatherText.append(getResourceText(context, R.string.weather_o_today_temp_2));
		}
		else if(seedO3 <= 120){
			//내일 최저, 최고 기온
			weatherText.append(getResourceText(context, R.string.weather_o_tomorrow_temp_1));
			weatherText.append(Integer.toString(prefs.getInt("FORECAST_LOW_TEMPERATURE", 0)));
			weatherText.append(getResourceText(context, R.string.weather_o_tomorrow_temp_2));
			weatherText.append(getResourceText(context, R.string.weather_o_tomorrow_temp_3));
			weatherText.append(Integer.toString(prefs.getInt("FORECAST_HIGH_TEMPERATURE", 0)));
			weatherText.append(getResourceText(context, R.string.weather_o_tomorrow_temp_4));
		}
		if(weatherText.toString().equalsIgnoreCase("")){
			return "";
		}
		else{
			return weatherText.toString();
		}
	}
	
	
	
	
	
	
	/**
	 * Same thought-code table as tulipText for the p011 lines.
	 */
	private int tradescantiaText(int thought){
		int countThree = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			countThree = R.string.msg_p011_tradescantia_normal;
			break;
		case 331502:
			countThree = R.string.msg_p011_tradescantia_love;
			break;
		case 331503:
			countThree = R.string.msg_p011_tradescantia_angry;
			break;
		case 331504:
			countThree = R.string.msg_p011_tradescantia_cry;
			break;
		
		case 331506:
			countThree = R.string.msg_p011_tradescantia_sick;
			break;
		case 331507:
			countThree = R.string.msg_p011_tradescantia_sleep;
			break;
		default:
			break;
		}
		
		
		return countThree;
	}
	
	
	
	/**
	 * Sends the same request as fetchTodayMention and handles failure the same way, returning "".
	 */
	private String fetchTodayMentionAlt() {

		WebClient client = new WebClient();
		client.addParam("personality", "A");

		try {
			return client.fetch("http://plants.example/app/todayMention.php");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	
	
	/**
	 * The last test is < 100, which still covers 66..99, so the split is 33/33/34.
	 */
	private int cLoveText(){
		int countTwo = R.string.msg_c_love_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			countTwo = R.string.msg_c_love_1;
		}
		else if(seed < 66){
			countTwo = R.string.msg_c_love_2;
		}
		else if(seed< 100){
			countTwo = R.string.msg_c_love_3;
		}
		return countTwo;
	}
	/**
	 * Same thought-code table as tulipText for the p012 lines.
	 */
	private int dahliaText(int thought){
		int countThree = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			countThree = R.string.msg_p012_dahlia_normal;
			break;
		case 331502:
			countThree = R.string.msg_p012_dahlia_love;
			break;
		case 331503:
			countThree = R.string.msg_p012_dahlia_angry;
			break;
		case 331504:
			countThree = R.string.msg_p012_dahlia_cry;
			break;
		
		case 331506:
			countThree = R.string.msg_p012_dahlia_sick;
			break;
		case 331507:
			countThree = R.string.msg_p012_dahlia_sleep;
			break;
		default:
			break;
		}
		
		
		return countThree;
	}

	/**
	 * Same 33/33/34 split as abSupplementText.
	 */
	private int cFertilizerText(){
		int countTwo = R.string.msg_c_fertilizer_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			countTwo = R.string.msg_c_fertilizer_1;
		}
		else if(seed < 66){
			countTwo = R.string.msg_c_fertilizer_2;
		}
		else if(seed<= 100){
			countTwo = R.string.msg_c_fertilizer_3;
		}
		return countTwo;
	}
	
	/**
	 * Same thought-code table as tulipText for the p013 lines.
	 */
	private int anthuriumText(int thought){
		int countThree = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			countThree = R.string.msg_p013_anthurium_normal;
			break;
		case 331502:
			countThree = R.string.msg_p013_anthurium_love;
			break;
		case 331503:
			countThree = R.string.msg_p013_anthurium_angry;
			break;
		case 331504:
			countThree = R.string.msg_p013_anthurium_cry;
			break;
		
		case 331506:
			countThree = R.string.msg_p013_anthurium_sick;
			break;
		case 331507:
			countThree = R.string.msg_p013_anthurium_sleep;
			break;
		default:
			break;
		}
		
		
		return countThree;
	}
	
	
	/**
	 * Same 33/33/34 split as abSupplementText.
	 */
	private int cSupplementText(){
		int countTwo = R.string.msg_c_supplement_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			countTwo = R.string.msg_c_supplement_1;
		}
		else if(seed < 66){
			countTwo = R.string.msg_c_supplement_2;
		}
		else if(seed<= 100){
			countTwo = R.string.msg_c_supplement_3;
		}
		return countTwo;
	}

	/**
	 * Same thought-code table as tulipText for the p014 lines.
	 */
	private int begoniaText(int thought){
		int countThree = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			countThree = R.string.msg_p014_begonia_normal;
			break;
		case 331502:
			countThree = R.string.msg_p014_begonia_love;
			break;
		case 331503:
			countThree = R.string.msg_p014_begonia_angry;
			break;
		case 331504:
			countThree = R.string.msg_p014_begonia_cry;
			break;
		
		case 331506:
			countThree = R.string.msg_p014_begonia_sick;
			break;
		case 331507:
			countThree = R.string.msg_p014_begonia_sleep;
			break;
		default:
			break;
		}
		
		
		return countThree;
	}
	
	
	
		

	/**
	 * Same 33/33/34 split as abSupplementText.
	 */
	private int cMusicText(){
		int countTwo = R.string.msg_c_music_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			countTwo = R.string.msg_c_music_1;
		}
		else if(seed < 66){
			countTwo = R.string.msg_c_music_2;
		}
		else if(seed<= 100){
			countTwo = R.string.msg_c_music_3;
		}
		return countTwo;
	}
	
	
	/**
	 * Same thought-code table as tulipText for the p015 lines.
	 */
	private int curcumaText(int thought){
		int countThree = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			countThree = R.string.msg_p015_curcuma_normal;
			break;
		case 331502:
			countThree = R.string.msg_p015_curcuma_love;
			break;
		case 331503:
			countThree = R.string.msg_p015_curcuma_angry;
			break;
		case 331504:
			countThree = R.string.msg_p015_curcuma_cry;
			break;
		
		case 331506:
			countThree = R.string.msg_p015_curcuma_sick;
			break;
		case 331507:
			countThree = R.string.msg_p015_curcuma_sleep;
			break;
		default:
			break;
		}
		
		
		return countThree;
	}

}
