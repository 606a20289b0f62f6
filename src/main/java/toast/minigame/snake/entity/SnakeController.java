/*
 * Drives the snake: a list of SnakeSegment with the head at index 0, moved one grid cell per step
 * by update() and drawn tail-first by draw(). Input methods queue a turn in nextDirection, and
 * update() commits it only when a step happens. grow, boostSpeed, slowDown and becomeDizzy set a
 * head state and arm timers that update() later uses to restore the normal state. speedLevel and
 * the speed and dizzy timers are static, so they are shared by all instances, and reset()
 * overwrites them. reset() runs in the constructor and must leave segments non-empty, because most
 * methods read segments.get(0).
 */
package toast.minigame.snake.entity;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;
import app.audio.SoundManager;
import app.game.GlobalState;
import ts.core.graphics.ScaledCanvas;
import weather.util.LogUtil;

public class SnakeController {
    /**
     * Speed mode. At 1 the step interval is SnakeGame.speed, at 2 it is halved and at 3 it is
     * doubled. update() returns it to 1 once speedTimer reaches speedDuration.
     */
    public static int speedLevel = 1;
    public static float speedTimer = 0.0f;
    public static float speedDuration = 0.0f;
    public static float dizzyTimer = 0.0f;
    public static float dizzyDuration = 0.0f;
    // 0 = up, 1 = right, 2 = down, 3 = left
    private int direction = 0;
    /**
     * Turn requested by input, copied into direction at the next step. The face methods check
     * reversal against direction, so a queued turn can still be replaced before the step.
     */
    private int nextDirection = 0;
    public ArrayList segments = new ArrayList();
    private boolean alternateBody = true;
    private boolean dizzy = false;
    /**
     * Time since the head's state was last changed by an effect, and how long that state lasts
     * before update() puts back the state that matches the speed level.
     */
    private float actionTime = 0.0f;
    private float actionDuration = 0.0f;
    /**
     * Time built up toward the next step. After a step only one interval is subtracted, so the
     * surplus carries over.
     */
    private float moveTime = 0.0f;

    public SnakeController() {
        reset();
    }

    private void playButtonSound() {
        SoundManager.getInstance().vibrateIfEnabled(25);
        SoundManager.getInstance().playSfx(R.raw.sound_push_button);
    }

    public void reset() {
        direction = 0;
        nextDirection = 0;
        speedLevel = 1;
        dizzy = false;
        alternateBody = true;

        actionTime = actionDuration = 0.0f;
        speedTimer = speedDuration = 0.0f;
        dizzyTimer = dizzyDuration = 0.0f;
        moveTime = 0.0f;

        // Remove all snake segments
        segments.clear();

        // Add the 3 default snake segments
        segments.add(new SnakeSegment(5, 6, false, true));
        // Body sprites alternate A, B. alternateBody starts true so that the next segment added by
        // grow() continues the pattern with A.
        segments.add(new SnakeSegment(5, 7, true));
        segments.add(new SnakeSegment(5, 8, false));
    }

