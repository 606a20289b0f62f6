/*
 * A marker drawn as a filled circle of radius 50 at its position through the GameActor interface.
 * It also carries lists of rectangle and circle touch shapes, which onTouch and overlaps test and
 * which the move methods reposition. Nine of its interface methods are no-ops or return fixed
 * values, so its behaviour comes from setMode, draw, the two touch tests and the list getters.
 */
package toast.minigame.snake.hud;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import toast.sweetgarden.game.ui.GameActor;

import app.input.CircleBoundary;
import app.input.RectBoundary;
import weather.util.LogUtil;

public class DragPointer implements GameActor {
    private ArrayList pointers;
    private ArrayList regions;
    private float width;
    private float height;
    private float posX;
    private float posY;
    private int state;
    private boolean pressed;
    private boolean visible;
    private Paint paint;

    public DragPointer(float x, float y) {
        pointers = new ArrayList();
        regions = new ArrayList();
        state = 0;
        pressed = false;
        visible = true;
        paint = new Paint();
        // One Paint with anti-aliasing is built here and reused for every draw call.
        paint.setColor(-1996488705);
        paint.setAntiAlias(true);
        posX = x;
        posY = y;
    }

    @Override // toast.sweetgarden.game.ui.GameActor
    public int getId() {
        return 0;
    }

    @Override // toast.sweetgarden.game.ui.GameActor
    public void onEnter() {
    }

    /**
     * Rectangles follow posX itself, while circles take posX plus half of width, so circles sit at
     * the centre of the marker's box; moveToY does the same with height.
     */
    public void moveToX(float x, boolean flag) {
        posX = x;
        for (int i = 0; i < pointers.size(); i++) {
            ((RectBoundary) pointers.get(i)).moveX(posX);
        }
        for (int i2 = 0; i2 < regions.size(); i2++) {
            ((CircleBoundary) regions.get(i2)).moveX(posX + (width / 2.0f));
        }
    }

    public void moveToY(float y, boolean flag) {
        posY = y;
        for (int i = 0; i < pointers.size(); i++) {
            ((RectBoundary) pointers.get(i)).moveY(posY);
        }
        for (int i2 = 0; i2 < regions.size(); i2++) {
            ((CircleBoundary) regions.get(i2)).moveY(posY + (height / 2.0f));
        }
    }

    @Override // toast.sweetgarden.game.ui.GameActor
    public void setMode(int mode) {
        state = mode;
    }

    @Override // toast.sweetgarden.game.ui.GameActor
    public void update(float speed) {
    }

    /**
     * The circle is centred on posX and posY, and each visible frame also logs that position.
     */
    @Override // toast.sweetgarden.game.ui.GameActor
    public void draw(Canvas canvas, float time) {
        if (visible) {
            LogUtil.info("TSSnakeDragPointer", this, "posX : " + posX + " posY : " + posY);
            canvas.drawCircle(posX, posY, 50.0f, paint);
        }
    }

    @Override // toast.sweetgarden.game.ui.GameActor
    public boolean onKey(float keyCode) {
        return false;
    }

    @Override // toast.sweetgarden.game.ui.GameActor
    public int getType() {
        return 0;
    }

    @Override // toast.sweetgarden.game.ui.GameActor
    public boolean isFinished() {
        return false;
    }

    @Override // toast.sweetgarden.game.ui.GameActor
    public ArrayList getButtons() {
        return pointers;
    }

    @Override // toast.sweetgarden.game.ui.GameActor
    public ArrayList getPanels() {
        return regions;
    }

    @Override // toast.sweetgarden.game.ui.GameActor
    public void reset() {
    }

    /**
     * pressed only carries the result between the two loops and is reset before returning, so
     * nothing is kept across calls; the method returns true when any rectangle or circle contains
     * the point.
     */
    @Override // toast.sweetgarden.game.ui.GameActor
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

    /**
     * Returns on the first match, testing rectangles against rectangle and circles against region;
     * a rectangle is never compared with a circle.
     */
    @Override // toast.sweetgarden.game.ui.GameActor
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

    @Override // toast.sweetgarden.game.ui.GameActor
    public float[] getBounds() {
        return null;
    }

    @Override // toast.sweetgarden.game.ui.GameActor
    public float getOffset() {
        return 0.0f;
    }
}
