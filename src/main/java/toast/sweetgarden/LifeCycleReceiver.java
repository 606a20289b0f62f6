/*
 * Runs a plant-care simulation when the device is unlocked or an ACTION_DO_TURN broadcast arrives.
 * A USER_PRESENT broadcast re-sends ACTION_DO_TURN and starts GardenService, but only when
 * DataManager reports a plant with water. The ACTION_DO_TURN branch throttles itself with a time
 * stored in the SETTING preferences, then posts message 0 to a handler. The static doTurn is the
 * entry point from outside the instance into simulateTurns. simulateTurns replays the idle minutes
 * as turns on one plant's stats, writes the results through DataManager, reloads GlobalState and
 * calls postStatusNotification, which posts at most one status notification.
 */
package toast.sweetgarden;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.SystemClock;

import java.util.Random;

import toast.sweet.garden.GardenService;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.message.AlarmNotifier;
import toast.sweetgarden.game.StartGameActivity;

import app.game.GlobalState;
import weather.util.DelayUtil;
import weather.util.LogUtil;
import weather.util.RandomPool;

/**
 * A receiver instance carries state from onReceive into simulateTurns through fields: appContext,
 * sleepMode and settingsEditor are set in the ACTION_DO_TURN branch before the handler message is
 * posted, and the simulation reads them.
 */
public class LifeCycleReceiver extends BroadcastReceiver {
    public String logTag = "LifeCycleReceiver";
    /**
     * Raw plant record from DataManager.loadPlant2, read by index: 4 to 14 are numeric stats and
     * 16 is a three-digit completion string.
     */
    String[] plantData;

    /**
     * Weed level scaled by 1/10000, set on each turn and used to enlarge newly spawned insect
     * counts.
     */
    private float careScale = 0;
    /**
     * Number of turns to replay, kept as a float but always assigned whole values. Turns are one
     * per idle minute, or one per five minutes in sleep mode, capped at 240.
     */
    private float elapsedTurns = 0;
    /**
     * Outcome code chosen at the end of a simulation that ran at least one turn; it keeps its
     * previous value otherwise.
     */
    private int resultCode = 0;

    Context appContext;

    /**
     * Read from the DIA_ON setting, defaulting to true, on each accepted ACTION_DO_TURN; nothing
     * in this class reads it afterwards.
     */
    boolean dialogEnabled = false;
    /**
     * Read from SLEEP_MODE before the turn runs. It lengthens a turn to five minutes and makes
     * insect spawning checks happen only on a 30 in 100 draw.
     */
    private boolean sleepMode = false;
    /**
     * Separate from GlobalState's random source; used only for the water-shortage love loss on
     * plants at full growth.
     */
    private Random random = new Random();

    // Handler
    Handler handler = new WidgetRefreshHandler(this);

    // Settings
    private SharedPreferences settings;
    /**
     * Created in onReceive and reused by simulateTurns to store GREETING, so the simulation relies
     * on onReceive having run first on this instance.
     */
    private SharedPreferences.Editor settingsEditor;

    // Widgets
    private ComponentName game1x1Component;
    private ComponentName game2x2Component;

    /**
     * Looked up at the start of each simulation to list the ids of the 1x1 and 2x2 widgets placed
     * by the user.
     */
    private AppWidgetManager widgetManager;

    /**
     * Filled from DataManager.getPlantIdList, so it holds plant ids; these are compared against
     * widget ids to find which plant has a widget.
     */
    private int[] widgetIds;
    private int[] ids1x1;
    private int[] ids2x2;

