/*
 * Draws a watering can icon that slides horizontally between two x positions and, while
 * GlobalState's slot four reads 3000 or less, bounces in a short vertical loop. setMode stores
 * which slide to run. update then moves x along a decelerating curve that advances by GlobalState
 * gravity each tick. draw renders the normal or pressed bitmap at the current x and y. Touch and
 * overlap tests go through the rectangle list, and update moves those rectangles only when a slide
 * starts or ends, not on every tick. A touch inside a rectangle sets the pressed look, and only
 * onEnter clears it.
 */
package toast.sweetgarden.game.hud;

import android.graphics.Canvas;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

/**
 * Watering can button that slides on or off screen on request
 * and can bounce in place.
 */
public class WateringSlider implements GameActor {

    private ArrayList               segments    = new ArrayList();
    private ArrayList               circles     = new ArrayList();
    /**
     * startX is the resting x from the constructor, and endX lies 291 scaled units to its right;
     * the two slides run between them.
     */
    private float                   startX      = 0;
    private float                   endX        = 0;
    private float                   speed       = 0;
    private float                   travel      = 0;
    private float                   x           = 0;
    private float                   y           = 0;
    /**
     * minY sits 10 scaled units above the resting y (maxY), and travel is that gap, so one bounce
     * spans travel pixels.
     */
    private float                   minY        = 0;
    private float                   maxY        = 0;
    private float                   iconWidth   = 0;
    private float                   iconHeight  = 0;
    private int                     level       = 0;
    private boolean                 ready       = false;
    private boolean                 hovered     = false;
    /**
     * reversing marks a slide back toward startX and advancing marks a slide out toward endX;
     * update checks the opposite flag so that a new slide can restart one that is already running.
     */
    private boolean                 reversing   = false;
    private boolean                 advancing   = false;
    private boolean                 pressed     = false;
    /**
     * state holds the active slide code, or 0 when no slide runs, in which case update does
     * nothing.
     */
    private int                     state       = 0;
    /**
     * phase drives the slide curve and step drives the bounce curve; each runs from 0 to 1 in
     * increments of GlobalState gravity.
     */
    private float                   phase       = 0.0f;
    private float                   step        = 0.0f;
    private boolean                 visible     = true;
    private DecelerateInterpolator  decelerator = new DecelerateInterpolator();
    private BounceInterpolator      bouncer     = new BounceInterpolator();
    private int                     iconRes        = R.drawable.icon_watering;
    private int                     pressedIconRes = R.drawable.icon_watering_pressed;

    /**
     * Constructor
     */
    public WateringSlider(float x, float y) {
        // Bitmap sizes are read first because the touch rectangle below is sized from them; x and
        // y arrive unscaled and are multiplied by the global scale factors.
        iconWidth = BitmapManager.getInstance().getBitmapWidth(iconRes);
        iconHeight = BitmapManager.getInstance().getBitmapHeight(iconRes);
        this.x = scaleWidth(x);
        this.y = scaleHeight(y);
        startX = this.x;
        endX = this.x + scaleWidth(291);
        minY = this.y - scaleHeight(10);
        maxY = this.y;
        travel = this.y - minY;
        // The touch rectangle covers the icon plus 10 scaled units to the right and 20 below; at
        // scale 1 with x 500, y 400 and a 60 by 80 icon, it spans 500,400 to 570,500.
        addSegment( this.x, this.y, (this.x + iconWidth) + scaleWidth(10), (this.y + iconHeight) + scaleHeight(20), scaleWidth(0), scaleHeight(0));
        setLevel(5);
        ready = true;
    }

    @Override
    public void onEnter() {
        // Clears the pressed look so the normal icon is drawn again after onTouch latched it.
        pressed = false;
    }

    public void addSegment(float x0, float y0, float x1, float y1, float xVal, float yVal) {
        RectBoundary rect = new RectBoundary(x0, y0, x1, y1, xVal, yVal);
        segments.add(rect);
    }

    /**
     * Sets an absolute x, scaled by scaleMulX when scale is true, then moves every rectangle to it
     * and every circle to that x plus half the icon width, which keeps the circles centred.
     */
    public void setX(float x, boolean scale) {
        if (scale) {
            this.x = x * GlobalState.getGlobalInstance().scaleMulX;
        } else {
            this.x = x;
        }
        //reposition boundaries
        for (int ctr = 0; ctr < segments.size(); ctr++) {
            ((RectBoundary) (segments.get(ctr))).moveX(this.x);
        }
        for (int ctr = 0; ctr < circles.size(); ctr++) {
            ((CircleBoundary) (circles.get(ctr))).moveX(this.x
                    + (iconWidth / 2));
        }
    }

    @Override
    public void setMode(int numKey) {
        // Only the two slide codes change state, and any other value leaves the current slide
        // running; the start values of the new slide are set on the next update.
        switch (numKey) {
            // slide in
            case 921010:
                {
                    state = 921010;
                }
                break;
            // slide out
            case 921030:
                {
                    state = 921030;
                }
                break;
        }
    }

    /**
     * Both helpers convert design units to screen units using the global scale factors; the
     * constructor relies on them for every position.
     */
    public float scaleHeight(float num) {
        return num * GlobalState.getGlobalInstance().scaleMulY;
    }

    public float scaleWidth(float num) {
        return num * GlobalState.getGlobalInstance().scaleMulX;
    }

