/*
 * A button tied to one scene value, passed in as state. It draws its bitmap only while the global
 * ratio value equals state. A touch inside its hit rectangle sets the scene id to state and resets
 * the session. update moves the rectangle to the drawn position, x plus the global speed. reset
 * recycles the bitmap.
 */
package toast.sweetgarden.shop;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class StateButton implements GameActor {
    private ArrayList areas;
    private ArrayList shapes;
    private float width;
    private float height;
    private int index;
    private boolean ready;
    private boolean pressed;
    private boolean visible;
    private float x;
    private float y;
    /**
     * Compared with getRatioInt in draw and passed to setSceneId when touched.
     */
    private int state;
    private int bitmapId;

    public StateButton(float originX, float originY, float offsetX, float offsetY, int state, int bitmapId) {
        this.areas = new ArrayList();
        this.shapes = new ArrayList();
        this.width = 0.0F;
        this.height = 0.0F;
        this.index = 0;
        this.ready = false;
        this.pressed = false;
        this.visible = false;
        this.bitmapId = bitmapId;
        this.state = state;
        this.width = BitmapManager.getInstance().getBitmapWidth(this.bitmapId);
        this.height = BitmapManager.getInstance().getBitmapHeight(this.bitmapId);
        // x comes from offsetX alone. y adds scaled originY and offsetY; for example, originY 100
        // and offsetY 20 with scaleMulY 2.0 give y = 240.
        this.x = this.scaleX(offsetX);
        this.y = this.scaleY(originY) + this.scaleY(offsetY);
        this.visible = true;
        // This is the only area the constructor adds; update depends on it being at index 0.
        this.addArea(this.x, this.y, this.x + this.width, this.y + this.height, 0.0F, 0.0F);
        this.setIndex(5);
        this.ready = true;
    }

    @Override
    public void onEnter() {
    }

    public void addArea(float x1, float y1, float x2, float y2, float offsetX, float offsetY) {
        RectBoundary rect = new RectBoundary(x1, y1, x2, y2, offsetX, offsetY);
        this.areas.add(rect);
    }

    @Override
    public void setMode(int mode) {
    }

    @Override
    public void draw(Canvas canvas, float alpha) {
        // Only shown while the scene this button belongs to is active
        if (this.visible && this.state == GlobalState.getGlobalInstance().getRatioInt()) {
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.bitmapId, true), this.x + GlobalState.getGlobalInstance().getSpeed(), this.y, null);
        }
    }

    @Override
    public boolean onKey(float code) {
        return false;
    }

    @Override
    public boolean onTouch(float x, float y, int mode) {
        boolean flag = false;

        // The hit test does not check visible or state, so a touch counts even when draw has
        // skipped the button.
        for (int i = 0; i < this.areas.size(); ++i) {
            if (((RectBoundary) this.areas.get(i)).containsPoint(x, y)) {
                this.pressed = true;
            }
        }

        for (int i = 0; i < this.shapes.size(); ++i) {
            if (((CircleBoundary) this.shapes.get(i)).containsPoint(x, y)) {
                this.pressed = true;
            }
        }

        if (this.pressed) {
            this.pressed = false;
            // The scene id is set before resetSession runs.
            GlobalState.getGlobalInstance().setSceneId(this.state);
            GlobalState.getGlobalInstance().resetSession();
            flag = true;
        }

        return flag;
    }

    @Override
    public boolean overlaps(RectBoundary rect, CircleBoundary circle) {
        boolean flag = false;

        for (int i = 0; i < this.areas.size(); ++i) {
            if (((RectBoundary) this.areas.get(i)).intersects(rect)) {
                return true;
            }
        }

        for (int i = 0; i < this.shapes.size(); ++i) {
            if (((CircleBoundary) this.shapes.get(i)).intersects(circle)) {
                return true;
            }
        }

        return flag;
    }

    @Override
    public int getId() {
        return 0;
    }

    /**
     * Keeps the hit rectangle at the same horizontal position the bitmap is drawn at, as the speed
     * value changes.
     */
    @Override
    public void update(float delta) {
        ((RectBoundary) this.areas.get(0)).moveX(this.x + GlobalState.getGlobalInstance().getSpeed());
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public float scaleX(float scale) {
        return GlobalState.getGlobalInstance().scaleMulX * scale;
    }

    @Override
    public int getType() {
        return 0;
    }

    public float scaleY(float scale) {
        return GlobalState.getGlobalInstance().scaleMulY * scale;
    }

    @Override
    public ArrayList getButtons() {
        return this.areas;
    }

    @Override
    public ArrayList getPanels() {
        return this.shapes;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public float[] getBounds() {
        return null;
    }

    /**
     * Recycles this button's bitmap through the manager, leaving areas and position unchanged.
     */
    @Override
    public void reset() {
        BitmapManager.getInstance().recycleBitmap2(this.bitmapId);
    }

    @Override
    public float getOffset() {
        return 0.0F;
    }
}
