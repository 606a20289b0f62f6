package toast.sweetgarden.setting;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

/**
 * Build sound mute toggle object
 */
public class SoundToggle implements GameActor{

    // ----------- declare member variables
    // touch areas
    private ArrayList touchAreas = new ArrayList();
    // touch buttons
    private ArrayList buttons = new ArrayList();
    // Icon position
    private float iconX = 0;
    private float iconY = 0;
    // Icon size
    private float iconWidth = 0;
    private float iconHeight = 0;
    // current object index
    private int index = 0;
    // selected state
    private boolean selected = false;
    // touch state
    private boolean pressed = false;
    // visibility
    private boolean visible = false;
    // Icon image
    private int onIconRes = R.drawable.icon_setting_sound;
    /**
     * When hasBonusFlag is true, draw shows onIconRes; otherwise it shows offIconRes. SettingPanel
     * reads the same flag for its popup message.
     */
    private int offIconRes = R.drawable.icon_setting_sound_off;
    // ----------- End of member variable declaration

    /**
     * Constructor of the toggle
     */
    public SoundToggle(float panelX, float panelY){
        // Retrieve width and height of images
        iconWidth = BitmapManager.getInstance().getBitmapWidth(onIconRes);
        // Size comes from the on icon only. The off icon is drawn at the same origin, and the
        // touch area keeps the on-icon size.
        iconHeight = BitmapManager.getInstance().getBitmapHeight(onIconRes);

        // Set the icon position
        iconX = panelX + scaleX(82);
        // The offset is 82 across and 15 down from the panel origin in base units, so with
        // scaleMulX 1.5 the icon sits 123 pixels right of the panel. VibrationToggle uses 142,
        // leaving 60 base units between them.
        iconY = panelY + scaleY(15);

        // Image shows from the initial
        visible = true;

        // Add panel touch area
        addTouchArea(iconX, iconY, iconX + iconWidth, iconY + iconHeight, 0, 0);

        // Set the object index
        setIndex(5);

        // Set the selected state
        selected = true;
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
        // Bounds are absolute screen pixels because the panel origin is already added; pan values
        // are 0.
        touchAreas.add(touch);
    }

    /**
     * Method which sets the action to execute at the next update cycle
     *
     * @param next the next action
     */
    @Override
    public void setMode(int next){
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
            // Check the mute functionality activation
            if(GlobalState.getGlobalInstance().hasBonusFlag()){
                // Draw the icon image
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(onIconRes, true), iconX, iconY, null);
            }else{
                // Draw the icon off image
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(offIconRes, true), iconX, iconY, null);
            }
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
        // Keys are never consumed.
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
        // Check the touch areas
        for(int idx = 0; idx < touchAreas.size(); idx++){
            // All areas are checked and one hit is enough. pressed is reset before returning true,
            // so no state carries into the next touch.
            if(((RectBoundary)touchAreas.get(idx)).containsPoint(px, py)){
                // Set touch state
                pressed = true;
            }
        }
        // Check the buttons
        for(int idx = 0; idx < buttons.size(); idx++){
            if(((CircleBoundary)buttons.get(idx)).containsPoint(px, py)){
                // Set touch state
                pressed = true;
            }
        }
        // Check the touch state
        if(pressed){
            // Reset the touch state
            pressed = false;
            // Return touch event handled
            return true;
        }// End of if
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
                // Stops at the first overlap.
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
        // Never finishes. It is drawn and touched only through SettingPanel, which does so only
        // while visible.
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
        // Shares id 0 with the other toggles; SettingPanel tells them apart with getType.
        return 0;
    }

    /**
     * Method which returns the type of this toggle
     *
     * @return the sound toggle type
     */
    @Override
    public int getType(){
        // Must equal the sound case in SettingPanel.onTouch, or the popup repeats its previous
        // text.
        return 1789020;
    }

    /**
     * Method which returns the touch areas in the object
     *
     * @return the touch areas
     */
    @Override
    public ArrayList getButtons(){
        // Live list of rectangle areas, not a copy.
        return touchAreas;
    }

    /**
     * Method which returns the touch buttons in the object
     *
     * @return the touch buttons
     */
    @Override
    public ArrayList getPanels(){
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
        // For example, 82 times 1.5 gives 123.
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
