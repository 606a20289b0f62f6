/*
 * One direction key of the snake game's touch pad. The constructor picks a screen spot and a
 * padded touch rectangle from the button id. moveTo tests a touch against that rectangle and marks
 * the key pressed, setSpeed counts the press down until it expires, and applyEffect draws the
 * normal or pressed icon turned to face its direction. The pressed flag is shared by these three
 * calls, so a key stays highlighted for a short while after each touch.
 */
package toast.minigame.snake.hud;

import java.util.ArrayList;

import toast.sweetgarden.R;

import ts.callback.GameCallback;
import app.game.GlobalState;
import ts.core.graphics.BitmapManager;
import ts.core.graphics.ScaledCanvas;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class ControlButton implements GameCallback {
    private float posX;
    private float posY;
    private ArrayList pointers;
    private ArrayList regions;
    private int buttonId;
    private boolean touchFlag;
    private boolean visible;
    private int iconId;
    private int pressedIconId;
    private boolean pressed;
    private float pressTimer;
    private float width;
    private float height;

    public ControlButton(int buttonId) {
        pointers = new ArrayList();
        regions = new ArrayList();
        this.buttonId = 0;
        touchFlag = false;
        visible = true;
        iconId = R.drawable.snake_control_key_touch;
        pressedIconId = R.drawable.snake_control_key_touch_pressed;
        pressed = false;
        pressTimer = 0.0f;
        this.buttonId = buttonId;
        width = BitmapManager.getInstance().getBitmapWidth(iconId);
        height = BitmapManager.getInstance().getBitmapHeight(iconId);
        int yOffset = 0;
        // When playerRank is 0, every key is raised by 75 units; for example, key 2 moves from y
        // 260 to y 185.
        if (GlobalState.getGlobalInstance().playerRank == 0) {
            yOffset = 75;
        }
        // Buttons 1 and 3 are drawn rotated by 90 degrees, so their touch area swaps width and height.
        switch (buttonId) {
            case 1:
                addRegion(0.0f, 0.0f, 60.0f + height, 50.0f + width, -35.0f, -25.0f);
                // The rectangle is added before moveToX and moveToY run, so those calls carry it
                // to the key's position; a region added after them is not moved until the next
                // move call.
                moveToX(25.0f);
                moveToY((float) (342 - yOffset));
                return;
            case 2:
                // Each rectangle is the icon size plus padding, shifted by the last two arguments;
                // with an icon 40 wide and 30 tall, key 2 gets an 80 by 80 rectangle offset by -20
                // and -35.
                addRegion(0.0f, 0.0f, 40.0f + width, 50.0f + height, -20.0f, -35.0f);
                moveToX(105.0f);
                moveToY((float) (260 - yOffset));
                return;
            case 3:
                addRegion(0.0f, 0.0f, 80.0f + height, 50.0f + width, -55.0f, -25.0f);
                moveToX(188.0f);
                moveToY((float) (340 - yOffset));
                return;
            case 4:
                addRegion(0.0f, 0.0f, 40.0f + width, 30.0f + height, -20.0f, -20.0f);
                moveToX(105.0f);
                moveToY((float) (419 - yOffset));
                return;
            default:
                return;
        }
    }

    public void addRegion(float x, float y, float w, float h, float ax, float ay) {
        pointers.add(new RectBoundary(x, y, w, h, ax, ay));
    }

    @Override
    public int getStage() {
        return buttonId;
    }

    @Override
    public void setSpeed(float speed) {
        // Works as a timer: while the key is pressed, each tick's speed value is added up, and
        // once the sum passes 0.3 the press ends; with ticks of 0.25 the pressed icon clears on
        // the second tick (0.25, then 0.5).
        if (pressed) {
            pressTimer += speed;
            if (pressTimer > 0.3f) {
                pressTimer = 0.0f;
                pressed = false;
            }
        }
    }

    @Override
    public boolean moveTo(float x, float y, int pointerId) {
        // Any rectangle or circle holding the point sets touchFlag, which is cleared again before
        // returning; so each call starts fresh, and a miss leaves an earlier press running. A hit
        // restarts the timer, so repeated touches keep the key lit.
        boolean hit = false;
        for (int i = 0; i < pointers.size(); i++) {
            if (((RectBoundary) pointers.get(i)).containsPoint(x, y)) {
                touchFlag = true;
            }
        }
        for (int i2 = 0; i2 < regions.size(); i2++) {
            if (((CircleBoundary) regions.get(i2)).containsPoint(x, y)) {
                touchFlag = true;
            }
        }
        if (touchFlag) {
            pressed = true;
            pressTimer = 0.0f;
            touchFlag = false;
            hit = true;
        }
        return hit;
    }

    @Override
    public void applyEffect(ScaledCanvas painter, float deltaTime) {
        if (visible) {
            // Each save is paired with the restore below. Key 1 is turned -90 degrees, key 3 by 90
            // and key 4 by 180, while key 2 is drawn as the bitmap stands; each turn is about a
            // point half the icon width right of and below the key's corner.
            switch (buttonId) {
                case 1:
                    painter.save();
                    painter.rotateAt(-90.0f, posX + (width / 2.0f), posY + (width / 2.0f));
                    break;
                case 2:
                    painter.save();
                    break;
                case 3:
                    painter.save();
                    painter.rotateAt(90.0f, posX + (width / 2.0f), posY + (width / 2.0f));
                    break;
                case 4:
                    painter.save();
                    painter.rotateAt(180.0f, posX + (width / 2.0f), posY + (width / 2.0f));
                    break;
            }
            if (!pressed) {
                painter.drawBitmap(BitmapManager.getInstance().getBitmap(iconId), posX, posY, null);
            } else {
                painter.drawBitmap(BitmapManager.getInstance().getBitmap(pressedIconId), posX, posY, null);
            }
            painter.restore();
        }
    }

    /**
     * Circles in regions are placed at the icon centre, while rectangles take the corner position
     * itself.
     */
    public void moveToX(float x) {
        posX = x;
        for (int i = 0; i < pointers.size(); i++) {
            ((RectBoundary) pointers.get(i)).moveX(posX);
        }
        for (int i2 = 0; i2 < regions.size(); i2++) {
            ((CircleBoundary) regions.get(i2)).moveX(posX + (width / 2.0f));
        }
    }

    public void moveToY(float y) {
        posY = y;
        for (int i = 0; i < pointers.size(); i++) {
            ((RectBoundary) pointers.get(i)).moveY(posY);
        }
        for (int i2 = 0; i2 < regions.size(); i2++) {
            ((CircleBoundary) regions.get(i2)).moveY(posY + (height / 2.0f));
        }
    }
}
