/*
 * Shows the snake game's title bitmap as a GameActor with no behaviour of its own. The constructor
 * measures the bitmap through the shared BitmapManager and stores the position, and draw paints it
 * there each frame while visible. Touch and overlap tests run over two area lists that start
 * empty, so they report no hit until other code fills the lists through getButtons or getPanels.
 */
package toast.minigame.snake.buttons;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.R;

import toast.sweetgarden.game.ui.GameActor;
import ts.core.graphics.BitmapManager;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class GameNameLabel implements GameActor
{
    private int    depth    = 0;
    private int    image;
    private float  posX, posY;
    private float  width, height;
    private boolean   touched = false;
    private boolean visible   = true;
    /**
     * Holds RectBoundary entries only. onTouch and overlaps cast every element to that type, so
     * anything else added through getButtons throws a ClassCastException.
     */
    private ArrayList   hitAreas    = new ArrayList();
    /**
     * Holds CircleBoundary entries, which onTouch and overlaps cast as such. getPanels hands out
     * this same list.
     */
    private ArrayList   children    = new ArrayList();

    public GameNameLabel(final float x, final float y)
    {
        super();
        image = R.drawable.snake_game_name;
        width = BitmapManager.getInstance().getBitmapWidth(image);
        height = BitmapManager.getInstance().getBitmapHeight(image);
        posX = x;
        posY = y;
    }

    @Override
    public void setMode(final int depth)
    {
        this.depth = depth;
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
            // posX and posY are the bitmap's top-left corner, and the null Paint means default
            // drawing settings.
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(image), posX, posY, null);
        }
    }

    @Override
    public boolean onTouch(final float x, final float y, final int touchCount)
    {
        // Every area is tested even after a hit, so a point inside several areas still yields a
        // single true.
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
            // Clearing the flag before returning keeps each call independent, so one hit does not
            // make later touches report true.
            touched = false;
            return true;
        }
        return false;
    }

    @Override
    public boolean overlaps(final RectBoundary playerBounds, final CircleBoundary playerCircles)
    {
        // Returns on the first intersecting area. With both lists empty the result is false, and
        // neither argument is used.
        for (int i = 0; i < hitAreas.size(); i++) {
            if (((RectBoundary) hitAreas.get(i)).intersects(playerBounds)) return true;
        }
        for (int i = 0; i < children.size(); i++) {
            if (((CircleBoundary) children.get(i)).intersects(playerCircles)) return true;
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
        return 0;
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
        // Reports no bounds: callers get null, not an array.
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
