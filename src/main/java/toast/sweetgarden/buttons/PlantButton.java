/*
 * Draws a plant icon at a position given by the caller on the start screen. When touched, it plays
 * a sound, shows the pressed image for eight draws and then reports the tap to StartGameView.
 * onTouch flags the press and calls setControlOut(true); draw counts the frames, then calls
 * handleAction and setControlOut(false). The constructor's position is unscaled and is multiplied
 * by the global scale factors once.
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

public class PlantButton implements GameActor {
    /**
     * Rectangular hit areas; all loops cast the entries to RectBoundary.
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

    /**
     * posX and posY are in unscaled units; at a scaleMulX of 1.5, a posX of 100 places the icon at
     * 150.
     */
    public PlantButton(StartGameView startGameView, float posX, float posY) {
        shapes = new ArrayList();
        subShapes = new ArrayList();
        pressed = false;
        visible = true;
        animating = false;
        normalImage = 0;
        pressedImage = 0;
        frameCounter = 0;
        screen = startGameView;
        normalImage = R.drawable.main_icon_plant;
        pressedImage = R.drawable.main_icon_plant_pressed;
        width = BitmapManager.getInstance().getBitmapWidth(normalImage);
        height = BitmapManager.getInstance().getBitmapHeight(normalImage);
        x = scaleX(posX);
        y = scaleY(posY);
        // The hit area is exactly the bitmap's size with no padding or offset, so touches just
        // outside the icon miss.
        addShape(0.0F, 0.0F, width, height, 0.0F, 0.0F);
        // The values are already scaled, hence scaled is false.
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
     * scaled chooses whether value is multiplied by scaleMulX. The rectangles then move to x, and
     * any circles are centred at x + width / 2.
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
                    screen.handleAction(14401200);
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
