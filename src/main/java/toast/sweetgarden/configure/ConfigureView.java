/*
 * Runs the garden game's configuration screen as a SurfaceView that holds a list of GameActor
 * sprites and a separate list of in-view dialogs. update and draw advance and paint both lists. A
 * DrawThread is started when the surface is created and joined when it is destroyed. Touch and key
 * handlers hit-test the dialogs first and then the sprites, and pass the hit actor's type to
 * onAction or its id to onDialogAction; those toggle settings, switch screens, open dialogs and
 * start purchases. The current screen mode is shared through GlobalState's combo field, which
 * picks the background, the touch behaviour and which menus are visible.
 */
package toast.sweetgarden.configure;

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
import java.util.Calendar;
import java.util.GregorianCalendar;

import toast.sweetgarden.R;
import toast.sweetgarden.arrow.InfoButton;
import toast.sweetgarden.arrow.ManualOverlay;
import toast.sweetgarden.arrow.RedArrow;
import toast.sweetgarden.arrow.SlideInPanel;
import toast.sweetgarden.arrow.TiledBackground;
import toast.sweetgarden.setting.SettingPanel;
import toast.sweetgarden.shop.ShopPanel;
import toast.sweetgarden.configure.selection.BoxSelectFrame;
import toast.sweetgarden.configure.selection.PlantPanel;
import toast.sweetgarden.configure.selection.SeedPackageItem;
import toast.sweetgarden.configure.box.ConfigureBox;
import toast.sweetgarden.configure.box.ConfigureBoxPanel;
import toast.sweetgarden.configure.buttons.BoxIcon;
import toast.sweetgarden.configure.buttons.PlantIcon;
import toast.sweetgarden.configure.buttons.SeedSelectIcon;
import toast.sweetgarden.configure.buttons.SellButton;
import toast.sweetgarden.configure.buttons.SettingButton;
import toast.sweetgarden.configure.buttons.ShopButton;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.game.GameFlags;
import toast.sweetgarden.game.ui.GameActor;
import toast.sweetgarden.game.hud.BuffPanel;
import app.game.DialogManager;
import app.game.GlobalState;
import app.game.SettingPreferences;
import app.game.ShopManager;
import app.audio.SoundManager;
import ts.purchase.PurchaseActivity_KT;
import ts.purchase.PurchaseActivity_SK;
import weather.util.LogUtil;
import ts.util.dialog.DialogBuilder;
import ts.util.dialog.MessageDialog;

public class ConfigureView extends SurfaceView implements SurfaceHolder.Callback {
    
    long startTime;
    long elapsedTime;
    long lastTick = 0;
    long[] timestamps;
    
    /**
     * draw() paints every actor onto whatever this field holds, so it must be set before draw()
     * runs.
     */
    Canvas canvas;
    Context appContext;
    /**
     * Owning activity, used to build dialogs, start purchase activities, reach its billing object
     * and read its appWidgetId when a sale is checked.
     */
    ConfigureActivity activity;
    /**
     * A new thread is created on every surfaceCreated, and surfaceDestroyed joins the current one.
     */
    private DrawThread drawThread;

    // ==========
    private float touchX = 0, touchY = 0;
    /**
     * Anchors recorded on ACTION_DOWN. Each move scrolls by the total offset from this anchor, not
     * by the change since the previous event.
     */
    private float dragStartX = 0, dragStartY = 0;
    /**
     * Raw list of GameActor. Order matters: draw paints from index 0, so later sprites appear on
     * top, and each touch loop stops at the first hit counting from index 0, so earlier sprites
     * win overlapping touches.
     */
    ArrayList sprites = new ArrayList();
    /**
     * In-view dialogs, also GameActors. While this list is non-empty it takes every touch:
     * ACTION_DOWN is tested only against dialogs and ACTION_MOVE is swallowed. onDialogAction
     * clears it.
     */
    private ArrayList dialogs = new ArrayList();
    /**
     * Volatile so a write made on the UI thread, such as destroyed in surfaceDestroyed or paused
     * in surfaceCreated, is seen by other threads.
     */
    volatile boolean destroyed, paused = false;
    /**
     * True while the sprites with id 1038970 are shown. toggleDialogMenu flips it; the back key or
     * a touch outside those sprites clears it.
     */
    private boolean expanded = false;
    /**
     * Set on ACTION_DOWN in plant or box mode and cleared on ACTION_UP. ACTION_MOVE scrolls only
     * while the matching flag is set.
     */
    private boolean draggingPlant = false, draggingBox = false;
    private int counter = 0, savedMode = 0;
    /**
     * data and img are handed to GlobalState by switchToBoxMode each time box mode is entered,
     * whether from plant mode or shop mode.
     */
    private String[] data = new String[]{"","",""};
    private int[] img = new int[]{-1, R.drawable.empty_image, R.drawable.empty_image, R.drawable.empty_image, R.drawable.empty_image, R.drawable.empty_image, R.drawable.empty_image, R.drawable.empty_image, R.drawable.empty_image, 40010010};

    /**
     * Assigned in the constructor before initSprites, because ConfigureBoxPanel receives it there.
     * Box-mode touch handling also synchronizes on it.
     */
    SurfaceHolder holder;

    // FLOATING_HAND
    RedArrow hint; 
    /**
     * One tiled background per mode; draw() picks one from combo each frame.
     */
    TiledBackground plantPattern, boxPattern, shopPattern; 

    Handler timerHandler = new GameMessageHandler(this);
    Handler messageHandler = new IllegalCopyHandler(this);
    
