/*
 * Draws two time bars each frame from static timers in SnakeController: a lower bar from
 * dizzyTimer and dizzyDuration, and above it a bar from speedTimer and speedDuration whose bitmap
 * depends on speedLevel. Each bar shrinks from the right as its timer runs toward its duration.
 * Touch testing walks the rectangle and circle lists in the same way as the other HUD pieces.
 */
package toast.minigame.snake.hud;

import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;

import toast.minigame.snake.entity.SnakeController;
import toast.sweetgarden.R;

import ts.callback.GameCallback;
import ts.core.graphics.BitmapManager;
import ts.core.graphics.ScaledCanvas;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import weather.util.LogUtil;

public class ItemGauge implements GameCallback {
    private ArrayList pointers;
    private ArrayList regions;
    private Rect gaugeSrc;
    private Rect gaugeDst;
    private Rect itemSrc;
    private Rect itemDst;
    private int hopeGaugeId;
    private int healthGaugeId;
    private int waterGaugeId;
    private int mode;
    private float gaugeWidth;
    private float gaugeHeight;
    private float posX;
    private float posY;
    private boolean pressed;
    private boolean visible;
    private Paint paint;

    public ItemGauge(float x, float y) {
        pointers = new ArrayList();
        regions = new ArrayList();
        gaugeSrc = new Rect();
        gaugeDst = new Rect();
        itemSrc = new Rect();
        itemDst = new Rect();
        mode = 0;
        pressed = false;
        visible = true;
        paint = new Paint();
        // Alpha 150 of 255 draws both bars semi-transparent.
        paint.setAlpha(150);
        paint.setAntiAlias(true);
        hopeGaugeId = R.drawable.chart_02_hope_gauge;
        healthGaugeId = R.drawable.chart_06_health_gauge;
        waterGaugeId = R.drawable.chart_03_water_gauge;
        // All three gauge bitmaps are cropped and placed using the hope gauge's size, so they are
        // expected to share that size.
        gaugeWidth = BitmapManager.getInstance().getBitmapWidth(hopeGaugeId);
        gaugeHeight = BitmapManager.getInstance().getBitmapHeight(hopeGaugeId);
        posX = x;
        posY = y;
        gaugeSrc.set(0, 0, (int) gaugeWidth, (int) gaugeHeight);
        // The lower bar sits one gauge height plus 5 below posY, and the upper bar starts at posY.
        gaugeDst.set((int) posX, (int) (posY + gaugeHeight + 5.0f), (int) (posX + gaugeWidth), (int) (posY + gaugeHeight + gaugeHeight + 5.0f));
        itemSrc.set(0, 0, (int) gaugeWidth, (int) gaugeHeight);
        itemDst.set((int) posX, (int) posY, (int) (posX + gaugeWidth), (int) (posY + gaugeHeight));
    }

    @Override // ts.callback.GameCallback
    public int getStage() {
        return 0;
    }

    @Override // ts.callback.GameCallback
    public void setSpeed(float speed) {
    }

    @Override // ts.callback.GameCallback
    public boolean moveTo(float x, float y, int pointerId) {
        boolean hit = false;
        for (int i = 0; i < pointers.size(); i++) {
            if (((RectBoundary) pointers.get(i)).containsPoint(x, y)) {
                pressed = true;
            }
        }
        for (int i2 = 0; i2 < regions.size(); i2++) {
            if (((CircleBoundary) regions.get(i2)).containsPoint(x, y)) {
                pressed = true;
            }
        }
        if (pressed) {
            pressed = false;
            hit = true;
        }
        return hit;
    }

    @Override // ts.callback.GameCallback
    public void applyEffect(ScaledCanvas painter, float deltaTime) {
        if (visible) {
            // The source is cropped to the remaining fraction and the destination is given the
            // same width, so the bitmap is clipped rather than stretched: with gaugeWidth 120,
            // dizzyTimer 30 and dizzyDuration 120, right = 120 × 0.75 = 90.
            gaugeSrc.right = (int) (gaugeWidth * (1.0f - (SnakeController.dizzyTimer / SnakeController.dizzyDuration)));
            gaugeDst.right = gaugeDst.left + gaugeSrc.right;
            painter.drawBitmap(BitmapManager.getInstance().getBitmap(hopeGaugeId), gaugeSrc, gaugeDst, paint);
            // The upper bar's rectangles are recomputed every frame, even when no speed bitmap is
            // drawn below.
            itemSrc.right = (int) (gaugeWidth * (1.0f - (SnakeController.speedTimer / SnakeController.speedDuration)));
            itemDst.right = itemDst.left + itemSrc.right;
            // Only speed levels 2 and 3 draw the upper bar, each with its own bitmap; any other
            // level leaves that space empty.
            if (SnakeController.speedLevel == 2) {
                LogUtil.info("TSSnakeItemGauge", this, "DRAW SPEED UP");
                painter.drawBitmap(BitmapManager.getInstance().getBitmap(healthGaugeId), itemSrc, itemDst, paint);
            } else if (SnakeController.speedLevel == 3) {
                painter.drawBitmap(BitmapManager.getInstance().getBitmap(waterGaugeId), itemSrc, itemDst, paint);
            }
        }
    }
}