    public void update(float timeElapsed) {
        // Speed timer
        speedTimer += timeElapsed;
        // The speed effect has run out: go back to level 1, and if the head still shows a speed
        // state, return it to the normal state.
        if (speedLevel != 1 && speedTimer >= speedDuration) {
            if (speedLevel != 1) {
                speedLevel = 1;
            }
            if (((SnakeSegment) segments.get(0)).state == 101040 ||
                    ((SnakeSegment) segments.get(0)).state == 101050) {
                ((SnakeSegment) segments.get(0)).state = 101010;
            }
        }

        // Action timer
        actionTime += timeElapsed;
        // Timed head states end here. The state is reset to the one for the current speed level,
        // so level 2 gives 101040 and level 3 gives 101050.
        if (((SnakeSegment) segments.get(0)).state != 101010 && actionTime >= actionDuration) {
            ((SnakeSegment) segments.get(0)).state = 101010;

            if (speedLevel == 2)
                ((SnakeSegment) segments.get(0)).state = 101040;
            else if (speedLevel == 3) {
                ((SnakeSegment) segments.get(0)).state = 101050;
            }
        }

        // Dizzy timer
        dizzyTimer += timeElapsed;
        // While dizzy, the head is forced back to 101030 on every update, which overrides the
        // reset just above. When the dizzy time runs out, the speed-level state is restored.
        if (dizzy && dizzyTimer >= dizzyDuration) {
            dizzy = false;
            ((SnakeSegment) segments.get(0)).state = 101010;

            if (speedLevel == 2)
                ((SnakeSegment) segments.get(0)).state = 101040;
            else if (speedLevel == 3)
                ((SnakeSegment) segments.get(0)).state = 101050;
        } else if (dizzy) {
            ((SnakeSegment) segments.get(0)).state = 101030;
        }

        moveTime += timeElapsed;

        // Movement interval for the current speed level
        float fMovementTimeAcc = 0.0f;
        // With SnakeGame.speed at 0.2, level 1 steps every 0.2 s, level 2 every 0.1 s and level 3
        // every 0.4 s.
        if (speedLevel == 1)
            fMovementTimeAcc = SnakeGame.speed;
        else if (speedLevel == 2)
            fMovementTimeAcc = SnakeGame.speed / 2.0f;
        else if (speedLevel == 3)
            fMovementTimeAcc = SnakeGame.speed * 2.0f;

        LogUtil.info("TSSnake", this, "fMovementTimeAcc : " + fMovementTimeAcc);

        // Move only once the movement interval has elapsed
        if (moveTime < fMovementTimeAcc)
            return;

        SoundManager.getInstance().playEffect(R.raw.snake_move, 0.1f);

        // Remove remainder
        moveTime -= fMovementTimeAcc;

        // Move the snake
        SnakeSegment segment = (SnakeSegment) segments.get(0);
        // Works from tail to head, so each segment copies its predecessor's cell and rotation
        // before that predecessor moves. The head moves last, leaving its old cell to the neck.
        for (int i = segments.size() - 1; i > 0; i--) {
            SnakeSegment second = (SnakeSegment) segments.get(i - 1);
            SnakeSegment seg = (SnakeSegment) segments.get(i);
            seg.x = second.x;
            seg.y = second.y;
            seg.rotation = second.rotation;
        }

        // Update the snake direction
        direction = nextDirection;

        // Move the snake's head
        if (direction == 0) {
            segment.y--;
            segment.rotation = 0;
        } else if (direction == 3) {
            segment.x--;
            segment.rotation = 3;
        } else if (direction == 2) {
            segment.y++;
            segment.rotation = 2;
        } else if (direction == 1) {
            segment.x++;
            segment.rotation = 1;
        }

        // Wrap the snake if necessary
        if (segment.x < 0) {
            // x of -1 wraps to columns and columns+1 wraps to 0, so valid x runs from 0 to columns
            // inclusive, and y works the same way with rows. One else-if chain is enough because a
            // step changes only one axis.
            segment.x = SnakeGame.columns;
        } else if (segment.x > SnakeGame.columns) {
            segment.x = 0;
        } else if (segment.y < 0) {
            segment.y = SnakeGame.rows;
        } else if (segment.y > SnakeGame.rows) {
            segment.y = 0;
        }
    }

    public void draw(ScaledCanvas canvas, float delta) {
        // Tail first, so the head is painted last and sits on top of the body.
        for (int i = segments.size() - 1; i >= 0; i--) {
            ((SnakeSegment) segments.get(i)).applyEffect(canvas, delta);
        }
    }

    /**
     * Ignored while moving down, so the snake cannot reverse. When dizzy the control is inverted
     * and queues down instead, unless already moving up. The head's rotation turns at once, before
     * the step. The click sound plays only when the queued direction is on the other axis.
     */
    public void faceUp() {
        if (nextDirection != 0 && nextDirection != 2) {
            playButtonSound();
        }
        if (direction != 2) {
            if (!dizzy) {
                nextDirection = 0;
                ((SnakeSegment) segments.get(0)).rotation = 0;
            } else if (direction != 0) {
                nextDirection = 2;
                ((SnakeSegment) segments.get(0)).rotation = 2;
            }
        }
    }

