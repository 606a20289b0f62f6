/*
 * A touchable shop button that draws and responds only while the global ratio value equals
 * 3303050. The constructor places it at a scaled position and builds one rectangle hit area the
 * size of its normal image. Each draw moves that area to the drawn position, which is x plus the
 * global speed, and picks the normal or pressed image. A hit in onTouch starts a short flash that
 * draw counts down frame by frame.
 */
package toast.sweetgarden.shop;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import weather.util.LogUtil;

public class ShopSetButton2 implements GameActor {
    /**
     * Rectangle hit areas; onTouch and overlaps test them, and draw moves them every frame it
     * draws.
     */
    private ArrayList areas;
    private ArrayList shapes;
    private float width;
    private float height;
    private int index;
    /**
     * Counts draws while flashing and returns to 0 when the flash ends.
     */
    private int frameCounter;
    private boolean ready;
    private boolean pressed;
    private boolean flashing;
    private float x;
    private float y;
    private int normalImageId;
    private int pressedImageId;

    public ShopSetButton2() {
        this.areas = new ArrayList();
        this.shapes = new ArrayList();
        this.width = 0.0F;
        this.height = 0.0F;
        this.index = 0;
        this.frameCounter = 0;
        this.ready = false;
        this.pressed = false;
        this.flashing = false;
        this.normalImageId = R.drawable.shop_set_background;
        this.pressedImageId = R.drawable.shop_set_background_pressed;
        this.width = BitmapManager.getInstance().getBitmapWidth(this.normalImageId);
        this.height = BitmapManager.getInstance().getBitmapHeight(this.normalImageId);
        // For example, with scaleMulX 2.0, x = 678 + 46 = 724.
        this.x = this.scaleX(339.0F) + this.scaleX(23.0F);
        this.y = this.scaleY(333.0F);
        // The hit area covers the normal image at (x, y), so touches line up with what is drawn.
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
        // Under any other ratio value nothing is drawn and the hit areas are not moved.
        if (GlobalState.getGlobalInstance().getRatioInt() == 3303050) {
            // Each area gets the same horizontal position the bitmap is drawn at, so the hit area
            // follows the image as the speed value changes.
            for (int i = 0; i < this.areas.size(); ++i) {
                ((RectBoundary) this.areas.get(i)).moveX(this.x + GlobalState.getGlobalInstance().getSpeed());
            }

            // Show the pressed image for 10 frames after a touch
            if (this.flashing) {
                ++this.frameCounter;
                // The counter reaches 10 on the tenth draw after a touch. It is reset and flashing
                // is cleared before the image choice below, so that draw already uses the normal
                // image.
                if (this.frameCounter >= 10) {
                    this.frameCounter = 0;
                    this.flashing = false;
                }
            }

            if (!this.flashing) {
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.normalImageId, true), this.x + GlobalState.getGlobalInstance().getSpeed(), this.y, null);
            } else {
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.pressedImageId, true), this.x + GlobalState.getGlobalInstance().getSpeed(), this.y, null);
            }

        }
    }

    @Override
    public boolean onKey(float code) {
        return false;
    }

    @Override
    public boolean onTouch(float x, float y, int mode) {
        boolean flag = false;
        // Touches are ignored under the same ratio condition that hides the button in draw.
        if (GlobalState.getGlobalInstance().getRatioInt() == 3303050) {
            for (int i = 0; i < this.areas.size(); ++i) {
                if (((RectBoundary) this.areas.get(i)).containsPoint(x, y)) {
                    // The loops do not stop at the first hit; extra matches only set the same flag
                    // again.
                    this.pressed = true;
                }
            }

            for (int i = 0; i < this.shapes.size(); ++i) {
                if (((CircleBoundary) this.shapes.get(i)).containsPoint(x, y)) {
                    this.pressed = true;
                }
            }

            // pressed is cleared at once, so it only marks a hit within this call. A second touch
            // while flashing leaves frameCounter as it is, so the countdown carries on.
            if (this.pressed) {
                LogUtil.info("TSObject", this, " TOUCHED !!");
                this.pressed = false;
                this.flashing = true;
                flag = true;
            }
        }

        return flag;
    }

    @Override
    public boolean overlaps(RectBoundary rect, CircleBoundary circle) {
        boolean flag = false;

        // Returns true at the first rectangle that meets rect or the first circle that meets
        // circle, and false if there is none.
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

    @Override
    public void update(float delta) {
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public float scaleX(float scale) {
        // The scale factor is read from global state on every call, so results follow any change
        // to scaleMulX.
        return GlobalState.getGlobalInstance().scaleMulX * scale;
    }

    @Override
    public int getType() {
        return 3304060;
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

    @Override
    public void reset() {
    }

    @Override
    public float getOffset() {
        return 0.0F;
    }
}
