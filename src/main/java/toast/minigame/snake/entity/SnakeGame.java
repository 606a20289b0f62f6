/*
 * Runs one snake board of 19 columns by 9 rows that holds the snake and five candies, with one
 * instance of each candy kind at a time. update moves the snake and compares the head cell with
 * each candy. A matched candy changes the snake and the shared counters, and then a fresh candy of
 * that kind is placed. Each spawn method rebuilds the occupied grid from the snake segments and
 * the candies already present, then probes from a random cell until it finds a free one. The score
 * comes from two static EncryptedCounter timers that every instance shares, and reset zeroes them
 * and the static speed.
 */
package toast.minigame.snake.entity;

import java.lang.reflect.Array;

import toast.sweetgarden.R;

import app.audio.SoundManager;
import ts.core.Screen;
import ts.core.graphics.ScaledCanvas;
import weather.util.RandomPool;
import ts.util.secure.EncryptedCounter;

public class SnakeGame {
    /**
     * 4 * 5 - 1 gives 19 columns, and rows is 19 / 2 = 9 by integer division, so the board has 171
     * cells. These are static, so changing them affects every board and the size of the occupied
     * array for instances made afterwards.
     */
    public static int columns = 4 * 5 - 1;
    public static int rows = columns / 2;
    /**
     * 640 / 16 gives cells 40 units wide.
     */
    public static float cellSize = 640f / 16f;
    /**
     * This is static, so it outlives any one instance. reset sets it back to 0.4, and update
     * multiplies it by 0.925 after every fifth jewel, so 0.4 becomes 0.37.
     */
    public static float speed = 0.4f;
    /**
     * All three counters are static, so separate SnakeGame instances read, add to and reset the
     * same values.
     */
    private static EncryptedCounter effectTimer = new EncryptedCounter(0);
    private static EncryptedCounter scoreTimer = new EncryptedCounter(0);
    private static EncryptedCounter bonusTimer = new EncryptedCounter(0);

    private DiamondCandy jewel;
    private SpeedUpCandy fasterItem;
    private SpeedDownCandy slowerItem;
    private ToxicCandy bonusItem;
    private DizzyCandy confuseItem;
    /**
     * The array is one larger than the board on each axis, but rebuildOccupied only clears the
     * first columns by rows cells.
     */
    public boolean[][] occupied = (boolean[][]) Array.newInstance(boolean.class, new int[] {columns + 1, rows + 1});
    /**
     * Counts the jewels eaten since the last speed step and goes back to 0 at 5.
     */
    private int jewelsEaten = 0;
    private SnakeController snake = new SnakeController();

    public SnakeGame() {
        // reset spawns every candy, so the candy fields are non-null before draw or update
        // dereferences them.
        reset();
    }

    public static int getTimerTicks() {
        return (int) bonusTimer.getValue();
    }

    public static long getEffectTime() {
        return effectTimer.getValue();
    }

    public static void updateScore() {
        // The score is bonus plus 0.3 times effect / 275, cast to long. For example, bonus 1 and
        // effect 1000 give 1 + 0.3 * (1000 / 275); with whole-number reads that is 1 + 0.9, which
        // stores 1.
        scoreTimer.verifyAndStore(
            (long)(bonusTimer.readValue() + 0.3f * (effectTimer.readValue() / 275)));
    }

    public static long getScore() {
        // The score is recomputed before it is read, so it reflects the latest timer values.
        updateScore();
        return scoreTimer.readValue();
    }

    private void rebuildOccupied() {
        // The board is cleared before marking, so cells the snake has left and cells of eaten
        // candies no longer count as taken.
        for (int i = 0; i < columns; i++) {
            for (int j = 0; j < rows; j++) {
                occupied[i][j] = false;
            }
        }

        int index = 0;

        for (int count = snake.segments.size(); index < count; ++index) {
            SnakeSegment segment = (SnakeSegment) snake.segments.get(index);
            occupied[segment.x][segment.y] = true;
        }

        // Candy fields are null only before the first reset has spawned them, and these checks let
        // those first spawns run.
        if (jewel != null) {
            occupied[jewel.x][jewel.y] = true;
        }

        if (fasterItem != null) {
            occupied[fasterItem.x][fasterItem.y] = true;
        }

        if (slowerItem != null) {
            occupied[slowerItem.x][slowerItem.y] = true;
        }

        if (bonusItem != null) {
            occupied[bonusItem.x][bonusItem.y] = true;
        }

        if (confuseItem != null) {
            occupied[confuseItem.x][confuseItem.y] = true;
        }
    }

    public void reset() {
        jewelsEaten = 0;
        speed = 0.4f;
        // The snake is reset before spawning so that each spawn sees the new body. Each spawn
        // rebuilds occupancy, so later candies avoid the cells of earlier ones.
        snake.reset();
        effectTimer.verifyAndStore(0);
        scoreTimer.verifyAndStore(0);
        bonusTimer.verifyAndStore(0);
        spawnJewel();
        spawnFasterItem();
        spawnSlowerItem();
        spawnBonusItem();
        spawnConfuseItem();
    }

    public void draw(ScaledCanvas canvas, float delta) {
        confuseItem.draw(canvas, delta);
        bonusItem.draw(canvas, delta);
        slowerItem.draw(canvas, delta);
        fasterItem.draw(canvas, delta);
        jewel.draw(canvas, delta);
        // The snake is drawn after all the candies.
        snake.draw(canvas, delta);
    }

