/*
 * Draws the high-score panel: a background bitmap with the first five entries of SnakeSetting's
 * highScores written over it. Scores are read from the shared SnakeSetting instance on every draw,
 * so a change to them shows on the next frame with no call into this class. Text uses the title
 * Paint held by GlobalState. Touch and overlap tests use area lists that start empty, so the panel
 * reports no hit unless areas are added through getButtons or getPanels.
 */
package toast.minigame.snake.buttons;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.R;

import toast.sweetgarden.game.ui.GameActor;
import toast.minigame.snake.SnakeSetting;
import ts.core.graphics.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

/**
 * Draws the rank panel with the five stored high scores.
 */
public class RankPanel implements GameActor
{
    private int    depth       = 0;
    private int    image;
    private float  posX, posY;
    private float  width, height;

    private boolean      touched   = false;
    private boolean      visible   = true;
    private ArrayList    hitAreas  = new ArrayList();
    private ArrayList    children  = new ArrayList();

    public RankPanel(final float x, final float y)
    {
        super();

        image = R.drawable.snake_rank_panel;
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
            // The bitmap goes first so that the score text painted after it lands on top.
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(image), posX, posY, null);
            
            // Score text sits at fixed canvas coordinates: x 243 with baselines 160, 210, 260, 313
            // and 364, which are steps of 50, 50, 53 and 51. These do not depend on posX or posY,
            // so moving the panel leaves the numbers where they are. highScores needs at least
            // five entries, or index 4 throws ArrayIndexOutOfBoundsException.
            canvas.drawText(Long.toString(SnakeSetting.getInstance().highScores[0]), 243, 160, GlobalState.getGlobalInstance().titlePaint);
            canvas.drawText(Long.toString(SnakeSetting.getInstance().highScores[1]), 243, 210, GlobalState.getGlobalInstance().titlePaint);
            canvas.drawText(Long.toString(SnakeSetting.getInstance().highScores[2]), 243, 260, GlobalState.getGlobalInstance().titlePaint);
            canvas.drawText(Long.toString(SnakeSetting.getInstance().highScores[3]), 243, 313, GlobalState.getGlobalInstance().titlePaint);
            canvas.drawText(Long.toString(SnakeSetting.getInstance().highScores[4]), 243, 364, GlobalState.getGlobalInstance().titlePaint);
        }
    }

    @Override
    public boolean onTouch(final float x, final float y, final int touchCount)
    {
        // A hit in any area sets the flag, and all areas are still checked.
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
            // Reset before returning so the next call starts clear.
            touched = false;
            return true;
        }
        return false;
    }

    @Override
    public boolean overlaps(final RectBoundary playerBounds, final CircleBoundary playerCircles)
    {
        // There are no null checks here, unlike the buttons in this package. With empty lists the
        // loops never run, so null arguments are never touched.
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
        // Returns null in place of a bounds array.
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
