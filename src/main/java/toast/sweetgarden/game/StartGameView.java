/*
 * Runs the game's start screen on a SurfaceView, with drawing done on a separate GameDrawThread
 * that surfaceCreated starts and surfaceDestroyed joins. The constructor builds the widget list,
 * bumps two launch counters in the "SETTING" preferences and starts in the manual state. drawFrame
 * shows two intro pages, then switches for good to the main screen, which draws the background,
 * every widget and the mascot onto the shared canvas field, so that field must be set before each
 * call. Touches, keys and widget actions all end in handleAction or in messages to uiHandler and
 * settingsHandler, while the controlOut and settingsOpen flags decide which input is still
 * accepted.
 */
package toast.sweetgarden.game;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Locale;

import app.audio.SoundManager;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.game.SettingPreferences;
import toast.minigame.mole.MoleActivity;
import toast.minigame.snake.SnakeActivity;
import toast.sweetgarden.R;
import toast.sweetgarden.StartActivity;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.arrow.RedArrow;
import toast.sweetgarden.arrow.TiledBackground;
import toast.sweetgarden.buttons.ComingSoonIcon;
import toast.sweetgarden.buttons.FreeButton;
import toast.sweetgarden.buttons.GardenButton;
import toast.sweetgarden.buttons.ManualButton;
import toast.sweetgarden.buttons.MessageButton;
import toast.sweetgarden.buttons.MoleButton;
import toast.sweetgarden.buttons.MoreButton;
import toast.sweetgarden.buttons.PlantButton;
import toast.sweetgarden.buttons.QnaButton;
import toast.sweetgarden.buttons.SaveButton;
import toast.sweetgarden.buttons.SettingButton;
import toast.sweetgarden.buttons.SleepButton;
import toast.sweetgarden.buttons.SnakeButton;
import toast.sweetgarden.buttons.StarButton;
import toast.sweetgarden.game.ui.GameActor;
import toast.sweetgarden.setting.SettingPanel;
import weather.util.LogUtil;
import ts.util.dialog.DialogBuilder;
import ts.util.dialog.MessageDialog;

/**
 * Widgets get this view in their constructors and report back through handleAction, setControlOut
 * and the public fields below.
 */
