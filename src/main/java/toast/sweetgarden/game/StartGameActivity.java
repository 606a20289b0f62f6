/*
 * Launch screen that prepares the shared GlobalState singleton and DataManager before showing
 * StartGameView. onCreate loads user and plant data, the screen scale and the "SETTING"
 * preferences, then builds the layout with or without an ad banner. onResume reloads that data on
 * each resume after the first, restarts the view and picks background music. onPause pauses them,
 * frees button bitmaps, and when finishing resets sound, refreshes widgets and starts
 * GardenService. The progress dialog built in onCreate is shared with BackKeyListener, and
 * saveSettings writes GlobalState flag values back under the keys onCreate reads.
 */
package toast.sweetgarden.game;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import app.audio.SoundManager;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import toast.sweet.garden.GardenService;
import toast.sweetgarden.R;
import toast.sweetgarden.WidgetGame_1x1;
import toast.sweetgarden.account.DataManager;
import weather.util.DateValidator;
import weather.util.DelayUtil;
import ts.util.ad.AdView;

public class StartGameActivity extends Activity {

    public final String logTag = "GameStartActivity";
    private Context context;
    private StartGameView gameView;
    AdView adBanner;
    private Intent intent;
    public FrameLayout adLayout;
    /**
     * True until the first onResume, so the user and plant data are loaded once in onCreate and
     * onResume reloads only on later passes.
     */
    private volatile boolean firstResume = true;
    /**
     * Set by BackKeyListener just before it finishes the activity.
     */
    public boolean backPressed = false;
    /**
     * Created in onCreate; showProgress and hideProgress depend on it existing.
     */
    public ProgressDialog progressDialog;
    /**
     * Drawable ids released through BitmapManager.recycleBitmaps on each pause.
     */
    public int[] buttonIcons = { R.drawable.icon_garden_button_1, R.drawable.icon_garden_button_2, R.drawable.icon_garden_button_3,
            R.drawable.icon_garden_button_under, R.drawable.main_mini_game_icon_mole_open, R.drawable.main_mini_game_icon_mole_open_pressed,
            R.drawable.main_mini_game_icon_snake_open, R.drawable.main_mini_game_icon_snake_open_pressed, R.drawable.main_bottom_panel };

    private void initViews() {
    }

