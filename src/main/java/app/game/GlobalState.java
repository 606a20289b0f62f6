package app.game;

import java.util.ArrayList;
import java.util.Random;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.configure.ConfigureActivity;
import toast.sweetgarden.game.GameMainActivity;
import toast.sweetgarden.game.StartGameActivity;

import ts.util.device.PhoneInfo;
import ts.util.web.UserLoader;
import weather.util.AppContext;
import weather.util.LicenseChecker;
import weather.util.RandomPool;
import weather.util.SktDrmChecker;
import weather.util.StringAesEncryptor;

/**
 * State shared by every screen, service and thread. The values of the user row and of the current
 * plant row stay in DataManager: each getter reads them there and each setter writes them there,
 * so the push and sync methods have nothing left to write locally. The settings are kept here
 * while the app runs; the activities load them from the "SETTING" preferences. The first call
 * must come from the main thread, because the handlers are made with the object.
 */
public class GlobalState {

	/** 80991010 and 80991011 T store, 80991020 olleh market, 80991030 Google Play. */
	public static int marketCode = 80991030;
	/** The market whose purchases go through BillingHelper. */
	public static int defaultMarketCode = 80991030;
	public static int goldCap;
	/** Set where the market's licence check passes. */
	public static boolean initialized = false;
	/**
	 * [1] is 20000 when the user row came from another device and 30000 when it failed its check;
	 * [6] is 3000 when the server marks the user.
	 */
	public static long[] achievements = new long[7];

	private static GlobalState instance = null;

	Handler uiHandler;
	private Handler syncHandler;

	// screen size, scales and frame constants
	public float scaleMulX = 1.0f, scaleMulY = 1.0f, scaleX = 1.0f, scaleY = 1.0f, widthScale = 1.0f, heightScale = 1.0f;
	public float density, ratio = 1.0f, offsetX = 800.0f, offsetY, offsetAltX, offsetAltY;
	public float maxX, maxYLimit, minY, minYBound, sprayWidth, sprayHeight;
	public float gravity = 0.05f, gravityConstant = 0.05f, animationStep = 0.05f;
	public long duration = 50L;
	public Paint titlePaint, captionPaint, footerPaint, bodyTextPaint, labelPaint, textPaint, strokePaint;
	public int[] goldIcons, silverIcons;
	private int screenWidth, screenHeight;
	private boolean positionSet = false;

	// screen state
	/** 1044410 game screen, 1044420 configure screen. */
	public int level;
	public int stage, tick, combo, ratioInt, totalMedal;
	/** Music volume 0..15; 100 until it has been read. */
	public int pageIndex = 100;
	/** 1 when the user bought the ad-free item (user data37). */
	public int playerRank;
	public boolean pendingSave, sorted, dirty;

	private Context appContext;
	GameMainActivity gameActivity;
	private ConfigureActivity configureActivity;
	private StartGameActivity startGameActivity;
	private FrameLayout rootView;
	private volatile boolean usingDb = false;

	// settings
	private boolean soundOn = true, bgmOn = true, vibrationOn = true, alarmOn = true, weatherOn = false;
	private boolean batteryOn = true, animationOn = true, dialogOn = true, notificationOn = true;
	private boolean sleepMode = false, agreeLoc = false, newPlant = false;
	private int bgm, hopeGo;

	// device and rows
	private String phoneNumber, deviceId, phoneNumberEnc, deviceIdEnc;
	private boolean userRowValid = true;
	private int userSlot;
	private int plantId = -1;
	private int[] slotIds;
	private int giftMedal, giftGold, giftSilver;

	// sprites kept while the game screen is away
	private ArrayList plantList = new ArrayList();
	private ArrayList deletedList = new ArrayList();
	private ArrayList rankList = null;

