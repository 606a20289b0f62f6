/*
 * Turns a plant's current stats into a one-line spoken message and shows it as a toast. refresh
 * stores the context, the SETTING preferences and the parsed stat fields, derives a mood code and
 * a message category, and then, by score tier, calls showAlarm for a short seed line or showStatus
 * for a fuller one. showStatus maps the plant code through codeToValue to a personality value, and
 * getMessageForCategory hands the level and category to one of ten parallel builders, each with
 * its own string set, while getPlantMessage supplies the per-plant mood line that is appended or
 * shown alone. Most helpers pick one of a few resource ids with a RandomPool draw, and the weather
 * helpers read the stored forecast from the preferences. Every builder reads fields that only
 * refresh sets, so refresh has to run before any message method.
 */
package toast.sweetgarden.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;

import java.util.Random;

import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;
import app.game.GlobalState;

import weather.util.RandomPool;
import ts.util.dialog.ToastHelper;
import ts.util.web.WebClient;

/*
 *  각 식물의 대사 불러오기
 */

public class AlarmNotifier {

	/**
	 * Opened from the SETTING preferences in refresh; the builders read the weather, battery,
	 * sleep and greeting keys from it, so it stays null until refresh has run.
	 */
	private SharedPreferences prefs;
	/**
	 * Editor over prefs, created in refresh; its one use in this class clears GREETING and
	 * commits, so the greeting category is produced only once per stored flag.
	 */
	private SharedPreferences.Editor editor;
	
	/**
	 * Set by refresh and read by getResourceText for every string lookup, so each text method
	 * throws a NullPointerException if it runs before refresh.
	 */
	private Context context;
	
	/**
	 * Parsed from args[5] in refresh; it feeds the mood checks against 9000 and 3000 there, and
	 * every builder tests it against 9900 in its babbling bucket.
	 */
	private int waterLevel;
	
	private final String label = "PlantDialog";

	/**
	 * These five values and the 10000 to 50000 values below equal the personality values that
	 * codeToValue returns and that getMessageForCategory, getWaterLowResId, getTypeIndex and the
	 * per-type id getters switch on.
	 */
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
	
	/**
	 * Each fetch helper sends a personality parameter to this one address and returns the reply
	 * text, or an empty string when the fetch throws.
	 */
	private static final String MENTION_URL = "http://plants.example/app/todayMention.php";
	
	/**
	 * countOne, countTwo and countThree come from args[11] to args[13]; a value above 0 opens, in
	 * that order, the fertilizer, supplement and music buckets of the random builders.
	 */
	private int countOne;
	private int countTwo;
	private int countThree;
	/**
	 * Characters of args[17]; a '1' at any index from 1 on opens the pot bucket of the builders,
	 * and each loop that reads it starts at index 1.
	 */
	private char[] flags;
	
	/**
	 * Sets nothing; prefs, context, the counters and flags are all filled by refresh, which must
	 * run before any message method.
	 */
	public AlarmNotifier(){
		
	}
	