    /**
     * The order of steps matters. Shared state is reset and a progress message shown, then the
     * store is set up and a version-check thread starts alongside the rest of construction. The
     * sprites are built, and only after that are the main buttons and seed select shown.
     */
    public ConfigureView(ConfigureActivity configureActivity) {
        super(configureActivity);

        activity = configureActivity;

        this.appContext = configureActivity.getApplicationContext();
        
        GlobalState.getGlobalInstance().setConfigureActivity(configureActivity);
        GlobalState.getGlobalInstance().noopActivity(configureActivity);

        // Reset before anything reads GlobalState, so a reopened screen starts with cleared lists,
        // unsorted data and progress reset.
        GlobalState.initialized = false;
        GlobalState.getGlobalInstance().clearLists();
        GlobalState.getGlobalInstance().sorted = false;
        GlobalState.getGlobalInstance().resetProgress();
        GlobalState.getGlobalInstance().getConfigureActivityAlt().showProgress(R.string.message_network_access_save);
        GlobalState.getGlobalInstance().setRankSlot(6677010);

        GlobalState.getGlobalInstance().initStore(configureActivity);

        (new Thread(new VersionCheckTask(this))).start();
                
        setFocusableInTouchMode(true);
        setFocusable(true);
        SoundManager.getInstance().preloadSound(R.raw.sound_push_button);
        // Start in mode 3333010. getConfigureModeText calls it plant mode: draw uses plantPattern
        // and touches scroll the seeds horizontally.
        GlobalState.getGlobalInstance().combo = 3333010;
        holder = getHolder();
        holder.addCallback(this);
        // Must come before showMainButtons and showSeedSelect, which only change sprites already
        // in the list; on an empty list they would do nothing.
        initSprites();        
        showMainButtons();
        showSeedSelect();
        
        if(GlobalState.getGlobalInstance().hasRankChanged())
            MessageDialog.showMessageFinish(GlobalState.getGlobalInstance().getConfigureActivity(), R.string.sweet_garden, R.string.message_fail_to_check_total_plant);
    }

    /**
     * The show and hide helpers share one pattern: scan the whole list and set mode 921010 (show)
     * or 921030 (hide) on every sprite with the given id, not just the first match.
     */
    private void showShopMenu() {
        for (int i=0; i< sprites.size(); i++) {        
            if (((GameActor) sprites.get(i)).getId() == 3302010) {
                ((GameActor) sprites.get(i)).setMode(921010);
            }
        }        
    }
    
    private void hideShopMenu() {
        for (int i=0; i< sprites.size(); i++) {        
            if (((GameActor) sprites.get(i)).getId() == 3302010) {
                ((GameActor) sprites.get(i)).setMode(921030);
            }
        }        
    }

    /**
     * Id 4444020 is also the id the box-mode touch handler checks to record the selected box item
     * and to mark a touched box on release.
     */
    private void showBoxMenu() {
        for (int i=0; i< sprites.size(); i++) {        
            if (((GameActor) sprites.get(i)).getId() == 4444020) {
                ((GameActor) sprites.get(i)).setMode(921010);
            }
        }        
    }
    
    private void hideBoxMenu() {
        for (int i=0; i< sprites.size(); i++) {        
            if (((GameActor) sprites.get(i)).getId() == 4444020) {
                ((GameActor) sprites.get(i)).setMode(921030);
            }
        }        
    }

    /**
     * Id 4444050 marks the seed-select sprites. switchToPlantMode shows them; the switches to box
     * and shop modes hide them when leaving plant mode.
     */
    private void showSeedSelect() {
        for (int i=0; i< sprites.size(); i++) {        
            if (((GameActor) sprites.get(i)).getId() == 4444050) {
                ((GameActor) sprites.get(i)).setMode(921010);
            }
        }        
    }

    private void hideSeedSelect() {
        for (int i=0; i< sprites.size(); i++) {        
            if (((GameActor) sprites.get(i)).getId() == 4444050) {
                ((GameActor) sprites.get(i)).setMode(921030);
            }
        }        
    }

    /**
     * Checked in priority order: close the expanded menu, else close the information sprites, else
     * open exit dialog 5939130, but only when no in-view dialog is open. Confirming that dialog
     * finishes the activity in onDialogAction. Always returns true, so the back key is consumed
     * even when nothing changes.
     */
    private boolean handleBack() {
        LogUtil.info("ConfigureView", this, "BUTTON_BACK:");
        if (expanded) {
            expanded = false;
            hideDialogButtons();
        } else if (GlobalState.getGlobalInstance().isInfoShown()) {
            GlobalState.getGlobalInstance().setInfoShown(false);
            hideInformation();
        } else if (dialogs.size() <= 0) {
            showDialog(5939130);
        }
        return true;
    }
    
    private void toggleDialogMenu() {
        if (!expanded) {
            expanded = true;
            showDialogButtons();
        } else {
            expanded = false;
            hideDialogButtons();
        }
    }
    
    /**
     * The BGM state is stored in GlobalState's gift flag. Turning it on restarts playback at
     * volume 0.45; turning it off only pauses. Settings are saved after either branch.
     */
    private void toggleBgm() {
        LogUtil.info("ConfigureView", this, "CONFIGURE_BUTTON_SETTING_BGM:");
        if (GlobalState.getGlobalInstance().hasGiftFlag()) {
            LogUtil.info("ConfigureView", this, "BGM OFF");
            GlobalState.getGlobalInstance().setGiftFlag(false);
            SoundManager.getInstance().pauseBgm();
        } else {
            GlobalState.getGlobalInstance().setGiftFlag(true);
            LogUtil.info("ConfigureView", this, "BGM ON");
            SoundManager.getInstance().playBgm(true, 0.45f);
        }
        GlobalState.getGlobalInstance().saveSettings();
    }
    
    /**
     * Flips one GlobalState flag and saves. The remaining toggles follow the same flip-and-save
     * pattern, each on its own flag; toggleBattery adds a dialog.
     */
    private void toggleSound() {
        LogUtil.info("ConfigureView", this, "CONFIGURE_BUTTON_SETTING_SOUND:");
        if (GlobalState.getGlobalInstance().hasBonusFlag()) {
            GlobalState.getGlobalInstance().setBonusFlag(false);
        } else {
            GlobalState.getGlobalInstance().setBonusFlag(true);
        }
        GlobalState.getGlobalInstance().saveSettings();
    }
    
    private void toggleVibration() {
        LogUtil.info("ConfigureView", this, "CONFIGURE_BUTTON_SETTING_VIBRATION:");
        if (GlobalState.getGlobalInstance().hasEventFlag()) {
            GlobalState.getGlobalInstance().setEventFlag(false);
        } else {
            GlobalState.getGlobalInstance().setEventFlag(true);
        }
        GlobalState.getGlobalInstance().saveSettings();
    }
    