	// shop and configure selections
	private int selectedItem, itemGold, itemSilver, shopTab, selectedIndex, packageType, packagePrice, packageMedals;
	private String itemCash = "";
	private boolean packageLocked, touchReleased, centred, gaugeBusy, upgradeLocked, upgradePending, shopPanelDone;
	private boolean manualMode, infoShown, firstLaunch = true;
	private int[] rankIcons = { -1, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	private String[] rankTexts = { "", "", "" };
	private int selectedBoxItem = -1;
	private float shopSpeed, lastDelta, shopScroll, shopScrollBase, seedScroll, seedScrollBase, boxScroll, boxScrollBase;

	// written by the screens, read by none
	private boolean gameRunning, running, guideFlag, nameRegistered;
	private float prevScale;
	private int musicTaps, eightMax, nineMax, tenMax, elevenMax;

	protected GlobalState() {
		uiHandler = new SaveHandler(this);
		syncHandler = new SyncHandler(this);
	}

	public static synchronized GlobalState getGlobalInstance() {
		if (instance == null)
			instance = new GlobalState();
		return instance;
	}

	public static GlobalState getInstance() {
		return getGlobalInstance();
	}

	// ---------------------------------------------------------------- market and licence

	public static String storeName() {
		switch (marketCode) {
		case 80991010:
		case 80991011:
			return "tstore";
		case 80991020:
			return "ollehmarket";
		case 80991030:
			return "googlplay";
		}
		return null;
	}

	/**
	 * Runs the licence check of the build's market. A refused T store or olleh check shows its
	 * dialog and ends the process; SktDrmChecker sets initialized when its service connects.
	 */
	public void initStore(Activity activity) {
		switch (marketCode) {
		case 80991010:
		case 80991011:
			new SktDrmChecker(activity).check();
			break;
		case 80991020:
			initialized = LicenseChecker.checkLicense(activity);
			break;
		case 80991030:
			AppContext.context = activity.getApplicationContext();
			initialized = true;
			break;
		}
	}

	/** True when the last user row handed over failed its check. */
	public boolean hasRankChanged() { return !userRowValid; }

	// ---------------------------------------------------------------- screens and handlers

	public void setAppContext(Context context) { appContext = context; }
	public Context getAppContext() { return appContext; }
	public void setGameActivity(GameMainActivity activity) { gameActivity = activity; }
	public GameMainActivity getGameActivity() { return gameActivity; }
	public void setConfigureActivity(ConfigureActivity activity) { configureActivity = activity; }
	public ConfigureActivity getConfigureActivity() { return configureActivity; }
	public ConfigureActivity getConfigureActivityAlt() { return configureActivity; }
	public void setActivity(StartGameActivity activity) { startGameActivity = activity; }
	public void setRootView(FrameLayout view) { rootView = view; }
	public View getRootView() { return rootView; }
	/** The screens hand themselves over here; nothing needs them. */
	public void noopActivity(Activity activity) { }
	public void setLevel(int level) { this.level = level; }
	public void setUsingDb(boolean using) { usingDb = using; }
	public boolean logUsingDb() { return usingDb; }
	public void setGameRunning(boolean running) { gameRunning = running; }
	public void setRunning(boolean running) { this.running = running; }
	public void sendHandlerMessage(int what) { uiHandler.sendEmptyMessage(what); }

	/** Shows a face code such as 331508 on the game screen. */
	public void sendMessageInt(int faceCode) {
		if (gameActivity != null)
			gameActivity.sendFaceMessage(faceCode);
	}

	/** Gives the plant the face its current values call for, on the main thread. */
	public void sendPaused() { uiHandler.post(new FaceRestoreTask(this)); }

	public void delayedMessage(long delay) { uiHandler.postDelayed(new FaceRestoreTask(this), delay); }

	/** Shows the background just chosen in the shop. */
	public void resumeGame() {
		gameActivity.refreshBackground();
		gameActivity.startFadeIn();
	}

	/** Shows the pot just bought. */
	public void stopGame() { gameActivity.resetPotFrames(); }

	// ---------------------------------------------------------------- screen size and paints

	public void setSize(int width, int height) {
		screenWidth = width;
		screenHeight = height;
		positionSet = true;
	}

	public boolean hasPosition() { return positionSet; }
	public int getOffsetX() { return screenWidth; }
	public int getOffsetY() { return screenHeight; }

	/** Scales against the 800x480 design size. */
	public void setCursor(float x, float y) {
		scaleMulX = x;
		scaleMulY = y;
	}

	public float scaleMulXFactor(float value) { return scaleMulX * value; }
	public float scaleMulYFactor(float value) { return scaleMulY * value; }

	/**
	 * Coins fly to the gold and silver counts of BuffPanel, at (510, 28) and (647, 28) in design
	 * units.
	 */
	public void computeScreenMetrics() {
		scaleX = widthScale = scaleMulX;
		scaleY = heightScale = ratio = scaleMulY;
		density = scaleMulX * 14.0f;
		maxYLimit = scaleMulX * 510.0f;
		maxX = scaleMulX * 647.0f;
		minY = minYBound = scaleMulY * 28.0f;
		sprayWidth = scaleMulX * 120.0f;
		sprayHeight = scaleMulY * 120.0f;
	}

	public void initPaints() {
		titlePaint = newPaint(24.0f, Color.WHITE);
		captionPaint = newPaint(20.0f, Color.WHITE);
		footerPaint = newPaint(18.0f, Color.DKGRAY);
		bodyTextPaint = newPaint(20.0f, Color.DKGRAY);
		labelPaint = newPaint(18.0f, Color.WHITE);
		textPaint = newPaint(40.0f, Color.WHITE);
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	}

	private Paint newPaint(float size, int color) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(size * scaleMulY);
		paint.setColor(color);
		return paint;
	}

