/*
 * A grid-cell pickup that loops a two-image animation, moving one frame per 0.1 s, and paints it
 * at x and y times SnakeGame.cellSize. overlaps checks the colliders rectangles and then the
 * hitAreas circles, the same lists that getButtons and getPanels return. Other GameActor methods
 * are empty or return 0, false or null.
 */
package toast.minigame.snake.entity;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import ts.core.graphics.BitmapManager;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class ToxicCandy implements GameActor {
    /**
     * Empty on construction. getButtons returns this same list, so shapes added through it are the
     * ones overlaps later tests.
     */
    private ArrayList colliders = new ArrayList();
    private ArrayList hitAreas = new ArrayList();
    private boolean animating = true;
    private int[] frames = new int[]{R.drawable.snake_toxic_1, R.drawable.snake_toxic_2};
    private int frameIndex = 0;
    private float frameTime = 0.0f;
    private float frameDuration = 0.1f;
    public int x;
    public int y;

    @Override
    public void onEnter() {

    }

    @Override
    public void setMode(int mode) {

    }

    @Override
    public void draw(Canvas g, float delta) {
        if (animating) {
            frameTime += delta;
            // One frame per call at most, and the surplus is carried over by the modulo. So 0.31 s
            // of built-up time leaves about 0.01 s and still moves only one frame.
            if (frameTime > frameDuration) {
                frameTime = frameTime % frameDuration;
                frameIndex += 1;
                if (frameIndex >= frames.length) {
                    frameIndex = 0;
                }
            }

            // Cell coordinates scaled to pixels: cell (5,5) with a cellSize of 20 draws at
            // (100,100).
            g.drawBitmap(BitmapManager.getInstance().getBitmap2(frames[frameIndex]),
                    this.x * SnakeGame.cellSize,
                    this.y * SnakeGame.cellSize, null);
        }
    }

    public ToxicCandy(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean onKey(float keyCode) {
        return false;
    }

    @Override
    public boolean onTouch(float x, float y, int eventId) {
        return false;
    }

    @Override
    public boolean overlaps(RectBoundary boundingBox, CircleBoundary circle) {
        // Short-circuits on the first rectangle hit, falls back to the circles, and returns false
        // when both lists are empty.
        boolean over = false;

        for (int i = 0; i < colliders.size(); i++) {
            if (((RectBoundary) colliders.get(i)).intersects(boundingBox)) {
                over = true;
                break;
            }
        }

        if (!over) {
            for (int i = 0; i < hitAreas.size(); i++) {
                if (((CircleBoundary) hitAreas.get(i)).intersects(circle)) {
                    over = true;
                    break;
                }
            }
        }

        return over;
    }


    @Override
    public int getId() {
        return 0;
    }

    @Override
    public void update(float timeElapsed) {

    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public ArrayList getButtons() {
        return this.colliders;
    }

    @Override
    public ArrayList getPanels() {
        return this.hitAreas;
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
        return 0;
    }
}
