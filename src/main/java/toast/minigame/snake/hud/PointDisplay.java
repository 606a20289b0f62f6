/*
 * Draws an icon and a digit row. Normally the row shows SnakeGame.getEffectTime(); after
 * startCounting, draw animates a snapshot of that amount down to zero, stepping once per 0.03 of
 * the time passed in. stopCounting ends the animation and returns the row to the live value. Touch
 * and overlap tests follow the same rectangle-and-circle pattern as the other HUD actors.
 */
package toast.minigame.snake.hud;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.minigame.snake.entity.SnakeGame;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import ts.core.graphics.BitmapManager;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class PointDisplay implements GameActor {
    private ArrayList pointers;
    private ArrayList regions;
    private int mode;
    private boolean touched;
    private boolean visible;
    private int[] digitIds;
    private boolean counting;
    private float digitSpacing;
    private float elapsed;
    private float interval;
    private float remaining;
    private float decrement;
    private int iconId;
    private float iconWidth;
    private float iconHeight;
    private float posX;
    private float posY;
    private float numberX;
    private float numberY;

    public PointDisplay(float x, float y) {
        pointers = new ArrayList();
        regions = new ArrayList();
        mode = 0;
        touched = false;
        visible = true;
        digitIds = new int[]{R.drawable.mole_number_0, R.drawable.mole_number_1, R.drawable.mole_number_2, R.drawable.mole_number_3, R.drawable.mole_number_4, R.drawable.mole_number_5, R.drawable.mole_number_6, R.drawable.mole_number_7, R.drawable.mole_number_8, R.drawable.mole_number_9};
        counting = false;
        digitSpacing = 29.0f;
        elapsed = 0.0f;
        interval = 0.03f;
        remaining = 0.0f;
        decrement = 0.0f;
        iconId = R.drawable.snake_icon_point;
        iconWidth = BitmapManager.getInstance().getBitmapWidth(iconId);
        iconHeight = BitmapManager.getInstance().getBitmapHeight(iconId);
        posX = x;
        posY = y;
        // Digits start 63 units right of and 12 units below the icon's corner.
        numberX = posX + 63.0f;
        numberY = posY + 12.0f;
    }

    public void stopCounting() {
        counting = false;
    }

    /**
     * Must run before a count-down: it snapshots the effect time and splits it into 100 equal
     * steps, so 500 gives steps of 5.
     */
    public void startCounting() {
        counting = true;
        remaining = SnakeGame.getEffectTime();
        decrement = remaining / 100.0f;
        elapsed = 0.0f;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public void onEnter() {
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void update(float speed) {
    }

    @Override
    public void draw(Canvas canvas, float time) {
        if (visible) {
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(iconId), posX, posY, null);
            String valueStr;
            if (counting) {
                // Only draw advances the count-down, so it moves only while the display is drawn.
                // At most one step is taken per frame, even if time covers several intervals, and
                // the surplus stays in elapsed.
                elapsed += time;
                if (elapsed >= interval) {
                    elapsed -= interval;
                    remaining -= decrement;
                    // The last step clamps at zero and ends counting; that frame shows 0, and from
                    // the next frame the else branch shows getEffectTime() again.
                    if (remaining <= 0.0f) {
                        remaining = 0.0f;
                        counting = false;
                    }
                }
                // The cast drops the fraction, so 12.7 shows as 12.
                valueStr = Long.toString((long) remaining);
            } else {
                valueStr = Long.toString(SnakeGame.getEffectTime());
            }
            // Each character indexes digitIds and sits 29 units after the previous one; a negative
            // value would hand '-' to Integer.parseInt, which throws NumberFormatException.
            for (int i = 0; i < valueStr.length(); i++) {
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(digitIds[Integer.parseInt(valueStr.substring(i, i + 1))]), numberX + (i * digitSpacing), numberY, null);
            }
        }
    }

    @Override
    public boolean onKey(float keyCode) {
        return false;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public ArrayList getButtons() {
        return pointers;
    }

    @Override
    public ArrayList getPanels() {
        return regions;
    }

    @Override
    public void reset() {
    }

    @Override
    public boolean onTouch(float x, float y, int pointerId) {
        boolean hit = false;
        for (int i = 0; i < pointers.size(); i++) {
            if (((RectBoundary) pointers.get(i)).containsPoint(x, y)) {
                touched = true;
            }
        }
        for (int i2 = 0; i2 < regions.size(); i2++) {
            if (((CircleBoundary) regions.get(i2)).containsPoint(x, y)) {
                touched = true;
            }
        }
        if (touched) {
            touched = false;
            hit = true;
        }
        return hit;
    }

    @Override
    public boolean overlaps(RectBoundary rectangle, CircleBoundary region) {
        boolean hit = false;
        for (int i = 0; i < pointers.size(); i++) {
            if (((RectBoundary) pointers.get(i)).intersects(rectangle)) {
                return true;
            }
        }
        for (int i2 = 0; i2 < regions.size(); i2++) {
            if (((CircleBoundary) regions.get(i2)).intersects(region)) {
                return true;
            }
        }
        return hit;
    }

    @Override
    public float[] getBounds() {
        return null;
    }

    @Override
    public float getOffset() {
        return 0.0f;
    }
}
