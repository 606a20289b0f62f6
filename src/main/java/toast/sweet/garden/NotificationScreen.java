/*
 * Settings panel screen that reads on/off flags from the SETTING preferences, lays out eight
 * toggles plus an exit button, and draws the first plant's status text and six gauge bars over a
 * 480x800 reference layout. Each update passes touch events to all items, checks key events for an
 * exit, sets GlobalState.offsetX from the ad container's position, and then updates the items.
 * Items report choices through setMode: 10002 starts StartGameActivity for the plant and finishes
 * the activity, and any other mode is passed on through game.sendMessage.
 */
package toast.sweet.garden;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.game.StartGameActivity;
import toast.sweetgarden.game.ui.GameActor;
import toast.sweet.garden.notification.AlarmToggle;
import toast.sweet.garden.notification.AnimationToggle;
import toast.sweet.garden.notification.BatteryToggle;
import toast.sweet.garden.notification.BgmToggle;
import toast.sweet.garden.notification.DialogueToggle;
import toast.sweet.garden.notification.ExitButton;
import toast.sweet.garden.notification.SleepToggle;
import toast.sweet.garden.notification.SoundToggle;
import toast.sweet.garden.notification.VibrationToggle;

import app.audio.SoundManager;
import ts.core.IntRect;
import ts.core.Screen;
import ts.core.Vec3;
import ts.core.graphics.BitmapManager;
import ts.core.graphics.ScaledCanvas;
import app.game.GlobalState;
import app.game.SettingPreferences;

public class NotificationScreen extends Screen {
	public final String screenName = "NotificationScreen";
	public int widgetId;
	public NotificationActivity activity;
	public Context appContext;

	public SharedPreferences.Editor prefsEditor;

	/**
	 * These defaults are overwritten in the constructor from SETTING.
	 */
	public boolean sleepMode = false;
	public boolean soundOn = false;
	public boolean bgmOn = false;
	public boolean vibrationOn = false;
	public boolean alarmOn = false;
	public boolean weatherOn = false;

	public boolean batteryOn = false;
	public boolean animationOn = false;
	public boolean dialogOn = false;

	public boolean extraFlag = false;

	public Paint titlePaint = new Paint();
	public Paint subPaint = new Paint();
	public Paint goPaint = new Paint();

	public NotificationScreen(final NotificationActivity activity) {
		super(activity);

		this.activity = activity;
		appContext = this.activity.getApplicationContext();

		// The singletons are initialised before initLayout, because initLayout reads every label
		// and gauge value from DataManager.
		SettingPreferences.getInstance().init(appContext);
		DataManager.getInstance().initialize(appContext);
		SoundManager.getInstance().setContext(appContext);

		// Mode 0 is Context.MODE_PRIVATE. Only sleep and weather default to off when a key is
		// absent; every other flag defaults to on.
		SharedPreferences prefs = this.activity.getSharedPreferences("SETTING",
				0);
		prefsEditor = prefs.edit();
		sleepMode = prefs.getBoolean("SLEEP_MODE", false);
		soundOn = prefs.getBoolean("SND_ON", true);
		bgmOn = prefs.getBoolean("BGM_ON", true);
		vibrationOn = prefs.getBoolean("VIB_ON", true);
		alarmOn = prefs.getBoolean("ALARM_ON", true);
		weatherOn = prefs.getBoolean("WEA_ON", false);
		batteryOn = prefs.getBoolean("BAT_ON", true);
		animationOn = prefs.getBoolean("ANI_ON", true);
		dialogOn = prefs.getBoolean("DIA_ON", true);

		// initLayout works in raw 480x800 coordinates and runs before scaleX and scaleY are
		// computed, so it does not depend on them.
		initLayout();

		int width = this.activity.getResources().getDisplayMetrics().widthPixels;
		int height = this.activity.getResources().getDisplayMetrics().heightPixels;

		// scale factors relative to the 480x800 reference layout
		scaleX = width / 480.0F;
		scaleY = height / 800.0F;

		// Text sizes scale by scaleY only. On a 1080x1920 display scaleY is 2.4, so 32 becomes
		// 76.8 and 25 becomes 60.
		titlePaint.setTextSize(32.0f * scaleY);
		titlePaint.setColor(0xFFFFFFFF);
		titlePaint.setShadowLayer(1.0f, -2f, -2f, 0xfff3b623);
		titlePaint.setAntiAlias(true);

		subPaint.setTextSize(25.0f * scaleY);
		subPaint.setColor(0xffb1b1b1);
		subPaint.setAntiAlias(true);
		subPaint.setShadowLayer(1.0f, -1f, -1f, 0xff2e2e2e);

		goPaint.setTextSize(32.0f * scaleY);
		goPaint.setColor(0xFFFFFFFF);
		goPaint.setShadowLayer(1.0f, -2f, -2f, 0xff561313);
		goPaint.setAntiAlias(true);

	}

