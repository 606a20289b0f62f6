package toast.sweetgarden.setting;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import weather.util.LogUtil;
import ts.util.dialog.TextMeasure;

import app.bitmap.BitmapManager;
import app.bitmap.EffectPlayer;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

/**
 * Build the setting panel
 */
public class SettingPanel implements GameActor{

    // ----------- declare member variables
    // touch areas
    private ArrayList touchAreas = new ArrayList();
    // touch buttons
    private ArrayList buttons = new ArrayList();
    // item objects
    private ArrayList items = new ArrayList();
    // Setting panel position
    private float panelX = 0;
    private float panelY = 0;
    // popup position
    private float popupX = 0;
    private float popupY = 0;
    // text position
    private float textX = 0;
    private float textY = 0;
    private float textCenterX = 0;
    // Panel dimensions
    private float panelWidth = 0;
    private float panelHeight = 0;
    // current object index
    private int index = 0;
    // ready state
    private boolean ready = false;
    // touch state
    private boolean touched = false;
    // popup animation state
    private boolean showingText = false;
    // pending action
    private int pendingAction = 0;
    // type of result
    private int result = 0;
    // visibility
    private boolean visible = false;
    // Panel image
    private int panelImage = R.drawable.setting_panel;
    // popup image
    private int popupImage = R.drawable.setting_popup;
    // popup alpha, counting down from 255
    private int textAlpha = 0;
    // text object
    private String text = "";
    // text paint variable
    private Paint textPaint = new Paint();
    // image paint variable
    private Paint bitmapPaint = new Paint();
    // name panel icon
    private int iconImage = R.drawable.icon_name_panel;
    private float iconX = 0;
    private float iconY = 0;
    private float textBaseline = 0;
    private float iconHalfWidth = 0;
    // ----------- End of member variable declaration

    /**
     * Constructor of panel
     */
    public SettingPanel(){
        // Initialize text paint variable
        textPaint.setColor(0xFF332233);
        // Text size follows the vertical scale; 27 at a multiplier of 1.5 becomes 40.5 pixels.
        textPaint.setTextSize(27 * GlobalState.getGlobalInstance().scaleMulY);
        textPaint.setAntiAlias(true);
        textPaint.setShadowLayer(1, 1, 1, 0xFF111111);

        // Initialize image paint variable
        bitmapPaint.setAlpha(0xFF);

        // Retrieve width and height of images
        panelWidth = BitmapManager.getInstance().getBitmapWidth(panelImage);
        panelHeight = BitmapManager.getInstance().getBitmapHeight(panelImage);
        // Used in draw to centre the user name on the icon's horizontal middle.
        iconHalfWidth = BitmapManager.getInstance().getBitmapWidth(iconImage) / 2;

        // Set the panel and icon position
        panelX = scaleX(257);
        // Layout numbers are in base units and scaled per axis; with scaleMulX 1.5 the panel x of
        // 257 becomes 385.5.
        panelY = scaleY(269);
        iconX = scaleX(300);
        // The icon top sits 160 scaled units above the panel top, outside the panel touch
        // rectangle.
        iconY = panelY - scaleY(160);

        // Set the text baseline
        textBaseline = GlobalState.getGlobalInstance().footerPaint.getTextSize() + scaleY(5);

        // Set text popup position
        popupX = GlobalState.getGlobalInstance().getOffsetX() / 2.0F - BitmapManager.getInstance().getBitmapWidth(popupImage) / 2.0F;
        // Centres the popup on half of getOffsetX(). For example, an offset of 720 and a 400-pixel
        // popup give popupX 160.
        popupY = scaleY(192);

        // Set text position
        textX = popupX + scaleX(30);
        // The baseline is derived from titlePaint's size although the popup text is drawn with
        // textPaint.
        textY = popupY + GlobalState.getGlobalInstance().titlePaint.getTextSize() + scaleY(13);

        // Set text center position
        textCenterX = popupX + (BitmapManager.getInstance().getBitmapWidth(popupImage) / 2);

        // Add panel touch area
        addTouchArea(panelX, panelY, panelX + panelWidth, panelY + panelHeight, 0, 0);

        // Declare item objects in the list
        items.add(new BgmToggle(panelX, panelY));
        // List order is both draw order and touch-test order. Every item gets the same panel
        // origin and adds its own offset, so moving the panel moves every toggle.
        items.add(new SoundToggle(panelX, panelY));
        items.add(new VibrationToggle(panelX, panelY));
        items.add(new AlarmToggle(panelX, panelY));
        items.add(new BatteryToggle(panelX, panelY));
        items.add(new AnimationToggle(panelX, panelY));
        items.add(new DialogToggle(panelX, panelY));
        items.add(new NotifyToggle(panelX, panelY));

        // Set the object index
        setIndex(5);

        // Set ready state
        ready = true;
    }