    private void toggleWeather() {
        LogUtil.info("ConfigureView", this, "GAME_BUTTON_SETTING_WEATHER");
        if (GlobalState.getGlobalInstance().hasTrophyFlag()) {
            GlobalState.getGlobalInstance().setTrophyFlag(false);
        } else {
            GlobalState.getGlobalInstance().setTrophyFlag(true);
        }
        GlobalState.getGlobalInstance().saveSettings();
    }
    
    private void toggleAlarm() {
        LogUtil.info("ConfigureView", this, "GAME_BUTTON_SETTING_ALARM");
        if (GlobalState.getGlobalInstance().hasQuestFlag()) {
            GlobalState.getGlobalInstance().setQuestFlag(false);
        } else {
            GlobalState.getGlobalInstance().setQuestFlag(true);
        }
        GlobalState.getGlobalInstance().saveSettings();
    }
    
    /**
     * When turning on, a choice dialog is shown, but the flag is set and saved immediately, before
     * the user picks. The pick is handled by ModeOneListener or ModeTwoListener.
     */
    private void toggleBattery() {
        LogUtil.info("ConfigureView", this, "GAME_BUTTON_SETTING_BATTERY");
        if (GlobalState.getGlobalInstance().hasPlanterFlag()) {
            GlobalState.getGlobalInstance().setPlanterFlag(false);
        } else {
            SettingPreferences.getInstance().init(activity);
            DialogBuilder builder = new DialogBuilder(activity);
            builder.setTitle(R.string.app_name).setMessageRes(R.string.title_battry_type)
                    .setPositiveButton(R.string.battery_original, new ModeOneListener(this))
                    .setNegativeButton(R.string.battery_color, new ModeTwoListener(this));
            MessageDialog.showBuilt(builder);
            GlobalState.getGlobalInstance().setPlanterFlag(true);
        }
        GlobalState.getGlobalInstance().saveSettings();
    }
    
    private void toggleAnimation() {
        LogUtil.info("ConfigureView", this, "GAME_BUTTON_SETTING_ANIMATION");
        if (GlobalState.getGlobalInstance().hasMedalFlag()) {
            GlobalState.getGlobalInstance().setMedalFlag(false);
        } else {
            GlobalState.getGlobalInstance().setMedalFlag(true);
        }
        GlobalState.getGlobalInstance().saveSettings();
    }
    
    private void toggleDialog() {
        LogUtil.info("ConfigureView", this, "GAME_BUTTON_SETTING_DIALOG");
        if (GlobalState.getGlobalInstance().hasRecordFlag()) {
            GlobalState.getGlobalInstance().setRecordFlag(false);
        } else {
            GlobalState.getGlobalInstance().setRecordFlag(true);
        }
        GlobalState.getGlobalInstance().saveSettings();
    }

    private void toggleBadgeSetting() {
        LogUtil.info("ConfigureView", this, "GAME_BUTTON_SETTING_DIALOG");
        if (GlobalState.getGlobalInstance().hasBadgeFlag()) {
            GlobalState.getGlobalInstance().setBadgeFlag(false);
        } else {
            GlobalState.getGlobalInstance().setBadgeFlag(true);
        }
        GlobalState.getGlobalInstance().saveSettings();
    }

    /**
     * Information visibility is a GlobalState flag. handleBack and the first ACTION_DOWN in
     * onTouchEvent also clear it.
     */
    private void toggleInformation() {
        LogUtil.info("ConfigureView", this, "BUTTON_INFORMATION:");
        if (GlobalState.getGlobalInstance().isInfoShown()) {
            GlobalState.getGlobalInstance().setInfoShown(false);
            hideInformation();
        } else {
            GlobalState.getGlobalInstance().setInfoShown(true);
            showInformation();
        }
    }
    
    /**
     * Each mode switch acts only from the other two modes. Asking for the mode already active
     * matches no case and changes nothing. Only the entry from plant mode sets the rank slot to
     * -1.
     */
    private void switchToBoxMode() {
        switch (GlobalState.getGlobalInstance().combo) {
            case 3333010:
                GlobalState.getGlobalInstance().combo = 3333030;
                GlobalState.getGlobalInstance().setRankSlot(-1);
                GlobalState.getGlobalInstance().setBoxImages(img);
                GlobalState.getGlobalInstance().setBoxTexts(data);
                hideSeedSelect();
                showBoxMenu();
                break;
            case 3333020:
                GlobalState.getGlobalInstance().combo = 3333030;
                GlobalState.getGlobalInstance().setBoxImages(img);
                GlobalState.getGlobalInstance().setBoxTexts(data);
                hideShopMenu();
                showBoxMenu();
                break;
        }
    }

    /**
     * Re-enables seed scrolling, which ACTION_DOWN in plant mode turns off.
     */
    private void switchToPlantMode() {
        switch (GlobalState.getGlobalInstance().combo) {
            case 3333020:
                GlobalState.getGlobalInstance().combo = 3333010;
                GlobalState.getGlobalInstance().setSeedScrolling(true);
                hideShopMenu();
                showSeedSelect();
                break;
            case 3333030:
                GlobalState.getGlobalInstance().combo = 3333010;
                GlobalState.getGlobalInstance().setSeedScrolling(true);
                showSeedSelect();
                hideBoxMenu();
                break;
        }            
    }
        
    /**
     * Leaving plant mode also sets the rank slot to -1, as switchToBoxMode does. Action 5555105
     * calls this and then sets the shop tab, so the tab changes even when the screen is already in
     * shop mode.
     */
    private void switchToShopMode() {
        LogUtil.info("ConfigureView", this, "Global.CONFIGURE_BUTTON_SHOP:");
        switch (GlobalState.getGlobalInstance().combo) {
            case 3333010:
                GlobalState.getGlobalInstance().combo = 3333020;
                showShopMenu();
                hideSeedSelect();
                GlobalState.getGlobalInstance().setRankSlot(-1);
                break;
            case 3333030:
                GlobalState.getGlobalInstance().combo = 3333020;
                hideBoxMenu();
                showShopMenu();
                break;
        }
    }
    
    /**
     * The only helper that matches two ids. It shows them and nothing hides them; it is called
     * once, from the constructor.
     */
    private void showMainButtons() {
        for (int i=0; i< sprites.size(); i++) {  
            if (((GameActor) sprites.get(i)).getId() == 4444010   || 
                    ((GameActor) sprites.get(i)).getId() == 1038910) {
                ((GameActor) sprites.get(i)).setMode(921010);
            }
        }
    }
    