    /**
     * Chooses one of three paths by action string. A null action would throw here, because equals
     * is called on it.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.info(logTag, this, "onReceiver -> ACTION : " + intent.getAction());
        // The application context outlives this broadcast and is kept for the later handler-driven
        // simulation and for notifications.
        appContext = context.getApplicationContext();

        if (intent.getAction().equals("android.intent.action.USER_PRESENT")){
            // DataManager is initialised before hasPlantWithWater is queried, because the query
            // depends on it.
            DataManager.getInstance().initialize(context);

            // 물 줄게 있을 때에만 DO TURN 한다.
            if (DataManager.getInstance().hasPlantWithWater()) {
                // Unlocking triggers a turn through the same receiver path that an explicit
                // ACTION_DO_TURN broadcast uses.
                context.sendBroadcast(new Intent("ACTION_DO_TURN"));

                Intent myIntent = new Intent(appContext, GardenService.class);
                appContext.startService(myIntent);
            }
        } else if (intent.getAction().equals("ACTION_DO_TURN")){
            // Short pause through DelayUtil before the preferences and GlobalState are touched.
            DelayUtil.delay("LifeCycleReceiver", 10L);

            settings = appContext.getSharedPreferences("SETTING", 0);

            GlobalState.getGlobalInstance().setAppContext(appContext);
            GlobalState.getGlobalInstance().loadPhoneInfo();

            // LIFE_CYCLE_PRE_TIME uses the elapsedRealtime clock, so the stored value and the
            // current value share the same since-boot base.
            long lastModifedTime = settings.getLong("LIFE_CYCLE_PRE_TIME", 0);
            // Math.abs on the next check lets a stored time from before a reboot still pass. For
            // example, stored 500000 and current 30000 give 470000, which is at least 121000, so
            // the turn runs.
            long currentTime = SystemClock.elapsedRealtime();

            // 마지막 턴 이후 약 2분이 지났을 때만 턴 진행
            if (Math.abs(currentTime - lastModifedTime) >= 121000L){
                GlobalState.getGlobalInstance().setAppContext(context);
                dialogEnabled = settings.getBoolean("DIA_ON", true);

                sleepMode = settings.getBoolean("SLEEP_MODE", false);

                // reset prev time
                settingsEditor = settings.edit();
                // The new time is committed before the simulation is posted, so a second broadcast
                // within 121000 ms goes to the widget-only refresh instead of running again.
                settingsEditor.putLong("LIFE_CYCLE_PRE_TIME", currentTime);
                settingsEditor.commit();

                // doTurn 알람 발생
                handler.sendEmptyMessageDelayed(0, 0L);
            } else {
                // A broadcast that arrives too soon only redraws the 1x1 widgets, with false
                // passed through, and does not change any plant stats.
                WidgetGame_1x1.updateWidgets(appContext, false);
            }
        } else {
            // 물 줄게 있을 때에만 서비스 시작
            DataManager.getInstance().initialize(context);
            // Every other action only restarts GardenService, again only when a plant with water
            // exists.
            if (DataManager.getInstance().hasPlantWithWater()) {
                Intent myIntent = new Intent(appContext, GardenService.class);
                appContext.startService(myIntent);
            }
        }
    }

    /**
     * Returns false when no plant id matches a placed widget or the plant record fails to load,
     * and true otherwise. GlobalState's usingDb flag is set on entry and cleared on every return
     * path. Between those points the method replays the idle turns, saves the stats, refreshes
     * GlobalState from the saved record and posts a status notification.
     */
    private boolean simulateTurns(Context context) {
        GlobalState.getGlobalInstance().setUsingDb(true);

        DataManager.getInstance().initialize(context);

        // 1. Check widget id
        widgetManager = AppWidgetManager.getInstance(context);

        game1x1Component = new ComponentName(context, WidgetGame_1x1.class);
        ids1x1 = widgetManager.getAppWidgetIds(game1x1Component);

        game2x2Component = new ComponentName(context, WidgetGame_2x2.class);
        ids2x2 = widgetManager.getAppWidgetIds(game2x2Component);

        // 1. Get plant id
        widgetIds = DataManager.getInstance().getPlantIdList();

        // widget id
        int widgetId = 0;
        // Only the inner loops break, so a later plant id that also matches a widget overwrites an
        // earlier match; widgetId ends as the last matching plant id in list order, or stays 0
        // when none match.
        for (int j = 0; j < widgetIds.length; j++) {
            for (int i = 0; i < ids1x1.length; i++) {
                if (widgetIds[j] == ids1x1[i]) {
                    widgetId = ids1x1[i];
                    break;
                }
            }
            for (int i = 0; i < ids2x2.length; i++) {
                if (widgetIds[j] == ids2x2[i]) {
                    widgetId = ids2x2[i];
                    break;
                }
            }
        }

        // A widgetId of 0 means no plant has a widget, and the method leaves without simulating.
        if (widgetId > 0) {
            // 2. Load plant info
            try {
                // A load failure releases usingDb before returning false, so the flag is not left
                // set.
                plantData = DataManager.getInstance().loadPlant2(widgetId, false);
            } catch (Exception e) {
                e.printStackTrace();
                GlobalState.getGlobalInstance().setUsingDb(false);
                return false;
            }

            // Every stat is parsed from the string record; a field that is not a number throws
            // NumberFormatException out of this method.
            int iWater = Integer.parseInt(plantData[4]); // 스트링을 정수로
            int iHope = Integer.parseInt(plantData[5]);
            int iGrowth = Integer.parseInt(plantData[6]);
            int iLove = Integer.parseInt(plantData[7]);
            int iHunger = Integer.parseInt(plantData[8]);
            int iInsectA = Integer.parseInt(plantData[9]);
            int iInsectB = Integer.parseInt(plantData[10]);
            int iWeed = Integer.parseInt(plantData[11]);
            int iSick = Integer.parseInt(plantData[12]);
            int iDust = Integer.parseInt(plantData[13]);
            int iNeed = Integer.parseInt(plantData[14]);

            // The completion field is read as a string because its first three characters are used
            // as separate digits further down.
            String strComplete = plantData[16];

            // 2. Simulate turn
            // 증가할 턴 수 : 비활성된 턴 수 (마지막 활성화시간을 기록..)
            int iNoWaterTime_Cnt = 0;
            int iNoHappyTime_Cnt = 0;

            // 3-1. Get prev date
            // Get pre time
            long lPreTime = DataManager.getInstance().getUserData15();
            long lCurTime = SystemClock.elapsedRealtime();
            // [SLEEP_MODE] lPreTime은 이전 활성화시 시간 값을 가짐
            LogUtil.info("CHECK", this, "LifeCycleReceiver A");
            LogUtil.info("CHECK", this, "lPreTime : " + lPreTime + " iGrowth : " + iGrowth);

            // A negative growth value marks a dead plant, so no turns are replayed for it.
            if (lPreTime == 0 || iGrowth < 0) {
                elapsedTurns = 0;
            } else {
                LogUtil.info("CHECK", this, "LifeCycleReceiver B");

                // 60 : 60 * 1000 --> 1분
                if (sleepMode == false) {
                    // Whole minutes only. For example, a gap of 150000 ms gives 150000 / 60000 =
                    // 2.5, which truncates to 2 turns; in sleep mode 150000 / 300000 = 0.5 gives
                    // 0.
                    this.elapsedTurns = (int) ((lCurTime - lPreTime) / (60 * 1000f));
                } else { // [SLEEP_MODE] 5분은 1턴
                    this.elapsedTurns = (int) ((lCurTime - lPreTime) / (300 * 1000f));
                }

                // A negative gap, such as one where the clock restarted below lPreTime, is treated
                // as no turns.
                if (elapsedTurns < 0) {
                    elapsedTurns = 0;
                }
            }

            // 오래 비활성된 경우 인사 표시
            if (elapsedTurns >= 300) {
                // The greeting check runs before the 240 cap, so gaps of 300 or more turns still
                // count even though at most 240 are replayed.
                settingsEditor.putBoolean("GREETING", true);
                settingsEditor.commit();
            }

            // The baseline is reset to now whether or not any turns ran. With the 150000 ms
            // example, the 30000 ms left over after 2 turns is not carried into the next gap.
            DataManager.getInstance().setUserData15(lCurTime);

            // 최대 누적 턴
            if (elapsedTurns > 240) {
                elapsedTurns = 240;
            }

            // Repeats the dead-plant check so the cap above cannot re-enable turns for a plant
            // with negative growth.
            if (iGrowth < 0) {
                elapsedTurns = 0;
            }

            // u32Plant[4] : Water // u32Plant[5] : Hope // u32Plant[6] : Growth
            // u32Plant[7] : Love // u32Plant[8] : Hunger // u32Plant[9] : InsectA
            // u32Plant[10] : InsectB // u32Plant[11] : Weed // u32Plant[12] : Sickness
            // u32Plant[13] : Dust // u32Plant[14] : Needs

            // ---------------------------------------------------------------------------------
            int iMoneyEffect = 0;
            int iTurnLoop = 0;
            // Each pass is one turn, and stats carry over from turn to turn. The loop ends early
            // only when love reaches 0.
            for (iTurnLoop = 0; iTurnLoop < (int) elapsedTurns; iTurnLoop++) {
                // ---------------------------------------------------------------------------------
                // 1. Love Effect
                if (iLove <= 500) {
                    // Low love gives the largest money effect, and this value is subtracted from
                    // the growth bonuses below. For example, iLove 400 gives effect 2 and love
                    // 403.
                    iMoneyEffect = 2;
                    iLove = iLove + 3;
                }

                else if (iLove <= 3000) {
                    iMoneyEffect = 1;

                    iLove = iLove + 2;
                }

                else if (iLove <= 5000) {
                    // 효과값은 이전 턴의 값을 유지할 수 있음
                    iLove = iLove + 1;

                    // Between 3001 and 5000 love, a draw below 20 sets the effect to 1. Otherwise
                    // the effect from the earlier turn, or 0 on the first turn, stays in place.
                    int rand = GlobalState.getGlobalInstance().nextRandom().nextInt(100);
                    if (rand < 20) {
                        iMoneyEffect = 1;
                    }
                }

                else {
                    iMoneyEffect = 0;
                }

                // ---------------------------------------------------------------------------------
                // 2. Water
                if (iGrowth < 7644) { // 성장기
                    // Water drains 55 per turn while the plant is still growing and 27 once growth
                    // reaches 7644.
                    iWater = iWater - 55;
                } else {
                    iWater = iWater - 27;
                }

                // Empty water is clamped to 0 and counted as a shortage turn; growth from watering
                // is skipped in that turn.
                if (iWater < 0) {
                    iWater = 0;
                    iNoWaterTime_Cnt++;
                }
                // 2-2. 수확한 상태가 아니면
                else if (iGrowth < 7643) { // 물부족 아님
                    // The whole float sum is truncated. For example, growth 1000, effect 1 and
                    // hunger 8000 give 1000 + 2 × (0.75 + 0.2) = 1001.9, which becomes 1001.
                    iGrowth = (int) (iGrowth + (3 - iMoneyEffect) * (0.75f + (iHunger / 40000f)));

                    // 기대값 많으면 성장 +1 추가해준다.
                    if ((int) (iHope / 10000f * 100) > RandomPool.getInstance().nextInt2(100)) {
                        // 성장 +1 추가
                        iGrowth++;
                    }

                    // Growth stops at 7643, one below the 7644 threshold used for the water drain,
                    // the watering branch and the love rules.
                    if (iGrowth >= 7644) // 최고성장 - 수확전단계
                    {
                        iGrowth = 7643;
                    }
                }

                // ---------------------------------------------------------------------------------
                // 3. Hunger
                iHunger = iHunger
                        - (GlobalState.getGlobalInstance().nextRandom().nextInt(100) < 10 ? GlobalState.getGlobalInstance().nextRandom().nextInt(100) + 1
                                : GlobalState.getGlobalInstance().nextRandom().nextInt(6) + 1);

                // Hunger is floored at 0 right after its per-turn drop, so the hope penalty below
                // uses a non-negative value.
                if (iHunger < 0) {
                    iHunger = 0;
                }

                // 배부름
                if (iHunger <= 0) {
                    // Lower hunger costs more hope: 4 at 0, 3 up to 1000, 2 up to 4000, 1 up to
                    // 7000, and nothing above 7000.
                    iHope = iHope - 4;
                }

                else if (iHunger <= 1000) {
                    iHope = iHope - 3;
                }

                else if (iHunger <= 4000) {
                    iHope = iHope - 2;
                }

                else if (iHunger <= 7000) {
                    iHope = iHope - 1;
                }

                // ---------------------------------------------------------------------------------
                // 4. Growth Effect (Weed)
                iWeed = iWeed - 20;

                // Weed falls 20 per turn with no lower bound here. A positive weed value adds 2
                // minus the money effect to a growing plant's growth, and 1 more when hope is
                // above 9900.
                if (iWeed > 0 && iGrowth < 7643) { // 성장기 상태만 ...
                    iGrowth = iGrowth + (2 - iMoneyEffect); // 잡초 안뽑힌 상태

                    // 기대값 많으면 성장 +1 추가해준다.
                    if (iHope > 9900) {
                        // 성장 +1 추가
                        iGrowth++;
                    }

                    if (iGrowth >= 7644) {
                        iGrowth = 7643;
                    }
                }
                // ---------------------------------------------------------------------------------
                // 5. Insect
                careScale = iWeed / (float) 10000;

                // Outside sleep mode the spawn check runs every turn; in sleep mode it runs only
                // when a draw below 30 passes.
                if ((sleepMode == false)
                        || (sleepMode == true && GlobalState.getGlobalInstance().nextRandom().nextInt(100) < 30)) {
                    // 벌레에 모두 안걸렸을때만 걸릴 가능성 있음
                    if (iInsectA <= 0 && iInsectB <= 0) {
                        // The insect counts grow with careScale. For example, iWeed 5000 gives
                        // careScale 0.5, so a draw of 6 on the both-insects path sets each count
                        // to (int)(6 + 1 + 1.0) = 8.
                        int nLuckPoint = GlobalState.getGlobalInstance().nextRandom().nextInt(10000);

                        // Luck values 0 to 7 spawn both insect types. Values 8 to 27 spawn one
                        // type, chosen by a coin flip, with a larger base and scale; any higher
                        // value spawns nothing.
                        if (nLuckPoint <= 7) {
                            iInsectA = (int) (GlobalState.getGlobalInstance().nextRandom().nextInt(13) + 1 + 2 * careScale);
                            iInsectB = (int) (GlobalState.getGlobalInstance().nextRandom().nextInt(13) + 1 + 2 * careScale);
                        }

                        else {
                            if (nLuckPoint <= 27) {
                                if (GlobalState.getGlobalInstance().nextRandom().nextBoolean()) {
                                    iInsectA = (int) (GlobalState.getGlobalInstance().nextRandom().nextInt(25) + 1 + 5 * careScale);
                                } else {
                                    iInsectB = (int) (GlobalState.getGlobalInstance().nextRandom().nextInt(25) + 1 + 5 * careScale);
                                }
                            }
                        }
                    }
                }

                // 무작위로 배고픔 감소
                int rand = GlobalState.getGlobalInstance().nextRandom().nextInt(10000);
                // A draw of 15 or less from 10000 removes 3000 hunger. This can leave hunger below
                // 0 until the floor at the start of the next turn.
                if (15 >= rand) {
                    iHunger -= 3000;
                }

                // Hope drops by a 0 to 2 draw, plus 30% of insect A truncated, plus 3. For
                // example, insect A at 10 and a draw of 1 cost 1 + 3 + 3 = 7 hope.
                iHope = iHope - (GlobalState.getGlobalInstance().nextRandom().nextInt(3) + (int) (iInsectA * 0.3f)) - 3;

                // Each turn that ends with hope at or below 0 counts toward LOVE_COM after the
                // loop.
                if (iHope <= 0) {
                    iNoHappyTime_Cnt++;
                }

                // 질병 검사
                if (iSick > 0) {
                    // While sick, each turn moves 25 from sickness to love. When love would pass
                    // 10000 it is capped, and 7 sickness comes back, so the net change in sickness
                    // is -18.
                    iSick = iSick - 25;
                    iLove = iLove + 25;

                    if (iLove > 10000) {
                        iLove = 10000;
                        iSick = iSick + 7;
                    }
                }

                else // 병에 안걸린 경우만
                {
                    if (iGrowth < 7644) // 성장기
                    {
                        // 2-1. 물부족
                        if (iWater <= 0) {
                            // The penalties below apply only to a plant that is not sick, which
                            // means sickness shields love from water and insect losses.
                            iLove--;
                        }

                        // 벌레 존재
                        if (iInsectA > 0) {
                            if (iInsectA > 5)
                                iLove = iLove - 5;
                            else
                                iLove = iLove - iInsectA;
                        }

                        if (iInsectB > 0) {
                            if (iInsectB > 5)
                                iLove = iLove - 5;
                            else
                                iLove = iLove - iInsectB;
                        }
                    } else {
                        // 2-1. 물부족
                        if (iWater <= 0) {
                            // At full growth a dry plant loses love by chance. When 180 or more
                            // turns are being replayed, the lower chance is used.
                            if (elapsedTurns >= 180) {
                                // 1/3(33%) 확률
                                if (random.nextInt(100) < 33)
                                    iLove--;
                            } else {
                                // 2/3(66%) 확률
                                if (random.nextInt(100) < 66)
                                    iLove--;
                            }
                        }

                        // 벌레 존재
                        if (iInsectA > 0) {
                            // At full growth each insect type costs half its count in love,
                            // truncated, with no cap of 5. For example, 9 insects cost (int)(iLove
                            // - 4.5).
                            iLove = (int) (iLove - iInsectA * 0.5f);
                        }

                        if (iInsectB > 0) {
                            iLove = (int) (iLove - iInsectB * 0.5f);
                        }
                    }
                }

                // 4-1. 사랑 0
                if (iLove <= 0) {
                    // 죽음 걸림
                    iLove = 0;

                    // 식물 죽음 처리
                    iGrowth = iGrowth * -1;
                    // Zero love kills the plant: growth is negated to mark the death and no
                    // further turns are replayed. The negative growth also stops later simulations
                    // at the elapsedTurns checks.
                    break;
                }
            }

            // 턴이 최소 1이상 이상 있어야 한다.
            if (elapsedTurns > 0) {
                // Only the first index from 0 to 3 whose plant value is at most 5 receives the
                // reward. Index 3 is skipped when its value is exactly 5, so it is rewarded only
                // at 5 or below minus that case.
                for (int i = 0; i < 4; i++) {
                    int plantValue = DataManager.getInstance().getPlantValue(i);

                    if (i == 3 && plantValue == 5) {
                        continue;
                    }

                    if (plantValue <= 5) {
                        // Three per turn. For example, 10 replayed turns add 30.
                        DataManager.getInstance().addUserNumber(i, (int) elapsedTurns * 3); // 턴당 3개씩
                        break;
                    }
                }

                // 부족 횟수 누적
                SharedPreferences pref = appContext.getSharedPreferences("SETTING", 0);
                // Shortage counters build up across simulations in SETTING and are reset only when
                // they cross their thresholds below.
                SharedPreferences.Editor pEd = pref.edit();

                int turnWater_Com = pref.getInt("WATER_COM", 0);
                int turnLove_Com = pref.getInt("LOVE_COM", 0);

                LogUtil.info(logTag, this, "iNoWaterTime_Cnt : " + iNoWaterTime_Cnt);
                // The count of dry turns from this run is added to WATER_COM.
                turnWater_Com = turnWater_Com + iNoWaterTime_Cnt;
                pEd.putInt("WATER_COM", turnWater_Com);

                LogUtil.info(logTag, this, "iNoHappyTime_Cnt : " + iNoHappyTime_Cnt);
                turnLove_Com = turnLove_Com + iNoHappyTime_Cnt;
                pEd.putInt("LOVE_COM", turnLove_Com);

                LogUtil.info(logTag, this, "strComplete AAA : " + strComplete);

                // 업데이트 부족 횟수
                int u32Complete_Water = Integer.parseInt(strComplete.substring(0, 1));

                // 업데이트 부족 횟수
                int u32Complete_Happy = Integer.parseInt(strComplete.substring(1, 2));

                // 업데이트 부족 횟수
                int u32Complete_Love = Integer.parseInt(strComplete.substring(2, 3));

                LogUtil.info(logTag, this, "turnWater_Com : " + turnWater_Com);
                // 120 accumulated dry turns lower the water digit by one, down to a minimum of 1,
                // and restart the count.
                if (turnWater_Com >= 120) {
                    pEd.putInt("WATER_COM", 0);
                    u32Complete_Water = u32Complete_Water - 1; // 1단계 하락
                    if (u32Complete_Water < 1) {
                        u32Complete_Water = 1;
                    }
                }

                // The happy digit can only fall, to the thousands of love plus 1. For example,
                // iLove 1500 caps it at 2, so "534" becomes "524".
                if (iLove / 1000 + 1 < u32Complete_Happy) {
                    u32Complete_Happy = iLove / 1000 + 1;
                }

                LogUtil.info(logTag, this, "turnLove_Com : " + turnLove_Com);
                // 60 accumulated turns with no hope lower the love digit by one, down to a minimum
                // of 1, and restart the count.
                if (turnLove_Com >= 60) {
                    pEd.putInt("LOVE_COM", 0);
                    u32Complete_Love = u32Complete_Love - 1; // 1단계 하락
                    if (u32Complete_Love < 1) { // 1 이상
                        u32Complete_Love = 1;
                    }
                }
                // One commit saves both counters, including any resets to 0.
                pEd.commit();

                // The three digits are joined back together and stored as an integer through
                // setPlantData16.
                String strNewComplete = new StringBuffer().append(Integer.toString(u32Complete_Water))
                        .append(Integer.toString(u32Complete_Happy)).append(Integer.toString(u32Complete_Love))
                        .toString();

                LogUtil.info(logTag, this, "strComplete BBB : " + strNewComplete);

                // 데이터 일괄 업데이트
                {
                    // All stats are written back after the loop, so a plant that died in mid-run
                    // is saved with its negated growth.
                    DataManager.getInstance().setPlantData4(widgetId, iWater, false); // update
                    DataManager.getInstance().setPlantData5(widgetId, iHope, false); // update
                    DataManager.getInstance().setPlantData6(widgetId, iGrowth, false); // update
                    DataManager.getInstance().setPlantData7(widgetId, iLove, false); // update
                    DataManager.getInstance().setPlantData8(widgetId, iHunger, false); // update
                    DataManager.getInstance().setPlantData9(widgetId, iInsectA, false); // update
                    DataManager.getInstance().setPlantData10(widgetId, iInsectB, false); // update
                    DataManager.getInstance().setPlantData11(widgetId, iWeed, false); // update
                    DataManager.getInstance().setPlantData12(widgetId, iSick, false); // update
                    DataManager.getInstance().setPlantData13(widgetId, iDust, false); // update
                    DataManager.getInstance().setPlantData14(widgetId, iNeed, false); // update
                    DataManager.getInstance().setPlantData16(widgetId, Integer.parseInt(strNewComplete), false); // update
                }

                // calculate hope
                LogUtil.info(logTag, this, "SAVE HOPE - fTurn : " + elapsedTurns + " HOPE : " + (int) (83
                        * this.elapsedTurns * 1.004017f));
                // Hope credit scales with the number of turns. For example, 10 turns give (int)(83
                // × 10 × 1.004017) = (int)833.33 = 833.
                DataManager.getInstance().addHope((int) (83 * this.elapsedTurns * 1.004017f));
                DataManager.getInstance().addUserData3((int) this.elapsedTurns);

                {
                    if (iInsectA <= 0 && iInsectB <= 0 && iWater >= 9000 && iHunger >= 9000 && iHope >= 9000) {
                        // The code is picked from the first matching tier: all stats high with no
                        // insects, then moderate stats with few insects, and otherwise by hope
                        // below or at least 3000.
                        resultCode = 331502;
                    } else if (iInsectA <= 3 && iInsectB <= 3 && iWater >= 2000 && iHunger >= 6500) {
                        resultCode = 331501;
                    }

                    else {
                        if (iHope < 3000) {
                            resultCode = 331503;
                        } else {
                            resultCode = 331504;
                        }
                    }

                    // Low love overrides the earlier choice with 331506. Otherwise 331502, or
                    // 331501 in sleep mode, is promoted to 331507.
                    if (iLove < 3000) {
                        resultCode = 331506;
                    } else {
                        if ((sleepMode == true && resultCode == 331501) || resultCode == 331502) {
                            resultCode = 331507;
                        }
                    }
                }
            }

            LogUtil.info("CHECK", this, "StartGameActivity - onResume - setUserData()");
            // This refresh runs even when no turns were replayed, so GlobalState reflects the
            // stored plant after each successful call.
            GlobalState.getGlobalInstance().setAppContext(appContext);
            GlobalState.getGlobalInstance().loadPhoneInfo();
            GlobalState.getGlobalInstance().setUserData2(DataManager.getInstance().loadUserData2(
                    GlobalState.getGlobalInstance().getPhoneNumberEnc(), GlobalState.getGlobalInstance().getDeviceIdEnc()));

            // loadPlant2 is called here outside the try block above, so a failure at this point
            // propagates out of the method.
            GlobalState.getGlobalInstance().loadUserStats(DataManager.getInstance().loadPlant2(widgetId, false));

            int nSlixteen = GlobalState.getGlobalInstance().readSlotSixteen();
            // A slot sixteen value outside 111 to 999 is reset to 999 and pushed back.
            if (nSlixteen < 111 || nSlixteen > 999) {
                GlobalState.getGlobalInstance().setSixteen(999);
                GlobalState.getGlobalInstance().pushSlotSixteen();
            }

            GlobalState.getGlobalInstance().updatePlantCount();

            // The reloaded record replaces the one parsed at the start, so plantData holds the
            // saved post-simulation values.
            plantData = DataManager.getInstance().loadPlant2(widgetId, false);

            // check status for notification bar
            postStatusNotification();

            // usingDb is released only after the notification has been posted.
            GlobalState.getGlobalInstance().setUsingDb(false);
        } else {
            GlobalState.getGlobalInstance().setUsingDb(false);
            return false;
        }

        return true;
    }

