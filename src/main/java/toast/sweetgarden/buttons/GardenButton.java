/*
 * Draws a start-screen button made of a base bitmap, an overlay that plays a short press
 * animation, and a blinking marker below it, and reports a tap to the owning StartGameView. The
 * constructor scales every position by the global multipliers and builds one padded rectangular
 * hit area. onTouch only starts the sequence: it plays a sound, calls setControlOut(true) and sets
 * animating. draw then advances one frame per call and calls handleAction once the frames run out,
 * so all timing is counted in draw calls rather than by delta.
 */
package toast.sweetgarden.buttons;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Iterator;

import toast.sweetgarden.R;
import toast.sweetgarden.game.StartGameView;
import toast.sweetgarden.game.ui.GameActor;
import app.audio.SoundManager;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class GardenButton implements GameActor {
    /**
     * Rectangular hit areas; onTouch, overlaps, setX and setY cast every entry to RectBoundary, so
     * only that type may be added here.
     */
    private ArrayList shapes;
    private ArrayList subShapes;
    private int state;
    private boolean pressed;
    private boolean visible;
    private boolean animating;
    private int baseImage;
    private int[] frameImages;
    private int frameCounter;
    private int[] pointImages;
    private int frameIndex;
    private StartGameView screen;
    private float width;
    private float height;
    private float x;
    private float y;
    private float pointX;
    private float pointY;
    private float bubbleX;
    private float bubbleY;

    public GardenButton(StartGameView startGameView, float offsetY) {
        shapes = new ArrayList();
        subShapes = new ArrayList();
        state = 0;
        pressed = false;
        visible = true;
        animating = false;
        baseImage = R.drawable.icon_garden_button_under;
        // Index 0 is also the resting overlay, and the last three entries are the same image, so
        // the third press frame stays on screen for three draws.
        frameImages = new int[]{R.drawable.icon_garden_button_1, R.drawable.icon_garden_button_2, R.drawable.icon_garden_button_3, R.drawable.icon_garden_button_3, R.drawable.icon_garden_button_3};
        frameCounter = 0;
        pointImages = new int[]{R.drawable.main_point_00, R.drawable.main_point_01};
        // Starts at 1 because index 0 is the resting image; draw sets it back to 1 when the
        // sequence ends.
        frameIndex = 1;
        screen = startGameView;
        width = BitmapManager.getInstance().getBitmapWidth(baseImage);
        height = BitmapManager.getInstance().getBitmapHeight(baseImage);
        x = scaleX(270.0F);
        // offsetY is an unscaled vertical shift that is added to the button, the overlay and the
        // marker alike, so all three move together.
        y = scaleY(offsetY + 19.0F);
        pointX = scaleX(279.0F);
        pointY = scaleY(offsetY + 20.0F);
        bubbleX = scaleX(216.0F);
        bubbleY = scaleY(offsetY + 100.0F);
        // The hit size is 10 scaled units larger than the bitmap in each dimension, with a (-5,
        // -5) scaled offset; a 100x40 bitmap at scale 1 gives a 110x50 area offset by five units
        // each way.
        addShape(0.0F, 0.0F, width + scaleX(10.0F), height + scaleY(10.0F), -scaleX(5.0F), -scaleY(5.0F));
        // x and y are already scaled, so scaled is false; passing true would multiply by the scale
        // factor a second time and misplace the hit area.
        setX(x, false);
        setY(y, false);
    }

    public void addShape(float left, float top, float shapeWidth, float shapeHeight, float offsetX, float offsetY) {
        shapes.add(new RectBoundary(left, top, shapeWidth, shapeHeight, offsetX, offsetY));
    }

    @Override
    public ArrayList getButtons() {
        return shapes;
    }

    @Override
    public float[] getBounds() {
        return null;
    }

    @Override
    public float getOffset() {
        return 0.0F;
    }

    @Override
    public ArrayList getPanels() {
        return subShapes;
    }

    @Override
    public int getId() {
        return 0;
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
    public boolean onKey(float keyValue) {
        return false;
    }

    @Override
    public boolean onTouch(float touchX, float touchY, int action) {
        Iterator iterator = shapes.iterator();
        while (iterator.hasNext()) {
            if (((RectBoundary) iterator.next()).containsPoint(touchX, touchY)) {
                pressed = true;
            }
        }
        Iterator iterator2 = subShapes.iterator();
        while (iterator2.hasNext()) {
            if (((CircleBoundary) iterator2.next()).containsPoint(touchX, touchY)) {
                pressed = true;
            }
        }
        if (pressed) {
            screen.setControlOut(true);
            SoundManager.getInstance().playSfx(R.raw.sound_push_button);
            animating = true;
            pressed = false;
            return true;
        }
        return false;
    }

    @Override
    public boolean overlaps(RectBoundary rectBoundary, CircleBoundary circleBoundary) {
        if (rectBoundary != null) {
            Iterator iterator = shapes.iterator();
            while (iterator.hasNext()) {
                if (((RectBoundary) iterator.next()).intersects(rectBoundary)) {
                    return true;
                }
            }
        }
        if (circleBoundary != null) {
            Iterator iterator2 = subShapes.iterator();
            while (iterator2.hasNext()) {
                if (((CircleBoundary) iterator2.next()).intersects(circleBoundary)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onEnter() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void setMode(int mode) {
        state = mode;
    }

    public float scaleX(float x) {
        return x * GlobalState.getGlobalInstance().scaleMulX;
    }

    public float scaleY(float y) {
        return y * GlobalState.getGlobalInstance().scaleMulY;
    }

    /**
     * With scaled true, value is taken as unscaled and multiplied. Either way, every rectangle
     * moves to x and every circle moves to the bitmap's horizontal centre, x + width / 2.
     */
    public void setX(float value, boolean scaled) {
        if (scaled) {
            x = value * GlobalState.getGlobalInstance().scaleMulX;
        } else {
            x = value;
        }
        for (int i = 0; i < shapes.size(); ++i) {
            ((RectBoundary) shapes.get(i)).moveX(x);
        }
        for (int j = 0; j < subShapes.size(); ++j) {
            ((CircleBoundary) subShapes.get(j)).moveX(x + width / 2.0F);
        }
    }

    public void setY(float value, boolean scaled) {
        if (scaled) {
            y = value * GlobalState.getGlobalInstance().scaleMulY;
        } else {
            y = value;
        }
        for (int i = 0; i < shapes.size(); ++i) {
            ((RectBoundary) shapes.get(i)).moveY(y);
        }
        for (int j = 0; j < subShapes.size(); ++j) {
            ((CircleBoundary) subShapes.get(j)).moveY(y + height / 2.0F);
        }
    }

    @Override
    public void draw(Canvas canvas, float delta) {
        if (visible) {
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(baseImage, true), x, y, null);
            if (!animating) {
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(frameImages[0], true), pointX, pointY, null);
            } else {
                // Play the press frames, then fire the action once the sequence has run out
                if (frameIndex >= frameImages.length) {
                    canvas.drawBitmap(BitmapManager.getInstance().getBitmap(frameImages[0], true), pointX, pointY, null);
                } else {
                    canvas.drawBitmap(BitmapManager.getInstance().getBitmap(frameImages[frameIndex], true), pointX, pointY, null);
                }
                // With five frames, draws 1 to 4 show frameImages[1..4], and draws 5 and 6 fall
                // back to frameImages[0]. After the sixth draw frameIndex is 7 > 6, so it resets
                // to 1, animating is cleared and the action fires.
                frameIndex = frameIndex + 1;
                if (frameIndex > frameImages.length + 1) {
                    frameIndex = 1;
                    animating = false;
                    screen.handleAction(14400100);
                }
            }
            // Blink the point marker
            if (frameCounter <= 2) {
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(pointImages[0], true), bubbleX, bubbleY, null);
            } else {
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(pointImages[1], true), bubbleX, bubbleY, null);
            }
            ++frameCounter;
            if (frameCounter > 6) {
                frameCounter = 0;
            }
        }
    }

    @Override
    public void update(float delta) {
    }
}