    private void showInformation() {
        for (int i=0; i< sprites.size(); i++) {        
            if (((GameActor) sprites.get(i)).getId() == 7979000) {
                ((GameActor) sprites.get(i)).setMode(921010);
            }
        }
    }
    
    private void hideInformation() {
        for (int i=0; i< sprites.size(); i++) {        
            if (((GameActor) sprites.get(i)).getId() == 7979000) {
                ((GameActor) sprites.get(i)).setMode(921030);
            }
        }
    }
    
    private void showDialogButtons() {
        for (int i=0; i< sprites.size(); i++) {        
            if (((GameActor) sprites.get(i)).getId() == 1038970) {
                ((GameActor) sprites.get(i)).setMode(921010);
            }
        }
    }
    
    private void hideDialogButtons() {
        for (int i=0; i< sprites.size(); i++) {        
            if (((GameActor) sprites.get(i)).getId() == 1038970) {
                ((GameActor) sprites.get(i)).setMode(921030);
            }
        }
    }
    
    /**
     * Scales a vertical layout value by GlobalState's scaleMulY. For example, with scaleMulY 1.5,
     * scale(65) returns 97.5.
     */
    public float scale(float f) {
        return GlobalState.getGlobalInstance().scaleMulY * f;
    }
    
    /**
     * Places the hint arrow from user data 14. Value 0 puts it at (380, 370). A positive value
     * with the BOX_CHECK preference false puts it at (100, 370) and opens a dialog whose OK goes
     * to BoxCheckListener. A negative value, or BOX_CHECK already true, leaves it at (-10000,
     * -10000), off screen. parseInt throws NumberFormatException if the stored text is not a
     * number.
     */
    public void initSprites() {
        int iNote = Integer.parseInt(DataManager.getInstance().getUserData14());
        
        hint = new RedArrow(-10000, -10000);
        if (iNote == 0) {
            hint = new RedArrow(380, 370);
            hint.hidden = false;
        } else if (iNote > 0) {
            SharedPreferences settings = appContext.getSharedPreferences("SETTING", 0);
            boolean bNote = settings.getBoolean("BOX_CHECK", false);
            if (!bNote) {
                hint = new RedArrow(100, 370);
                hint.hidden = false;
                DialogBuilder builder = new DialogBuilder(activity);
                builder.setTitle(R.string.app_name).setMessageRes(R.string.dialog_plant_ppu_in_the_box).setPositiveButton(R.string.ok, new BoxCheckListener(this));
                MessageDialog.showBuilt(builder);
                
            }
        }

        plantPattern = new TiledBackground(R.drawable.bg_pattern_conifgre_plant, 3.0f, 3.0f, -400046);
        boxPattern = new TiledBackground(R.drawable.bg_pattern_conifgre_box, 3.0f, 3.0f, -11362567);
        shopPattern = new TiledBackground(R.drawable.bg_pattern_conifgre_shop, 3.0f, 3.0f, -8891399);
        
        int packageCount = 0; // SeedPackageItem ignores its last argument
        
        // Five seed packages with ids 6677010 to 6677050 and indexes 0 to 4. onAction compares
        // getMarketQ against these same ids, and the constructor sets 6677010 as the rank slot.
        sprites.add(new SeedPackageItem(6677010, 0, R.drawable.package_1, packageCount));
        sprites.add(new SeedPackageItem(6677020, 1, R.drawable.package_2, packageCount));
        sprites.add(new SeedPackageItem(6677030, 2, R.drawable.package_3, packageCount));
        sprites.add(new SeedPackageItem(6677040, 3, R.drawable.package_4, packageCount));
        sprites.add(new SeedPackageItem(6677050, 4, R.drawable.package_5, packageCount));
        
        sprites.add(new BoxSelectFrame());
        sprites.add(new ConfigureBoxPanel(createBoxList(), holder));
        sprites.add(new ShopPanel(393900));        
        sprites.add(new BuffPanel());        
        sprites.add(new InfoButton(4, 4));
        
        sprites.add(new SlideInPanel(745, 4));

        // The setting, box, shop, seed-select and sell buttons exist only when either GlobalState
        // counter is positive. PlantIcon at (300, 405) is always added.
        if (GlobalState.getGlobalInstance().getCounterTwo() > 0 || GlobalState.getGlobalInstance().readCountN() > 0) {
            sprites.add(new SettingButton(14, 405));
            sprites.add(new BoxIcon(85, 405));
            sprites.add(new ShopButton(155, 405));
            sprites.add(new SeedSelectIcon(225, 405));
            sprites.add(new SellButton(504,405));
        }
        
        sprites.add(new PlantIcon(300, 405));
        sprites.add(new PlantPanel(GlobalState.getGlobalInstance().getConfigureActivity()));        

        // Added last, so they paint over every other sprite but are the last to be hit-tested.
        sprites.add(new ManualOverlay(7970010));
        sprites.add(new SettingPanel());
    }
    
