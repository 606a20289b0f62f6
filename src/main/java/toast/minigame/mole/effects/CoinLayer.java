/*
 * Draws two counters in the top-left corner, each as a coin icon followed by one bitmap per
 * decimal digit. The gold row shows GlobalState's score and the silver row shows its timer.
 * Nothing is drawn until setMode receives mode 44213010, and this class never hides it again.
 */
package toast.minigame.mole.effects;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class CoinLayer implements GameActor {
    private String goldText = "";
    private String silverText = "";
    private int silverCoinImage = R.drawable.coin_silver;
    /**
     * Indexed by digit value, so index 7 holds the bitmap for the digit 7. The gold array follows
     * the same rule.
     */
    private int[] silverDigitImages = {R.drawable.number_silver_0, R.drawable.number_silver_1, R.drawable.number_silver_2,
            R.drawable.number_silver_3, R.drawable.number_silver_4, R.drawable.number_silver_5, R.drawable.number_silver_6,
            R.drawable.number_silver_7, R.drawable.number_silver_8, R.drawable.number_silver_9};
    private int goldCoinImage = R.drawable.coin_gold;
    private int[] goldDigitImages = {R.drawable.number_gold_0, R.drawable.number_gold_1, R.drawable.number_gold_2,
            R.drawable.number_gold_3, R.drawable.number_gold_4, R.drawable.number_gold_5, R.drawable.number_gold_6,
            R.drawable.number_gold_7, R.drawable.number_gold_8, R.drawable.number_gold_9};
    private float goldCoinX;
    private float goldCoinY;
    private float silverCoinX;
    private float silverCoinY;
    private float goldDigitsX;
    private float goldDigitsY;
    private float silverDigitsX;
    private float silverDigitsY;
    /**
     * The advance between digits is the digit bitmap's width minus 6 scaled units, so neighbouring
     * digits overlap slightly.
     */
    private float digitSpacing = 0;
    private boolean visible = false;

    /**
     * Creates a new CoinLayer instance.
     */
    public CoinLayer() {
        // Set up the coins.

        digitSpacing = BitmapManager.getInstance().getBitmapWidth(silverDigitImages[0]) - scaleX(6);
        // All positions are fixed at construction from GlobalState's scale multipliers. If the
        // multipliers change later, these positions are not updated.
        goldCoinX = scaleX(20);
        goldCoinY = scaleY(2);
        silverCoinX = scaleX(20);
        silverCoinY = scaleY(31);
        goldDigitsX = scaleX(55);
        goldDigitsY = scaleY(2);
        silverDigitsX = scaleX(55);
        silverDigitsY = scaleY(31);
    }

    @Override
    public void onEnter() {

    }

    @Override
    public void setMode(int mode) {
        // Only mode 44213010 has an effect, and it can only turn the display on.
        if (mode == 44213010) {
            visible = true;
        }
    }

    @Override
    public int getId() {
        return 34430050;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public float[] getBounds() {
        return null;
    }

    @Override
    public ArrayList getPanels() {
        return null;
    }

    @Override
    public ArrayList getButtons() {
        return null;
    }

    @Override
    public float getOffset() {
        return 0;
    }

    // This actor should never die.
    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public void reset() {

    }

    @Override
    public void update(float timer) {
        // This actor does not use this method.
    }

    @Override
    public boolean onTouch(float x, float y, int state) {
        // This actor does not use this method.
        return false;
    }

    @Override
    public boolean overlaps(RectBoundary rectBoundary, CircleBoundary circleBoundary) {
        return false;
    }

    @Override
    public boolean onKey(float key) {
        // This actor does not use this method.
        return false;
    }

    @Override
    public void draw(Canvas canvas, float timer) {
        // Both values are read again on every frame, so the numbers track GlobalState without any
        // notification.
        if (visible) {
            // Draw gold coin
            goldText = Integer.toString(GlobalState.getInstance().readScore(false));
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(goldCoinImage, true), goldCoinX, goldCoinY, null);
            // Now draw the corresponding number.
            for (int a = 0; a < goldText.length(); a++) {
                // Each character of the decimal string is parsed back to an int to pick its
                // bitmap. A score of 305 draws the 3, 0 and 5 images at goldDigitsX, goldDigitsX
                // plus one spacing, and goldDigitsX plus two spacings.
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(goldDigitImages[Integer.parseInt(goldText.substring(a, a + 1
                ))], true), goldDigitsX + (digitSpacing * a), goldDigitsY, null);
            }
            // Draw silver coin
            silverText = Integer.toString(GlobalState.getInstance().readTimer(false));
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(silverCoinImage, true), silverCoinX, silverCoinY, null);
            // Now draw the corresponding number.
            for (int a = 0; a < silverText.length(); a++) {
                // The silver row reuses the same spacing but sits at the lower Y position set in
                // the constructor.
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(silverDigitImages[Integer.parseInt(silverText.substring(a, a +
                        1))], true), silverDigitsX + (digitSpacing * a), silverDigitsY, null);
            }
        }
    }

    /**
     * Converts a coordinate from the unscaled layout into screen pixels by multiplying it by
     * GlobalState's horizontal multiplier.
     */
    public float scaleX(float in) {
        return GlobalState.getInstance().scaleMulX * in;
    }

    public float scaleY(float in) {
        return GlobalState.getInstance().scaleMulY * in;
    }
}