    @Override
    public void draw(Canvas can, float msThru) {
        // Nothing is drawn while hidden; visible is cleared only at the end of a slide out and is
        // set again when any slide starts.
        if (visible) {
            //bounce the icon while slot four reads 3000 or less
            if (GlobalState.getGlobalInstance().readSlotFour() <= 3000) {
                // The bounce interpolator maps step 0 to minY and step 1 to maxY, so the icon
                // drops from travel above its rest and bounces onto it; at scale 1 with maxY 400,
                // step 0 gives y 390.
                y = minY + (travel * bouncer.getInterpolation(step));
                // A finished cycle shows one frame at rest and then restarts from step 0, so the
                // loop repeats for as long as the slot check holds.
                if (step >= 1.0f) {
                    step = 0.0f;
                    y = maxY;
                }
                step += GlobalState.getGlobalInstance().gravity;
                // Clamping makes the last frame of a cycle land exactly on 1, so the reset above
                // fires on the following draw.
                if (step >= 1.0f) {
                    step = 1.0f;
                }
                if (!pressed) {
                    can.drawBitmap(
                            BitmapManager.getInstance().getBitmap(iconRes, true),
                            x, y, null);
                } else {
                    //button pressed state:
                    can.drawBitmap(
                            BitmapManager.getInstance().getBitmap(pressedIconRes, true),
                            x, y, null);
                }
            } else {
                // Outside the bounce condition the icon is pinned at rest, so it never stays
                // mid-bounce after the slot value rises.
                if (y != maxY) {
                    y = maxY;
                }
                if (!pressed) {
                    can.drawBitmap(
                            BitmapManager.getInstance().getBitmap(iconRes, true),
                            x, y, null);
                } else {
                    //button pressed state:
                    can.drawBitmap(
                            BitmapManager.getInstance().getBitmap(pressedIconRes, true),
                            x, y, null);
                }
            }
        }
    }

    @Override
    public boolean onKey(float keyCode) {
        return false;
    }

    @Override
    public boolean onTouch(float touchX, float touchY, int action) {
        // A boundary containing the point counts whatever the action is. A hit latches pressed,
        // and hovered is cleared at once so it never carries into the next touch.
        boolean clicked = false;
        for (int ctr = 0; ctr < segments.size(); ctr++) {
            if (((RectBoundary) (segments.get(ctr)))
                    .containsPoint(touchX, touchY)) {
                hovered = true;
            }
        }
        for (int ctr = 0; ctr < circles.size(); ctr++) {
            if (((CircleBoundary) (circles.get(ctr)))
                    .containsPoint(touchX, touchY)) {
                hovered = true;
            }
        }
        if (hovered) {
            pressed = true;
            hovered = false;
            clicked = true;
        }
        return clicked;
    }

    @Override
    public boolean overlaps(RectBoundary rect, CircleBoundary circle) {
        // Rectangles are tested only against rect and circles only against circle; the first
        // intersection found returns true.
        for (int ctr = 0; ctr < segments.size(); ctr++) {
            if (((RectBoundary) (segments.get(ctr)))
                    .intersects(rect)) {
                return true;
            }
        }
        for (int ctr = 0; ctr < circles.size(); ctr++) {
            if (((CircleBoundary) (circles.get(ctr)))
                    .intersects(circle)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getId() {
        return 1038940;
    }

    @Override
    public void update(float msElapsed) {
        switch (state) {
            case 921010:
                {
                    // This block runs on the first tick of a slide, while speed is still 0, or
                    // when a slide out was interrupted, and it restarts from endX; the single pipe
                    // evaluates both operands, which gives the same result for booleans.
                    if (speed == 0 | advancing) {
                        reversing = true;
                        advancing = false;
                        visible = true;
                        phase = 0.0f;
                        // speed is negative here, so x runs from endX back to startX; the
                        // boundaries jump to endX now and return to startX only when the slide
                        // ends.
                        speed = startX - endX;
                        setX(endX, false);
                    }
                    // DecelerateInterpolator returns 1-(1-t)^2 by default, so at phase 0.5 three
                    // quarters of the distance is covered: with speed -291 at scale 1, x = endX -
                    // 218.25.
                    x = endX + (speed * decelerator.getInterpolation(phase));
                    // The tick on which phase reaches or passes 1 ends the slide, leaving the icon
                    // visible at startX with state 0.
                    if (phase >= 1.0f) {
                        //animation has finished
                        reversing = false;
                        visible = true;
                        speed = 0;
                        phase = 0.0f;
                        state = 0;
                        setX(startX, false);
                    } else {
                        phase += GlobalState.getGlobalInstance().gravity;
                    }
                }
                break;
            case 921030:
                {
                    // Mirrors the slide-in start: it runs on the first tick or when a slide in was
                    // interrupted, and it starts from startX.
                    if (speed == 0 | reversing) {
                        reversing = false;
                        advancing = true;
                        visible = true;
                        phase = 0.0f;
                        speed = endX - startX;
                        // setX moves the boundaries to x 1000 and also sets x, but the next line
                        // overwrites x, so only the boundaries keep that value during the slide.
                        setX(1000.0f, false);
                    }
                    x = startX + (speed * decelerator.getInterpolation(phase));
                    // At the end the icon is hidden, and both x and its boundaries are left at
                    // 1000, so draw shows nothing until the next slide in.
                    if (phase >= 1.0f) {
                        //animation has finished
                        advancing = false;
                        visible = false;
                        speed = 0;
                        phase = 0.0f;
                        state = 0;
                        setX(1000.0f, false);
                    } else {
                        phase += GlobalState.getGlobalInstance().gravity;
                    }
                }
                break;
        }
    }

    @Override
    public void reset() {
    }

    public void setLevel(int l) {
        level = l;
    }

    @Override
    public float[] getBounds() {
        return null;
    }

    @Override
    public int getType() {
        return 2008902;
    }

    @Override
    public ArrayList getButtons() {
        // Returns the live rectangle list rather than a copy, so a caller that adds to it changes
        // what onTouch and overlaps test.
        return segments;
    }

    @Override
    public ArrayList getPanels() {
        return circles;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public float getOffset() {
        return 0;
    }

}