    /**
     * Id 5939120 builds the sell-plant dialog. Any other positive id becomes an in-view dialog
     * from DialogManager. Zero or a negative id does nothing, which lets callers such as the
     * purchase paths pass a result straight in.
     */
    public void showDialog(int i) {
        GregorianCalendar cal = new GregorianCalendar();
        GregorianCalendar goal = new GregorianCalendar(3012, Calendar.DECEMBER, 28);

        // Deliberately throws once the expiry date has passed
        if (cal.after(goal)) {
            (new int[1])[10] = 1;
        }
        
        StringBuffer buffer;
        switch (i) {
            case 5939120:
                buffer = new StringBuffer();
                buffer.append(GlobalState.getGlobalInstance().getConfigureActivity().getResources().getString(R.string.shop_message_sell_plant_1));
                
                // With no selected slot, the method returns before any dialog is built.
                if (GlobalState.getGlobalInstance().getRankSlotIcon() == -1)
                    break; 
                
                int plantPrice = 0;
                float plantBase = 0;
                
                plantPrice = Integer.parseInt(DataManager.getInstance().getPlantData6(GlobalState.getGlobalInstance().getRankSlotIcon(), true));
                int plantType = Integer.parseInt(DataManager.getInstance().getPlantData3(GlobalState.getGlobalInstance().getRankSlotIcon(), true));

                // The plant type number picks a base value in tiers of 12: up to 12 gives 100, up
                // to 24 gives 110, and so on up to 140 for 60. Above 60 the base stays 0, so the
                // offered price is 0.
                int salePrice = DataManager.getInstance().getPlantTypeNumber(plantType);
                if (salePrice <= 12) 
                    plantBase = 100.0f;
                else if (salePrice <= 24)
                    plantBase = 110.0f;
                else if (salePrice <= 36)
                    plantBase = 120.0f;
                else if (salePrice <= 48)
                    plantBase = 130.0f;
                else if (salePrice <= 60)
                    plantBase = 140.0f;

                // plantPrice / 7644 is integer division, so only whole multiples count. For
                // example, stored price 10000 with base 110 gives 10000/7644 = 1, then 110*0.3 +
                // 1*110*0.2 = 33 + 22 = 55. A stored price below 7644 gives just 33.
                plantPrice = (int) (plantBase * 0.3f + plantPrice / 7644 * plantBase * 0.2f);
                
                buffer.append(" ").append(plantPrice).append(" ").append(GlobalState.getGlobalInstance().getConfigureActivity().getResources().getString(R.string.shop_message_sell_plant_2));
                
                DialogBuilder builder = new DialogBuilder(GlobalState.getGlobalInstance().getConfigureActivity());
                builder.setTitle(R.string.shop_title_sell_plant).setMessage(buffer.toString())
                        .setPositiveButton(R.string.ok, new SellPlantListener(this))
                        .setNegativeButton(R.string.cancel, new DismissListener(this));
                MessageDialog.showBuilt(builder);
                break;

            default:
                if (i <= 0)
                    break;
                dialogs.add(DialogManager.getInstance().createDialog(GlobalState.getGlobalInstance().getConfigureActivity(), i));
                break;
        }
    }

    /**
     * Builds one ConfigureBox per row of loadAllPlants. Column 0 is the plant id, 3 the name key,
     * 19 the type and 21 the description. Only the last row gets true as its final argument: three
     * plants give false, false, true. An empty array yields an empty list.
     */
    public ArrayList createBoxList() {
        ArrayList configureList = new ArrayList();
        String[][] plants = DataManager.getInstance().loadAllPlants();

        for (int i = 0; i < plants.length; i++) { // loop through all plants
            int plantID = Integer.parseInt(plants[i][0]);

            int[] resIcon = DataManager.getInstance().getPotImageIds(Integer.parseInt(plants[i][0]), true);
            int[] resPlant = DataManager.getInstance().getPlantImage2(plantID, true, 0, true, false);

            String description = plants[i][21];
            String name = getResources().getString(DataManager.getInstance().getPlantNameRes(plants[i][3]));
            String type = plants[i][19];

            if (i < plants.length - 1)
                configureList.add(new ConfigureBox(i, plantID, resPlant, resIcon, description, name, type, false));
            else
                configureList.add(new ConfigureBox(i, plantID, resPlant, resIcon, description, name, type, true));

            GlobalState.getGlobalInstance().offsetAltX = scale(65.0f);
            GlobalState.getGlobalInstance().offsetAltY = scale(387.0f);
        }

        return configureList;
    }
    