	/** Frame constants and the digit images of CoinSprite; [10] is drawn after the digits. */
	public void init2() {
		gravity = gravityConstant = animationStep = 0.05f;
		duration = 50L;
		goldIcons = new int[] { R.drawable.number_gold_0, R.drawable.number_gold_1, R.drawable.number_gold_2,
				R.drawable.number_gold_3, R.drawable.number_gold_4, R.drawable.number_gold_5, R.drawable.number_gold_6,
				R.drawable.number_gold_7, R.drawable.number_gold_8, R.drawable.number_gold_9, R.drawable.coin_gold };
		silverIcons = new int[] { R.drawable.number_silver_0, R.drawable.number_silver_1, R.drawable.number_silver_2,
				R.drawable.number_silver_3, R.drawable.number_silver_4, R.drawable.number_silver_5,
				R.drawable.number_silver_6, R.drawable.number_silver_7, R.drawable.number_silver_8,
				R.drawable.number_silver_9, R.drawable.coin_silver };
	}

	// ---------------------------------------------------------------- settings

	public void setSoundOn(boolean on) { soundOn = on; }
	public void setBonusFlag(boolean on) { soundOn = on; }
	public void setFlagBR(boolean on) { soundOn = on; }
	public boolean hasBonusFlag() { return soundOn; }

	public void setBgmOn(boolean on) { bgmOn = on; }
	public void setGiftFlag(boolean on) { bgmOn = on; }
	public void setFlagBS(boolean on) { bgmOn = on; }
	public boolean hasGiftFlag() { return bgmOn; }

	public void setVibrationOn(boolean on) { vibrationOn = on; }
	public void setVibrateOn(boolean on) { vibrationOn = on; }
	public void setEventFlag(boolean on) { vibrationOn = on; }
	public void setFlagBT(boolean on) { vibrationOn = on; }
	public boolean hasEventFlag() { return vibrationOn; }

	public void setAlarmOn(boolean on) { alarmOn = on; }
	public void setQuestFlag(boolean on) { alarmOn = on; }
	public void setFlagBU(boolean on) { alarmOn = on; }
	public boolean hasQuestFlag() { return alarmOn; }

	public void setWeatherOn(boolean on) { weatherOn = on; }
	public void setTrophyFlag(boolean on) { weatherOn = on; }
	public void setFlagBV(boolean on) { weatherOn = on; }
	public boolean hasTrophyFlag() { return weatherOn; }

	public void setBatteryOn(boolean on) { batteryOn = on; }
	public void setPlanterFlag(boolean on) { batteryOn = on; }
	public void setFlagBW(boolean on) { batteryOn = on; }
	public boolean hasPlanterFlag() { return batteryOn; }

	public void setAnimationOn(boolean on) { animationOn = on; }
	public void setMedalFlag(boolean on) { animationOn = on; }
	public void setFlagBX2(boolean on) { animationOn = on; }
	public boolean hasMedalFlag() { return animationOn; }

	public void setDialogOn(boolean on) { dialogOn = on; }
	public void setRecordFlag(boolean on) { dialogOn = on; }
	public void setFlagBY2(boolean on) { dialogOn = on; }
	public void setDialogSettingOn(boolean on) { dialogOn = on; }
	public boolean hasRecordFlag() { return dialogOn; }
	public boolean hasDialogFlag() { return dialogOn; }
	public boolean isDialogSettingOn() { return dialogOn; }

	public void setStopActivityVisible(boolean on) { notificationOn = on; }
	public void setBadgeFlag(boolean on) { notificationOn = on; }
	public void setFlagBZ(boolean on) { notificationOn = on; }
	public void setNotificationOn(boolean on) { notificationOn = on; }
	public boolean hasBadgeFlag() { return notificationOn; }
	public boolean isNotificationOn() { return notificationOn; }

	public void setSleepMode(boolean on) { sleepMode = on; }
	public void setFlagCG(boolean on) { sleepMode = on; }
	public boolean isLockedC() { return sleepMode; }

	public void setAgreeLoc(boolean on) { agreeLoc = on; }
	public void setFlagBQ(boolean on) { agreeLoc = on; }
	public boolean isLoading() { return agreeLoc; }

	/** The BGM track index that SoundManager.playBgmTrack takes. */
	public void setBgmAndPlay(int track) { bgm = track; }
	public int getBgmResource() { return bgm; }
	public void setHopeGo(int value) { hopeGo = value; }
	public void setNewPlant(boolean value) { newPlant = value; }

