/*
 * Draws a spray icon at a scaled position with one enlarged hit box. The icon bounces continuously
 * while GlobalState's slot nine is above zero. A touch marks it pressed and swaps in the pressed
 * bitmap until onEnter clears the flag. setMode selects a horizontal slide, which update then
 * drives between startX and the point 291 scaled units to the right, advancing by GlobalState's
 * gravity per call. The bounce is advanced by draw calls, while the slide is advanced by update
 * calls.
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

public class SprayIcon implements GameActor {
    private ArrayList hitBoxes, hitCircles;
    private float travelDistance, bounceRange;
    /**
     * startX is the resting x. endX is startX plus scaleWidth(291). bounceMinY is 10 scaled units
     * above restY, which equals the starting posY.
     */
    private float startX, endX, posX, posY, bounceMinY, restY, iconWidth, iconHeight;
    private int slotCount;
    private boolean touched, pressed, active, visible, expanding, retracting;
    private int state;
    private float progress, bounceProgress;
    private DecelerateInterpolator decelerator;
    private BounceInterpolator bouncer;
    /**
     * iconRes is also used to size the icon and its hit box; pressedIconRes is drawn only while
     * pressed is true.
     */
    private int iconRes, pressedIconRes;

	/**
	 * x and y are design units and are converted with the global scale factors. The icon starts
	 * visible at its resting place, unlike a panel that has to slide in first.
	 */
	public SprayIcon(float x, float y) {
		hitBoxes = new ArrayList();
		hitCircles = new ArrayList();
        startX = 0; endX = 0; travelDistance = 0; bounceRange = 0; posX = 0; posY = 0; bounceMinY = 0; restY = 0; iconWidth = 0; iconHeight = 0; slotCount = 0;
        active = false; touched = false; expanding = false; retracting = false; pressed = false;
        state = 0;
        progress = 0; bounceProgress = 0;
        visible = true;
        decelerator = new DecelerateInterpolator();
        bouncer = new BounceInterpolator();
        iconRes = R.drawable.icon_spray;
        pressedIconRes = R.drawable.icon_spray_pressed;
        iconWidth = BitmapManager.getInstance().getBitmapWidth(iconRes);
        iconHeight = BitmapManager.getInstance().getBitmapHeight(iconRes);
        posX = scaleWidth(x);
        posY = scaleHeight(y);
        
        // endX is the off-screen position the icon slides in from
        startX = posX; endX = posX + scaleWidth(291);
        bounceMinY = posY - scaleHeight(10);
        restY = posY;
        bounceRange = posY - bounceMinY;
        float normalWidth = iconWidth;
        // The hit box extends 10 scaled units wider and 20 scaled units taller than the icon, so
        // touches just right of it or below it still count.
        addHitBox(posX, posY, posX + normalWidth + scaleWidth(10), posY + iconHeight + scaleHeight(20), scaleWidth(0), scaleHeight(0));
        setSlotCount(5);
        active = true;
	}

    @Override
    public void onEnter() {
        // Clearing pressed here is the only way back to the normal bitmap once the icon has been
        // touched.
        pressed = false;
    }
	
	public void addHitBox(float left, float top, float right, float bottom, float xOffset, float yOffset) {
        RectBoundary box = new RectBoundary(left, top, right, bottom, xOffset, yOffset);
        hitBoxes.add(box);
    }

    /**
     * Hit boxes are moved to posX, and circles are moved to the icon's horizontal centre.
     */
    public void setX(float newX, boolean isScaled) {
		if (isScaled) {
			posX = GlobalState.getGlobalInstance().scaleMulX*newX;
		} else {
            posX = newX;
		}
        for (int i = 0; i < hitBoxes.size(); i++) {
            ((RectBoundary)hitBoxes.get(i)).moveX(posX);
        }
        for (int i = 0; i < hitCircles.size(); i++) {
            ((CircleBoundary)hitCircles.get(i)).moveX(posX+(iconWidth/2));
        }
    }

    @Override
    public void setMode(int modeCode) {
        // Any other code leaves state unchanged, so a bounce code has no effect on this icon.
        switch (modeCode) {
            case 921030: // slide out
                state = 921030;
                break;
            case 921010: // slide in
                state = 921010;
                break;
        }
    }

    @Override
    public void draw(Canvas canvas, float xOffset) {
        if (visible) {
            // bounce the icon while slot nine holds a value
            if (GlobalState.getGlobalInstance().readSlotNine() > 0) {
                // A bounce cycle takes about 1/gravity draws. Once progress is clamped at 1, the
                // next draw lands exactly on restY and then restarts at 0, so the bounce repeats
                // for as long as slot nine stays positive.
                posY = bounceMinY + (bounceRange*bouncer.getInterpolation(bounceProgress));
                if (bounceProgress >= 1.0f) {
                    bounceProgress = 0.0f;
                    posY = restY;
                }
                bounceProgress += GlobalState.getGlobalInstance().gravity;
                if (bounceProgress >= 1) {
                    bounceProgress = 1.0f;
                }
				
				if (!pressed) {
                    canvas.drawBitmap(BitmapManager.getInstance().getBitmap(iconRes, true), posX, posY, null);
                } else {
                    canvas.drawBitmap(BitmapManager.getInstance().getBitmap(pressedIconRes, true), posX, posY, null);
                }

            } else {
                // bounceProgress is not reset here, so when slot nine turns positive again, the
                // bounce resumes from wherever it stopped.
                if (posY != restY) posY = restY;

                if (!pressed) {
                    canvas.drawBitmap(BitmapManager.getInstance().getBitmap(iconRes, true), posX, posY, null);
                } else {
                    canvas.drawBitmap(BitmapManager.getInstance().getBitmap(pressedIconRes, true), posX, posY, null);
                }
            }
        }
    }

    @Override
    public boolean onTouch(float x, float y, int action) {
        // Any hit box or circle containing the point sets pressed, whatever the action. The result
        // is true only on such a hit.
        boolean needsUpdate = false;

        for (int i = 0; i < hitBoxes.size(); i++) {
            boolean touch = ((RectBoundary)hitBoxes.get(i)).containsPoint(x, y);
            if (touch) {
                touched = true;
            }
        }
        for (int i = 0; i < hitCircles.size(); i++) {
            boolean touch = ((CircleBoundary)hitCircles.get(i)).containsPoint(x, y);
            if (touch) {
                touched = true;
            }
        }

        if (touched) {
            pressed = true;
            touched = false;
            needsUpdate = true;
        }
        return needsUpdate;
    }

    @Override
    public boolean onKey(float key) {
        return false;
    }

    public float scaleWidth(float incomingWidth) {
		return GlobalState.getGlobalInstance().scaleMulX*incomingWidth;
    }

    public float scaleHeight(float incomingHeight) {
        return GlobalState.getGlobalInstance().scaleMulY*incomingHeight;
    }

    @Override
    public int getId() {
		return 1038940;
	}

	@Override
	public int getType() {
		return 2008903;
	}
	
	@Override
	public boolean overlaps(RectBoundary playerBox, CircleBoundary playerCircle) {
		int i;
		boolean hit = false;
		for (i = 0; i < hitBoxes.size(); i++) {
			RectBoundary box = (RectBoundary)hitBoxes.get(i);
			if (box.intersects(playerBox)) {
				return true;
			}
		}
		for (i = 0; i < hitCircles.size(); i++) {
			CircleBoundary circle = (CircleBoundary)hitCircles.get(i);
			if (circle.intersects(playerCircle)) {
				return true;
			}
		}

		return hit;
	}

    @Override
    public void update(float delta) {
        switch (state) {
            case 921010: // slide in from endX to startX
                // The non-short-circuit OR starts a slide-in when none is running, or reverses a
                // slide-out in progress. travelDistance is negative, so the icon moves left.
                if (travelDistance == 0 | retracting) {
                    expanding = true;
                    retracting = false;
                    visible = true;
                    progress = 0;
                    travelDistance = startX - endX;
                    setX(endX, false);
                }
                // At a scale of 1 with startX 600, endX is 891 and travel is -291. At progress 0.5
                // the decelerate value is 0.75, so posX = 891-218.25 = 672.75.
                posX = endX + (travelDistance*decelerator.getInterpolation(progress));
                if (progress >= 1.0f) {
                    expanding = false;
                    visible = true;
                    travelDistance = 0;
                    progress = 0.0f;
                    state = 0;
                    setX(startX, false);
                } else progress = progress + GlobalState.getGlobalInstance().gravity;
                break;
            case 921030: // slide out from startX to endX
                if (travelDistance == 0 | expanding) {
                    expanding = false;
                    retracting = true;
                    visible = true;
                    progress = 0;
                    travelDistance = endX - startX;
                    // Passes 1000 to each hit box's moveX while the next line recomputes posX, so
                    // the hit box stays there rather than tracking the sliding icon.
                    setX(1000, false);
                }
                posX = startX + (travelDistance*decelerator.getInterpolation(progress));
                if (progress >= 1.0f) {
                    retracting = false;
                    // Once the slide-out completes, visible is false, so draw shows nothing until
                    // a slide-in sets it back to true.
                    visible = false;
                    travelDistance = 0;
                    progress = 0.0f;
                    state = 0;
                    setX(1000, false);
                } else progress = progress + GlobalState.getGlobalInstance().gravity;
                break;
        }
    }

    @Override
    public float[] getBounds() {
        return null;
    }

    @Override
    public float getOffset() {
        return 0;
    }

    public void setSlotCount(int newSlots) {
        slotCount = newSlots;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public ArrayList getButtons() {
        // Returns the live hitBoxes list, not a copy.
        return hitBoxes;
    }

    @Override
    public ArrayList getPanels() {
        return hitCircles;
    }

    @Override
    public void reset() {
    }
}