    public void update(Screen screen, float delta) {
        // Moving first means the candy checks below compare against the head's new cell.
        snake.update(delta);

        if (snake.collidesWithSelf()) {
                // Self-collision switches the screen mode but does not return, so the candy checks
                // still run in this frame.
                screen.setMode(11220010);
        }

        confuseItem.update(delta);
        bonusItem.update(delta);
        slowerItem.update(delta);
        fasterItem.update(delta);
        jewel.update(delta);
        // Segment 0 is used as the head for every candy check.
        SnakeSegment head = (SnakeSegment) snake.segments.get(0);

        // Jewel eaten.
        if (head.x == jewel.x && head.y == jewel.y) {
            SoundManager.getInstance().playSfx(R.raw.snake_jewel);
            effectTimer.add(1000);
            bonusTimer.add(1);
            snake.grow();
            ++jewelsEaten;

            // Every fifth jewel lowers speed by 7.5% and restarts the count.
            if (jewelsEaten == 5) {
                jewelsEaten = 0;
                speed *= 0.925f;
            }

            // 171 cells minus the five candies gives 166. At that length the snake plus the
            // candies cover all 171 cells, so the mode switches and no jewel is spawned.
            if (snake.segments.size() == columns * rows - 5) {
            	screen.setMode(11220010);
                return;
            }

            // The respawn comes after grow, so rebuildOccupied includes the new segment.
            spawnJewel();
        }

        // Faster item eaten.
        if (head.x == fasterItem.x && head.y == fasterItem.y) {
            SoundManager.getInstance().playSfx(R.raw.snake_faster);
            effectTimer.add(75);
            snake.boostSpeed();

            if (snake.segments.size() == columns * rows - 5) {
            	screen.setMode(11220010);
                return;
            }

            spawnFasterItem();
        }

        // Slower item eaten.
        if (head.x == slowerItem.x && head.y == slowerItem.y) {
            SoundManager.getInstance().playSfx(R.raw.snake_slower);
            effectTimer.adjust(10, 0);
            snake.slowDown();

            if (snake.segments.size() == columns * rows - 5) {
            	screen.setMode(11220010);
                return;
            }

            spawnSlowerItem();
        }

        // Bonus item eaten.
        if (head.x == bonusItem.x && head.y == bonusItem.y) {
			// This candy ends the run: the snake dies and the mode switches. No replacement is
			// spawned, unlike the other candies.
			effectTimer.adjust(3000, 0);
			snake.die();

			screen.setMode(11220010);

			if (snake.segments.size() == columns * rows - 5) {
				screen.setMode(11220010);
				return;
			}
        }

        // Confused item eaten.
        if (head.x == confuseItem.x && head.y == confuseItem.y) {
            SoundManager.getInstance().playSfx(R.raw.snake_confuse);
            effectTimer.add(225);
            snake.becomeDizzy();

            if (snake.segments.size() == columns * rows - 5) {
            	screen.setMode(11220010);
                return;
            }

            spawnConfuseItem();
        }
    }

    public void steerUp() {
        snake.faceLeft();
    }

    public void steerDown() {
        snake.faceUp();
    }

    public void steerLeft() {
        snake.faceRight();
    }

    public void steerRight() {
        snake.faceDown();
    }

    public void spawnJewel() {
        rebuildOccupied();
        int column = RandomPool.getInstance().nextInt2(columns);
        int row = RandomPool.getInstance().nextInt2(rows);

        // The probe scans right along the row, moves to the start of the next row, and wraps from
        // the last cell back to (0, 0). For example, a taken start at (18, 3) moves on to (0, 4).
        // The loop ends only when it reaches a free cell.
        while(occupied[column][row]) {
            ++column;

            if (column >= columns) {
                ++row;

                if (row >= rows) {
                    column = 0;
                    row = 0;
                } else {
                    column = 0;
                }
            }
        }

        jewel = new DiamondCandy(column, row);
    }

    public void spawnFasterItem() {
        rebuildOccupied();
        int column = RandomPool.getInstance().nextInt2(columns);
        int row = RandomPool.getInstance().nextInt2(rows);

        while(occupied[column][row]) {
            ++column;

            if (column >= columns) {
                ++row;

                if (row >= rows) {
                    column = 0;
                    row = 0;
                } else {
                    column = 0;
                }
            }
        }

        fasterItem = new SpeedUpCandy(column, row);
    }

    public void spawnSlowerItem() {
        rebuildOccupied();
        int column = RandomPool.getInstance().nextInt2(columns);
        int row = RandomPool.getInstance().nextInt2(rows);

        while(occupied[column][row]) {
            ++column;

            if (column >= columns) {
                ++row;

                if (row >= rows) {
                    column = 0;
                    row = 0;
                } else {
                    column = 0;
                }
            }
        }

        slowerItem = new SpeedDownCandy(column, row);
    }

    public void spawnConfuseItem() {
        rebuildOccupied();
        int column = RandomPool.getInstance().nextInt2(columns);
        int row = RandomPool.getInstance().nextInt2(rows);

        while(occupied[column][row]) {
            ++column;

            if (column >= columns) {
                ++row;

                if (row >= rows) {
                    column = 0;
                    row = 0;
                } else {
                    column = 0;
                }
            }
        }

        confuseItem = new DizzyCandy(column, row);
    }

    public void spawnBonusItem() {
        rebuildOccupied();
        int column = RandomPool.getInstance().nextInt2(columns);
        int row = RandomPool.getInstance().nextInt2(rows);

        while(occupied[column][row]) {
            ++column;

            if (column >= columns) {
                ++row;

                if (row >= rows) {
                    column = 0;
                    row = 0;
                } else {
                    column = 0;
                }
            }
        }

        bonusItem = new ToxicCandy(column, row);

    }
}