	/** Writes the keys that ConfigureActivity.initSettings reads. */
	public void saveSettings() {
		SharedPreferences.Editor editor = appContext.getSharedPreferences("SETTING", Context.MODE_PRIVATE).edit();
		editor.putBoolean("AGREE_LOC", agreeLoc);
		editor.putBoolean("SND_ON", soundOn);
		editor.putBoolean("BGM_ON", bgmOn);
		editor.putBoolean("VIB_ON", vibrationOn);
		editor.putBoolean("ALARM_ON", alarmOn);
		editor.putBoolean("WEA_ON", weatherOn);
		editor.putBoolean("BAT_ON", batteryOn);
		editor.putBoolean("ANI_ON", animationOn);
		editor.putBoolean("DIA_ON", dialogOn);
		editor.putBoolean("STOP_ACTIVITY_VISIBLE", notificationOn);
		editor.commit();
	}

	// ---------------------------------------------------------------- device and names

	/** Phone number and device id from PhoneInfo, and their encrypted forms. */
	public void loadPhoneInfo() {
		String[] info = PhoneInfo.getDeviceInfo(appContext);
		StringAesEncryptor encryptor = new StringAesEncryptor();
		phoneNumber = info[0];
		deviceId = info[1];
		phoneNumberEnc = encryptor.encryptToHex(phoneNumber);
		deviceIdEnc = encryptor.encryptToHex(deviceId);
	}

	public String getPhoneNumber() { return phoneNumber; }
	public String getDeviceId() { return deviceId; }
	public String getPhoneNumberEnc() { return phoneNumberEnc; }
	public String getDeviceIdEnc() { return deviceIdEnc; }

	/** The user's nickname. */
	public String getUserKey() { return data().getUserNote(); }
	public String getRankLabel() { return getUserKey(); }

	/** The plant's name, "No Name" until it is named. */
	public String getPlayerName() { return data().getPlantData21(plantId, true); }
	public String getPlayerNameRaw() { return getPlayerName(); }
	public void setPlayerName(String name) { data().setPlantData21(plantId, name, true); }
	public void setNameRegistered(boolean registered) { nameRegistered = registered; }

	/** A paid rename changed the gold; the user row goes to the server. */
	public void applyNameChange() { startSaveThread(); }

	public boolean isFirstLaunch() { return firstLaunch; }
	public void setFirstLaunch(boolean first) { firstLaunch = first; }

	/** The kind of the plant, e.g. "Rose". */
	public String getStatusText() { return appContext.getString(data().getPlantNameRes(readCounterThree())); }
	/** The day the plant was planted. */
	public String getNoticeText() { return data().getPlantData19(plantId, true); }

	// ---------------------------------------------------------------- user row (DataManager)
	// data4 gold, data5 silver, data6 deposit boxes, data7 hope, data8 combo count, data9 water,
	// data10 spray, data11 scissors, data12 cleaning, data14 plant count, data36 medals.

	private DataManager data() { return DataManager.getInstance(); }

	/**
	 * The row from DataManager.loadUserData2, null when it failed its check. Only the ad-free flag
	 * is kept, because the screens read it as a field.
	 */
	public void setUserData2(String[] row) {
		userRowValid = row != null;
		if (row != null)
			playerRank = Integer.parseInt(row[36]);
	}

	public void setGroupIndex(int adFree) { playerRank = adFree; }
	public int getPlayerRank() { return playerRank; }

	public int readScore(boolean verified) { return Integer.parseInt(data().getUserData4()); }
	public int getGold(boolean verified) { return readScore(verified); }
	public void setGold(int coin) { data().addUserData4(coin); }
	public void setGoldInt(int amount) { data().addUserData4(amount); }
	public boolean spendCash(int price) { return spendGold(price); }

	/** Pays price in gold; false and nothing paid when the gold is short. */
	public boolean spendGold(int price) {
		int gold = readScore(true);
		if (gold < price)
			return false;
		data().setUserData4(gold - price);
		return true;
	}

	public int readScoreB(boolean verified) { return Integer.parseInt(data().getUserData5()); }
	public int readTimer(boolean verified) { return readScoreB(verified); }
	public int readCoins(boolean verified) { return readScoreB(verified); }
	public int readSilverBase(boolean verified) { return readScoreB(verified); }
	public int getSilver(boolean verified) { return readScoreB(verified); }
	public int readFertilizerCount(boolean verified) { return readScoreB(verified); }
	public void setSilver(int coin) { data().addUserData5(coin); }
	public void setSilverInt(int amount) { data().addUserData5(amount); }
	public boolean spendCoins(int price) { return spendSilver(price); }

	public boolean spendSilver(int price) {
		int silver = readScoreB(true);
		if (silver < price)
			return false;
		data().setUserData5(silver - price);
		return true;
	}

	/** Pays in gold and saves the user on the server; a failed save gives the gold back. */
	public boolean deductGold(int price) {
		if (!spendGold(price))
			return false;
		if (saveAllFlag())
			return true;
		setGoldInt(price);
		return false;
	}

	public boolean deductSilver(int price) {
		if (!spendSilver(price))
			return false;
		if (saveAllFlag())
			return true;
		setSilverInt(price);
		return false;
	}

