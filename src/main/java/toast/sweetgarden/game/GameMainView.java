/*
 * Runs the main garden screen as a SurfaceView: touch and key input are turned into button ids and
 * dialog ids, which onButtonAction and onDialogAction dispatch, while the public update methods
 * and drawGame advance and paint the actors on the shared canvas field. The current screen mode
 * lives in GlobalState.stage, and nearly every handler branches on it; GlobalState.tick keeps the
 * stage to return to when the settings, network or name-input overlays close. Each tool mode
 * (water, spray, scissors, cleaning) owns a list holding one gauge sprite and four buy sprites,
 * shown or hidden by setting mode 921010 or 921030, and the shared actionMode flag marks whether
 * that tool's buy row is open. Rewards from water combos, insects, weeds, cleaning and the hope
 * button become CoinSprite objects in one coins list that updateCoins drains. Guide flags are read
 * from, and written back to, the MANUAL shared preferences.
 */
package toast.sweetgarden.game;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.ArrayList;

import app.audio.SoundManager;
import app.bitmap.BitmapManager;
import ts.app.bitmap.BitmapPreloader;
import app.bitmap.EffectPlayer;
import app.game.DialogManager;
import app.game.GlobalState;
import app.game.SettingPreferences;
import app.game.ShopManager;
import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.game.ui.CoinSprite;
import toast.sweetgarden.game.ui.GameActor;
import toast.sweetgarden.game.cleaning.CleaningBottle;
import toast.sweetgarden.game.cleaning.CleaningBuyItem;
import toast.sweetgarden.game.cleaning.CleaningBuyOne;
import toast.sweetgarden.game.cleaning.CleaningBuyThree;
import toast.sweetgarden.game.cleaning.CleaningBuyTwo;
import toast.sweetgarden.game.cleaning.CleaningRag;
import toast.sweetgarden.game.combo.ComboGauge;
import toast.sweetgarden.game.combo.WaterBuy1;
import toast.sweetgarden.game.combo.WaterBuy2;
import toast.sweetgarden.game.combo.WaterBuy3;
import toast.sweetgarden.game.combo.WaterBuy4;
import toast.sweetgarden.game.combo.WaterDrop;
import toast.sweetgarden.game.combo.WaterGauge;
import toast.sweetgarden.game.effects.ScissorsBottleSprite;
import toast.sweetgarden.game.effects.ScissorsBuy1;
import toast.sweetgarden.game.effects.ScissorsBuy2;
import toast.sweetgarden.game.effects.ScissorsBuyFourSprite;
import toast.sweetgarden.game.effects.ScissorsBuyThreeSprite;
import toast.sweetgarden.game.effects.Weed;
import toast.sweetgarden.game.effects.WeedCutter;
import toast.sweetgarden.game.gauge.ChartPanel;
import toast.sweetgarden.game.gauge.CleanPanel;
import toast.sweetgarden.game.gauge.GrowPanel;
import toast.sweetgarden.game.gauge.HappyPanelChart;
import toast.sweetgarden.game.gauge.HopePanel;
import toast.sweetgarden.game.gauge.WaterPanel;
import toast.sweetgarden.game.hud.BuffPanel;
import toast.sweetgarden.game.hud.ChartButton;
import toast.sweetgarden.game.hud.CleaningButton;
import toast.sweetgarden.game.hud.HopeButton;
import toast.sweetgarden.game.hud.NamePanel;
import toast.sweetgarden.game.hud.NetworkButton;
import toast.sweetgarden.game.hud.ScissorsButton;
import toast.sweetgarden.game.hud.SettingButton;
import toast.sweetgarden.game.hud.ShopButton;
import toast.sweetgarden.game.hud.SprayIcon;
import toast.sweetgarden.game.hud.WateringSlider;
import toast.sweetgarden.game.insect.GrayBug;
import toast.sweetgarden.game.insect.InsectGenerator;
import toast.sweetgarden.game.insect.InsectSprite;
import toast.sweetgarden.game.insect.RedBug;
import toast.sweetgarden.game.insect.SprayBottleSprite;
import toast.sweetgarden.game.insect.SprayBuy2Sprite;
import toast.sweetgarden.game.insect.SprayBuy3Sprite;
import toast.sweetgarden.game.insect.SprayBuy4Sprite;
import toast.sweetgarden.game.insect.SprayEffect;
import toast.sweetgarden.game.insect.SprayFade;
import toast.sweetgarden.game.insect.YellowBug;
import toast.sweetgarden.network.NetworkPanel;
import toast.sweetgarden.arrow.CongratulationPopUp;
import toast.sweetgarden.arrow.ImagePopup;
import toast.sweetgarden.arrow.InfoButton;
import toast.sweetgarden.arrow.ManualOverlay;
import toast.sweetgarden.arrow.RedArrow;
import toast.sweetgarden.arrow.SlideInPanel;
import toast.sweetgarden.setting.SettingPanel;
import toast.sweetgarden.shop.ShopPanel;
import weather.util.LogUtil;
import weather.util.RandomPool;
import ts.util.dialog.DialogBuilder;
import ts.util.dialog.MessageDialog;
import ts.util.dialog.TextMeasure;

import ts.purchase.PurchaseActivity_KT;
import ts.purchase.PurchaseActivity_SK;

/**
 * Registers itself as the holder callback in the constructor, so surfaceCreated starts a render
 * thread and surfaceDestroyed stops it; most fields below are shared between the input handlers
 * and the update and draw methods.
 */
