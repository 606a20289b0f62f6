/*
 * Shows the game-over title and a panel holding two buttons while the layer is visible. The title
 * first grows from a small scale with an accelerating zoom and triggers a vibration on the frame
 * it reaches full size. setMode turns the layer on or off and passes the same mode to both
 * buttons. Touches are forwarded to the buttons, and the first button that accepts one ends the
 * search.
 */
package toast.minigame.mole.effects;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.minigame.mole.MoleView;
import toast.minigame.mole.ui.gameover.MenuButton;
import toast.minigame.mole.ui.gameover.RestartButton;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.audio.SoundManager;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

/**
 * <p>
 * This handles the drawing for the game over screen and passes button presses along to its sub-drawable items.
 * </p>
 */
public class GameOverLayer implements GameActor {
    private boolean visible = false;
    private int gameOverImage;
    private int panelImage;
    private ArrayList items = new ArrayList(); //sub menu items
    private float gameOverX;
    private float gameOverY;
    private float panelX;
    private float panelY;
    /**
     * Current zoom of the title image. It grows each frame until it is clamped at 1.
     */
    private float scale = 0.03f;
    /**
     * Per-frame multiplier applied to scale. It is itself multiplied by 1.05 each frame, so the
     * zoom accelerates.
     */
    private float growthFactor = 1;

    public GameOverLayer(MoleView game) {
        gameOverImage = R.drawable.mole_game_over;
        panelImage = R.drawable.mole_panel_game_over;
        gameOverX = scaleX(288);
        gameOverY = scaleY(22);
        panelX = scaleX(287);
        panelY = scaleY(309);

        // Create sub-items
        items.add(new MenuButton(game, 339, 325));
        // Button positions are given as unscaled layout coordinates, and the panel image sits just
        // above them at Y 309.
        items.add(new RestartButton(game, 404, 325));

        layout(0, 0, BitmapManager.getInstance().getBitmapWidth(panelImage),
                BitmapManager.getInstance().getBitmapHeight(panelImage), 0, 0);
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
        return null;
    }

    @Override
    public ArrayList getPanels() {
        return null;
    }

    @Override
    public int getId() {
        return 34430040;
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
    public float getOffset() {
        return 0;
    }

    @Override
    public void reset() {

    }

    public void layout(float x, float y, float width, float height, float paddingX, float paddingY) {

    }

    @Override
    public void setMode(int mode) {
        // Mode 44213010 restarts the zoom from 0.1, not from the field's initial 0.03, so each
        // showing replays the same animation. Mode 44213020 hides the layer. Both modes are passed
        // on to the buttons, and any other mode is ignored.
        if (mode == 44213010) {
            visible = true;
            scale = 0.1f;
            growthFactor = 1;
            for (int i = 0; i < items.size(); i++)
                ((GameActor) items.get(i)).setMode(mode);
        } else if (mode == 44213020) {
            visible = false;

            // cascade the mode to sub items
            for (int i = 0; i < items.size(); i++)
                ((GameActor) items.get(i)).setMode(mode);
        }
    }

    @Override
    public void draw(Canvas canvas, float timer) {
        // If it's visible, draw game over + panel w/ effects
        if (visible) {
            // Fully grown: draw the game over image as is
            if (scale >= 1.0f) {
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(gameOverImage, true), gameOverX, gameOverY, null);
            } else {
                // Still growing: scale the game over image up around the screen center
                growthFactor *= 1.05f;
                scale *= growthFactor;
                // Clamping to exactly 1 makes every later frame take the unscaled branch, so the
                // vibration below fires on one frame only.
                if (scale >= 1.0f)
                    scale = 1.0f;

                canvas.save();
                // The pivot is half of an 800 by 480 unscaled layout, converted to screen pixels,
                // so the title grows out from that point.
                canvas.scale(scale, scale, scaleX(800 / 2), scaleY(480 / 2));
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(gameOverImage, true), gameOverX, gameOverY, null);
                canvas.restore();

                // The first time animation ends, vibrate
                if (scale >= 1.0f)
                    SoundManager.getInstance().vibrateIfEnabled(300);
            }

            // The panel and its buttons are drawn at full size from the first frame, while only
            // the title zooms.
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(panelImage, true), panelX, panelY, null);

            // Buttons are drawn after the panel so they appear on top of it. They receive a timer
            // value of 0 rather than the frame's timer.
            for (int i = 0; i < items.size(); i++)
                ((GameActor) items.get(i)).draw(canvas, 0);
        }
    }

    @Override
    public boolean onTouch(float x, float y, int state) {
        boolean touched = false;

        // Iterate through the array whose actors have UI components and detect a touch if it occurs.
        for (int i = 0; i < items.size(); i++) {
            // Each button is given touch state 0 whatever state arrived here. The break ensures
            // that at most one button handles a touch.
            if (((GameActor) items.get(i)).onTouch(x, y, 0)) {
                touched = true;
                break;
            }
        }

        return touched;
    }

    @Override
    public boolean onKey(float key) {
        return false;
    }

    @Override
    public void update(float timer) {

    }

    @Override
    public boolean overlaps(RectBoundary rectBoundary, CircleBoundary circleBoundary) {
        return false;
    }

    /**
     * Converts unscaled layout coordinates to screen pixels using GlobalState's multipliers. The
     * constructor and the zoom pivot both use these helpers.
     */
    public float scaleX(float in) {
        return GlobalState.getInstance().scaleMulX * in;
    }

    public float scaleY(float in) {
        return GlobalState.getInstance().scaleMulY * in;
    }
}