	public int readScoreAlt(boolean verified) { return Integer.parseInt(data().getUserData36()); }
	public void setMedalCount(int medals) { data().setUserData36(readScoreAlt(true) + medals); }
	public void spendMedal(int medals) { data().setUserData36(readScoreAlt(true) - medals); }

	public int getHopeValue(boolean verified) { return Integer.parseInt(data().getUserData7()); }
	public int readHopeCount(boolean verified) { return getHopeValue(verified); }
	public void setAreaSix(int hope) { data().setUserData7(hope); }

	public int readComboCount() { return Integer.parseInt(data().getUserData8()); }
	/** A caught water drop adds to the combo, and so does each milestone reward. */
	public void addCombo() { data().setUserData8(readComboCount() + 1); }
	public void setComboCount(int combo) { data().setUserData8(combo); }

	/** Stocks hold up to two bottles of 40000. */
	public int readCountG() { return Integer.parseInt(data().getUserData9()); }
	public void addWater(int amount) { data().setUserData9(Math.min(readCountG() + amount, 80000)); }
	public void useWater(int used) { data().setUserData9(Math.max(readCountG() - used, 0)); }

	public int readCountI() { return Integer.parseInt(data().getUserData10()); }
	public void addSpray(int amount) { data().setUserData10(Math.min(readCountI() + amount, 80000)); }
	public void useSpray(int used) { data().setUserData10(Math.max(readCountI() - used, 0)); }
	public void setSprayCount(int stock) { data().setUserData10(stock); }

	public int readCountK() { return Integer.parseInt(data().getUserData11()); }
	public void addScissors(int amount) { data().setUserData11(Math.min(readCountK() + amount, 80000)); }
	public void useScissors(int used) { data().setUserData11(Math.max(readCountK() - used, 0)); }

	public int readCountM() { return Integer.parseInt(data().getUserData12()); }
	public void addCleaning(int amount) { data().setUserData12(Math.min(readCountM() + amount, 80000)); }
	public void useCleaning(int used) { data().setUserData12(Math.max(readCountM() - used, 0)); }

	/** Deposit boxes, at most 200. */
	public int getBoxCount(boolean verified) { return Integer.parseInt(data().getUserData6()); }
	public int getDepositLimit(boolean verified) { return getBoxCount(verified); }
	public void addGoldCapped(int boxes) { data().setUserData6(Math.min(getBoxCount(true) + boxes, 200)); }

	public int getUsedBoxCount() { return Integer.parseInt(data().getUserData14()); }
	public int getPlantCountServer() { return getUsedBoxCount(); }
	public int getCounterTwo() { return getUsedBoxCount(); }
	public void updatePlantCount() { data().setUserData14(data().countPlants()); }
	/** Days played. */
	public int readCountN() { return Integer.parseInt(data().getUserData3()); }

	public String getPlantCollection() { return data().getUserData38(); }

	/** Marks the plant kind as collected in the user's collection string. */
	public void markPlantChar(int plantType, char[] collection) {
		int number = data().getPlantTypeNumber(plantType);
		if (number > 0 && number <= collection.length)
			collection[number - 1] = '1';
		data().setUserData38(new String(collection));
	}

	/** Experience 0..10000, level and stored level of background slot i. */
	public int getPlantValue(int slot) { return data().getUserNumber(slot); }
	public int getPlantValueB(int slot) { return data().getPlantLevel(slot); }
	public int getPlantValueC(int slot) { return data().getPlantValue(slot); }

	/**
	 * (true, medals) pays the medals, raises the selected background a level and starts its
	 * experience again; UpgradeGaugeBackground shows the gauge while it is pending and ends it with
	 * (false, ...).
	 */
	public void confirmPurchase(boolean pending, int medals) {
		upgradePending = pending;
		if (pending) {
			spendMedal(medals);
			data().advancePlant(selectedIndex, 1);
			data().setUserNumber(selectedIndex, 0);
		}
	}

	public boolean isBusyB() { return upgradePending; }

	public int getGiftMedal() { return giftMedal; }
	public int getGiftGoldSeed() { return giftGold; }
	public int getGiftSilverSeed() { return giftSilver; }
	public int takeCjPending() { return giftMedal; }
	public int takeCkPending() { return giftGold; }
	public int takeClPending() { return giftSilver; }

	/** Values reach DataManager as they change; these mark where the screens save. */
	public void pushCountA() { }
	public void pushCountC() { }
	public void pushCountG2() { }
	public void pushCountW() { }
	public void pushSlotSixteen() { }
	public void syncLocal() { }

	// ---------------------------------------------------------------- plant row (DataManager)

