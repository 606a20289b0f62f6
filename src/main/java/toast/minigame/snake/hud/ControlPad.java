/*
 * Groups the four direction keys. A touch goes to each key in turn, and the first key that reports
 * a hit becomes the selected id; ticks and drawing are passed to every key.
 */
package toast.minigame.snake.hud;

import java.util.ArrayList;

import ts.callback.GameCallback;
import ts.core.graphics.ScaledCanvas;

public class ControlPad implements GameCallback {
    private ArrayList pointers;
    private ArrayList regions;
    private ArrayList buttons;
    private int selectedId;
    private boolean visible;

    public ControlPad() {
        pointers = new ArrayList();
        regions = new ArrayList();
        selectedId = 0;
        visible = true;
        buttons = new ArrayList();
        // The add order sets hit priority in moveTo (2, 4, 1, 3), so where touch areas overlap,
        // the earlier key wins.
        buttons.add(new ControlButton(2));
        buttons.add(new ControlButton(4));
        buttons.add(new ControlButton(1));
        buttons.add(new ControlButton(3));
    }

    @Override // ts.callback.GameCallback
    public int getStage() {
        return 0;
    }

    @Override // ts.callback.GameCallback
    public void setSpeed(float speed) {
        for (int i = 0; i < buttons.size(); i++) {
            ((GameCallback) buttons.get(i)).setSpeed(speed);
        }
    }

    @Override // ts.callback.GameCallback
    public boolean moveTo(float x, float y, int pointerId) {
        boolean hit = false;
        for (int i = 0; i < buttons.size(); i++) {
            if (((GameCallback) buttons.get(i)).moveTo(x, y, pointerId)) {
                // selectedId keeps the last hit key's id until another hit; it is 0 before any
                // touch, and a miss leaves it unchanged.
                selectedId = ((GameCallback) buttons.get(i)).getStage();
                hit = true;
                break;
            }
        }
        return hit;
    }

    @Override // ts.callback.GameCallback
    public void applyEffect(ScaledCanvas painter, float deltaTime) {
        if (visible) {
            for (int i = 0; i < buttons.size(); i++) {
                ((GameCallback) buttons.get(i)).applyEffect(painter, deltaTime);
            }
        }
    }

    public int getSelectedId() {
        return selectedId;
    }
}