    /**
     * Same rules as faceUp on the horizontal axis: blocked while moving left, and when dizzy it
     * queues left unless already moving right.
     */
    public void faceRight() {
        if (nextDirection != 1 && nextDirection != 3) {
            playButtonSound();
        }
        if (direction != 3) {
            if (!dizzy) {
                nextDirection = 1;
                ((SnakeSegment) segments.get(0)).rotation = 1;
            } else if (direction != 1) {
                nextDirection = 3;
                ((SnakeSegment) segments.get(0)).rotation = 3;
            }
        }
    }

    /**
     * Blocked while moving up. When dizzy it queues up instead, unless already moving down.
     */
    public void faceDown() {
        if (nextDirection != 0 && nextDirection != 2) {
            playButtonSound();
        }
        if (direction != 0) {
            if (!dizzy) {
                nextDirection = 2;
                ((SnakeSegment) segments.get(0)).rotation = 2;
            } else if (direction != 2) {
                nextDirection = 0;
                ((SnakeSegment) segments.get(0)).rotation = 0;
            }
        }
    }

    /**
     * Blocked while moving right. When dizzy it queues right instead, unless already moving left.
     */
    public void faceLeft() {
        if (nextDirection != 1 && nextDirection != 3) {
            playButtonSound();
        }
        if (direction != 1) {
            if (!dizzy) {
                nextDirection = 3;
                ((SnakeSegment) segments.get(0)).rotation = 3;
            } else if (direction != 3) {
                nextDirection = 1;
                ((SnakeSegment) segments.get(0)).rotation = 1;
            }
        }
    }

    /**
     * The new segment starts on the tail's cell with the tail's rotation. At the next step it
     * keeps that cell while the old tail moves on, so the snake grows by one. The head shows
     * 101020 for 2 s.
     */
    public void grow() {
        actionTime = 0.0f;
        actionDuration = 2.0f;
        SnakeSegment end = (SnakeSegment) segments.get(segments.size() - 1);
        segments.add(new SnakeSegment(end.x, end.y, alternateBody, end.rotation));
        alternateBody = !alternateBody;
        ((SnakeSegment) segments.get(0)).setState(101020);
    }

    /**
     * Level 2 halves the step interval for 6 s. actionTime and speedTimer both restart, so the
     * sprite and the speed change end together.
     */
    public void boostSpeed() {
        actionTime = 0.0f;
        actionDuration = 6.0f;
        speedTimer = 0.0f;
        speedDuration = 6.0f;
        speedLevel = 2;

        ((SnakeSegment) segments.get(0)).setState(101040);
        DataManager.getInstance().addPlantData12(GlobalState.getGlobalInstance().getUserSlot(), 10, false);
    }

    /**
     * Level 3 doubles the step interval for 6 s, with both timers restarted just as in boostSpeed.
     */
    public void slowDown() {
        actionTime = 0.0f;
        actionDuration = 6.0f;
        speedTimer = 0.0f;
        speedDuration = 6.0f;
        speedLevel = 3;

        ((SnakeSegment) segments.get(0)).setState(101050);
        DataManager.getInstance().addPlantData12(GlobalState.getGlobalInstance().getUserSlot(), 10, false);
    }

    public void die() {
        ((SnakeSegment) segments.get(0)).setState(101015);
    }

    /**
     * Inverts the controls for 6 s. A second call restarts the timer at the full 6 s instead of
     * adding time.
     */
    public void becomeDizzy() {
        actionTime = 0.0f;
        actionDuration = 6.0f;
        dizzyTimer = 0.0f;
        dizzyDuration = 6.0f;
        ((SnakeSegment) segments.get(0)).setState(101030);
        dizzy = true;
    }

    /**
     * Returns true when any body segment shares the head's cell, and also switches the head to
     * 101015. reset() guarantees there is a head to read.
     */
    public boolean collidesWithSelf() {
        boolean collision = false;
        int count = segments.size();

        SnakeSegment seg1 = (SnakeSegment) segments.get(0);
        for (int i = 1; i < count; i++) {
            SnakeSegment seg2 = (SnakeSegment) segments.get(i);
            if (seg2.x == seg1.x && seg2.y == seg1.y) {
                ((SnakeSegment) segments.get(0)).setState(101015);
                collision = true;
                break;
            }
        }

        return collision;
    }
}