    /**
     * commit writes synchronously; the keys match the ones onCreate reads back, so saved values
     * take effect on the next launch.
     */
    public void saveSettings() {
        SharedPreferences settings = getSharedPreferences("SETTING", 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("SND_ON", GlobalState.getGlobalInstance().hasBonusFlag());
        editor.putBoolean("BGM_ON", GlobalState.getGlobalInstance().hasGiftFlag());
        editor.putBoolean("VIB_ON", GlobalState.getGlobalInstance().hasEventFlag());
        editor.putBoolean("ALARM_ON", GlobalState.getGlobalInstance().hasQuestFlag());
        editor.putBoolean("WEA_ON", GlobalState.getGlobalInstance().hasTrophyFlag());
        editor.putBoolean("BAT_ON", GlobalState.getGlobalInstance().hasPlanterFlag());
        editor.putBoolean("ANI_ON", GlobalState.getGlobalInstance().hasMedalFlag());
        editor.putBoolean("DIA_ON", GlobalState.getGlobalInstance().hasRecordFlag());
        editor.putBoolean("STOP_ACTIVITY_VISIBLE", GlobalState.getGlobalInstance().hasBadgeFlag());
        editor.putInt("BGM", GlobalState.getGlobalInstance().getBgmResource());
        editor.commit();
    }

    /**
     * messageId must be a string resource id; the dialog from onCreate is reused rather than
     * created anew.
     */
    public void showProgress(int messageId) {
        progressDialog.setMessage(context.getResources().getString(messageId));
        progressDialog.show();
    }

    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is kept for data, service and notification calls; the
        // ProgressDialog below is given the activity itself.
        context = getApplicationContext();
        BitmapManager.getInstance().updateForOrientation(context);
        DataManager.getInstance().initialize(context);
        sendBroadcast(new Intent("ACTION_DO_TURN"));
        overridePendingTransition(R.anim.alone_fade_in, R.anim.alone_transparent_out);
        // Waits in 100 ms steps on the main thread for as long as logUsingDb reports true.
        while(GlobalState.getGlobalInstance().logUsingDb()) {
            DelayUtil.delay("StartGameActivity", 100L);
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.please_wating));
        // Not cancelable, so Back does not simply close the dialog; BackKeyListener turns Back
        // into finishing the activity.
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener(new BackKeyListener(this));
        GlobalState.getGlobalInstance();
        GlobalState.getGlobalInstance().setAppContext(context);
        GlobalState.getGlobalInstance().loadPhoneInfo();
        intent = getIntent();
        // Launches without a WIDGET_ID extra use slot 0.
        int widgetId = intent.getIntExtra("WIDGET_ID", 0);
        GlobalState.getGlobalInstance().setUserSlotInt(widgetId);
        // On a fresh instance firstResume is still true here, so the data is loaded now and the
        // first onResume skips its reload.
        if (firstResume) {
            GlobalState.getGlobalInstance().setUserData2(DataManager.getInstance().
                    loadUserData2(GlobalState.getGlobalInstance().getPhoneNumberEnc(), GlobalState.getGlobalInstance().getDeviceIdEnc()));
            GlobalState.getGlobalInstance().setPlantList(DataManager.getInstance().
                    loadPlant2(GlobalState.getGlobalInstance().getUserSlot(), false));
            int i = GlobalState.getGlobalInstance().readSlotSixteen();
            // Values outside 111..999 are reset to 999 and pushed back; for example 50 becomes 999
            // while 500 stays.
            if ((i < 111) || (i > 999)) {
                GlobalState.getGlobalInstance().setSixteen(999);
                GlobalState.getGlobalInstance().pushSlotSixteen();
            }
            GlobalState.getGlobalInstance().updatePlantCount();
        }
        GlobalState.getGlobalInstance().initStore(this);
        GlobalState.getGlobalInstance().pageIndex = ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(3); // AudioManager.STREAM_MUSIC
        SoundManager.getInstance().preloadSound(R.raw.sound_push_button);
        // finish() only schedules the close, so the rest of onCreate still runs after an expiry.
        boolean expired = new DateValidator().checkExpiry(context);
        if (expired) {
            finish();
        }
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        GlobalState.getGlobalInstance().setSize(width, height);
        // Scale factors against an 800x480 base; a 1280x720 screen gives 1.6 and 1.5.
        float xParam = width / 800.0F;
        float yParam = height / 480.0F;
        GlobalState.getGlobalInstance().setCursor(xParam, yParam);
        SharedPreferences settings = getSharedPreferences("SETTING", 0);
        SharedPreferences.Editor editor = settings.edit();
        // WEA_ON is forced to false before settings are read, so setWeatherOn below always
        // receives false.
        editor.putBoolean("WEA_ON", false);
        editor.commit();
        GlobalState.getGlobalInstance().setSoundOn(settings.getBoolean("SND_ON", true));
        GlobalState.getGlobalInstance().setBgmOn(settings.getBoolean("BGM_ON", true));
        GlobalState.getGlobalInstance().setVibrationOn(settings.getBoolean("VIB_ON", true));
        GlobalState.getGlobalInstance().setAlarmOn(settings.getBoolean("ALARM_ON", true));
        GlobalState.getGlobalInstance().setWeatherOn(settings.getBoolean("WEA_ON", false));
        GlobalState.getGlobalInstance().setBatteryOn(settings.getBoolean("BAT_ON", true));
        GlobalState.getGlobalInstance().setAnimationOn(settings.getBoolean("ANI_ON", true));
        GlobalState.getGlobalInstance().setDialogOn(settings.getBoolean("DIA_ON", true));
        GlobalState.getGlobalInstance().setBgmAndPlay(settings.getInt("BGM", 0));
        GlobalState.getGlobalInstance().setHopeGo(settings.getInt("HOPE_GO", 0));
        GlobalState.getGlobalInstance().setNewPlant(settings.getBoolean("NEW_PLANT", false));
        GlobalState.getGlobalInstance().setSleepMode(settings.getBoolean("SLEEP_MODE", false));
        GlobalState.getGlobalInstance().setStopActivityVisible(settings.getBoolean("STOP_ACTIVITY_VISIBLE", true));
        // With no stored BGM this call falls back to the main theme resource instead of the 0 used
        // by the earlier call; with a stored value both calls pass the same id.
        GlobalState.getGlobalInstance().setBgmAndPlay(settings.getInt("BGM", R.raw.bgm_main_hitogo2_gm));
        GlobalState.getGlobalInstance().setLevel(1044410);
        GlobalState.getGlobalInstance().pageIndex = ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(3); // AudioManager.STREAM_MUSIC
        GlobalState.getGlobalInstance().initPaints();
        GlobalState.getGlobalInstance().computeScreenMetrics();
        GlobalState.getGlobalInstance().init2();
        // Waits again after init2, in the same 100 ms steps, before the view is built.
        while(GlobalState.getGlobalInstance().logUsingDb()) {
            DelayUtil.delay("StartGameActivity", 100L);
        }
        gameView = new StartGameView(this);
        initViews();
        // The banner is added only when getUserData37 returns 0; otherwise the game view fills the
        // window alone.
        if (DataManager.getInstance().getUserData37() == 0) {
            adBanner = new AdView();
            adLayout = adBanner.createContainer(true, this, true, true, true, true, true);
            FrameLayout layoutRoot = new FrameLayout(this);
            // parseInt throws NumberFormatException if getUserData3 is not a plain integer.
            if (Integer.parseInt(DataManager.getInstance().getUserData3()) > 10) {
                // Full width, content height, pinned to the bottom-left over the game view, which
                // is added first so the banner draws on top.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT);
                layoutRoot.addView(gameView);
                layoutRoot.addView(adLayout, params);
                setContentView(layoutRoot);
            } else {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT);
                layoutRoot.addView(gameView);
                layoutRoot.addView(adLayout, params);
                setContentView(layoutRoot);
            }
        } else {
            setContentView(gameView);
        }
        // A positive amount is subtracted from the plant data and the sorted flag is set; zero or
        // negative changes nothing, and non-numeric text makes parseInt throw.
        int data9 = Integer.parseInt(DataManager.getInstance().getPlantData15(GlobalState.getGlobalInstance().getUserSlot(), false));
        if (data9 > 0) {
            DataManager.getInstance().subtractPlantData7(GlobalState.getGlobalInstance().getUserSlot(), data9, false);
            GlobalState.getGlobalInstance().sorted = true;
        }
        // Defaults to true on the first launch and is stored as false afterwards, reusing the
        // editor opened earlier.
        boolean isManual = settings.getBoolean("MANUAL_ANIM", true);
        if (isManual) {
            editor.putBoolean("MANUAL_ANIM", false);
            editor.commit();
        }
    }

    @Override
    protected void onDestroy() {
        // adBanner stays null when no banner was created, hence the checks in each lifecycle
        // method.
        if (adBanner != null) {
            adBanner.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (adBanner != null) {
            adBanner.pause();
        }
        super.onPause();
        gameView.pause();
        SoundManager.getInstance().pauseBgm();
        BitmapManager.getInstance().recycleBitmaps(buttonIcons);
        // Full teardown runs only when the activity is going away, not on a temporary pause.
        if (isFinishing()) {
            SoundManager.init();
            WidgetGame_1x1.updateWidgets(this, false);
            BitmapManager.getInstance().recycleAllBitmaps();
            Intent intentService = new Intent(context, GardenService.class);
            context.startService(intentService);
        }
        NotificationManager localNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 1 is cancelled on every pause.
        localNotificationManager.cancel(1);
    }

    @Override
    protected void onResume() {
        if (adBanner != null) {
            adBanner.restart();
        }
        super.onResume();
        // Every resume after the first reloads the same user, plant and slot data as onCreate,
        // with the same 111..999 reset.
        if (!firstResume) {
            GlobalState.getGlobalInstance().setUserData2(
                    DataManager.getInstance().loadUserData2(GlobalState.getGlobalInstance().getPhoneNumberEnc(), GlobalState.getGlobalInstance().getDeviceIdEnc()));
            GlobalState.getGlobalInstance().setPlantList(DataManager.getInstance().loadPlant2(GlobalState.getGlobalInstance().getUserSlot(), false));
            int i = GlobalState.getGlobalInstance().readSlotSixteen();
            if ((i < 111) || (i > 999)) {
                GlobalState.getGlobalInstance().setSixteen(999);
                GlobalState.getGlobalInstance().pushSlotSixteen();
            }
            GlobalState.getGlobalInstance().updatePlantCount();
        } else {
            firstResume = false;
        }
        // The view is re-enabled before resume so input works once drawing restarts.
        gameView.setControlOut(false);
        gameView.resume();
        BitmapManager.getInstance().recycleAllBitmaps();
        // Blocks the main thread for 200 ms before music is chosen.
        DelayUtil.delay("StartGameActivity", 200L);
        // A positive slot-thirteen value plays the stored BGM resource; otherwise track 0 is
        // passed.
        if (GlobalState.getGlobalInstance().readSlotThirteen() > 0) {
            SoundManager.getInstance().playBgmTrack(GlobalState.getGlobalInstance().getBgmResource());
        } else {
            SoundManager.getInstance().playBgmTrack(0);
        }
    }

}
