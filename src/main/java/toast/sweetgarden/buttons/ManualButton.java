/*
 * Draws a button at a fixed spot in the top-left corner of the start screen. When touched, it
 * plays a sound, shows its pressed image for eight draws and then reports the tap to
 * StartGameView. onTouch only flags the press and calls setControlOut(true). draw counts the
 * frames, then calls handleAction followed by setControlOut(false), so the action always fires
 * from inside a draw call.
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

public class ManualButton implements GameActor {
    /**
     * Rectangular hit areas; every loop casts the entries to RectBoundary.
     */
    private ArrayList shapes;
    private ArrayList subShapes;
    private boolean pressed;
    private boolean visible;
    private boolean animating;
    private int normalImage;
    private int pressedImage;
    private int frameCounter;
    private StartGameView screen;
    private float width;
    private float height;
    private float x;
    private float y;

    public ManualButton(StartGameView startGameView) {
        shapes = new ArrayList();
        subShapes = new ArrayList();
        pressed = false;
        visible = true;
        animating = false;
        // These zeros are replaced a few lines below, once the drawable ids are assigned.
        normalImage = 0;
        pressedImage = 0;
        frameCounter = 0;
        screen = startGameView;
        normalImage = R.drawable.main_icon_manual;
        pressedImage = R.drawable.main_icon_manual_pressed;
        width = BitmapManager.getInstance().getBitmapWidth(normalImage);
        height = BitmapManager.getInstance().getBitmapHeight(normalImage);
        // The position is a fixed unscaled (10, 6) multiplied by the global scale factors; at
        // scale 2 the button sits at (20, 12).
        x = scaleX(10.0F);
        y = scaleY(6.0F);
        // The hit area is 10 scaled units wider and taller than the bitmap, with a (-5, -5) scaled
        // offset, giving touch slack around the icon.
        addShape(0.0F, 0.0F, width + scaleX(10.0F), height + scaleY(10.0F), -scaleX(5.0F), -scaleY(5.0F));
        // The coordinates are already scaled, hence scaled is false.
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
    }

    public float scaleX(float x) {
        return x * GlobalState.getGlobalInstance().scaleMulX;
    }

    public float scaleY(float y) {
        return y * GlobalState.getGlobalInstance().scaleMulY;
    }

    /**
     * scaled decides whether value is multiplied by scaleMulX; the hit rectangles then follow the
     * new x, and any circles are centred at x + width / 2.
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
            if (!animating) {
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(normalImage, true), x, y, null);
            } else {
                // Show the pressed image for a few frames before firing the action
                ++frameCounter;
                if (frameCounter >= 8) {
                    frameCounter = 0;
                    animating = false;
                    screen.handleAction(14400300);
                    screen.setControlOut(false);
                }
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(pressedImage, true), x, y, null);
            }
        }
    }

    @Override
    public void update(float delta) {
    }
}
