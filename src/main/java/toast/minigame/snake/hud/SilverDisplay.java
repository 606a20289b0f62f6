/*
 * Draws an icon and a digit row of a stored base plus an animated amount. startCounting reads the
 * silver base, records the round score through GlobalState, syncs it, and sends the score to the
 * owning screen's activity handler. draw then raises the shown amount from base toward base +
 * score in 100 steps. Until startCounting runs, base and elapsed are 0, so the row reads 0.
 */
package toast.minigame.snake.hud;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.minigame.snake.entity.SnakeGame;
import toast.minigame.snake.screen.SnakeGameScreen2;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import app.game.GlobalState;
import ts.core.graphics.BitmapManager;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class SilverDisplay implements GameActor {
    SnakeGameScreen2 owner;
    private ArrayList pointers;
    private ArrayList regions;
    private int mode;
    private boolean pressed;
    private boolean visible;
    private int[] digitIds;
    private boolean counting;
    private float base;
    private float elapsed;
    private float step;
    private float total;
    private float digitSpacing;
    private float timer;
    private float interval;
    private int iconId;
    private float iconWidth;
    private float iconHeight;
    private float posX;
    private float posY;
    private float numberX;
    private float numberY;

    public SilverDisplay(SnakeGameScreen2 owner, float x, float y) {
        pointers = new ArrayList();
        regions = new ArrayList();
        mode = 0;
        pressed = false;
        visible = true;
        digitIds = new int[]{R.drawable.mole_number_0, R.drawable.mole_number_1, R.drawable.mole_number_2, R.drawable.mole_number_3, R.drawable.mole_number_4, R.drawable.mole_number_5, R.drawable.mole_number_6, R.drawable.mole_number_7, R.drawable.mole_number_8, R.drawable.mole_number_9};
        counting = false;
        base = 0.0f;
        elapsed = 0.0f;
        step = 0.0f;
        total = 0.0f;
        digitSpacing = 29.0f;
        timer = 0.0f;
        interval = 0.03f;
        this.owner = owner;
        iconId = R.drawable.mole_icon_silver;
        iconWidth = BitmapManager.getInstance().getBitmapWidth(iconId);
        iconHeight = BitmapManager.getInstance().getBitmapHeight(iconId);
        posX = x;
        posY = y;
        numberX = posX + 63.0f;
        numberY = posY + 12.0f;
    }

    public void stopCounting() {
        counting = false;
    }

    public void startCounting() {
        counting = true;
        // base is read before setSilverInt runs, so the order of these calls decides which stored
        // value the count starts from.
        base = GlobalState.getGlobalInstance().readSilverBase(true);
        elapsed = 0.0f;
        float score = SnakeGame.getScore();
        total = score;
        // The score is split into 100 steps: 300 gives steps of 3, so with base 1200 the row reads
        // 1203, 1206 and so on up to 1500.
        step = score / 100.0f;
        timer = 0.0f;
        GlobalState.getGlobalInstance().setSilverInt((int) score);
        GlobalState.getGlobalInstance().syncAll();
        // The handler receives an empty message whose what field is the score; owner, its activity
        // and that handler must be non-null here.
        this.owner.activity.handler.sendEmptyMessage((int) total);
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
            // Counts up only while drawn, with at most one step per frame for each 0.03 of draw
            // time; the leftover stays in timer.
            if (counting) {
                timer += time;
                if (timer >= interval) {
                    timer -= interval;
                    elapsed += step;
                    // Clamping to total keeps float rounding in step from overshooting; a score of
                    // 0 ends counting on the first step, since 0 >= 0.
                    if (elapsed >= total) {
                        elapsed = total;
                        counting = false;
                    }
                }
            }
            // After counting ends, the last sum stays shown rather than returning to a live value.
            // The cast drops fractions, and a negative sum would put '-' into Integer.parseInt,
            // which throws NumberFormatException.
            String countStr = Long.toString((long) (base + elapsed));
            for (int i = 0; i < countStr.length(); i++) {
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(digitIds[Integer.parseInt(countStr.substring(i, i + 1))]), numberX + (i * digitSpacing), numberY, null);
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
                pressed = true;
            }
        }
        for (int i2 = 0; i2 < regions.size(); i2++) {
            if (((CircleBoundary) regions.get(i2)).containsPoint(x, y)) {
                pressed = true;
            }
        }
        if (pressed) {
            pressed = false;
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
