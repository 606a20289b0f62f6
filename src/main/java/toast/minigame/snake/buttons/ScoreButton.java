/*
 * Provides the rank button: a bitmap with a rectangular hit area that reports touches and can show
 * a pressed image. The constructor measures the normal bitmap, registers one hit area, then places
 * the button with setX and setY, which shift every hit area and every circle in children to the
 * new position. onTouch logs and returns true when a point falls in any area. getId returns the
 * depth value, which setMode can change.
 */
package toast.minigame.snake.buttons;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.R;

import toast.sweetgarden.game.ui.GameActor;
import ts.core.graphics.BitmapManager;
import weather.util.LogUtil;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class ScoreButton implements GameActor
{
    private int    depth    = 0;
    private int    normalImage;
    private int    pressedImage;
    private float  posX, posY;
    private float  width, height;
    private boolean   touched = false;
    private boolean visible   = true;
    private boolean pressed = false;
    private ArrayList   hitAreas    = new ArrayList();
    private ArrayList   children    = new ArrayList();

    public ScoreButton(final float x, final float y, final int depth)
    {
        super();
        normalImage = R.drawable.snake_rank_button;
        pressedImage = R.drawable.snake_rank_button_pressed;
        this.depth = depth;
        width = BitmapManager.getInstance().getBitmapWidth(normalImage);
        height = BitmapManager.getInstance().getBitmapHeight(normalImage);
        // The area must exist before setX and setY run, since they move only areas already in the
        // list. Its right and bottom are the bitmap size plus 10, and -5 is passed as both
        // offsets.
        addArea(0, 0, width + 10, height + 10, -5, -5);
        setX(x, false);
        setY(y, false);
    }

    /**
     * An area added after construction is not moved until setX or setY is called again.
     */
    public void addArea(final float fLeft, final float fTop, final float fRight, final float fBot, final float offX, final float offY)
    {
        RectBoundary area = new RectBoundary(fLeft, fTop, fRight, fBot, offX, offY);
        hitAreas.add(area);
    }

    @Override
    public void setMode(final int depth)
    {
        // depth is also what getId returns, so this call changes the button's id.
        this.depth = depth;
    }

    /**
     * Both lists move whatever moveChildren holds. Rect areas move to the top-left x and circles
     * to the horizontal centre: with x 20 and width 100, circles go to 70.
     */
    public void setX(final float x, final boolean moveChildren)
    {
        posX = x;
        for (int i = 0; i < hitAreas.size(); i++)
            ((RectBoundary) hitAreas.get(i)).moveX(posX);
        for (int i = 0; i < children.size(); i++)
            ((CircleBoundary) children.get(i)).moveX(posX + width / 2);
    }

    /**
     * Circles follow the vertical centre, posY + height / 2, while rect areas take the top edge.
     */
    public void setY(final float y, final boolean moveChildren)
    {
        posY = y;
        // move hitAreas
        for (int i = 0; i < hitAreas.size(); i++)
            ((RectBoundary) hitAreas.get(i)).moveY(posY);
        // move children
        for (int i = 0; i < children.size(); i++)
            ((CircleBoundary) children.get(i)).moveY(posY + height / 2);
    }

    @Override
    public void update(final float timeStep)
    {
        // Do nothing, no logic to handle
    }

    @Override
    public void draw(final Canvas canvas, final float delta)
    {
        if (visible) {
            // The pressed image is chosen only while pressed is true, and pressed starts false.
            if (!pressed) {
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(normalImage), posX, posY, null);
            } else {
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(pressedImage), posX, posY, null);
            }
        }
    }

    @Override
    public boolean onTouch(final float x, final float y, final int touchCount)
    {
        // All areas are scanned, and overlapping areas still give one true.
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
            // Logs under the TSSnakeScoreBtn tag on each hit, then clears the flag for the next
            // call.
            LogUtil.info("TSSnakeScoreBtn", this, "checkTouchCollision - TOUCHED !!");
            touched = false;
            return true;
        }
        return false;
    }

    @Override
    public boolean overlaps(final RectBoundary playerBounds, final CircleBoundary playerCircles)
    {
        // A null argument skips its list rather than being passed to intersects.
        if (playerBounds != null) {
            for (int i = 0; i < hitAreas.size(); i++) {
                if (((RectBoundary) hitAreas.get(i)).intersects(playerBounds)) return true;
            }
        }
        if (playerCircles != null) {
            for (int i = 0; i < children.size(); i++) {
                if (((CircleBoundary) children.get(i)).intersects(playerCircles)) return true;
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
        // The id is the depth given to the constructor or, later, to setMode.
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