    /**
     * Method which is called when the game actor is entered
     */
    @Override
    public void onEnter(){
    }

    /**
     * Method which adds a touch area for an artwork
     *
     * @param x1
     * @param y1
     * @param x2
     * @param y2
     * @param panX
     * @param panY
     */
    public void addTouchArea(float x1, float y1, float x2, float y2, float panX, float panY){
        // Register the touch area
        RectBoundary touch = new RectBoundary(x1, y1, x2, y2, panX, panY);
        // The constructor passes 0 for both pan values.
        touchAreas.add(touch);
    }

    /**
     * Method which sets the action to execute at the next update cycle
     *
     * @param next the next action
     */
    @Override
    public void setMode(int next){
        LogUtil.info("TSO_SettingPanel", this, "setAction() : " + next);
        // This only records the request; visibility changes in the next update call. Any other
        // value is ignored and leaves an earlier pending request in place.
        switch(next){
            // Show the panel
            case 921010:
                LogUtil.info("TSO_SettingPanel", this, "ANIM_COME");
                // Set the next action
                pendingAction = 921010;
                // A later request before the next update overwrites this one, so show followed by
                // hide in the same frame ends hidden.
                break;
            // Hide the panel
            case 921030:
                LogUtil.info("TSO_SettingPanel", this, "ANIM_GONE");
                // Set the next action
                pendingAction = 921030;
                break;
        }
    }

    /**
     * Method which draws the object graphics on the canvas
     *
     * @param canvas       the canvas which is used to draw game artwork
     * @param breathOffset animation parameter
     */
    @Override
    public void draw(Canvas canvas, float breathOffset){
        // Draw only when showing is set
        if(visible){
            // Fill with translucent grey
            canvas.drawColor(0x66444444);
            // Check the flag to show text popup
            if(showingText){
                // Check the progress value of alpha
                if(textAlpha >= 0){
                    // Set alpha
                    bitmapPaint.setAlpha(textAlpha);
                    // Add offset for next frame
                    textAlpha -= 12;
                }else{ // the end of animation
                    // Set alpha to 0
                    bitmapPaint.setAlpha(0);
                    // Finish showing the text popup
                    showingText = false;
                }
                // The popup fades through bitmapPaint. Alpha steps 255, 243, ... 3 over 22 frames,
                // then one frame is drawn at 0 and showingText clears. bitmapPaint keeps alpha 0
                // until the next item touch restarts the fade at 255.
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(popupImage, true), popupX, popupY, bitmapPaint);
                // The text is drawn with textPaint, whose alpha this class never changes. So the
                // text stays opaque while the popup image fades. textX was recentred on
                // textCenterX when the text was chosen.
                canvas.drawText(text, textX, textY, textPaint);
            }
            // Draw the panel image
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(panelImage, true), panelX, panelY, null);

            // Iterate over the item objects
            for(int idx = 0; idx < items.size(); idx++){
                // Draw the items
                ((GameActor)items.get(idx)).draw(canvas, 0);
            }

