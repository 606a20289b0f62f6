package toast.minigame.mole.effects;

import android.graphics.Canvas;
import android.graphics.Paint;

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
 * This class handles the logic for the combo score displayed where a mole was hit.
 * Will pulsate, then fade out over a small period of time.
 * </p>
 */
public class ComboLayer implements GameActor {
    /**
     * This establishes which digits are drawn on the display.
     */
    private int[] digitImages = {R.drawable.mole_combo_0, R.drawable.mole_combo_1, R.drawable.mole_combo_2,
            R.drawable.mole_combo_3, R.drawable.mole_combo_4, R.drawable.mole_combo_5, R.drawable.mole_combo_6,
            R.drawable.mole_combo_7, R.drawable.mole_combo_8, R.drawable.mole_combo_9};
    /**
     * This is here for compatibility purposes.
     */
    private ArrayList items = new ArrayList();
    /**
     * This is here for compatibility purposes.
     */
    private ArrayList sprites = new ArrayList();
    /**
     * Width and height of the 0 digit bitmap. onHit uses them to offset the display by one digit
     * from the hit point.
     */
    private float originX; // digit width
    private float originY; // digit height
    private int score = 0;
    private String scoreText = "";
    private boolean touched = false;
    private boolean visible = false;
    /**
     * The X co-ordinate for the display.
     */
    private float x;
    /**
     * The Y co-ordinate for the display.
     */
    private float y;
    /**
     * This determines how much space should be used between each digit in the scoreboard.
     */
    private float digitSpacing;
    /**
     * This is the alpha value for the scoreboard.
     */
    private int alpha = 255;
    /**
     * This turns on the popping effect.
     */
    private boolean popping = false;
    /**
     * This keeps track of where the scoreboard starts.
     */
    private float digitStartX = 0;
    /**
     * The MoleView instance for the game context.
     */
    private MoleView game;
    /**
     * This keeps track of how far wide the scoreboard is.
     */
    private float digitsWidth = 0;
    /**
     * This determines how much to scale by when popping the scoreboard.
     */
    private float scale = 1;
    /**
     * This represents the paint object for this scoreboard.
     */
    private Paint paint = new Paint();

    /**
     * Creates a new score display in memory that must be explicitly added.
     *
     * @param game the MoleView instance.
     */
    public ComboLayer(MoleView game) {
        paint.setAlpha(255);

        this.game = game;
        originX = BitmapManager.getInstance().getBitmapWidth(digitImages[0]);
        originY = BitmapManager.getInstance().getBitmapHeight(digitImages[0]);
        x = scaleX(100);
        y = scaleY(100);
        // Digits sit 10 scaled units closer than a bitmap width, so neighbouring digits overlap
        // slightly.
        digitSpacing = BitmapManager.getInstance().getBitmapWidth(digitImages[0]) - scaleX(10);
    }

    /**
     * Each visible draw drops alpha by 10. From 255, the display hides on the 26th draw, where 255
     * - 260 clamps to 0.
     */
    private void fadeOut() {
        alpha -= 10;
        if (alpha <= 0) {
            alpha = 0;
            visible = false;
        }
        paint.setAlpha(alpha);
    }

    @Override
    public void onEnter() {

    }