	/**
	 * This is a raw list, and update, draw and processEvents cast every entry to GameActor, so
	 * only GameActor instances may be added.
	 */
	private ArrayList items = new ArrayList();

	private void initLayout() {
		SoundManager.getInstance().preloadSound(R.raw.sound_push_button);
		BitmapManager.getInstance().preloadAll(
				new int[] { R.drawable.notification_bg,
						R.drawable.notification_animation_pressed,
						R.drawable.notification_battery_pressed,
						R.drawable.notification_bgm_pressed,
						R.drawable.notification_dialogue_pressed,
						R.drawable.notification_exit_pressed,
						R.drawable.notification_weather_pressed,
						R.drawable.notification_alram_pressed,
						R.drawable.notification_sleep_pressed,
						R.drawable.notification_sound_pressed,
						R.drawable.notification_vibration_pressed });

		// Toggles sit in four columns at x 0, 120, 240 and 360 and two rows at y 115 and 188, each
		// passed -1. The exit button gets 10002, the value setMode checks to open
		// StartGameActivity.
		items.add(new SleepToggle(0, 115, -1, this));
		items.add(new VibrationToggle(120, 115, -1, this));
		items.add(new SoundToggle(240, 115, -1, this));
		items.add(new BgmToggle(360, 115, -1, this));

		items.add(new AlarmToggle(0, 188, -1, this));
		items.add(new BatteryToggle(120, 188, -1, this));
		items.add(new AnimationToggle(240, 188, -1, this));
		items.add(new DialogueToggle(360, 188, -1, this));

		items.add(new ExitButton(0, 666, 10002, this));

		// Every status value below is read for this plant id, and setMode passes the same id to
		// StartGameActivity as WIDGET_ID.
		widgetId = DataManager.getInstance().getFirstPlantId();

		titleText = getString2(R.string.notification_sweetgarden_setting);
		idText = getString2(R.string.sweet_garden_id) + " "
				+ DataManager.getInstance().getUserNote();

		statusLabel = getString2(R.string.notification_status);

		// Text is the plant value followed by the plant's type name in parentheses.
		statusText = DataManager.getInstance().getPlantData21(widgetId, false)
				+ "("
				+ getString2(DataManager.getInstance().getPlantNameRes(
						DataManager.getInstance().getPlantData3(widgetId,
								false))) + ")";
		detailText = DataManager.getInstance().getPlantData19(widgetId, false);
		goText = getString2(R.string.notification_gogarden);

		// Float.parseFloat throws on a non-numeric string and on null, which would abort
		// construction of the screen.
		float l_growth = Float.parseFloat(DataManager.getInstance()
				.getPlantData6(widgetId, false));
		float l_hope = Float.parseFloat(DataManager.getInstance()
				.getUserData7());

		float l_water = Float.parseFloat(DataManager.getInstance()
				.getPlantData4(widgetId, false));
		float l_clean = Float.parseFloat(DataManager.getInstance()
				.getPlantData8(widgetId, false));
		float l_sweet = Float.parseFloat(DataManager.getInstance()
				.getPlantData5(widgetId, false));
		float l_health = Float.parseFloat(DataManager.getInstance()
				.getPlantData7(widgetId, false));

		// Each bar is 45 tall, and the bars stack from y 395 down to 665. Each starts at x 96 with
		// width value/max*384, where max is 7644 for growth and 10000 for the others. For example,
		// water 5000 gives a right edge of 96+192=288, and growth 7644 reaches 480. The int cast
		// truncates, and values above max extend past 480.
		growthGaugeRect = new Rect(96, 395, (int) ((l_growth / 7644.0F * 384.0F) + 96.0F), 440);
		hopeGaugeRect = new Rect(96, 440, (int) ((l_hope / 10000.0F * 384.0F) + 96.0F),   485);
		waterGaugeRect = new Rect(96, 485, (int) ((l_water / 10000.0F * 384.0F) + 96.0F), 530);
		cleanGaugeRect = new Rect(96, 530, (int) ((l_clean / 10000.0F * 384.0F) + 96.0F), 575);
		loveGaugeRect = new Rect(96, 575, (int) ((l_sweet / 10000.0F * 384.0F) + 96.0F), 620);
		healthGaugeRect = new Rect(96, 620, (int) ((l_health / 10000.0F * 384.0F) + 96.0F), 665);
	}

	/**
	 * The IntRect fields carry the event data, with minX selecting the case. For 0, every item
	 * gets onTouch(minY, maxX, minX), in list order.
	 */
	private void processEvents() {
		List events = game.getInput().getTouchEvents();
		int eventCount = events.size();

		for (int i = 0; i < eventCount; i++) {
			IntRect e = (IntRect) events.get(i);
			if (e.minX == 0) {
				int itemCount = items.size();
				for (int j = 0; j < itemCount; j++)
					((GameActor) items.get(j)).onTouch(e.minY, e.maxX, e.minX);
			} else if (e.minX == 2) {

			} else {
				int index = e.minX;
			}
		}
	}

