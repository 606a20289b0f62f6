/*
 * Draws a touchable mini-game icon on the start screen whose vertical position can follow the
 * global scroll offset, and reports a tap to StartGameView after a short pressed-image delay. The
 * bitmap is stretched into the bounds RectF rather than drawn at a point. Each draw rewrites
 * bounds.top and moves the first hit rectangle before drawing. onTouch flags the press and calls
 * setControlOut(true); draw counts eight frames and then calls handleAction.
 */
package toast.sweetgarden.buttons;

import android.graphics.Canvas;
import android.graphics.RectF;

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

public class MoleButton implements GameActor {
    private ArrayList shapes;
    private ArrayList subShapes;
    /**
     * A scaled gap that is added to the global offsetY when placing the icon; it is set to
     * scaleY(5) at the end of the constructor.
     */
    private float scrollOffset;
    private int state;
    private boolean pressed;
    private boolean visible;
    private boolean animating;
    private int normalImage;
    private int pressedImage;
    private StartGameView screen;
    private int frameCounter;
    private float width;
    private float height;
    private float x;
    private float y;
    /**
     * The destination rectangle for drawBitmap. Left, right and bottom are fixed at construction,
     * and draw only ever changes top.
     */
    private RectF bounds;

    public MoleButton(StartGameView startGameView) {
        shapes = new ArrayList();
        subShapes = new ArrayList();
        scrollOffset = 0.0F;
        state = 0;
        pressed = false;
        visible = true;
        animating = false;
        normalImage = 0;
        pressedImage = 0;
        frameCounter = 0;
        screen = startGameView;
        normalImage = R.drawable.main_mini_game_icon_mole_open;
        pressedImage = R.drawable.main_mini_game_icon_mole_open_pressed;
        width = BitmapManager.getInstance().getBitmapWidth(normalImage);
        height = BitmapManager.getInstance().getBitmapHeight(normalImage);
        x = scaleX(17.0F);
        y = scaleY(332.0F);
        // The hit area covers the full width but drops the top 10 scaled units: its height is
        // reduced by scaleY(10) and its offset is scaleY(10). At scale 1 with a 60-unit-tall
        // bitmap, the touchable height is 50.
        addShape(0.0F, 0.0F, width, height - scaleY(10.0F), 0.0F, scaleY(10.0F));
        setX(x, false);
        setY(y, false);
        // Built after setX and setY, so it uses the final scaled x and y.
        bounds = new RectF(x, y, x + width, y + height);
        // Set last; draw reads it only when playerRank is 0.
        scrollOffset = scaleY(5.0F);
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

    /**
     * Any action counts. The rectangle's y is wherever draw last moved it, so before the first
     * draw it is the resting y set in the constructor.
     */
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
            // Only when playerRank is 0 does the icon follow GlobalState.offsetY; for any other
            // rank it stays at its resting y.
            if (GlobalState.getGlobalInstance().playerRank == 0) {
                // Follow the global offset, but never rise above the resting position
                bounds.top = GlobalState.getGlobalInstance().offsetY + scrollOffset;
                // At scale 1 with y = 332, an offsetY of 400 gives a top of 405. An offsetY of 100
                // gives 105, which is clamped back to 332. Since bottom never changes, a lower top
                // draws the bitmap into a shorter rectangle.
                if (bounds.top < y) {
                    bounds.top = y;
                }
                ((RectBoundary) shapes.get(0)).moveY(bounds.top);
            } else {
                // In both branches, shapes.get(0), the rectangle added in the constructor, is
                // moved to bounds.top so that touches match the drawn position.
                bounds.top = y;
                ((RectBoundary) shapes.get(0)).moveY(bounds.top);
            }
            if (!animating) {
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(normalImage, true), null, bounds, null);
            } else {
                // Pre-incremented, so the action fires on the 8th animated draw, and pressedImage
                // is still drawn on that same draw.
                ++frameCounter;
                if (frameCounter >= 8) {
                    frameCounter = 0;
                    animating = false;
                    screen.handleAction(14400210);
                }
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(pressedImage, true), null, bounds, null);
            }
        }
    }

    @Override
    public void update(float delta) {
    }
}