	/** The row from DataManager.loadPlant2; its _id names the plant the slot methods use. */
	public void setPlantList(String[] row) { plantId = Integer.parseInt(row[0]); }
	public void loadUserStats(String[] row) { setPlantList(row); }

	/** The widget id of the plant on screen. */
	public void setUserSlotInt(int widgetId) { userSlot = widgetId; }
	public int getUserSlot() { return userSlot; }
	public void setSlotIds(int[] ids) { slotIds = ids; }
	public int[] getSlotIds() { return slotIds; }

	private int plantValue(String text) { return Integer.parseInt(text); }

	public int readCounterThree() { return plantValue(data().getPlantData3(plantId, true)); }
	public int readSlotFour() { return plantValue(data().getPlantData4(plantId, true)); }
	public int readSlotFive() { return plantValue(data().getPlantData5(plantId, true)); }
	public int readSlotSix() { return plantValue(data().getPlantData6(plantId, true)); }
	public int readFertilizerScore(boolean verified) { return readSlotSix(); }
	public int readSlotSeven() { return plantValue(data().getPlantData7(plantId, true)); }
	public int readSlotEight() { return plantValue(data().getPlantData8(plantId, true)); }
	public int readSlotNine() { return plantValue(data().getPlantData9(plantId, true)); }
	public int readSlotTen() { return plantValue(data().getPlantData10(plantId, true)); }
	public int readSlotEleven() { return plantValue(data().getPlantData11(plantId, true)); }
	public int readSlotTwelve() { return plantValue(data().getPlantData12(plantId, true)); }
	public int readSlotThirteen() { return plantValue(data().getPlantData13(plantId, true)); }
	public int readSlotFourteen() { return plantValue(data().getPlantData14(plantId, true)); }
	public int readSlotSixteen() { return plantValue(data().getPlantData16(plantId, true)); }

	// DataManager keeps data4, 5, 7, 8, 11 and 12 within 0..10000 and data6 at most 7644.
	public void addLimitedFour(int amount) { data().setPlantData4(plantId, readSlotFour() + amount, true); }
	public void addLimitedFive(int amount) { data().setPlantData5(plantId, readSlotFive() + amount, true); }
	public void subLimitedFive(int amount) { data().setPlantData5(plantId, readSlotFive() - amount, true); }
	public void addLimitedSix(int amount) { data().setPlantData6(plantId, readSlotSix() + amount, true); }
	public void setSixInt(int amount) { addLimitedSix(amount); }
	/** Adds to the growth: 7644 completes the plant, minus the growth revives a dead one at 0. */
	public void addSlotAndSave(int amount, boolean save) { addLimitedSix(amount); }
	public void addLimitedSeven(int amount) { data().setPlantData7(plantId, readSlotSeven() + amount, true); }
	public void setLimitedSeven(int value) { data().setPlantData7(plantId, value, true); }
	public void addCleanliness(int amount) { data().setPlantData8(plantId, readSlotEight() + amount, true); }
	public void addLimitedEleven(int amount) { data().addPlantData11(plantId, amount, true); }
	public void addLimitedTwelve(int amount) { data().addPlantData12(plantId, amount, true); }
	public void addLimitedThirteen(int amount) { data().setPlantData13(plantId, Math.min(readSlotThirteen() + amount, 10000), true); }
	public void setSixteen(int value) { data().setPlantData16(plantId, value, true); }

	/** Insects killed and weeds cut leave the plant. */
	public void removeInsects(int count) { data().setPlantData9(plantId, readSlotNine() - count, true); }
	public void removeWeeds(int count, boolean value) { data().setPlantData10(plantId, readSlotTen() - count, true); }
	public void setThirteen(int value) { musicTaps = value; }
	public void setEightMax(int value) { eightMax = value; }
	public void setNineMax(int value) { nineMax = value; }
	public void setTenMax(int value) { tenMax = value; }
	public void setElevenMax(int value) { elevenMax = value; }

	/**
	 * Pots are item codes 3350010..3350100, one character each in the plant's data17: '9' the pot
	 * in use, '1' one bought before.
	 */
	public void setPlantMaskAt(int potCode, boolean inUse) {
		char[] pots = data().getPlantData17(plantId, true).replace('9', '1').toCharArray();
		pots[potIndex(potCode)] = inUse ? '9' : '1';
		data().setPlantData17(plantId, new String(pots), true);
	}

	/** The data17 position of a pot code, in the order of DataManager.getPotImageIds (milk is 1). */
	private int potIndex(int potCode) {
		int i = (potCode - 3350000) / 10;
		return i == 1 ? 0 : i == 6 ? 1 : i < 6 ? i : i - 1;
	}

	public boolean isRankMatch(int itemCode) {
		if (itemCode < 3350010 || itemCode > 3350100)
			return false;
		return data().getPlantData17(plantId, true).charAt(potIndex(itemCode)) != '0';
	}