	/**
	 * Key events arrive as Vec3. The first one with y equal to 4 ends the scan, and game.exit() is
	 * called only if its x is 0; otherwise the method returns without exiting.
	 */
	private void handleExit() {
		List beganTouches = game.getInput().getKeyEvents();

		for (int i = 0; i < beganTouches.size(); i++) {
			if (((Vec3) beganTouches.get(i)).y != 4)
				continue;
			if (((Vec3) beganTouches.get(i)).x != 0
					|| ((Vec3) beganTouches.get(i)).y != 4)
				break;
			game.exit();
			break;
		}
	}

	@Override
	public void reset() {

	}

	@Override
	public void update(float deltaTime) {
		// Touches are dispatched before the exit check, so items still see touches from the frame
		// in which the exit happens.
		processEvents();
		handleExit();

		// NotificationActivity.onCreate creates adContainer only for rank 0, so it is read only in
		// that case. offsetX is its top divided by ScaledCanvas.scaleY, so a top of 1728 with
		// scaleY 2.4 gives 720. Any other rank uses 800, the full reference height.
		if (GlobalState.getGlobalInstance().playerRank == 0) {
			GlobalState.getGlobalInstance().offsetX = activity.adContainer
					.getTop() / ScaledCanvas.scaleY;
		} else {
			GlobalState.getGlobalInstance().offsetX = (float) 800;
		}

		int itemCount = items.size();
		for (int i = 0; i < itemCount; i++) {
			((GameActor) items.get(i)).update(deltaTime);
		}
	}

	@Override
	public void setMode(int newMode) {
		// The activity is finished right after starting the game screen, so a back press from the
		// game does not return here.
		if (newMode == 10002) {
			Intent intent = new Intent(appContext, StartGameActivity.class);
			intent.putExtra("WIDGET_ID", widgetId);
			activity.startActivity(intent);
			activity.finish();
		} else {
			game.sendMessage(newMode);
		}
	}

	/**
	 * Painting order matters: the background goes first, then items, then text, and the gauge bars
	 * last, so the bars draw over anything beneath them.
	 */
	@Override
	public void draw(ScaledCanvas g, float deltaTime) {
		g.drawBitmap(BitmapManager.getInstance().getBitmap2(
				R.drawable.notification_bg), 0, 0, null);

		int itemCount = items.size();
		for (int i = 0; i < itemCount; i++) {
			((GameActor) items.get(i)).draw(g, deltaTime);
		}

		g.drawText(titleText, 11.0F, 39.0F, titlePaint);

		g.drawText(statusLabel, 11.0F, 301.0F, titlePaint);

		g.drawText(idText, 11.0F, 94.0F, subPaint);
		g.drawText(statusText, 65.0F, 348.0F, subPaint);

		g.drawText(detailText, 65.0F, 380.0F, subPaint);

		g.drawText(goText, 11.0F, 700.0F, goPaint);

		// Each gauge bitmap is drawn into its Rect from initLayout, whose width reflects the
		// value.
		g.drawBitmap(BitmapManager.getInstance().getBitmap2(
				R.drawable.notification_gauge_growth), null, growthGaugeRect, null);
		g.drawBitmap(BitmapManager.getInstance().getBitmap2(R.drawable.notification_gauge_hope),null, hopeGaugeRect, null);

		g.drawBitmap(BitmapManager.getInstance().getBitmap2(R.drawable.notification_gauge_water),null, waterGaugeRect, null);
		g.drawBitmap(BitmapManager.getInstance().getBitmap2(R.drawable.notification_gauge_clean),null, cleanGaugeRect, null);
		g.drawBitmap(BitmapManager.getInstance().getBitmap2(R.drawable.notification_gauge_love),null, loveGaugeRect, null);
		g.drawBitmap(BitmapManager.getInstance().getBitmap2(R.drawable.notification_gauge_health),null, healthGaugeRect, null);
		
	}

	String titleText;

	String idText;
	String statusLabel;

	String statusText;
	String detailText;
	String goText;

	Rect growthGaugeRect;
	Rect hopeGaugeRect;

	Rect waterGaugeRect;
	Rect cleanGaugeRect;
	Rect loveGaugeRect;
	Rect healthGaugeRect;

	/**
	 * Resolves ids through the activity's resources.
	 */
	public String getString2(int id) {
		return this.activity.getResources().getString(id);
	}

	float scaleX = 0f;
	float scaleY = 0f;

	@Override
	public void pause() {

	}

	/**
	 * NotificationActivity.onPause also calls recycleAll, and draw asks BitmapManager again
	 * through getBitmap2 for each frame.
	 */
	@Override
	public void resume() {
		BitmapManager.getInstance().recycleAll();
	}

}