            // Draw name panel icon
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(iconImage, true), iconX, iconY, null);

            // Draw the name text centered on the icon
            canvas.drawText(GlobalState.getGlobalInstance().getUserKey(), iconX + iconHalfWidth - (TextMeasure.measureText(GlobalState.getGlobalInstance().getUserKey(), GlobalState.getGlobalInstance().footerPaint)) / 2.0F,
                    iconY + textBaseline, GlobalState.getGlobalInstance().footerPaint);
        }

    }

    /**
     * Method which checks the key input
     *
     * @param step the key input value
     * @return true if the key event is regarded to be handled
     */
    @Override
    public boolean onKey(float step){
        // Keys are never consumed, so they pass on to other actors.
        return false;
    }

    /**
     * Method which checks if the touch input is related to the current game actor
     *
     * @param px        x coordinate of touch point
     * @param py        y coordinate of touch point
     * @param direction the direction of the touch swipe
     * @return true if the touch event is regarded to be handled
     */
    @Override
    public boolean onTouch(float px, float py, int direction){
        // While hidden nothing is tested, result keeps its old value, and the call returns false.
        if(visible){
            // Check the touch areas
            for(int idx = 0; idx < touchAreas.size(); idx++){
                // The panel rectangle claims any touch inside the panel, even one that misses
                // every toggle, so such touches still return true.
                if(((RectBoundary)touchAreas.get(idx)).containsPoint(px, py)){
                    // Set touch state
                    touched = true;
                }
            }
            // Check the buttons
            for(int idx = 0; idx < buttons.size(); idx++){
                if(((CircleBoundary)buttons.get(idx)).containsPoint(px, py)){
                    // Set touch state
                    touched = true;
                }
            }
            // Reset result type
            result = 0;
            // Iterate over the item objects
            for(int idx = 0; idx < items.size(); idx++){
                // Every item is tested, not only the first hit. If touch areas overlap, the later
                // item in the list sets result and text.
                if(((GameActor)items.get(idx)).onTouch(px, py, 0)){
                    // Set the type that is set to the object.
                    result = ((GameActor)items.get(idx)).getType();
                    // Check the result type
                    switch(result){
                        // sound
                        case 1789020:
                            // Check if the mute functionality is on
                            if(GlobalState.getGlobalInstance().hasBonusFlag()){
                                // Set toggle text
                                text = GlobalState.getGlobalInstance().getAppContext().getResources().getString(R.string.setting_sound_off);
                            }else{
                                // The message reflects the flag as read at touch time; this class
                                // never changes the flag. Sound reads hasBonusFlag, the same flag
                                // SoundToggle reads to pick its icon, so the two must stay paired.
                                text = GlobalState.getGlobalInstance().getAppContext().getResources().getString(R.string.setting_sound_on);
                            }
                            // Case values must equal each toggle's getType. 1789020 is SoundToggle
                            // and 1789040 is VibrationToggle, which reads hasEventFlag just as
                            // that case does.
                            break;
                        // bgm
                        case 1789030:
                            // Check if the bgm functionality is on
                            if(GlobalState.getGlobalInstance().hasGiftFlag()){
                                // Set toggle text
                                text = GlobalState.getGlobalInstance().getAppContext().getResources().getString(R.string.setting_bgm_off);
                            }else{
                                text = GlobalState.getGlobalInstance().getAppContext().getResources().getString(R.string.setting_bgm_on);
                            }
                            break;
                        // vibration
                        case 1789040:
                            // Check if the vibration functionality is on
                            if(GlobalState.getGlobalInstance().hasEventFlag()){
                                // Set toggle text
                                text = GlobalState.getGlobalInstance().getAppContext().getResources().getString(R.string.setting_vibration_off);
                            }else{
                                text = GlobalState.getGlobalInstance().getAppContext().getResources().getString(R.string.setting_vibration_on);
                            }
                            break;
                        // battery saver
                        case 1789042:
                            // Check if the active mode functionality is on
                            if(GlobalState.getGlobalInstance().hasPlanterFlag()){
                                // Set toggle text
                                text = GlobalState.getGlobalInstance().getAppContext().getResources().getString(R.string.setting_battery_off);
                            }else{
                                text = GlobalState.getGlobalInstance().getAppContext().getResources().getString(R.string.setting_battery_on);
                            }
                            break;
                        // animation
                        case 1789043:
                            // Check if the animation functionality is on
                            if(GlobalState.getGlobalInstance().hasMedalFlag()){
                                // Set toggle text
                                text = GlobalState.getGlobalInstance().getAppContext().getResources().getString(R.string.setting_animation_off);
                            }else{
                                text = GlobalState.getGlobalInstance().getAppContext().getResources().getString(R.string.setting_animation_on);
                            }
                            break;
                        // dialog
                        case 1789044:
                            // Check if the dialog functionality is on
                            if(GlobalState.getGlobalInstance().hasRecordFlag()){
                                // Set toggle text
                                text = GlobalState.getGlobalInstance().getAppContext().getResources().getString(R.string.setting_dialog_off);
                            }else{
                                text = GlobalState.getGlobalInstance().getAppContext().getResources().getString(R.string.setting_dialog_on);
                            }
                            break;
                        // alarm
                        case 1789050:
                            // Check if the alarm functionality is on
                            if(GlobalState.getGlobalInstance().hasQuestFlag()){
                                // Set toggle text
                                text = GlobalState.getGlobalInstance().getAppContext().getResources().getString(R.string.setting_alarm_off);
                            }else{
                                text = GlobalState.getGlobalInstance().getAppContext().getResources().getString(R.string.setting_alarm_on);
                            }
                            break;
                        // notification
                        case 1789045:
                            // Check if the notification functionality is on
                            if(GlobalState.getGlobalInstance().hasBadgeFlag()){
                                // Set toggle text
                                text = GlobalState.getGlobalInstance().getAppContext().getResources().getString(R.string.setting_notify_off);
                            }else{
                                text = GlobalState.getGlobalInstance().getAppContext().getResources().getString(R.string.setting_notify_on);
                            }
                            // A hit item whose type has no case leaves text unchanged, but the
                            // popup below still restarts, repeating the previous message.
                            break;
                    }
                    // Reset the start x position
                    textX = textCenterX - (TextMeasure.measureText(text, textPaint)) / 2.0F;
                    // Set alpha to the start value
                    textAlpha = 0xFF;
                    // Set the showing text state
                    showingText = true;
                    // Set touch state
                    touched = true;
                }
            }
        }
        // Check the touch state
        if(touched){
            // Reset the touch state
            touched = false;
            // Return touch event handled
            return true;
        }// End of if
        // touched is cleared before each true return, so every call starts unhandled.
        return false;
    }

    /**
     * Method which checks if the other objects touch areas are related to the current game actor
     *
     * @param touch  the touch area object
     * @param button the touch button object
     * @return true if the object touch areas are regarded to be handled
     */
    @Override
    public boolean overlaps(RectBoundary touch, CircleBoundary button){
        // Check the all touch areas
        for(int idx = 0; idx < touchAreas.size(); idx++){
            if(((RectBoundary)touchAreas.get(idx)).intersects(touch)){
                // Stops at the first overlap, so the order of areas does not change the answer.
                return true;
            }
        }
        // Check the all touch buttons
        for(int idx = 0; idx < buttons.size(); idx++){
            if(((CircleBoundary)buttons.get(idx)).intersects(button)){
                return true;
            }
        }
        return false;
    }

    /**
     * Method which returns the finished state of the object
     *
     * @return always false
     */
    @Override
    public boolean isFinished(){
        // Never reports finished; showing and hiding go through setMode instead.
        return false;
    }

    /**
     * Method which returns the current offset
     *
     * @return the offset
     */
    @Override
    public float getOffset(){
        return 0;
    }

    /**
     * Method which returns the id of this class
     *
     * @return the id of the class
     */
    @Override
    public int getId(){
        // Fixed id for this panel; the toggles all return 0.
        return 1038970;
    }

    /**
     * Method which returns the result of the object processing
     *
     * @return the type of the last touched item, or 0
     */
    @Override
    public int getType(){
        // This is 0 after a visible touch that hit no item. Touches while hidden leave it
        // unchanged.
        return result;
    }

    /**
     * Method which returns the touch areas in the object
     *
     * @return the touch areas
     */
    @Override
    public ArrayList getButtons(){
        // Returns the rectangle areas from touchAreas as the live list, not a copy.
        return touchAreas;
    }

    /**
     * Method which returns the touch buttons in the object
     *
     * @return the touch buttons
     */
    @Override
    public ArrayList getPanels(){
        // Returns the circle list as the live list, not a copy.
        return buttons;
    }

    /**
     * Method which returns the artwork bounds
     *
     * @return the artwork bounds
     */
    @Override
    public float[] getBounds(){
        // Callers must handle null.
        return null;
    }

    /**
     * Method which updates the object
     *
     * @param delta the update parameter
     */
    @Override
    public void update(float delta){
        // Check the action queue
        switch(pendingAction){
            // Set the showing animation
            case 921010:
                // Set visibility true
                visible = true;
                // Reset pending action
                pendingAction = 0;
                // Visibility only changes here, so a panel shown through setMode first draws after
                // this update. Its items start updating in this same call.
                break;
            // Set the hiding animation
            case 921030:
                // Set visibility false
                visible = false;
                // Reset pending action
                pendingAction = 0;
                // Stop the effect player
                EffectPlayer.getInstance().releaseSettings();
                // Hiding also stops the EffectPlayer, so nothing started from this panel keeps
                // playing after it closes.
                break;
        }
        // Check the visible flag
        if(visible){
            // Update the items
            for(int idx = 0; idx < items.size(); idx++){
                ((GameActor)items.get(idx)).update(0);
            }
        }
    }

    /**
     * Method which resets the object
     */
    @Override
    public void reset(){
    }

    /**
     * Method which sets the index of the object
     *
     * @param next the index of the object
     */
    public void setIndex(int next){
        index = next;
    }

    /**
     * Method which scales float value in x axis
     *
     * @param value the float value
     * @return the result
     */
    public float scaleX(float value){
        // For example, 82 with scaleMulX 2.0 gives 164. The multiplier is read on every call, but
        // positions already stored are not rescaled.
        return (value * GlobalState.getGlobalInstance().scaleMulX);
    }

    /**
     * Method which scales float value in y axis
     *
     * @param value the float value
     * @return the result
     */
    public float scaleY(float value){
        return (value * GlobalState.getGlobalInstance().scaleMulY);
    }

}// End of the class
