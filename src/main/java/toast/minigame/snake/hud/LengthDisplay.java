/*
 * Draws a body icon and then the value of SnakeGame.getTimerTicks() as a row of digit bitmaps,
 * reading the value fresh on each draw. The other GameActor methods keep no state beyond setMode
 * storing an int and the touch tests over the rectangle and circle lists.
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

public class LengthDisplay implements GameActor {
    private ArrayList pointers;
    private ArrayList regions;
    private int value;
    private boolean touched;
    private boolean visible;
    private int[] digitIds;
    private float digitSpacing;
    private int iconId;
    private float iconWidth;
    private float iconHeight;
    private float posX;
    private float posY;
    private float numberX;
    private float numberY;

    public LengthDisplay(float x, float y) {
        pointers = new ArrayList();
        regions = new ArrayList();
        value = 0;
        touched = false;
        visible = true;
        // Index i holds the bitmap for digit i, so a character's numeric value selects its image
        // directly.
        digitIds = new int[]{R.drawable.mole_number_0, R.drawable.mole_number_1, R.drawable.mole_number_2, R.drawable.mole_number_3, R.drawable.mole_number_4, R.drawable.mole_number_5, R.drawable.mole_number_6, R.drawable.mole_number_7, R.drawable.mole_number_8, R.drawable.mole_number_9};
        digitSpacing = 29.0f;
        iconId = R.drawable.snake_icon_body;
        iconWidth = BitmapManager.getInstance().getBitmapWidth(iconId);
        iconHeight = BitmapManager.getInstance().getBitmapHeight(iconId);
        posX = x;
        posY = y;
        // Digits start 83 units right of and 12 units below the icon's corner.
        numberX = posX + 83.0f;
        numberY = posY + 12.0f;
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
        value = mode;
    }

    @Override
    public void update(float speed) {
    }

    @Override
    public void draw(Canvas canvas, float time) {
        if (visible) {
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(iconId), posX, posY, null);
            // Each character is parsed back to a digit and drawn 29 units after the previous one:
            // 127 puts 1 at numberX, 2 at numberX + 29 and 7 at numberX + 58. The value must not
            // be negative, since a '-' character would make Integer.parseInt throw
            // NumberFormatException.
            String lengthStr = Integer.toString(SnakeGame.getTimerTicks());
            for (int i = 0; i < lengthStr.length(); i++) {
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(digitIds[Integer.parseInt(lengthStr.substring(i, i + 1))]), numberX + (i * digitSpacing), numberY, null);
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

    /**
     * touched only joins the two loops and is cleared before returning, so true means some
     * rectangle or circle contains the point, and nothing carries over to the next call.
     */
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

    /**
     * Stops at the first rectangle intersecting rectangle or circle intersecting region, and
     * returns false when neither list has a match.
     */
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