public class GameMainView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Plant touch rectangle in screen pixels, set once in initLayout from design coordinates: left
     * 310, right 490, bottom 370, and a top taken from getBgHeight; main-mode MOVE and UP events
     * only react inside it.
     */
    private float gaugeTop;
    private float gaugeBottom;
    /**
     * Absolute x and y distances from the anchor, recomputed on each main-mode MOVE inside the
     * plant rectangle and compared as a product against 3 and 12.
     */
    private float deltaX;
    private float deltaY;
    /**
     * Anchor of the current gesture: in main mode the last settled touch point, on UP it briefly
     * holds the distance moved, and in the shop it is the x where a scroll drag began.
     */
    private float lastX;
    private float lastY;
    private float gaugeLeft;
    private float gaugeRight;
    /**
     * These four are drawn and hit-tested on their own in drawGame and onTouchEvent rather than
     * through the buttons list; createMenuItems creates them.
     */
    InfoButton statusBarButton;
    SlideInPanel pauseButton;
    SettingPanel settingsPanel;
    NetworkPanel networkPanel;
    /**
     * Preferences file MANUAL holding the one-shot guide flags; the editor is kept so the
     * set*Guide methods can write and commit without reopening it.
     */
    private SharedPreferences guidePrefs;
    private SharedPreferences.Editor guidePrefsEditor;
    /**
     * Created offscreen at (-500, -500) in initLayout; the constructor switches it to a guide mode
     * number when one guide condition holds.
     */
    RedArrow guidePopup;
    /**
     * Created in loadGuideFlags, so that method has to run before anything that calls setMode or
     * draw on it.
     */
    public ImagePopup manualView;
    /**
     * Not created in this class: setCongraturationPopUp must supply it before the first draw or
     * touch, because drawGame and onTouchEvent use it without a null check.
     */
    CongratulationPopUp congratulationPopup;
    /**
     * Volatile so a write made by release or surfaceDestroyed on one thread is seen by any other
     * thread reading it.
     */
    volatile boolean threadStopped;
    boolean paused;
    private RenderThread renderThread;
    /**
     * Target of every draw call in drawGame and updateCapture; nothing in this class assigns it,
     * so it must hold a valid canvas before drawGame runs.
     */
    Canvas canvas;
    /**
     * Position of the first pointer from the latest touch event; update methods also read it, for
     * example to place water drops and cleaning coins at the finger.
     */
    private float touchX = 0f;
    private float touchY = 0f;

    // 상태 플래그
    private boolean gaugeDragging = false;
    /**
     * Set on the first move inside the plant rectangle so the plant action buttons are shown only
     * once, and cleared on UP when they are hidden again.
     */
    private boolean gaugeTouched = false;
    /**
     * True while a drag over the plant is in progress; toggleFocusedButton only acts while it is
     * set.
     */
    private boolean gaugeLocked = false;
    /**
     * True between a press in the shop scroll area and the matching commit; a new press while
     * still set commits the earlier scroll first.
     */
    private boolean chartDragging = false;

    /**
     * Manual overlay button built with a fixed id; showManualMode and hideManualMode switch its
     * mode.
     */
    ManualOverlay menuButton = new ManualOverlay(7970020);
    /**
     * Raw list of GameActor HUD items; helpers pick members by getId or getType and switch them
     * between mode 921010, used by every show helper, and 921030, used by every hide helper. List
     * order is draw order and also touch priority, since the touch loops act on the first hit.
     */
    private ArrayList buttons = new ArrayList();
    /**
     * Reward coins waiting to be collected; initLayout may replace it with the list from
     * GlobalState.getRankList, and getCoinArray hands it out.
     */
    private ArrayList coins = new ArrayList();

    /**
     * Watering sprites: the gauge with id 10019020 followed by four buy sprites, positioned by
     * player rank in createGameObjects.
     */
    private ArrayList waterItems = new ArrayList();
    /**
     * Fixed pool of drop sprites reused round-robin through waterIndex.
     */
    private ArrayList waterDrops = new ArrayList();
    public ComboGauge comboGauge = new ComboGauge();
    /**
     * Two-value results read from comboGauge; index 0 becomes the CoinSprite amount and index 1
     * its fourth constructor argument.
     */
    private float[] comboResult = new float[2];
    private float[] comboBonus = new float[2];
    /**
     * Drops spawned in the current spawn tick, between 1 and maxDrops.
     */
    private int dropCount = 0;
    /**
     * Next pool slot to reuse; wraps from 49 back to 0.
     */
    private int waterIndex = 0;
    /**
     * Number of pool drops reporting finished in the latest updateWaterMode; the combo only fires
     * when it reaches 50, that is every drop in the pool.
     */
    private int finishedDrops = 0;
    private ArrayList sprayItems = new ArrayList();
    /**
     * Live insects; may be the list returned by GlobalState.getPlantList, and entries are removed
     * as they finish in updateInsectMode.
     */
    private ArrayList insects = new ArrayList();
    /**
     * Spray cursor; parked at (-1000, -1000) whenever it is not spraying so it cannot collide with
     * an insect.
     */
    private SprayEffect sprayCursor = new SprayEffect();
    private ArrayList scissorsItems = new ArrayList();
    private ArrayList weeds = new ArrayList();
    private WeedCutter weedCutter = new WeedCutter();

    // 잡초 스와이프
    private boolean swipeActive = false;
    /**
     * Start point of the current scissors swipe, replaced after each cut or by a move that finds
     * no active swipe.
     */
    private float swipeStartX = 0f;
    private float swipeStartY = 0f;
    /**
     * Vertical thresholds that sort a swipe into its five angle bands; they are computed in field
     * initializers, so GlobalState.scaleMulY must already be set when the view is constructed or
     * both come out as 0.
     */
    private float swipeFarOffset = scaleY(160.0F);
    private float swipeNearOffset = scaleY(40.0F);
    /**
     * Band index 0 to 9 passed to WeedCutter.startCut: 0 to 4 for rightward swipes, 5 to 9 for
     * leftward ones.
     */
    private int swipeDirection = 0;

    private ArrayList cleaningItems = new ArrayList();
    /**
     * The cloth sprite that follows the finger in cleaning mode; its scale weights how much
     * rubbing distance counts.
     */
    private CleaningRag dustGauge = new CleaningRag();
    /**
     * Last point counted for rubbing distance; (0, 0) is the no-point-yet marker and is restored
     * on UP.
     */
    private float pressX = 0f;
    private float pressY = 0f;

    /**
     * Rubbing distance gathered by handleDustTouch; updateDustMode spends it in one step whenever
     * it reaches 100.
     */
    private int dustAccum = 0;
    /**
     * Counts cleaning steps so the polish sound and vibration play on every fifth one.
     */
    private int soundStep = 0;
    /**
     * Open dialogs; while any exist, presses that miss a dialog are swallowed and back only
     * handles manual mode and the manual popup.
     */
    private ArrayList dialogs = new ArrayList();
    /**
     * Calls since the last drop spawn; drops are spawned on every second updateWaterMode call
     * while watering.
     */
    private int waterTicks = 0;
    /**
     * Upper bound for random drops per spawn, set from the finger's height on every water-mode
     * touch event before watering can start, so nextInt never receives 0.
     */
    private int maxDrops = 0;
    /**
     * True from a qualifying water-mode press until the finger lifts.
     */
    private boolean watering = false;
    /**
     * Set when drops have been spawned since the last combo check, so the combo is taken once per
     * watering session.
     */
    private boolean waterPending = false;
    boolean surfaceReady = false;
    /**
     * True while the current tool mode's buy row is open; all four tools share it, and back closes
     * the row before leaving the mode.
     */
    private boolean actionMode = false;
    /**
     * Set when a press lands on any coin and kept until UP, so the moves of that gesture are
     * swallowed.
     */
    private boolean coinTouched = false;

    /**
     * Top-left of the dust overlay bitmap, centred on the 800 by 480 design screen in the
     * constructor.
     */
    private float dustX = 0f;
    private float dustY = 0f;
    /**
     * Gray paint whose alpha, set by updateOverlayAlpha, fades the dust overlay in as cleanliness
     * drops.
     */
    private Paint overlayPaint = new Paint();
    private int overlayAlpha = 0;
    /**
     * Highest point on screen (lowest y value) where water drops may appear and rubbing counts:
     * scaled 150 for rank 0 players and 0 for others.
     */
    private float waterLimitY = 0.0F;
    /**
     * Loop counters kept as public fields; each belongs to one touch, update or draw loop and
     * keeps its last value afterward.
     */
    public int dialogIndex = 0;
    public int coinIndex = 0;
    public int buttonIndex = 0;
    public int menuIndex = 0;
    public int chartIndex = 0;
    public int waterItemIndex = 0;
    public int waterBuyIndex = 0;
    public int sprayIndex = 0;
    public int sprayBuyIndex = 0;
    public int actionIndex = 0;
    public int uiIndex = 0;
    public int drawIndex = 0;
    /**
     * When true, main-mode button taps only pass for the button type stored in onlyButtonId.
     */
    private boolean guiding = false;
    private int onlyButtonId = -1;
    /**
     * Guide flags from preferences; each defaults to true, meaning that guide is still pending.
     */
    private boolean firstGuide = false;
    private boolean sickGuide = false;
    private boolean happyGuide = false;
    /**
     * Set from live plant values in loadGuideFlags rather than from preferences.
     */
    private boolean guideUnlocked = false;
    private boolean fertilizerGuide = false;
    private boolean hopeGuide = false;
    /**
     * Both handlers are built with this view; the guide handler receives 5939341 from the
     * constructor and the capture handler receives 1000 from updateCapture.
     */
    public Handler handler = new GuideHandler(this);
    private Handler captureHandler = new CaptureHandler(this);
    /**
     * Capture countdown state advanced by updateCapture once per drawGame; captureDone is a
     * one-call latch that sends the capture message.
     */
    boolean captureRunning = false;
    boolean captureDone = false;
    private int captureTimer = 0;
    private String captureCountText = "3";
    /**
     * Set when a coin finishes so updateCoins can report once after the last coin is gone.
     */
    boolean collectPending = false;
    /**
     * Draw-order slots for insects and weeds: column 0 holds an insect index, column 1 a weed
     * index, -1 marks a free cell and -100 the unused column of a taken slot.
     */
    private int[][] insectOrder = new int[1][2];
    /**
     * Scratch values used while placing one actor in insectOrder.
     */
    private int orderIndex = 0;
    private boolean orderPlaced = false;
    /**
     * Which weed kinds, by id, were drawn this frame; drawWeed fills them and updateInsectOrder
     * hands them to EffectPlayer.releaseWeeds.
     */
    private boolean weedKind40 = false;
    private boolean weedKind30 = false;
    private boolean weedKind20 = false;
    private boolean weedKind10 = false;
    /**
     * Whether the weed list was empty at the end of the previous updateInsectOrder; when it was,
     * the weed release call is skipped.
     */
    private boolean weedsEmpty = false;
    /**
     * Same kind flags and empty marker for insects, filled by drawInsect and passed to
     * releaseInsects.
     */
    private boolean insectKind40 = false;
    private boolean insectKind30 = false;
    private boolean insectKind20 = false;
    private boolean insectKind10 = false;
    private boolean insectsEmpty = false;
    public toast.sweetgarden.game.GameMainActivity activity;
    /**
     * Holder taken in the constructor and handed to every RenderThread.
     */
    SurfaceHolder surfaceHolder;

    /**
     * Builds everything synchronously: guide flags, sounds, layout and actors, then picks at most
     * one guide to show.
     */
    public GameMainView(toast.sweetgarden.game.GameMainActivity gameActivity) {
        super(gameActivity);

        activity = gameActivity;

        // When GlobalState reports a changed rank, a finishing message dialog about the plant
        // total check is shown.
        if (GlobalState.getGlobalInstance().hasRankChanged()) {
            MessageDialog.showMessageFinish(GlobalState.getGlobalInstance().getGameActivity(), R.string.sweet_garden, R.string.message_fail_to_check_total_plant);
        }

        // Both calls let the view receive key events such as back and volume in onKeyDown.
        setFocusableInTouchMode(true);
        setFocusable(true);

        // Must run before the guide checks below, which read its flags, and before the health
        // manual check, which uses the manualView it creates.
        loadGuideFlags();

        // Every session starts in stage 9990010, the stage getGameModeText reports as MODE_MAIN.
        GlobalState.getGlobalInstance().stage = 9990010;
        GlobalState.getGlobalInstance().noopActivity(activity);

        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);

        initOverlayPaint();

        // Centres the dust bitmap on the scaled design screen; with scaleMulX 1.5 and a
        // 200-pixel-wide bitmap, x = 600 - 100 = 500.
        dustX = scaleX(800.0F) / 2.0F - BitmapManager.getInstance().getBitmapWidth(R.drawable.dust) / 2.0F;
        dustY = scaleY(480.0F) / 2.0F - BitmapManager.getInstance().getBitmapHeight(R.drawable.dust) / 2.0F;

        new BitmapPreloader().preload();

        // initLayout has to come before refreshButtons and refreshWaterButtons, because those only
        // affect items already in the buttons list.
        loadSounds();
        initLayout();
        refreshButtons();
        refreshWaterButtons();

        GlobalState.getGlobalInstance().setGameRunning(true);

        // Shows the health manual when slot seven is at or below 5000 and the activity's
        // manualHealth count is under 2, then records the showing through saveManualHealth.
        if (GlobalState.getGlobalInstance().readSlotSeven() <= 5000 && activity.manualHealth < 2) {
            manualView.setMode(R.drawable.manual_health);
            activity.saveManualHealth();
        }

        guiding = false;

        // Guides only run while user data 3 parses below 600; parseInt throws
        // NumberFormatException if that string is not a number. The else-if chain shows at most
        // one guide, the first whose flag and condition hold.
        if (Integer.parseInt(DataManager.getInstance().getUserData3()) < 600) {
            if (firstGuide) {
                guiding = true;
                // The first guide also posts message 5939341 to the guide handler before setting
                // the arrow to mode 10.
                handler.sendEmptyMessage(5939341);
                guidePopup.setMode(10);
            } else if (sickGuide && GlobalState.getGlobalInstance().readSlotSeven() <= 3000) {
                guiding = true;
                guidePopup.setMode(20);
            } else if (happyGuide && GlobalState.getGlobalInstance().readSlotFive() <= 5000) {
                guiding = true;
                guidePopup.setMode(30);
            } else if (hopeGuide && GlobalState.getGlobalInstance().getHopeValue(false) == 10000) {
                guiding = true;
                guidePopup.setMode(60);
            } else if (fertilizerGuide && GlobalState.getGlobalInstance().readFertilizerCount(true) >= 200 && GlobalState.getGlobalInstance().readFertilizerScore(true) >= 3000
                    && GlobalState.getGlobalInstance().getCounterTwo() < 100.0F) {
                guiding = true;
                guidePopup.setMode(50);
            } else if (guideUnlocked && GlobalState.getGlobalInstance().getPlantValueB(0) == 1 && GlobalState.getGlobalInstance().getPlantValue(0) == 10000) {
                guiding = true;
                guidePopup.setMode(40);
            }
        }
    }

    /**
     * Reads the guide flags and then creates manualView; both must exist before the constructor's
     * guide checks.
     */
    private void loadGuideFlags() {
        guidePrefs = GlobalState.getGlobalInstance().getAppContext().getSharedPreferences("MANUAL", 0);
        guidePrefsEditor = guidePrefs.edit();
        // Missing keys default to true, so on a fresh install every guide is pending until a
        // set*Guide call writes false.
        firstGuide = guidePrefs.getBoolean("GUIDE_FIRST", true);
        sickGuide = guidePrefs.getBoolean("GUIDE_SICK", true);
        happyGuide = guidePrefs.getBoolean("GUIDE_HAPPY", true);

        // The unlock guide depends on plant slot 0 having B value 1 and plant value 10000, not on
        // a stored flag.
        if (GlobalState.getGlobalInstance().getPlantValueB(0) == 1 && GlobalState.getGlobalInstance().getPlantValue(0) == 10000) {
            guideUnlocked = true;
        }

        fertilizerGuide = guidePrefs.getBoolean("GUIDE_FERTILIZER", true);
        hopeGuide = guidePrefs.getBoolean("GUIDE_HOPE", true);
        manualView = new ImagePopup();
    }

    // 게임에서 쓰는 효과음을 미리 불러 둔다.
    private void loadSounds() {
        SoundManager.getInstance().preloadSound(R.raw.sound_push_button);
        SoundManager.getInstance().preloadSound(R.raw.sound_get_seed);
        SoundManager.getInstance().preloadSound(R.raw.combo);
        SoundManager.getInstance().preloadSound(R.raw.scissors_cut_1);
        SoundManager.getInstance().preloadSound(R.raw.scissors_cut_2);
        SoundManager.getInstance().preloadSound(R.raw.scissors_cut_3);
        SoundManager.getInstance().preloadSound(R.raw.scissors_cut_4);
        SoundManager.getInstance().preloadSound(R.raw.scissors_cut_5);
        SoundManager.getInstance().preloadSound(R.raw.scissors_cut_6);
        SoundManager.getInstance().preloadSound(R.raw.scissors_cut_7);
        SoundManager.getInstance().preloadSound(R.raw.water_drop_1);
        SoundManager.getInstance().preloadSound(R.raw.water_drop_2);
        SoundManager.getInstance().preloadSound(R.raw.water_drop_3);
        SoundManager.getInstance().preloadSound(R.raw.water_drop_4);
        SoundManager.getInstance().preloadSound(R.raw.water_drop_5);
        SoundManager.getInstance().preloadSound(R.raw.spray_1);
        SoundManager.getInstance().preloadSound(R.raw.rag_polish_1);
        SoundManager.getInstance().preloadSound(R.raw.rag_polish_2);
        SoundManager.getInstance().preloadSound(R.raw.rag_polish_3);
        SoundManager.getInstance().preloadSound(R.raw.rag_polish_4);
    }

    /**
     * Adds the gauge panels; rank 1 puts them 55 pixels higher (first panel at 72 instead of 127),
     * and the happy and clean panels share one position in both layouts.
     */
    private void createButtons() {
        buttons.add(new ChartPanel());

        if (GlobalState.getGlobalInstance().playerRank == 1) {
            buttons.add(new GrowPanel(20.0F, 72.0F));
            buttons.add(new HopePanel(20.0F, 119.0F));
            buttons.add(new WaterPanel(20.0F, 158.0F));
            buttons.add(new HappyPanelChart(20.0F, 197.0F));
            buttons.add(new CleanPanel(20.0F, 197.0F));
        } else {
            buttons.add(new GrowPanel(20.0F, 127.0F));
            buttons.add(new HopePanel(20.0F, 174.0F));
            buttons.add(new WaterPanel(20.0F, 213.0F));
            buttons.add(new HappyPanelChart(20.0F, 252.0F));
            buttons.add(new CleanPanel(20.0F, 252.0F));
        }
    }

    /**
     * Adds the bottom menu row at design y 405 and the tool buttons; the status bar, pause,
     * settings and network items are kept in fields and never enter the buttons list.
     */
    private void createMenuItems() {
        buttons.add(new BuffPanel());
        statusBarButton = new InfoButton(9.0F, 2.0F);
        pauseButton = new SlideInPanel(745.0F, 2.0F);
        settingsPanel = new SettingPanel();
        networkPanel = new NetworkPanel();
        buttons.add(new SettingButton(14.0F, 405.0F));
        buttons.add(new ShopButton(155.0F, 405.0F));
        buttons.add(new ChartButton(85.0F, 405.0F));
        buttons.add(new NetworkButton(225.0F, 405.0F));
        buttons.add(new NamePanel());

        // The hope button follows the same rank-based shift as the gauge panels.
        if (GlobalState.getGlobalInstance().getPlayerRank() == 1) {
            buttons.add(new HopeButton(712.0F, 72.0F));
        } else {
            buttons.add(new HopeButton(712.0F, 132.0F));
        }

        buttons.add(new WateringSlider(509.0F, 405.0F));
        buttons.add(new SprayIcon(580.0F, 405.0F));
        buttons.add(new ScissorsButton(651.0F, 405.0F));
        buttons.add(new CleaningButton(722.0F, 405.0F));
    }

    /**
     * Builds tool sprites, the drop pool, insects and weeds. For every tool, rank 1 rows start at
     * y 47 with 82-pixel steps between buy sprites, other ranks at 126 with 69-pixel steps.
     */
    private void createGameObjects() {
        if (GlobalState.getGlobalInstance().getPlayerRank() == 1) {
            waterItems.add(new WaterGauge(708.0F, 47.0F));
            waterItems.add(new WaterBuy1(720.0F, 134.0F));
            waterItems.add(new WaterBuy2(720.0F, 216.0F));
            waterItems.add(new WaterBuy3(720.0F, 298.0F));
            waterItems.add(new WaterBuy4(720.0F, 380.0F));
        } else {
            waterItems.add(new WaterGauge(708.0F, 126.0F));
            waterItems.add(new WaterBuy1(720.0F, 203.0F));
            waterItems.add(new WaterBuy2(720.0F, 272.0F));
            waterItems.add(new WaterBuy3(720.0F, 341.0F));
            waterItems.add(new WaterBuy4(720.0F, 410.0F));
        }

        // The pool size must match the wrap at 50 and the finishedDrops check in
        // updateWaterMode.
        int iWDArr = 50;
        for (int i = 0; i < iWDArr; ++i) {
            waterDrops.add(new WaterDrop(this));
        }

        if (GlobalState.getGlobalInstance().getPlayerRank() == 1) {
            sprayItems.add(new SprayBottleSprite(708.0F, 47.0F));
            sprayItems.add(new SprayFade(720.0F, 134.0F));
            sprayItems.add(new SprayBuy2Sprite(720.0F, 216.0F));
            sprayItems.add(new SprayBuy3Sprite(720.0F, 298.0F));
            sprayItems.add(new SprayBuy4Sprite(720.0F, 380.0F));
        } else {
            sprayItems.add(new SprayBottleSprite(708.0F, 126.0F));
            sprayItems.add(new SprayFade(720.0F, 203.0F));
            sprayItems.add(new SprayBuy2Sprite(720.0F, 272.0F));
            sprayItems.add(new SprayBuy3Sprite(720.0F, 341.0F));
            sprayItems.add(new SprayBuy4Sprite(720.0F, 410.0F));
        }

        // Each generated row is [kind, seven constructor arguments]; kinds 1 to 4 choose the class
        // and any other kind is dropped.
        int[][] arrInsect;

        InsectGenerator generator;

        // Three cases: no saved insects means readSlotNine() new ones are generated; a saved list
        // of a different size is reused and topped up by the difference; a saved list of equal
        // size is reused as is.
        if (GlobalState.getGlobalInstance().getPlantList().size() == 0) {
            LogUtil.info("GameMainView", this, "if(Global.O().getInsectArray().size() == 0)");

            generator = new InsectGenerator();
            arrInsect = generator.generateSpawns(GlobalState.getGlobalInstance().readSlotNine());

            int iRandom1 = arrInsect.length;
            for (int i = 0; i < iRandom1; ++i) {
                switch (arrInsect[i][0]) {
                    case 1: {
                        insects.add(new YellowBug(arrInsect[i][1], arrInsect[i][2], arrInsect[i][3], arrInsect[i][4], arrInsect[i][5], arrInsect[i][6],
                                arrInsect[i][7]));
                        break;
                    }
                    case 2: {
                        insects.add(new RedBug(arrInsect[i][1], arrInsect[i][2], arrInsect[i][3], arrInsect[i][4], arrInsect[i][5], arrInsect[i][6],
                                arrInsect[i][7]));
                        break;
                    }
                    case 3: {
                        insects.add(new GrayBug(arrInsect[i][1], arrInsect[i][2], arrInsect[i][3], arrInsect[i][4], arrInsect[i][5], arrInsect[i][6],
                                arrInsect[i][7]));
                        break;
                    }
                    case 4: {
                        insects.add(new InsectSprite(arrInsect[i][1], arrInsect[i][2], arrInsect[i][3], arrInsect[i][4], arrInsect[i][5], arrInsect[i][6],
                                arrInsect[i][7]));
                        break;
                    }
                }
            }
        } else if (GlobalState.getGlobalInstance().getPlantList().size() != GlobalState.getGlobalInstance().readSlotNine()) {
            Log.v("GameMainView", "if(Global.O().getInsectArray().size() != Global.O().getPlantInsects())");
            insects = GlobalState.getGlobalInstance().getPlantList();

            // Example: 5 expected and 3 saved gives 2 new insects; if more are saved than expected
            // the difference is negative and nothing is added, so the extras stay.
            int iAddedInsect = GlobalState.getGlobalInstance().readSlotNine() - insects.size();
            Log.v("GameMainView", "iiAddedInsect : " + iAddedInsect);
            if (iAddedInsect > 0) {
                generator = new InsectGenerator();
                arrInsect = generator.generateSpawns(iAddedInsect);

                int iArrInsect = arrInsect.length;
                for (int i = 0; i < iArrInsect; ++i) {
                    switch (arrInsect[i][0]) {
                        case 1: {
                            insects.add(new YellowBug(arrInsect[i][1], arrInsect[i][2], arrInsect[i][3], arrInsect[i][4], arrInsect[i][5], arrInsect[i][6],
                                    arrInsect[i][7]));
                            break;
                        }
                        case 2: {
                            insects.add(new RedBug(arrInsect[i][1], arrInsect[i][2], arrInsect[i][3], arrInsect[i][4], arrInsect[i][5], arrInsect[i][6],
                                    arrInsect[i][7]));
                            break;
                        }
                        case 3: {
                            insects.add(new GrayBug(arrInsect[i][1], arrInsect[i][2], arrInsect[i][3], arrInsect[i][4], arrInsect[i][5], arrInsect[i][6],
                                    arrInsect[i][7]));
                            break;
                        }
                        case 4: {
                            insects.add(new InsectSprite(arrInsect[i][1], arrInsect[i][2], arrInsect[i][3], arrInsect[i][4], arrInsect[i][5], arrInsect[i][6],
                                    arrInsect[i][7]));
                            break;
                        }
                    }
                }
            }
        } else if (GlobalState.getGlobalInstance().getPlantList().size() == GlobalState.getGlobalInstance().readSlotNine()) {
            Log.v("GameMainView", "Global.O().getInsectArray().size() == Global.O().getPlantInsects())");
            insects = GlobalState.getGlobalInstance().getPlantList();
        }

        if (GlobalState.getGlobalInstance().getPlayerRank() == 1) {
            scissorsItems.add(new ScissorsBottleSprite(708.0F, 47.0F));
            scissorsItems.add(new ScissorsBuy1(720.0F, 134.0F));
            scissorsItems.add(new ScissorsBuy2(720.0F, 216.0F));
            scissorsItems.add(new ScissorsBuyThreeSprite(720.0F, 298.0F));
            scissorsItems.add(new ScissorsBuyFourSprite(720.0F, 380.0F));
        } else {
            scissorsItems.add(new ScissorsBottleSprite(708.0F, 126.0F));
            scissorsItems.add(new ScissorsBuy1(720.0F, 203.0F));
            scissorsItems.add(new ScissorsBuy2(720.0F, 272.0F));
            scissorsItems.add(new ScissorsBuyThreeSprite(720.0F, 341.0F));
            scissorsItems.add(new ScissorsBuyFourSprite(720.0F, 410.0F));
        }

        // Weeds follow the same three cases with readSlotTen(), except that new weeds need no
        // generated arguments.
        if (GlobalState.getGlobalInstance().getDeletedList().size() == 0) {
            for (int i = 0; i < GlobalState.getGlobalInstance().readSlotTen(); ++i) {
                weeds.add(new Weed());
            }
        } else if (GlobalState.getGlobalInstance().getDeletedList().size() != GlobalState.getGlobalInstance().readSlotTen()) {
            weeds = GlobalState.getGlobalInstance().getDeletedList();
            int iGrandVertualWeeds = GlobalState.getGlobalInstance().readSlotTen() - weeds.size();
            if (iGrandVertualWeeds > 0) {
                for (int i = 0; i < iGrandVertualWeeds; ++i) {
                    weeds.add(new Weed());
                }
            }
        } else if (GlobalState.getGlobalInstance().getDeletedList().size() == GlobalState.getGlobalInstance().readSlotTen()) {
            weeds = GlobalState.getGlobalInstance().getDeletedList();
        }

        if (GlobalState.getGlobalInstance().getPlayerRank() == 1) {
            cleaningItems.add(new CleaningBottle(708.0F, 47.0F));
            cleaningItems.add(new CleaningBuyOne(720.0F, 134.0F));
            cleaningItems.add(new CleaningBuyTwo(720.0F, 216.0F));
            cleaningItems.add(new CleaningBuyThree(720.0F, 298.0F));
            cleaningItems.add(new CleaningBuyItem(720.0F, 380.0F));
        } else {
            cleaningItems.add(new CleaningBottle(708.0F, 126.0F));
            cleaningItems.add(new CleaningBuyOne(720.0F, 203.0F));
            cleaningItems.add(new CleaningBuyTwo(720.0F, 272.0F));
            cleaningItems.add(new CleaningBuyThree(720.0F, 341.0F));
            cleaningItems.add(new CleaningBuyItem(720.0F, 410.0F));
        }
    }

    /**
     * Maps cleanliness (slot eight) to dust opacity: clear above 7000, otherwise alpha = (1 -
     * clean / 7000) * 255, so 3500 gives 127 and 0 gives 255.
     */
    private void updateOverlayAlpha() {
        float fClean = GlobalState.getGlobalInstance().readSlotEight();
        if (fClean > 7000.0F) {
            overlayAlpha = 0;
        } else {
            overlayAlpha = (int) ((1.0F - fClean / 7000.0F) * 255.0F);
        }

        if (overlayAlpha < 0) {
            overlayAlpha = 0;
        }

        overlayPaint.setAlpha(overlayAlpha);
    }

    private void initOverlayPaint() {
        overlayPaint.setColor(Color.GRAY);
    }

    /**
     * Counts calls while a capture is running: text 3 from the start, 2 from call 30, 1 from call
     * 60, and after call 90 the run ends and the handler is notified once.
     */
    private void updateCapture() {
        if (captureRunning) {
            captureTimer++;
            if (captureTimer > 90) {
                captureRunning = false;
                captureTimer = 0;
                captureDone = true;
            } else if (captureTimer == 60) {
                captureCountText = "1";
            } else if (captureTimer == 30) {
                captureCountText = "2";
            } else if (captureTimer <= 1) {
                captureCountText = "3";
            }

            // Centres the text horizontally on design x 400 and places its baseline one text
            // height above design y 240.
            canvas.drawText("CAPTURE " + captureCountText,
                    GlobalState.getGlobalInstance().scaleMulXFactor(400.0F)
                            - TextMeasure.measureText("CAPTURE " + captureCountText, GlobalState.getGlobalInstance().textPaint) / 2.0F,
                    GlobalState.getGlobalInstance().scaleMulYFactor(240.0F) - GlobalState.getGlobalInstance().textPaint.getTextSize(),
                    GlobalState.getGlobalInstance().textPaint);
        }

        // captureDone is consumed in the same call that sets it, so message 1000 is sent once per
        // run.
        if (captureDone) {
            captureDone = false;
            captureHandler.sendEmptyMessage(1000);
        }
    }

    /**
     * Pays in cash when pay is true and in coins otherwise; on success the item is added, the buy
     * row closes and actionMode clears, while a failed payment opens dialog 5939070 for cash or
     * 5939080 for coins and leaves the row open.
     */
    private void tryBuyWater(boolean pay, int price, int waterId) {
        if (pay) {
            if (GlobalState.getGlobalInstance().spendCash(price)) {
                GlobalState.getGlobalInstance().addWater(waterId);
                hideWaterBuys();
                actionMode = false;
            } else {
                addDialog(5939070);
            }
        } else if (GlobalState.getGlobalInstance().spendCoins(price)) {
            GlobalState.getGlobalInstance().addWater(waterId);
            hideWaterBuys();
            actionMode = false;
        } else {
            addDialog(5939080);
        }
    }

    /**
     * Handles cleaning-mode touches with the raw action codes 0 = DOWN, 1 = UP and 2 = MOVE,
     * returning true when the event is consumed; UP returns false so onTouchEvent still runs its
     * final UP block.
     */
    private boolean handleDustTouch(MotionEvent event) {
        GlobalState.getGlobalInstance().sendPaused();

        if (event.getAction() == 0) {
            // The gauge sprite, id 40019001, is tested before the buy row so a tap on it toggles
            // the row instead of buying.
            int cleaningCount = cleaningItems.size();
            for (int i = 0; i < cleaningCount; ++i) {
                if (((GameActor) cleaningItems.get(i)).getId() == 40019001 && ((GameActor) cleaningItems.get(i)).onTouch(touchX, touchY, 0)) {
                    onButtonAction(((GameActor) cleaningItems.get(i)).getId());
                    return true;
                }
            }

            // Buy sprites only respond while actionMode is on.
            int buyCount = cleaningItems.size();
            for (int i = 0; i < buyCount; ++i) {
                if (actionMode && ((GameActor) cleaningItems.get(i)).onTouch(touchX, touchY, 0)) {
                    onButtonAction(((GameActor) cleaningItems.get(i)).getId());
                    return true;
                }
            }

            // The cloth appears at the finger only while cleaning stock (readCountM) remains.
            if (GlobalState.getGlobalInstance().readCountM() <= 0) {
                dustGauge.setShown(false);
            } else {
                dustGauge.centerX(touchX);
                dustGauge.centerY(touchY);
                dustGauge.setShown(true);
            }

            return true;
        } else if (event.getAction() == 2) {
            // Rubbing only counts below waterLimitY.
            if (touchY > waterLimitY) {
                if (GlobalState.getGlobalInstance().readCountM() <= 0) {
                    dustGauge.setShown(false);
                } else {
                    // The first counted move only records its point.
                    if (pressX == 0.0F && pressY == 0.0F) {
                        pressX = touchX;
                        pressY = touchY;
                    } else {
                        // Adds the Manhattan distance, truncated to int, times the cloth scale:
                        // moving from (100, 300) to (110, 305) adds 15 * scale. The counted point
                        // only advances while the cloth is active; otherwise distance keeps
                        // growing from the old point.
                        dustAccum += (int) (Math.abs(pressX - touchX) + Math.abs(pressY - touchY)) * dustGauge.getScale();
                        if (dustGauge.isActive()) {
                            dustGauge.centerX(touchX);
                            dustGauge.centerY(touchY);
                            pressX = touchX;
                            pressY = touchY;
                        }
                    }
                }
            }

            return true;
        } else if (event.getAction() == 1) {
            // Parks the cloth offscreen and resets the counted point so the next stroke starts
            // fresh.
            pressX = 0.0F;
            pressY = 0.0F;
            dustGauge.setShown(false);
            dustGauge.centerX(-1000.0F);
            dustGauge.centerY(-1000.0F);
        }

        return false;
    }

    /**
     * The four scissors helpers split scissorsItems by id 30019001, the gauge sprite: gauge
     * helpers touch only it, buy helpers every other item.
     */
    private void showScissorsGauge() {
        int scissorsCount = scissorsItems.size();
        for (int i = 0; i < scissorsCount; ++i) {
            if (((GameActor) scissorsItems.get(i)).getId() == 30019001) {
                ((GameActor) scissorsItems.get(i)).setMode(921010);
            }
        }
    }

    private void hideScissorsGauge() {
        int scissorsCount = scissorsItems.size();
        for (int i = 0; i < scissorsCount; ++i) {
            if (((GameActor) scissorsItems.get(i)).getId() == 30019001) {
                ((GameActor) scissorsItems.get(i)).setMode(921030);
            }
        }
    }

    private void showScissorsBuys() {
        int scissorsCount = scissorsItems.size();
        for (int i = 0; i < scissorsCount; ++i) {
            if (((GameActor) scissorsItems.get(i)).getId() != 30019001) {
                ((GameActor) scissorsItems.get(i)).setMode(921010);
            }
        }
    }

    private void hideScissorsBuys() {
        int scissorsCount = scissorsItems.size();
        for (int i = 0; i < scissorsCount; ++i) {
            if (((GameActor) scissorsItems.get(i)).getId() != 30019001) {
                ((GameActor) scissorsItems.get(i)).setMode(921030);
            }
        }
    }

    /**
     * Plant action buttons are those of type 2009030; they are shown while the finger is over the
     * plant.
     */
    private void showPlantActions() {
        int buttonCount = buttons.size();
        for (int i = 0; i < buttonCount; ++i) {
            if (((GameActor) buttons.get(i)).getType() == 2009030) {
                ((GameActor) buttons.get(i)).setMode(921010);
            }
        }
    }

    private void hidePlantActions() {
        int buttonCount = buttons.size();
        for (int i = 0; i < buttonCount; ++i) {
            if (((GameActor) buttons.get(i)).getType() == 2009030) {
                ((GameActor) buttons.get(i)).setMode(921030);
            }
        }
    }

    /**
     * Besides the cleaning gauge, also shows the buttons of type 2009050.
     */
    private void showDustGauge() {
        int cleaningCount = cleaningItems.size();
        for (int i = 0; i < cleaningCount; ++i) {
            if (((GameActor) cleaningItems.get(i)).getId() == 40019001) {
                ((GameActor) cleaningItems.get(i)).setMode(921010);
            }
        }

        int buttonCount = buttons.size();
        for (int i = 0; i < buttonCount; ++i) {
            if (((GameActor) buttons.get(i)).getType() == 2009050) {
                ((GameActor) buttons.get(i)).setMode(921010);
            }
        }
    }

    private void hideDustGauge() {
        int cleaningCount = cleaningItems.size();
        for (int i = 0; i < cleaningCount; ++i) {
            if (((GameActor) cleaningItems.get(i)).getId() == 40019001) {
                ((GameActor) cleaningItems.get(i)).setMode(921030);
            }
        }

        int buttonCount = buttons.size();
        for (int i = 0; i < buttonCount; ++i) {
            if (((GameActor) buttons.get(i)).getType() == 2009050) {
                ((GameActor) buttons.get(i)).setMode(921030);
            }
        }
    }

    private void showDustBuys() {
        int cleaningCount = cleaningItems.size();
        for (int i = 0; i < cleaningCount; ++i) {
            if (((GameActor) cleaningItems.get(i)).getId() != 40019001) {
                ((GameActor) cleaningItems.get(i)).setMode(921010);
            }
        }
    }

    private void hideDustBuys() {
        int cleaningCount = cleaningItems.size();
        for (int i = 0; i < cleaningCount; ++i) {
            if (((GameActor) cleaningItems.get(i)).getId() != 40019001) {
                ((GameActor) cleaningItems.get(i)).setMode(921030);
            }
        }
    }

    // 벌레와 잡초를 깊이 값 순서대로 정렬해 그린다.
    private void updateInsectOrder() {
        // Reallocates only when the combined count changed, then clears every cell to -1 on each
        // call.
        if (insectOrder.length != insects.size() + weeds.size()) {
            insectOrder = new int[insects.size() + weeds.size()][2];
        }

        for (int i = 0; i < insectOrder.length; ++i) {
            insectOrder[i][0] = -1;
            insectOrder[i][1] = -1;
        }

        int iSize = insects.size();
        // An insect's slot is the number of insects and weeds with a strictly smaller offset;
        // equal offsets share a rank and the later one probes forward to the next free cell.
        // Example: insect offsets 5 and 2 and one weed at 3 give insect 0 slot 2, insect 1 slot 0
        // and the weed slot 1, so drawing goes 2, 3, 5.
        for (int i = 0; i < iSize; ++i) {
            orderPlaced = false;
            orderIndex = 0;

            for (int j = 0; j < insects.size(); ++j) {
                if (((GameActor) insects.get(i)).getOffset() > ((GameActor) insects.get(j)).getOffset()) {
                    orderIndex++;
                }
            }

            for (int j = 0; j < weeds.size(); ++j) {
                if (((GameActor) insects.get(i)).getOffset() > ((GameActor) weeds.get(j)).getOffset()) {
                    orderIndex++;
                }
            }

            while (!orderPlaced) {
                if (insectOrder[orderIndex][0] == -1) {
                    insectOrder[orderIndex][0] = i;
                    // Marks the weed column of this slot as taken so the weed pass does not place
                    // a weed here.
                    insectOrder[orderIndex][1] = -100;
                    orderPlaced = true;
                } else {
                    orderIndex++;
                }
            }
        }

        // Weeds are placed by the same ranking into whatever slots the insects left free.
        iSize = weeds.size();
        for (int i = 0; i < iSize; ++i) {
            orderPlaced = false;
            orderIndex = 0;

            for (int j = 0; j < insects.size(); ++j) {
                if (((GameActor) weeds.get(i)).getOffset() > ((GameActor) insects.get(j)).getOffset()) {
                    orderIndex++;
                }
            }

            for (int j = 0; j < weeds.size(); ++j) {
                if (((GameActor) weeds.get(i)).getOffset() > ((GameActor) weeds.get(j)).getOffset()) {
                    orderIndex++;
                }
            }

            while (!orderPlaced) {
                if (insectOrder[orderIndex][1] == -1) {
                    insectOrder[orderIndex][1] = i;
                    insectOrder[orderIndex][0] = -100;
                    orderPlaced = true;
                } else {
                    orderIndex++;
                }
            }
        }

        // Draws in slot order, lowest offset first, so later actors paint over earlier ones; the
        // drawing also sets the kind flags used just below.
        for (int i = 0; i < insectOrder.length; ++i) {
            if (insectOrder[i][0] != -1 && insectOrder[i][0] != -100) {
                drawInsect(insectOrder[i][0]);
            } else if (insectOrder[i][1] != -1 && insectOrder[i][1] != -100) {
                drawWeed(insectOrder[i][1]);
            }
        }

        // Reports which weed kinds were drawn and clears the flags; skipped when the previous call
        // ended with no weeds.
        if (!weedsEmpty) {
            EffectPlayer.getInstance().releaseWeeds(weedKind40, weedKind30, weedKind20, weedKind10);
            weedKind40 = false;
            weedKind30 = false;
            weedKind20 = false;
            weedKind10 = false;
        }

        // Recorded after the release call, so it decides whether the next call reports.
        if (weeds.size() <= 0) {
            weedsEmpty = true;
        } else {
            weedsEmpty = false;
        }

        if (!insectsEmpty) {
            EffectPlayer.getInstance().releaseInsects(insectKind40, insectKind30, insectKind20, insectKind10);
            insectKind40 = false;
            insectKind30 = false;
            insectKind20 = false;
            insectKind10 = false;
        }

        if (insects.size() <= 0) {
            insectsEmpty = true;
        } else {
            insectsEmpty = false;
        }

    }

    /**
     * Closes the chart or shop first, then opens the name bar; tick is set to the main stage so
     * back from name input returns there.
     */
    private void openNameInput() {
        if (GlobalState.getGlobalInstance().stage == 9990070) {
            hideChartItem();
        } else if (GlobalState.getGlobalInstance().stage == 9990100) {
            hideShopItem();
        }

        GlobalState.getGlobalInstance().sendMessageInt(331510);
        GlobalState.getGlobalInstance().tick = 9990010;
        GlobalState.getGlobalInstance().stage = 9990110;
        GlobalState.getGlobalInstance().getGameActivity().getNameBar().setVisibility(View.VISIBLE);
    }

    private void hideModeButtons() {
        hideStatusBar();
        hideSecondaryIcon();
        hideTertiaryIcon();
    }

    /**
     * Shows the status items with id 1038920 except those of type 2009020, then the two icon
     * groups.
     */
    private void showWaterButtons() {
        int buttonCount = buttons.size();
        for (int i = 0; i < buttonCount; ++i) {
            if (((GameActor) buttons.get(i)).getId() == 1038920 && ((GameActor) buttons.get(i)).getType() != 2009020) {
                ((GameActor) buttons.get(i)).setMode(921010);
            }
        }

        showModeIcon1();
        showTertiaryIconAlt();
    }

    private void hideWaterButtons() {
        int buttonCount = buttons.size();
        for (int i = 0; i < buttonCount; ++i) {
            if (((GameActor) buttons.get(i)).getId() == 1038920 && ((GameActor) buttons.get(i)).getType() != 2009020) {
                ((GameActor) buttons.get(i)).setMode(921030);
            }
        }

        hideSecondaryIcon();
        hideTertiaryIcon();
    }

    /**
     * Closes whichever of shop or chart is open; hideShopItem also tells GlobalState to close the
     * shop.
     */
    private void leaveGameMode() {
        if (GlobalState.getGlobalInstance().stage == 9990100) {
            hideShopItem();
        }

        if (GlobalState.getGlobalInstance().stage == 9990070) {
            hideChartItem();
        }
    }

    /**
     * Status bar items share id 1038920; the icon groups below use 1038930 and 1038940.
     */
    private void showStatusBar() {
        int buttonCount = buttons.size();
        for (int i = 0; i < buttonCount; ++i) {
            if (((GameActor) buttons.get(i)).getId() == 1038920) {
                ((GameActor) buttons.get(i)).setMode(921010);
            }
        }
    }

    private void hideStatusBar() {
        int buttonCount = buttons.size();
        for (int i = 0; i < buttonCount; ++i) {
            if (((GameActor) buttons.get(i)).getId() == 1038920) {
                ((GameActor) buttons.get(i)).setMode(921030);
            }
        }
    }

    private void showModeIcon1() {
        int buttonCount = buttons.size();
        for (int i = 0; i < buttonCount; ++i) {
            if (((GameActor) buttons.get(i)).getId() == 1038930) {
                ((GameActor) buttons.get(i)).setMode(921010);
            }
        }
    }

    private void hideSecondaryIcon() {
        int buttonCount = buttons.size();
        for (int i = 0; i < buttonCount; ++i) {
            if (((GameActor) buttons.get(i)).getId() == 1038930) {
                ((GameActor) buttons.get(i)).setMode(921030);
            }
        }
    }

    private void showTertiaryIconAlt() {
        int buttonCount = buttons.size();
        for (int i = 0; i < buttonCount; ++i) {
            if (((GameActor) buttons.get(i)).getId() == 1038940) {
                ((GameActor) buttons.get(i)).setMode(921010);
            }
        }
    }

    private void hideTertiaryIcon() {
        int buttonCount = buttons.size();
        for (int i = 0; i < buttonCount; ++i) {
            if (((GameActor) buttons.get(i)).getId() == 1038940) {
                ((GameActor) buttons.get(i)).setMode(921030);
            }
        }
    }

    /**
     * Shows the menu panel items of type 2009020, which showWaterButtons leaves out.
     */
    private void showMenuPanel() {
        int buttonCount = buttons.size();
        for (int i = 0; i < buttonCount; ++i) {
            if (((GameActor) buttons.get(i)).getType() == 2009020) {
                ((GameActor) buttons.get(i)).setMode(921010);
            }
        }
    }

    /**
     * Shop items share id 3302010; chart items use 1038960.
     */
    private void showShopItem() {
        int buttonCount = buttons.size();
        for (int i = 0; i < buttonCount; ++i) {
            if (((GameActor) buttons.get(i)).getId() == 3302010) {
                ((GameActor) buttons.get(i)).setMode(921010);
            }
        }
    }

    private void hideShopItem() {
        int buttonCount = buttons.size();
        for (int i = 0; i < buttonCount; ++i) {
            if (((GameActor) buttons.get(i)).getId() == 3302010) {
                ((GameActor) buttons.get(i)).setMode(921030);
            }
        }

        GlobalState.getGlobalInstance().closeShop();
    }

    private void showChartItem() {
        int buttonCount = buttons.size();
        for (int i = 0; i < buttonCount; ++i) {
            if (((GameActor) buttons.get(i)).getId() == 1038960) {
                ((GameActor) buttons.get(i)).setMode(921010);
            }
        }
    }

    private void hideChartItem() {
        int buttonCount = buttons.size();
        for (int i = 0; i < buttonCount; ++i) {
            if (((GameActor) buttons.get(i)).getId() == 1038960) {
                ((GameActor) buttons.get(i)).setMode(921030);
            }
        }
    }

    /**
     * Sends message 0 to the activity handler, the same message onChartButton and onShopButton
     * send when opening from main.
     */
    private void showManualMode() {
        activity.handler.sendEmptyMessage(0);
        menuButton.setMode(921010);
    }

    /**
     * Message 1 is skipped while the chart or shop stage is active.
     */
    private void hideManualMode() {
        if (GlobalState.getGlobalInstance().stage != 9990070 && GlobalState.getGlobalInstance().stage != 9990100) {
            activity.handler.sendEmptyMessage(1);
        }

        menuButton.setMode(921030);
    }

    /**
     * The combo gauge is shown and hidden together with the water gauge.
     */
    private void showWaterGauge() {
        int waterItemCount = waterItems.size();
        for (int i = 0; i < waterItemCount; ++i) {
            if (((GameActor) waterItems.get(i)).getId() == 10019020) {
                ((GameActor) waterItems.get(i)).setMode(921010);
            }
        }

        comboGauge.setMode(921010);
    }

    private void hideWaterGauge() {
        int waterItemCount = waterItems.size();
        for (int i = 0; i < waterItemCount; ++i) {
            if (((GameActor) waterItems.get(i)).getId() == 10019020) {
                ((GameActor) waterItems.get(i)).setMode(921030);
            }
        }

        comboGauge.setMode(921030);
    }

    /**
     * Buy helpers address every water item except the gauge.
     */
    private void showWaterBuys() {
        int waterItemCount = waterItems.size();
        for (int i = 0; i < waterItemCount; ++i) {
            if (((GameActor) waterItems.get(i)).getId() != 10019020) {
                ((GameActor) waterItems.get(i)).setMode(921010);
            }
        }
    }

    private void hideWaterBuys() {
        int waterItemCount = waterItems.size();
        for (int i = 0; i < waterItemCount; ++i) {
            if (((GameActor) waterItems.get(i)).getId() != 10019020) {
                ((GameActor) waterItems.get(i)).setMode(921030);
            }
        }
    }

    /**
     * Spray helpers split sprayItems by gauge id 20019001, as the scissors helpers do.
     */
    private void showSprayGauge() {
        int sprayCount = sprayItems.size();
        for (int i = 0; i < sprayCount; ++i) {
            if (((GameActor) sprayItems.get(i)).getId() == 20019001) {
                ((GameActor) sprayItems.get(i)).setMode(921010);
            }
        }
    }

    private void hideSprayGauge() {
        int sprayCount = sprayItems.size();
        for (int i = 0; i < sprayCount; ++i) {
            if (((GameActor) sprayItems.get(i)).getId() == 20019001) {
                ((GameActor) sprayItems.get(i)).setMode(921030);
            }
        }
    }

    private void showSprayBuys() {
        int sprayCount = sprayItems.size();
        for (int i = 0; i < sprayCount; ++i) {
            if (((GameActor) sprayItems.get(i)).getId() != 20019001) {
                ((GameActor) sprayItems.get(i)).setMode(921010);
            }
        }
    }

    private void hideSprayBuys() {
        int sprayCount = sprayItems.size();
        for (int i = 0; i < sprayCount; ++i) {
            if (((GameActor) sprayItems.get(i)).getId() != 20019001) {
                ((GameActor) sprayItems.get(i)).setMode(921030);
            }
        }
    }

    /**
     * Same payment rules as tryBuyWater, adding spray stock and closing the spray buy row.
     */
    private void tryBuySpray(boolean pay, int price, int sprayId) {
        if (pay) {
            if (GlobalState.getGlobalInstance().spendCash(price)) {
                GlobalState.getGlobalInstance().addSpray(sprayId);
                hideSprayBuys();
                actionMode = false;
            } else {
                addDialog(5939070);
            }
        } else if (GlobalState.getGlobalInstance().spendCoins(price)) {
            GlobalState.getGlobalInstance().addSpray(sprayId);
            hideSprayBuys();
            actionMode = false;
        } else {
            addDialog(5939080);
        }
    }

    /**
     * Turns a drag into one of ten cut directions. A cut needs more than 100 scaled pixels of
     * horizontal travel; the vertical change then picks a band using the far and near offsets.
     */
    private boolean handleWeedTouch(MotionEvent event) {
        GlobalState.getGlobalInstance().sendPaused();

        if (event.getAction() == 0) {
            int scissorsCount = scissorsItems.size();
            for (int i = 0; i < scissorsCount; ++i) {
                if (((GameActor) scissorsItems.get(i)).getId() == 30019001 && ((GameActor) scissorsItems.get(i)).onTouch(touchX, touchY, 0)) {
                    onButtonAction(((GameActor) scissorsItems.get(i)).getId());
                    return true;
                }
            }

            int buyCount = scissorsItems.size();
            for (int i = 0; i < buyCount; ++i) {
                if (actionMode && ((GameActor) scissorsItems.get(i)).onTouch(touchX, touchY, 0)) {
                    onButtonAction(((GameActor) scissorsItems.get(i)).getId());
                    return true;
                }
            }

            // A press that misses the scissors sprites anchors a new swipe here.
            swipeStartX = touchX;
            swipeStartY = touchY;
            swipeActive = true;
            return true;
        } else if (event.getAction() == 1) {
            swipeActive = false;
        } else if (event.getAction() == 2) {
            if (swipeActive) {
                // Rightward swipe: 0 when the finger moved down by the far offset or more, 1 for
                // down between near and far, 2 within the near offset either way, 3 for up between
                // near and far, 4 for up by far or more. At scale 1, start (100, 200) and finger
                // (250, 260) is 150 right and 60 down, so direction 1.
                if (swipeStartX < touchX - scaleX(100.0F)) {
                    if (swipeStartY <= touchY - swipeFarOffset) {
                        swipeDirection = 0;
                        // Clearing swipeActive makes the next move re-anchor at the finger, so one
                        // long drag can produce several cuts.
                        swipeActive = false;
                        weedCutter.startCut(swipeDirection, swipeStartX, swipeStartY);
                        return true;
                    } else if (swipeStartY <= touchY - swipeNearOffset && swipeStartY > touchY - swipeFarOffset) {
                        swipeDirection = 1;
                        swipeActive = false;
                        weedCutter.startCut(swipeDirection, swipeStartX, swipeStartY);
                        return true;
                    } else if (swipeStartY < touchY + swipeNearOffset && swipeStartY > touchY - swipeNearOffset) {
                        swipeDirection = 2;
                        swipeActive = false;
                        weedCutter.startCut(swipeDirection, swipeStartX, swipeStartY);
                        return true;
                    } else if (swipeStartY >= touchY + swipeNearOffset && swipeStartY < touchY + swipeFarOffset) {
                        swipeDirection = 3;
                        swipeActive = false;
                        weedCutter.startCut(swipeDirection, swipeStartX, swipeStartY);
                        return true;
                    } else if (swipeStartY >= touchY + swipeFarOffset) {
                        swipeDirection = 4;
                        swipeActive = false;
                        weedCutter.startCut(swipeDirection, swipeStartX, swipeStartY);
                        return true;
                    }
                } else if (swipeStartX > touchX + scaleX(100.0F)) {
                    if (swipeStartY <= touchY - swipeFarOffset) {
                        swipeDirection = 5;
                        swipeActive = false;
                        weedCutter.startCut(swipeDirection, swipeStartX, swipeStartY);
                        return true;
                    } else if (swipeStartY <= touchY - swipeNearOffset && swipeStartY > touchY - swipeFarOffset) {
                        swipeDirection = 6;
                        swipeActive = false;
                        weedCutter.startCut(swipeDirection, swipeStartX, swipeStartY);
                        return true;
                    } else if (swipeStartY < touchY + swipeNearOffset && swipeStartY > touchY - swipeNearOffset) {
                        swipeDirection = 7;
                        swipeActive = false;
                        weedCutter.startCut(swipeDirection, swipeStartX, swipeStartY);
                        return true;
                    } else if (swipeStartY >= touchY + swipeNearOffset && swipeStartY < touchY + swipeFarOffset) {
                        swipeDirection = 8;
                        swipeActive = false;
                        weedCutter.startCut(swipeDirection, swipeStartX, swipeStartY);
                        return true;
                    } else if (swipeStartY >= touchY + swipeFarOffset) {
                        swipeDirection = 9;
                        swipeActive = false;
                        weedCutter.startCut(swipeDirection, swipeStartX, swipeStartY);
                        return true;
                    }
                }
            } else {
                // A move with no active swipe starts a new one at the current point.
                swipeStartX = touchX;
                swipeStartY = touchY;
                swipeActive = true;
            }

            // Moves that are too short horizontally are still consumed and keep the anchor.
            return true;
        }

        return false;
    }

    /**
     * Same payment rules as tryBuyWater, adding scissors stock.
     */
    private void tryBuyScissors(boolean pay, int price, int scissorsId) {
        if (pay) {
            if (GlobalState.getGlobalInstance().spendCash(price)) {
                GlobalState.getGlobalInstance().addScissors(scissorsId);
                hideScissorsBuys();
                actionMode = false;
            } else {
                addDialog(5939070);
            }
        } else if (GlobalState.getGlobalInstance().spendCoins(price)) {
            GlobalState.getGlobalInstance().addScissors(scissorsId);
            hideScissorsBuys();
            actionMode = false;
        } else {
            addDialog(5939080);
        }
    }

    /**
     * Same payment rules as tryBuyWater, adding cleaning stock.
     */
    private void tryBuyCleaning(boolean pay, int price, int cleaningId) {
        if (pay) {
            if (GlobalState.getGlobalInstance().spendCash(price)) {
                GlobalState.getGlobalInstance().addCleaning(cleaningId);
                hideDustBuys();
                actionMode = false;
            } else {
                addDialog(5939070);
            }
        } else if (GlobalState.getGlobalInstance().spendCoins(price)) {
            GlobalState.getGlobalInstance().addCleaning(cleaningId);
            hideDustBuys();
            actionMode = false;
        } else {
            addDialog(5939080);
        }
    }

    // 식물 성장 단계에 따라 터치 영역의 위쪽 경계를 정한다.
    private float getBgHeight(int value) {
        // Codes 5054320 and 5054330 keep the 280 default and unlisted codes get 35. Smaller values
        // raise the top edge and make the plant rectangle taller: 90 gives design rows 90 to 370.
        float fTop = 280.0F;
        switch (DataManager.getInstance().getGrowthColor(value)) {
            case 5054310:
                fTop = 290.0F;
                break;
            case 5054320:
            case 5054330:
                break;
            case 5054340:
                fTop = 270.0F;
                break;
            case 5054350:
                fTop = 120.0F;
                break;
            case 5054360:
                fTop = 90.0F;
                break;
            default:
                fTop = 35.0F;
                break;
        }
        return fTop;
    }

    /**
     * Draws one weed and records its kind (ids 9887010 to 9887040) for the release call in
     * updateInsectOrder.
     */
    private void drawWeed(int index) {
        ((GameActor) weeds.get(index)).draw(canvas, 0.0F);
        if (((GameActor) weeds.get(index)).getId() == 9887040) {
            weedKind40 = true;
        } else if (((GameActor) weeds.get(index)).getId() == 9887030) {
            weedKind30 = true;
        } else if (((GameActor) weeds.get(index)).getId() == 9887020) {
            weedKind20 = true;
        } else if (((GameActor) weeds.get(index)).getId() == 9887010) {
            weedKind10 = true;
        }
    }

    /**
     * Draws one insect and records its kind (ids 9999010 to 9999040) for the release call in
     * updateInsectOrder.
     */
    private void drawInsect(int index) {
        ((GameActor) insects.get(index)).draw(canvas, 0.0F);
        if (((GameActor) insects.get(index)).getId() == 9999040) {
            insectKind40 = true;
        } else if (((GameActor) insects.get(index)).getId() == 9999030) {
            insectKind30 = true;
        } else if (((GameActor) insects.get(index)).getId() == 9999020) {
            insectKind20 = true;
        } else if (((GameActor) insects.get(index)).getId() == 9999010) {
            insectKind10 = true;
        }
    }

    /**
     * Toggles the scissors buy row and actionMode once for each sprite with the gauge id.
     */
    public void onWeedGaugeButton() {
        LogUtil.info("GameMainView", this, "WEED_GAUGE_BUTTON");

        int scissorsCount = scissorsItems.size();
        for (int i = 0; i < scissorsCount; ++i) {
            if (((GameActor) scissorsItems.get(i)).getId() == 30019001) {
                if (!actionMode) {
                    showScissorsBuys();
                    actionMode = true;
                } else {
                    hideScissorsBuys();
                    actionMode = false;
                }
            }
        }

    }

    /**
     * Toggles the cleaning buy row and actionMode once for each sprite with the cleaning gauge id.
     */
    public void onDustGaugeButton() {
        LogUtil.info("GameMainView", this, "DUST_GAUGE_BUTTON");

        int cleaningCount = cleaningItems.size();
        for (int i = 0; i < cleaningCount; ++i) {
            if (((GameActor) cleaningItems.get(i)).getId() == 40019001) {
                if (!actionMode) {
                    showDustBuys();
                    actionMode = true;
                } else {
                    hideDustBuys();
                    actionMode = false;
                }
            }
        }
    }

    /**
     * Runs under the view's monitor; the dialog effect is released only if the list ends up empty.
     */
    public void clearDialogs() {
        synchronized (this) {
            for (int i = 0; i < dialogs.size(); ++i) {
                dialogs.remove(i);
            }

            if (dialogs.size() <= 0) {
                EffectPlayer.getInstance().releaseDialog();
            }
        }
    }

    /**
     * Restores the status bar and both icon groups after a tool mode closes.
     */
    public void refreshButtons() {
        showStatusBar();
        showModeIcon1();
        showTertiaryIconAlt();
    }

    /**
     * Shows the items with id 1038910, the id onButtonAction logs as GAME_STATUSBAR.
     */
    public void refreshWaterButtons() {
        int buttonCount = buttons.size();
        for (int i = 0; i < buttonCount; ++i) {
            if (((GameActor) buttons.get(i)).getId() == 1038910) {
                ((GameActor) buttons.get(i)).setMode(921010);
            }
        }
    }

    public void showSettingsPanel() {
        settingsPanel.setMode(921010);
    }

    public void hideSettingsPanel() {
        settingsPanel.setMode(921030);
    }

    public void showNetworkPanel() {
        networkPanel.setMode(921010);
    }

    public void hideNetworkPanel() {
        networkPanel.setMode(921030);
    }

    /**
     * Acts only while a drag over the plant is locked: it vibrates with 10, and if slot thirteen
     * is positive sets it to 55 and adds 100 to the limited five value.
     */
    public void toggleFocusedButton() {
        if (gaugeLocked) {
            SoundManager.getInstance().vibrateIfEnabled(10);

            if (GlobalState.getGlobalInstance().readSlotThirteen() > 0) {
                GlobalState.getGlobalInstance().setThirteen(55);
                GlobalState.getGlobalInstance().addLimitedFive(100);
            }
        }

    }

    /**
     * Runs one zero-time update on every button and dialog, with the uiIndex field as the button
     * loop counter.
     */
    public void resetItemsPosition() {
        int buttonCount = buttons.size();
        for (uiIndex = 0; uiIndex < buttonCount; ++uiIndex) {
            ((GameActor) buttons.get(uiIndex)).update(0.0F);
        }

        int dialogCount = dialogs.size();
        for (int i = 0; i < dialogCount; ++i) {
            ((GameActor) dialogs.get(i)).update(0.0F);
        }

    }

    /**
     * Water-mode work comes first; the drop and combo updates after it run in every stage, so
     * drops in flight still finish after leaving the mode.
     */
    public void updateWaterMode() {
        if (GlobalState.getGlobalInstance().stage == 9990020) {
            int waterItemCount = waterItems.size();
            for (int i = 0; i < waterItemCount; ++i) {
                ((GameActor) waterItems.get(i)).update(0.0F);
            }

            // Drops spawn only while the finger is down and water stock (readCountG) remains; each
            // watering call also sends message 331502.
            if (watering && GlobalState.getGlobalInstance().readCountG() > 0) {
                LogUtil.info("CHECK", this, "WATERING!!");
                GlobalState.getGlobalInstance().sendMessageInt(331502);
                waterTicks += 1;

                // Every second call spawns between 1 and maxDrops drops; maxDrops is at least 3 by
                // the time watering is set.
                if (waterTicks >= 2) {
                    waterTicks = 0;
                    dropCount = GlobalState.getGlobalInstance().nextRandom().nextInt(maxDrops) + 1;

                    for (int i = 0; i < dropCount; ++i) {
                        // Rank 0 players cannot water above waterLimitY; drops requested higher
                        // are placed on that line instead.
                        if (GlobalState.getGlobalInstance().playerRank == 0) {
                            if (touchY > waterLimitY) {
                                ((WaterDrop) waterDrops.get(waterIndex)).spawnAt(touchX, touchY);
                            } else {
                                ((WaterDrop) waterDrops.get(waterIndex)).spawnAt(touchX, waterLimitY);
                            }
                        } else {
                            ((WaterDrop) waterDrops.get(waterIndex)).spawnAt(touchX, touchY);
                        }

                        waterPending = true;
                        waterIndex++;
                        // Wrapping reuses the oldest slot, so a burst of more than 50 spawns
                        // recycles drops that may still be falling.
                        if (waterIndex >= 50) {
                            waterIndex = 0;
                        }
                    }
                }
            }
        }

        // Counts how many pool drops are finished; finished ones are moved offscreen.
        finishedDrops = 0;
        int dropTotal = waterDrops.size();
        for (int i = 0; i < dropTotal; ++i) {
            ((WaterDrop) waterDrops.get(i)).update(0.0F);
            if (((WaterDrop) waterDrops.get(i)).isFinished()) {
                ((WaterDrop) waterDrops.get(i)).hideOffscreen();
                finishedDrops += 1;
            }
        }

        // A pending combo reward drops a coin near design (280, 390), jittered by 0 to 49 and 0 to
        // 29 unscaled pixels.
        if (comboGauge.hasPendingReward()) {
            comboBonus = comboGauge.getBounds();
            coins.add(new CoinSprite(scaleX(280.0F) + GlobalState.getGlobalInstance().nextRandom().nextInt(50),
                    scaleY(390.0F) + GlobalState.getGlobalInstance().nextRandom().nextInt(30), comboBonus[0], comboBonus[1]));
        }

        // The combo result is taken once per session: after the finger lifts, all 50 pool drops
        // are finished and at least one drop was spawned since the last check; no coin when its
        // first value is 0 or less.
        if (!watering && finishedDrops >= 50 && waterPending) {
            waterPending = false;
            comboResult = comboGauge.triggerCombo();
            if (comboResult[0] > 0.0F) {
                coins.add(new CoinSprite(scaleX(280.0F) + GlobalState.getGlobalInstance().nextRandom().nextInt(50),
                        scaleY(390.0F) + GlobalState.getGlobalInstance().nextRandom().nextInt(30), comboResult[0], comboResult[1]));
            }
        }

        comboGauge.update(0.0F);
    }

    /**
     * Spray sprites and cursor update only in spray mode, but insects move and finish in every
     * stage.
     */
    public void updateInsectMode() {
        if (GlobalState.getGlobalInstance().stage == 9990030) {
            sprayCursor.update(0.0F);
            int sprayCount = sprayItems.size();
            for (int i = 0; i < sprayCount; ++i) {
                ((GameActor) sprayItems.get(i)).update(0.0F);
            }
        }

        int insectCount = insects.size();
        for (int i = 0; i < insectCount; ++i) {
            ((GameActor) insects.get(i)).update(0.0F);
            // Each insect the spray overlaps adds a kind-based vibration (6, 8, 10 or 30 for ids
            // 9999010 to 9999040) and takes a hit scaled by the cursor; vibrations are summed and
            // flushed once at the end.
            if (sprayCursor.isSpraying()) {
                if (sprayCursor.collidesWithAny(((GameActor) insects.get(i)).getButtons(), ((GameActor) insects.get(i)).getPanels())) {
                    if (((GameActor) insects.get(i)).getId() == 9999010) {
                        SoundManager.getInstance().addVibration(6);
                    } else if (((GameActor) insects.get(i)).getId() == 9999020) {
                        SoundManager.getInstance().addVibration(8);
                    } else if (((GameActor) insects.get(i)).getId() == 9999030) {
                        SoundManager.getInstance().addVibration(10);
                    } else if (((GameActor) insects.get(i)).getId() == 9999040) {
                        SoundManager.getInstance().addVibration(30);
                    }

                    ((GameActor) insects.get(i)).onKey(sprayCursor.getScale());
                }
            } else {
                // Keeps a non-spraying cursor offscreen so it cannot register hits.
                sprayCursor.follow(-1000.0F, -1000.0F);
            }

            // A finished insect drops a coin only when its third bound value is nonzero; it is
            // removed, count and index step back so the next insect is not skipped, and
            // GlobalState gets 13 limited five and one insect fewer.
            if (((GameActor) insects.get(i)).isFinished()) {
                float[] coinBounds = ((GameActor) insects.get(i)).getBounds();
                if ((int) coinBounds[2] != 0) {
                    coins.add(new CoinSprite(coinBounds[0], coinBounds[1], coinBounds[2], coinBounds[3]));
                }

                insects.remove(i);
                insectCount--;
                i--;
                GlobalState.getGlobalInstance().addLimitedFive(13);
                GlobalState.getGlobalInstance().removeInsects(1);
            }
        }

        SoundManager.getInstance().flushVibration();
    }

    /**
     * Scissors sprites and the cutter update only in weed mode; weeds update and are hit-tested on
     * every call.
     */
    public void updateWeedMode() {
        if (GlobalState.getGlobalInstance().stage == 9990040) {
            int scissorsCount = scissorsItems.size();
            for (int i = 0; i < scissorsCount; ++i) {
                ((GameActor) scissorsItems.get(i)).update(0.0F);
            }

            weedCutter.update(0.0F);
        }

        int weedCount = weeds.size();
        for (int i = 0; i < weedCount; ++i) {
            ((GameActor) weeds.get(i)).update(0.0F);
            if (((GameActor) weeds.get(i)).overlaps(weedCutter.getCurrentHitBox(), null)) {
                ((GameActor) weeds.get(i)).onKey(weedCutter.getScale());
                // A finished weed always drops a coin, adds 3 limited five and leaves the list
                // with the same index adjustment as insects.
                if (((GameActor) weeds.get(i)).isFinished()) {
                    float[] weedBounds = ((GameActor) weeds.get(i)).getBounds();
                    coins.add(new CoinSprite(weedBounds[0], weedBounds[1], weedBounds[2], weedBounds[3]));
                    weeds.remove(i);
                    GlobalState.getGlobalInstance().addLimitedFive(3);
                    weedCount--;
                    i--;
                    GlobalState.getGlobalInstance().removeWeeds(1, false);
                }
            }
        }

    }

    /**
     * Turns rubbing into cleaning: each call with dustAccum at 100 or more performs exactly one
     * step and resets it, so 350 accumulated still counts as one step.
     */
    public void updateDustMode() {
        if (GlobalState.getGlobalInstance().stage == 9990050) {
            if (dustAccum >= 100) {
                // soundStep runs 0 to 4, so the polish sound and a 30 to 39 vibration play on
                // every fifth step.
                if (soundStep == 4) {
                    SoundManager.getInstance().playRandomPolish();
                    SoundManager.getInstance().vibrateIfEnabled(GlobalState.getGlobalInstance().nextRandom().nextInt(10) + 30);
                    soundStep = 0;
                } else {
                    soundStep++;
                }

                // Each step adds 200 cleanliness and uses 400 cleaning stock.
                GlobalState.getGlobalInstance().addCleanliness(200);
                // Coins and the limited five bonus come only while cleanliness is under 9900; one
                // draw in 1000 gives a coin worth 4 to 7 with flag 1, the rest give 10 to 14 with
                // flag 0.
                if (GlobalState.getGlobalInstance().readSlotEight() < 9900) {
                    if (GlobalState.getGlobalInstance().nextRandom().nextInt(1) == 0) {
                        int randomChance = GlobalState.getGlobalInstance().nextRandom().nextInt(1000) + 1;
                        if (randomChance == 1) {
                            coins.add(new CoinSprite(touchX + 3.0F, touchY - 3.0F, GlobalState.getGlobalInstance().nextRandom().nextInt(4) + 4, 1.0F));
                        } else {
                            coins.add(new CoinSprite(touchX + 3.0F, touchY - 3.0F, GlobalState.getGlobalInstance().nextRandom().nextInt(5) + 10, 0.0F));
                        }
                    }

                    GlobalState.getGlobalInstance().addLimitedFive(3);
                }

                GlobalState.getGlobalInstance().useCleaning(400);
                dustAccum = 0;
            }

            int cleaningCount = cleaningItems.size();
            for (int i = 0; i < cleaningCount; ++i) {
                ((GameActor) cleaningItems.get(i)).update(0.0F);
            }

            dustGauge.update(0.0F);
        }

    }

    /**
     * Updates coins and drops finished ones; each finish switches buttons of type 1789000 to mode
     * 921050. When the list empties after at least one finish, GlobalState is told once through
     * pushCountG2 and pushCountA.
     */
    public void updateCoins() {
        int coinCount = coins.size();
        for (int i = 0; i < coinCount; ++i) {
            ((GameActor) coins.get(i)).update(0.0F);
            if (((GameActor) coins.get(i)).isFinished()) {
                collectPending = true;

                int buttonCount = buttons.size();
                for (int j = 0; j < buttonCount; ++j) {
                    if (((GameActor) buttons.get(j)).getType() == 1789000) {
                        ((GameActor) buttons.get(j)).setMode(921050);
                    }
                }

                // Index and count step back after removal so the next coin is not skipped.
                coins.remove(i);
                coinCount--;
                i--;
            }
        }

        if (collectPending && coinCount <= 0) {
            collectPending = false;
            GlobalState.getGlobalInstance().pushCountG2();
            GlobalState.getGlobalInstance().pushCountA();
        }

    }

    /**
     * Draws one frame bottom to top: cleared canvas, mode layer, buttons, coins, fixed overlays,
     * dialogs, congratulation popup, then capture text.
     */
    public void drawGame() {
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);

        // Water mode shows drops, water sprites and the combo gauge in place of insects, weeds and
        // the dust overlay.
        if (GlobalState.getGlobalInstance().stage == 9990020) {
            int dropTotal = waterDrops.size();
            for (int i = 0; i < dropTotal; ++i) {
                ((WaterDrop) waterDrops.get(i)).draw(canvas, 0.0F);
            }

            int waterItemCount = waterItems.size();
            for (int i = 0; i < waterItemCount; ++i) {
                ((GameActor) waterItems.get(i)).draw(canvas, 0.0F);
            }

            comboGauge.draw(canvas, 0.0F);
        } else {
            // Every other stage draws the ordered insects and weeds, then the dust overlay at the
            // alpha computed from cleanliness.
            updateInsectOrder();
            updateOverlayAlpha();
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(R.drawable.dust, true), dustX, dustY, overlayPaint);
        }

        if (GlobalState.getGlobalInstance().stage == 9990030) {
            int sprayCount = sprayItems.size();
            for (int i = 0; i < sprayCount; ++i) {
                ((GameActor) sprayItems.get(i)).draw(canvas, 0.0F);
            }

            sprayCursor.draw(canvas, 0.0F);
        }

        if (GlobalState.getGlobalInstance().stage == 9990040) {
            int scissorsCount = scissorsItems.size();
            for (int i = 0; i < scissorsCount; ++i) {
                ((GameActor) scissorsItems.get(i)).draw(canvas, 0.0F);
            }

            weedCutter.draw(canvas, 0.0F);
        }

        if (GlobalState.getGlobalInstance().stage == 9990050) {
            int cleaningCount = cleaningItems.size();
            for (int i = 0; i < cleaningCount; ++i) {
                ((GameActor) cleaningItems.get(i)).draw(canvas, 0.0F);
            }

            dustGauge.draw(canvas, 0.0F);
        }

        int buttonCount = buttons.size();
        for (drawIndex = 0; drawIndex < buttonCount; ++drawIndex) {
            ((GameActor) buttons.get(drawIndex)).draw(canvas, 0.0F);
        }

        int coinCount = coins.size();
        for (int i = 0; i < coinCount; ++i) {
            ((GameActor) coins.get(i)).draw(canvas, 0.0F);
        }

        // These overlays are drawn after buttons and coins so they cover them; dialogs go on top
        // of the overlays.
        statusBarButton.draw(canvas, 0.0F);
        pauseButton.draw(canvas, 0.0F);
        menuButton.draw(canvas, 0.0F);
        settingsPanel.draw(canvas, 0.0F);
        networkPanel.draw(canvas, 0.0F);
        manualView.draw(canvas, 0.0F);
        guidePopup.draw(canvas, 0.0F);

        int dialogCount = dialogs.size();
        for (int i = 0; i < dialogCount; ++i) {
            ((GameActor) dialogs.get(i)).draw(canvas, 0.0F);
        }

        congratulationPopup.draw(canvas, 0.0F);
        // Capture text is drawn last so it sits above everything else.
        updateCapture();

    }

    public void reserved() {
    }

    /**
     * Converts a design x on the 800-wide layout to screen pixels with the global multiplier;
     * scaleY does the same vertically.
     */
    public float scaleX(float absolute) {
        return GlobalState.getGlobalInstance().scaleMulX * absolute;
    }

    /**
     * Adds a shop panel with id 494900; initLayout calls it between createButtons and
     * createMenuItems, which fixes its draw and touch order.
     */
    public void addNoticeButton() {
        buttons.add(new ShopPanel(494900));
    }

    /**
     * Ignores ids of 0 or less, so a ShopManager result of 0 opens no dialog.
     */
    public void addDialog(int id) {
        if (id > 0) {
            dialogs.add(DialogManager.getInstance().createDialog(GlobalState.getGlobalInstance().getGameActivity(), id));
        }

    }

    /**
     * Writes the GUIDE_FIRST key and commits synchronously.
     */
    public void setCleaningGuide(boolean shown) {
        guidePrefsEditor.putBoolean("GUIDE_FIRST", shown);
        guidePrefsEditor.commit();
    }

    public float scaleY(float absolute) {
        return GlobalState.getGlobalInstance().scaleMulY * absolute;
    }

    /**
     * Builds the layout in a fixed order; the resulting buttons list order is draw order and touch
     * priority.
     */
    public void initLayout() {
        gaugeLeft = scaleX(310.0F);
        gaugeRight = scaleX(490.0F);
        // The plant rectangle's top depends on the growth color of slot six.
        gaugeTop = scaleY(getBgHeight(GlobalState.getGlobalInstance().readSlotSix()));
        gaugeBottom = scaleY(370.0F);
        createButtons();
        addNoticeButton();
        createMenuItems();
        createGameObjects();
        guidePopup = new RedArrow(-500.0F, -500.0F);

        if (GlobalState.getGlobalInstance().getRankList() != null) {
            // Replaces the fresh coin list with GlobalState's list when one exists.
            coins = GlobalState.getGlobalInstance().getRankList();
        }

        // The sorted flag queues dialog 5939100 once and is then cleared.
        if (GlobalState.getGlobalInstance().sorted) {
            LogUtil.info("GameMainView", this, "arDialog Added");
            addDialog(5939100);
            GlobalState.getGlobalInstance().sorted = false;
        }

        // Rank 0 players get a water and rubbing limit at scaled design y 150; other ranks have
        // none.
        if (GlobalState.getGlobalInstance().playerRank == 0) {
            waterLimitY = scaleY(150.0F);
        } else {
            waterLimitY = 0.0F;
        }

    }

    /**
     * Central dispatcher for ids from the HUD, tool sprites and panels; the button sound plays for
     * every id, including unknown ones, which are otherwise ignored.
     */
    public void onButtonAction(int action) {
        SoundManager.getInstance().playSfx(R.raw.sound_push_button);
        LogUtil.info("GameMainView", this, "ACTION ID =\t" + action);
        switch (action) {
            case 1038910:
                LogUtil.info("GameMainView", this, "GAME_STATUSBAR");
                break;
            case 1789010:
                // The settings button is ignored while the network panel is open, and the network
                // button while settings are open.
                if (GlobalState.getGlobalInstance().stage == 9990095) {
                    break;
                }

                onSettingButton();
                break;
            case 1789020:
                onSoundButton();
                break;
            case 1789030:
                onBgmButton();
                break;
            case 1789040:
                onVibrationButton();
                break;
            case 1789041:
                onWeatherButton();
                break;
            case 1789042:
                onBatteryButton();
                break;
            case 1789043:
                onAnimationButton();
                break;
            case 1789044:
                onDialogButton();
                break;
            case 1789045:
                onNotificationButton();
                break;
            case 1789050:
                onAlarmButton();
                break;
            case 1789060:
                onChartButton();
                break;
            case 1789070:
                onShopButton();
                break;
            case 1789110:
                onPushName();
                break;
            case 1789120:
                onBackPressed();
                break;
            case 1889050:
                onManualButton();
                break;
            case 2008901:
                onHopeButton();
                break;
            case 2008902:
                onWateringPotButton();
                break;
            case 2008903:
                onInsecticideButton();
                break;
            case 2008904:
                onScissorsButton();
                break;
            case 2008905:
                onDustingButton();
                break;
            case 2788010:
                if (GlobalState.getGlobalInstance().stage == 9990090) {
                    break;
                }

                onNetworkButton();
                break;
            case 2788020:
                onNetworkButton();
                addDialog(5939220);
                break;
            case 2788030:
                LogUtil.info("GameMainView", this, "Global.GAME_BUTTON_NETWORK_GIFT");
                onNetworkButton();
                addDialog(5939240);
                break;
            case 3304010:
                LogUtil.info("GameMainView", this, "SHOP_BUTTON_BUY_CASH");
                // Cash purchases ask for confirmation only when a non-empty token exists; gold,
                // silver and set purchases check their own GlobalState conditions.
                if (!GlobalState.getGlobalInstance().getToken(false).equals("")) {
                    addDialog(5939141);
                }
                break;
            case 3304020:
                LogUtil.info("GameMainView", this, "SHOP_BUTTON_BUY_GOLD");
                if (GlobalState.getGlobalInstance().readCounterI2(false) > 0) {
                    addDialog(5939142);
                }
                break;
            case 3304030:
                LogUtil.info("GameMainView", this, "SHOP_BUTTON_BUY_SILVER");
                if (GlobalState.getGlobalInstance().readCounterH2(false) > 0) {
                    addDialog(5939143);
                }
                break;
            case 3304040:
                LogUtil.info("GameMainView", this, "SHOP_BUTTON_BUY_SET");
                if (GlobalState.getGlobalInstance().isRankMatch(GlobalState.getGlobalInstance().readCounterBoolean(true))) {
                    addDialog(5939144);
                }
                break;
            case 3304050:
                addDialog(5939200);
                break;
            case 3304060:
                LogUtil.info("GameMainView", this, "SHOP_BUTTON_BUY_SET_BACKGROUND > BG_NUM = " + GlobalState.getGlobalInstance().getRankIndex());
                // An owned background (level above 0) is applied and the shop is left through
                // onBackPressed; otherwise dialog 5939210 opens.
                if (DataManager.getInstance().getPlantLevel(GlobalState.getGlobalInstance().getRankIndex()) > 0) {
                    DataManager.getInstance().setUserData13(GlobalState.getGlobalInstance().getRankIndex());
                    GlobalState.getGlobalInstance().resumeGame();
                    onBackPressed();
                    break;
                }

                addDialog(5939210);
                break;
            // Gauge ids toggle their tool's buy row; each buy id opens a confirmation dialog with
            // the same id, which onDialogAction turns into a tryBuy call.
            case 10019020:
                onWaterGaugeButton();
                break;
            case 10019030:
                LogUtil.info("GameMainView", this, "WATER_BUY_1");
                addDialog(action);
                break;
            case 10019040:
                LogUtil.info("GameMainView", this, "WATER_BUY_2");
                addDialog(action);
                break;
            case 10019050:
                LogUtil.info("GameMainView", this, "WATER_BUY_3");
                addDialog(action);
                break;
            case 10019060:
                LogUtil.info("GameMainView", this, "WATER_BUY_4");
                addDialog(action);
                break;
            case 20019001:
                onInsectGaugeButton();
                break;
            case 20019003:
                LogUtil.info("GameMainView", this, "SPRAY_BUY_1");
                addDialog(action);
                break;
            case 20019004:
                LogUtil.info("GameMainView", this, "SPRAY_BUY_2");
                addDialog(action);
                break;
            case 20019005:
                LogUtil.info("GameMainView", this, "SPRAY_BUY_3");
                addDialog(action);
                break;
            case 20019006:
                LogUtil.info("GameMainView", this, "SPRAY_BUY_4");
                addDialog(action);
                break;
            case 30019001:
                onWeedGaugeButton();
                break;
            case 30019002:
                LogUtil.info("GameMainView", this, "SCISSORS_BUY_1");
                addDialog(action);
                break;
            case 30019003:
                LogUtil.info("GameMainView", this, "SCISSORS_BUY_2");
                addDialog(action);
                break;
            case 30019004:
                LogUtil.info("GameMainView", this, "SCISSORS_BUY_3");
                addDialog(action);
                break;
            case 30019005:
                LogUtil.info("GameMainView", this, "SCISSORS_BUY_4");
                addDialog(action);
                break;
            case 40019001:
                onDustGaugeButton();
                break;
            case 40019002:
                LogUtil.info("GameMainView", this, "CLEANING_BUY_1");
                addDialog(action);
                break;
            case 40019003:
                LogUtil.info("GameMainView", this, "CLEANING_BUY_2");
                addDialog(action);
                break;
            case 40019004:
                LogUtil.info("GameMainView", this, "CLEANING_BUY_3");
                addDialog(action);
                break;
            case 40019005:
                LogUtil.info("GameMainView", this, "CLEANING_BUY_4");
                addDialog(action);
                break;
            default:
                break;
        }

    }

    /**
     * Writes the GUIDE_SICK key and commits synchronously.
     */
    public void setHealthGuide(boolean shown) {
        guidePrefsEditor.putBoolean("GUIDE_SICK", shown);
        guidePrefsEditor.commit();
    }

    /**
     * Only raises the stop flag; it does not wait for the render thread.
     */
    public void release() {
        threadStopped = true;
    }

    /**
     * Handles a tapped dialog by id and then clears the dialog list; the 33423 branch of the
     * background upgrade returns before that clear.
     */
    public void onDialogAction(int id) {
        SoundManager.getInstance().playSfx(R.raw.sound_push_button);
        LogUtil.info("GameMainView", this, "DA : " + id);
        switch (id) {
            case 5939020:
                GlobalState.getGlobalInstance().getGameActivity().cancelAndFinish();
                break;
            case 5939050:
                openNameInput();
                break;
            case 5939141:
                LogUtil.info("GameMainView", this, "DIALOG_BUY_ITEM_CASH");
                // Every listed product id goes to purchaseItem; the list matches the ids
                // purchaseItem maps for the billing-helper market, and any other id does nothing.
                switch (GlobalState.getGlobalInstance().readCounterBoolean(true)) {
                    case 43100:
                        purchaseItem(GlobalState.getGlobalInstance().readCounterBoolean(true));
                        break;
                    case 131000:
                        purchaseItem(GlobalState.getGlobalInstance().readCounterBoolean(true));
                        break;
                    case 133130:
                        purchaseItem(GlobalState.getGlobalInstance().readCounterBoolean(true));
                        break;
                    case 331600:
                        purchaseItem(GlobalState.getGlobalInstance().readCounterBoolean(true));
                        break;
                    case 2213200:
                        purchaseItem(GlobalState.getGlobalInstance().readCounterBoolean(true));
                        break;
                    case 3310080:
                        purchaseItem(GlobalState.getGlobalInstance().readCounterBoolean(true));
                        break;
                    case 10100150:
                        purchaseItem(GlobalState.getGlobalInstance().readCounterBoolean(true));
                        break;
                    case 13100160:
                        purchaseItem(GlobalState.getGlobalInstance().readCounterBoolean(true));
                        break;
                    case 22341403:
                        purchaseItem(GlobalState.getGlobalInstance().readCounterBoolean(true));
                        break;
                    case 23183000:
                        purchaseItem(GlobalState.getGlobalInstance().readCounterBoolean(true));
                        break;
                    case 33100150:
                        purchaseItem(GlobalState.getGlobalInstance().readCounterBoolean(true));
                        break;
                    case 331830070:
                        purchaseItem(GlobalState.getGlobalInstance().readCounterBoolean(true));
                        break;
                    case 433100430:
                        purchaseItem(GlobalState.getGlobalInstance().readCounterBoolean(true));
                        break;
                    default:
                        break;
                }
                break;
            case 5939142:
                LogUtil.info("GameMainView", this, "DIALOG_BUY_ITEM_GOLD");
                // ShopManager returns the id of the follow-up dialog, which addDialog ignores when
                // 0 or less.
                addDialog(ShopManager.getInstance().purchaseItem(3304020, GlobalState.getGlobalInstance().readCounterBoolean(true)));
                break;
            case 5939143:
                LogUtil.info("GameMainView", this, "DIALOG_BUY_ITEM_SILVER");
                addDialog(ShopManager.getInstance().purchaseItem(3304030, GlobalState.getGlobalInstance().readCounterBoolean(true)));
                break;
            case 5939144:
                LogUtil.info("GameMainView", this, "DIALOG_BUY_ITEM_SET");
                addDialog(ShopManager.getInstance().purchaseItem(3304040, GlobalState.getGlobalInstance().readCounterBoolean(true)));
                break;
            case 5939200:
                LogUtil.info("GameMainView", this, "DIALOG_UPGRADE_BACKGROUND");
                // The score needed equals the plant value for values 1 to 5 and is 0 otherwise.
                int score_need = 0;
                switch (DataManager.getInstance().getPlantValue(GlobalState.getGlobalInstance().getRankIndex())) {
                    case 1:
                        score_need = 1;
                        break;
                    case 2:
                        score_need = 2;
                        break;
                    case 3:
                        score_need = 3;
                        break;
                    case 4:
                        score_need = 4;
                        break;
                    case 5:
                        score_need = 5;
                        break;
                    case 33423:
                        return;
                    default:
                        score_need = 0;
                        break;
                }

                // When the alternate score is short and plant slot 0's B value is not 1, dialog
                // 5939085 opens instead of the purchase being confirmed.
                if (GlobalState.getGlobalInstance().readScoreAlt(true) < score_need && GlobalState.getGlobalInstance().getPlantValueB(0) != 1) {
                    addDialog(5939085);
                } else {
                    GlobalState.getGlobalInstance().confirmPurchase(true, score_need);
                }
                break;
            // Both network cases start the work on a new thread and cover the screen with a
            // progress message meanwhile.
            case 5939220:
                LogUtil.info("GameMainView", this, "ACTION_DIALOG() : Global.DIALOG_SAVE_DATA");
                (new Thread(new AchievementCheckTask(this))).start();
                GlobalState.getGlobalInstance().getGameActivity().showProgress(this.getResources().getString(R.string.message_network_access_save));
                break;
            case 5939240:
                LogUtil.info("GameMainView", this, "Global.DIALOG_NETWORK_GIFT");
                (new Thread(new SeasonMessageTask(this))).start();
                GlobalState.getGlobalInstance().getGameActivity().showProgress(this.getResources().getString(R.string.message_network_access_gift));
                break;
            // Price table for all four tools: buys 1 and 2 cost 200 and 400 coins, buys 3 and 4
            // cost 10 and 12 cash, granting 10000 to 40000.
            case 10019030:
                tryBuyWater(false, 200, 10000);
                break;
            case 10019040:
                tryBuyWater(false, 400, 20000);
                break;
            case 10019050:
                tryBuyWater(true, 10, 30000);
                break;
            case 10019060:
                tryBuyWater(true, 12, 40000);
                break;
            case 20019003:
                tryBuySpray(false, 200, 10000);
                break;
            case 20019004:
                tryBuySpray(false, 400, 20000);
                break;
            case 20019005:
                tryBuySpray(true, 10, 30000);
                break;
            case 20019006:
                tryBuySpray(true, 12, 40000);
                break;
            case 30019002:
                tryBuyScissors(false, 200, 10000);
                break;
            case 30019003:
                tryBuyScissors(false, 400, 20000);
                break;
            case 30019004:
                tryBuyScissors(true, 10, 30000);
                break;
            case 30019005:
                tryBuyScissors(true, 12, 40000);
                break;
            case 40019002:
                tryBuyCleaning(false, 200, 10000);
                break;
            case 40019003:
                tryBuyCleaning(false, 400, 20000);
                break;
            case 40019004:
                tryBuyCleaning(true, 10, 30000);
                break;
            case 40019005:
                tryBuyCleaning(true, 12, 40000);
                break;
            default:
                break;
        }

        clearDialogs();
    }

    /**
     * Writes the GUIDE_HAPPY key and commits synchronously.
     */
    public void setHappyGuide(boolean shown) {
        guidePrefsEditor.putBoolean("GUIDE_HAPPY", shown);
        guidePrefsEditor.commit();
    }

    /**
     * Enables GameFlags, then starts a purchase by market code: two codes launch a purchase
     * activity with the item id as ITEM_ID, the third maps the id to a product string for
     * billingHelper.purchase, and any other code starts nothing.
     */
    public void purchaseItem(int itemId) {
        LogUtil.info("CHECK", this, "purchaseItem ITEM_ID : " + itemId);
        GameFlags.setEnabled(true);
        if (GlobalState.marketCode == 80991010) {
            Intent i = new Intent(activity.getApplicationContext(), PurchaseActivity_SK.class);
            i.putExtra("ITEM_ID", itemId);
            activity.startActivity(i);
        } else if (GlobalState.marketCode == 80991020) {
            Intent i = new Intent(activity.getApplicationContext(), PurchaseActivity_KT.class);
            i.putExtra("ITEM_ID", itemId);
            activity.startActivity(i);
        } else if (GlobalState.marketCode == 80991030) {
            String sku = null;
            switch (itemId) {
                case 43100:
                    sku = "sg_silver_500000c";
                    break;
                case 131000:
                    sku = "sg_silver_50000";
                    break;
                case 133130:
                    sku = "sg_gold_100";
                    break;
                case 331600:
                    sku = "sg_gold_1000";
                    break;
                case 2213200:
                    sku = "sg_gold_30000";
                    break;
                case 3310080:
                    sku = "sg_gold_10000c";
                    break;
                case 10100150:
                    sku = "sg_ad_free_3";
                    break;
                case 13100160:
                    sku = "sg_silver_5000";
                    break;
                case 22341403:
                    sku = "medal_10";
                    break;
                case 23183000:
                    sku = "sg_silver_150000";
                    break;
                case 33100150:
                    sku = "sg_gold_500";
                    break;
                case 331830070:
                    sku = "sg_gold_3000";
                    break;
                case 433100430:
                    sku = "sg_gold_300";
                    break;
                default:
                    break;
            }

            activity.billingHelper.purchase(sku);
        }

    }

    /**
     * Writes the GUIDE_FERTILIZER key and commits synchronously.
     */
    public void setSprayGuide(boolean shown) {
        guidePrefsEditor.putBoolean("GUIDE_FERTILIZER", shown);
        guidePrefsEditor.commit();
    }

    /**
     * Back handling in priority order: leave manual mode, close the manual popup, then, only with
     * no dialog open, the stage-specific step. Returns false only for an unlisted stage.
     */
    public boolean onBackPressed() {
        boolean mBackCon = true;
        LogUtil.info("GameMainView", this, "GAME_BUTTON_BACK");
        if (GlobalState.getGlobalInstance().isManualMode()) {
            GlobalState.getGlobalInstance().setManualMode(false);
            hideManualMode();
        } else if (!manualView.hidden) {
            // A visible manual popup gets onTouch with 10000 as its third argument instead of a
            // stage change.
            manualView.onTouch(0.0F, 0.0F, 10000);
        } else if (dialogs.size() <= 0) {
            GlobalState.getGlobalInstance().sendPaused();
            switch (GlobalState.getGlobalInstance().stage) {
                case 9990010:
                    // Main stage: finishes at once when no insects or weeds remain, otherwise asks
                    // through dialog 5939020, which onDialogAction turns into the same finish.
                    if (GlobalState.getGlobalInstance().readSlotNine() <= 0 && GlobalState.getGlobalInstance().readSlotTen() <= 0) {
                        GlobalState.getGlobalInstance().getGameActivity().cancelAndFinish();
                    } else {
                        addDialog(5939020);
                    }
                    break;
                case 9990020:
                    // In a tool mode the first back closes the buy row and the second returns to
                    // main.
                    if (actionMode) {
                        hideWaterBuys();
                        actionMode = false;
                    } else {
                        hideWaterGauge();
                        showWaterButtons();
                        GlobalState.getGlobalInstance().stage = 9990010;
                    }
                    break;
                case 9990030:
                    if (actionMode) {
                        hideSprayBuys();
                        actionMode = false;
                    } else {
                        hideSprayGauge();
                        refreshButtons();
                        GlobalState.getGlobalInstance().stage = 9990010;
                    }
                    break;
                case 9990040:
                    if (actionMode) {
                        hideScissorsBuys();
                        actionMode = false;
                    } else {
                        hideScissorsGauge();
                        refreshButtons();
                        GlobalState.getGlobalInstance().stage = 9990010;
                    }
                    break;
                case 9990050:
                    if (actionMode) {
                        hideDustBuys();
                        actionMode = false;
                    } else {
                        hideDustGauge();
                        refreshButtons();
                        GlobalState.getGlobalInstance().stage = 9990010;
                    }
                    break;
                case 9990070:
                    hideChartItem();
                    showStatusBar();
                    GlobalState.getGlobalInstance().stage = 9990010;
                    break;
                // Stage 9990080 consumes back without any change.
                case 9990080:
                    break;
                case 9990090:
                    hideSettingsPanel();
                    // Overlay stages return to the stage saved in tick when they opened.
                    GlobalState.getGlobalInstance().stage = GlobalState.getGlobalInstance().tick;
                    break;
                case 9990095:
                    hideNetworkPanel();
                    GlobalState.getGlobalInstance().stage = GlobalState.getGlobalInstance().tick;
                    break;
                case 9990100:
                    GlobalState.getGlobalInstance().stage = 9990010;
                    hideShopItem();
                    showStatusBar();
                    break;
                case 9990110:
                    GlobalState.getGlobalInstance().getGameActivity().getNameBar().setVisibility(View.GONE);
                    GlobalState.getGlobalInstance().stage = GlobalState.getGlobalInstance().tick;
                    break;
                default:
                    mBackCon = false;
                    break;
            }
        }

        return mBackCon;
    }

    /**
     * In a tool mode shows that mode's manual image; in other stages toggles manual mode.
     */
    public void onManualButton() {
        LogUtil.info("GameMainView", this, "GAME_MANUAL_BUTTON");
        if (GlobalState.getGlobalInstance().stage == 9990020) {
            manualView.setMode(R.drawable.manual_water);
        } else if (GlobalState.getGlobalInstance().stage == 9990030) {
            manualView.setMode(R.drawable.manual_spray);
        } else if (GlobalState.getGlobalInstance().stage == 9990040) {
            manualView.setMode(R.drawable.manual_weed);
        } else if (GlobalState.getGlobalInstance().stage == 9990050) {
            manualView.setMode(R.drawable.manual_cleaning);
        } else if (GlobalState.getGlobalInstance().isManualMode()) {
            GlobalState.getGlobalInstance().setManualMode(false);
            hideManualMode();
            LogUtil.info("GameMainView", this, "GAME)MANUAL_BUTTON - OFF");
        } else if (!GlobalState.getGlobalInstance().isManualMode()) {
            GlobalState.getGlobalInstance().setManualMode(true);
            showManualMode();
            LogUtil.info("GameMainView", this, "GAME)MANUAL_BUTTON - ON");
        }

    }

    /**
     * Writes the GUIDE_HOPE key and commits synchronously.
     */
    public void setFeedGuide(boolean shown) {
        guidePrefsEditor.putBoolean("GUIDE_HOPE", shown);
        guidePrefsEditor.commit();
    }

    /**
     * Opens name input only while the name is still No Name; otherwise dialog 5939090 opens.
     * Unlike openNameInput it closes the chart or shop through leaveGameMode.
     */
    public void onPushName() {
        LogUtil.info("GameMainView", this, "setPushName()");
        if (GlobalState.getGlobalInstance().getPlayerName().equals("No Name")) {
            leaveGameMode();
            GlobalState.getGlobalInstance().sendMessageInt(331510);
            GlobalState.getGlobalInstance().tick = 9990010;
            GlobalState.getGlobalInstance().stage = 9990110;

            GlobalState.getGlobalInstance().getGameActivity().getNameBar().setVisibility(View.VISIBLE);
        } else {
            addDialog(5939090);
        }
    }

    /**
     * Toggles settings, saving the current stage in tick on open and restoring it on close.
     */
    public void onSettingButton() {
        LogUtil.info("GameMainView", this, "GAME_BUTTON_SETTING");
        if (GlobalState.getGlobalInstance().stage == 9990090) {
            GlobalState.getGlobalInstance().stage = GlobalState.getGlobalInstance().tick;
            hideSettingsPanel();
        } else {
            showSettingsPanel();
            GlobalState.getGlobalInstance().tick = GlobalState.getGlobalInstance().stage;
            GlobalState.getGlobalInstance().stage = 9990090;
        }
    }

    public ArrayList getCoinArray() {
        return coins;
    }

    /**
     * Returns a label for the current stage; the name-input stage 9990110 and unknown values give
     * NO MODE.
     */
    public String getGameModeText() {
        String current = "NO MODE";
        switch (GlobalState.getGlobalInstance().stage) {
            case 9990010:
                current = "MODE_MAIN";
                break;
            case 9990020:
                current = "MODE_WATER";
                break;
            case 9990030:
                current = "MODE_INSECTICIDE";
                break;
            case 9990040:
                current = "MODE_WEED";
                break;
            case 9990050:
                current = "MODE_DUST";
                break;
            case 9990060:
                current = "MODE_NONCONTROLL";
                break;
            case 9990070:
                current = "MODE_CHART";
                break;
            case 9990080:
                current = "MODE_OTHER_SCREEN";
                break;
            case 9990090:
                current = "MODE_SETTING";
                break;
            case 9990095:
                current = "MODE_NETWORK";
                break;
            case 9990100:
                current = "GAME_MODE_SHOP";
        }

        return current;
    }

    public ArrayList getInsectArray() {
        return insects;
    }

    public ArrayList getWeedArray() {
        return weeds;
    }

    /**
     * Same open and close pattern as onSettingButton, for the network panel.
     */
    public void onNetworkButton() {
        LogUtil.info("GameMainView", this, "setPushNetwork()");
        if (GlobalState.getGlobalInstance().stage == 9990095) {
            GlobalState.getGlobalInstance().stage = GlobalState.getGlobalInstance().tick;
            hideNetworkPanel();
        } else {
            showNetworkPanel();
            GlobalState.getGlobalInstance().tick = GlobalState.getGlobalInstance().stage;
            GlobalState.getGlobalInstance().stage = 9990095;
        }
    }

    /**
     * The gift flag decides whether background music plays; turning it on starts music at volume
     * 0.45.
     */
    public void onBgmButton() {
        LogUtil.info("GameMainView", this, "GAME_BUTTON_SETTING_BGM");
        if (GlobalState.getGlobalInstance().hasGiftFlag()) {
            GlobalState.getGlobalInstance().setGiftFlag(false);
            SoundManager.getInstance().pauseBgm();
        } else {
            GlobalState.getGlobalInstance().setGiftFlag(true);
            SoundManager.getInstance().playBgm(true, 0.45F);
        }

        GlobalState.getGlobalInstance().getGameActivity().refreshSettings();
    }

    /**
     * Each settings toggle flips one GlobalState flag and refreshes the activity's settings
     * display.
     */
    public void onSoundButton() {
        LogUtil.info("GameMainView", this, "GAME_BUTTON_SETTING_SOUND");
        if (GlobalState.getGlobalInstance().hasBonusFlag()) {
            GlobalState.getGlobalInstance().setBonusFlag(false);
        } else {
            GlobalState.getGlobalInstance().setBonusFlag(true);
        }

        GlobalState.getGlobalInstance().getGameActivity().refreshSettings();
    }

    public void onVibrationButton() {
        LogUtil.info("GameMainView", this, "GAME_BUTTON_SETTING_VIBRATION");
        if (GlobalState.getGlobalInstance().hasEventFlag()) {
            GlobalState.getGlobalInstance().setEventFlag(false);
        } else {
            GlobalState.getGlobalInstance().setEventFlag(true);
        }

        GlobalState.getGlobalInstance().getGameActivity().refreshSettings();
    }

    public void onAlarmButton() {
        LogUtil.info("GameMainView", this, "GAME_BUTTON_SETTING_ALARM");
        if (GlobalState.getGlobalInstance().hasQuestFlag()) {
            GlobalState.getGlobalInstance().setQuestFlag(false);
        } else {
            GlobalState.getGlobalInstance().setQuestFlag(true);
        }

        GlobalState.getGlobalInstance().getGameActivity().refreshSettings();
    }

    public void onWeatherButton() {
        LogUtil.info("GameMainView", this, "GAME_BUTTON_SETTING_WEATHER");
        if (GlobalState.getGlobalInstance().hasTrophyFlag()) {
            GlobalState.getGlobalInstance().setTrophyFlag(false);
        } else {
            GlobalState.getGlobalInstance().setTrophyFlag(true);
        }

        GlobalState.getGlobalInstance().getGameActivity().refreshSettings();
    }

    /**
     * Turning the battery setting on shows a choice dialog but sets the flag straight away,
     * whichever button is chosen later.
     */
    public void onBatteryButton() {
        LogUtil.info("GameMainView", this, "GAME_BUTTON_SETTING_BATTERY");
        if (GlobalState.getGlobalInstance().hasPlanterFlag()) {
            GlobalState.getGlobalInstance().setPlanterFlag(false);
        } else {
            SettingPreferences.getInstance().init(activity);

            DialogBuilder builder = new DialogBuilder(activity);
            builder.setTitle(R.string.app_name)
                    .setMessageRes(R.string.title_battry_type)
                    .setPositiveButton(R.string.battery_original, new ActionDialogListener(this))
                    .setNegativeButton(R.string.battery_color, new QuitConfirmListener(this));
            MessageDialog.showBuilt(builder);

            GlobalState.getGlobalInstance().setPlanterFlag(true);
        }
        GlobalState.getGlobalInstance().getGameActivity().refreshSettings();
    }

    public void onAnimationButton() {
        LogUtil.info("GameMainView", this, "GAME_BUTTON_SETTING_ANIMATION");
        if (GlobalState.getGlobalInstance().hasMedalFlag()) {
            GlobalState.getGlobalInstance().setMedalFlag(false);
        } else {
            GlobalState.getGlobalInstance().setMedalFlag(true);
        }

        GlobalState.getGlobalInstance().getGameActivity().refreshSettings();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

        LogUtil.info("GameMainView", this, "onFocusChanged - gainFocus : " + gainFocus + " direction : " + direction + " previouslyFocusedRect : "
                + previouslyFocusedRect);
    }

    /**
     * While GlobalState is busy every key is consumed. Volume keys step the music stream between 0
     * and 15 with the system volume UI, using pageIndex as the cached level.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;

        LogUtil.info("GameMainView", this, "onKeyDown : " + event.getAction());
        LogUtil.info("GameMainView", this, "keyCode : " + keyCode);

        if (GlobalState.getGlobalInstance().isBusyC()) {
            ret = true;
        } else {
            // pageIndex 100 means no level is cached yet, so the current music volume is read
            // first.
            if (GlobalState.getGlobalInstance().pageIndex == 100) {
                GlobalState.getGlobalInstance().pageIndex = ((AudioManager) GlobalState.getGlobalInstance().getAppContext().getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
            }

            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                if (GlobalState.getGlobalInstance().pageIndex != 15) {
                    GlobalState.getGlobalInstance().pageIndex += 1;
                    ((AudioManager) GlobalState.getGlobalInstance().getAppContext().getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, GlobalState.getGlobalInstance().pageIndex, AudioManager.FLAG_SHOW_UI);
                }
                ret = true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                if (GlobalState.getGlobalInstance().pageIndex != 0) {
                    GlobalState.getGlobalInstance().pageIndex -= 1;
                    ((AudioManager) GlobalState.getGlobalInstance().getAppContext().getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, GlobalState.getGlobalInstance().pageIndex, AudioManager.FLAG_SHOW_UI);
                }
                ret = true;
            } else {
                // Menu opens the capture prompt, then still reaches the default handler because it
                // is neither back nor search.
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    DialogBuilder builder = new DialogBuilder(GlobalState.getGlobalInstance().getGameActivity());
                    builder.setTitle(R.string.app_name)
                            .setMessageRes(R.string.capture_message)
                            .setPositiveButton(R.string.ok, new FlagSetDialogListener(this))
                            .setNegativeButton(R.string.cancel, new GuideDismissListener(this));
                    MessageDialog.showBuilt(builder);
                }

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    ret = onBackPressed();
                } else if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    ret = true;
                } else {
                    ret = super.onKeyDown(keyCode, event);
                }
            }
        }

        return ret;
    }

    /**
     * Always returns true, so the view keeps receiving the rest of each gesture. Coordinates come
     * from pointer 0, and all input is ignored while GlobalState is busy.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!GlobalState.getGlobalInstance().isBusyC()) {
            touchX = event.getX(0);
            touchY = event.getY(0);

            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                // Popups get the first chance at a press; the status bar button consumes it, while
                // the pause and menu buttons act but let it continue.
                if (congratulationPopup.onTouch(touchX, touchY, 0) || manualView.onTouch(touchX, touchY, 0)) {
                    return true;
                }

                // Any press ends manual mode.
                if (GlobalState.getGlobalInstance().isManualMode()) {
                    GlobalState.getGlobalInstance().setManualMode(false);
                    hideManualMode();
                }

                if (statusBarButton.onTouch(touchX, touchY, 0)) {
                    onButtonAction(statusBarButton.getType());
                    return true;
                }

                if (pauseButton.onTouch(touchX, touchY, 0)) {
                    onButtonAction(pauseButton.getType());
                }

                if (menuButton.onTouch(touchX, touchY, 0)) {
                    onButtonAction(menuButton.getType());
                }

                // A dialog hit is handled and consumed; while a dialog is open every other press
                // is swallowed.
                int dialogCount = dialogs.size();
                for (dialogIndex = 0; dialogIndex < dialogCount; ++dialogIndex) {
                    if (((GameActor) dialogs.get(dialogIndex)).onTouch(touchX, touchY, 0)) {
                        onDialogAction(((GameActor) dialogs.get(dialogIndex)).getId());
                        return true;
                    }
                }

                if (dialogs.size() > 0) {
                    return true;
                }

                // Every coin under the finger is touched, not only the first; an index error
                // during this loop is printed and skipped.
                int coinCount = coins.size();
                for (coinIndex = 0; coinIndex < coinCount; ++coinIndex) {
                    try {
                        if (((GameActor) coins.get(coinIndex)).onTouch(touchX, touchY, 0)) {
                            coinTouched = true;
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }

                // A press that collects a coin plays the seed sound and skips stage handling.
                if (coinTouched) {
                    SoundManager.getInstance().playSfx(R.raw.sound_get_seed);
                    return true;
                } else {
                    if (dialogs.size() > 0) {
                        return true;
                    }
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Moves of a coin-collecting gesture, or while a dialog is open, are swallowed.
                if (coinTouched) {
                    return true;
                }

                if (dialogs.size() > 0) {
                    return true;
                }
            }


            // Stage-specific handling; cases that do not return continue to the final UP block.
            switch (GlobalState.getGlobalInstance().stage) {
                case 9990010:
                    // A press records the anchor and tests buttons; while guiding only the type in
                    // onlyButtonId passes.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        lastX = touchX;
                        lastY = touchY;

                        int buttonCount = buttons.size();
                        for (buttonIndex = 0; buttonIndex < buttonCount; ++buttonIndex) {
                            if (((GameActor) buttons.get(buttonIndex)).onTouch(touchX, touchY, 0)) {
                                if (!guiding) {
                                    onButtonAction(((GameActor) buttons.get(buttonIndex)).getType());
                                    return true;
                                } else if (((GameActor) buttons.get(buttonIndex)).getType() == onlyButtonId) {
                                    onButtonAction(((GameActor) buttons.get(buttonIndex)).getType());
                                    return true;
                                }
                            }
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // Moves over the plant rectangle classify motion by the product of x and y
                        // distance from the anchor: up to 3 is still and the anchor follows, up to
                        // 12 keeps the current state, above that starts a drag. Moving 2 by 1 is
                        // still, 3 by 3 keeps the state, 4 by 4 drags; a move along one axis alone
                        // gives 0.
                        if (GlobalState.getGlobalInstance().readSlotSix() >= 0) {
                            if (touchX >= gaugeLeft && touchX <= gaugeRight && touchY >= gaugeTop && touchY <= gaugeBottom) {
                                if (!gaugeTouched) {
                                    gaugeTouched = true;
                                    showPlantActions();
                                }

                                deltaX = Math.abs(lastX - touchX);
                                deltaY = Math.abs(lastY - touchY);
                                if (deltaX * deltaY <= 3.0F) {
                                    gaugeLocked = false;
                                    lastX = touchX;
                                    lastY = touchY;
                                } else if (Math.abs(lastX - touchX) * Math.abs(lastY - touchY) <= 12.0F && !gaugeDragging) {
                                    gaugeDragging = false;
                                } else {
                                    gaugeDragging = true;
                                    gaugeLocked = true;
                                    lastX = touchX;
                                    lastY = touchY;
                                }

                                // While dragging, message 331509 is sent on every move.
                                if (gaugeDragging) {
                                    GlobalState.getGlobalInstance().sendMessageInt(331509);
                                }
                            } else {
                                gaugeDragging = false;
                                gaugeLocked = false;
                            }
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (gaugeTouched) {
                            gaugeTouched = false;
                            hidePlantActions();
                        }

                        // On lift, lastX and lastY hold the distances from the anchor; a tap needs
                        // the finger inside the rectangle, a product of 12 or less, no drag and
                        // slot six above 0. It vibrates with 300, takes 333 from the limited five
                        // value, sends 331508 and calls delayedMessage with 1500.
                        lastX = Math.abs(lastX - touchX);
                        lastY = Math.abs(lastY - touchY);
                        gaugeLocked = false;
                        if (touchX >= gaugeLeft && touchX <= gaugeRight && touchY >= gaugeTop && touchY <= gaugeBottom && lastX * lastY <= 12.0F && !gaugeDragging && GlobalState.getGlobalInstance().readSlotSix() > 0) {
                            SoundManager.getInstance().vibrateIfEnabled(300);
                            GlobalState.getGlobalInstance().subLimitedFive(333);
                            GlobalState.getGlobalInstance().sendMessageInt(331508);
                            GlobalState.getGlobalInstance().delayedMessage(1500L);
                        } else {
                            GlobalState.getGlobalInstance().sendPaused();
                            gaugeDragging = false;
                        }

                        lastX = 0.0F;
                        lastY = 0.0F;
                    }
                    break;
                case 9990020:
                    // Drops per spawn grow with finger height in 20 design-pixel bands: 3 at y 110
                    // or above, then 4, 5, 7, 7, 8, 8, 9, 9 and 10 below. At scale 1, y 200 gives
                    // 8. The value is set on every water touch event.
                    int cursorY = (int) touchY;

                    if (cursorY <= 110F * GlobalState.getGlobalInstance().scaleMulY) {
                        maxDrops = 3;
                    } else if (cursorY <= 130F * GlobalState.getGlobalInstance().scaleMulY) {
                        maxDrops = 4;
                    } else if (cursorY <= 150F * GlobalState.getGlobalInstance().scaleMulY) {
                        maxDrops = 5;
                    } else if (cursorY <= 170F * GlobalState.getGlobalInstance().scaleMulY) {
                        maxDrops = 7;
                    } else if (cursorY <= 190F * GlobalState.getGlobalInstance().scaleMulY) {
                        maxDrops = 7;
                    } else if (cursorY <= 210F * GlobalState.getGlobalInstance().scaleMulY) {
                        maxDrops = 8;
                    } else if (cursorY <= 230F * GlobalState.getGlobalInstance().scaleMulY) {
                        maxDrops = 8;
                    } else if (cursorY <= 250F * GlobalState.getGlobalInstance().scaleMulY) {
                        maxDrops = 9;
                    } else if (cursorY <= 270F * GlobalState.getGlobalInstance().scaleMulY) {
                        maxDrops = 9;
                    } else if (cursorY <= 300F * GlobalState.getGlobalInstance().scaleMulY) {
                        maxDrops = 10;
                    } else {
                        maxDrops = 10;
                    }

                    // A press tests the gauge, then the buy row while open, and only then starts
                    // watering.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        LogUtil.info("GameMainView", this, "ACTION_DOWN : MODE_WATER");

                        int waterItemCount = waterItems.size();
                        for (waterItemIndex = 0; waterItemIndex < waterItemCount; ++waterItemIndex) {
                            if (((GameActor) waterItems.get(waterItemIndex)).getId() == 10019020 && ((GameActor) waterItems.get(waterItemIndex)).onTouch(touchX, touchY, 0)) {
                                onButtonAction(((GameActor) waterItems.get(waterItemIndex)).getId());
                                return true;
                            }
                        }

                        int waterBuyCount = waterItems.size();
                        for (waterBuyIndex = 0; waterBuyIndex < waterBuyCount; ++waterBuyIndex) {
                            if (actionMode && ((GameActor) waterItems.get(waterBuyIndex)).onTouch(touchX, touchY, 0)) {
                                onButtonAction(((GameActor) waterItems.get(waterBuyIndex)).getId());
                                return true;
                            }
                        }

                        // Watering starts only while slot four is under 10000 and the press is at
                        // or above design y 390.
                        if (GlobalState.getGlobalInstance().readSlotFour() < 10000 && touchY <= scaleY(390.0F)) {
                            watering = true;
                        }

                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        watering = false;
                        GlobalState.getGlobalInstance().sendPaused();
                    }
                    break;
                case 9990030:
                    // Spray mode calls GlobalState.sendPaused on every event.
                    GlobalState.getGlobalInstance().sendPaused();

                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        int sprayCount = sprayItems.size();
                        for (sprayIndex = 0; sprayIndex < sprayCount; ++sprayIndex) {
                            if (((GameActor) sprayItems.get(sprayIndex)).getId() == 20019001) {
                                if (((GameActor) sprayItems.get(sprayIndex)).onTouch(touchX, touchY, 0)) {
                                    onButtonAction(((GameActor) sprayItems.get(sprayIndex)).getId());
                                    return true;
                                }
                            }
                        }

                        int sprayBuyCount = sprayItems.size();
                        for (sprayBuyIndex = 0; sprayBuyIndex < sprayBuyCount; ++sprayBuyIndex) {
                            if (actionMode && ((GameActor) sprayItems.get(sprayBuyIndex)).onTouch(touchX, touchY, 0)) {
                                onButtonAction(((GameActor) sprayItems.get(sprayBuyIndex)).getId());
                                return true;
                            }
                        }

                        // A press outside the spray sprites starts spraying at the finger.
                        sprayCursor.setActive(true);
                        sprayCursor.follow(touchX, touchY);
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // The cursor follows only while spraying; otherwise it is switched off and
                        // parked.
                        if (sprayCursor.isSpraying()) {
                            sprayCursor.follow(touchX, touchY);
                            return true;
                        }

                        sprayCursor.setActive(false);
                        sprayCursor.follow(-1000.0F, -1000.0F);
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        sprayCursor.setActive(false);
                        sprayCursor.follow(-1000.0F, -1000.0F);
                    }
                    break;
                case 9990040:
                    if (handleWeedTouch(event)) {
                        return true;
                    }
                    break;
                case 9990050:
                    if (handleDustTouch(event)) {
                        return true;
                    }
                    break;
                // In the chart, a press on any button is handled and a press elsewhere closes the
                // chart.
                case 9990070:
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        int chartCount = buttons.size();
                        for (chartIndex = 0; chartIndex < chartCount; ++chartIndex) {
                            if (((GameActor) buttons.get(chartIndex)).onTouch(touchX, touchY, 0)) {
                                onButtonAction(((GameActor) buttons.get(chartIndex)).getType());
                                return true;
                            }
                        }

                        GlobalState.getGlobalInstance().stage = 9990010;
                        hideChartItem();
                        showStatusBar();
                    }
                    break;
                case 9990090:
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // In settings, a press outside the panel closes it and restores the saved
                        // stage.
                        if (settingsPanel.onTouch(touchX, touchY, 0)) {
                            onButtonAction(settingsPanel.getType());
                            return true;
                        }

                        GlobalState.getGlobalInstance().stage = GlobalState.getGlobalInstance().tick;
                        hideSettingsPanel();
                        return true;
                    }
                    break;
                case 9990095:
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Network presses are not returned early; a miss closes the panel and
                        // restores the saved stage.
                        if (networkPanel.onTouch(touchX, touchY, 0)) {
                            onButtonAction(networkPanel.getType());
                        } else {
                            GlobalState.getGlobalInstance().stage = GlobalState.getGlobalInstance().tick;
                            hideNetworkPanel();
                        }
                    }
                    break;
                case 9990100:
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // In the shop, tab 3303050 scrolls horizontally inside design x above 160
                        // and y 73 to 324; a press there commits any unfinished scroll before
                        // starting a new one.
                        GlobalState.getGlobalInstance().setShopScrolled(false);
                        if (GlobalState.getGlobalInstance().getShopTab() == 3303050 && touchX > scaleX(160.0F) && touchY > scaleY(73.0F) && touchY < scaleY(324.0F)) {
                            if (chartDragging) {
                                GlobalState.getGlobalInstance().commitShopScroll();
                                GlobalState.getGlobalInstance().setShopRefresh(true);
                                chartDragging = false;
                            }

                            chartDragging = true;
                            lastX = touchX;
                        }

                        int menuCount = buttons.size();
                        for (menuIndex = 0; menuIndex < menuCount; ++menuIndex) {
                            if (((GameActor) buttons.get(menuIndex)).onTouch(touchX, touchY, 0)) {
                                onButtonAction(((GameActor) buttons.get(menuIndex)).getType());
                                return true;
                            }
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        if (dialogs.size() > 0) {
                            return true;
                        }

                        // The scroll amount is measured from the press x, since lastX does not
                        // move during the drag.
                        if (GlobalState.getGlobalInstance().getShopTab() == 3303050 && lastX != 0.0F && touchX > scaleX(160.0F) && chartDragging) {
                            GlobalState.getGlobalInstance().scrollShop(touchX - lastX);
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (GlobalState.getGlobalInstance().getShopTab() == 3303050 && chartDragging) {
                            GlobalState.getGlobalInstance().commitShopScroll();
                            GlobalState.getGlobalInstance().setShopRefresh(true);
                            chartDragging = false;
                        }
                    }
                    break;
                default:
                    break;
            }

            // Every UP ends coin collection and calls onEnter on all buttons.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                LogUtil.info("GameMainView", this, "Final - MotionEvent.ACTION_UP");
                coinTouched = false;

                int actionCount = buttons.size();
                for (actionIndex = 0; actionIndex < actionCount; ++actionIndex) {
                    ((GameActor) buttons.get(actionIndex)).onEnter();
                }
            }
        }

        return true;
    }

    /**
     * Flips the dialog setting and refreshes the settings display.
     */
    public void onDialogButton() {
        LogUtil.info("GameMainView", this, "GAME_BUTTON_SETTING_DIALOG");
        if (GlobalState.getGlobalInstance().isDialogSettingOn()) {
            GlobalState.getGlobalInstance().setDialogSettingOn(false);
        } else {
            GlobalState.getGlobalInstance().setDialogSettingOn(true);
        }

        GlobalState.getGlobalInstance().getGameActivity().refreshSettings();
    }

    public void onNotificationButton() {
        LogUtil.info("GameMainView", this, "GAME_BUTTON_SETTING_NOTIFICATION");
        if (GlobalState.getGlobalInstance().isNotificationOn()) {
            GlobalState.getGlobalInstance().setNotificationOn(false);
        } else {
            GlobalState.getGlobalInstance().setNotificationOn(true);
        }

        GlobalState.getGlobalInstance().getGameActivity().refreshSettings();
    }

    /**
     * Chart button: closes the chart, switches to it from the shop, or opens it from main with
     * message 0 to the activity handler; other stages ignore it.
     */
    public void onChartButton() {
        LogUtil.info("GameMainView", this, "GAME_BUTTON_CHART");
        if (GlobalState.getGlobalInstance().stage == 9990070) {
            GlobalState.getGlobalInstance().stage = 9990010;
            hideChartItem();
            showStatusBar();
            GlobalState.getGlobalInstance().sendPaused();
        } else if (GlobalState.getGlobalInstance().stage == 9990100) {
            GlobalState.getGlobalInstance().stage = 9990070;
            GlobalState.getGlobalInstance().sendMessageInt(331510);
            showChartItem();
            hideShopItem();
        } else if (GlobalState.getGlobalInstance().stage == 9990010) {
            GlobalState.getGlobalInstance().getGameActivity().handler.sendEmptyMessage(0);
            GlobalState.getGlobalInstance().stage = 9990070;
            GlobalState.getGlobalInstance().sendMessageInt(331510);
            showChartItem();
            hideStatusBar();
        }

    }

    /**
     * Shop button: closes the shop, opens it from main with message 0 to the activity handler, or
     * switches to it from the chart; other stages ignore it.
     */
    public void onShopButton() {
        LogUtil.info("GameMainView", this, "GAME_SHOP_BUTTON");
        if (GlobalState.getGlobalInstance().stage == 9990100) {
            GlobalState.getGlobalInstance().stage = 9990010;
            hideShopItem();
            showStatusBar();
            GlobalState.getGlobalInstance().sendPaused();
        } else if (GlobalState.getGlobalInstance().stage == 9990010) {
            GlobalState.getGlobalInstance().getGameActivity().handler.sendEmptyMessage(0);
            GlobalState.getGlobalInstance().stage = 9990100;
            GlobalState.getGlobalInstance().sendMessageInt(331510);
            hideStatusBar();
            showShopItem();
        } else if (GlobalState.getGlobalInstance().stage == 9990070) {
            GlobalState.getGlobalInstance().stage = 9990100;
            GlobalState.getGlobalInstance().sendMessageInt(331510);
            hideStatusBar();
            hideChartItem();
            showShopItem();
        }

    }

    public void setCongraturationPopUp(CongratulationPopUp congraturationPopUp) {
        congratulationPopup = congraturationPopUp;
    }

    /**
     * Sets the stage directly, without showing or hiding any items.
     */
    public void setGameMode(int mode) {
        GlobalState.getGlobalInstance().stage = mode;
    }

    public void setGuiding(boolean guiding) {
        this.guiding = guiding;
    }

    public void setOnlyThisButtonAvailable(int id) {
        onlyButtonId = id;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        LogUtil.info("GameMainView", this, "surfaceChanged()");
    }

    /**
     * Starts a new RenderThread with the stored holder each time the surface is created.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogUtil.info("GameMainView", this, "surfaceCreated()");
        surfaceReady = false;
        renderThread = new RenderThread(this, surfaceHolder);
        renderThread.start();
    }

    /**
     * Raises the stop flag and joins the render thread, retrying on any exception, so the method
     * does not return while that thread runs; Android does not allow the surface to be used after
     * this callback returns.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtil.info("GameMainView", this, "surfaceDestroyed()");
        threadStopped = true;

        while (true) {
            try {
                renderThread.join();
                break;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pays out the hope reward once the hope value is full (10000): a burst of coins, then area
     * six is reset and GlobalState is told through pushCountC.
     */
    public void onHopeButton() {
        LogUtil.info("GameMainView", this, "GAME_HOPE_BUTTON");
        if (GlobalState.getGlobalInstance().getHopeValue(true) == 10000) {
            int iLuckyLine = 0;
            // The chance per coin of a lucky one rises with slot six: 50 percent from 7464, 25
            // percent from 5256, otherwise 3 percent.
            if (GlobalState.getGlobalInstance().readSlotSix() >= 7464) {
                iLuckyLine = 50;
            } else if (GlobalState.getGlobalInstance().readSlotSix() >= 5256) {
                iLuckyLine = 25;
            } else {
                iLuckyLine = 3;
            }

            float fRandom = 0.0F;
            int iRandom = 0;
            boolean bLucky = false;

            // At most 15 to 19 lucky coins and a budget of 200 to 250; the loop stops when either
            // runs out.
            int iCounter = RandomPool.getInstance().nextInt2(5) + 15;
            int iExtra = RandomPool.getInstance().nextInt2(51) + 200;

            while (iCounter > 0 && iExtra > 0) {
                // A lucky coin has value 1 and flag 1 and costs 28 of the budget.
                if (iCounter > 0 && RandomPool.getInstance().nextInt2(100) < iLuckyLine) {
                    bLucky = true;
                    iCounter--;
                    iExtra -= 28;
                    fRandom = 1.0F;
                } else {
                    bLucky = false;
                    if (iExtra > 0) {
                        // A normal coin is worth 3 to 5, cut to what the budget had left: with 4
                        // left and a draw of 5 the budget drops to -1 and the coin is worth 4.
                        iRandom = RandomPool.getInstance().nextInt2(3) + 3;
                        iExtra -= iRandom;
                        if (iExtra < 0) {
                            fRandom = iRandom + iExtra;
                        } else {
                            fRandom = iRandom;
                        }
                    }
                }

                // Coins scatter over design x 260 to 579; y spans 175 to 354 for rank 0 and 95 to
                // 354 otherwise.
                float fX = scaleX(RandomPool.getInstance().nextInt2(320) + 260);
                float fY = 0.0F;

                if (GlobalState.getGlobalInstance().playerRank == 0) {
                    fY = scaleY(RandomPool.getInstance().nextInt2(180) + 175);
                } else {
                    fY = scaleY(RandomPool.getInstance().nextInt2(260) + 95);
                }

                coins.add(new CoinSprite(fX, fY, fRandom, bLucky ? 1.0F : 0.0F));
            }

            GlobalState.getGlobalInstance().setAreaSix(0);
            GlobalState.getGlobalInstance().pushCountC();
        }
    }

    /**
     * From main only the water buttons are hidden; from another stage the mode buttons are hidden
     * and the menu panel is shown.
     */
    public void onWateringPotButton() {
        LogUtil.info("GameMainView", this, "GAME_WATERING_POT_BUTTON");
        leaveGameMode();

        if (GlobalState.getGlobalInstance().stage == 9990010) {
            GlobalState.getGlobalInstance().stage = 9990020;
            hideWaterButtons();
            showWaterGauge();
        } else {
            GlobalState.getGlobalInstance().stage = 9990020;
            hideModeButtons();
            showMenuPanel();
            showWaterGauge();
        }

    }

    /**
     * Each tool button closes chart or shop, enters its stage, hides the mode buttons and shows
     * its gauge.
     */
    public void onInsecticideButton() {
        LogUtil.info("GameMainView", this, "GAME_INSECTICIDE");
        leaveGameMode();
        GlobalState.getGlobalInstance().stage = 9990030;
        hideModeButtons();
        showSprayGauge();
    }

    public void onScissorsButton() {
        LogUtil.info("GameMainView", this, "GAME_SCISSORS_BUTTON");
        leaveGameMode();
        GlobalState.getGlobalInstance().stage = 9990040;
        hideModeButtons();
        showScissorsGauge();
    }

    public void onDustingButton() {
        LogUtil.info("GameMainView", this, "GAME_DUSTING");
        leaveGameMode();
        GlobalState.getGlobalInstance().stage = 9990050;
        hideModeButtons();
        showDustGauge();
    }

    /**
     * Toggles the water buy row and actionMode, as the other gauge buttons do.
     */
    public void onWaterGaugeButton() {
        LogUtil.info("GameMainView", this, "WATER_GAUGE_BUTTON");

        int waterItemCount = waterItems.size();
        for (int i = 0; i < waterItemCount; ++i) {
            if (((GameActor) waterItems.get(i)).getId() == 10019020) {
                if (!actionMode) {
                    showWaterBuys();
                    actionMode = true;
                } else {
                    hideWaterBuys();
                    actionMode = false;
                }
            }
        }
    }

    public void onInsectGaugeButton() {
        LogUtil.info("GameMainView", this, "INSECT_GAUGE_BUTTON");

        int sprayCount = sprayItems.size();
        for (int i = 0; i < sprayCount; ++i) {
            if (((GameActor) sprayItems.get(i)).getId() == 20019001) {
                if (!actionMode) {
                    showSprayBuys();
                    actionMode = true;
                } else {
                    hideSprayBuys();
                    actionMode = false;
                }
            }
        }
    }

}