    /**
     * Plays the button sound first, for every id, including unhandled ones. The ids are sprite
     * types passed in by onTouchEvent, and onDialogAction also calls this for 5555100 and 5555105.
     */
    public void onAction(int id) {
        SoundManager.getInstance().playSfx(R.raw.sound_push_button);
        LogUtil.info("ConfigureView", this, "ACTION ID =\t" + id);
        switch (id) {
            case 1789020:
                toggleSound();
                break;
    
            case 1789030:
                toggleBgm();
                break;
    
            case 1789040:
                toggleVibration();
                break;

            case 1789041:
                toggleWeather();
                break;

            case 1789042:
                toggleBattery();
                break;

            case 1789043:
                toggleAnimation();
                break;

            case 1789044:
                toggleDialog();
                break;

            case 1789045:
                toggleBadgeSetting();
                break;

            case 1789050:
                toggleAlarm();
                break;

            case 1789120:
                handleBack();
                break;

            case 1889050:
                toggleInformation();
                break;

            // Each purchase button opens its confirm dialog only when there is something to buy.
            // The confirm taps come back through onDialogAction as 5939141, 5939142 or 5939143.
            case 3304010:
                if (!GlobalState.getGlobalInstance().getCashItemCode(false).equals(""))
                    showDialog(5939141);
                break;

            case 3304020:
                if (GlobalState.getGlobalInstance().getGoldItemCount(false) > 0)
                    showDialog(5939142);
                break;

            case 3304030:
                if (GlobalState.getGlobalInstance().getSilverItemCount(false) > 0)
                    showDialog(5939143);
                break;
            
            case 5555010:                
                LogUtil.info("ConfigureView", this, "CONFIGURE_BUTTON_PLANT:");
                
                // The plant button acts only in modes 3333010 and 3333030; in shop mode it does
                // nothing beyond the sound and the log.
                switch (GlobalState.getGlobalInstance().combo) {
                    case 3333010: {
                        LogUtil.info("ConfigureView", this, "CONFIGURE_MODE_SEED");
                        DialogBuilder builder;
                        // When ready, the locked package in getMarketQ picks the unlock dialog;
                        // 6677010 or any other value shows nothing. When not ready, 5939160
                        // becomes an in-view dialog, and tapping it starts RefreshRunnable in
                        // onDialogAction.
                        if (GlobalState.getGlobalInstance().isReady()) {
                            switch (GlobalState.getGlobalInstance().getMarketQ()) {
                                case 6677020:
                                    builder = new DialogBuilder(activity);
                                    builder.setTitle(R.string.configure_title_plant_seed_locked)
                                            .setMessageRes(R.string.dialog_open_green_box)
                                            .setPositiveButton(R.string.ok, new UnlockSeedOneListener(this))
                                            .setNegativeButton(R.string.cancel, new FirstDismissListener(this));
                                    MessageDialog.showBuilt(builder);
                                    break;
    
                                case 6677030:
                                    builder = new DialogBuilder(activity);
                                    builder.setTitle(R.string.configure_title_plant_seed_locked)
                                            .setMessageRes(R.string.dialog_open_blue_box)
                                            .setPositiveButton(R.string.ok, new UnlockSeedTwoListener(this))
                                            .setNegativeButton(R.string.cancel, new SecondDismissListener(this));
                                    MessageDialog.showBuilt(builder);
                                    break;
    
                                case 6677040:
                                    builder = new DialogBuilder(activity);
                                    builder.setTitle(R.string.configure_title_plant_seed_locked)
                                            .setMessageRes(R.string.configure_message_plant_seed_locked_desert)
                                            .setPositiveButton(R.string.ok, new ThirdDismissListener(this));
                                    MessageDialog.showBuilt(builder);
                                    break;
    
                                case 6677050:
                                    builder = new DialogBuilder(activity);
                                    builder.setTitle(R.string.configure_title_plant_seed_locked)
                                            .setMessageRes(R.string.dialog_open_purple_box)
                                            .setPositiveButton(R.string.ok, new PlantSeedClickListener(this))
                                            .setNegativeButton(R.string.cancel, new FourthDismissListener(this));
                                    MessageDialog.showBuilt(builder);
                                    break;
                            }
                        } else {
                            showDialog(5939160);
                        }
                        break;
                    }
                    case 3333030: {
                        LogUtil.info("ConfigureView", this, "MENU BOX PLANT");
                        // With no selected slot, an in-view message is added and the method
                        // returns without planting.
                        if (GlobalState.getGlobalInstance().getRankSlotIcon() == -1) {
                            dialogs.add(new toast.sweetgarden.arrow.MessageDialog(GlobalState.getGlobalInstance().getConfigureActivity(),
                                    R.string.configure_box_title, R.string.configure_box_plant_message,
                                    R.string.ok, 0, 0, 0));
                            return;
                        }
                        
                        GlobalState.getGlobalInstance().getConfigureActivityAlt().plantFromWidget(
                                GlobalState.getGlobalInstance().getRankSlotIcon());
                        break;
                    }
                }
                break;                    

            case 5555030:
                switchToPlantMode();
                break;
    
            case 5555050:
                toggleDialogMenu();
                break;
    
            case 5555100:
                switchToShopMode();
                break;
    
            case 5555105:
                switchToShopMode();
                GlobalState.getGlobalInstance().setShopTab(3303020);
                break;
    
            case 5555110:
                switchToBoxMode();
                break;
    
            // Selling works only in box mode. If the selected plant belongs to the widget this
            // activity was opened for, a refusal dialog is shown instead of the sell dialog
            // 5939120.
            case 5555130:
                if (GlobalState.getGlobalInstance().combo == 3333030) {
                    int selectedIcon = GlobalState.getGlobalInstance().getRankSlotIcon();
                    int selectedWidgetId = Integer.parseInt(DataManager.getInstance().getPlantIdByWidget(selectedIcon, true));
                    LogUtil.info("ConfigureView", this, "configureActivity.iAppWidgetId : " + activity.appWidgetId + " selectedPlantWidgetId : " + selectedWidgetId);
                    if (activity.appWidgetId == selectedWidgetId) {
                    	DialogBuilder dialogBuilder = new DialogBuilder(GlobalState.getGlobalInstance().getConfigureActivity());
                    	dialogBuilder.setTitle(R.string.shop_title_sell_plant).setMessageRes(R.string.dialog_cannot_sell_plant_int_current_widget).setPositiveButton(R.string.ok, new FarmDismissListener(this));
                    	MessageDialog.showBuilt(dialogBuilder);
                    }
                    else
                    	showDialog(5939120);
                }
                break;
        }
    }

    public void clearDialogs() {
        dialogs.clear();
    }

    /**
     * Handles the buttons of in-view dialogs. Before any id is handled, the dialog list is cleared.
     */
    public void onDialogAction(int id) {
        SoundManager.getInstance().playSfx(R.raw.sound_push_button);
        // Runs for every id, including unhandled ones, so any dialog touch closes all in-view
        // dialogs; a dialog that the action opens stays.
        clearDialogs();
        switch (id) {
            case 5555100:
                onAction(5555100);
                break;
            case 5555105:
                onAction(5555105);
                break;
                
            case 5939120:
                LogUtil.info("ConfigureView", this, "ACTION(Global.DIALOG_SELL_PLANT)");
                GlobalState.getGlobalInstance().getConfigureActivityAlt().showProgress(R.string.message_selling_plant);
                (new Thread(new CheckStatusRunnable(this))).start();
                break;

            case 5939130:
                GlobalState.getGlobalInstance().getConfigureActivity().finish();
                break;
                
            case 5939141:
                LogUtil.info("ConfigureView", this, "DIALOG_BUY_ITEM_CASH");
                // The 13 codes listed here are the same 13 that purchaseItem maps to product
                // strings in its third market branch. readCounterBoolean(true) is read again for
                // the purchase call and again after the fall-through.
                switch (GlobalState.getGlobalInstance().readCounterBoolean(true)) {                
                    case 10100150:
                    case 33100150:
                    case 43100:
                    case 13100160:
                    case 131000:
                    case 23183000:
                    case 433100430:
                    case 3310080:
                    case 133130:
                    case 2213200:
                    case 331600:
                    case 331830070:
                    case 22341403:
                        purchaseItem(GlobalState.getGlobalInstance().readCounterBoolean(true));
                        break;
                }
                // falls through to the gold purchase
            case 5939142:
                LogUtil.info("ConfigureView", this, "DIALOG_BUY_ITEM_GOLD");
                // itemId and shopId are declared in this case and reused by the 5939143 case,
                // since all cases share the switch's scope. A non-positive shopId shows nothing in
                // showDialog.
                int itemId = GlobalState.getGlobalInstance().readCounterBoolean(true);
                int shopId = ShopManager.getInstance().purchaseItem(3304020, itemId);
                showDialog(shopId);
                break;
            case 5939143:
                LogUtil.info("ConfigureView", this, "DIALOG_BUY_ITEM_SILVER");
                itemId = GlobalState.getGlobalInstance().readCounterBoolean(true);
                shopId = ShopManager.getInstance().purchaseItem(3304030, itemId);
                showDialog(shopId);
                break;

            // Shows progress first, then refreshes on a background thread, so the UI thread is not
            // blocked.
            case 5939160:
                GlobalState.getGlobalInstance().getConfigureActivityAlt().showProgress(R.string.message_network_connecting_only_userdata);
                (new Thread(new RefreshRunnable(this))).start();
                break;
    
            // Sets GlobalState flag BQ and saves it.
            case 5939300:
                GlobalState.getGlobalInstance().setFlagBQ(true);
                GlobalState.getGlobalInstance().saveSettings();
                break;

            case 5939310:
                GlobalState.getGlobalInstance().getConfigureActivity().finish();
                break;
        }
    }