	/**
	 * Picks an ab supplement line from a 0-99 draw split 33/33/34: 0-32 gives supplement_1, 33-65
	 * supplement_2 and 66-99 supplement_3, so a draw of 50 gives supplement_2. buildAlertMessage
	 * calls it when countTwo is above 0.
	 */
	private int abSupplementText(){
		int resId = R.string.msg_ab_supplement_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			resId = R.string.msg_ab_supplement_1;
		}
		else if(seed < 66){
			resId = R.string.msg_ab_supplement_2;
		}
		else if(seed<= 100){
			resId = R.string.msg_ab_supplement_3;
		}
		return resId;
	}
	
	
	
	/* i 관련 메세지 함수 */
	
	private int babblingText(int count){
		// The count picks the draw range: 4 draws 0-59, 5 draws 0-99, 6 draws 0-139, and any other
		// count leaves the seed at 0 and so returns babbling_1. Bands 0-20, 21-40, 41-60, 61-80,
		// 81-100, 101-120 and 121-139 give babbling_1 to 5, joke_1 and joke_2, so only count 6
		// reaches the jokes; seed 115 gives joke_1. buildMessageI passes its level here.
		int resId = R.string.msg_i_babbling_1;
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
		
		
			if(seed <= 20){
				resId = R.string.msg_i_babbling_1;
			}
			else if(seed <= 40){
				resId = R.string.msg_i_babbling_2;
			}
			else if(seed <= 60){
				resId = R.string.msg_i_babbling_3;
			}
			else if(seed <= 80){
				resId = R.string.msg_i_babbling_4;
			}
			else if(seed <= 100){
				resId = R.string.msg_i_babbling_5;
			}
			else if(seed <= 120){
				resId = R.string.msg_i_joke_1;
			}
			else if(seed <= 140){
				resId = R.string.msg_i_joke_2;
			}
		return resId;
	}

	/**
	 * Picks an ab music line with the same 33/33/34 split of a 0-99 draw; buildAlertMessage uses
	 * it at levels 5 and 6 when countThree is above 0.
	 */
	private int abMusicText(){
		int resId = R.string.msg_ab_music_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			resId = R.string.msg_ab_music_1;
		}
		else if(seed < 66){
			resId = R.string.msg_ab_music_2;
		}
		else if(seed<= 100){
			resId = R.string.msg_ab_music_3;
		}
		return resId;
	}
	
	
	/**
	 * Bands the BATTERY_RATIO value for the i set: up to 10 gives battery_6, 11-20 battery_5,
	 * 21-30 battery_4, 31-60 battery_3, 61-99 battery_2 and 100 or more battery_1, so 45 gives
	 * battery_3 and a negative ratio lands in the first band. buildMessageI calls it when BAT_ON
	 * is set.
	 */
	private int batteryText(int battery){
		int resId = 0; 

		if(battery <= 10){
			resId = R.string.msg_i_battery_6;
		}
		else if(battery <= 20){
			resId = R.string.msg_i_battery_5;
		}
		else if(battery <= 30){
			resId = R.string.msg_i_battery_4;
		}	
		else if(battery <= 60){
			resId = R.string.msg_i_battery_3;
		}
		else if(battery < 100){
			resId = R.string.msg_i_battery_2;
		}	
		else if(battery >= 100){
			resId = R.string.msg_i_battery_1;
		}	
		return resId;
	}
	
	/**
	 * Picks an ab pot line from a 0-99 draw split 33/33/34; buildAlertMessage calls it once for
	 * each '1' it finds in flags from index 1, and the last call's pick is the one kept.
	 */
	private int abPotText(){
		int resId = R.string.msg_ab_pot_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			resId = R.string.msg_ab_pot_1;
		}
		else if(seed < 66){
			resId = R.string.msg_ab_pot_2;
		}
		else if(seed<= 100){
			resId = R.string.msg_ab_pot_3;
		}
		return resId;
	}
	
	
	

	
	
	//식물 아이디를 그룹 코드로 변환, 없으면 -1
	private int plantGroupId(int plantId){
		// Sixty plant codes fall into five groups of twelve: 7010001 to 7120012 give 6677010,
		// 7130013 to 7240024 give 6677020, and the codes with prefixes 725 to 736 split by their
		// last two digits, 25-36 to 6677030, 37-48 to 6677040 and 49-60 to 6677050. showAlarm
		// passes the result to getSeedMessage, which holds lines only for the first three groups.
		int groupCode = 0;
		switch (plantId) {
			//1
			case 7010001:
				groupCode = 6677010;
				break;
			case 7020002:
				groupCode = 6677010;
				break;	
			case 7030003:
				groupCode = 6677010;
				break;	
			case 7040004:
				groupCode = 6677010;
				break;	
			case 7050005:
				groupCode = 6677010;
				break;	
			case 7060006:
				groupCode = 6677010;
				break;	
			case 7070007:
				groupCode = 6677010;
				break;	
			case 7080008:
				groupCode = 6677010;
				break;	
			case 7090009:
				groupCode = 6677010;
				break;	
			case 7100010:
				groupCode = 6677010;
				break;	
			case 7110011:
				groupCode = 6677010;
				break;	
			case 7120012:
				groupCode = 6677010;
				break;
			//2
			case 7130013:
				groupCode = 6677020;
				break;
			case 7140014:
				groupCode = 6677020;
				break;
			case 7150015:
				groupCode = 6677020;
				break;
			case 7160016:
				groupCode = 6677020;
				break;	
			case 7170017:
				groupCode = 6677020;
				break;	
			case 7180018:
				groupCode = 6677020;
				break;	
			case 7190019:
				groupCode = 6677020;
				break;	
			case 7200020:
				groupCode = 6677020;
				break;	
			case 7210021:
				groupCode = 6677020;
				break;	
			case 7220022:
				groupCode = 6677020;
				break;
			case 7230023:
				groupCode = 6677020;
				break;	
			case 7240024:
				groupCode = 6677020;
				break;
			//3
			case 7250025:
				groupCode = 6677030;
				break;
			case 7260026:
				groupCode = 6677030;
				break;
			case 7270027:
				groupCode = 6677030;
				break;
			case 7280028:
				groupCode = 6677030;
				break;	
			case 7290029:
				groupCode = 6677030;
				break;	
			case 7300030:
				groupCode = 6677030;
				break;	
			case 7310031:
				groupCode = 6677030;
				break;	
			case 7320032:
				groupCode = 6677030;
				break;	
			case 7330033:
				groupCode = 6677030;
				break;	
			case 7340034:
				groupCode = 6677030;
				break;
			case 7350035:
				groupCode = 6677030;
				break;	
			case 7360036:
				groupCode = 6677030;
				break;
			//4
			case 7250037:
				groupCode = 6677040;
				break;
			case 7260038:
				groupCode = 6677040;
				break;
			case 7270039:
				groupCode = 6677040;
				break;
			case 7280040:
				groupCode = 6677040;
				break;	
			case 7290041:
				groupCode = 6677040;
				break;	
			case 7300042:
				groupCode = 6677040;
				break;	
			case 7310043:
				groupCode = 6677040;
				break;	
			case 7320044:
				groupCode = 6677040;
				break;	
			case 7330045:
				groupCode = 6677040;
				break;	
			case 7340046:
				groupCode = 6677040;
				break;
			case 7350047:
				groupCode = 6677040;
				break;	
			case 7360048:
				groupCode = 6677040;
				break;	
			//5
			case 7250049:
				groupCode = 6677050;
				break;
			case 7260050:
				groupCode = 6677050;
				break;
			case 7270051:
				groupCode = 6677050;
				break;
			case 7280052:
				groupCode = 6677050;
				break;	
			case 7290053:
				groupCode = 6677050;
				break;	
			case 7300054:
				groupCode = 6677050;
				break;	
			case 7310055:
				groupCode = 6677050;
				break;	
			case 7320056:
				groupCode = 6677050;
				break;	
			case 7330057:
				groupCode = 6677050;
				break;	
			case 7340058:
				groupCode = 6677050;
				break;
			case 7350059:
				groupCode = 6677050;
				break;	
			case 7360060:
				groupCode = 6677050;
				break;		
			// Any plant code not listed, for example 7370061, ends here with -1; getSeedMessage
			// also returns -1 for that group, so showAlarm shows nothing.
			default:
				groupCode = -1;
				
				
		}

		
		return groupCode;
	}

	/**
	 * Picks an ab hope line from a 0-99 draw split 33/33/34; buildAlertMessage reaches it only
	 * with a score of 10000 or more, and getTypeIndex returns it for value 404.
	 */
	private int abHopeText(){
		int resId = R.string.msg_ab_hope_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			resId = R.string.msg_ab_hope_1;
		}
		else if(seed < 66){
			resId = R.string.msg_ab_hope_2;
		}
		else if(seed<= 100){
			resId = R.string.msg_ab_hope_3;
		}
		return resId;
	}
	
	
	/**
	 * Maps a mood code from refresh to a tulipared line: 331501 normal, 331502 love, 331503 angry,
	 * 331504 cry, 331506 sick, 331507 sleep. 331505 has no case, so it and any other code keep
	 * msg_seed_say. getPlantMessage calls this for plant 7010001.
	 */
	private int tulipText(int thought){
		int resId = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			resId = R.string.msg_p001_tulipared_normal;
			break;
		case 331502:
			resId = R.string.msg_p001_tulipared_love;
			break;
		case 331503:
			resId = R.string.msg_p001_tulipared_angry;
			break;
		case 331504:
			resId = R.string.msg_p001_tulipared_cry;
			break;
		
		case 331506:
			resId = R.string.msg_p001_tulipared_sick;
			break;
		case 331507:
			resId = R.string.msg_p001_tulipared_sleep;
			break;
		default:
			break;
		}
		
		
		return resId;
	}
	
	/**
	 * Same six mood codes as tulipText, mapped to the coismos lines; getPlantMessage calls it for
	 * plant 7020002, and unmatched codes keep msg_seed_say.
	 */
	private int coismosText(int thought){
		int resId = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			resId = R.string.msg_p002_coismos_normal;
			break;
		case 331502:
			resId = R.string.msg_p002_coismos_love;
			break;
		case 331503:
			resId = R.string.msg_p002_coismos_angry;
			break;
		case 331504:
			resId = R.string.msg_p002_coismos_cry;
			break;
		
		case 331506:
			resId = R.string.msg_p002_coismos_sick;
			break;
		case 331507:
			resId = R.string.msg_p002_coismos_sleep;
			break;
		default:
			break;
		}
		
		
		return resId;
	}
	
	
	
	
	
	
	
	/**
	 * Builds the ab weather line from one 0-99 draw: 0-32 appends the today prefix and the ab text
	 * of WEATHER_TODAY, 33-65 the tomorrow prefix and FORECAST_WEATHER, 66-99 the stored
	 * TEMPERATURE between its two text pieces. Missing keys fall back to Clear and 0, so a draw of
	 * 70 with no saved temperature gives temp_1, "0", temp_2. buildAlertMessage returns the result
	 * directly.
	 */
	private String weatherTextAb() {
		StringBuffer weatherText = new StringBuffer();

		weatherText.append("");
		
		int seedAb3 = RandomPool.getInstance().nextRandom().nextInt(100);	

		if (seedAb3 < 33) { //오늘 날씨, 여기서 33퍼, 33퍼, 34퍼
			weatherText.append(getResourceText(context, R.string.weather_ab_today));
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
		// An all-empty buffer gives "", which showStatus treats as no personality line and answers
		// with the plant line alone.
		if(weatherText.toString().equalsIgnoreCase("")){
			return "";
		}
		else{
			return weatherText.toString();
		}
	}
	/**
	 * Maps the six mood codes to pharbitis lines for plant 7030003; unmatched codes, 331505
	 * included, keep msg_seed_say.
	 */
	private int pharbitisText(int thought){
		int resId = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			resId = R.string.msg_p003_pharbitis_normal;
			break;
		case 331502:
			resId = R.string.msg_p003_pharbitis_love;
			break;
		case 331503:
			resId = R.string.msg_p003_pharbitis_angry;
			break;
		case 331504:
			resId = R.string.msg_p003_pharbitis_cry;
			break;
		
		case 331506:
			resId = R.string.msg_p003_pharbitis_sick;
			break;
		case 331507:
			resId = R.string.msg_p003_pharbitis_sleep;
			break;
		default:
			break;
		}
		
		
		return resId;
	}
	
	

	

	
	/**
	 * Sends personality A to MENTION_URL through a new WebClient and returns the reply; any
	 * exception is printed and "" comes back. buildAlertMessage returns this at level 6 when its
	 * draw falls from 80 to just under 90.
	 */
	private String fetchTodayMention() {

		WebClient client = new WebClient();
		client.addParam("personality", "A");

		try {
			return client.fetch(MENTION_URL);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	
	
	/**
	 * Picks an o love line from a 0-99 draw: 0-32 love_1, 33-65 love_2, 66-99 love_3; the last
	 * bound is < 100, which still takes every remaining draw. buildAlternateAlertMessage calls it
	 * when waterLevel is above 9900.
	 */
	private int oLoveText(){
		int resId = R.string.msg_o_love_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			resId = R.string.msg_o_love_1;
		}
		else if(seed < 66){
			resId = R.string.msg_o_love_2;
		}
		else if(seed< 100){
			resId = R.string.msg_o_love_3;
		}
		return resId;
	}
	/**
	 * Maps the six mood codes to lilium lines for plant 7040004; other codes keep msg_seed_say.
	 */
	private int liliumText(int thought){
		int resId = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			resId = R.string.msg_p004_lilium_normal;
			break;
		case 331502:
			resId = R.string.msg_p004_lilium_love;
			break;
		case 331503:
			resId = R.string.msg_p004_lilium_angry;
			break;
		case 331504:
			resId = R.string.msg_p004_lilium_cry;
			break;
		
		case 331506:
			resId = R.string.msg_p004_lilium_sick;
			break;
		case 331507:
			resId = R.string.msg_p004_lilium_sleep;
			break;
		default:
			break;
		}
		
		
		return resId;
	}

	/**
	 * Picks an o fertilizer line from a 0-99 draw split 33/33/34; buildAlternateAlertMessage uses
	 * it when countOne is above 0.
	 */
	private int oFertilizerText(){
		int resId = R.string.msg_o_fertilizer_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			resId = R.string.msg_o_fertilizer_1;
		}
		else if(seed < 66){
			resId = R.string.msg_o_fertilizer_2;
		}
		else if(seed<= 100){
			resId = R.string.msg_o_fertilizer_3;
		}
		return resId;
	}
	
	/**
	 * Maps the six mood codes to narcissus lines for plant 7050005; other codes keep msg_seed_say.
	 */
	private int narcissusText(int thought){
		int resId = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			resId = R.string.msg_p005_narcissus_normal;
			break;
		case 331502:
			resId = R.string.msg_p005_narcissus_love;
			break;
		case 331503:
			resId = R.string.msg_p005_narcissus_angry;
			break;
		case 331504:
			resId = R.string.msg_p005_narcissus_cry;
			break;
		
		case 331506:
			resId = R.string.msg_p005_narcissus_sick;
			break;
		case 331507:
			resId = R.string.msg_p005_narcissus_sleep;
			break;
		default:
			break;
		}
		
		
		return resId;
	}
	
	
	/**
	 * Picks an o supplement line from a 0-99 draw split 33/33/34; buildAlternateAlertMessage uses
	 * it when countTwo is above 0.
	 */
	private int oSupplementText(){
		int resId = R.string.msg_o_supplement_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			resId = R.string.msg_o_supplement_1;
		}
		else if(seed < 66){
			resId = R.string.msg_o_supplement_2;
		}
		else if(seed<= 100){
			resId = R.string.msg_o_supplement_3;
		}
		return resId;
	}

	/**
	 * Maps the six mood codes to fire lines for plant 7060006; other codes keep msg_seed_say.
	 */
	private int fireText(int thought){
		int resId = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			resId = R.string.msg_p006_fire_normal;
			break;
		case 331502:
			resId = R.string.msg_p006_fire_love;
			break;
		case 331503:
			resId = R.string.msg_p006_fire_angry;
			break;
		case 331504:
			resId = R.string.msg_p006_fire_cry;
			break;
		
		case 331506:
			resId = R.string.msg_p006_fire_sick;
			break;
		case 331507:
			resId = R.string.msg_p006_fire_sleep;
			break;
		default:
			break;
		}
		
		
		return resId;
	}
	
	
	
		

	/**
	 * Picks an o music line from a 0-99 draw split 33/33/34; buildAlternateAlertMessage uses it at
	 * levels 5 and 6 when countThree is above 0.
	 */
	private int oMusicText(){
		int resId = R.string.msg_o_music_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			resId = R.string.msg_o_music_1;
		}
		else if(seed < 66){
			resId = R.string.msg_o_music_2;
		}
		else if(seed<= 100){
			resId = R.string.msg_o_music_3;
		}
		return resId;
	}
	
	
	/**
	 * Maps the six mood codes to pulsatilla lines for plant 7070007; other codes keep
	 * msg_seed_say.
	 */
	private int pulsatillaText(int thought){
		int resId = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			resId = R.string.msg_p007_pulsatilla_normal;
			break;
		case 331502:
			resId = R.string.msg_p007_pulsatilla_love;
			break;
		case 331503:
			resId = R.string.msg_p007_pulsatilla_angry;
			break;
		case 331504:
			resId = R.string.msg_p007_pulsatilla_cry;
			break;
		
		case 331506:
			resId = R.string.msg_p007_pulsatilla_sick;
			break;
		case 331507:
			resId = R.string.msg_p007_pulsatilla_sleep;
			break;
		default:
			break;
		}
		
		
		return resId;
	}

	/**
	 * Picks an o pot line from a 0-99 draw split 33/33/34; the o builder calls it once per '1' in
	 * flags from index 1, keeping the last pick.
	 */
	private int oPotText(){
		int resId = R.string.msg_o_pot_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			resId = R.string.msg_o_pot_1;
		}
		else if(seed < 66){
			resId = R.string.msg_o_pot_2;
		}
		else if(seed<= 100){
			resId = R.string.msg_o_pot_3;
		}
		return resId;
	}

	/**
	 * Maps the six mood codes to catharanthus lines for plant 7080008; other codes keep
	 * msg_seed_say.
	 */
	private int catharanthusText(int thought){
		int resId = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			resId = R.string.msg_p008_catharanthus_normal;
			break;
		case 331502:
			resId = R.string.msg_p008_catharanthus_love;
			break;
		case 331503:
			resId = R.string.msg_p008_catharanthus_angry;
			break;
		case 331504:
			resId = R.string.msg_p008_catharanthus_cry;
			break;
		
		case 331506:
			resId = R.string.msg_p008_catharanthus_sick;
			break;
		case 331507:
			resId = R.string.msg_p008_catharanthus_sleep;
			break;
		default:
			break;
		}
		
		
		return resId;
	}
	
	
	
	/**
	 * Picks an o hope line from a 0-99 draw split 33/33/34; getTypeIndex returns it for value 505,
	 * and buildAlternateAlertMessage needs a score of 10000 or more to use it.
	 */
	private int oHopeText(){
		int resId = R.string.msg_o_hope_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			resId = R.string.msg_o_hope_1;
		}
		else if(seed < 66){
			resId = R.string.msg_o_hope_2;
		}
		else if(seed<= 100){
			resId = R.string.msg_o_hope_3;
		}
		return resId;
	}
	
	/**
	 * Maps the six mood codes to hibiscus lines for plant 7090009; other codes keep msg_seed_say.
	 */
	private int hibiscusText(int thought){
		int resId = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			resId = R.string.msg_p009_hibiscus_normal;
			break;
		case 331502:
			resId = R.string.msg_p009_hibiscus_love;
			break;
		case 331503:
			resId = R.string.msg_p009_hibiscus_angry;
			break;
		case 331504:
			resId = R.string.msg_p009_hibiscus_cry;
			break;
		
		case 331506:
			resId = R.string.msg_p009_hibiscus_sick;
			break;
		case 331507:
			resId = R.string.msg_p009_hibiscus_sleep;
			break;
		default:
			break;
		}
		
		
		return resId;
	}
	
	
	/**
	 * Maps the six mood codes to althaea lines for plant 7100010; other codes keep msg_seed_say.
	 */
	private int althaeaText(int thought){
		int resId = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			resId = R.string.msg_p010_althaea_normal;
			break;
		case 331502:
			resId = R.string.msg_p010_althaea_love;
			break;
		case 331503:
			resId = R.string.msg_p010_althaea_angry;
			break;
		case 331504:
			resId = R.string.msg_p010_althaea_cry;
			break;
		
		case 331506:
			resId = R.string.msg_p010_althaea_sick;
			break;
		case 331507:
			resId = R.string.msg_p010_althaea_sleep;
			break;
		default:
			break;
		}
		
		
		return resId;
	}
	
	
	
	/**
	 * Builds the o weather line the same way as weatherTextAb, with the weather_o_ pieces and
	 * outlook for the condition text; one 0-99 draw chooses today's condition, tomorrow's
	 * condition or today's temperature in a 33/33/34 split. buildAlternateAlertMessage returns it
	 * directly.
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
		// Empty text becomes "", the value showStatus reads as no personality line.
		if(weatherText.toString().equalsIgnoreCase("")){
			return "";
		}
		else{
			return weatherText.toString();
		}
	}
	
	
	
	
	
	
	/**
	 * Maps the six mood codes to tradescantia lines for plant 7110011; other codes keep
	 * msg_seed_say.
	 */
	private int tradescantiaText(int thought){
		int resId = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			resId = R.string.msg_p011_tradescantia_normal;
			break;
		case 331502:
			resId = R.string.msg_p011_tradescantia_love;
			break;
		case 331503:
			resId = R.string.msg_p011_tradescantia_angry;
			break;
		case 331504:
			resId = R.string.msg_p011_tradescantia_cry;
			break;
		
		case 331506:
			resId = R.string.msg_p011_tradescantia_sick;
			break;
		case 331507:
			resId = R.string.msg_p011_tradescantia_sleep;
			break;
		default:
			break;
		}
		
		
		return resId;
	}
	
	
	
	/**
	 * Same request as fetchTodayMention, personality A to MENTION_URL with "" on any exception;
	 * buildAlternateAlertMessage returns it for a level 6 draw from 80 to under 90.
	 */
	private String fetchTodayMentionAlt() {

		WebClient client = new WebClient();
		client.addParam("personality", "A");

		try {
			return client.fetch(MENTION_URL);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	
	
	/**
	 * Picks a c love line from a 0-99 draw; 0-32, 33-65 and 66-99 give love_1, love_2 and love_3.
	 * buildVariantAlertMessage calls it when waterLevel is above 9900.
	 */
	private int cLoveText(){
		int resId = R.string.msg_c_love_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			resId = R.string.msg_c_love_1;
		}
		else if(seed < 66){
			resId = R.string.msg_c_love_2;
		}
		else if(seed< 100){
			resId = R.string.msg_c_love_3;
		}
		return resId;
	}
	/**
	 * Maps the six mood codes to dahlia lines for plant 7120012; other codes keep msg_seed_say.
	 */
	private int dahliaText(int thought){
		int resId = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			resId = R.string.msg_p012_dahlia_normal;
			break;
		case 331502:
			resId = R.string.msg_p012_dahlia_love;
			break;
		case 331503:
			resId = R.string.msg_p012_dahlia_angry;
			break;
		case 331504:
			resId = R.string.msg_p012_dahlia_cry;
			break;
		
		case 331506:
			resId = R.string.msg_p012_dahlia_sick;
			break;
		case 331507:
			resId = R.string.msg_p012_dahlia_sleep;
			break;
		default:
			break;
		}
		
		
		return resId;
	}

	/**
	 * Picks a c fertilizer line from a 0-99 draw split 33/33/34, for buildVariantAlertMessage when
	 * countOne is above 0.
	 */
	private int cFertilizerText(){
		int resId = R.string.msg_c_fertilizer_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			resId = R.string.msg_c_fertilizer_1;
		}
		else if(seed < 66){
			resId = R.string.msg_c_fertilizer_2;
		}
		else if(seed<= 100){
			resId = R.string.msg_c_fertilizer_3;
		}
		return resId;
	}
	
	/**
	 * Maps the six mood codes to anthurium lines for plant 7130013; other codes keep msg_seed_say.
	 */
	private int anthuriumText(int thought){
		int resId = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			resId = R.string.msg_p013_anthurium_normal;
			break;
		case 331502:
			resId = R.string.msg_p013_anthurium_love;
			break;
		case 331503:
			resId = R.string.msg_p013_anthurium_angry;
			break;
		case 331504:
			resId = R.string.msg_p013_anthurium_cry;
			break;
		
		case 331506:
			resId = R.string.msg_p013_anthurium_sick;
			break;
		case 331507:
			resId = R.string.msg_p013_anthurium_sleep;
			break;
		default:
			break;
		}
		
		
		return resId;
	}
	
	
	/**
	 * Picks a c supplement line from a 0-99 draw split 33/33/34, for buildVariantAlertMessage when
	 * countTwo is above 0.
	 */
	private int cSupplementText(){
		int resId = R.string.msg_c_supplement_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			resId = R.string.msg_c_supplement_1;
		}
		else if(seed < 66){
			resId = R.string.msg_c_supplement_2;
		}
		else if(seed<= 100){
			resId = R.string.msg_c_supplement_3;
		}
		return resId;
	}

	/**
	 * Maps the six mood codes to begonia lines for plant 7140014; other codes keep msg_seed_say.
	 */
	private int begoniaText(int thought){
		int resId = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			resId = R.string.msg_p014_begonia_normal;
			break;
		case 331502:
			resId = R.string.msg_p014_begonia_love;
			break;
		case 331503:
			resId = R.string.msg_p014_begonia_angry;
			break;
		case 331504:
			resId = R.string.msg_p014_begonia_cry;
			break;
		
		case 331506:
			resId = R.string.msg_p014_begonia_sick;
			break;
		case 331507:
			resId = R.string.msg_p014_begonia_sleep;
			break;
		default:
			break;
		}
		
		
		return resId;
	}
	
	
	
		

	/**
	 * Picks a c music line from a 0-99 draw split 33/33/34, for buildVariantAlertMessage at levels
	 * 5 and 6 when countThree is above 0.
	 */
	private int cMusicText(){
		int resId = R.string.msg_c_music_1;
		int seed = RandomPool.getInstance().nextRandom().nextInt(100);
		if(seed < 33){
			resId = R.string.msg_c_music_1;
		}
		else if(seed < 66){
			resId = R.string.msg_c_music_2;
		}
		else if(seed<= 100){
			resId = R.string.msg_c_music_3;
		}
		return resId;
	}
	
	
	/**
	 * Maps the six mood codes to curcuma lines for plant 7150015; other codes keep msg_seed_say.
	 */
	private int curcumaText(int thought){
		int resId = R.string.msg_seed_say;
		switch (thought) {
		case 331501:
			resId = R.string.msg_p015_curcuma_normal;
			break;
		case 331502:
			resId = R.string.msg_p015_curcuma_love;
			break;
		case 331503:
			resId = R.string.msg_p015_curcuma_angry;
			break;
		case 331504:
			resId = R.string.msg_p015_curcuma_cry;
			break;
		
		case 331506:
			resId = R.string.msg_p015_curcuma_sick;
			break;
		case 331507:
			resId = R.string.msg_p015_curcuma_sleep;
			break;
		default:
			break;
		}
		
		
		return resId;
	}

	///////////////////////////////////////////////////////////////////////////////////////////////////
	
	/**
	 * <p>
	 * 돈항아리 명언을 임의로 추출한다.
	 * </p>
	 * 
	 * @return 돈항아리 명언 resource id
	 */
	private int randomPotSaying() {
		// The 0-99 draw splits 33/33/34, so 40 gives pot_2; buildVariantAlertMessage calls this
		// once per '1' in flags from index 1.
		int id = R.string.msg_c_pot_1;
		int ri = RandomPool.getInstance().nextRandom().nextInt(100);
		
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
	 * @param mood 표정 코드
	 * @return 메시지 resource id
	 */
	private int getOpuimMood(int mood) {
		// Uses the same mood codes as tulipText; getPlantMessage routes plant 7160016 here, and
		// 331505 or any unknown code keeps msg_seed_say because the switch has no default.
		int id = R.string.msg_seed_say;
		
		switch(mood) 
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
		// The 0-99 draw splits 33/33/34 across hope_1 to hope_3; getTypeIndex returns it for value
		// 10000, and buildVariantAlertMessage uses it for scores of 10000 or more.
		int id = R.string.msg_c_hope_1;
		int ri = RandomPool.getInstance().nextRandom().nextInt(100);
		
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
	 * @param mood 표정 코드
	 * @return 메시지 resource id
	 */
	private int getEchinopsMood(int mood) {
		// getPlantMessage routes plant 7170017 here; codes outside the six mood values keep
		// msg_seed_say.
		int id = R.string.msg_seed_say;
		
		switch(mood) 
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
	 * @param mood 표정 코드
	 * @return 메시지 resource id
	 */
	private int getWaterMood(int mood) {
		// getPlantMessage routes plant 7180018 here; codes outside the six mood values keep
		// msg_seed_say.
		int id = R.string.msg_seed_say;
		
		switch(mood) 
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
		// Used by buildVariantAlertMessage; the pieces are the weather_c_ strings, and caption
		// turns the stored condition into c text. A draw of 10 reads WEATHER_TODAY, 50 reads
		// FORECAST_WEATHER and 90 reads TEMPERATURE, each with default Clear or 0.
		StringBuffer buff = new StringBuffer();
		buff.append("");

		int ri = RandomPool.getInstance().nextRandom().nextInt(100);
		if( ri < 33 ) {
			buff.append(getResourceText(context, R.string.weather_c_today));
			buff.append(caption(prefs.getString("WEATHER_TODAY", "Clear")));
			
		} else if( ri < 66 ) {
			buff.append(getResourceText(context, R.string.weather_c_tomorrow));
			buff.append(caption(prefs.getString("FORECAST_WEATHER", "Clear")));
			
		} else if( ri <= 100 ) {
			buff.append(getResourceText(context, R.string.weather_c_today_temp_1));
			buff.append(Integer.toString(prefs.getInt("TEMPERATURE", 0)));
			buff.append(getResourceText(context, R.string.weather_c_today_temp_2));
			
		} else if( ri <= 120 ) {
			buff.append(getResourceText(context, R.string.weather_c_tomorrow_temp_1));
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
		// buildMessageI returns this text as its whole message when WEA_ON and WEATHER_SUCCESS are
		// both set and its draw lands in the weather bucket.
		StringBuffer buff = new StringBuffer();
		buff.append("");

		// This uses the same 33/33/34 split as buildWeatherText, but with the weather_i strings
		// and getWeatherI.
		int ri = RandomPool.getInstance().nextRandom().nextInt(100);
		
		if( ri < 33 ) {
			buff.append(getResourceText(context, R.string.weather_i_today));
			buff.append(getWeatherI(prefs.getString("WEATHER_TODAY", "Clear")));
			
		} else if( ri < 66 ) {
			buff.append(getResourceText(context, R.string.weather_i_tomorrow));
			buff.append(getWeatherI(prefs.getString("FORECAST_WEATHER", "Clear")));
			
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
	 * @param mood 표정 코드
	 * @return 메시지 resource id
	 */
	private int getCarhamusMood(int mood) {
		// getPlantMessage routes plant 7190019 here; codes outside the six mood values keep
		// msg_seed_say.
		int id = R.string.msg_seed_say;
		
		switch(mood) 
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
		// buildVariantAlertMessage returns this at level 6 for draws from 80 to under 90; result
		// is assigned only when fetch returns, so a thrown exception leaves the empty string.
		String result = "";
		WebClient client = new WebClient();
		client.addParam("personality", "A");

		try {
			result = client.fetch(MENTION_URL);
			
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
		// Draws 0-99; the third bound is < 100, which covers 66-99, so each draw gets one of the
		// three d love lines. buildMessageD calls it when waterLevel is above 9900.
		int id = R.string.msg_d_love_1;
		int ri = RandomPool.getInstance().nextRandom().nextInt(100);
		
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
	 * @param mood 표정 코드
	 * @return 메시지 resource id
	 */
	private int getZantedeschiaMood(int mood) {
		// getPlantMessage routes plant 7200020 here; the six mood codes map to zantedeschia lines
		// and anything else keeps msg_seed_say.
		int id = R.string.msg_seed_say;
		
		switch(mood) 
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
		// Splits the 0-99 draw 33/33/34 across the d fertilizer lines; buildMessageD uses it when
		// countOne is above 0.
		int id = R.string.msg_d_fertilizer_1;
		int ri = RandomPool.getInstance().nextRandom().nextInt(100);
		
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
	 * @param mood 표정 코드
	 * @return 메시지 resource id
	 */
	private int getExacumMood(int mood) {
		// getPlantMessage routes plant 7210021 here; the six mood codes map to exacum lines and
		// anything else keeps msg_seed_say.
		int id = R.string.msg_seed_say;
		
		switch(mood) 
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
		// Splits the 0-99 draw 33/33/34 across the d supplement lines; buildMessageD uses it when
		// countTwo is above 0.
		int id = R.string.msg_d_supplement_1;
		int ri = RandomPool.getInstance().nextRandom().nextInt(100);
		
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
	 * @param mood 표정 코드
	 * @return 메시지 resource id
	 */
	private int getHemerocallisMood(int mood) {
		// getPlantMessage routes plant 7220022 here; the six mood codes map to hemerocallis lines
		// and anything else keeps msg_seed_say.
		int id = R.string.msg_seed_say;
		
		switch(mood) 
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
		// Splits the 0-99 draw 33/33/34 across the d music lines; buildMessageD uses it at levels
		// 5 and 6 when countThree is above 0.
		int id = R.string.msg_d_music_1;
		int ri = RandomPool.getInstance().nextRandom().nextInt(100);
		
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
	 * @param mood 표정 코드
	 * @return 메시지 resource id
	 */
	private int getLongiflorumMood(int mood) {
		// getPlantMessage routes plant 7230023 here; the six mood codes map to longiflorum lines
		// and anything else keeps msg_seed_say.
		int id = R.string.msg_seed_say;
		
		switch(mood) 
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
		// Splits the 0-99 draw into 0-32, 33-65 and 66-99 for the n love lines;
		// getMessageSetDefault calls it when waterLevel is above 9900.
		int id = R.string.msg_n_love_1;
		int ri = RandomPool.getInstance().nextRandom().nextInt(100);
		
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
		// Each later check overwrites id, so the last matching rule wins: points, then firstCount,
		// then secondCount, then their sum when both matched, then balance. refresh passes
		// temperaturelevel, drylevel, cold and purity. Example: points 500 sets 10030012,
		// firstCount 10 sets 10030022, secondCount 20 sets 10030031, the sum 30 is above 15 but
		// not 30 so 10030042, and balance 7000 leaves it; balance 1500 would give 10030052
		// instead.
		int id = 0;
		int index = 0;
		
		// Points above 2000 leave id at 0 here; zero or negative points give the first code.
		if( points <= 0 ) {
			id = 10030011;
			
		} else if( points <= 1000) {
			id = 10030012;
			
		} else if( points <= 2000 ) {
			id = 10030013;
			
		}

		// The count bands use > bounds: 16 or more, 8 to 15, 1 to 7; a count of 0 or less leaves
		// both id and index untouched.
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
		
		// Checked last, so any balance under 6500 replaces every earlier code. The result is 0
		// only when points exceed 2000, both counts are 0 or less and balance is 6500 or more,
		// which is when refresh falls back to the greeting or random text.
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
		// Looks the id up through the context field that refresh sets; every builder returns ""
		// for id 0 before calling here, since 0 names no resource.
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
		// Case-insensitive match of the stored condition to its n text, so "light rain" matches
		// Light Rain; an unlisted condition such as "Drizzle" gives weather_not_information.
		// weatherSummary is the caller.
		int resourceId = R.string.weather_not_information;
		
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
	 * @param mood 표정 코드
	 * @return 메시지 resource id
	 */
	private int getBougainMood(int mood) {
		// getPlantMessage routes plant 7260050 here; the six mood codes map to bougain lines and
		// anything else keeps msg_seed_say.
		int id = R.string.msg_seed_say;
		
		switch(mood) 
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
	 * @param mood 표정 코드
	 * @return 메시지 resource id
	 */
	private int getOrnithogalumMood(int mood) {
		// getPlantMessage routes plant 7270051 here; the six mood codes map to ornithogalum lines
		// and anything else keeps msg_seed_say.
		int id = R.string.msg_seed_say;
		
		switch(mood) 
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
		// buildMessageI returns this at level 6 for draws from 80 to under 90; the result starts
		// as "" and stays so when the fetch throws.
		String result = "";
		WebClient client = new WebClient();
		client.addParam("personality", "A");

		try {
			result = client.fetch(MENTION_URL);
			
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
	 * @param mood 표정 코드
	 * @return 메시지 resource id
	 */
	private int getSaintpauliaMood(int mood) {
		// getPlantMessage routes plant 7280052 here; the six mood codes map to saintpaulia lines
		// and anything else keeps msg_seed_say.
		int id = R.string.msg_seed_say;
		
		switch(mood) 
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
	 * @param mood 표정 코드
	 * @return 메시지 resource id
	 */
	private int getKoreanMood(int mood) {
		// getPlantMessage routes plant 7290053 here; the six mood codes map to korean lines and
		// anything else keeps msg_seed_say.
		int id = R.string.msg_seed_say;
		
		switch(mood) 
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
	 * @param mood 표정 코드
	 * @return 메시지 resource id
	 */
	private int getIceMood(int mood) {
		// getPlantMessage routes plant 7300054 here; the six mood codes map to ice lines and
		// anything else keeps msg_seed_say.
		int id = R.string.msg_seed_say;
		
		switch(mood) 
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
	 * @param mood 표정 코드
	 * @return 메시지 resource id
	 */
	private int getThunbergiaMood(int mood) {
		// getPlantMessage routes plant 7310055 here; the six mood codes map to thunbergia lines
		// and anything else keeps msg_seed_say.
		int id = R.string.msg_seed_say;
		
		switch(mood) 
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
	 * @param mood 표정 코드
	 * @return 메시지 resource id
	 */
	private int getFuchsiaMood(int mood) {
		// getPlantMessage routes plant 7320056 here; the six mood codes map to fuchsia lines and
		// anything else keeps msg_seed_say.
		int id = R.string.msg_seed_say;
		
		switch(mood) 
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
	 * @param mood 표정 코드
	 * @return 메시지 resource id
	 */
	private int getBorageMood(int mood) {
		// getPlantMessage routes plant 7330057 here; the six mood codes map to borage lines and
		// anything else keeps msg_seed_say.
		int id = R.string.msg_seed_say;
		
		switch(mood) 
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

	private int getLavenderMoodMessage(int mood) {
        // Switch-expression form of the same mood table, for plant 7340058; the default arm gives
        // msg_seed_say for 331505 and any unknown code.
        return switch (mood) {
            case 331501 -> R.string.msg_p058_lavender_normal;
            case 331502 -> R.string.msg_p058_lavender_love;
            case 331503 -> R.string.msg_p058_lavender_angry;
            case 331504 -> R.string.msg_p058_lavender_cry;
            case 331506 -> R.string.msg_p058_lavender_sick;
            case 331507 -> R.string.msg_p058_lavender_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	private int getLobeliaMoodMessage(int mood) {
        // Mood table for plant 7350059 in switch-expression form; unmatched codes give
        // msg_seed_say.
        return switch (mood) {
            case 331501 -> R.string.msg_p059_lobelia_normal;
            case 331502 -> R.string.msg_p059_lobelia_love;
            case 331503 -> R.string.msg_p059_lobelia_angry;
            case 331504 -> R.string.msg_p059_lobelia_cry;
            case 331506 -> R.string.msg_p059_lobelia_sick;
            case 331507 -> R.string.msg_p059_lobelia_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	private int getBalsamMoodMessage(int mood) {
        // Mood table for plant 7360060 in switch-expression form; unmatched codes give
        // msg_seed_say.
        return switch (mood) {
            case 331501 -> R.string.msg_p060_balsam_normal;
            case 331502 -> R.string.msg_p060_balsam_love;
            case 331503 -> R.string.msg_p060_balsam_angry;
            case 331504 -> R.string.msg_p060_balsam_cry;
            case 331506 -> R.string.msg_p060_balsam_sick;
            case 331507 -> R.string.msg_p060_balsam_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	private int getDailyPotMention() {
        // The draw is 0-99, so the bands 0-32, 33-65 and 66-99 each get a d pot line;
        // buildMessageD calls this once per '1' in flags from index 1.
        int nMention = R.string.msg_d_pot_1;
        int digits = 100;

        // 랜덤하게 하나가 튀어나오게 우선 하자.
        Random rand = RandomPool.getInstance().nextRandom();
        int selectRandDigit = rand.nextInt(digits);

        if (selectRandDigit >= 0 && selectRandDigit < 33) {
            nMention = R.string.msg_d_pot_1;
        } else if (selectRandDigit >= 33 && selectRandDigit < 66) {
            nMention = R.string.msg_d_pot_2;
        } else if (selectRandDigit >= 66 && selectRandDigit <= 100) {
            nMention = R.string.msg_d_pot_3;
        }

        return nMention;
	}

	private int getRoseMoodMessage(int mood) {
        // Mood table for plant 7240024 in switch-expression form; unmatched codes give
        // msg_seed_say.
        return switch (mood) {
            case 331501 -> R.string.msg_p024_rose_normal;
            case 331502 -> R.string.msg_p024_rose_love;
            case 331503 -> R.string.msg_p024_rose_angry;
            case 331504 -> R.string.msg_p024_rose_cry;
            case 331506 -> R.string.msg_p024_rose_sick;
            case 331507 -> R.string.msg_p024_rose_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	private int getDailyHopeMention() {
        // Same 33/33/34 split for the d hope lines; getTypeIndex returns it for value 20000, and
        // buildMessageD uses it when today's growth is 10000 or more.
        int nMention = R.string.msg_d_hope_1;
        int digits = 100;

        // 랜덤하게 하나가 튀어나오게 우선 하자.
        Random rand = RandomPool.getInstance().nextRandom();
        int selectRandDigit = rand.nextInt(digits);

        if (selectRandDigit >= 0 && selectRandDigit < 33) {
            nMention = R.string.msg_d_hope_1;
        } else if (selectRandDigit >= 33 && selectRandDigit < 66) {
            nMention = R.string.msg_d_hope_2;
        } else if (selectRandDigit >= 66 && selectRandDigit <= 100) {
            nMention = R.string.msg_d_hope_3;
        }

        return nMention;
	}

	private int getEchinaceaMoodMessage(int mood) {
        // Mood table for plant 7250025 in switch-expression form; unmatched codes give
        // msg_seed_say.
        return switch (mood) {
            case 331501 -> R.string.msg_p025_echinacea_normal;
            case 331502 -> R.string.msg_p025_echinacea_love;
            case 331503 -> R.string.msg_p025_echinacea_angry;
            case 331504 -> R.string.msg_p025_echinacea_cry;
            case 331506 -> R.string.msg_p025_echinacea_sick;
            case 331507 -> R.string.msg_p025_echinacea_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	private int getStephantisMoodMessage(int mood) {
        // Mood table for plant 7260026 in switch-expression form; unmatched codes give
        // msg_seed_say.
        return switch (mood) {
            case 331501 -> R.string.msg_p026_stephantis_normal;
            case 331502 -> R.string.msg_p026_stephantis_love;
            case 331503 -> R.string.msg_p026_stephantis_angry;
            case 331504 -> R.string.msg_p026_stephantis_cry;
            case 331506 -> R.string.msg_p026_stephantis_sick;
            case 331507 -> R.string.msg_p026_stephantis_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	private String getDailyWeatherMention() {
        // Builds the d weather line for buildMessageD: a 0-99 draw picks today's condition,
        // tomorrow's condition or today's temperature in a 33/33/34 split, with detail giving the
        // condition text. Missing keys read as Clear or 0, so a draw of 80 with no saved
        // temperature gives temp_1, "0", temp_2.
        String sResultMsg = "";

        int digits = 100;
        int temp = 0;

        // 랜덤하게 하나가 튀어나오게 우선 하자.
        Random rand = RandomPool.getInstance().nextRandom();
        int selectRandDigit = rand.nextInt(digits);

        StringBuffer sBuffer = new StringBuffer();

        sBuffer.append("");

        if (selectRandDigit >= 0 && selectRandDigit < 33) {
            sBuffer.append(getResourceText(context, R.string.weather_d_today));
            sResultMsg = detail(prefs.getString("WEATHER_TODAY", "Clear"));

            sBuffer.append(sResultMsg);
        } else if (selectRandDigit >= 33 && selectRandDigit < 66) {
            sBuffer.append(getResourceText(context, R.string.weather_d_tomorrow));
            sResultMsg = detail(prefs.getString("FORECAST_WEATHER", "Clear"));

            sBuffer.append(sResultMsg);
        } else if (selectRandDigit >= 66 && selectRandDigit <= 100) {
            sBuffer.append(getResourceText(context, R.string.weather_d_today_temp_1)); // 온도
            // temp is reused for each number read; the temperature is appended as its decimal
            // text, so -3 appears as "-3".
            temp = prefs.getInt("TEMPERATURE", 0);

            sBuffer.append(Integer.toString(temp));

            sBuffer.append(getResourceText(context, R.string.weather_d_today_temp_2)); // 온도
        } else if (selectRandDigit > 100 && selectRandDigit <= 120) {
            sBuffer.append(getResourceText(context, R.string.weather_d_tomorrow_temp_1)); // 온도
            temp = prefs.getInt("FORECAST_LOW_TEMPERATURE", 0);

            sBuffer.append(Integer.toString(temp));

            sBuffer.append(getResourceText(context, R.string.weather_d_tomorrow_temp_2)); // 온도

            sBuffer.append(getResourceText(context, R.string.weather_d_tomorrow_temp_3)); // 온도
            temp = prefs.getInt("FORECAST_HIGH_TEMPERATURE", 0);

            sBuffer.append(Integer.toString(temp));

            sBuffer.append(getResourceText(context, R.string.weather_d_tomorrow_temp_4)); // 온도
        }

        // An all-empty buffer comes back as "", which showStatus handles by showing only the plant
        // line.
        if (sBuffer.toString().equalsIgnoreCase("")) {
            return "";
        } else {
            return sBuffer.toString();
        }
	}

	private int getNelumboMoodMessage(int mood) {
        // Mood table for plant 7270027 in switch-expression form; unmatched codes give
        // msg_seed_say.
        return switch (mood) {
            case 331501 -> R.string.msg_p027_nelumbo_normal;
            case 331502 -> R.string.msg_p027_nelumbo_love;
            case 331503 -> R.string.msg_p027_nelumbo_angry;
            case 331504 -> R.string.msg_p027_nelumbo_cry;
            case 331506 -> R.string.msg_p027_nelumbo_sick;
            case 331507 -> R.string.msg_p027_nelumbo_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	private String fetchDailyMention() {
        // Same request as the other personality A fetches; buildMessageD returns it at level 6 for
        // draws from 80 to under 90, and any exception yields "".
        WebClient testClient = new WebClient();
        testClient.addParam("personality", "A");
        String mentionResult = "";
        try {
            mentionResult = testClient.fetch(MENTION_URL);
        } catch (Exception e) {
            e.printStackTrace();
            mentionResult = "";
        }

        return mentionResult;
	}

	private int getGardenLoveMention() {
        // Draws 0-99 for the g love lines; the last band uses < 100, which still takes 66-99.
        // buildMessageG calls it when waterLevel is above 9900.
        int nMention = R.string.msg_g_love_1;
        int digits = 100;

        // 랜덤하게 하나가 튀어나오게 우선 하자.
        Random rand = RandomPool.getInstance().nextRandom();
        int selectRandDigit = rand.nextInt(digits);

        if (selectRandDigit >= 0 && selectRandDigit < 33) {
            nMention = R.string.msg_g_love_1;
        } else if (selectRandDigit >= 33 && selectRandDigit < 66) {
            nMention = R.string.msg_g_love_2;
        } else if (selectRandDigit >= 66 && selectRandDigit < 100) {
            nMention = R.string.msg_g_love_3;
        }

        return nMention;
	}

	private int getConvallariaMoodMessage(int mood) {
        // Mood table for plant 7280028 in switch-expression form; unmatched codes give
        // msg_seed_say.
        return switch (mood) {
            case 331501 -> R.string.msg_p028_convallaria_normal;
            case 331502 -> R.string.msg_p028_convallaria_love;
            case 331503 -> R.string.msg_p028_convallaria_angry;
            case 331504 -> R.string.msg_p028_convallaria_cry;
            case 331506 -> R.string.msg_p028_convallaria_sick;
            case 331507 -> R.string.msg_p028_convallaria_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	private int getGardenFertilizerMention() {
        // Splits a 0-99 draw 33/33/34 over the g fertilizer lines; buildMessageG uses it when
        // countOne is above 0.
        int nMention = R.string.msg_g_fertilizer_1;
        int digits = 100;

        // 랜덤하게 하나가 튀어나오게 우선 하자.
        Random rand = RandomPool.getInstance().nextRandom();
        int selectRandDigit = rand.nextInt(digits);

        if (selectRandDigit >= 0 && selectRandDigit < 33) {
            nMention = R.string.msg_g_fertilizer_1;
        } else if (selectRandDigit >= 33 && selectRandDigit < 66) {
            nMention = R.string.msg_g_fertilizer_2;
        } else if (selectRandDigit >= 66 && selectRandDigit <= 100) {
            nMention = R.string.msg_g_fertilizer_3;
        }

        return nMention;
	}

	private int getGomphrenaMoodMessage(int mood) {
        // Mood table for plant 7290029 in switch-expression form; unmatched codes give
        // msg_seed_say.
        return switch (mood) {
            case 331501 -> R.string.msg_p029_gomphrena_normal;
            case 331502 -> R.string.msg_p029_gomphrena_love;
            case 331503 -> R.string.msg_p029_gomphrena_angry;
            case 331504 -> R.string.msg_p029_gomphrena_cry;
            case 331506 -> R.string.msg_p029_gomphrena_sick;
            case 331507 -> R.string.msg_p029_gomphrena_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	private int getGardenSupplementMention() {
        // Splits a 0-99 draw 33/33/34 over the g supplement lines; buildMessageG uses it when
        // countTwo is above 0.
        int nMention = R.string.msg_g_supplement_1;
        int digits = 100;

        // 랜덤하게 하나가 튀어나오게 우선 하자.
        Random rand = RandomPool.getInstance().nextRandom();
        int selectRandDigit = rand.nextInt(digits);

        if (selectRandDigit >= 0 && selectRandDigit < 33) {
            nMention = R.string.msg_g_supplement_1;
        } else if (selectRandDigit >= 33 && selectRandDigit < 66) {
            nMention = R.string.msg_g_supplement_2;
        } else if (selectRandDigit >= 66 && selectRandDigit <= 100) {
            nMention = R.string.msg_g_supplement_3;
        }

        return nMention;
	}

	private int getVolcanoMoodMessage(int mood) {
        // Mood table for plant 7300030 in switch-expression form; unmatched codes give
        // msg_seed_say.
        return switch (mood) {
            case 331501 -> R.string.msg_p030_volcano_normal;
            case 331502 -> R.string.msg_p030_volcano_love;
            case 331503 -> R.string.msg_p030_volcano_angry;
            case 331504 -> R.string.msg_p030_volcano_cry;
            case 331506 -> R.string.msg_p030_volcano_sick;
            case 331507 -> R.string.msg_p030_volcano_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	private int getGardenMusicMention() {
        // Splits a 0-99 draw 33/33/34 over the g music lines; buildMessageG uses it at levels 5
        // and 6 when countThree is above 0.
        int nMention = R.string.msg_g_music_1;
        int digits = 100;

        // 랜덤하게 하나가 튀어나오게 우선 하자.
        Random rand = RandomPool.getInstance().nextRandom();
        int selectRandDigit = rand.nextInt(digits);

        if (selectRandDigit >= 0 && selectRandDigit < 33) {
            nMention = R.string.msg_g_music_1;
        } else if (selectRandDigit >= 33 && selectRandDigit < 66) {
            nMention = R.string.msg_g_music_2;
        } else if (selectRandDigit >= 66 && selectRandDigit <= 100) {
            nMention = R.string.msg_g_music_3;
        }

        return nMention;
	}

	private int getIrisMoodMessage(int mood) {
        // Mood table for plant 7310031 in switch-expression form; unmatched codes give
        // msg_seed_say.
        return switch (mood) {
            case 331501 -> R.string.msg_p031_iris_normal;
            case 331502 -> R.string.msg_p031_iris_love;
            case 331503 -> R.string.msg_p031_iris_angry;
            case 331504 -> R.string.msg_p031_iris_cry;
            case 331506 -> R.string.msg_p031_iris_sick;
            case 331507 -> R.string.msg_p031_iris_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	private int getGardenPotMention() {
        // Splits a 0-99 draw 33/33/34 over the g pot lines; buildMessageG calls it once per '1' in
        // flags, keeping the last pick.
        int nMention = R.string.msg_g_pot_1;
        int digits = 100;

        // 랜덤하게 하나가 튀어나오게 우선 하자.
        Random rand = RandomPool.getInstance().nextRandom();
        int selectRandDigit = rand.nextInt(digits);

        if (selectRandDigit >= 0 && selectRandDigit < 33) {
            nMention = R.string.msg_g_pot_1;
        } else if (selectRandDigit >= 33 && selectRandDigit < 66) {
            nMention = R.string.msg_g_pot_2;
        } else if (selectRandDigit >= 66 && selectRandDigit <= 100) {
            nMention = R.string.msg_g_pot_3;
        }

        return nMention;
	}

	private int getCyclamenMoodMessage(int mood) {
        // Mood table for plant 7320032 in switch-expression form; unmatched codes give
        // msg_seed_say.
        return switch (mood) {
            case 331501 -> R.string.msg_p032_cyclamen_normal;
            case 331502 -> R.string.msg_p032_cyclamen_love;
            case 331503 -> R.string.msg_p032_cyclamen_angry;
            case 331504 -> R.string.msg_p032_cyclamen_cry;
            case 331506 -> R.string.msg_p032_cyclamen_sick;
            case 331507 -> R.string.msg_p032_cyclamen_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	private int getGardenHopeMention() {
        // Splits a 0-99 draw 33/33/34 over the g hope lines; getTypeIndex returns it for value
        // 30000, and buildMessageG needs today's growth of 10000 or more.
        int nMention = R.string.msg_g_hope_1;
        int digits = 100;

        // 랜덤하게 하나가 튀어나오게 우선 하자.
        Random rand = RandomPool.getInstance().nextRandom();
        int selectRandDigit = rand.nextInt(digits);

        if (selectRandDigit >= 0 && selectRandDigit < 33) {
            nMention = R.string.msg_g_hope_1;
        } else if (selectRandDigit >= 33 && selectRandDigit < 66) {
            nMention = R.string.msg_g_hope_2;
        } else if (selectRandDigit >= 66 && selectRandDigit <= 100) {
            nMention = R.string.msg_g_hope_3;
        }

        return nMention;
	}

	private int getBrunfelsiaMoodMessage(int mood) {
        // Mood table for plant 7330033 in switch-expression form; unmatched codes give
        // msg_seed_say.
        return switch (mood) {
            case 331501 -> R.string.msg_p033_brunfelsia_normal;
            case 331502 -> R.string.msg_p033_brunfelsia_love;
            case 331503 -> R.string.msg_p033_brunfelsia_angry;
            case 331504 -> R.string.msg_p033_brunfelsia_cry;
            case 331506 -> R.string.msg_p033_brunfelsia_sick;
            case 331507 -> R.string.msg_p033_brunfelsia_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	private int getCamelliaMoodMessage(int mood) {
        // Mood table for plant 7340034 in switch-expression form; unmatched codes give
        // msg_seed_say.
        return switch (mood) {
            case 331501 -> R.string.msg_p034_camellia_normal;
            case 331502 -> R.string.msg_p034_camellia_love;
            case 331503 -> R.string.msg_p034_camellia_angry;
            case 331504 -> R.string.msg_p034_camellia_cry;
            case 331506 -> R.string.msg_p034_camellia_sick;
            case 331507 -> R.string.msg_p034_camellia_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	/**
	 * Garden counterpart of getDailyWeatherMention: same bands, preference keys and defaults, but
	 * with the weather_g_ strings and getWeatherG.
	 */
	private String getGardenWeatherMention() {
        // buildMessageG returns this text directly; a draw of 20 gives today's condition, 40
        // tomorrow's and 70 today's temperature.
        String sResultMsg = "";

        int digits = 100;
        int temp = 0;

        // 랜덤하게 하나가 튀어나오게 우선 하자.
        Random rand = RandomPool.getInstance().nextRandom();
        int selectRandDigit = rand.nextInt(digits);

        StringBuffer sBuffer = new StringBuffer();

        sBuffer.append("");

        if (selectRandDigit >= 0 && selectRandDigit < 33) {
            sBuffer.append(getResourceText(context, R.string.weather_g_today));
            sResultMsg = getWeatherG(prefs.getString("WEATHER_TODAY", "Clear"));

            sBuffer.append(sResultMsg);
        } else if (selectRandDigit >= 33 && selectRandDigit < 66) {
            sBuffer.append(getResourceText(context, R.string.weather_g_tomorrow));
            sResultMsg = getWeatherG(prefs.getString("FORECAST_WEATHER", "Clear"));

            sBuffer.append(sResultMsg);
        } else if (selectRandDigit >= 66 && selectRandDigit <= 100) {
            sBuffer.append(getResourceText(context, R.string.weather_g_today_temp_1)); // 온도
            temp = prefs.getInt("TEMPERATURE", 0);

            sBuffer.append(Integer.toString(temp));

            sBuffer.append(getResourceText(context, R.string.weather_g_today_temp_2)); // 온도
        } else if (selectRandDigit > 100 && selectRandDigit <= 120) {
            sBuffer.append(getResourceText(context, R.string.weather_g_tomorrow_temp_1)); // 온도
            temp = prefs.getInt("FORECAST_LOW_TEMPERATURE", 0);

            sBuffer.append(Integer.toString(temp));

            sBuffer.append(getResourceText(context, R.string.weather_g_tomorrow_temp_2)); // 온도

            sBuffer.append(getResourceText(context, R.string.weather_g_tomorrow_temp_3)); // 온도
            temp = prefs.getInt("FORECAST_HIGH_TEMPERATURE", 0);

            sBuffer.append(Integer.toString(temp));

            sBuffer.append(getResourceText(context, R.string.weather_g_tomorrow_temp_4)); // 온도
        }

        if (sBuffer.toString().equalsIgnoreCase("")) {
            return "";
        } else {
            return sBuffer.toString();
        }
	}

	private int getDicentraMoodMessage(int mood) {
        // Mood table for plant 7350035 in switch-expression form; unmatched codes give
        // msg_seed_say.
        return switch (mood) {
            case 331501 -> R.string.msg_p035_dicentra_normal;
            case 331502 -> R.string.msg_p035_dicentra_love;
            case 331503 -> R.string.msg_p035_dicentra_angry;
            case 331504 -> R.string.msg_p035_dicentra_cry;
            case 331506 -> R.string.msg_p035_dicentra_sick;
            case 331507 -> R.string.msg_p035_dicentra_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	private String fetchGardenMention() {
        // Personality A request for buildMessageG at level 6, draws 80 to under 90; any exception
        // gives "".
        WebClient testClient = new WebClient();
        testClient.addParam("personality", "A");
        String mentionResult = "";
        try {
            mentionResult = testClient.fetch(MENTION_URL);
        } catch (Exception e) {
            e.printStackTrace();
            mentionResult = "";
        }

        return mentionResult;
	}

	private int getHillLoveMention() {
        // Draws 0-99 for the h love lines, 33/33/34; buildMessageH calls it when waterLevel is
        // above 9900.
        int nMention = R.string.msg_h_love_1;
        int digits = 100;

        // 랜덤하게 하나가 튀어나오게 우선 하자.
        Random rand = RandomPool.getInstance().nextRandom();
        int selectRandDigit = rand.nextInt(digits);

        if (selectRandDigit >= 0 && selectRandDigit < 33) {
            nMention = R.string.msg_h_love_1;
        } else if (selectRandDigit >= 33 && selectRandDigit < 66) {
            nMention = R.string.msg_h_love_2;
        } else if (selectRandDigit >= 66 && selectRandDigit < 100) {
            nMention = R.string.msg_h_love_3;
        }

        return nMention;
	}

	private int getClematisMoodMessage(int mood) {
        // Mood table for plant 7360036 in switch-expression form; unmatched codes give
        // msg_seed_say.
        return switch (mood) {
            case 331501 -> R.string.msg_p036_clematis_normal;
            case 331502 -> R.string.msg_p036_clematis_love;
            case 331503 -> R.string.msg_p036_clematis_angry;
            case 331504 -> R.string.msg_p036_clematis_cry;
            case 331506 -> R.string.msg_p036_clematis_sick;
            case 331507 -> R.string.msg_p036_clematis_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	private int getHillFertilizerMention() {
        // Splits a 0-99 draw 33/33/34 over the h fertilizer lines; buildMessageH uses it when
        // countOne is above 0.
        int nMention = R.string.msg_h_fertilizer_1;
        int digits = 100;

        // 랜덤하게 하나가 튀어나오게 우선 하자.
        Random rand = RandomPool.getInstance().nextRandom();
        int selectRandDigit = rand.nextInt(digits);

        if (selectRandDigit >= 0 && selectRandDigit < 33) {
            nMention = R.string.msg_h_fertilizer_1;
        } else if (selectRandDigit >= 33 && selectRandDigit < 66) {
            nMention = R.string.msg_h_fertilizer_2;
        } else if (selectRandDigit >= 66 && selectRandDigit <= 100) {
            nMention = R.string.msg_h_fertilizer_3;
        }

        return nMention;
	}

	private int getEpiphyllumMoodMessage(int mood) {
        // Mood table for plant 7250037 in switch-expression form; unmatched codes give
        // msg_seed_say.
        return switch (mood) {
            case 331501 -> R.string.msg_p037_epiphyllum_normal;
            case 331502 -> R.string.msg_p037_epiphyllum_love;
            case 331503 -> R.string.msg_p037_epiphyllum_angry;
            case 331504 -> R.string.msg_p037_epiphyllum_cry;
            case 331506 -> R.string.msg_p037_epiphyllum_sick;
            case 331507 -> R.string.msg_p037_epiphyllum_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	private int getHillSupplementMention() {
        // Splits a 0-99 draw 33/33/34 over the h supplement lines; buildMessageH uses it when
        // countTwo is above 0.
        int nMention = R.string.msg_h_supplement_1;
        int digits = 100;

        // 랜덤하게 하나가 튀어나오게 우선 하자.
        Random rand = RandomPool.getInstance().nextRandom();
        int selectRandDigit = rand.nextInt(digits);

        if (selectRandDigit >= 0 && selectRandDigit < 33) {
            nMention = R.string.msg_h_supplement_1;
        } else if (selectRandDigit >= 33 && selectRandDigit < 66) {
            nMention = R.string.msg_h_supplement_2;
        } else if (selectRandDigit >= 66 && selectRandDigit <= 100) {
            nMention = R.string.msg_h_supplement_3;
        }

        return nMention;
	}

	private int getPhyllocactusMoodMessage(int mood) {
        // Mood table for plant 7260038 in switch-expression form; unmatched codes give
        // msg_seed_say.
        return switch (mood) {
            case 331501 -> R.string.msg_p038_phyllocactus_normal;
            case 331502 -> R.string.msg_p038_phyllocactus_love;
            case 331503 -> R.string.msg_p038_phyllocactus_angry;
            case 331504 -> R.string.msg_p038_phyllocactus_cry;
            case 331506 -> R.string.msg_p038_phyllocactus_sick;
            case 331507 -> R.string.msg_p038_phyllocactus_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	private int getHillMusicMention() {
        // Splits a 0-99 draw 33/33/34 over the h music lines; buildMessageH uses it at levels 5
        // and 6 when countThree is above 0.
        int nMention = R.string.msg_h_music_1;
        int digits = 100;

        // 랜덤하게 하나가 튀어나오게 우선 하자.
        Random rand = RandomPool.getInstance().nextRandom();
        int selectRandDigit = rand.nextInt(digits);

        if (selectRandDigit >= 0 && selectRandDigit < 33) {
            nMention = R.string.msg_h_music_1;
        } else if (selectRandDigit >= 33 && selectRandDigit < 66) {
            nMention = R.string.msg_h_music_2;
        } else if (selectRandDigit >= 66 && selectRandDigit <= 100) {
            nMention = R.string.msg_h_music_3;
        }

        return nMention;
	}

	private int getOptuniaMoodMessage(int mood) {
        // Mood table for plant 7270039 in switch-expression form; unmatched codes give
        // msg_seed_say.
        return switch (mood) {
            case 331501 -> R.string.msg_p039_optunia_normal;
            case 331502 -> R.string.msg_p039_optunia_love;
            case 331503 -> R.string.msg_p039_optunia_angry;
            case 331504 -> R.string.msg_p039_optunia_cry;
            case 331506 -> R.string.msg_p039_optunia_sick;
            case 331507 -> R.string.msg_p039_optunia_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	private int getHillPotMention() {
        // Splits a 0-99 draw 33/33/34 over the h pot lines; buildMessageH calls it once per '1' in
        // flags, keeping the last pick.
        int nMention = R.string.msg_h_pot_1;
        int digits = 100;

        // 랜덤하게 하나가 튀어나오게 우선 하자.
        Random rand = RandomPool.getInstance().nextRandom();
        int selectRandDigit = rand.nextInt(digits);

        if (selectRandDigit >= 0 && selectRandDigit < 33) {
            nMention = R.string.msg_h_pot_1;
        } else if (selectRandDigit >= 33 && selectRandDigit < 66) {
            nMention = R.string.msg_h_pot_2;
        } else if (selectRandDigit >= 66 && selectRandDigit <= 100) {
            nMention = R.string.msg_h_pot_3;
        }

        return nMention;
	}

	private int getHedgeMoodMessage(int mood) {
        // Mood table for plant 7280040 in switch-expression form; unmatched codes give
        // msg_seed_say.
        return switch (mood) {
            case 331501 -> R.string.msg_p040_hedge_normal;
            case 331502 -> R.string.msg_p040_hedge_love;
            case 331503 -> R.string.msg_p040_hedge_angry;
            case 331504 -> R.string.msg_p040_hedge_cry;
            case 331506 -> R.string.msg_p040_hedge_sick;
            case 331507 -> R.string.msg_p040_hedge_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	private int getHillHopeMention() {
        // Splits a 0-99 draw 33/33/34 over the h hope lines; getTypeIndex returns it for value
        // 40000, and buildMessageH needs today's growth of 10000 or more.
        int nMention = R.string.msg_h_hope_1;
        int digits = 100;

        // 랜덤하게 하나가 튀어나오게 우선 하자.
        Random rand = RandomPool.getInstance().nextRandom();
        int selectRandDigit = rand.nextInt(digits);

        if (selectRandDigit >= 0 && selectRandDigit < 33) {
            nMention = R.string.msg_h_hope_1;
        } else if (selectRandDigit >= 33 && selectRandDigit < 66) {
            nMention = R.string.msg_h_hope_2;
        } else if (selectRandDigit >= 66 && selectRandDigit <= 100) {
            nMention = R.string.msg_h_hope_3;
        }

        return nMention;
	}

	/**
	 * The cases list angry before love, but each mood code still matches its own line;
	 * getPlantMessage routes plant 7290041 here, and unmatched codes get msg_seed_say.
	 */
	private int getParodiaMessage(int id){
		int resId = R.string.msg_seed_say;
		switch(id){
			case 331501:
				resId = R.string.msg_p041_parodia_normal;
				break;
				
			case 331503:
				resId = R.string.msg_p041_parodia_angry;
				break;
				
			case 331502:
				resId = R.string.msg_p041_parodia_love;
				break;
				
			case 331504:
				resId = R.string.msg_p041_parodia_cry;
				break;
				
			case 331506:
				resId = R.string.msg_p041_parodia_sick;
				break;
				
			case 331507:
				resId = R.string.msg_p041_parodia_sleep;
				break;
				
			default:
				resId = R.string.msg_seed_say;
				break;
		}
		return resId;
	}
	
	/**
	 * Mood table for plant 7300042, same codes and fallback as getParodiaMessage.
	 */
	private int getMirraMessage(int id){
		int resId = R.string.msg_seed_say;
		switch(id){
			case 331501:
				resId = R.string.msg_p042_mirra_normal;
				break;
				
			case 331503:
				resId = R.string.msg_p042_mirra_angry;
				break;
				
			case 331502:
				resId = R.string.msg_p042_mirra_love;
				break;
				
			case 331504:
				resId = R.string.msg_p042_mirra_cry;
				break;
				
			case 331506:
				resId = R.string.msg_p042_mirra_sick;
				break;
				
			case 331507:
				resId = R.string.msg_p042_mirra_sleep;
				break;
				
			default:
				resId = R.string.msg_seed_say;
				break;
		}
		return resId;
	}
	
	/** Picks one of the saved weather or temperature summaries at random */
	private String getWeatherMessage(){
		// buildMessageH returns this directly; the h pieces wrap getWeatherH text or a stored
		// temperature, and a draw of 68 with TEMPERATURE 21 gives temp_1, "21", temp_2.
		StringBuffer buffer = new StringBuffer();
		buffer.append("");
		
		int nWeather = RandomPool.getInstance().nextRandom().nextInt(100);
		if(nWeather < 33){
			buffer.append(getResourceText(context, R.string.weather_h_today));
			buffer.append(this.getWeatherH(prefs.getString("WEATHER_TODAY", "Clear")));
		}else if(nWeather < 66){
			buffer.append(getResourceText(context, R.string.weather_h_tomorrow));
			buffer.append(this.getWeatherH(prefs.getString("FORECAST_WEATHER", "Clear")));
		}else if(nWeather <= 100){
			buffer.append(getResourceText(context, R.string.weather_h_today_temp_1));
			buffer.append(Integer.toString(this.prefs.getInt("TEMPERATURE", 0)));
			buffer.append(getResourceText(context, R.string.weather_h_today_temp_2));
		}else if(nWeather <= 120){
			buffer.append(getResourceText(context, R.string.weather_h_tomorrow_temp_1));
			buffer.append(Integer.toString(prefs.getInt("FORECAST_LOW_TEMPERATURE", 0)));
			buffer.append(getResourceText(context, R.string.weather_h_tomorrow_temp_2));
			buffer.append(getResourceText(context, R.string.weather_h_tomorrow_temp_3));
			buffer.append(Integer.toString(prefs.getInt("FORECAST_HIGH_TEMPERATURE", 0)));
			buffer.append(getResourceText(context, R.string.weather_h_tomorrow_temp_4));
		}
		
		if(buffer.toString().equalsIgnoreCase(""))
			return "";
		else
			return buffer.toString();
	}
	
	/**
	 * Mood table for plant 7310043, same codes and fallback as getParodiaMessage.
	 */
	private int getCereusMessage(int id){
		int resId = R.string.msg_seed_say;
		switch(id){
			case 331501:
				resId = R.string.msg_p043_cereus_normal;
				break;
				
			case 331503:
				resId = R.string.msg_p043_cereus_angry;
				break;
				
			case 331502:
				resId = R.string.msg_p043_cereus_love;
				break;
				
			case 331504:
				resId = R.string.msg_p043_cereus_cry;
				break;
				
			case 331506:
				resId = R.string.msg_p043_cereus_sick;
				break;
				
			case 331507:
				resId = R.string.msg_p043_cereus_sleep;
				break;
				
			default:
				resId = R.string.msg_seed_say;
				break;
		}
		return resId;
	}
	
	/**
	 * Personality A request for buildMessageH at level 6, draws 80 to under 90; str is reset to ""
	 * when the fetch throws.
	 */
	private String getTodayMention(){
		String str = "";
		WebClient web = new WebClient();
		web.addParam("personality", "A");
		try {
			str = web.fetch(MENTION_URL);
		} catch (Exception e) {
			str = "";
			e.printStackTrace();
		}
		
		return str;
	}
	
	/**
	 * Draws 0-99 for the i love lines; < 100 on the last band still covers 66-99. buildMessageI
	 * calls it when waterLevel is above 9900.
	 */
	private int getLoveMessageId(){
		int resId = R.string.msg_i_love_1;
		int nLove = RandomPool.getInstance().nextRandom().nextInt(100);
		if(nLove < 33){
			resId = R.string.msg_i_love_1;
		}else if(nLove < 66){
			resId = R.string.msg_i_love_2;
		}else if(nLove < 100){
			resId = R.string.msg_i_love_3;
		}
		return resId;
	}
	
	/**
	 * Mood table for plant 7320044, same codes and fallback as getParodiaMessage.
	 */
	private int getCenturyMessage(int id){
		int resId = R.string.msg_seed_say;
		switch(id){
			case 331501:
				resId = R.string.msg_p044_century_normal;
				break;
				
			case 331503:
				resId = R.string.msg_p044_century_angry;
				break;
				
			case 331502:
				resId = R.string.msg_p044_century_love;
				break;
				
			case 331504:
				resId = R.string.msg_p044_century_cry;
				break;
				
			case 331506:
				resId = R.string.msg_p044_century_sick;
				break;
				
			case 331507:
				resId = R.string.msg_p044_century_sleep;
				break;
				
			default:
				resId = R.string.msg_seed_say;
				break;
		}
		return resId;
	}
	
	/**
	 * Splits a 0-99 draw 33/33/34 over the i fertilizer lines; buildMessageI uses it when countOne
	 * is above 0.
	 */
	private int getFertilizerMessageId(){
		int resId = R.string.msg_i_fertilizer_1;
		int nFertilizer = RandomPool.getInstance().nextRandom().nextInt(100);
		if(nFertilizer < 33){
			resId = R.string.msg_i_fertilizer_1;
		}else if(nFertilizer < 66){
			resId = R.string.msg_i_fertilizer_2;
		}else if(nFertilizer <= 100){
			resId = R.string.msg_i_fertilizer_3;
		}
		return resId;
	}
	
	/**
	 * Mood table for plant 7330045, same codes and fallback as getParodiaMessage.
	 */
	private int getMiniMessage(int id){
		int resId = R.string.msg_seed_say;
		switch(id){
			case 331501:
				resId = R.string.msg_p045_mini_normal;
				break;
				
			case 331503:
				resId = R.string.msg_p045_mini_angry;
				break;
				
			case 331502:
				resId = R.string.msg_p045_mini_love;
				break;
				
			case 331504:
				resId = R.string.msg_p045_mini_cry;
				break;
				
			case 331506:
				resId = R.string.msg_p045_mini_sick;
				break;
				
			case 331507:
				resId = R.string.msg_p045_mini_sleep;
				break;
				
			default:
				resId = R.string.msg_seed_say;
				break;
		}
		return resId;
	}
	
	/**
	 * Splits a 0-99 draw 33/33/34 over the i supplement lines; buildMessageI uses it when countTwo
	 * is above 0.
	 */
	private int getSupplementMessageId(){
		int resId = R.string.msg_i_supplement_1;
		int nSupplement = RandomPool.getInstance().nextRandom().nextInt(100);
		if(nSupplement < 33){
			resId = R.string.msg_i_supplement_1;
		}else if(nSupplement < 66){
			resId = R.string.msg_i_supplement_2;
		}else if(nSupplement <= 100){
			resId = R.string.msg_i_supplement_3;
		}
		return resId;
	}
	
	/**
	 * Mood table for plant 7340046, same codes and fallback as getParodiaMessage.
	 */
	private int getMachoMessage(int id){
		int resId = R.string.msg_seed_say;
		switch(id){
			case 331501:
				resId = R.string.msg_p046_macho_normal;
				break;
				
			case 331503:
				resId = R.string.msg_p046_macho_angry;
				break;
				
			case 331502:
				resId = R.string.msg_p046_macho_love;
				break;
				
			case 331504:
				resId = R.string.msg_p046_macho_cry;
				break;
				
			case 331506:
				resId = R.string.msg_p046_macho_sick;
				break;
				
			case 331507:
				resId = R.string.msg_p046_macho_sleep;
				break;
				
			default:
				resId = R.string.msg_seed_say;
				break;
		}
		return resId;
	}
	
	/**
	 * Splits a 0-99 draw 33/33/34 over the i music lines; buildMessageI uses it at levels 5 and 6
	 * when countThree is above 0.
	 */
	private int getMusicMessageId(){
		int resId = R.string.msg_i_music_1;
		int nMusic = RandomPool.getInstance().nextRandom().nextInt(100);
		if(nMusic < 33){
			resId = R.string.msg_i_music_1;
		}else if(nMusic < 66){
			resId = R.string.msg_i_music_2;
		}else if(nMusic <= 100){
			resId = R.string.msg_i_music_3;
		}
		return resId;
	}
	
	/**
	 * Mood table for plant 7350047, same codes and fallback as getParodiaMessage.
	 */
	private int getGymnocalyciumMessage(int id){
		int resId = R.string.msg_seed_say;
		switch(id){
			case 331501:
				resId = R.string.msg_p047_gymnocalycium_normal;
				break;
				
			case 331503:
				resId = R.string.msg_p047_gymnocalycium_angry;
				break;
				
			case 331502:
				resId = R.string.msg_p047_gymnocalycium_love;
				break;
				
			case 331504:
				resId = R.string.msg_p047_gymnocalycium_cry;
				break;
				
			case 331506:
				resId = R.string.msg_p047_gymnocalycium_sick;
				break;
				
			case 331507:
				resId = R.string.msg_p047_gymnocalycium_sleep;
				break;
				
			default:
				resId = R.string.msg_seed_say;
				break;
		}
		return resId;
	}
	
	/**
	 * Splits a 0-99 draw 33/33/34 over the i pot lines; buildMessageI calls it once per '1' in
	 * flags, keeping the last pick.
	 */
	private int getPotMessageId(){
		int resId = R.string.msg_i_pot_1;
		int nPot = RandomPool.getInstance().nextRandom().nextInt(100);
		if(nPot < 33){
			resId = R.string.msg_i_pot_1;
		}else if(nPot < 66){
			resId = R.string.msg_i_pot_2;
		}else if(nPot <= 100){
			resId = R.string.msg_i_pot_3;
		}
		return resId;
	}
	
	/**
	 * Mood table for plant 7360048, same codes and fallback as getParodiaMessage.
	 */
	private int getPharaohMessage(int id){
		int resId = R.string.msg_seed_say;
		switch(id){
			case 331501:
				resId = R.string.msg_p048_pharaoh_normal;
				break;
				
			case 331503:
				resId = R.string.msg_p048_pharaoh_angry;
				break;
				
			case 331502:
				resId = R.string.msg_p048_pharaoh_love;
				break;
				
			case 331504:
				resId = R.string.msg_p048_pharaoh_cry;
				break;
				
			case 331506:
				resId = R.string.msg_p048_pharaoh_sick;
				break;
				
			case 331507:
				resId = R.string.msg_p048_pharaoh_sleep;
				break;
				
			default:
				resId = R.string.msg_seed_say;
				break;
		}
		return resId;
	}
	
	/**
	 * Splits a 0-99 draw 33/33/34 over the i hope lines; getTypeIndex returns it for value 50000,
	 * and buildMessageI needs today's growth of 10000 or more.
	 */
	private int getHopeMessageId(){
		int resId = R.string.msg_i_hope_1;
		int nHope = RandomPool.getInstance().nextRandom().nextInt(100);
		if(nHope < 33){
			resId = R.string.msg_i_hope_1;
		}else if(nHope < 66){
			resId = R.string.msg_i_hope_2;
		}else if(nHope <= 100){
			resId = R.string.msg_i_hope_3;
		}
		return resId;
	}
	
	/**
	 * Mood table for plant 7250049, same codes and fallback as getParodiaMessage.
	 */
	private int getDionaeaMessage(int id){
		int resId = R.string.msg_seed_say;
		switch(id){
			case 331501:
				resId = R.string.msg_p049_dionaea_normal;
				break;
				
			case 331503:
				resId = R.string.msg_p049_dionaea_angry;
				break;
				
			case 331502:
				resId = R.string.msg_p049_dionaea_love;
				break;
				
			case 331504:
				resId = R.string.msg_p049_dionaea_cry;
				break;
				
			case 331506:
				resId = R.string.msg_p049_dionaea_sick;
				break;
				
			case 331507:
				resId = R.string.msg_p049_dionaea_sleep;
				break;
				
			default:
				resId = R.string.msg_seed_say;
				break;
		}
		return resId;
	}
	
	/**
	 * Splits a 0-99 draw 33/33/34 over the n fertilizer lines; getMessageSetDefault uses it when
	 * countOne is above 0.
	 */
	private int getFertilizerHintId(){
		int resId = R.string.msg_n_fertilizer_1;
		int nFertilizer = RandomPool.getInstance().nextRandom().nextInt(100);
		if(nFertilizer < 33){
			resId = R.string.msg_n_fertilizer_1;
		}else if(nFertilizer < 66){
			resId = R.string.msg_n_fertilizer_2;
		}else if(nFertilizer <= 100){
			resId = R.string.msg_n_fertilizer_3;
		}
		return resId;
	}
	
	/**
	 * Case-insensitive map from the stored condition to its a text, for weatherA; an unlisted
	 * condition gives weather_not_information.
	 */
	private String describeWeatherA(String weather){
		int nString = R.string.weather_not_information;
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
		
		return getResourceText(context, nString);
	}
	
	/**
	 * Splits a 0-99 draw 33/33/34 over the n supplement lines; getMessageSetDefault uses it when
	 * countTwo is above 0.
	 */
	private int getSupplementHintId(){
		int resId = R.string.msg_n_supplement_1;
		int nSupplement = RandomPool.getInstance().nextRandom().nextInt(100);
		if(nSupplement < 33){
			resId = R.string.msg_n_supplement_1;
		}else if(nSupplement < 66){
			resId = R.string.msg_n_supplement_2;
		}else if(nSupplement <= 100){
			resId = R.string.msg_n_supplement_3;
		}
		return resId;
	}
	
	/**
	 * Case-insensitive map from the stored condition to its b text, for weatherB; an unlisted
	 * condition gives weather_not_information.
	 */
	private String describeWeatherB(String weather){
		int nString = R.string.weather_not_information;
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
	 * Splits a 0-99 draw 33/33/34 over the n music lines; getMessageSetDefault uses it at levels 5
	 * and 6 when countThree is above 0.
	 */
	private int getMusicHintId(){
		int resId = R.string.msg_n_music_1;
		int nMusic = RandomPool.getInstance().nextRandom().nextInt(100);
		if(nMusic < 33){
			resId = R.string.msg_n_music_1;
		}else if(nMusic < 66){
			resId = R.string.msg_n_music_2;
		}else if(nMusic <= 100){
			resId = R.string.msg_n_music_3;
		}
		return resId;
	}

  // Maps a weather condition to its caption text.
  private String caption(String weather) {
    // Matches case-insensitively, so "SNOW" gives weather_c_snow; an unlisted condition gives
    // weather_not_information. buildWeatherText is the caller.
    int resid = R.string.weather_not_information;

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

    return getResourceText(context, resid);
  }

  // Builds a randomly chosen sentence about today's or tomorrow's weather.
  private String weatherSummary() {
    // getMessageSetDefault returns this text directly; getWeatherDescription supplies the
    // condition part, and missing keys read as Clear or 0.
    StringBuffer summary = new StringBuffer();

    summary.append("");

    int r = RandomPool.getInstance().nextRandom().nextInt(100);

    if (r < 33) {
      summary
          .append(getResourceText(context, R.string.weather_n_today))
          .append(
              getWeatherDescription(prefs.getString("WEATHER_TODAY", "Clear")));
    } else if (r < 66) {
      summary
          .append(getResourceText(context, R.string.weather_n_tomorrow))
          .append(
              getWeatherDescription(prefs.getString("FORECAST_WEATHER",
                  "Clear")));
    } else if (r <= 100) {
      summary
          .append(getResourceText(context, R.string.weather_n_today_temp_1))
          .append(Integer.toString(prefs.getInt("TEMPERATURE", 0)))
          .append(getResourceText(context, R.string.weather_n_today_temp_2));
    } else if (r <= 120) {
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

    return summary.toString().equalsIgnoreCase("") ? "" : summary.toString();
  }

  // Maps a weather condition to its detailed description text.
  private String detail(String weather) {
    // Case-insensitive map to the d condition text used by getDailyWeatherMention; unlisted
    // conditions give weather_not_information.
    int resid = R.string.weather_not_information;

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
    // Case-insensitive map to the o condition text used by weatherTextO; unlisted conditions give
    // weather_not_information.
    int resid = R.string.weather_not_information;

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
    // Case-insensitive map to the ab condition text used by weatherTextAb; unlisted conditions
    // give weather_not_information.
    int resid = R.string.weather_not_information;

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
    // getMessageSetDefault uses it when the score is 10000 or more, and getTypeIndex returns it
    // for value 101 and for any value it does not list. Draws 0-32, 33-65 and 66-99 give hope_1 to
    // hope_3.
    int resid = R.string.msg_n_hope_1;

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
    // getMessageSetDefault calls it once per '1' in flags from index 1; each call redraws, so the
    // last pick is the one kept.
    int resid = R.string.msg_n_pot_1;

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
    // Unlike the other fetch helpers this sends personality N; getMessageSetDefault returns the
    // reply at level 6 for draws from 80 to under 90.
    WebClient wc = new WebClient();

    wc.addParam("personality", "N");

    String response = "";

    try {
      response = wc.fetch(MENTION_URL);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return response;
  }

	// weather condition -> text of the "g" set
	private String getWeatherG(String weather) {
		// Case-insensitive map to the g condition text used by getGardenWeatherMention; unlisted
		// conditions give weather_not_information.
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
		return getResourceText(context, resId);
	}

	/**
	 * Nested form of the 33/33/34 split: below 33 keeps love_1, 33-65 gives love_2, 66-99 love_3.
	 * getMessageSetA calls it when waterLevel is above 9900.
	 */
	private int getLoveMessage() {
		int resId = R.string.msg_a_love_1;
		int nextInt = RandomPool.getInstance().nextRandom().nextInt(100);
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
		// Bands match babblingText: at level 5 a roll of 55 gives babbling_3, and rolls 0-20,
		// including the 0 of any level outside 4-6, keep babbling_1. getMessageSetDefault passes
		// its level.
		int resId = R.string.msg_n_babbling_1;
		int roll = 0;
		if (level == 4) {
			roll = RandomPool.getInstance().nextRandom().nextInt(60);
		} else if (level == 5) {
			roll = RandomPool.getInstance().nextRandom().nextInt(100);
		} else if (level == 6) {
			roll = RandomPool.getInstance().nextRandom().nextInt(140);
		}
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
		// Case-insensitive map to the h condition text used by getWeatherMessage; unlisted
		// conditions give weather_not_information.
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
		return getResourceText(context, resId);
	}

	/**
	 * Nested 33/33/34 split over the a fertilizer lines; getMessageSetA uses it when countOne is
	 * above 0.
	 */
	private int getFertilizerMessage() {
		int resId = R.string.msg_a_fertilizer_1;
		int nextInt = RandomPool.getInstance().nextRandom().nextInt(100);
		if (nextInt >= 33) {
			if (nextInt < 66) {
				resId = R.string.msg_a_fertilizer_2;
			} else if (nextInt <= 100) {
				resId = R.string.msg_a_fertilizer_3;
			}
		}
		return resId;
	}

	/**
	 * Same bands as batteryText as a ternary chain: 10 gives battery_6, 61 gives battery_2, 100 or
	 * more battery_1. getMessageSetDefault reads BATTERY_RATIO with default 0, so BAT_ON with no
	 * saved ratio gives battery_6.
	 */
	private int getBatteryMessageN(int level) {
		return level <= 10 ? R.string.msg_n_battery_6
				: level <= 20 ? R.string.msg_n_battery_5
				: level <= 30 ? R.string.msg_n_battery_4
				: level <= 60 ? R.string.msg_n_battery_3
				: level < 100 ? R.string.msg_n_battery_2 : level >= 100 ? R.string.msg_n_battery_1 : 0;
	}

	// weather condition -> text of the "i" set
	private String getWeatherI(String weather) {
		// Case-insensitive map to the i condition text used by buildAltWeatherText; unlisted
		// conditions give weather_not_information.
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
		return getResourceText(context, resId);
	}

	/**
	 * Nested 33/33/34 split over the a supplement lines; getMessageSetA uses it when countTwo is
	 * above 0.
	 */
	private int getSupplementMessage() {
		int resId = R.string.msg_a_supplement_1;
		int nextInt = RandomPool.getInstance().nextRandom().nextInt(100);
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
		// Same bands as getBabblingMessageN with the a lines; at level 6 a roll of 130 gives
		// joke_2. getMessageSetA passes its level.
		int resId = R.string.msg_a_babbling_1;
		int roll = 0;
		if (level == 4) {
			roll = RandomPool.getInstance().nextRandom().nextInt(60);
		} else if (level == 5) {
			roll = RandomPool.getInstance().nextRandom().nextInt(100);
		} else if (level == 6) {
			roll = RandomPool.getInstance().nextRandom().nextInt(140);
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
		// Groups come from plantGroupId and states from refresh. Angry, cry, sick and sleep return
		// their line outright; normal and love return theirs only when nextInt2(100) falls below
		// 15 or 30, and otherwise break out to -1. Example: group 6677020 in state 331503 gives
		// msg_seed_2_angry.
		switch (seed) {
			case 6677010:
				switch (state) {
					case 331501:
						if (RandomPool.getInstance().nextInt2(100) < 15) {
							return R.string.msg_seed_1_normal;
						}
						break;
					case 331502:
						if (RandomPool.getInstance().nextInt2(100) < 30) {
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
						if (RandomPool.getInstance().nextInt2(100) < 15) {
							return R.string.msg_seed_2_normal;
						}
						break;
					case 331502:
						if (RandomPool.getInstance().nextInt2(100) < 30) {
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
						if (RandomPool.getInstance().nextInt2(100) < 15) {
							return R.string.msg_seed_3_normal;
						}
						break;
					case 331502:
						if (RandomPool.getInstance().nextInt2(100) < 30) {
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
			// Groups 6677040 and 6677050 and the -1 from an unknown plant have no case here and
			// return -1.
			default:
				break;
		}
		return -1;
	}

	/**
	 * Nested 33/33/34 split over the a music lines; getMessageSetA uses it at levels 5 and 6 when
	 * countThree is above 0.
	 */
	private int getMusicMessage() {
		int resId = R.string.msg_a_music_1;
		int nextInt = RandomPool.getInstance().nextRandom().nextInt(100);
		if (nextInt >= 33) {
			if (nextInt < 66) {
				resId = R.string.msg_a_music_2;
			} else if (nextInt <= 100) {
				resId = R.string.msg_a_music_3;
			}
		}
		return resId;
	}

	/**
	 * Same battery bands as getBatteryMessageN with the a lines; 25 gives battery_4.
	 * getMessageSetA reads the ratio from BATTERY_RATIO.
	 */
	private int getBatteryMessageA(int level) {
		return level <= 10 ? R.string.msg_a_battery_6
				: level <= 20 ? R.string.msg_a_battery_5
				: level <= 30 ? R.string.msg_a_battery_4
				: level <= 60 ? R.string.msg_a_battery_3
				: level < 100 ? R.string.msg_a_battery_2 : level >= 100 ? R.string.msg_a_battery_1 : 0;
	}

	// dispatches to the message table of the given plant code
	private int getPlantMessage(int plant, int state) {
		// Each mood table returns msg_seed_say for codes it lacks, and plant codes missing here
		// also get msg_seed_say, so showStatus has a resolvable id whatever it passes.
		int resId;
		// The case value selects the table, not its position in the switch. The last digits of
		// each code give the table number, e.g. 7250037 goes to getEpiphyllumMoodMessage. Codes that
		// share a prefix such as 725 therefore go to tables 25, 37 and 49.
		switch (plant) {
			case 7010001:
				resId = tulipText(state);
				break;
			case 7020002:
				resId = coismosText(state);
				break;
			case 7030003:
				resId = pharbitisText(state);
				break;
			case 7040004:
				resId = liliumText(state);
				break;
			case 7050005:
				resId = narcissusText(state);
				break;
			case 7060006:
				resId = fireText(state);
				break;
			case 7070007:
				resId = pulsatillaText(state);
				break;
			case 7080008:
				resId = catharanthusText(state);
				break;
			case 7090009:
				resId = hibiscusText(state);
				break;
			case 7100010:
				resId = althaeaText(state);
				break;
			case 7110011:
				resId = tradescantiaText(state);
				break;
			case 7120012:
				resId = dahliaText(state);
				break;
			case 7130013:
				resId = anthuriumText(state);
				break;
			case 7140014:
				resId = begoniaText(state);
				break;
			case 7150015:
				resId = curcumaText(state);
				break;
			case 7160016:
				resId = getOpuimMood(state);
				break;
			case 7170017:
				resId = getEchinopsMood(state);
				break;
			case 7180018:
				resId = getWaterMood(state);
				break;
			case 7190019:
				resId = getCarhamusMood(state);
				break;
			case 7200020:
				resId = getZantedeschiaMood(state);
				break;
			case 7210021:
				resId = getExacumMood(state);
				break;
			case 7220022:
				resId = getHemerocallisMood(state);
				break;
			case 7230023:
				resId = getLongiflorumMood(state);
				break;
			case 7240024:
				resId = getRoseMoodMessage(state);
				break;
			case 7250025:
				resId = getEchinaceaMoodMessage(state);
				break;
			case 7250037:
				resId = getEpiphyllumMoodMessage(state);
				break;
			case 7250049:
				resId = getDionaeaMessage(state);
				break;
			case 7260026:
				resId = getStephantisMoodMessage(state);
				break;
			case 7260038:
				resId = getPhyllocactusMoodMessage(state);
				break;
			case 7260050:
				resId = getBougainMood(state);
				break;
			case 7270027:
				resId = getNelumboMoodMessage(state);
				break;
			case 7270039:
				resId = getOptuniaMoodMessage(state);
				break;
			case 7270051:
				resId = getOrnithogalumMood(state);
				break;
			case 7280028:
				resId = getConvallariaMoodMessage(state);
				break;
			case 7280040:
				resId = getHedgeMoodMessage(state);
				break;
			case 7280052:
				resId = getSaintpauliaMood(state);
				break;
			case 7290029:
				resId = getGomphrenaMoodMessage(state);
				break;
			case 7290041:
				resId = getParodiaMessage(state);
				break;
			case 7290053:
				resId = getKoreanMood(state);
				break;
			case 7300030:
				resId = getVolcanoMoodMessage(state);
				break;
			case 7300042:
				resId = getMirraMessage(state);
				break;
			case 7300054:
				resId = getIceMood(state);
				break;
			case 7310031:
				resId = getIrisMoodMessage(state);
				break;
			case 7310043:
				resId = getCereusMessage(state);
				break;
			case 7310055:
				resId = getThunbergiaMood(state);
				break;
			case 7320032:
				resId = getCyclamenMoodMessage(state);
				break;
			case 7320044:
				resId = getCenturyMessage(state);
				break;
			case 7320056:
				resId = getFuchsiaMood(state);
				break;
			case 7330033:
				resId = getBrunfelsiaMoodMessage(state);
				break;
			case 7330045:
				resId = getMiniMessage(state);
				break;
			case 7330057:
				resId = getBorageMood(state);
				break;
			case 7340034:
				resId = getCamelliaMoodMessage(state);
				break;
			case 7340046:
				resId = getMachoMessage(state);
				break;
			case 7340058:
				resId = getLavenderMoodMessage(state);
				break;
			case 7350035:
				resId = getDicentraMoodMessage(state);
				break;
			case 7350047:
				resId = getGymnocalyciumMessage(state);
				break;
			case 7350059:
				resId = getLobeliaMoodMessage(state);
				break;
			case 7360036:
				resId = getClematisMoodMessage(state);
				break;
			case 7360048:
				resId = getPharaohMessage(state);
				break;
			case 7360060:
				resId = getBalsamMoodMessage(state);
				break;
			default:
				resId = R.string.msg_seed_say;
				break;
		}
		return resId;
	}

	/**
	 * Nested 33/33/34 split over the a pot lines; getMessageSetA calls it once per '1' in flags,
	 * keeping the last pick.
	 */
	private int getPotMessage() {
		int resId = R.string.msg_a_pot_1;
		int nextInt = RandomPool.getInstance().nextRandom().nextInt(100);
		if (nextInt >= 33) {
			if (nextInt < 66) {
				resId = R.string.msg_a_pot_2;
			} else if (nextInt <= 100) {
				resId = R.string.msg_a_pot_3;
			}
		}
		return resId;
	}

	/* girl_b message fetch   */
	private int babblingB(int DIVISION) {

		// Counts of 0-20, including the 0 left by a level other than 4, 5 or 6, take the outer
		// else and give babbling_1; above that each band of 20 moves one line up, so at level 4
		// (0-59) only babbling_1 to 3 can appear. getMessageSetB passes its level.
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

	private int babblingAb(int DIVISION) {

		// Same bands and level rule as babblingB with the ab lines; a level 6 count of 105 gives
		// joke_1. buildAlertMessage passes its level.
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

	private int babblingO(int DIVISION) {

		// Same bands and level rule as babblingB with the o lines; a level 5 count of 77 gives
		// babbling_4. buildAlternateAlertMessage passes its level.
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

	private int babblingC(int DIVISION) {
		
		// Same bands and level rule as babblingB with the c lines; a count of 20 still gives
		// babbling_1 because the test is > 20. buildVariantAlertMessage passes its level.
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

	private int babblingD(int DIVISION) {

		// Same bands and level rule as babblingB with the d lines; a level 4 count of 45 gives
		// babbling_3. buildMessageD passes its level.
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

	private int babblingG(int DIVISION) {

		// Same bands and level rule as babblingB with the g lines; a level 6 count of 125 gives
		// joke_2. buildMessageG passes its level.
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

	private int babblingH(int DIVISION) {

		// Same bands and level rule as babblingB with the h lines; a level 5 count of 90 gives
		// babbling_5. buildMessageH passes its level.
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
		// ranInt first holds the 0-99 draw and is then replaced by the chosen id; the three ranges
		// cover every draw, so the id is what returns. getMessageSetB and getTypeIndex for 303 use
		// it.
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

	private int loveB()  {
		// Same draw-then-replace use of ranInt for the b love lines; the last band's < 100 still
		// covers 66-99. getMessageSetB calls it when waterLevel is above 9900.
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
	
	private int potB()  {
		// Same draw-then-replace use of ranInt over the b pot lines; getMessageSetB calls it once
		// per '1' in flags.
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

	private int fertilizerB()  {
		// Same draw-then-replace use of ranInt over the b fertilizer lines; getMessageSetB uses it
		// when countOne is above 0.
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

	private int musicB()  {
		// Same draw-then-replace use of ranInt over the b music lines; getMessageSetB uses it at
		// levels 5 and 6 when countThree is above 0.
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

	private int supplementB()  {
		// Same draw-then-replace use of ranInt over the b supplement lines; getMessageSetB uses it
		// when countTwo is above 0.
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

	private int loveAb()  {
		// Same draw-then-replace use of ranInt over the ab love lines; buildAlertMessage calls it
		// when waterLevel is above 9900.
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

	private int fertilizerAb()  {
		// Same draw-then-replace use of ranInt over the ab fertilizer lines; buildAlertMessage
		// uses it when countOne is above 0.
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

	private String weatherA() {
		// getMessageSetA returns this directly; describeWeatherA turns the stored condition into a
		// text, and a draw of 40 with no FORECAST_WEATHER saved reads it as Clear.
		StringBuffer buff = new StringBuffer();
		buff.append("");

		int ranInt = 0;
		ranInt = RandomPool.getInstance().nextRandom().nextInt(100);

		// a성격_오늘날씨
		if (ranInt < 33) {
			buff.append(this.getResourceText(context,R.string.weather_a_today));
			buff.append(this.describeWeatherA(this.prefs.getString("WEATHER_TODAY", "Clear")));
		
		} else if (ranInt < 66) {
			// a성격_내일날씨
			buff.append(this.getResourceText(context,R.string.weather_a_tomorrow));
			buff.append(this.describeWeatherA(this.prefs
					.getString("FORECAST_WEATHER", "Clear")));
		
		// a성격_오늘온도
		} else if (ranInt <= 100) {
			buff.append(this.getResourceText(context,R.string.weather_a_today_temp_1));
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

	private String weatherB() {
		// getMessageSetB returns this directly; describeWeatherB turns the stored condition into b
		// text, and a draw of 90 reads TEMPERATURE with default 0.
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

	private int hopeA() {
		// Same draw-then-replace use of ranInt over the a hope lines; getMessageSetA needs a score
		// of 10000 or more, and getTypeIndex returns it for 202.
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
		// getMessageSetA returns this at level 6 for draws from 80 to under 90; mentionA is reset
		// to "" when the fetch throws.
		String mentionA = "";
		WebClient client = new WebClient();
		client.addParam("personality", "A");

		try {
			mentionA = client.fetch(MENTION_URL);
		} catch (Exception e) {
			e.printStackTrace();
			mentionA = "";
		}

		return mentionA;
	}

	// today's mention for personality A, empty on failure
	private String fetchTodayMentionB2() {
		// Same personality A request, used by getMessageSetB at level 6 for draws from 80 to under
		// 90.
		String mentionA = "";
		WebClient client = new WebClient();
		client.addParam("personality", "A");

		try {
			mentionA = client.fetch(MENTION_URL);
		} catch (Exception e) {
			e.printStackTrace();  
			mentionA = "";
		}
		return mentionA;
	}

	/* a, b성격 giveInfo */
	private int batteryAb(int num) {
		// Battery bands for the ab lines, used by buildAlertMessage: 15 gives battery_5, 60 gives
		// battery_3 and 99 gives battery_2.
		int randomNumer = 0;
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
		// Same battery bands for the b lines, used by getMessageSetB; 100 or more gives battery_1.
		int randomNumer = 0;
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
		// Same battery bands for the o lines, used by buildAlternateAlertMessage; 30 gives
		// battery_4.
		int randomNumer = 0;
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
		// Same battery bands for the d lines, used by buildMessageD; 5 gives battery_6.
		int randomNumer = 0;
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
		// Same battery bands for the c lines, used by buildVariantAlertMessage; 70 gives
		// battery_2.
		int randomNumer = 0;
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
		// Same battery bands for the g lines, used by buildMessageG; 20 gives battery_5.
		int randomNumer = 0;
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
		// Same battery bands for the h lines, used by buildMessageH; 50 gives battery_3.
		int randomNumer = 0;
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
		// showStatus feeds the plant code through here into getMessageForCategory, so 7270027
		// gives 505 and the o builder, while a code with no case, such as 7020002, keeps 101 and
		// reaches the default set.
		int value = 101;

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

	/**
	 * Produces the default (n) personality line. code is the category from refresh: the 1003xxxx
	 * codes from computeBonusCode map straight to alarm strings, 10030080 to the greeting, and
	 * 10030090 to a random pick shaped by level 4, 5 or 6; any other code, 0 included, leaves id
	 * at 0 and returns "".
	 */
	public String getMessageSetDefault(int level, int code) {
		int id = 0;

		switch (code) {

		case 10030011:
			id = R.string.msg_n_alarm_water_high;

			break;
		case 10030012:
			id = R.string.msg_n_alarm_water_medium;

			break;
		case 10030013:
			id = R.string.msg_n_alarm_water_low;

			break;

		case 10030021:
			id = R.string.msg_n_alarm_insect_high;

			break;
		case 10030022:
			id = R.string.msg_n_alarm_insect_medium;

			break;
		case 10030023:
			id = R.string.msg_n_alarm_insect_low;

			break;

		case 10030031:
			id = R.string.msg_n_alarm_weed_high;

			break;
		case 10030032:
			id = R.string.msg_n_alarm_weed_medium;

			break;
		case 10030033:
			id = R.string.msg_n_alarm_weed_low;

			break;

		case 10030041:
			id = R.string.msg_n_alarm_insect_weed_high;

			break;
		case 10030042:
			id = R.string.msg_n_alarm_insect_weed_medium;

			break;
		case 10030043:
			id = R.string.msg_n_alarm_insect_weed_low;

			break;

		case 10030051:
			id = R.string.msg_n_alarm_dust_high;

			break;
		case 10030052:
			id = R.string.msg_n_alarm_dust_medium;

			break;
		case 10030053:
			id = R.string.msg_n_alarm_dust_low;

			break;

		case 10030080:
			// Each of cases 0, 1 and 2 selects greetings_3, so the greeting text is the same
			// whichever the draw.
			int idx = GlobalState.getGlobalInstance().nextRandom().nextInt(3);
			switch (idx) {
			case 0:
				id = R.string.msg_n_greetings_3;
				break;
			case 1:
				id = R.string.msg_n_greetings_3;
				break;
			case 2:
				id = R.string.msg_n_greetings_3;
				break;
			}
			break;
		case 10030090: {

			/**
			 * 식물상태를 표현할 텍스트.
			 */

			boolean flagGenerateMsg = true;
			// Runs 31 passes: the flag is cleared on the pass that starts with loopNum at 30, and
			// that pass still completes. Each pass redraws and may overwrite id, so the id left is
			// the one set by the last pass whose bucket condition held, while the weather and
			// mention buckets return at once.
			int loopNum = 0;
			String str =  DataManager.getInstance().getUserData7();
			// Integer.parseInt throws NumberFormatException if the stored text is not a whole
			// number; the value only gates the hope bucket at 10000.
			int userscore = Integer.parseInt(str);

			while (flagGenerateMsg == true) {
				if (loopNum >= 30) {
					flagGenerateMsg = false;
				}
				loopNum++;
				// nextFloat gives 0 up to but not including 1, so after scaling fh lies in 0 to
				// just under 100 and the last <= 100 test holds whenever it is reached.
				float fh = RandomPool.getInstance().nextRandom().nextFloat();

				// 무작위로 아래와 같은 출력 내용을 결정한다.
				fh *= 100;
				switch (level) {
				// Level 4 has three buckets of about a third: babbling, fertilizer when countOne
				// is above 0, and supplement when countTwo is above 0.
				case 4:
					if (fh < 33.3f) {
						if (waterLevel > 9900) {
							randomNLoveSaying();
						}
						id = getBabblingMessageN(level);
					} else if (fh < 66.6f) {
						if (countOne > 0) {
							id = getFertilizerHintId();
						}
					} else if (fh <= 100.0f && countTwo > 0) {
						id = getSupplementHintId();
					}
					break;
				// Level 5 uses eight buckets of 12.5: babbling, fertilizer, supplement, music,
				// pot, hope, battery and weather. A draw of 80 lands in the battery bucket and
				// sets id only if BAT_ON is true.
				case 5:
					if (fh < 12.5f) {
						if (waterLevel > 9900) {
							randomNLoveSaying();
						}
						id = getBabblingMessageN(level);
					} else if (fh < 25.0f) {
						if (countOne > 0) {
							id = getFertilizerHintId();
						}
					} else if (fh < 37.5) {
						if (countTwo > 0) {
							id = getSupplementHintId();
						}
					} else if (fh < 50.0f) {
						if (countThree > 0) {
							id = getMusicHintId();
						}
					} else if (fh < 62.5) {
						// Every '1' from index 1 on triggers a fresh pot pick, so "0110" makes two
						// picks and keeps the second; an array of length 0 or 1 leaves id
						// unchanged.
						for (int i2 = 1; i2 < flags.length; i2++)
							if (flags[i2] == '1') {
								id = randomPotMessageId();
							}
					} else if (fh < 75.0f) {
						if (userscore >= 10000) {
							id = randomHopeMessageId();
						}
					} else if (fh < 87.5) {
						// BATTERY_RATIO defaults to 0, which falls in the lowest battery band.
						if(prefs.getBoolean("BAT_ON",false)){
							id = getBatteryMessageN(prefs.getInt("BATTERY_RATIO",0));
						}
					} else if (fh <= 100.0f && prefs.getBoolean("WEA_ON",false)
							&& prefs.getBoolean("WEATHER_SUCCESS", false)) {
						// Needs both WEA_ON and WEATHER_SUCCESS; the weather text ends the loop
						// and is returned as the whole message.
						return weatherSummary();
					}
					break;
				// Level 6 uses ten buckets of 10 that add a server mention at 80-90; a draw from
				// 90 up sets nothing, so id keeps what earlier passes set.
				case 6:
					if (fh < 10.0f) {
						if (waterLevel > 9900) {
							randomNLoveSaying();
						}
						id = getBabblingMessageN(level);
					} else if (fh < 20.0f) {
						if (countOne > 0) {
							id = getFertilizerHintId();
						}
					} else if (fh < 30.0f) {
						if (countTwo > 0) {
							id = getSupplementHintId();
						}
					} else if (fh < 40.0f) {
						if (countThree > 0) {
							id = getMusicHintId();
						}
					} else if (fh < 50.0f) {
						for (int i2 = 1; i2 < flags.length; i2++)
							if (flags[i2] == '1') {
								id = randomPotMessageId();
							}
					} else if (fh < 60.0f) {
						if (userscore >= 10000) {
							id = randomHopeMessageId();
						}
					} else if (fh < 70.0f) {
						if(prefs.getBoolean("BAT_ON",false)){
							id = getBatteryMessageN(prefs.getInt("BATTERY_RATIO",0));
						}
					} else if (fh < 80.0f) {
						if(prefs.getBoolean("WEA_ON",false) && prefs.getBoolean("WEATHER_SUCCESS", false)) {
							return weatherSummary();
						}
					} else if (fh < 90.0f) {
						// The server reply is returned as is, and an empty reply reaches
						// showStatus as no personality line.
						return fetchTodayMention3();
					}
					break;
				// Levels other than 4, 5 or 6 pass through all 31 passes without setting id, so
				// the method returns "".
				default:
					break;
				}
			}
			break;
		}
		default:
			break;
		}
		// id 0 means no line was chosen and gives ""; any other id is resolved through
		// getResourceText.
		return id == 0 ? ""
				: getResourceText(context, id);
	}

	/**
	 * category is a personality value from codeToValue; alertType carries the level 4, 5 or 6 and
	 * category_value the category code from refresh, passed on in that order. Values not listed,
	 * like 101, use the default set; showStatus passes category 0 when no bonus or random category
	 * was set, and every builder answers that with "".
	 */
	public String getMessageForCategory(int category, int alertType, int category_value) {

		String msg;

		switch (category) {
		case 20000:
			msg = buildMessageD(alertType, category_value);
			break;
		case 30000:
			msg = buildMessageG(alertType, category_value);
			break;
		case 50000:
			msg = buildMessageI(alertType, category_value);
			break;

		case 40000:
			msg = buildMessageH(alertType, category_value);
			break;

		case 202:
			msg = this.getMessageSetA(alertType, category_value);
			break;

		case 303:
			msg = this.getMessageSetB(alertType, category_value);
			break;

		case 505:
			msg = buildAlternateAlertMessage(alertType, category_value);
			break;
		case 10000:
			msg = buildVariantAlertMessage(alertType, category_value);
			break;
		case 404:
			msg = buildAlertMessage(alertType, category_value);
			break;

		case 101:
			msg = getMessageSetDefault(alertType, category_value);
			break;

		default:
			msg = getMessageSetDefault(alertType, category_value);
			break;
			
		}
        return msg;
	}


	/**
	 * Returns the manual sick notification id for every category.
	 */
	public int getSickNoticeResId(int category) {
		switch (category) {
		default:
			return R.string.message_manual_sick_notification;
		}
	}

	/**
	 * Picks the water-low alarm id of a personality value; 101 and any unlisted value keep the n
	 * line, while 303 gives the b line.
	 */
	public int getWaterLowResId(int category) {

		int resid = R.string.msg_n_alarm_water_low;
		switch (category) {

		case 20000:
			resid = R.string.msg_d_alarm_water_low;
			break;
		case 30000:
			resid = R.string.msg_g_alarm_water_low;
			break;
		case 40000:
			resid = R.string.msg_h_alarm_water_low;
			break;
		case 50000:
			resid = R.string.msg_i_alarm_water_low;
			break;

		case 202:
			resid = R.string.msg_a_alarm_water_low;
			break;

		case 303:
			resid = R.string.msg_b_alarm_water_low;
			break;

		case 505:
			resid = R.string.msg_o_alarm_water_low;
			break;
		case 10000:
			resid = R.string.msg_c_alarm_water_low;
			break;
		case 404:
			resid = R.string.msg_ab_alarm_water_low;
			break;
		default:
			break;

		}

		return resid;
	}

	/**
	 * Sets up all shared state and then shows one toast. args must hold at least 18 entries,
	 * indices 3 to 13 parsed as integers and 17 kept as flag characters; a short array throws
	 * ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException before any
	 * toast.
	 */
	public void refresh(Context context, String[] args) {
		
		this.context = context;
		
		// DataManager is initialised before any builder reads getUserData7 from it.
		DataManager.getInstance().initialize(this.context);
		
		// Mode 0 is Context.MODE_PRIVATE; every preference key read by the builders comes from
		// this SETTING file.
		prefs = this.context.getSharedPreferences("SETTING", 0);
		editor = prefs.edit();
		
		int plantcode = Integer.parseInt(args[3]);
		int temperaturelevel = Integer.parseInt(args[4]);
		this.waterLevel = Integer.parseInt(args[5]);
		int userscore = Integer.parseInt(args[6]);
		int hunger = Integer.parseInt(args[7]);
		int purity = Integer.parseInt(args[8]);
		int drylevel = Integer.parseInt(args[9]);
		int cold = Integer.parseInt(args[10]);
        this.countOne = Integer.parseInt(args[11]);
        this.countTwo = Integer.parseInt(args[12]);
        this.countThree = Integer.parseInt(args[13]);
        // Kept as characters so the builders can test each position for '1'; "0100" enables the
        // pot bucket through index 1.
        this.flags = args[17].toCharArray();

		int mood;
        // The first test that holds sets the mood. Example: drylevel 0, cold 0, temperature 9500,
        // purity 9200 and water 9100 give 331502; drylevel 2 with temperature 3000 and purity 7000
        // gives 331501; otherwise water below 3000 gives 331503 and anything else 331504.
        if(drylevel <= 0 && cold <= 0 && temperaturelevel >= 9000 && purity >= 9000 && waterLevel >= 9000) {
            mood = 331502;
        } else if(drylevel <= 3 && cold <= 3 && temperaturelevel >= 2000 && purity >= 6500) {
            mood = 331501;
        } else if(waterLevel < 3000) {
    		mood = 331503;
    	} else {
    		mood = 331504;
    	}
		
		// Hunger below 3000 overrides every mood state. Sleep mode only replaces the two good
		// states, 331501 and 331502.
		if (hunger < 3000) {
			mood = 331506;
		} else if (prefs.getBoolean("SLEEP_MODE",false) && (mood == 331501 || mood == 331502)) {
			mood = 331507;
		}
		
		int category;

        // Only an awake, not sick plant with a score of 3186 or more gets a category; at score
        // 3186 that matches the first showStatus tier below.
        if (mood != 331507 && mood != 331506 && userscore >= 3186){
            category = this.computeBonusCode(temperaturelevel, drylevel, cold, purity);
            if(category==0) {

                // GREETING defaults to true, so the first qualifying refresh with no bonus code
                // sends the greeting and clears the flag; later ones draw 0-99 and take 10030090
                // for draws below 30, else the category stays 0.
                if (prefs.getBoolean("GREETING", true)) {
                    category = 10030080;
                    editor.putBoolean("GREETING", false);
                    editor.commit();
                } else if(GlobalState.getGlobalInstance().nextRandom().nextInt(100) < 30) {
                    category = 10030090;
                }
            }
        } else {
        	// Sleeping or sick plants, and scores below 3186, get category 0, which every builder
        	// answers with "".
        	category = 0;
        }
		
		// Scores below 3186 use the short seed line in each of the three branches; 3186-5255 show
		// level 4, 5256-7643 level 5 and 7644 or more level 6.
		if ( userscore  < 318 )
			showAlarm(this.context, plantcode, mood);
		else if ( userscore < 1593 )
			showAlarm(this.context, plantcode, mood);
		else if ( userscore < 3186 )
			showAlarm(this.context, plantcode, mood);
		else if ( userscore < 5256)
			showStatus(this.context, 4, plantcode, category, mood);
		else if ( userscore < 7644)
			showStatus(this.context, 5, plantcode, category, mood);
		else if ( userscore >= 7644)
			showStatus(this.context, 6, plantcode, category, mood);
	}


	/**
	 * plantGroupId and getSeedMessage together decide whether anything shows; -1, from a plant
	 * outside the first three groups or a skipped normal or love roll, leaves the screen alone.
	 */
	public void showAlarm(Context context, int code, int alertidx) {
		int resid_text = getSeedMessage(plantGroupId(code), alertidx);

		if ( resid_text != -1 )
			ToastHelper.showToastFlag(context, resid_text, true);
	}

	/**
	 * Combines a personality line with the plant's own mood line. stateLevel is 4, 5 or 6,
	 * text_rand is the category from refresh and alertidx the mood code.
	 */
	public void showStatus(Context context, int stateLevel, int code, int text_rand, int alertidx) {
		int resid_text = 0;
        
        String msg = "";
        
        // With no category, a 0-99 draw below 25, a quarter of the time, shows only the plant
        // line; the other draws and every nonzero category go to the personality path.
        if ( text_rand == 0 && RandomPool.getInstance().nextRandom().nextInt(100) < 25) {
        	resid_text = getPlantMessage(code, alertidx);
        	
        	// Normal and cry lines are shown as the text written twice, at the top of the screen;
        	// the other moods show the text once.
        	if (alertidx == 331501 || 
        			alertidx == 331504) {
        		msg = context.getResources().getString(resid_text).toString();
            	msg = msg + msg;
        		ToastHelper.showToastAt(Gravity.TOP, context, msg);
        	} else {
        		msg = context.getResources().getString(resid_text).toString();
            	ToastHelper.showTextToast(context, msg, true);
        	}
        	
        } else {
        	// With category 0 every builder gives "", so this path then falls to the plant line
        	// alone below.
        	msg = getMessageForCategory(codeToValue(code), stateLevel, text_rand);
        	
            // A non-empty personality line is followed by a space and the plant mood line in one
            // toast.
            if(!msg.equalsIgnoreCase("")) {
            	resid_text = getPlantMessage(code, alertidx);
                msg = msg+ " "+context.getResources().getString(resid_text).toString();
                ToastHelper.showTextToast(context, msg, true);
            } else {
            	// Without a personality line, normal and cry again show the plant line twice, here
            	// through showTextToast rather than at the top.
            	if (alertidx == 331501 || 
            			alertidx == 331504) {
            		resid_text = getPlantMessage(code, alertidx);
            		msg = context.getResources().getString(resid_text).toString();
                	msg = msg + msg;
            		ToastHelper.showTextToast(context, msg, true);
            	} else {
            		resid_text = getPlantMessage(code, alertidx);
            		msg = context.getResources().getString(resid_text).toString();
                	ToastHelper.showTextToast(context, msg, true);
            	}
            }
        }
	}

    //set a  start
    public String getMessageSetA(int level, int code) {
        // Same shape as getMessageSetDefault with the a strings: fixed alarm lines for the bonus
        // codes, the greeting for 10030080, and a random level-driven pick for 10030090. Any other
        // code returns "".
        int id = 0;

        switch (code) {

            case 10030011:
                id = R.string.msg_a_alarm_water_high;

                break;
            case 10030012:
                id = R.string.msg_a_alarm_water_medium;

                break;
            case 10030013:
                id = R.string.msg_a_alarm_water_low;

                break;

            case 10030021:
                id = R.string.msg_a_alarm_insect_high;

                break;
            case 10030022:
                id = R.string.msg_a_alarm_insect_medium;

                break;
            case 10030023:
                id = R.string.msg_a_alarm_insect_low;

                break;

            case 10030031:
                id = R.string.msg_a_alarm_weed_high;

                break;
            case 10030032:
                id = R.string.msg_a_alarm_weed_medium;

                break;
            case 10030033:
                id = R.string.msg_a_alarm_weed_low;

                break;

            case 10030041:
                id = R.string.msg_a_alarm_insect_weed_high;

                break;
            case 10030042:
                id = R.string.msg_a_alarm_insect_weed_medium;

                break;
            case 10030043:
                id = R.string.msg_a_alarm_insect_weed_low;

                break;

            case 10030051:
                id = R.string.msg_a_alarm_dust_high;

                break;
            case 10030052:
                id = R.string.msg_a_alarm_dust_medium;

                break;
            case 10030053:
                id = R.string.msg_a_alarm_dust_low;

                break;

            case 10030080:
                // Cases 0, 1 and 2 all give greetings_3, so the greeting does not vary with the
                // draw.
                int idx = GlobalState.getGlobalInstance().nextRandom().nextInt(3);
                switch (idx) {
                    case 0:
                        id = R.string.msg_a_greetings_3;
                        break;
                    case 1:
                        id = R.string.msg_a_greetings_3;
                        break;
                    case 2:
                        id = R.string.msg_a_greetings_3;
                        break;
                }
                break;
    		case 10030090: {

    			/**
    			 * 식물상태를 표현할 텍스트.
    			 */

    			boolean flagGenerateMsg = true;
    			// Thirty-one passes, as in getMessageSetDefault; the id from the last pass whose
    			// bucket held is kept, and weatherA or fetchTodayMentionA ends the loop by
    			// returning.
    			int loopNum = 0;
    			String str = DataManager.getInstance().getUserData7();
    			// Same score text as the default set; parseInt throws on non-numeric text, and
    			// 10000 or more opens the hope bucket.
    			int userscore = Integer.parseInt(str);

    			while (flagGenerateMsg == true) {
    				if (loopNum >= 30) {
    					flagGenerateMsg = false;
    				}
    				loopNum++;
    				float fh = RandomPool.getInstance().nextRandom().nextFloat();

    				// 무작위로 아래와 같은 출력 내용을 결정한다.
    				fh *= 100;
    				switch (level) {
    				case 4:
    					// fh below 33.3 gives an a babbling line; 33.3-66.6 a fertilizer line when
    					// countOne is above 0; the rest a supplement line when countTwo is above
    					// 0.
    					if (fh < 33.3f) {
    						if (waterLevel > 9900) {
    							getLoveMessage();
    						}
    						id = getBabblingMessageA(level);
    					} else if (fh < 66.6f) {
    						if (countOne > 0) {
    							id = getFertilizerMessage();
    						}
    					} else if (fh <= 100.0f && countTwo > 0) {
    						id = getSupplementMessage();
    					}
    					break;
    				case 5:
    					// Level 5 buckets are 12.5 wide; a draw of 55 lands in the pot bucket and
    					// needs a '1' in flags from index 1.
    					if (fh < 12.5f) {
    						if (waterLevel > 9900) {
    							getLoveMessage();
    						}
    						id = getBabblingMessageA(level);
    					} else if (fh < 25.0f) {
    						if (countOne > 0) {
    							id = getFertilizerMessage();
    						}
    					} else if (fh < 37.5) {
    						if (countTwo > 0) {
    							id = getSupplementMessage();
    						}
    					} else if (fh < 50.0f) {
    						if (countThree > 0) {
    							id = getMusicMessage();
    						}
    					} else if (fh < 62.5) {
    						// Each '1' triggers a new getPotMessage draw, so only the last one
    						// counts.
    						for (int i2 = 1; i2 < flags.length; i2++)
    							if (flags[i2] == '1') {
    								id = getPotMessage();
    							}
    					} else if (fh < 75.0f) {
    						if (userscore >= 10000) {
    							id = hopeA();
    						}
    					} else if (fh < 87.5) {
    						// BATTERY_RATIO defaults to 0, so BAT_ON alone gives the lowest
    						// battery band.
    						if(prefs.getBoolean("BAT_ON",false)){
    							id = getBatteryMessageA(prefs.getInt("BATTERY_RATIO",0));
    						}
    					} else if (fh <= 100.0f && prefs.getBoolean("WEA_ON",false)
    							&& prefs.getBoolean("WEATHER_SUCCESS", false)) {
    						return weatherA();
    					}
    					break;
    				case 6:
    					// Level 6 buckets are 10 wide; 80-90 returns fetchTodayMentionA and 90 up
    					// sets nothing.
    					if (fh < 10.0f) {
    						if (waterLevel > 9900) {
    							getLoveMessage();
    						}
    						id = getBabblingMessageA(level);
    					} else if (fh < 20.0f) {
    						if (countOne > 0) {
    							id = getFertilizerMessage();
    						}
    					} else if (fh < 30.0f) {
    						if (countTwo > 0) {
    							id = getSupplementMessage();
    						}
    					} else if (fh < 40.0f) {
    						if (countThree > 0) {
    							id = getMusicMessage();
    						}
    					} else if (fh < 50.0f) {
    						for (int i2 = 1; i2 < flags.length; i2++)
    							if (flags[i2] == '1') {
    								id = getPotMessage();
    							}
    					} else if (fh < 60.0f) {
    						if (userscore >= 10000) {
    							id = hopeA();
    						}
    					} else if (fh < 70.0f) {
    						if(prefs.getBoolean("BAT_ON",false)){
    							id = getBatteryMessageA(prefs.getInt("BATTERY_RATIO",0));
    						}
    					} else if (fh < 80.0f) {
    						if(prefs.getBoolean("WEA_ON",false) && prefs.getBoolean("WEATHER_SUCCESS", false)) {
    							return weatherA();
    						}
    					} else if (fh < 90.0f) {
    						return fetchTodayMentionA();
    					}
    					break;
    				default:
    					break;
    				}
    			}
    			break;
    		}
    		default:
    			break;
    		}
    		// A pass-through with no assignment leaves id at 0 and the method returns "".
    		return id == 0 ? ""
    				: getResourceText(context, id);
    	}
    
    /**
	 * 식물상태 메시지
	 */
   
  //set B start
    public String getMessageSetB(int level, int code) {
    	// Same shape as getMessageSetDefault with the b strings; the random path uses the b
    	// pickers and weatherB, and codes not listed return "".
    	int id = 0;

    	switch (code) {

    	case 10030011:
    		id = R.string.msg_b_alarm_water_high;

    		break;
    	case 10030012:
    		id = R.string.msg_b_alarm_water_medium;

    		break;
    	case 10030013:
    		id = R.string.msg_b_alarm_water_low;

    		break;

    	case 10030021:
    		id = R.string.msg_b_alarm_insect_high;

    		break;
    	case 10030022:
    		id = R.string.msg_b_alarm_insect_medium;

    		break;
    	case 10030023:
    		id = R.string.msg_b_alarm_insect_low;

    		break;

    	case 10030031:
    		id = R.string.msg_b_alarm_weed_high;

    		break;
    	case 10030032:
    		id = R.string.msg_b_alarm_weed_medium;

    		break;
    	case 10030033:
    		id = R.string.msg_b_alarm_weed_low;

    		break;

    	case 10030041:
    		id = R.string.msg_b_alarm_insect_weed_high;

    		break;
    	case 10030042:
    		id = R.string.msg_b_alarm_insect_weed_medium;

    		break;
    	case 10030043:
    		id = R.string.msg_b_alarm_insect_weed_low;

    		break;

    	case 10030051:
    		id = R.string.msg_b_alarm_dust_high;

    		break;
    	case 10030052:
    		id = R.string.msg_b_alarm_dust_medium;

    		break;
    	case 10030053:
    		id = R.string.msg_b_alarm_dust_low;

    		break;

    	case 10030080:
    		int idx = GlobalState.getGlobalInstance().nextRandom()
    				.nextInt(3);
    		// All three cases select greetings_3, so the draw does not change the text.
    		switch (idx) {
    		case 0:
    			id = R.string.msg_b_greetings_3;
    			break;
    		case 1:
    			id = R.string.msg_b_greetings_3;
    			break;
    		case 2:
    			id = R.string.msg_b_greetings_3;
    			break;
    		}
    		break;
    	case 10030090: {

    		/**
    		 * 식물상태를 표현할 텍스트.
    		 */

    		boolean flagGenerateMsg = true;
    		// Thirty-one passes; each may overwrite id, and weatherB or fetchTodayMentionB2
    		// returns straight out of the loop.
    		int loopNum = 0;
    		String str =  DataManager.getInstance().getUserData7();
    		// Parsed score used only for the hope bucket; non-numeric text throws
    		// NumberFormatException.
    		int userscore = Integer.parseInt(str);

    		while (flagGenerateMsg == true) {
    			if (loopNum >= 30) {
    				flagGenerateMsg = false;
    			}
    			loopNum++;
    			float fh = RandomPool.getInstance().nextRandom().nextFloat();

    			// 무작위로 아래와 같은 출력 내용을 결정한다.
    			fh *= 100;
    			switch (level) {
    			case 4:
    				// Level 4 thirds: b babbling, fertilizer when countOne is above 0, supplement
    				// when countTwo is above 0.
    				if (fh < 33.3f) {
    					if (waterLevel > 9900) {
    						loveB();
    					}
    					id = babblingB(level);
    				} else if (fh < 66.6f) {
    					if (countOne > 0) {
    						id = fertilizerB();
    					}
    				} else if (fh <= 100.0f && countTwo > 0) {
    					id = supplementB();
    				}
    				break;
    			case 5:
    				// Level 5 eighths; a draw of 90 reaches the weather bucket and returns
    				// weatherB only when WEA_ON and WEATHER_SUCCESS are both true.
    				if (fh < 12.5f) {
    					if (waterLevel > 9900) {
    						loveB();
    					}
    					id = babblingB(level);
    				} else if (fh < 25.0f) {
    					if (countOne > 0) {
    						id = fertilizerB();
    					}
    				} else if (fh < 37.5) {
    					if (countTwo > 0) {
    						id = supplementB();
    					}
    				} else if (fh < 50.0f) {
    					if (countThree > 0) {
    						id = musicB();
    					}
    				} else if (fh < 62.5) {
    					for (int i2 = 1; i2 < flags.length; i2++)
    						if (flags[i2] == '1') {
    							id = potB();
    						}
    				} else if (fh < 75.0f) {
    					if (userscore >= 10000) {
    						id = hopeB();
    					}
    				} else if (fh < 87.5) {
    					if(prefs.getBoolean("BAT_ON",false)){
    						id = batteryB(prefs.getInt("BATTERY_RATIO",0));
    					}
    				} else if (fh <= 100.0f && prefs.getBoolean("WEA_ON",false)
    						&& prefs.getBoolean("WEATHER_SUCCESS", false)) {
    					return weatherB();
    				}
    				break;
    			case 6:
    				// Level 6 tenths; 80-90 returns the fetched mention, and 90 up leaves id as
    				// earlier passes set it.
    				if (fh < 10.0f) {
    					if (waterLevel > 9900) {
    						loveB();
    					}
    					id = babblingB(level);
    				} else if (fh < 20.0f) {
    					if (countOne > 0) {
    						id = fertilizerB();
    					}
    				} else if (fh < 30.0f) {
    					if (countTwo > 0) {
    						id = supplementB();
    					}
    				} else if (fh < 40.0f) {
    					if (countThree > 0) {
    						id = musicB();
    					}
    				} else if (fh < 50.0f) {
    					for (int i2 = 1; i2 < flags.length; i2++)
    						if (flags[i2] == '1') {
    							id = potB();
    						}
    				} else if (fh < 60.0f) {
    					if (userscore >= 10000) {
    						id = hopeB();
    					}
    				} else if (fh < 70.0f) {
    					if(prefs.getBoolean("BAT_ON",false)){
    						id = batteryB(prefs.getInt("BATTERY_RATIO",0));
    					}
    				} else if (fh < 80.0f) {
    					if(prefs.getBoolean("WEA_ON",false) && prefs.getBoolean("WEATHER_SUCCESS", false)) {
    						return weatherB();
    					}
    				} else if (fh < 90.0f) {
    					return fetchTodayMentionB2();
    				}
    				break;
    			default:
    				break;
    			}
    		}
    		break;
    	}
    	default:
    		break;
    	}
    	// id 0 gives ""; otherwise the b string is resolved through getResourceText.
    	return id == 0 ? ""
    			: getResourceText(context, id);
    }

	/**
	 * Returns the hope line of the personality value that codeToValue produces; 101 and any
	 * unlisted value use the n set, so 20000 gives a d hope pick and 12345 an n pick.
	 */
	public int getTypeIndex(int game)
	{
		switch(game)
		{
			case 101: return randomHopeMessageId();
			case 202: return hopeA();
			case 303: return hopeB();
			case 404: return abHopeText();
			case 505: return oHopeText();
			case 10000: return randomHopeSaying();
			case 20000: return getDailyHopeMention();
			case 30000: return getGardenHopeMention();
			case 40000: return getHillHopeMention();
			case 50000: return getHopeMessageId();
			default: return randomHopeMessageId();
		}
	}

	/**
	 * Builds the ab personality line: type is the level 4, 5 or 6 and c the category from refresh.
	 * Bonus codes map to fixed alarm strings, 10030080 to the greeting, and 10030090 to the random
	 * level pick; any other c returns "".
	 */
	public String buildAlertMessage(int type, int c)
	{
		int textId = 0;
		switch(c)
		{
			case 10030011: textId = R.string.msg_ab_alarm_water_high; break;
			case 10030012: textId = R.string.msg_ab_alarm_water_medium; break;
			case 10030013: textId = R.string.msg_ab_alarm_water_low; break;
			case 10030021: textId = R.string.msg_ab_alarm_insect_high; break;
			case 10030022: textId = R.string.msg_ab_alarm_insect_medium; break;
			case 10030023: textId = R.string.msg_ab_alarm_insect_low; break;
			case 10030031: textId = R.string.msg_ab_alarm_weed_high; break;
			case 10030032: textId = R.string.msg_ab_alarm_weed_medium; break;
			case 10030033: textId = R.string.msg_ab_alarm_weed_low; break;
			case 10030041: textId = R.string.msg_ab_alarm_insect_weed_high; break;
			case 10030042: textId = R.string.msg_ab_alarm_insect_weed_medium; break;
			case 10030043: textId = R.string.msg_ab_alarm_insect_weed_low; break;
			case 10030051: textId = R.string.msg_ab_alarm_dust_high; break;
			case 10030052: textId = R.string.msg_ab_alarm_dust_medium; break;
			case 10030053: textId = R.string.msg_ab_alarm_dust_low; break;
			case 10030080:
				// Draws 0, 1 and 2 share one branch, so the greeting is greetings_3 in each case.
				switch(GlobalState.getGlobalInstance().nextRandom().nextInt(3))
				{
					case 0:
					case 1:
					case 2: textId = R.string.msg_ab_greetings_3; break;
				}
				break;
			case 10030090:
			{
				// 31번 뽑으며, 마지막으로 고른 대사가 남는다
				int userHope = Integer.parseInt(DataManager.getInstance().getUserData7());
				// In each level case the break after a single-statement if belongs to the
				// enclosing block, not to the if, so a reached bucket ends the switch whether or
				// not its condition held, and case 4 does not fall into case 5.
				boolean keepLook = true;
				for(int i = 0; keepLook; i++)
				{
					if(i >= 30)
						keepLook = false;
					// p lies from 0 up to just under 100, so the p <= 100 tests hold whenever they
					// are reached.
					float p = RandomPool.getInstance().nextRandom().nextFloat() * 100.0f;
					switch(type)
					{
						// Level 4 thirds: babbling below 33.3, fertilizer to 66.6 if countOne is
						// above 0, supplement beyond if countTwo is above 0.
						case 4:
							if(p < 33.3f)
							{
								if(this.waterLevel > 9900)
									this.loveAb();
								textId = this.babblingAb(type); break;
							}
							if(p < 66.6f)
							{
								if(this.countOne > 0)
									textId = this.fertilizerAb(); break;
							}
							if(p <= 100.0f && this.countTwo > 0)
								textId = this.abSupplementText(); break;
						// Level 5 eighths at 12.5, 25, 37.5, 50, 62.5, 75 and 87.5; a draw of 70
						// sets the hope line only if the score is 10000 or more.
						case 5:
							if(p < 12.5f)
							{
								if(this.waterLevel > 9900)
									this.loveAb();
								textId = this.babblingAb(type); break;
							}
							if(p < 25.0f)
							{
								if(this.countOne > 0)
									textId = this.fertilizerAb(); break;
							}
							if(p < 37.5)
							{
								if(this.countTwo > 0)
									textId = this.abSupplementText(); break;
							}
							if(p < 50.0f)
							{
								if(this.countThree > 0)
									textId = this.abMusicText(); break;
							}
							// The pot branch has no break of its own; the break after the else-if
							// chain ends the case once the flag loop is done.
							if(p < 62.5)
							{
								for(int j = 1; j < this.flags.length; j++)
									if(this.flags[j] == '1')
										textId = this.abPotText();
							}
							else if(p < 75.0f)
							{
								if(userHope >= 10000)
									textId = this.abHopeText(); break;
							}
							else if(p < 87.5)
							{
								if(this.prefs.getBoolean("BAT_ON", false))
									textId = this.batteryAb(this.prefs.getInt("BATTERY_RATIO", 0)); break;
							}
							else if(p <= 100.0f)
							{
								if(this.prefs.getBoolean("WEA_ON", false)
								&& this.prefs.getBoolean("WEATHER_SUCCESS", false))
									return this.weatherTextAb(); break;
							} break;
						// Level 6 tenths; 80-90 returns fetchTodayMention, and 90 up reaches the
						// closing break without a change.
						case 6:
							if(p < 10.0f)
							{
								if(this.waterLevel > 9900)
									this.loveAb();
								textId = this.babblingAb(type); break;
							}
							if(p < 20.0f)
							{
								if(this.countOne > 0)
									textId = this.fertilizerAb(); break;
							}
							if(p < 30.0f)
							{
								if(this.countTwo > 0)
									textId = this.abSupplementText(); break;
							}
							if(p < 40.0f)
							{
								if(this.countThree > 0)
									textId = this.abMusicText(); break;
							}
							if(p < 50.0f)
							{
								for(int j = 1; j < this.flags.length; j++)
									if(this.flags[j] == '1')
										textId = this.abPotText();
							}
							else if(p < 60.0f)
							{
								if(userHope >= 10000)
									textId = this.abHopeText(); break;
							}
							else if(p < 70.0f)
							{
								if(this.prefs.getBoolean("BAT_ON", false))
									textId = this.batteryAb(this.prefs.getInt("BATTERY_RATIO", 0)); break;
							}
							else if(p < 80.0f)
							{
								if(this.prefs.getBoolean("WEA_ON", false)
								&& this.prefs.getBoolean("WEATHER_SUCCESS", false))
									return this.weatherTextAb(); break;
							}
							else if(p < 90.0f)
								return this.fetchTodayMention(); break;
					}
				} break;
			}
		}
		// textId 0 gives ""; otherwise the ab string is resolved through getResourceText.
		return (textId == 0) ? "" : getResourceText(this.context, textId);
	}

	/**
	 * Builds the o personality line; faceId is the level 4, 5 or 6 and c the category. Bonus codes
	 * give fixed o alarm strings, 10030080 the greeting, 10030090 the random level pick, and other
	 * codes "".
	 */
	public String buildAlternateAlertMessage(int faceId, int c)
	{
		int textId = 0;
		switch(c)
		{
			case 10030011: textId = R.string.msg_o_alarm_water_high; break;
			case 10030012: textId = R.string.msg_o_alarm_water_medium; break;
			case 10030013: textId = R.string.msg_o_alarm_water_low; break;
			case 10030021: textId = R.string.msg_o_alarm_insect_high; break;
			case 10030022: textId = R.string.msg_o_alarm_insect_medium; break;
			case 10030023: textId = R.string.msg_o_alarm_insect_low; break;
			case 10030031: textId = R.string.msg_o_alarm_weed_high; break;
			case 10030032: textId = R.string.msg_o_alarm_weed_medium; break;
			case 10030033: textId = R.string.msg_o_alarm_weed_low; break;
			case 10030041: textId = R.string.msg_o_alarm_insect_weed_high; break;
			case 10030042: textId = R.string.msg_o_alarm_insect_weed_medium; break;
			case 10030043: textId = R.string.msg_o_alarm_insect_weed_low; break;
			case 10030051: textId = R.string.msg_o_alarm_dust_high; break;
			case 10030052: textId = R.string.msg_o_alarm_dust_medium; break;
			case 10030053: textId = R.string.msg_o_alarm_dust_low; break;
			case 10030080:
				// Cases 0, 1 and 2 share the greetings_3 branch.
				switch(GlobalState.getGlobalInstance().nextRandom().nextInt(3))
				{
					case 0:
					case 1:
					case 2: textId = R.string.msg_o_greetings_3; break;
				}
				break;
			case 10030090:
			{
				// 31번 뽑으며, 마지막으로 고른 대사가 남는다
				int userHope = Integer.parseInt(DataManager.getInstance().getUserData7());
				boolean keepLook = true;
				// Thirty-one passes with a fresh draw each; the break placement matches
				// buildAlertMessage, so each reached bucket ends its case.
				for(int i = 0; keepLook; i++)
				{
					if(i >= 30)
						keepLook = false;
					// p runs from 0 to just under 100.
					float p = RandomPool.getInstance().nextRandom().nextFloat() * 100.0f;
					switch(faceId)
					{
						// Level 4 thirds with the o pickers: babbling, fertilizer if countOne is
						// above 0, supplement if countTwo is above 0.
						case 4:
							if(p < 33.3f)
							{
								if(this.waterLevel > 9900)
									this.oLoveText();
								textId = this.babblingO(faceId); break;
							}
							if(p < 66.6f)
							{
								if(this.countOne > 0)
									textId = this.oFertilizerText(); break;
							}
							if(p <= 100.0f && this.countTwo > 0)
								textId = this.oSupplementText(); break;
						// Level 5 eighths; a draw of 45 gives an o music line when countThree is
						// above 0.
						case 5:
							if(p < 12.5f)
							{
								if(this.waterLevel > 9900)
									this.oLoveText();
								textId = this.babblingO(faceId); break;
							}
							if(p < 25.0f)
							{
								if(this.countOne > 0)
									textId = this.oFertilizerText(); break;
							}
							if(p < 37.5)
							{
								if(this.countTwo > 0)
									textId = this.oSupplementText(); break;
							}
							if(p < 50.0f)
							{
								if(this.countThree > 0)
									textId = this.oMusicText(); break;
							}
							// Each '1' from index 1 on calls oPotText again; the chain's closing
							// break then ends the case.
							if(p < 62.5)
							{
								for(int j = 1; j < this.flags.length; j++)
									if(this.flags[j] == '1')
										textId = this.oPotText();
							}
							else if(p < 75.0f)
							{
								if(userHope >= 10000)
									textId = this.oHopeText(); break;
							}
							else if(p < 87.5)
							{
								if(this.prefs.getBoolean("BAT_ON", false))
									textId = this.batteryO(this.prefs.getInt("BATTERY_RATIO", 0)); break;
							}
							else if(p <= 100.0f)
							{
								if(this.prefs.getBoolean("WEA_ON", false)
								&& this.prefs.getBoolean("WEATHER_SUCCESS", false))
									return this.weatherTextO(); break;
							} break;
						// Level 6 tenths; 70-80 returns weatherTextO when both weather flags are
						// set, 80-90 returns fetchTodayMentionAlt.
						case 6:
							if(p < 10.0f)
							{
								if(this.waterLevel > 9900)
									this.oLoveText();
								textId = this.babblingO(faceId); break;
							}
							if(p < 20.0f)
							{
								if(this.countOne > 0)
									textId = this.oFertilizerText(); break;
							}
							if(p < 30.0f)
							{
								if(this.countTwo > 0)
									textId = this.oSupplementText(); break;
							}
							if(p < 40.0f)
							{
								if(this.countThree > 0)
									textId = this.oMusicText(); break;
							}
							if(p < 50.0f)
							{
								for(int j = 1; j < this.flags.length; j++)
									if(this.flags[j] == '1')
										textId = this.oPotText();
							}
							else if(p < 60.0f)
							{
								if(userHope >= 10000)
									textId = this.oHopeText(); break;
							}
							else if(p < 70.0f)
							{
								if(this.prefs.getBoolean("BAT_ON", false))
									textId = this.batteryO(this.prefs.getInt("BATTERY_RATIO", 0)); break;
							}
							else if(p < 80.0f)
							{
								if(this.prefs.getBoolean("WEA_ON", false)
								&& this.prefs.getBoolean("WEATHER_SUCCESS", false))
									return this.weatherTextO(); break;
							}
							else if(p < 90.0f)
								return this.fetchTodayMentionAlt(); break;
					}
				} break;
			}
		}
		// textId 0 gives ""; otherwise the o string is resolved.
		return (textId == 0) ? "" : getResourceText(this.context, textId);
	}

	/**
	 * Builds the c personality line; type is the level and c the category. Bonus codes give fixed
	 * c alarm strings, 10030080 the greeting, 10030090 the random level pick, other codes "".
	 */
	public String buildVariantAlertMessage(int type, int c)
	{
		int textId = 0;
		switch(c)
		{
			case 10030011: textId = R.string.msg_c_alarm_water_high; break;
			case 10030012: textId = R.string.msg_c_alarm_water_medium; break;
			case 10030013: textId = R.string.msg_c_alarm_water_low; break;
			case 10030021: textId = R.string.msg_c_alarm_insect_high; break;
			case 10030022: textId = R.string.msg_c_alarm_insect_medium; break;
			case 10030023: textId = R.string.msg_c_alarm_insect_low; break;
			case 10030031: textId = R.string.msg_c_alarm_weed_high; break;
			case 10030032: textId = R.string.msg_c_alarm_weed_medium; break;
			case 10030033: textId = R.string.msg_c_alarm_weed_low; break;
			case 10030041: textId = R.string.msg_c_alarm_insect_weed_high; break;
			case 10030042: textId = R.string.msg_c_alarm_insect_weed_medium; break;
			case 10030043: textId = R.string.msg_c_alarm_insect_weed_low; break;
			case 10030051: textId = R.string.msg_c_alarm_dust_high; break;
			case 10030052: textId = R.string.msg_c_alarm_dust_medium; break;
			case 10030053: textId = R.string.msg_c_alarm_dust_low; break;
			case 10030080:
				// Cases 0, 1 and 2 share the greetings_3 branch.
				switch(GlobalState.getGlobalInstance().nextRandom().nextInt(3))
				{
					case 0:
					case 1:
					case 2: textId = R.string.msg_c_greetings_3; break;
				}
				break;
			case 10030090:
			{
				// 31번 뽑으며, 마지막으로 고른 대사가 남는다
				int userHope = Integer.parseInt(DataManager.getInstance().getUserData7());
				boolean keepLook = true;
				// Thirty-one passes; each reached bucket ends its case as in buildAlertMessage,
				// and a weather or mention bucket returns directly.
				for(int i = 0; keepLook; i++)
				{
					if(i >= 30)
						keepLook = false;
					// p runs from 0 to just under 100.
					float p = RandomPool.getInstance().nextRandom().nextFloat() * 100.0f;
					switch(type)
					{
						// Level 4 thirds with the c pickers; a draw of 50 gives a fertilizer line
						// only if countOne is above 0.
						case 4:
							if(p < 33.3f)
							{
								if(this.waterLevel > 9900)
									this.cLoveText();
								textId = this.babblingC(type); break;
							}
							if(p < 66.6f)
							{
								if(this.countOne > 0)
									textId = this.cFertilizerText(); break;
							}
							if(p <= 100.0f && this.countTwo > 0)
								textId = this.cSupplementText(); break;
						// Level 5 eighths; a draw of 80 gives a c battery line when BAT_ON is
						// true, from BATTERY_RATIO with default 0.
						case 5:
							if(p < 12.5f)
							{
								if(this.waterLevel > 9900)
									this.cLoveText();
								textId = this.babblingC(type); break;
							}
							if(p < 25.0f)
							{
								if(this.countOne > 0)
									textId = this.cFertilizerText(); break;
							}
							if(p < 37.5)
							{
								if(this.countTwo > 0)
									textId = this.cSupplementText(); break;
							}
							if(p < 50.0f)
							{
								if(this.countThree > 0)
									textId = this.cMusicText(); break;
							}
							// Each '1' in flags from index 1 calls randomPotSaying again, and the
							// last pick stays.
							if(p < 62.5)
							{
								for(int j = 1; j < this.flags.length; j++)
									if(this.flags[j] == '1')
										textId = this.randomPotSaying();
							}
							else if(p < 75.0f)
							{
								if(userHope >= 10000)
									textId = this.randomHopeSaying(); break;
							}
							else if(p < 87.5)
							{
								if(this.prefs.getBoolean("BAT_ON", false))
									textId = this.batteryC(this.prefs.getInt("BATTERY_RATIO", 0)); break;
							}
							else if(p <= 100.0f)
							{
								if(this.prefs.getBoolean("WEA_ON", false)
								&& this.prefs.getBoolean("WEATHER_SUCCESS", false))
									return this.buildWeatherText(); break;
							} break;
						// Level 6 tenths; 70-80 returns buildWeatherText and 80-90
						// fetchTodayMention2.
						case 6:
							if(p < 10.0f)
							{
								if(this.waterLevel > 9900)
									this.cLoveText();
								textId = this.babblingC(type); break;
							}
							if(p < 20.0f)
							{
								if(this.countOne > 0)
									textId = this.cFertilizerText(); break;
							}
							if(p < 30.0f)
							{
								if(this.countTwo > 0)
									textId = this.cSupplementText(); break;
							}
							if(p < 40.0f)
							{
								if(this.countThree > 0)
									textId = this.cMusicText(); break;
							}
							if(p < 50.0f)
							{
								for(int j = 1; j < this.flags.length; j++)
									if(this.flags[j] == '1')
										textId = this.randomPotSaying();
							}
							else if(p < 60.0f)
							{
								if(userHope >= 10000)
									textId = this.randomHopeSaying(); break;
							}
							else if(p < 70.0f)
							{
								if(this.prefs.getBoolean("BAT_ON", false))
									textId = this.batteryC(this.prefs.getInt("BATTERY_RATIO", 0)); break;
							}
							else if(p < 80.0f)
							{
								if(this.prefs.getBoolean("WEA_ON", false)
								&& this.prefs.getBoolean("WEATHER_SUCCESS", false))
									return this.buildWeatherText(); break;
							}
							else if(p < 90.0f)
								return this.fetchTodayMention2(); break;
					}
				} break;
			}
		}
		// textId 0 gives ""; otherwise the c string is resolved.
		return (textId == 0) ? "" : getResourceText(this.context, textId);
	}

	/** 종류별 벌레(중간) 알림 문자열 리소스 */
	public int getInsectMediumResId(int type)
	{
		// Unlisted values, 101 included, keep the n insect-medium line; 30000 gives the g line.
		int textId = R.string.msg_n_alarm_insect_medium;
		switch(type)
		{
			case 202: textId = R.string.msg_a_alarm_insect_medium; break;
			case 303: textId = R.string.msg_b_alarm_insect_medium; break;
			case 404: textId = R.string.msg_ab_alarm_insect_medium; break;
			case 505: textId = R.string.msg_o_alarm_insect_medium; break;
			case 10000: textId = R.string.msg_c_alarm_insect_medium; break;
			case 20000: textId = R.string.msg_d_alarm_insect_medium; break;
			case 30000: textId = R.string.msg_g_alarm_insect_medium; break;
			case 40000: textId = R.string.msg_h_alarm_insect_medium; break;
			case 50000: textId = R.string.msg_i_alarm_insect_medium; break;
		}
		return textId;
	}
	/** 종류별 잡초(중간) 알림 문자열 리소스 */
	public int getWeedMediumResId(int type)
	{
		// Unlisted values, 101 included, keep the n weed-medium line; 404 gives the ab line.
		int textId = R.string.msg_n_alarm_weed_medium;
		switch(type)
		{
			case 202: textId = R.string.msg_a_alarm_weed_medium; break;
			case 303: textId = R.string.msg_b_alarm_weed_medium; break;
			case 404: textId = R.string.msg_ab_alarm_weed_medium; break;
			case 505: textId = R.string.msg_o_alarm_weed_medium; break;
			case 10000: textId = R.string.msg_c_alarm_weed_medium; break;
			case 20000: textId = R.string.msg_d_alarm_weed_medium; break;
			case 30000: textId = R.string.msg_g_alarm_weed_medium; break;
			case 40000: textId = R.string.msg_h_alarm_weed_medium; break;
			case 50000: textId = R.string.msg_i_alarm_weed_medium; break;
		}
		return textId;
	}
	/** 종류별 먼지(높음) 알림 문자열 리소스 */
	public int getDustHighResId(int type)
	{
		// Unlisted values, 101 included, keep the n dust-high line; 505 gives the o line.
		int textId = R.string.msg_n_alarm_dust_high;
		switch(type)
		{
			case 202: textId = R.string.msg_a_alarm_dust_high; break;
			case 303: textId = R.string.msg_b_alarm_dust_high; break;
			case 404: textId = R.string.msg_ab_alarm_dust_high; break;
			case 505: textId = R.string.msg_o_alarm_dust_high; break;
			case 10000: textId = R.string.msg_c_alarm_dust_high; break;
			case 20000: textId = R.string.msg_d_alarm_dust_high; break;
			case 30000: textId = R.string.msg_g_alarm_dust_high; break;
			case 40000: textId = R.string.msg_h_alarm_dust_high; break;
			case 50000: textId = R.string.msg_i_alarm_dust_high; break;
		}
		return textId;
	}

    /**
     * Returns the need-happy notification id whatever the argument.
     */
    public int getNeedHappyResId(int needHappy) {
        switch (needHappy) {
            default:
                return R.string.notification_need_happy;
        }
    }
    /**
     * Builds the d personality line; needHappy is the level 4, 5 or 6 and messageType the category
     * from refresh. Bonus codes give fixed d alarm strings, 10030080 the greeting, 10030090 the
     * random level pick, and any other code "".
     */
    public String buildMessageD(int needHappy, int messageType) {
        int resId = 0;

        switch (messageType) {
            case 10030011:
                resId = R.string.msg_d_alarm_water_high;
                break;
            case 10030012:
                resId = R.string.msg_d_alarm_water_medium;
                break;
            case 10030013:
                resId = R.string.msg_d_alarm_water_low;
                break;
            case 10030021:
                resId = R.string.msg_d_alarm_insect_high;
                break;
            case 10030022:
                resId = R.string.msg_d_alarm_insect_medium;
                break;
            case 10030023:
                resId = R.string.msg_d_alarm_insect_low;
                break;
            case 10030031:
                resId = R.string.msg_d_alarm_weed_high;
                break;
            case 10030032:
                resId = R.string.msg_d_alarm_weed_medium;
                break;
            case 10030033:
                resId = R.string.msg_d_alarm_weed_low;
                break;
            case 10030041:
                resId = R.string.msg_d_alarm_insect_weed_high;
                break;
            case 10030042:
                resId = R.string.msg_d_alarm_insect_weed_medium;
                break;
            case 10030043:
                resId = R.string.msg_d_alarm_insect_weed_low;
                break;
            case 10030051:
                resId = R.string.msg_d_alarm_dust_high;
                break;
            case 10030052:
                resId = R.string.msg_d_alarm_dust_medium;
                break;
            case 10030053:
                resId = R.string.msg_d_alarm_dust_low;
                break;
            case 10030080:
                // Cases 0, 1 and 2 all set greetings_3; the default arm leaves resId at 0.
                switch (GlobalState.getGlobalInstance().nextRandom().nextInt(3)) {
                    case 0:
                    case 1:
                    case 2:
                        resId = R.string.msg_d_greetings_3;
                        break;
                    default:
                        break;
                }
                break;
            case 10030090: {
                int id = 0;

                // Score text parsed with Integer.parseInt; it only gates the hope bucket.
                int ls_todayGrowth = Integer.parseInt(DataManager.getInstance().getUserData7());

                // Thirty-one passes, idx 0 to 30; the pass that sets loop to false still runs, and
                // id keeps the last assignment made.
                boolean loop = true;
                int idx = 0;
                while (loop) {
                    if (idx >= 30) { loop = false; }
                    idx++;

                    // f runs from 0 to just under 100.
                    float f = 100.0f * RandomPool.getInstance().nextRandom().nextFloat();

                    switch (needHappy) {
                        // Level 4 thirds: babbling below 33.3, fertilizer to 66.6 if countOne is
                        // above 0, supplement after if countTwo is above 0.
                        case 4:
                            if (f < 33.3f) { if (waterLevel > 9900) randomLoveSaying(); id = babblingD(needHappy); }
                            else if (f < 66.6f) { if (countOne > 0)  id = randomFertilizerSaying(); }
                            else if (f <= (float)100) { if (countTwo > 0)  id = randomSupplementSaying(); }
                            break;
                        // (float)100 / 8 and its multiples come to 12.5, 25, 37.5, 50, 62.5, 75
                        // and 87.5, the same cut points as the other builders.
                        case 5:
                            // The following buckets depend on state: countOne, countTwo and
                            // countThree must be above 0; a '1' must appear in flags from index
                            // 1 onward (index 0 is never examined, and flags must not be null);
                            // and today's growth must be at least 10000.
                            if (f < (float)100 / 8) { if (waterLevel > 9900) randomLoveSaying(); id = babblingD(needHappy); }
                            else if (f < (float)100 / 4) { if (countOne > 0)  id = randomFertilizerSaying(); }
                            else if (f < (float)3 * 100 / 8) { if (countTwo > 0)  id = randomSupplementSaying(); }
                            else if (f < (float)4 * 100 / 8) { if (countThree > 0)  id = randomMusicSaying(); }
                            else if (f < (float)5 * 100 / 8) { for (int i = 1; i < flags.length; i++) { if (flags[i] == '1') id = getDailyPotMention(); } }
                            else if (f < (float)6 * 100 / 8) { if (ls_todayGrowth >= 10000) id = getDailyHopeMention(); }
                            else if (f < (float)7 * 100 / 8) { if (prefs.getBoolean("BAT_ON", false)) id = batteryD(prefs.getInt("BATTERY_RATIO", 0)); }
                            else if (f <= (float)100) { if (prefs.getBoolean("WEA_ON", false) && prefs.getBoolean("WEATHER_SUCCESS", false)) return getDailyWeatherMention(); }
                            break;
                        // 100 / 10 and its multiples come to 10 through 90; 80-90 returns
                        // fetchDailyMention, and 90 up sets nothing.
                        case 6:
                            if (f < (float)100 / 10) { if (waterLevel > 9900) randomLoveSaying(); id = babblingD(needHappy); }
                            else if (f < (float)100 / 5) { if (countOne > 0)  id = randomFertilizerSaying(); }
                            else if (f < (float)3 * 100 / 10) { if (countTwo > 0)  id = randomSupplementSaying(); }
                            else if (f < (float)4 * 100 / 10) { if (countThree > 0)  id = randomMusicSaying(); }
                            else if (f < (float)5 * 100 / 10) { for (int i = 1; i < flags.length; i++) { if (flags[i] == '1') id = getDailyPotMention(); } }
                            else if (f < (float)6 * 100 / 10) { if (ls_todayGrowth >= 10000) id = getDailyHopeMention(); }
                            else if (f < (float)7 * 100 / 10) { if (prefs.getBoolean("BAT_ON", false)) id = batteryD(prefs.getInt("BATTERY_RATIO", 0)); }
                            else if (f < (float)8 * 100 / 10) { if (prefs.getBoolean("WEA_ON", false) && prefs.getBoolean("WEATHER_SUCCESS", false)) return getDailyWeatherMention(); }
                            else if (f < (float)9 * 100 / 10) { return fetchDailyMention(); }
                            break;
                    }
                }
                // id carries the last pick out of the loop; 0 here means no bucket matched in any
                // pass.
                resId = id;
                break;
            }
        }

        // resId 0 gives ""; otherwise the d string is resolved.
        return (resId == 0) ? "" : getResourceText(context, resId);
    }

    /**
     * Builds the g personality line with the same codes, loop and buckets as buildMessageD, using
     * the g pickers, getGardenWeatherMention and fetchGardenMention.
     */
    public String buildMessageG(int needHappy, int messageType) {
        int resId = 0;

        switch (messageType) {
            case 10030011:
                resId = R.string.msg_g_alarm_water_high;
                break;
            case 10030012:
                resId = R.string.msg_g_alarm_water_medium;
                break;
            case 10030013:
                resId = R.string.msg_g_alarm_water_low;
                break;
            case 10030021:
                resId = R.string.msg_g_alarm_insect_high;
                break;
            case 10030022:
                resId = R.string.msg_g_alarm_insect_medium;
                break;
            case 10030023:
                resId = R.string.msg_g_alarm_insect_low;
                break;
            case 10030031:
                resId = R.string.msg_g_alarm_weed_high;
                break;
            case 10030032:
                resId = R.string.msg_g_alarm_weed_medium;
                break;
            case 10030033:
                resId = R.string.msg_g_alarm_weed_low;
                break;
            case 10030041:
                resId = R.string.msg_g_alarm_insect_weed_high;
                break;
            case 10030042:
                resId = R.string.msg_g_alarm_insect_weed_medium;
                break;
            case 10030043:
                resId = R.string.msg_g_alarm_insect_weed_low;
                break;
            case 10030051:
                resId = R.string.msg_g_alarm_dust_high;
                break;
            case 10030052:
                resId = R.string.msg_g_alarm_dust_medium;
                break;
            case 10030053:
                resId = R.string.msg_g_alarm_dust_low;
                break;
            case 10030080:
                // Cases 0, 1 and 2 all set greetings_3; other draws leave resId at 0.
                switch (GlobalState.getGlobalInstance().nextRandom().nextInt(3)) {
                    case 0:
                    case 1:
                    case 2:
                        resId = R.string.msg_g_greetings_3;
                        break;
                    default:
                        break;
                }
                break;
            case 10030090: {
                int id = 0;

                // Parsed score for the hope bucket; non-numeric text throws NumberFormatException.
                int ls_todayGrowth = Integer.parseInt(DataManager.getInstance().getUserData7());

                // Thirty-one passes, with the last bucket that held deciding id unless a weather
                // or mention bucket returns first.
                boolean loop = true;
                int idx = 0;
                while (loop) {
                    if (idx >= 30) { loop = false; }
                    idx++;

                    // f runs from 0 to just under 100.
                    float f = 100.0f * RandomPool.getInstance().nextRandom().nextFloat();

                    switch (needHappy) {
                        // Level 4 thirds; a draw of 80 gives a g supplement line only when
                        // countTwo is above 0.
                        case 4:
                            if (f < 33.3f) { if (waterLevel > 9900) getGardenLoveMention(); id = babblingG(needHappy); }
                            else if (f < 66.6f) { if (countOne > 0)  id = getGardenFertilizerMention(); }
                            else if (f <= (float)100) { if (countTwo > 0)  id = getGardenSupplementMention(); }
                            break;
                        // Level 5 eighths at 12.5 steps; a draw of 60 lands in the pot bucket.
                        case 5:
                            if (f < (float)100 / 8) { if (waterLevel > 9900) getGardenLoveMention(); id = babblingG(needHappy); }
                            else if (f < (float)100 / 4) { if (countOne > 0)  id = getGardenFertilizerMention(); }
                            else if (f < (float)3 * 100 / 8) { if (countTwo > 0)  id = getGardenSupplementMention(); }
                            else if (f < (float)4 * 100 / 8) { if (countThree > 0)  id = getGardenMusicMention(); }
                            else if (f < (float)5 * 100 / 8) { for (int i = 1; i < flags.length; i++) { if (flags[i] == '1') id = getGardenPotMention(); } }
                            else if (f < (float)6 * 100 / 8) { if (ls_todayGrowth >= 10000) id = getGardenHopeMention(); }
                            else if (f < (float)7 * 100 / 8) { if (prefs.getBoolean("BAT_ON", false)) id = batteryG(prefs.getInt("BATTERY_RATIO", 0)); }
                            else if (f <= (float)100) { if (prefs.getBoolean("WEA_ON", false) && prefs.getBoolean("WEATHER_SUCCESS", false)) return getGardenWeatherMention(); }
                            break;
                        // Level 6 tenths; 80-90 returns fetchGardenMention.
                        case 6:
                            if (f < (float)100 / 10) { if (waterLevel > 9900) getGardenLoveMention(); id = babblingG(needHappy); }
                            else if (f < (float)100 / 5) { if (countOne > 0)  id = getGardenFertilizerMention(); }
                            else if (f < (float)3 * 100 / 10) { if (countTwo > 0)  id = getGardenSupplementMention(); }
                            else if (f < (float)4 * 100 / 10) { if (countThree > 0)  id = getGardenMusicMention(); }
                            else if (f < (float)5 * 100 / 10) { for (int i = 1; i < flags.length; i++) { if (flags[i] == '1') id = getGardenPotMention(); } }
                            else if (f < (float)6 * 100 / 10) { if (ls_todayGrowth >= 10000) id = getGardenHopeMention(); }
                            else if (f < (float)7 * 100 / 10) { if (prefs.getBoolean("BAT_ON", false)) id = batteryG(prefs.getInt("BATTERY_RATIO", 0)); }
                            else if (f < (float)8 * 100 / 10) { if (prefs.getBoolean("WEA_ON", false) && prefs.getBoolean("WEATHER_SUCCESS", false)) return getGardenWeatherMention(); }
                            else if (f < (float)9 * 100 / 10) { return fetchGardenMention(); }
                            break;
                    }
                }
                // id carries the last pick out of the loop into resId.
                resId = id;
                break;
            }
        }

        // resId 0 gives ""; otherwise the g string is resolved.
        return (resId == 0) ? "" : getResourceText(context, resId);
    }

    /**
     * Builds the h personality line with the same codes, loop and buckets as buildMessageD, using
     * the h pickers, getWeatherMessage and getTodayMention.
     */
    public String buildMessageH(int needHappy, int messageType) {
        int resId = 0;

        switch (messageType) {
            case 10030011:
                resId = R.string.msg_h_alarm_water_high;
                break;
            case 10030012:
                resId = R.string.msg_h_alarm_water_medium;
                break;
            case 10030013:
                resId = R.string.msg_h_alarm_water_low;
                break;
            case 10030021:
                resId = R.string.msg_h_alarm_insect_high;
                break;
            case 10030022:
                resId = R.string.msg_h_alarm_insect_medium;
                break;
            case 10030023:
                resId = R.string.msg_h_alarm_insect_low;
                break;
            case 10030031:
                resId = R.string.msg_h_alarm_weed_high;
                break;
            case 10030032:
                resId = R.string.msg_h_alarm_weed_medium;
                break;
            case 10030033:
                resId = R.string.msg_h_alarm_weed_low;
                break;
            case 10030041:
                resId = R.string.msg_h_alarm_insect_weed_high;
                break;
            case 10030042:
                resId = R.string.msg_h_alarm_insect_weed_medium;
                break;
            case 10030043:
                resId = R.string.msg_h_alarm_insect_weed_low;
                break;
            case 10030051:
                resId = R.string.msg_h_alarm_dust_high;
                break;
            case 10030052:
                resId = R.string.msg_h_alarm_dust_medium;
                break;
            case 10030053:
                resId = R.string.msg_h_alarm_dust_low;
                break;
            case 10030080:
                // Cases 0, 1 and 2 all set greetings_3; other draws leave resId at 0.
                switch (GlobalState.getGlobalInstance().nextRandom().nextInt(3)) {
                    case 0:
                    case 1:
                    case 2:
                        resId = R.string.msg_h_greetings_3;
                        break;
                    default:
                        break;
                }
                break;
            case 10030090: {
                int id = 0;

                // Parsed score for the hope bucket; non-numeric text throws NumberFormatException.
                int ls_todayGrowth = Integer.parseInt(DataManager.getInstance().getUserData7());

                // Thirty-one passes, keeping the last assignment to id.
                boolean loop = true;
                int idx = 0;
                while (loop) {
                    if (idx >= 30) { loop = false; }
                    idx++;

                    // f runs from 0 to just under 100.
                    float f = 100.0f * RandomPool.getInstance().nextRandom().nextFloat();

                    switch (needHappy) {
                        // Level 4 thirds; a draw of 10 gives an h babbling line.
                        case 4:
                            if (f < 33.3f) { if (waterLevel > 9900) getHillLoveMention(); id = babblingH(needHappy); }
                            else if (f < 66.6f) { if (countOne > 0)  id = getHillFertilizerMention(); }
                            else if (f <= (float)100) { if (countTwo > 0)  id = getHillSupplementMention(); }
                            break;
                        // Level 5 eighths; a draw of 95 returns getWeatherMessage when WEA_ON and
                        // WEATHER_SUCCESS are true.
                        case 5:
                            if (f < (float)100 / 8) { if (waterLevel > 9900) getHillLoveMention(); id = babblingH(needHappy); }
                            else if (f < (float)100 / 4) { if (countOne > 0)  id = getHillFertilizerMention(); }
                            else if (f < (float)3 * 100 / 8) { if (countTwo > 0)  id = getHillSupplementMention(); }
                            else if (f < (float)4 * 100 / 8) { if (countThree > 0)  id = getHillMusicMention(); }
                            else if (f < (float)5 * 100 / 8) { for (int i = 1; i < flags.length; i++) { if (flags[i] == '1') id = getHillPotMention(); } }
                            else if (f < (float)6 * 100 / 8) { if (ls_todayGrowth >= 10000) id = getHillHopeMention(); }
                            else if (f < (float)7 * 100 / 8) { if (prefs.getBoolean("BAT_ON", false)) id = batteryH(prefs.getInt("BATTERY_RATIO", 0)); }
                            else if (f <= (float)100) { if (prefs.getBoolean("WEA_ON", false) && prefs.getBoolean("WEATHER_SUCCESS", false)) return getWeatherMessage(); }
                            break;
                        // Level 6 tenths; 80-90 returns getTodayMention.
                        case 6:
                            if (f < (float)100 / 10) { if (waterLevel > 9900) getHillLoveMention(); id = babblingH(needHappy); }
                            else if (f < (float)100 / 5) { if (countOne > 0)  id = getHillFertilizerMention(); }
                            else if (f < (float)3 * 100 / 10) { if (countTwo > 0)  id = getHillSupplementMention(); }
                            else if (f < (float)4 * 100 / 10) { if (countThree > 0)  id = getHillMusicMention(); }
                            else if (f < (float)5 * 100 / 10) { for (int i = 1; i < flags.length; i++) { if (flags[i] == '1') id = getHillPotMention(); } }
                            else if (f < (float)6 * 100 / 10) { if (ls_todayGrowth >= 10000) id = getHillHopeMention(); }
                            else if (f < (float)7 * 100 / 10) { if (prefs.getBoolean("BAT_ON", false)) id = batteryH(prefs.getInt("BATTERY_RATIO", 0)); }
                            else if (f < (float)8 * 100 / 10) { if (prefs.getBoolean("WEA_ON", false) && prefs.getBoolean("WEATHER_SUCCESS", false)) return getWeatherMessage(); }
                            else if (f < (float)9 * 100 / 10) { return getTodayMention(); }
                            break;
                    }
                }
                // id carries the last pick out of the loop into resId.
                resId = id;
                break;
            }
        }

        // resId 0 gives ""; otherwise the h string is resolved.
        return (resId == 0) ? "" : getResourceText(context, resId);
    }

    /**
     * Builds the i personality line with the same codes, loop and buckets as buildMessageD, using
     * the i pickers, buildAltWeatherText and fetchTodayMentionB.
     */
    public String buildMessageI(int needHappy, int messageType) {
        int resId = 0;

        switch (messageType) {
            case 10030011:
                resId = R.string.msg_i_alarm_water_high;
                break;
            case 10030012:
                resId = R.string.msg_i_alarm_water_medium;
                break;
            case 10030013:
                resId = R.string.msg_i_alarm_water_low;
                break;
            case 10030021:
                resId = R.string.msg_i_alarm_insect_high;
                break;
            case 10030022:
                resId = R.string.msg_i_alarm_insect_medium;
                break;
            case 10030023:
                resId = R.string.msg_i_alarm_insect_low;
                break;
            case 10030031:
                resId = R.string.msg_i_alarm_weed_high;
                break;
            case 10030032:
                resId = R.string.msg_i_alarm_weed_medium;
                break;
            case 10030033:
                resId = R.string.msg_i_alarm_weed_low;
                break;
            case 10030041:
                resId = R.string.msg_i_alarm_insect_weed_high;
                break;
            case 10030042:
                resId = R.string.msg_i_alarm_insect_weed_medium;
                break;
            case 10030043:
                resId = R.string.msg_i_alarm_insect_weed_low;
                break;
            case 10030051:
                resId = R.string.msg_i_alarm_dust_high;
                break;
            case 10030052:
                resId = R.string.msg_i_alarm_dust_medium;
                break;
            case 10030053:
                resId = R.string.msg_i_alarm_dust_low;
                break;
            case 10030080:
                // Cases 0, 1 and 2 all set greetings_3; other draws leave resId at 0.
                switch (GlobalState.getGlobalInstance().nextRandom().nextInt(3)) {
                    case 0:
                    case 1:
                    case 2:
                        resId = R.string.msg_i_greetings_3;
                        break;
                    default:
                        break;
                }
                break;
            case 10030090: {
                int id = 0;

                // Parsed score for the hope bucket; non-numeric text throws NumberFormatException.
                int ls_todayGrowth = Integer.parseInt(DataManager.getInstance().getUserData7());

                // Thirty-one passes, keeping the last assignment to id.
                boolean loop = true;
                int idx = 0;
                while (loop) {
                    if (idx >= 30) { loop = false; }
                    idx++;

                    // f runs from 0 to just under 100.
                    float f = 100.0f * RandomPool.getInstance().nextRandom().nextFloat();

                    switch (needHappy) {
                        // Level 4 thirds; babblingText receives the level, so only babbling_1 to 3
                        // can come out here.
                        case 4:
                            if (f < 33.3f) { if (waterLevel > 9900) getLoveMessageId(); id = babblingText(needHappy); }
                            else if (f < 66.6f) { if (countOne > 0)  id = getFertilizerMessageId(); }
                            else if (f <= (float)100) { if (countTwo > 0)  id = getSupplementMessageId(); }
                            break;
                        // Level 5 eighths; a draw of 85 gives an i battery line from batteryText
                        // when BAT_ON is true.
                        case 5:
                            if (f < (float)100 / 8) { if (waterLevel > 9900) getLoveMessageId(); id = babblingText(needHappy); }
                            else if (f < (float)100 / 4) { if (countOne > 0)  id = getFertilizerMessageId(); }
                            else if (f < (float)3 * 100 / 8) { if (countTwo > 0)  id = getSupplementMessageId(); }
                            else if (f < (float)4 * 100 / 8) { if (countThree > 0)  id = getMusicMessageId(); }
                            else if (f < (float)5 * 100 / 8) { for (int i = 1; i < flags.length; i++) { if (flags[i] == '1') id = getPotMessageId(); } }
                            else if (f < (float)6 * 100 / 8) { if (ls_todayGrowth >= 10000) id = getHopeMessageId(); }
                            else if (f < (float)7 * 100 / 8) { if (prefs.getBoolean("BAT_ON", false)) id = batteryText(prefs.getInt("BATTERY_RATIO", 0)); }
                            else if (f <= (float)100) { if (prefs.getBoolean("WEA_ON", false) && prefs.getBoolean("WEATHER_SUCCESS", false)) return buildAltWeatherText(); }
                            break;
                        // Level 6 tenths; 80-90 returns fetchTodayMentionB.
                        case 6:
                            if (f < (float)100 / 10) { if (waterLevel > 9900) getLoveMessageId(); id = babblingText(needHappy); }
                            else if (f < (float)100 / 5) { if (countOne > 0)  id = getFertilizerMessageId(); }
                            else if (f < (float)3 * 100 / 10) { if (countTwo > 0)  id = getSupplementMessageId(); }
                            else if (f < (float)4 * 100 / 10) { if (countThree > 0)  id = getMusicMessageId(); }
                            else if (f < (float)5 * 100 / 10) { for (int i = 1; i < flags.length; i++) { if (flags[i] == '1') id = getPotMessageId(); } }
                            else if (f < (float)6 * 100 / 10) { if (ls_todayGrowth >= 10000) id = getHopeMessageId(); }
                            else if (f < (float)7 * 100 / 10) { if (prefs.getBoolean("BAT_ON", false)) id = batteryText(prefs.getInt("BATTERY_RATIO", 0)); }
                            else if (f < (float)8 * 100 / 10) { if (prefs.getBoolean("WEA_ON", false) && prefs.getBoolean("WEATHER_SUCCESS", false)) return buildAltWeatherText(); }
                            else if (f < (float)9 * 100 / 10) { return fetchTodayMentionB(); }
                            break;
                    }
                }
                // id carries the last pick out of the loop into resId.
                resId = id;
                break;
            }
        }

        // resId 0 gives ""; otherwise the i string is resolved.
        return (resId == 0) ? "" : getResourceText(context, resId);
    }
}
