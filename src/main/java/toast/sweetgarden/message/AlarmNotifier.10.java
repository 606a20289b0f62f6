package toast.sweetgarden.message;

import android.content.Context;
import android.content.SharedPreferences;

import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;

import app.game.GlobalState;
import weather.util.RandomPool;

public class AlarmNotifier {
    private Context context;
    private SharedPreferences prefs;
    private final String label;
    private final int codeOne;
    private int countOne;
    private int countTwo;
    private int countThree;
    private int waterLevel;
    private char[] readData;

    /**
     * Every needHappy value, including unknown ones, maps to notification_need_happy.
     */
    public int getNeedHappyResId(int needHappy) {
        switch (needHappy) {
            default:
                return R.string.notification_need_happy;
        }
    }
    /**
     * Fixed alarm codes (100300x1 to 100300x3 per alarm kind) map directly to one string each.
     * Code 10030080 picks a greeting. Code 10030090 picks a random daily message whose pool
     * depends on needHappy (4, 5 or 6). Any other messageType, or a needHappy outside 4 to 6,
     * leaves resId at 0 and yields "".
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
                // Each of the three outcomes selects msg_d_greetings_3.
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

                // Parsed once, before the loop, so every pass compares against the same value.
                // getUserData7() must hold a decimal integer; otherwise parseInt throws
                // NumberFormatException and no message is built.
                int ls_todayGrowth = Integer.parseInt(DataManager.getInstance().getUserData7());

                boolean loop = true;
                int idx = 0;
                // Runs 31 passes: the pass that sees idx == 30 clears loop but still executes its
                // body. A pass whose chosen branch assigns nothing leaves id unchanged, so id ends
                // as the value from the last pass that assigned one. A weather or mention branch
                // returns at once and ends the loop early.
                while (loop) {
                    if (idx >= 30) { loop = false; }
                    idx++;

                    // f is a percentage draw used to pick one bucket below. Widening or narrowing
                    // a bucket shifts the chance of every bucket after it.
                    float f = 100.0f * RandomPool.getInstance().nextRandom().nextFloat();

                    switch (needHappy) {
                        // Three buckets of about one third each. For example, f = 50.0 falls in
                        // [33.3, 66.6) and gives the fertilizer saying only when countOne > 0.
                        case 4:
                            // The babbling id is assigned whether or not the waterLevel check
                            // passes. For needHappy 5 and 6, this is the only bucket that assigns
                            // without a precondition.
                            if (f < 33.3f) { if (waterLevel > 9900) randomLoveSaying(); id = babblingD(needHappy); }
                            else if (f < 66.6f) { if (countOne > 0)  id = randomFertilizerSaying(); }
                            else if (f <= (float)100) { if (countTwo > 0)  id = randomSupplementSaying(); }
                            break;
                        // Eight equal buckets of 12.5 each. For example, f = 47.0 falls in [37.5,
                        // 50.0) and picks the music saying only when countThree > 0.
                        case 5:
                            // The following buckets depend on state: countOne, countTwo and
                            // countThree must be above 0; a '1' must appear in readData from index
                            // 1 onward (index 0 is never examined, and readData must not be null);
                            // and today's growth must be at least 10000.
                            if (f < (float)100 / 8) { if (waterLevel > 9900) randomLoveSaying(); id = babblingD(needHappy); }
                            else if (f < (float)100 / 4) { if (countOne > 0)  id = randomFertilizerSaying(); }
                            else if (f < (float)3 * 100 / 8) { if (countTwo > 0)  id = randomSupplementSaying(); }
                            else if (f < (float)4 * 100 / 8) { if (countThree > 0)  id = randomMusicSaying(); }
                            else if (f < (float)5 * 100 / 8) { for (int i = 1; i < readData.length; i++) { if (readData[i] == '1') id = dailyPotMessage(); } }
                            else if (f < (float)6 * 100 / 8) { if (ls_todayGrowth >= 10000) id = dailyHopeMessage(); }
                            else if (f < (float)7 * 100 / 8) { if (prefs.getBoolean("BAT_ON", false)) id = batteryD(prefs.getInt("BATTERY_RATIO", 0)); }
                            else if (f <= (float)100) { if (prefs.getBoolean("WEA_ON", false) && prefs.getBoolean("WEATHER_SUCCESS", false)) return dailyWeatherMessage(); }
                            break;
                        // Ten buckets of 10 each. Draws of 90 and above match no branch, so that
                        // pass leaves id unchanged. For example, f = 47.0 falls in [40, 50) and
                        // picks the pot message.
                        case 6:
                            if (f < (float)100 / 10) { if (waterLevel > 9900) randomLoveSaying(); id = babblingD(needHappy); }
                            else if (f < (float)100 / 5) { if (countOne > 0)  id = randomFertilizerSaying(); }
                            else if (f < (float)3 * 100 / 10) { if (countTwo > 0)  id = randomSupplementSaying(); }
                            else if (f < (float)4 * 100 / 10) { if (countThree > 0)  id = randomMusicSaying(); }
                            else if (f < (float)5 * 100 / 10) { for (int i = 1; i < readData.length; i++) { if (readData[i] == '1') id = dailyPotMessage(); } }
                            else if (f < (float)6 * 100 / 10) { if (ls_todayGrowth >= 10000) id = dailyHopeMessage(); }
                            else if (f < (float)7 * 100 / 10) { if (prefs.getBoolean("BAT_ON", false)) id = batteryD(prefs.getInt("BATTERY_RATIO", 0)); }
                            else if (f < (float)8 * 100 / 10) { if (prefs.getBoolean("WEA_ON", false) && prefs.getBoolean("WEATHER_SUCCESS", false)) return dailyWeatherMessage(); }
                            else if (f < (float)9 * 100 / 10) { return fetchDailyMention(); }
                            break;
                    }
                }
                // A value of 0 here means no pass assigned an id.
                resId = id;
                break;
            }
        }

        // resId 0 is the "nothing chosen" marker. It yields "" and is never passed to
        // getResourceText.
        return (resId == 0) ? "" : getResourceText(context, resId);
    }

    /**
     * Same codes, buckets and preconditions as buildMessageD, using the msg_g strings and the
     * garden message helpers.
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

                // Parsed once before the loop. Non-numeric user data throws NumberFormatException.
                int ls_todayGrowth = Integer.parseInt(DataManager.getInstance().getUserData7());

                boolean loop = true;
                int idx = 0;
                // Runs 31 passes. id keeps the value from the last pass that assigned one, unless
                // a weather or mention branch returns first.
                while (loop) {
                    if (idx >= 30) { loop = false; }
                    idx++;

                    float f = 100.0f * RandomPool.getInstance().nextRandom().nextFloat();

                    switch (needHappy) {
                        case 4:
                            if (f < 33.3f) { if (waterLevel > 9900) gardenLoveMessage(); id = babblingG(needHappy); }
                            else if (f < 66.6f) { if (countOne > 0)  id = gardenFertilizerMessage(); }
                            else if (f <= (float)100) { if (countTwo > 0)  id = gardenSupplementMessage(); }
                            break;
                        case 5:
                            if (f < (float)100 / 8) { if (waterLevel > 9900) gardenLoveMessage(); id = babblingG(needHappy); }
                            else if (f < (float)100 / 4) { if (countOne > 0)  id = gardenFertilizerMessage(); }
                            else if (f < (float)3 * 100 / 8) { if (countTwo > 0)  id = gardenSupplementMessage(); }
                            else if (f < (float)4 * 100 / 8) { if (countThree > 0)  id = gardenMusicMessage(); }
                            else if (f < (float)5 * 100 / 8) { for (int i = 1; i < readData.length; i++) { if (readData[i] == '1') id = gardenPotMessage(); } }
                            else if (f < (float)6 * 100 / 8) { if (ls_todayGrowth >= 10000) id = gardenHopeMessage(); }
                            else if (f < (float)7 * 100 / 8) { if (prefs.getBoolean("BAT_ON", false)) id = batteryG(prefs.getInt("BATTERY_RATIO", 0)); }
                            else if (f <= (float)100) { if (prefs.getBoolean("WEA_ON", false) && prefs.getBoolean("WEATHER_SUCCESS", false)) return gardenWeatherMessage(); }
                            break;
                        // Draws of 90 and above match no branch and leave id unchanged.
                        case 6:
                            if (f < (float)100 / 10) { if (waterLevel > 9900) gardenLoveMessage(); id = babblingG(needHappy); }
                            else if (f < (float)100 / 5) { if (countOne > 0)  id = gardenFertilizerMessage(); }
                            else if (f < (float)3 * 100 / 10) { if (countTwo > 0)  id = gardenSupplementMessage(); }
                            else if (f < (float)4 * 100 / 10) { if (countThree > 0)  id = gardenMusicMessage(); }
                            else if (f < (float)5 * 100 / 10) { for (int i = 1; i < readData.length; i++) { if (readData[i] == '1') id = gardenPotMessage(); } }
                            else if (f < (float)6 * 100 / 10) { if (ls_todayGrowth >= 10000) id = gardenHopeMessage(); }
                            else if (f < (float)7 * 100 / 10) { if (prefs.getBoolean("BAT_ON", false)) id = batteryG(prefs.getInt("BATTERY_RATIO", 0)); }
                            else if (f < (float)8 * 100 / 10) { if (prefs.getBoolean("WEA_ON", false) && prefs.getBoolean("WEATHER_SUCCESS", false)) return gardenWeatherMessage(); }
                            else if (f < (float)9 * 100 / 10) { return fetchMention(); }
                            break;
                    }
                }
                resId = id;
                break;
            }
        }

        // resId 0 yields "" instead of a resource lookup.
        return (resId == 0) ? "" : getResourceText(context, resId);
    }

    /**
     * Same codes, buckets and preconditions as buildMessageD, using the msg_h strings and the hill
     * message helpers.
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

                // Parsed once before the loop. Non-numeric user data throws NumberFormatException.
                int ls_todayGrowth = Integer.parseInt(DataManager.getInstance().getUserData7());

                boolean loop = true;
                int idx = 0;
                // Runs 31 passes. id keeps the value from the last pass that assigned one, unless
                // a weather or mention branch returns first.
                while (loop) {
                    if (idx >= 30) { loop = false; }
                    idx++;

                    float f = 100.0f * RandomPool.getInstance().nextRandom().nextFloat();

                    switch (needHappy) {
                        case 4:
                            if (f < 33.3f) { if (waterLevel > 9900) hillLoveMessage(); id = babblingH(needHappy); }
                            else if (f < 66.6f) { if (countOne > 0)  id = hillFertilizerMessage(); }
                            else if (f <= (float)100) { if (countTwo > 0)  id = hillSupplementMessage(); }
                            break;
                        case 5:
                            if (f < (float)100 / 8) { if (waterLevel > 9900) hillLoveMessage(); id = babblingH(needHappy); }
                            else if (f < (float)100 / 4) { if (countOne > 0)  id = hillFertilizerMessage(); }
                            else if (f < (float)3 * 100 / 8) { if (countTwo > 0)  id = hillSupplementMessage(); }
                            else if (f < (float)4 * 100 / 8) { if (countThree > 0)  id = hillMusicMessage(); }
                            else if (f < (float)5 * 100 / 8) { for (int i = 1; i < readData.length; i++) { if (readData[i] == '1') id = hillPotMessage(); } }
                            else if (f < (float)6 * 100 / 8) { if (ls_todayGrowth >= 10000) id = hillHopeMessage(); }
                            else if (f < (float)7 * 100 / 8) { if (prefs.getBoolean("BAT_ON", false)) id = batteryH(prefs.getInt("BATTERY_RATIO", 0)); }
                            else if (f <= (float)100) { if (prefs.getBoolean("WEA_ON", false) && prefs.getBoolean("WEATHER_SUCCESS", false)) return getWeatherMessage(); }
                            break;
                        // Draws of 90 and above match no branch and leave id unchanged.
                        case 6:
                            if (f < (float)100 / 10) { if (waterLevel > 9900) hillLoveMessage(); id = babblingH(needHappy); }
                            else if (f < (float)100 / 5) { if (countOne > 0)  id = hillFertilizerMessage(); }
                            else if (f < (float)3 * 100 / 10) { if (countTwo > 0)  id = hillSupplementMessage(); }
                            else if (f < (float)4 * 100 / 10) { if (countThree > 0)  id = hillMusicMessage(); }
                            else if (f < (float)5 * 100 / 10) { for (int i = 1; i < readData.length; i++) { if (readData[i] == '1') id = hillPotMessage(); } }
                            else if (f < (float)6 * 100 / 10) { if (ls_todayGrowth >= 10000) id = hillHopeMessage(); }
                            else if (f < (float)7 * 100 / 10) { if (prefs.getBoolean("BAT_ON", false)) id = batteryH(prefs.getInt("BATTERY_RATIO", 0)); }
                            else if (f < (float)8 * 100 / 10) { if (prefs.getBoolean("WEA_ON", false) && prefs.getBoolean("WEATHER_SUCCESS", false)) return getWeatherMessage(); }
                            else if (f < (float)9 * 100 / 10) { return getTodayMention(); }
                            break;
                    }
                }
                resId = id;
                break;
            }
        }

        // resId 0 yields "" instead of a resource lookup.
        return (resId == 0) ? "" : getResourceText(context, resId);
    }

    /**
     * Same codes, buckets and preconditions as buildMessageD, using the msg_i strings and the
     * get...MessageId helpers.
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

                // Parsed once before the loop. Non-numeric user data throws NumberFormatException.
                int ls_todayGrowth = Integer.parseInt(DataManager.getInstance().getUserData7());

                boolean loop = true;
                int idx = 0;
                // Runs 31 passes. id keeps the value from the last pass that assigned one, unless
                // a weather or mention branch returns first.
                while (loop) {
                    if (idx >= 30) { loop = false; }
                    idx++;

                    float f = 100.0f * RandomPool.getInstance().nextRandom().nextFloat();

                    switch (needHappy) {
                        case 4:
                            if (f < 33.3f) { if (waterLevel > 9900) getLoveMessageId(); id = babblingText(needHappy); }
                            else if (f < 66.6f) { if (countOne > 0)  id = getFertilizerMessageId(); }
                            else if (f <= (float)100) { if (countTwo > 0)  id = getSupplementMessageId(); }
                            break;
                        case 5:
                            if (f < (float)100 / 8) { if (waterLevel > 9900) getLoveMessageId(); id = babblingText(needHappy); }
                            else if (f < (float)100 / 4) { if (countOne > 0)  id = getFertilizerMessageId(); }
                            else if (f < (float)3 * 100 / 8) { if (countTwo > 0)  id = getSupplementMessageId(); }
                            else if (f < (float)4 * 100 / 8) { if (countThree > 0)  id = getMusicMessageId(); }
                            else if (f < (float)5 * 100 / 8) { for (int i = 1; i < readData.length; i++) { if (readData[i] == '1') id = getPotMessageId(); } }
                            else if (f < (float)6 * 100 / 8) { if (ls_todayGrowth >= 10000) id = getHopeMessageId(); }
                            else if (f < (float)7 * 100 / 8) { if (prefs.getBoolean("BAT_ON", false)) id = batteryText(prefs.getInt("BATTERY_RATIO", 0)); }
                            else if (f <= (float)100) { if (prefs.getBoolean("WEA_ON", false) && prefs.getBoolean("WEATHER_SUCCESS", false)) return buildAltWeatherText(); }
                            break;
                        // Draws of 90 and above match no branch and leave id unchanged.
                        case 6:
                            if (f < (float)100 / 10) { if (waterLevel > 9900) getLoveMessageId(); id = babblingText(needHappy); }
                            else if (f < (float)100 / 5) { if (countOne > 0)  id = getFertilizerMessageId(); }
                            else if (f < (float)3 * 100 / 10) { if (countTwo > 0)  id = getSupplementMessageId(); }
                            else if (f < (float)4 * 100 / 10) { if (countThree > 0)  id = getMusicMessageId(); }
                            else if (f < (float)5 * 100 / 10) { for (int i = 1; i < readData.length; i++) { if (readData[i] == '1') id = getPotMessageId(); } }
                            else if (f < (float)6 * 100 / 10) { if (ls_todayGrowth >= 10000) id = getHopeMessageId(); }
                            else if (f < (float)7 * 100 / 10) { if (prefs.getBoolean("BAT_ON", false)) id = batteryText(prefs.getInt("BATTERY_RATIO", 0)); }
                            else if (f < (float)8 * 100 / 10) { if (prefs.getBoolean("WEA_ON", false) && prefs.getBoolean("WEATHER_SUCCESS", false)) return buildAltWeatherText(); }
                            else if (f < (float)9 * 100 / 10) { return fetchTodayMentionB(); }
                            break;
                    }
                }
                resId = id;
                break;
            }
        }

        // resId 0 yields "" instead of a resource lookup.
        return (resId == 0) ? "" : getResourceText(context, resId);
    }

}