    /**
     * Advances sprites, then dialogs, then the hint, each with argument 0. This is the same order
     * draw paints them.
     */
    public void update() {
        for (int i = 0; i < sprites.size(); i++)
            ((GameActor) sprites.get(i)).update(0);
        for (int i = 0; i < dialogs.size(); i++)
            ((GameActor) dialogs.get(i)).update(0);
        hint.update(0);
    }
    
    /**
     * Chooses the purchase route by GlobalState.marketCode. Codes 80991010 and 80991011 start
     * PurchaseActivity_SK, and 80991020 starts PurchaseActivity_KT; both use request code 100 and
     * pass the id as ITEM_ID. Code 80991030 maps the item id to a product string for
     * activity.billing. Any other code starts nothing.
     */
    public void purchaseItem(int id) {
        LogUtil.info("CHECK", this, "purchaseItem ITEM_ID : " + id);
        GameFlags.setEnabled(true);

        if (GlobalState.marketCode != 80991010 && GlobalState.marketCode != 80991011)
        {
            if (GlobalState.marketCode == 80991020) {
            	Intent i = new Intent(activity.getApplicationContext(), PurchaseActivity_KT.class);
    	        i.putExtra("ITEM_ID", id);
    	        activity.startActivityForResult(i, 100);
            }
            else if (GlobalState.marketCode == 80991030) {
            	String product_id = null;
            	switch(id){
    		        case 43100:
    		        	product_id = "sg_silver_500000c";
    		        	break;
    		        case 131000:
    	        		product_id = "sg_silver_50000";
    	        		break;
    		    	case 133130:
    			        product_id = "sg_gold_100";
    			        break;
    			    case 331600:
    			    	product_id = "sg_gold_1000";
    			        break;
    			    case 2213200:
    			        product_id = "sg_gold_30000";
    			        break;
    			    case 3310080:
    			        product_id = "sg_gold_10000c";
    			        break;
    			    case 10100150:
    			        product_id = "sg_ad_free_3";
    			        break;
    			    case 13100160:
    			    	product_id = "sg_silver_5000";
    			        break;
    			    case 22341403:
    			        product_id = "medal_10";
    			        break;
    			    case 23183000:
    			    	product_id = "sg_silver_150000";
    			        break;
    			    case 33100150:
    			    	product_id = "sg_gold_500";
    			        break;                            
    			    case 331830070:
    			    	product_id = "sg_gold_3000";
    			        break;
    			    case 433100430:
    			    	product_id = "sg_gold_300";
    			        break;
    			}
            	activity.billing.purchase(product_id);
            }
        }
    	else {
	        Intent i = new Intent(activity.getApplicationContext(), PurchaseActivity_SK.class);
	        i.putExtra("ITEM_ID", id);
	        activity.startActivityForResult(i, 100);
	    }
    }

    /**
     * Modes 3333010 and 3333030 get their own background; every other value, shop mode included,
     * uses shopPattern. Painting sprites, then dialogs, then the hint keeps dialogs above sprites
     * and the hint arrow above everything.
     */
    public void draw() {
        if (GlobalState.getGlobalInstance().combo == 3333010)
            plantPattern.draw(canvas, 0);
        else if (GlobalState.getGlobalInstance().combo == 3333030)
            boxPattern.draw(canvas, 0);
        else
            shopPattern.draw(canvas, 0);

        for (int i = 0; i < sprites.size(); i++)
            ((GameActor) sprites.get(i)).draw(canvas, 0); 

        for (int i = 0; i < dialogs.size(); i++)
            ((GameActor) dialogs.get(i)).draw(canvas, 0);
        
        hint.draw(canvas, 0);
    }

    public void refresh() {
    }