	/** A plant index 1..12 inside a seed package. */
	public int rollDice() { return 1 + nextRandom().nextInt(12); }
	public Random nextRandom() { return RandomPool.getInstance().nextRandom(); }

	// ---------------------------------------------------------------- sprites kept between visits

	public void setPlantList(ArrayList insects) { plantList = insects; }
	public ArrayList getPlantList() { return plantList; }
	public void setDeletedList(ArrayList weeds) { deletedList = weeds; }
	public ArrayList getDeletedList() { return deletedList; }
	public void setRankList(ArrayList coins) { rankList = coins; }
	public ArrayList getRankList() { return rankList; }

	public void clearLists() {
		plantList = new ArrayList();
		deletedList = new ArrayList();
		rankList = null;
	}

	// ---------------------------------------------------------------- shop

	public void writeCounterBusyE(int itemCode) { selectedItem = itemCode; }
	public int readCounterBoolean(boolean verified) { return selectedItem; }
	public void setToken(String cashPrice) { itemCash = cashPrice; }
	public String getToken(boolean verified) { return itemCash; }
	public String getCashItemCode(boolean verified) { return itemCash; }
	public void writeCounterBusyG(int price) { itemGold = price; }
	public int readCounterG2(boolean verified) { return itemGold; }
	public int readCounterI2(boolean verified) { return itemGold; }
	public int getGoldItemCount(boolean verified) { return itemGold; }
	public void writeCounterBusyH(int price) { itemSilver = price; }
	public int readCounterH2(boolean verified) { return itemSilver; }
	public int getSilverItemCount(boolean verified) { return itemSilver; }

	public void setSceneId(int tab) { shopTab = tab; }
	public void setShopTab(int tab) { shopTab = tab; }
	public int getRatioInt() { return shopTab; }
	public int getShopTab() { return shopTab; }
	public void setStatInt(int index) { selectedIndex = index; }
	public int getRankIndex() { return selectedIndex; }

	public void setSpeed(float x) { shopSpeed = x; }
	public float getSpeed() { return shopSpeed; }

	/** The background list scrolls by the drag from the press point and snaps to the centre. */
	public float getTimerB() { return shopScroll; }
	public void scrollShop(float drag) { shopScroll = shopScrollBase + drag; }
	public void commitShopScroll() { shopScrollBase = shopScroll; }
	public void addTimerBDelta(float delta) { shopScroll += delta; }
	public void setTimerBPrev(float x) { shopScroll = shopScrollBase = x; }

	/** Closing the shop or changing its tab forgets the chosen item and the scroll. */
	public void closeShop() {
		selectedItem = itemGold = itemSilver = 0;
		itemCash = "";
	}

	public void resetSession() {
		closeShop();
		shopScroll = shopScrollBase = 0.0f;
	}

	public void setTouchReleased(boolean released) { touchReleased = released; }
	public void setShopRefresh(boolean released) { touchReleased = released; }
	public void setFlagAT(boolean released) { touchReleased = released; }
	public boolean isVisible() { return touchReleased; }
	public void setFlagAV(boolean settled) { centred = settled; }
	public void setSeedScrolling(boolean settled) { centred = settled; }
	public void setShopScrolled(boolean settled) { centred = settled; }
	public boolean isEnabled() { return centred; }

	public void setFlagBK(boolean busy) { gaugeBusy = busy; }
	public boolean isBusyC() { return gaugeBusy; }
	public void setLockedB(boolean locked) { upgradeLocked = locked; }
	public boolean isBusyD() { return upgradeLocked; }
	public void setFlagBI(boolean done) { shopPanelDone = done; }
	public boolean isFlagBI() { return shopPanelDone; }
	public void setManualMode(boolean shown) { manualMode = shown; }
	public boolean isManualMode() { return manualMode; }
	public void setGuideFlag(boolean guiding) { guideFlag = guiding; }
	public void setPrevScale(float x) { prevScale = x; }

	// ---------------------------------------------------------------- configure screen

	public void setRankSlot(int packageType) { this.packageType = packageType; }
	public int getMarketQ() { return packageType; }
	public int getSeedLockState() { return packageType; }
	public void setAreaU(int priceCode) { packagePrice = priceCode; }
	public int getSeedValue() { return packagePrice; }
	public void logInt(int medals) { packageMedals = medals; }
	public int getCounterR() { return packageMedals; }
	public void setFlagBX(boolean locked) { packageLocked = locked; }
	public boolean isReady() { return packageLocked; }
	public void setInfoShown(boolean shown) { infoShown = shown; }
	public boolean isInfoShown() { return infoShown; }

