package toast.minigame.mole.effects;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.minigame.mole.MoleView;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

/**
 * <p>
 * Provides a background for the game screen.
 * </p>
 */
public class BackgroundLayer implements GameActor {
    /**
     * The MoleView instance for the game context.
     */
    private MoleView game;
    /**
     * The X position the background is drawn at.
     */
    private float x;
    /**
     * The Y position the background is drawn at.
     */
    private float y;
    /**
     * How far the background slides in.
     */
    private float slideDistance;
    /**
     * Completion percentage of the background slide transition.
     */
    private float slideProgress = 0;
    /**
     * The resource ID for the background image.
     */
    private int bgImage;
    /**
     * This is here for compatibility purposes.
     */
    private ArrayList items = new ArrayList();
    /**
     * This is here for compatibility purposes.
     */
    private ArrayList sprites = new ArrayList();

    private int state = 0;

    private boolean finished = false;

    public BackgroundLayer(MoleView game) {
        bgImage = R.drawable.mole_bg;
        this.game = game;

        // 201 layout units, converted with scaleMulY.
        slideDistance = scaleY(201);
        x = 0;
        y = 0;
    }

    @Override
    public void onEnter() {

    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public ArrayList getButtons() {
        return items;
    }

    @Override
    public ArrayList getPanels() {
        return sprites;
    }

    @Override
    public int getId() {
        return 0;
    }

    /**
     * Always false regardless of the slide, so this layer is never reported as finished.
     */
    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public float getOffset() {
        return 0;
    }

    @Override
    public float[] getBounds() {
        return null;
    }

    @Override
    public void reset() {

    }

    @Override
    public void setMode(int mode) {

    }

    /**
     * With relative set, dY is in layout units and scaled by scaleMulY; otherwise it is used as
     * given.
     */
    public void setY(float dY, boolean relative) {
        if (relative)
            y = dY * GlobalState.getInstance().scaleMulY;
        else
            y = dY;
    }

    @Override
    public void draw(Canvas canvas, float timer) {
        canvas.drawBitmap(BitmapManager.getInstance().getBitmap(bgImage, true), x, y, null);

        // y is set after the bitmap is drawn, so each draw shows the position computed on the
        // previous draw. y only goes negative, moving the background upward. At 0.025 per draw,
        // the slide lasts about 40 draws.
        if (!finished) {
            // slide in the background
            setY(-slideDistance * slideProgress, false);
            slideProgress += 0.025f;
            if (slideProgress >= 1.0f) {
                slideProgress = 1.0f;
                finished = true;
                // finished stays true afterwards, so this handleButton call happens once per
                // layer.
                game.handleButton(2130080);
            }
        }
    }

    @Override
    public boolean onTouch(float touchX, float touchY, int touchState) {
        return false;
    }

    @Override
    public boolean overlaps(RectBoundary rectBoundary, CircleBoundary circleBoundary) {
        return false;
    }

    @Override
    public boolean onKey(float key) {
        return false;
    }

    @Override
    public void update(float timer) {

    }

    public float scaleY(float in) {
        return GlobalState.getInstance().scaleMulY * in;
    }
}