    // Runs the turn simulation for the handler.
    static boolean doTurn(LifeCycleReceiver receiver, Context context) {
        // Static access lets code outside the instance run the private simulation on a given
        // receiver; it returns the boolean from simulateTurns.
        return receiver.simulateTurns(context);
    }

    /* ************************************************************************************** */
    // Help method
    /* ************************************************************************************** */
    public String getResString(int charResId) {
        // Depends on appContext, so it works only after onReceive has set it.
        return appContext.getResources().getString(charResId);
    }

    /**
     * Picks the first matching condition in a fixed priority order and posts one notification, all
     * with id 1 so a newer one replaces the older. Every branch opens StartGameActivity for the
     * first plant id. Nothing is posted when ALARM_ON is false or no condition matches.
     */
    public void postStatusNotification() {

        SharedPreferences settings = appContext.getSharedPreferences("SETTING", 0);
        // Defaults to true, so notifications are on until the setting is stored as false.
        boolean bAlarmOn = settings.getBoolean("ALARM_ON", true); // 알람 체크값

        if (bAlarmOn) {
            NotificationManager nm;

            AlarmNotifier alarm = new AlarmNotifier();
            // The personality value chooses which text resource each AlarmNotifier getter returns
            // for the message below.
            int personality = alarm.codeToValue(GlobalState.getGlobalInstance().readCounterThree());

            LogUtil.info("CHECK", this, "personality: " + personality);

            // 질병 만 처리 (높은 우선순위)
            if ((GlobalState.getGlobalInstance().readSlotSeven() <= 3000)
                    && (GlobalState.getGlobalInstance().readSlotTwelve() <= 0)) // 질병걸림
            {

                nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                DataManager.getInstance().initialize(appContext);
                int nWidgetID = DataManager.getInstance().getFirstPlantId();

                Intent i = new Intent(appContext, StartGameActivity.class);
                i.putExtra("WIDGET_ID", nWidgetID);
                // Request code 0 with FLAG_UPDATE_CURRENT means every branch reuses one
                // PendingIntent and its WIDGET_ID extra is replaced with the current first plant
                // id.
                PendingIntent pendingI = PendingIntent.getActivity(appContext, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);

                Notification notif = new Notification.Builder(appContext).setSmallIcon(R.drawable.notification_sick).setTicker(getResString(alarm.getSickNoticeResId(personality)))
                        .setContentTitle(getResString(R.string.sweet_garden)).setContentText(getResString(alarm.getSickNoticeResId(personality))).setContentIntent(pendingI).setAutoCancel(true).build();

                // Auto-cancel removes the notification when it is tapped.
                nm.notify(1, notif);
            } else {
                // Checked only when the first condition fails; slot four at exactly 0 posts the
                // water message.
                if (GlobalState.getGlobalInstance().readSlotFour() == 0) {
                    nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                    DataManager.getInstance().initialize(appContext);
                    int nWidgetID = DataManager.getInstance().getFirstPlantId();

                    Intent i = new Intent(appContext, StartGameActivity.class);
                    i.putExtra("WIDGET_ID", nWidgetID);
                    PendingIntent pendingI = PendingIntent.getActivity(appContext, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);

                    Notification notif = new Notification.Builder(appContext).setSmallIcon(R.drawable.notification_water).setTicker(getResString(alarm.getWaterLowResId(personality)))
                            .setContentTitle(getResString(R.string.sweet_garden)).setContentText(getResString(alarm.getWaterLowResId(personality))).setContentIntent(pendingI).setAutoCancel(true).build();

                    nm.notify(1, notif);
                } else {
                    // A hope count of exactly 10000 selects the hope icon, with text from
                    // getTypeIndex.
                    if ((GlobalState.getGlobalInstance().readHopeCount(true) == 10000)) {
                        nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                        DataManager.getInstance().initialize(appContext);
                        int nWidgetID = DataManager.getInstance().getFirstPlantId();

                        Intent i = new Intent(appContext, StartGameActivity.class);
                        i.putExtra("WIDGET_ID", nWidgetID);
                        PendingIntent pendingI = PendingIntent.getActivity(appContext, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);

                        Notification notif = new Notification.Builder(appContext).setSmallIcon(R.drawable.notification_hope).setTicker(getResString(alarm.getTypeIndex(personality)))
                                .setContentTitle(getResString(R.string.sweet_garden)).setContentText(getResString(alarm.getTypeIndex(personality))).setContentIntent(pendingI).setAutoCancel(true).build();

                        nm.notify(1, notif);
                    } else {
                        // Slot nine above 0 selects the bug message; slot ten is checked only when
                        // this fails.
                        if (GlobalState.getGlobalInstance().readSlotNine() > 0)
                        {
                            nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                            DataManager.getInstance().initialize(appContext);
                            int nWidgetID = DataManager.getInstance().getFirstPlantId();

                            Intent i = new Intent(appContext, StartGameActivity.class);
                            i.putExtra("WIDGET_ID", nWidgetID);
                            PendingIntent pendingI = PendingIntent.getActivity(appContext, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);

                            Notification notif = new Notification.Builder(appContext).setSmallIcon(R.drawable.notification_bug).setTicker(getResString(alarm.getInsectMediumResId(personality)))
                                    .setContentTitle(getResString(R.string.sweet_garden)).setContentText(getResString(alarm.getInsectMediumResId(personality))).setContentIntent(pendingI).setAutoCancel(true).build();

                            nm.notify(1, notif);
                        } else {
                            // Slot ten above 0 selects the weed message.
                            if (GlobalState.getGlobalInstance().readSlotTen() > 0)
                            {
                                nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                                DataManager.getInstance().initialize(appContext);
                                int nWidgetID = DataManager.getInstance().getFirstPlantId();

                                Intent i = new Intent(appContext, StartGameActivity.class);
                                i.putExtra("WIDGET_ID", nWidgetID);
                                PendingIntent pendingI = PendingIntent.getActivity(appContext, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);

                                Notification notif = new Notification.Builder(appContext).setSmallIcon(R.drawable.notification_weed).setTicker(getResString(alarm.getWeedMediumResId(personality)))
                                        .setContentTitle(getResString(R.string.sweet_garden)).setContentText(getResString(alarm.getWeedMediumResId(personality))).setContentIntent(pendingI).setAutoCancel(true).build();

                                nm.notify(1, notif);
                            } else {

                                // Slot eight at exactly 0 selects the cleaning message with
                                // dust-high text.
                                if (GlobalState.getGlobalInstance().readSlotEight() == 0)
                                {
                                    nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                                    DataManager.getInstance().initialize(appContext);
                                    int nWidgetID = DataManager.getInstance().getFirstPlantId();

                                    Intent i = new Intent(appContext, StartGameActivity.class);
                                    i.putExtra("WIDGET_ID", nWidgetID);
                                    PendingIntent pendingI = PendingIntent.getActivity(appContext, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);

                                    Notification notif = new Notification.Builder(appContext).setSmallIcon(R.drawable.notification_clean).setTicker(getResString(alarm.getDustHighResId(personality)))
                                            .setContentTitle(getResString(R.string.sweet_garden)).setContentText(getResString(alarm.getDustHighResId(personality))).setContentIntent(pendingI).setAutoCancel(true).build();

                                    nm.notify(1, notif);
                                } else {
                                    // Last in the chain: slot five at exactly 0 posts the
                                    // happiness message, and otherwise nothing is posted.
                                    if (GlobalState.getGlobalInstance().readSlotFive() == 0)
                                    {
                                        nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                                        DataManager.getInstance().initialize(appContext);
                                        int nWidgetID = DataManager.getInstance().getFirstPlantId();

                                        Intent i = new Intent(appContext, StartGameActivity.class);
                                        i.putExtra("WIDGET_ID", nWidgetID);
                                        PendingIntent pendingI = PendingIntent.getActivity(appContext, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);

                                        Notification notif = new Notification.Builder(appContext).setSmallIcon(R.drawable.notification_happy).setTicker(getResString(alarm.getNeedHappyResId(personality)))
                                                .setContentTitle(getResString(R.string.sweet_garden)).setContentText(getResString(alarm.getNeedHappyResId(personality))).setContentIntent(pendingI).setAutoCancel(true).build();

                                        nm.notify(1, notif);
                                    }
                                }
                            }
                        }
                    }
                }
            }

        } // End of ALARM ON
    }
}
