/*
 * A shop window picture that draws only while the global ratio value is not 3303050, the opposite
 * of the set button's condition. On every draw, refreshImage reads a global counter value and maps
 * it to a window bitmap. Bitmap memory changes only when that choice changes: the old bitmap is
 * recycled and the centering offsets are recomputed. Position comes from a fixed scaled 264 by 154
 * box whose centre is (x, y). The image is drawn centred horizontally on x plus the global speed.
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

public class ShopWindow implements GameActor {
    private int type;
    private ArrayList areas;
    private ArrayList shapes;
    private float width;
    private float height;
    /**
     * Half the current bitmap's width; subtracting it from x centres the image horizontally.
     */
    private float halfImageWidth;
    /**
     * Half the current bitmap's height plus a scaled 20; subtracting it from y sets the image's
     * top edge.
     */
    private float imageOffsetY;
    /**
     * Extra upward shift of a scaled 75, used only when the overlay branch is drawn.
     */
    private float lift;
    private int index;
    private boolean ready;
    private boolean pressed;
    private boolean visible;
    /**
     * Selects the overlay branch in draw; refreshImage sets it to false on every call before draw
     * reads it.
     */
    private boolean overlayShown;
    private float x;
    private float y;
    /**
     * -1 until the first refreshImage. previousId holds the value from before the latest refresh.
     */
    private int bitmapId;
    private int overlayId;
    private int previousId;

    public ShopWindow(float originX, float originY, float offsetX, float offsetY) {
        this.areas = new ArrayList();
        this.shapes = new ArrayList();
        this.width = 0.0F;
        this.height = 0.0F;
        this.halfImageWidth = 0.0F;
        this.imageOffsetY = 0.0F;
        this.lift = 0.0F;
        this.index = 0;
        this.ready = false;
        this.pressed = false;
        this.visible = false;
        this.overlayShown = false;
        this.bitmapId = -1;
        this.overlayId = -1;
        this.previousId = -1;
        this.width = this.scaleX(264.0F);
        this.height = this.scaleY(154.0F);
        // For example, offsetX 100 with scaleMulX 1.5 gives width 396 and x = 150 + 198 = 348, the
        // centre of the box.
        this.x = this.scaleX(offsetX) + this.width / 2.0F;
        this.y = this.scaleY(offsetY) + this.height / 2.0F;
        this.lift = this.scaleY(75.0F);
        this.visible = true;
        this.setIndex(5);
        this.ready = true;
    }

    // Picks the window image for the current selection and releases the previous one when it changes
    private void refreshImage() {
        // Saved before the switch overwrites bitmapId, so the check below can tell whether the
        // image changed.
        this.previousId = this.bitmapId;
        this.overlayShown = false;
        // Each group of case values maps to one window bitmap, always paired with the empty
        // overlay. Any value not listed falls to default, which uses the empty image for both.
        int flag = GlobalState.getGlobalInstance().readCounterBoolean(true);
        switch (flag) {
            case 43100:
            case 131000:
            case 13100160:
            case 23183000:
                this.overlayId = R.drawable.empty_image;
                this.bitmapId = R.drawable.shop_window_silver;
                break;
            case 133130:
            case 331600:
            case 2213200:
            case 3310080:
            case 33100150:
            case 331830070:
            case 433100430:
                this.overlayId = R.drawable.empty_image;
                this.bitmapId = R.drawable.shop_window_gold;
                break;
            case 3320010:
            case 3320020:
            case 3320030:
            case 3320040:
            case 3320050:
                this.overlayId = R.drawable.empty_image;
                this.bitmapId = R.drawable.shop_window_box;
                break;
            case 3330010:
            case 3330020:
            case 3330030:
            case 3330040:
                this.overlayId = R.drawable.empty_image;
                this.bitmapId = R.drawable.shop_window_fertilizer;
                break;
            case 3330050:
            case 3330060:
            case 3330070:
            case 3330080:
                this.overlayId = R.drawable.empty_image;
                this.bitmapId = R.drawable.shop_window_supplement;
                break;
            case 3330090:
            case 3330100:
            case 3330110:
            case 3330120:
                this.overlayId = R.drawable.empty_image;
                this.bitmapId = R.drawable.shop_window_mix;
                break;
            case 3340010:
            case 3340020:
            case 3340030:
            case 3340040:
            case 3340050:
            case 3340060:
            case 3340070:
            case 3340080:
                this.overlayId = R.drawable.empty_image;
                this.bitmapId = R.drawable.shop_window_music;
                break;
            case 3350010:
            case 3350020:
            case 3350030:
            case 3350040:
            case 3350050:
            case 3350060:
            case 3350070:
            case 3350080:
            case 3350090:
            case 3350100:
                this.overlayId = R.drawable.empty_image;
                this.bitmapId = R.drawable.shop_window_pot;
                break;
            case 10100150:
                this.overlayId = R.drawable.empty_image;
                this.bitmapId = R.drawable.shop_window_ad_free;
                break;
            case 22341403:
                this.overlayId = R.drawable.empty_image;
                this.bitmapId = R.drawable.shop_window_medal;
                break;
            default:
                this.overlayId = R.drawable.empty_image;
                this.bitmapId = R.drawable.empty_image;
        }

        // The old bitmap is recycled unless it is the empty image. The new size is read once per
        // change rather than on every draw.
        if (this.previousId != this.bitmapId) {
            if (this.previousId != R.drawable.empty_image) {
                BitmapManager.getInstance().recycleBitmap2(this.previousId);
            }

            this.halfImageWidth = BitmapManager.getInstance().getBitmapWidth(this.bitmapId) / 2;
            // For example, a 300 by 200 bitmap with scaleMulY 1.0 gives halfImageWidth 150 and
            // imageOffsetY 100 + 20 = 120.
            this.imageOffsetY = BitmapManager.getInstance().getBitmapHeight(this.bitmapId) / 2 + this.scaleY(20.0F);
        }

    }

    @Override
    public void onEnter() {
    }

    @Override
    public void setMode(int mode) {
    }

    @Override
    public void draw(Canvas canvas, float alpha) {
        if (this.visible) {
            if (GlobalState.getGlobalInstance().getRatioInt() != 3303050) {
                // Called on every visible draw, so the picture follows the global counter frame by
                // frame.
                this.refreshImage();
                if (!this.overlayShown) {
                    // The top-left corner is placed so the image centre sits at x plus speed, a
                    // scaled 20 above y.
                    canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.bitmapId, true), this.x + GlobalState.getGlobalInstance().getSpeed() - this.halfImageWidth, this.y - this.imageOffsetY, null);
                } else {
                    // In this branch both layers are raised by lift. The overlay is drawn second,
                    // at the same corner, so it covers the base image.
                    canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.bitmapId, true), this.x + GlobalState.getGlobalInstance().getSpeed() - this.halfImageWidth, this.y - this.lift - this.imageOffsetY, null);
                    canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.overlayId, true), this.x + GlobalState.getGlobalInstance().getSpeed() - this.halfImageWidth, this.y - this.lift - this.imageOffsetY, null);
                }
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

        // Reports a hit if any area or shape contains the point; nothing else changes.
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

        // pressed is cleared before returning, so each call starts without a carried-over hit.
        if (this.pressed) {
            this.pressed = false;
            flag = true;
        }

        return flag;
    }

    @Override
    public boolean overlaps(RectBoundary rect, CircleBoundary circle) {
        boolean flag = false;

        // Returns on the first intersection found, checking rectangles first and then circles.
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
        // Returns the current window bitmap's resource id, or -1 before the first draw.
        return this.bitmapId;
    }

    @Override
    public void update(float delta) {
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public float scaleX(float scale) {
        return GlobalState.getGlobalInstance().scaleMulX * scale;
    }

    @Override
    public int getType() {
        // type is not assigned anywhere in this class, so this returns Java's default of 0.
        return this.type;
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