    /**
     * Maps combo to a fixed label. Any value other than the three modes gives "NO MODE".
     */
    public String getConfigureModeText() {
        String text = "";
        switch (GlobalState.getGlobalInstance().combo) {
            case 3333010:
                text = "CONFIGURE_MODE_PLANT";
                break;
            case 3333020:
                text = "CONFIGURE_MODE_SHOP";
                break;
            case 3333030:
                text = "CONFIGURE_MODE_BOX";
                break; 
            default:
                text = "NO MODE";
                break;
        }
        return text;
    }

    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent msg) {

        // 100 marks the volume as not read yet
        if (GlobalState.getGlobalInstance().pageIndex == 100) {
            AudioManager audio = (AudioManager) (GlobalState.getGlobalInstance().getAppContext())
                    .getSystemService(Context.AUDIO_SERVICE);
            int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            GlobalState.getGlobalInstance().pageIndex = currentVolume;
        }

        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (GlobalState.getGlobalInstance().pageIndex != 15) {
                GlobalState.getGlobalInstance().pageIndex = GlobalState.getGlobalInstance().pageIndex + 1;
                AudioManager audio = (AudioManager) GlobalState.getGlobalInstance().getAppContext()
                        .getSystemService(Context.AUDIO_SERVICE);
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, GlobalState.getGlobalInstance().pageIndex,
                        AudioManager.FLAG_SHOW_UI);
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (GlobalState.getGlobalInstance().pageIndex != 0) {
                GlobalState.getGlobalInstance().pageIndex = GlobalState.getGlobalInstance().pageIndex - 1;
                AudioManager audio = (AudioManager) GlobalState.getGlobalInstance().getAppContext()
                        .getSystemService(Context.AUDIO_SERVICE);
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, GlobalState.getGlobalInstance().pageIndex,
                        AudioManager.FLAG_SHOW_UI);
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            return handleBack();
        } else if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            return true;
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX(0); touchY = event.getY(0);
        
        if(event.getAction() == MotionEvent.ACTION_DOWN){
                if (GlobalState.getGlobalInstance().isInfoShown()) {
                    GlobalState.getGlobalInstance().setInfoShown(false);
                    hideInformation();
                    return true;
                }
        	
            // The first dialog hit sends its id to onDialogAction, which clears the dialog list
            // before acting.
            for (int i = 0; i < dialogs.size(); i++) {
                if (((GameActor) dialogs.get(i)).onTouch(touchX, touchY, MotionEvent.ACTION_DOWN)) {
                    onDialogAction(((GameActor) dialogs.get(i)).getId());
                    return true; 
                }
            }
            
            if (dialogs.size() > 0)
                return true;
            
            // While the menu is expanded, only 1038970 sprites are tested. A hit fires its type; a
            // miss collapses the menu. Either way the touch is consumed.
            if (expanded) {
                for (int i = 0; i < sprites.size(); i++) {
                    if (((GameActor) sprites.get(i)).getId() == 1038970
                            && ((GameActor) sprites.get(i)).onTouch(touchX, touchY, MotionEvent.ACTION_DOWN)) {
                        onAction(((GameActor) sprites.get(i)).getType());
                        return true;
                    }
                }
                expanded = false;
                hideDialogButtons();
                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && dialogs.size() > 0) {
            return true;
        }
        
        // Per-mode handling. A sprite hit on ACTION_DOWN sends its type to onAction and returns,
        // skipping the release flag at the end.
        switch (GlobalState.getGlobalInstance().combo) {
            case 3333010:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    LogUtil.info("ConfigureView", this, "ACTION_DOWN : CONFIGURE_MODE_SEED");
                    GlobalState.getGlobalInstance().setSeedScrolling(false);
                    draggingPlant = true;
                    dragStartX = touchX;
                    GlobalState.getGlobalInstance().setTouchReleased(false);

                    for (int i = 0; i < sprites.size(); i++) {
                        if (((GameActor) sprites.get(i)).onTouch(touchX, touchY, MotionEvent.ACTION_DOWN)) {
                            onAction(((GameActor) sprites.get(i)).getType()); 
                            return true;
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // For example, a down at x = 200 followed by moves to 260 and then 280 scrolls
                    // by 60 and then by 80, each measured from the down point.
                    if (draggingPlant)
                        GlobalState.getGlobalInstance().scrollPlants(touchX - dragStartX);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Releasing resets progress and marks the touch released, so the seed list can
                    // react once the drag ends.
                    GlobalState.getGlobalInstance().resetProgress();
                    GlobalState.getGlobalInstance().setTouchReleased(true);
                    draggingPlant = false;
                }
                break;
            case 3333020:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    LogUtil.info("ConfigureView", this, "ACTION_DOWN : CONFIGURE_MODE_SHOP");
                    for (int i = 0; i < sprites.size(); i++) {
                        if (((GameActor) sprites.get(i)).onTouch(touchX, touchY, MotionEvent.ACTION_DOWN)) {
                            onAction(((GameActor) sprites.get(i)).getType());
                            return true;
                        }
                    }
                }
                break;
            case 3333030:
                // Box handling runs under the holder lock, so it is serialized with any other code
                // that synchronizes on the same holder.
                synchronized (holder) {                    
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        LogUtil.info("ConfigureView", this, "ACTION_DOWN : MODE_CONFIGURE_BOX");
                        draggingBox = true;
                        dragStartY = touchY;
                        for (int i = 0; i < sprites.size(); i++) {
                            if (((GameActor) sprites.get(i)).onTouch(touchX, touchY, MotionEvent.ACTION_DOWN)) {
                                if (((GameActor) sprites.get(i)).getId() == 4444020) {
                                    GlobalState.getGlobalInstance().setSelectedBoxItem(((GameActor) sprites.get(i)).getType());
                                }
                                onAction(((GameActor) sprites.get(i)).getType());
                                return true;
                            }
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        LogUtil.info("ConfigureView", this, "ACTION_MOVE : MODE_CONFIGURE_BOX");
                        if (draggingBox)
                            GlobalState.getGlobalInstance().scrollBoxes(touchY - dragStartY);
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        LogUtil.info("ConfigureView", this, "ACTION_UP : MODE_CONFIGURE_BOX");
                        LogUtil.info("BOX", this, "A");
                        draggingBox = false;
                        
                        GlobalState.getGlobalInstance().releaseBoxScroll();
                        
                        LogUtil.info("BOX", this, "B");
                        int boxIndex = 0;
                        // On release, each box sprite under the finger gets mode 4444040. boxIndex
                        // ends as the index of the last 4444020 sprite in the list. The selection
                        // is then reset to -1 before that sprite's onEnter runs.
                        for (int i = 0; i < sprites.size(); i++) {
                            if (((GameActor) sprites.get(i)).getId() == 4444020) {
                                if (((GameActor) sprites.get(i)).onTouch(touchX, touchY, MotionEvent.ACTION_DOWN))
                                    ((GameActor) sprites.get(i)).setMode(4444040);
                                boxIndex = i;
                            }
                        }
                        LogUtil.info("BOX", this, "C");

                        GlobalState.getGlobalInstance().setSelectedBoxItem(-1);
                        ((GameActor) sprites.get(boxIndex)).onEnter();
                        LogUtil.info("BOX", this, "D");
                    }
                }
                break;
        }

        // Reached on ACTION_UP in every mode, and also on ACTION_DOWN when no sprite was hit.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            GlobalState.getGlobalInstance().setTouchReleased(true);
        }
        return true;
    }

    /**
     * Sets combo directly, with no show or hide calls, so visible menus stay as they were, unlike
     * the switchTo methods.
     */
    public void setCONFIGUREMODE(int mode) {
        GlobalState.getGlobalInstance().combo = mode;
    }
    
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        LogUtil.info("ConfigureView", this, "surfaceChanged()");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogUtil.info("ConfigureView", this, "surfaceCreated()");
        this.paused = false;
        drawThread = new DrawThread(this, this.holder);
        drawThread.start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtil.info("ConfigureView", this, "surfaceDestroyed()");
        this.destroyed = true;
        boolean retry = true;
        while(retry) { 
            try {
                drawThread.join();
                retry = false;
            } catch(Exception e) {
                e.printStackTrace();
            }         
        }
    }    
}