	/** The chosen box: [0] the plant _id, -1 for none, then its images. */
	public void setRankIcons(int[] images) { rankIcons = images; }
	public void setBoxImages(int[] images) { rankIcons = images; }
	public int[] getRankIcons() { return rankIcons; }
	public int getRankSlotIcon() { return rankIcons[0]; }
	public void setRankTexts(String[] texts) { rankTexts = texts; }
	public void setBoxTexts(String[] texts) { rankTexts = texts; }
	public String[] getRankTexts() { return rankTexts; }
	public void setSelectedBoxItem(int index) { selectedBoxItem = index; }
	public int getFlagIndex() { return selectedBoxItem; }
	public void setWidthScale(float x) { lastDelta = x; }
	public float getLastDelta() { return lastDelta; }

	/** The seed list scrolls by the drag from the press point. */
	public float getProgress() { return seedScroll; }
	public void scrollPlants(float drag) { seedScroll = seedScrollBase + drag; }
	public void resetProgress() { seedScrollBase = seedScroll; }
	public void addProgress(float delta) { seedScroll += delta; }
	public void setProgressFloat(float x) { seedScroll = seedScrollBase = x; }

	/** The box list scrolls the same way, upright. */
	public float getTimer() { return boxScroll; }
	public void scrollBoxes(float drag) { boxScroll = boxScrollBase + drag; }
	public void releaseBoxScroll() { boxScrollBase = boxScroll; }
	public void setTimerPrev(float y) { boxScroll = boxScrollBase = y; }

	// ---------------------------------------------------------------- game server

	/**
	 * Without a local user: 10000 the user and plants were loaded and stored, 20000 the server
	 * knows no user for this device, 30000 no reply.
	 */
	public int loadUserFromServer() {
		UserLoader loader = new UserLoader();
		if (!loader.load(phoneNumberEnc, deviceIdEnc, phoneNumber, deviceId))
			return 30000;
		if (loader.getUserInfo()[0] == null)
			return 20000;
		data().insertUserRow(loader.getUserInfo());
		for (int i = 0; i < loader.getPlantCount(); i++)
			data().insertPlantRow(loader.getPlantInfos()[i]);
		data().setUserData14(loader.getPlantCount());
		return 10000;
	}

	/** 1 created, 0 nickname taken, 100 failure, 1000 recommender unknown. */
	public int recommendUser(String nickName, String recommender) {
		return new UserLoader().createUser(phoneNumberEnc, deviceIdEnc, nickName, recommender);
	}

	/** Sends the user row to the server. */
	public boolean saveAllFlag() {
		String[] row = data().loadUserData2(phoneNumberEnc, deviceIdEnc);
		return row != null && new UserLoader().saveUser(phoneNumberEnc, deviceIdEnc, row);
	}

	/** Sends the plant rows; from is 1 for the configure screen, 2 for the game screen. */
	public boolean savePlantsToServer(int from) {
		return new UserLoader().savePlants(phoneNumberEnc, deviceIdEnc, data().loadAllPlants());
	}

	public boolean deletePlantOnServer(int id) {
		return new UserLoader().deletePlant(phoneNumberEnc, deviceIdEnc, id);
	}

	/** 1 the account is in order, 9 unknown, 0 failure. */
	public int getCiResult() { return new UserLoader().checkStatus(phoneNumberEnc, deviceIdEnc); }

	public String loadNotice2() { return new UserLoader().loadNotice(); }

	/** 0 no gift, 1 gifts received and credited, 2 no reply. */
	public int loadAndApplyServer() {
		int[] gifts = new UserLoader().loadGifts(phoneNumberEnc, deviceIdEnc);
		if (gifts == null)
			return 2;
		giftMedal = gifts[0];
		giftGold = gifts[1];
		giftSilver = gifts[2];
		if (giftMedal == 0 && giftGold == 0 && giftSilver == 0)
			return 0;
		setMedalCount(giftMedal);
		setGoldInt(giftGold);
		setSilverInt(giftSilver);
		return 1;
	}

	/** Shows "saving" on the current screen and sends the user row from a thread. */
	public void startSaveThread() {
		uiHandler.sendEmptyMessage(level == 1044420 ? 10 : 20);
		new Thread(new SaveCheckTask(this)).start();
	}

	/**
	 * Sends the user row from a thread when a screen is left or a mini game pays out. No screen is
	 * told: a mini game may run before the game screen was ever opened.
	 */
	public void syncAll() {
		new Thread(new Runnable() {
			public void run() { saveAllFlag(); }
		}).start();
	}

	/**
	 * Credits a purchase (negative amounts take back a refund) and sends the user row, reporting
	 * to the game screen through the sync handler: 1 while sending, 0 when done.
	 */
	public void saveAllAndSync(int medals, int gold, int silver) {
		setMedalCount(medals);
		setGoldInt(gold);
		setSilverInt(silver);
		syncHandler.sendEmptyMessage(1);
		saveAllFlag();
		syncHandler.sendEmptyMessage(0);
	}
}
