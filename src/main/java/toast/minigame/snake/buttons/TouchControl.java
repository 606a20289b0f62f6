/*
 * Shows the touch-control toggle: one of two bitmaps, chosen each frame from SnakeSetting's
 * drag-control setting, at a position set through setX and setY. The constructor measures the
 * normal bitmap, registers a single rectangular hit area and then positions it, so the area tracks
 * the image. onTouch returns true for a point inside any area and logs it, but changes no setting
 * itself. The id given to the constructor is kept in depth and returned by getId; setMode leaves
 * it unchanged.
 */
package toast.minigame.snake.buttons;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.R;

import toast.sweetgarden.game.ui.GameActor;
import toast.minigame.snake.SnakeSetting;
import ts.core.graphics.BitmapManager;
import weather.util.LogUtil;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class TouchControl implements GameActor
{
    private int             depth           = 0;
    private int             normalImage;
    private int             pressedImage;
    private float           posX;
    private float           posY;
    private float           width;
    private float           height;

    private boolean         touched         = false;
    private boolean         visible         = true;
    private ArrayList       hitAreas        = new ArrayList();
    private ArrayList       children        = new ArrayList();

    public TouchControl(final float x, final float y, final int depth)
    {
        super();

        normalImage = R.drawable.snake_control_touch;
        pressedImage = R.drawable.snake_control_touch_pressed;
        this.depth = depth;
        width = BitmapManager.getInstance().getBitmapWidth(normalImage);
        height = BitmapManager.getInstance().getBitmapHeight(normalImage);
        // Must come before setX and setY, which move only areas already in the list. Right and
        // bottom are the bitmap size plus 10, and both offsets are -5.
        addArea(0, 0, width + 10, height + 10, -5, -5);
    	setX(x, false);
        setY(y, false);
    }

    /**
     * An area added later keeps its given position until setX or setY is called again.
     */
    public void addArea(final float fLeft,
                        final float fTop,
                        final float fRight,
                        final float fBot,
                        final float offX,
                        final float offY)
    {
        RectBoundary area = new RectBoundary(fLeft, fTop, fRight, fBot, offX, offY);
        hitAreas.add(area);
    }

    @Override
    public void setMode(final int mode)
    {
    }

    /**
     * Rect areas move to x and circles to x + width / 2: with x 300 and width 80, circles land at
     * 340. moveChildren is not consulted.
     */
    public void setX(final float x, final boolean moveChildren)
    {
        posX = x;
        for (int i = 0; i < hitAreas.size(); i++) {
            ((RectBoundary) hitAreas.get(i)).moveX(posX);
        }
        for (int i = 0; i < children.size(); i++) {
            ((CircleBoundary) children.get(i)).moveX(posX + width / 2);
        }
    }

    /**
     * Rect areas take the top edge posY, and circles take the vertical centre posY + height / 2.
     */
    public void setY(final float y, final boolean moveChildren)
    {
        posY = y;
        // move hitAreas
        for (int i = 0; i < hitAreas.size(); i++) {
            ((RectBoundary) hitAreas.get(i)).moveY(posY);
        }
        // move children
        for (int i = 0; i < children.size(); i++) {
            ((CircleBoundary) children.get(i)).moveY(posY + height / 2);
        }
    }

    @Override
    public void update(final float timeStep)
    {
    }

    @Override
    public void draw(final Canvas canvas, final float delta)
    {
        if (visible) {

            // The setting is read on every draw, so a change made elsewhere switches the image on
            // the next frame. Drag control on shows normalImage; off shows pressedImage.
            if (SnakeSetting.getInstance().isDragControl()) {
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(normalImage), posX, posY, null);
            }else{
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(pressedImage), posX, posY, null);
            }
        }
    }

    @Override
    public boolean onTouch(final float x, final float y, final int touchCount)
    {
        // All areas are tested, and several hits still give one true.
        for (int i = 0; i < hitAreas.size(); i++) {
            if (((RectBoundary) hitAreas.get(i)).containsPoint(x, y)) {
                touched = true;
            }
        }
        for (int i = 0; i < children.size(); i++) {
            if (((CircleBoundary) children.get(i)).containsPoint(x, y)) {
                    touched = true;
            }
        }

        if (touched) {

            LogUtil.info("TSObject", this, "checkTouchCollision - TOUCHED !!");
            // Cleared before returning so the next touch is judged afresh.
            touched = false;
            return true;
        }

        return false;
    }

    @Override
    public boolean overlaps(final RectBoundary playerBounds, final CircleBoundary playerCircles)
    {
        // A null bounds argument skips its list instead of reaching intersects, so two null
        // arguments return false.
        if (playerBounds != null) {
            for (int i = 0; i < hitAreas.size(); i++) {
                if (((RectBoundary) hitAreas.get(i)).intersects(playerBounds))
                    return true;
            }
        }
        if (playerCircles != null) {
            for (int i = 0; i < children.size(); i++) {
                if (((CircleBoundary) children.get(i)).intersects(playerCircles))
                    return true;
            }
        }
        return false;
    }

    @Override
    public ArrayList getButtons()
    {
        return hitAreas;
    }

    @Override
    public ArrayList getPanels()
    {
        return children;
    }

    @Override
    public int getId()
    {
        // Returns the value passed to the constructor, which setMode does not change.
        return depth;
    }

    @Override
    public int getType()
    {
        return 0;
    }

    @Override
    public boolean onKey(final float code)
    {
        return false;
    }

    @Override
    public float[] getBounds()
    {
        // No bounds array is provided; callers receive null.
        return null;
    }

    @Override
    public void onEnter()
    {
    }

    @Override
    public boolean isFinished()
    {
        return false;
    }

    @Override
    public float getOffset()
    {
        return 0;
    }

    @Override
    public void reset()
    {
    }
}