    /**
     * Registers a hit in the combo score that keeps building and moves the display there.
     *
     * @param x the X distance from the edge of the screen to the center of the sprite.
     * @param y the Y distance from the edge of the screen to the center of the sprite.
     */
    public void onHit(float x, float y) {
        // Turn on popping animation
        popping = true;
        // Every hit restarts the pop at 5x and full opacity, even if the previous fade had not
        // finished.
        scale = 5;
        alpha = 255;
        paint.setAlpha(alpha);
        visible = true;

        // Increment the combo counter and keep the top combo up to date
        game.setCounterDelta(1, 1);
        // Counter 1 is the running combo and counter 2 the best combo, which only grows here.
        if (game.getCounter(1) > game.getCounter(2))
            game.setCounterValue(2, game.getCounter(1));
        // Reposition the scoreboard
        setX(x - originX, false);
        setY(y - originY, false);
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
        return 34430020;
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

    @Override
    public void setMode(int mode) {
        // Mode 44213010 shows the display and 44213020 hides it. Any other mode leaves it
        // unchanged.
        if (mode == 44213010) {
            visible = true;
        } else if (mode == 44213020) {
            visible = false;
        }
    }

    @Override
    public void draw(Canvas canvas, float timer) {
        if (visible) {
            // Increment counters
            fadeOut();

            // The counter must be non-negative, since a '-' character would make parseInt throw.
            // Each digit character indexes digitImages directly.
            scoreText = Integer.toString(game.getCounter(1));

            for (int a = 0; a < scoreText.length(); a++) {
                // If popping, draw the digit scaled up.
                if (popping) {
                    // Set the limits for the bounding box
                    if (a == 0) {
                        // This is position on the first element.
                        digitStartX = x + (digitSpacing * a);
                        // Use this to help center the scoreboard on the screen
                        digitsWidth = (x + (digitSpacing * scoreText.length()) - digitStartX);
                    }

                    // save and restore keep the scale from leaking into the next digit or into
                    // other layers.
                    canvas.save();

                    // The pop scale drops by 1.5 per digit drawn, not per frame, and it is checked
                    // after the drop. A one-digit combo is drawn at 5, 3.5 and 2 over three
                    // frames, then plainly. With several digits, later digits in the same frame
                    // get smaller scales.
                    canvas.scale(scale, scale, x + (digitsWidth / 2), y + (originY / 2));

                    canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
                            digitImages[Integer.parseInt(scoreText.substring(a, a + 1))], true),
                            (x + (digitSpacing * a)), y, paint);

                    canvas.restore();

                    // reduce the next time's scale amount
                    scale -= 1.5f;


                    // we're done popping at this point
                    if (scale <= 1.0f)
                        popping = false;
                } else {
                    // Otherwise, draw the scoreboard as normal.
                    canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
                            digitImages[Integer.parseInt(scoreText.substring(a, a + 1))], true),
                            (x + (digitSpacing * a)), y, paint);
                }
            }
        }
    }

    @Override
    public boolean onKey(float key) {
        return false;
    }

    @Override
    public boolean onTouch(float x, float y, int state) {
        // Iterate through the array whose actors have UI components and detect a touch if it occurs.
        for (int i = 0; i < items.size(); i++) {
            // The casts require items to hold only RectBoundary and sprites only CircleBoundary.
            // Any other type added through getButtons or getPanels throws ClassCastException here
            // and in overlaps.
            if (((RectBoundary) items.get(i)).containsPoint(x, y)) {
                touched = true;
            }
        }

        // Detect a touched opaque panel.
        for (int i = 0; i < sprites.size(); i++) {
            if (((CircleBoundary) sprites.get(i)).containsPoint(x, y)) {
                touched = true;
            }
        }

        // We don't allow touches to pass this overlay
        if (touched) {
            // A hit on any boundary consumes the touch. The flag is cleared first so the next
            // touch starts unconsumed.
            touched = false;
            return true;
        }

        // Let touches pass through this overlay.
        return false;
    }

    @Override
    public boolean overlaps(RectBoundary rectBoundary, CircleBoundary circleBoundary) {
        for (int i = 0; i < items.size(); i++) {
            if (((RectBoundary) items.get(i)).intersects(rectBoundary)) {
                return true;
            }
        }

        // Detect an overlapping opaque panel.
        for (int i = 0; i < sprites.size(); i++) {
            if (((CircleBoundary) sprites.get(i)).intersects(circleBoundary)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void update(float timer) {
        // This class does not use this method.
    }

    public void setX(float dX, boolean relative) {
        if (relative)
            x = dX * GlobalState.getInstance().scaleMulX;
        else
            x = dX;

        // Rect boundaries follow the top-left corner, while circle boundaries follow the digit
        // centre, offset by half the digit size.
        for (int a = 0; a < items.size(); a++)
            ((RectBoundary) items.get(a)).moveX(x);

        for (int a = 0; a < sprites.size(); a++)
            ((CircleBoundary) sprites.get(a)).moveX(x + (originX / 2));
    }

    public void setY(float dY, boolean relative) {
        if (relative)
            y = dY * GlobalState.getInstance().scaleMulY;
        else
            y = dY;

        for (int a = 0; a < items.size(); a++)
            ((RectBoundary) items.get(a)).moveY(y);

        for (int a = 0; a < sprites.size(); a++)
            ((CircleBoundary) sprites.get(a)).moveY(y + (originY / 2));
    }

    public float scaleX(float in) {
        return GlobalState.getInstance().scaleMulX * in;
    }

    public float scaleY(float in) {
        return GlobalState.getInstance().scaleMulY * in;
    }
}