public class StartGameView extends SurfaceView implements
		SurfaceHolder.Callback {
	/**
	 * A new thread is created on every surfaceCreated and joined in surfaceDestroyed.
	 */
	private GameDrawThread gameThread;

	Canvas canvas;
	/**
	 * surfaceDestroyed sets this before joining gameThread; it is volatile so that the write is
	 * visible to other threads.
	 */
	volatile boolean destroyed;
	public static float scale = 0.35f;

	private TiledBackground backgroundPattern;
	private RedArrow mascot;

	/**
	 * Converts a layout value to screen pixels by the global vertical multiplier, e.g. 202 with
	 * scaleMulY 2.0 gives 404.
	 */
	public float scaleByDensity(float r) {
		return GlobalState.getGlobalInstance().scaleMulY * r;
	}

	/**
	 * The two screen states; state stays 0 only until the constructor sets stateManual, and once
	 * drawFrame moves it to stateMain it never goes back.
	 */
	private final int stateManual = 44420010;
	private final int stateMain = 44420020;
	private int state = 0;

	long startTime;
	long elapsedTime;
	long lastTouchTime = 0;
	private float touchX = 0;
	private float touchY = 0;

	StartGameActivity activity;
	/**
	 * Holds GameActor items, cast on every access; list order is both draw order (later entries
	 * paint on top) and the order in which touches are offered.
	 */
	private ArrayList widgets = new ArrayList();

	boolean paused = false;
	private boolean suspended = false;
	private boolean settingsOpen = false;

	Context appContext;
	String label;
	String subtitle;

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public final int msgShowSettings = 10000;
	public final int msgHideSettings = 11000;
	public final int msgOpenShop = 12000;
	public final int msgCloseSettings = 20000;
	public final int msgOpenGuide = 21000;
	public final int msgOpenRanking = 22000;

	public int pendingIndex = -1;
	public boolean newPlayer = false;

	/**
	 * Set by the constructor when a launch counter did not roll over, meaning the gift check or
	 * notice load was skipped on this launch.
	 */
	boolean presentPending = false;
	boolean noticePending = false;
	/**
	 * While true, onTouchEvent and the back key swallow all input; the launching actions in
	 * handleAction set it before starting another activity.
	 */
	private boolean controlOut = false;
	/**
	 * handleAction spins while this is true and holds it for the whole switch; volatile so the
	 * spinning thread sees the release.
	 */
	private volatile boolean actionLock = false;

	private final int msgShowSaveProgress = 112330010;
	private final int msgShowGiftProgress = 112330020;
	private final int msgShowWaitProgress = 112330025;
	private final int msgHideProgress = 112330030;
	private final int msgSleepOn = 112330040;

	private final int msgSleepOff = 112330050;
	private final int msgGiftReceived = 112330060;
	private final int msgNoGift = 112330070;
	private final int msgGiftFailed = 112330080;
	private final int msgSaveComplete = 112330090;
	private final int msgConnectFailed = 112330100;

	private final int msgNoticeLoaded = 10000;

	Handler uiHandler = new GameMessageHandler(this);

	Handler settingsHandler = new GameUiHandler(this);

	/**
	 * Listens to its own holder, so the draw thread's lifetime follows the surface.
	 */
	public StartGameView(StartGameActivity context) {
		super(context);

		activity = context;
		appContext = activity.getApplicationContext();

		setFocusableInTouchMode(true);
		setFocusable(true);

		holder = getHolder();
		holder.addCallback(this);

		initWidgets();

		GlobalState.getGlobalInstance().setActivity(activity);

		// Input and drawing treat this state as the intro, so touches are ignored until drawFrame
		// leaves it.
		state = stateManual;
		// / recommendation 기능 변수 /////////////////////
		SharedPreferences sharedPref = activity.getSharedPreferences("SETTING",
				activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		// The two counters alternate between launches: NOTICE_CNT defaults to 1, so the first
		// launch makes it 2, which is over 1, loads the notice and stores 0; the next launch makes
		// it 1, sets noticePending and stores 1. PRESENT_CNT defaults to 0, so the gift check is
		// skipped on the first launch and runs on the second.
		int noticeCount = sharedPref.getInt("NOTICE_CNT", 1);

		int presentCount = sharedPref.getInt("PRESENT_CNT", 0);

		noticeCount++;
		presentCount++;

		if (noticeCount > 1) {
			// Called from the constructor, this starts the notice-loading thread before the
			// surface exists.
			handleAction(14401400);
			noticeCount = 0;
		} else
			noticePending = true;

		if (presentCount > 1) {

			handleAction(14400600);
			presentCount = 0;
		} else
			presentPending = true;

		editor.putInt("NOTICE_CNT", noticeCount);
		editor.putInt("PRESENT_CNT", presentCount);
		// commit writes synchronously, so both reset counters are saved before the view is shown.
		editor.commit();

		int guideRecommend = sharedPref.getInt("GUIDE_RECOMMENDATION", 0);
		// The guide is offered only while GUIDE_RECOMMENDATION is below 2 and at least one of the
		// two score checks is under its threshold.
		if (guideRecommend < 2
				&& (GlobalState.getGlobalInstance().readScore(true) < 100
				|| GlobalState.getGlobalInstance().readScoreB(false) < 1000))
			uiHandler.sendEmptyMessage(14401500);

	}

	/**
	 * Changes every widget with a matching id, not only the first match.
	 */
	private void activateWidget(int id) {
		for (int i = 0; i < widgets.size(); i++)
			if (((GameActor) widgets.get(i)).getId() == id)
				((GameActor) widgets.get(i)).setMode(921010);
	}

	private void deactivateWidget(int id) {
		for (int i = 0; i < widgets.size(); i++)
			if (((GameActor) widgets.get(i)).getId() == id)
				((GameActor) widgets.get(i)).setMode(921030);
	}

	/**
	 * Creates the mascot and the widget set once; the buttons chosen depend on stored user data,
	 * and Integer.parseInt throws if those stored strings are not numeric.
	 */
	private void initWidgets() {

		// Starts far off screen, so it stays invisible unless the two checks below move it into
		// view.
		mascot = new RedArrow(-50000.0f, -50000.0f);

		if (Integer.parseInt(DataManager.getInstance().getUserData14()) == 1) {
			if (GlobalState.getGlobalInstance().readSlotSix() == 7644) {
				mascot.hidden = false;
				mascot.arrowDirection = 1;
				mascot.setPosition(711.0f, 45.0f, true);

			}

		}
		// Loads the coin animation frames now so they are cached before any widget draws them.
		BitmapManager
				.getInstance()
				.preloadBitmaps(
						new int[] { R.drawable.coin_gold, R.drawable.coin_gold_1, R.drawable.coin_gold_2,
								R.drawable.coin_gold_3, R.drawable.coin_gold_4 });
		BitmapManager
				.getInstance()
				.preloadBitmaps(
						new int[] { R.drawable.coin_silver,
								R.drawable.coin_silver_1,
								R.drawable.coin_silver_2,
								R.drawable.coin_silver_3,
								R.drawable.coin_silver_4 });
		BitmapManager
				.getInstance()
				.preloadBitmaps(
						new int[] { R.drawable.coin_light_1,
								R.drawable.coin_light_2,
								R.drawable.coin_light_3 });

		backgroundPattern = new TiledBackground(R.drawable.main_top_bg_pattern, 3, 3, 0);

		// Players whose getUserData3 value is 10 or less get only a GardenButton at offset 100
		// plus the three widgets every player gets.
		if (Integer.parseInt(DataManager.getInstance().getUserData3()) <= 10)
			newPlayer = true;
		else
			newPlayer = false;

		if (!newPlayer) {
			widgets.add(new MoleButton(this));
			widgets.add(new SnakeButton(this));
			widgets.add(new ComingSoonIcon(404.0f, 329.0f));
			widgets.add(new ComingSoonIcon(602.0f, 329.0f));

			widgets.add(new SleepButton(this, 0.0f, 226.0f));
			widgets.add(new SaveButton(this, 115.0f, 226.0f));
			widgets.add(new FreeButton(this, 230.0f, 226.0f));
			widgets.add(new MessageButton(this, 344.0f, 226.0f));
			widgets.add(new QnaButton(this, 686.0f, 226.0f));

			// The boolean passed to StarButton and MoreButton is false only when both checks hold,
			// and true otherwise.
			if (Integer.parseInt(DataManager.getInstance().getUserData14()) < 2
					&& GlobalState.getGlobalInstance().readSlotSix() < 3186) {
				widgets.add(new StarButton(this, 458.0f, 226.0f, false));
				widgets.add(new MoreButton(this, 572.0f, 226.0f, false));
			} else {
				widgets.add(new StarButton(this, 458.0f, 226.0f, true));
				widgets.add(new MoreButton(this, 572.0f, 226.0f, true));
			}

			widgets.add(new PlantButton(this, 665.0f, 6.0f));

			widgets.add(new GardenButton(this, 0.0f));

			Locale locale = activity.getResources().getConfiguration().locale;
			String country = locale.getCountry();
			String language = locale.getLanguage();

		} else {
			widgets.add(new GardenButton(this, 100.0f));
		}

		// Added last for both kinds of player, so the settings panel and these two buttons draw
		// above the rest and get touches last.
		widgets.add(new SettingPanel());
		widgets.add(new ManualButton(this));
		widgets.add(new SettingButton(this));

	}

	/**
	 * Counts frames for the current intro page and is reset to 0 at each page change.
	 */
	int frameCounter = 0;
	private boolean showingFirstFrame = true;
	private boolean showingSecondFrame = false;

	public boolean getConrolOut() {
		return controlOut;
	}


	public void update() {

		// While playerRank is 0, offsetY is copied from the bottom of adLayout on every update.
		if (GlobalState.getGlobalInstance().playerRank == 0)
			GlobalState.getGlobalInstance().offsetY = activity.adLayout.getBottom();

		// Each widget is updated in list order, then the mascot.
		for (int i = 0; i < widgets.size(); i++) {
			((GameActor) widgets.get(i)).update(0);
		}

		mascot.update(0);

	}

	public void drawFrame() {

		// When suspended, nothing is drawn, not even the intro pages.
		if (suspended)
			return;
		if (state == stateManual) {
			// intro manual pages, each shown for 20 frames
			if (showingFirstFrame) {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
						R.drawable.sweet_garden_manual_0, true), 0, 0, null);
				// With frameCounter starting at 0, the page is drawn on 20 calls; on the 20th the
				// counter reaches 20, resets and the next page is selected.
				frameCounter = frameCounter + 1;
				if (frameCounter >= 20) {
					frameCounter = 0;
					showingFirstFrame = false;
					showingSecondFrame = true;
				}
			} else if (showingSecondFrame) {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
						R.drawable.sweet_garden_manual_1, true), 0, 0, null);
				frameCounter = frameCounter + 1;
				if (frameCounter >= 20) {
					frameCounter = 0;
					// Both flags are now false, so the next call reaches the transition branch,
					// which draws nothing for that one frame.
					showingSecondFrame = false;
				}
			} else {

				// This runs only once, because state never returns to stateManual.
				state = stateMain;

				// 1회 유저 확인
				SharedPreferences sharedPref = activity.getSharedPreferences("SETTING", activity.MODE_PRIVATE);
				// ANIMATION_MANUAL is false only on the first pass, so message 14401300 is sent
				// once per install.
				boolean animFlag = sharedPref.getBoolean("ANIMATION_MANUAL", false);

				if (!animFlag) {
					uiHandler.sendEmptyMessage(14401300);
					SharedPreferences.Editor editor = sharedPref.edit();
					editor.putBoolean("ANIMATION_MANUAL", true);
					editor.commit();

				}


				// -1 and then 0 go to the settings handler in this order, once the main screen
				// begins.
				settingsHandler.sendEmptyMessage(-1);
				settingsHandler.sendEmptyMessage(0);

				// The intro pages are drawn only in the manual state, which is now left for good,
				// so their bitmaps are released here.
				BitmapManager
						.getInstance()
						.recycleBitmap2(R.drawable.sweet_garden_manual_0);
				BitmapManager
						.getInstance()
						.recycleBitmap2(R.drawable.sweet_garden_manual_1);

			}
		} else if (state == stateMain) {
			// A failure drawing the background or panel is only logged; the widgets and mascot
			// below still draw.
			try {

				backgroundPattern.draw(canvas, 0.f);

				// New players have no bottom panel, matching the reduced widget set from
				// initWidgets.
				if (!newPlayer)
					canvas.drawBitmap(
							BitmapManager.getInstance().getBitmap(
									R.drawable.main_bottom_panel, true),
							0.0f, scaleByDensity(202.0f), null);


			} catch (Exception e) {

				LogUtil.verbose("StartGameView", this, "onDraw() Error");
			}

			// Widgets paint in list order and the mascot last, so the mascot is always on top.
			for (int i = 0; i < widgets.size(); i++)
				((GameActor) widgets.get(i)).draw(canvas, 0);
			
			mascot.draw(canvas, 0);

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// 100 means the current volume has not been read yet
		if (GlobalState.getGlobalInstance().pageIndex == 100) {
			// Caches the music stream's volume in pageIndex the first time a key is pressed.
			AudioManager am = (AudioManager) GlobalState.getGlobalInstance()
					.getAppContext()
					.getSystemService(appContext.AUDIO_SERVICE);
			int current = am.getStreamVolume(AudioManager.STREAM_MUSIC);

			GlobalState.getGlobalInstance().pageIndex = current;

		}

		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {

			// Raises the cached volume by one up to 15, e.g. 14 becomes 15 and is applied; at 15
			// the key is still consumed but nothing changes.
			if (GlobalState.getGlobalInstance().pageIndex != 15) {
				GlobalState.getGlobalInstance().pageIndex++;
				AudioManager audiomanager = (AudioManager) GlobalState
						.getGlobalInstance()
						.getAppContext()
						.getSystemService(appContext.AUDIO_SERVICE);
				audiomanager.setStreamVolume(AudioManager.STREAM_MUSIC,
						GlobalState.getGlobalInstance().pageIndex,
						AudioManager.FLAG_SHOW_UI);
			}

			return true;
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {

			// Mirrors the volume-up branch with a floor of 0.
			if (GlobalState.getGlobalInstance().pageIndex != 0) {
				GlobalState.getGlobalInstance().pageIndex--;
				AudioManager audiomanager = (AudioManager) GlobalState
						.getGlobalInstance()
						.getAppContext()
						.getSystemService(appContext.AUDIO_SERVICE);
				audiomanager.setStreamVolume(AudioManager.STREAM_MUSIC,
						GlobalState.getGlobalInstance().pageIndex,
						AudioManager.FLAG_SHOW_UI);
			}

			return true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Once another activity has been launched, back does nothing here.
			if (controlOut)
				return true;

			if (state != stateManual) {
				// With the settings panel open, back only closes it, matching an outside touch in
				// onTouchEvent.
				if (settingsOpen) {
					settingsOpen = false;
					settingsHandler.sendEmptyMessage(msgCloseSettings);
					deactivateWidget(1038970);
					return true;
				}
				// A positive getPlantData15 value for the current slot is taken back with
				// subtractPlantData7 and then cleared to 0, and sorted is set, before the activity
				// closes.
				int planterId = Integer.parseInt(DataManager.getInstance()
						.getPlantData15(
								GlobalState.getGlobalInstance().getUserSlot(),
								false));
				if (planterId > 0) {
					DataManager.getInstance().subtractPlantData7(
							GlobalState.getGlobalInstance().getUserSlot(),
							planterId, false);
					DataManager.getInstance().setPlantData15(
							GlobalState.getGlobalInstance().getUserSlot(), 0,
							false);
					GlobalState.getGlobalInstance().sorted = true;
				}
				activity.finish();
			}
			activity.finish();
			return true;

		} else if (keyCode == KeyEvent.KEYCODE_SEARCH)
			return true;

		return super.onKeyDown(keyCode, event);
	}

	public void handleAction(int action) {
		// Busy-waits for any other caller to finish; this blocks the calling thread instead of
		// queueing the action.
		while (actionLock)
			;
		actionLock = true;

		switch (action) {
		case 14400100:

			LogUtil.info("StartGameView", this, "ACTION_BUTTON_START_MOLE");

			// Set before startActivity so touches and the back key are ignored while the next
			// screen opens; it stays true until setControlOut(false) is called.
			setControlOut(true);

			Intent intent = new Intent(appContext, GameMainActivity.class);

			activity.startActivity(intent);
			break;
		case 14400210:

			LogUtil.info("StartGameView", this, "ACTION_BUTTON_START_MOLE");

			setControlOut(true);

			Intent intent1 = new Intent(appContext, MoleActivity.class);
			activity.startActivity(intent1);

			break;
		case 14400220:

			LogUtil.info("StartGameView", this, "ACTION_BUTTON_START_SNAKE");

			setControlOut(true);

			Intent intentb = new Intent(appContext, SnakeActivity.class);
			activity.startActivity(intentb);

			break;
		case 14400300:
			LogUtil.info("StartGameView", this, "ACTION_BUTTON_MANUAL");
			// Unlike the game launches, this does not set controlOut, so the screen keeps taking
			// input.
			Intent intentS = new Intent(appContext, StartActivity.class);
			intentS.putExtra("FROM_GAME", true);

			activity.startActivity(intentS);

			break;
		case 14400400:
			LogUtil.info("StartGameView", this, "ACTION_BUTTON_SLEEP");
			// Flips the flag with setFlagCG and stores whatever isLockedC returns afterwards as
			// SLEEP_MODE, then tells the UI handler which way it went.
			if (GlobalState.getGlobalInstance().isLockedC()) {
				GlobalState.getGlobalInstance().setFlagCG(false);

				SharedPreferences sharedPref = activity
						.getSharedPreferences("SETTING",
								android.content.Context.MODE_PRIVATE);

				SharedPreferences.Editor editor = sharedPref.edit();
				editor.putBoolean("SLEEP_MODE",
						GlobalState.getGlobalInstance().isLockedC());
				editor.commit();

				uiHandler.sendEmptyMessage(msgSleepOff);


			} else {
				GlobalState.getGlobalInstance().setFlagCG(true);

				SharedPreferences sharedPref = activity
						.getSharedPreferences("SETTING",
								android.content.Context.MODE_PRIVATE);

				SharedPreferences.Editor editor = sharedPref.edit();
				editor.putBoolean("SLEEP_MODE",
						GlobalState.getGlobalInstance().isLockedC());
				editor.commit();

				uiHandler.sendEmptyMessage(msgSleepOn);
			}

			break;

		case 14400500:

			LogUtil.info("StartGameView", this, "ACTION_BUTTON_SETTING");

			// From now on onTouchEvent offers touches only to the widget with id 1038970.
			settingsOpen = true;
			settingsHandler.sendEmptyMessage(msgShowSettings);

			activateWidget(1038970);
			break;
		case 14400600:

			LogUtil.info("StartGameView", this, "ACTION_BUTTON_PRESENT");

			// The gift check runs on its own thread, so this call returns without waiting.
			new Thread(new GiftCheckRunnable(this)).start();

			break;
		case 14400700:

			LogUtil.info("StartGameView", this, "ACTION_BUTTON_SAVE");

			// The saving progress is queued before the ServerCheckRunnable thread starts, so the
			// thread's messages always follow it.
			uiHandler.sendEmptyMessage(msgShowSaveProgress);

			new Thread(new ServerCheckRunnable(this)).start();
			break;
		// these actions are forwarded to the UI handler unchanged
		case 14400750:
			uiHandler.sendEmptyMessage(14400750);

			break;
		case 14400770:
			uiHandler.sendEmptyMessage(14400770);

			break;
		case 14400780:
			uiHandler.sendEmptyMessage(14400780);

			break;
		case 14400800:
			uiHandler.sendEmptyMessage(14400800);

			break;
		case 14400850:
			uiHandler.sendEmptyMessage(14400850);

			break;
		case 14400900:
			uiHandler.sendEmptyMessage(14400900);

			break;

		case 14401200:

			// The mascot is hidden whichever message is sent; users with a getUserData14 value
			// above 1 get 14401100, others 14401200.
			mascot.hidden = true;

			if (Integer.parseInt(DataManager.getInstance().getUserData14()) > 1)
				uiHandler.sendEmptyMessage(14401100);
			else
				uiHandler.sendEmptyMessage(14401200);

			break;
		case 14401400:

			new Thread(new NoticeLoadRunnable(this)).start();

			break;

		case 14500200:
			uiHandler.sendEmptyMessage(14500200);

			break;

		default:
			break;
		}

		// Released after the switch, so a case that throws would leave the lock held.
		actionLock = false;
	}

	public void setControlOut(boolean status) {
		controlOut = status;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		LogUtil.info("StartGameView", this, "onTouchEvent : " + event.getAction());
		// All touches are consumed, and ignored, while controlOut is set or the intro is showing.
		if (controlOut)
			return true;
		if (state == stateManual)
			return true;

		// Only the first pointer's position is used.
		touchX = event.getX(0);
		touchY = event.getY(0);

		if (event.getAction() == MotionEvent.ACTION_DOWN) {

			// While settings are open, a DOWN on the panel toggles one option and keeps the panel
			// open; a DOWN anywhere else closes it.
			if (settingsOpen) {

				for (int i = 0; i < widgets.size(); i++) {
					if (((GameActor) widgets.get(i)).getId() == 1038970) {
						if (((GameActor) widgets.get(i)).onTouch(touchX, touchY,
								event.getAction())) {
							SoundManager.getInstance().playSfx(
									R.raw.sound_push_button);

							// Each option type toggles its own GlobalState flag by reading the
							// current value and setting the opposite.
							switch (((GameActor) widgets.get(i)).getType()) {
							case 1789041:

								if (GlobalState.getGlobalInstance()
										.hasTrophyFlag()) {
									GlobalState.getGlobalInstance().setFlagBV(
											false);
								} else {

									GlobalState.getGlobalInstance().setFlagBV(
											true);
								}

								break;
							case 1789030:

								if (GlobalState.getGlobalInstance()
										.hasGiftFlag()) {
									GlobalState.getGlobalInstance().setFlagBS(
											false);

									// Besides flipping the flag, this option pauses or restarts
									// the background music at once.
									SoundManager.getInstance().pauseBgm();
								} else {
									GlobalState.getGlobalInstance().setFlagBS(
											true);

									SoundManager.getInstance().playBgm(true,
											0.45f);
								}

								break;
							case 1789020:

								if (GlobalState.getGlobalInstance()
										.hasBonusFlag()) {
									GlobalState.getGlobalInstance().setFlagBR(
											false);
								} else {
									GlobalState.getGlobalInstance().setFlagBR(
											true);
								}

								break;
							case 1789040:

								if (GlobalState.getGlobalInstance()
										.hasEventFlag()) {
									GlobalState.getGlobalInstance().setFlagBT(
											false);
								} else {
									GlobalState.getGlobalInstance().setFlagBT(
											true);
								}

								break;
							case 1789042:
								if (GlobalState.getGlobalInstance()
										.hasPlanterFlag()) {
									// Turning this option on shows a two-choice dialog and sets
									// the flag right away, without waiting for the user's choice.
									GlobalState.getGlobalInstance().setFlagBW(
											false);
								} else {

									SettingPreferences.getInstance()
									.init(activity);
									DialogBuilder builder = new DialogBuilder(
											activity);
									builder.setTitle(R.string.app_name)
											.setMessageRes(
													R.string.title_battry_type)
											.setPositiveButton(
													R.string.battery_original,
													new SetModeOneListener(this))
											.setNegativeButton(
													R.string.battery_color,
													new SetModeTwoListener(this));
									MessageDialog.showBuilt(builder);

									GlobalState.getGlobalInstance().setFlagBW(
											true);
								}

								break;
							case 1789043:

								if (GlobalState.getGlobalInstance()
										.hasMedalFlag()) {
									GlobalState.getGlobalInstance().setFlagBX2(
											false);
								} else {

									GlobalState.getGlobalInstance().setFlagBX2(
											true);
								}

								break;
							case 1789044:

								if (GlobalState.getGlobalInstance()
										.hasRecordFlag()) {
									GlobalState.getGlobalInstance().setFlagBY2(
											false);
								} else {

									GlobalState.getGlobalInstance().setFlagBY2(
											true);
								}

								break;
							case 1789045:

								if (GlobalState.getGlobalInstance()
										.hasBadgeFlag()) {
									GlobalState.getGlobalInstance().setFlagBZ(
											false);
								} else {

									GlobalState.getGlobalInstance().setFlagBZ(
											true);
								}
								break;

							case 1789050:

								if (GlobalState.getGlobalInstance()
										.hasQuestFlag()) {
									GlobalState.getGlobalInstance().setFlagBU(
											false);
								} else {

									GlobalState.getGlobalInstance().setFlagBU(
											true);
								}
								
								break;
							default:
								break;
							}

							// Settings are saved after every handled panel touch, including an
							// unknown type that toggled nothing.
							activity.saveSettings();
							return true;
						}
					}
				}
				settingsHandler.sendEmptyMessage(msgCloseSettings);
				deactivateWidget(1038970);
				settingsOpen = false;
				return true;

			}

			// Every widget gets the DOWN event, even after one accepts it, so overlapping widgets
			// can both react.
			for (int i = 0; i < widgets.size(); i++) {

				((GameActor) widgets.get(i)).onTouch(touchX, touchY,
						event.getAction());

			}

		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {

		} else if (event.getAction() == MotionEvent.ACTION_UP) {

		}

		// Returning true for every event keeps the rest of each gesture coming to this view.
		return true;

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
		// Size changes are only logged; drawing uses fixed layout positions scaled by
		// scaleByDensity.
		LogUtil.info("StartGameView", this, "surfaceChanged()");
	}

	SurfaceHolder holder;

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		LogUtil.info("StartGameView", this, "surfaceCreated()");
		// Clears paused so a recreated surface starts drawing again.
		paused = false;
		gameThread = new GameDrawThread(this, this.holder);
		gameThread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		LogUtil.info("StartGameView", this, "surfaceDestroyed()");
		// The join is retried until it returns without an exception, so the UI thread blocks here
		// until gameThread ends.
		destroyed = true;
		boolean retry = true;
		while (retry) {
			try {
				gameThread.join();
				retry = false;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
