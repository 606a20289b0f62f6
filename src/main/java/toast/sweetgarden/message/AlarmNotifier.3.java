package toast.sweetgarden.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

import toast.sweetgarden.R;

import weather.util.RandomPool;
import ts.util.web.WebClient;

/**
 * Picks notification text: mood messages per plant keyed by a mood code, random one-of-three
 * mentions per topic, weather sentences built from stored preferences, and a mention fetched over
 * HTTP.
 */
public class AlarmNotifier {

	/**
	 * Source of the stored weather and temperature values read by the weather mentions.
	 */
	private SharedPreferences prefs;
	/**
	 * Used to resolve string resources in the weather mentions.
	 */
	private Context context;
	private final String label;

	private int countOne;
	private int countThree;
	private int waterLevel;

	/**
	 * Maps a mood code to this plant's message id. Only 331501 to 331504, 331506 and 331507 have
	 * entries; 331505 and every other code fall back to msg_seed_say.
	 */
	private int getLavenderMoodMessage(int weather) {
        return switch (weather) {
            case 331501 -> R.string.msg_p058_lavender_normal;
            case 331502 -> R.string.msg_p058_lavender_love;
            case 331503 -> R.string.msg_p058_lavender_angry;
            case 331504 -> R.string.msg_p058_lavender_cry;
            case 331506 -> R.string.msg_p058_lavender_sick;
            case 331507 -> R.string.msg_p058_lavender_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	/**
	 * Same mood-code table as getLavenderMoodMessage, with this plant's strings.
	 */
	private int getLobeliaMoodMessage(int weather) {
        return switch (weather) {
            case 331501 -> R.string.msg_p059_lobelia_normal;
            case 331502 -> R.string.msg_p059_lobelia_love;
            case 331503 -> R.string.msg_p059_lobelia_angry;
            case 331504 -> R.string.msg_p059_lobelia_cry;
            case 331506 -> R.string.msg_p059_lobelia_sick;
            case 331507 -> R.string.msg_p059_lobelia_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	/**
	 * Same mood-code table as getLavenderMoodMessage, with this plant's strings.
	 */
	private int getBalsamMoodMessage(int weather) {
        return switch (weather) {
            case 331501 -> R.string.msg_p060_balsam_normal;
            case 331502 -> R.string.msg_p060_balsam_love;
            case 331503 -> R.string.msg_p060_balsam_angry;
            case 331504 -> R.string.msg_p060_balsam_cry;
            case 331506 -> R.string.msg_p060_balsam_sick;
            case 331507 -> R.string.msg_p060_balsam_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	/**
	 * Returns one of three pot message ids at random.
	 */
	private int getDailyPotMention() {
        // This initial id is only a fallback, since every draw from 0 to 99 lands in one of the
        // branches below.
        int nMention = R.string.msg_d_pot_1;
        int digits = 100;

        // 랜덤하게 하나가 튀어나오게 우선 하자.
        Random rand = RandomPool.getInstance().nextRandom();
        // nextInt(100) yields 0 to 99, so the three bands below hold 33, 33 and 34 values. Each is
        // roughly a one-in-three pick, with the third slightly favoured.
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

	/**
	 * Same mood-code table as getLavenderMoodMessage, with this plant's strings.
	 */
	private int getRoseMoodMessage(int weather) {
        return switch (weather) {
            case 331501 -> R.string.msg_p024_rose_normal;
            case 331502 -> R.string.msg_p024_rose_love;
            case 331503 -> R.string.msg_p024_rose_angry;
            case 331504 -> R.string.msg_p024_rose_cry;
            case 331506 -> R.string.msg_p024_rose_sick;
            case 331507 -> R.string.msg_p024_rose_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	/**
	 * Same one-in-three draw as getDailyPotMention, over the hope strings.
	 */
	private int getDailyHopeMention() {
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

	/**
	 * Same mood-code table as getLavenderMoodMessage, with this plant's strings.
	 */
	private int getEchinaceaMoodMessage(int weather) {
        return switch (weather) {
            case 331501 -> R.string.msg_p025_echinacea_normal;
            case 331502 -> R.string.msg_p025_echinacea_love;
            case 331503 -> R.string.msg_p025_echinacea_angry;
            case 331504 -> R.string.msg_p025_echinacea_cry;
            case 331506 -> R.string.msg_p025_echinacea_sick;
            case 331507 -> R.string.msg_p025_echinacea_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	/**
	 * Same mood-code table as getLavenderMoodMessage, with this plant's strings.
	 */
	private int getStephantisMoodMessage(int weather) {
        return switch (weather) {
            case 331501 -> R.string.msg_p026_stephantis_normal;
            case 331502 -> R.string.msg_p026_stephantis_love;
            case 331503 -> R.string.msg_p026_stephantis_angry;
            case 331504 -> R.string.msg_p026_stephantis_cry;
            case 331506 -> R.string.msg_p026_stephantis_sick;
            case 331507 -> R.string.msg_p026_stephantis_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	/**
	 * Builds one weather sentence from stored preferences: a leading resource string followed by a
	 * value. Both context and prefs are dereferenced here, so they must be set first.
	 */
	private String getDailyWeatherMention() {
        String sResultMsg = "";

        int digits = 100;
        int temp = 0;

        // 랜덤하게 하나가 튀어나오게 우선 하자.
        Random rand = RandomPool.getInstance().nextRandom();
        int selectRandDigit = rand.nextInt(digits);

        StringBuffer sBuffer = new StringBuffer();

        sBuffer.append("");

        // With draws of 0 to 99, today's sky, tomorrow's sky and today's temperature come up about
        // 33%, 33% and 34% of the time.
        if (selectRandDigit >= 0 && selectRandDigit < 33) {
            sBuffer.append(getResourceText(context, R.string.weather_d_today));
            // A missing WEATHER_TODAY key reads as "Clear", so text is produced even before any
            // weather has been stored.
            sResultMsg = detail(prefs.getString("WEATHER_TODAY", "Clear"));

            sBuffer.append(sResultMsg);
        } else if (selectRandDigit >= 33 && selectRandDigit < 66) {
            sBuffer.append(getResourceText(context, R.string.weather_d_tomorrow));
            // A missing FORECAST_WEATHER key also reads as "Clear".
            sResultMsg = detail(prefs.getString("FORECAST_WEATHER", "Clear"));

            sBuffer.append(sResultMsg);
        } else if (selectRandDigit >= 66 && selectRandDigit <= 100) {
            sBuffer.append(getResourceText(context, R.string.weather_d_today_temp_1)); // 온도
            // A missing TEMPERATURE key reads as 0 and prints as a literal "0" between the two
            // resource strings.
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

        if (sBuffer.toString().equalsIgnoreCase("")) {
            return "";
        } else {
            return sBuffer.toString();
        }
	}

	/**
	 * Same mood-code table as getLavenderMoodMessage, with this plant's strings.
	 */
	private int getNelumboMoodMessage(int weather) {
        return switch (weather) {
            case 331501 -> R.string.msg_p027_nelumbo_normal;
            case 331502 -> R.string.msg_p027_nelumbo_love;
            case 331503 -> R.string.msg_p027_nelumbo_angry;
            case 331504 -> R.string.msg_p027_nelumbo_cry;
            case 331506 -> R.string.msg_p027_nelumbo_sick;
            case 331507 -> R.string.msg_p027_nelumbo_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	/**
	 * Requests a mention from the remote script with personality "A". Any exception is printed and
	 * swallowed, so callers get an empty string on failure and must treat "" as no mention.
	 */
	private String fetchDailyMention() {
        WebClient testClient = new WebClient();
        testClient.addParam("personality", "A");
        String mentionResult = "";
        try {
            mentionResult = testClient.fetch("http://mentions.example/app/todayMention.php");
        } catch (Exception e) {
            e.printStackTrace();
            mentionResult = "";
        }

        return mentionResult;
	}

	/**
	 * The last band uses < 100 where the other pickers use <= 100. With draws of 0 to 99 both
	 * select the same values.
	 */
	private int getGardenLoveMention() {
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

	/**
	 * Same mood-code table as getLavenderMoodMessage, with this plant's strings.
	 */
	private int getConvallariaMoodMessage(int weather) {
        return switch (weather) {
            case 331501 -> R.string.msg_p028_convallaria_normal;
            case 331502 -> R.string.msg_p028_convallaria_love;
            case 331503 -> R.string.msg_p028_convallaria_angry;
            case 331504 -> R.string.msg_p028_convallaria_cry;
            case 331506 -> R.string.msg_p028_convallaria_sick;
            case 331507 -> R.string.msg_p028_convallaria_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	/**
	 * Same one-in-three draw as getDailyPotMention, over the garden fertilizer strings.
	 */
	private int getGardenFertilizerMention() {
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

	/**
	 * Same mood-code table as getLavenderMoodMessage, with this plant's strings.
	 */
	private int getGomphrenaMoodMessage(int weather) {
        return switch (weather) {
            case 331501 -> R.string.msg_p029_gomphrena_normal;
            case 331502 -> R.string.msg_p029_gomphrena_love;
            case 331503 -> R.string.msg_p029_gomphrena_angry;
            case 331504 -> R.string.msg_p029_gomphrena_cry;
            case 331506 -> R.string.msg_p029_gomphrena_sick;
            case 331507 -> R.string.msg_p029_gomphrena_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	/**
	 * Same one-in-three draw, over the garden supplement strings.
	 */
	private int getGardenSupplementMention() {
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

	/**
	 * Same mood-code table as getLavenderMoodMessage, with this plant's strings.
	 */
	private int getVolcanoMoodMessage(int weather) {
        return switch (weather) {
            case 331501 -> R.string.msg_p030_volcano_normal;
            case 331502 -> R.string.msg_p030_volcano_love;
            case 331503 -> R.string.msg_p030_volcano_angry;
            case 331504 -> R.string.msg_p030_volcano_cry;
            case 331506 -> R.string.msg_p030_volcano_sick;
            case 331507 -> R.string.msg_p030_volcano_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	/**
	 * Same one-in-three draw, over the garden music strings.
	 */
	private int getGardenMusicMention() {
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

	/**
	 * Same mood-code table as getLavenderMoodMessage, with this plant's strings.
	 */
	private int getIrisMoodMessage(int weather) {
        return switch (weather) {
            case 331501 -> R.string.msg_p031_iris_normal;
            case 331502 -> R.string.msg_p031_iris_love;
            case 331503 -> R.string.msg_p031_iris_angry;
            case 331504 -> R.string.msg_p031_iris_cry;
            case 331506 -> R.string.msg_p031_iris_sick;
            case 331507 -> R.string.msg_p031_iris_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	/**
	 * Same one-in-three draw, over the garden pot strings.
	 */
	private int getGardenPotMention() {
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

	/**
	 * Same mood-code table as getLavenderMoodMessage, with this plant's strings.
	 */
	private int getCyclamenMoodMessage(int weather) {
        return switch (weather) {
            case 331501 -> R.string.msg_p032_cyclamen_normal;
            case 331502 -> R.string.msg_p032_cyclamen_love;
            case 331503 -> R.string.msg_p032_cyclamen_angry;
            case 331504 -> R.string.msg_p032_cyclamen_cry;
            case 331506 -> R.string.msg_p032_cyclamen_sick;
            case 331507 -> R.string.msg_p032_cyclamen_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	/**
	 * Same one-in-three draw, over the garden hope strings.
	 */
	private int getGardenHopeMention() {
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

	/**
	 * Same mood-code table as getLavenderMoodMessage, with this plant's strings.
	 */
	private int getBrunfelsiaMoodMessage(int weather) {
        return switch (weather) {
            case 331501 -> R.string.msg_p033_brunfelsia_normal;
            case 331502 -> R.string.msg_p033_brunfelsia_love;
            case 331503 -> R.string.msg_p033_brunfelsia_angry;
            case 331504 -> R.string.msg_p033_brunfelsia_cry;
            case 331506 -> R.string.msg_p033_brunfelsia_sick;
            case 331507 -> R.string.msg_p033_brunfelsia_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	/**
	 * Same mood-code table as getLavenderMoodMessage, with this plant's strings.
	 */
	private int getCamelliaMoodMessage(int weather) {
        return switch (weather) {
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
	 * with the weather_g_ strings and detailG.
	 */
	private String getGardenWeatherMention() {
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
            sResultMsg = detailG(prefs.getString("WEATHER_TODAY", "Clear"));

            sBuffer.append(sResultMsg);
        } else if (selectRandDigit >= 33 && selectRandDigit < 66) {
            sBuffer.append(getResourceText(context, R.string.weather_g_tomorrow));
            sResultMsg = detailG(prefs.getString("FORECAST_WEATHER", "Clear"));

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

	/**
	 * Same mood-code table as getLavenderMoodMessage, with this plant's strings.
	 */
	private int getDicentraMoodMessage(int weather) {
        return switch (weather) {
            case 331501 -> R.string.msg_p035_dicentra_normal;
            case 331502 -> R.string.msg_p035_dicentra_love;
            case 331503 -> R.string.msg_p035_dicentra_angry;
            case 331504 -> R.string.msg_p035_dicentra_cry;
            case 331506 -> R.string.msg_p035_dicentra_sick;
            case 331507 -> R.string.msg_p035_dicentra_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	/**
	 * Same request and failure handling as fetchDailyMention, with the same address and parameter.
	 */
	private String fetchGardenMention() {
        WebClient testClient = new WebClient();
        testClient.addParam("personality", "A");
        String mentionResult = "";
        try {
            mentionResult = testClient.fetch("http://mentions.example/app/todayMention.php");
        } catch (Exception e) {
            e.printStackTrace();
            mentionResult = "";
        }

        return mentionResult;
	}

	/**
	 * Same one-in-three draw as getGardenLoveMention, over the hill love strings.
	 */
	private int getHillLoveMention() {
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

	/**
	 * Same mood-code table as getLavenderMoodMessage, with this plant's strings.
	 */
	private int getClematisMoodMessage(int weather) {
        return switch (weather) {
            case 331501 -> R.string.msg_p036_clematis_normal;
            case 331502 -> R.string.msg_p036_clematis_love;
            case 331503 -> R.string.msg_p036_clematis_angry;
            case 331504 -> R.string.msg_p036_clematis_cry;
            case 331506 -> R.string.msg_p036_clematis_sick;
            case 331507 -> R.string.msg_p036_clematis_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	/**
	 * Same one-in-three draw, over the hill fertilizer strings.
	 */
	private int getHillFertilizerMention() {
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

	/**
	 * Same mood-code table as getLavenderMoodMessage, with this plant's strings.
	 */
	private int getEpiphyllumMoodMessage(int weather) {
        return switch (weather) {
            case 331501 -> R.string.msg_p037_epiphyllum_normal;
            case 331502 -> R.string.msg_p037_epiphyllum_love;
            case 331503 -> R.string.msg_p037_epiphyllum_angry;
            case 331504 -> R.string.msg_p037_epiphyllum_cry;
            case 331506 -> R.string.msg_p037_epiphyllum_sick;
            case 331507 -> R.string.msg_p037_epiphyllum_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	/**
	 * Same one-in-three draw, over the hill supplement strings.
	 */
	private int getHillSupplementMention() {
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

	/**
	 * Same mood-code table as getLavenderMoodMessage, with this plant's strings.
	 */
	private int getPhyllocactusMoodMessage(int weather) {
        return switch (weather) {
            case 331501 -> R.string.msg_p038_phyllocactus_normal;
            case 331502 -> R.string.msg_p038_phyllocactus_love;
            case 331503 -> R.string.msg_p038_phyllocactus_angry;
            case 331504 -> R.string.msg_p038_phyllocactus_cry;
            case 331506 -> R.string.msg_p038_phyllocactus_sick;
            case 331507 -> R.string.msg_p038_phyllocactus_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	/**
	 * Same one-in-three draw, over the hill music strings.
	 */
	private int getHillMusicMention() {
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

	/**
	 * Same mood-code table as getLavenderMoodMessage, with this plant's strings.
	 */
	private int getOptuniaMoodMessage(int weather) {
        return switch (weather) {
            case 331501 -> R.string.msg_p039_optunia_normal;
            case 331502 -> R.string.msg_p039_optunia_love;
            case 331503 -> R.string.msg_p039_optunia_angry;
            case 331504 -> R.string.msg_p039_optunia_cry;
            case 331506 -> R.string.msg_p039_optunia_sick;
            case 331507 -> R.string.msg_p039_optunia_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	/**
	 * Same one-in-three draw, over the hill pot strings.
	 */
	private int getHillPotMention() {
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

	/**
	 * Same mood-code table as getLavenderMoodMessage, with this plant's strings.
	 */
	private int getHedgeMoodMessage(int weather) {
        return switch (weather) {
            case 331501 -> R.string.msg_p040_hedge_normal;
            case 331502 -> R.string.msg_p040_hedge_love;
            case 331503 -> R.string.msg_p040_hedge_angry;
            case 331504 -> R.string.msg_p040_hedge_cry;
            case 331506 -> R.string.msg_p040_hedge_sick;
            case 331507 -> R.string.msg_p040_hedge_sleep;
            default -> R.string.msg_seed_say;
        };
	}

	/**
	 * Same one-in-three draw, over the hill hope strings.
	 */
	private int getHillHopeMention() {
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

}
