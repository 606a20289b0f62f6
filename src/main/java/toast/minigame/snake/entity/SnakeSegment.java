/*
 * One cell of the snake, drawn each frame by SnakeController through applyEffect. The controller
 * writes x, y and rotation directly as the snake moves. state chooses the head's frame set and
 * matters only when isHead is set. applyEffect advances the frame counter, transforms the canvas
 * about the cell centre to match the facing, draws the head or body frame and then restores the
 * canvas. The other GameCallback methods return fixed values.
 */
package toast.minigame.snake.entity;

import java.util.ArrayList;

import toast.sweetgarden.R;
import ts.callback.GameCallback;
import ts.core.graphics.BitmapManager;
import ts.core.graphics.ScaledCanvas;

public class SnakeSegment implements GameCallback {
    public int x;
    public int y;
    private ArrayList extraListA = new ArrayList();
    private ArrayList extraListB = new ArrayList();
    public int rotation = 0;
    private boolean visible = true;
    private boolean useBodyA = true;
    private boolean isHead = false;
    /**
     * Head state, matched in applyEffect: 101010 normal, 101015 die frames, 101020 diamond, 101030
     * dizzy, 101040 speed up and 101050 speed down. Any other value draws no head.
     */
    public int state = 101010;
    private int[] headFrames = new int[]{R.drawable.snake_basic_normal_1, R.drawable.snake_basic_normal_2, R.drawable.snake_basic_normal_3, R.drawable.snake_basic_normal_4};
    private int[] dieFrames = new int[]{R.drawable.snake_die_1, R.drawable.snake_die_2, R.drawable.snake_die_3, R.drawable.snake_die_4};
    private int[] diamondFrames = new int[]{R.drawable.snake_basic_diamond_1, R.drawable.snake_basic_diamond_2, R.drawable.snake_basic_diamond_3, R.drawable.snake_basic_diamond_4};
    private int[] dizzyFrames = new int[]{R.drawable.snake_dizzy_1, R.drawable.snake_dizzy_2, R.drawable.snake_dizzy_3, R.drawable.snake_dizzy_4};
    private int[] speedUpFrames = new int[]{R.drawable.snake_speed_up_1, R.drawable.snake_speed_up_2, R.drawable.snake_speed_up_3, R.drawable.snake_speed_up_4};
    private int[] speedDownFrames = new int[]{R.drawable.snake_speed_down_1, R.drawable.snake_speed_down_2, R.drawable.snake_speed_down_3, R.drawable.snake_speed_down_4};
    /**
     * Body sets have three frames and every head set has four, so the frame index wraps at a
     * length that depends on isHead.
     */
    private int[] bodyAFrames = new int[]{R.drawable.snake_body_a_1, R.drawable.snake_body_a_2, R.drawable.snake_body_a_3};
    private int[] bodyBFrames = new int[]{R.drawable.snake_body_b_1, R.drawable.snake_body_b_2, R.drawable.snake_body_b_3};
    private int frameIndex = 0;
    private float frameTime = 0.0f;
    private float frameDuration = 0.1f;

    @Override
    public int getStage() {
        return 0;
    }

    @Override
    public void setSpeed(float speed) {

    }

    /**
     * Stores the state and restarts the animation at frame 0, so the new set begins at its first
     * image.
     */
    public void setState(int state) {
        this.state = state;
        switch (this.state) {
            default:
                this.state = state;
                frameIndex = 0;
        }
    }

    /**
     * Body segment with rotation 0, the value SnakeController uses for up.
     */
    public SnakeSegment(int x, int y, boolean useBodyA) {
        initialize(x, y, useBodyA, false, 0);
    }

    /**
     * Used by grow() so a new tail starts with the old tail's facing.
     */
    public SnakeSegment(int x, int y, boolean useBodyA, int rotation) {
        initialize(x, y, useBodyA, false, rotation);
    }

    public SnakeSegment(int x, int y, boolean useBodyA, boolean isHead) {
        initialize(x, y, useBodyA, isHead, 0);
    }

    public void initialize(int x, int y, boolean useBodyA, boolean isHead, int rotation) {
        this.isHead = isHead;
        this.useBodyA = useBodyA;
        this.x = x;
        this.y = y;
        this.rotation = rotation;
    }

    @Override
    public void applyEffect(ScaledCanvas g, float delta) {
        if (visible) {
            // At most one frame advance per call, keeping the remainder. With 0.1 s frames and a
            // delta of 0.25, frameTime becomes 0.05 and the frame index moves by one.
            frameTime += delta;
            if (frameTime > frameDuration) {
                frameTime = frameTime % frameDuration;
                frameIndex += 1;
                if (isHead) {
                    if (frameIndex >= headFrames.length) {
                        frameIndex = 0;
                    }
                } else {
                    if (frameIndex >= bodyAFrames.length) {
                        frameIndex = 0;
                    }
                }
            }


            // Rotation 3 uses the art untransformed. 0 turns it 90 degrees, 1 mirrors it
            // horizontally and 2 turns it 270 degrees, all about the cell centre. Each of these
            // four cases calls save, which the restore below pops.
            if (rotation == 0) {
                g.save();
                g.rotateAt(90.0f, this.x * SnakeGame.cellSize + (SnakeGame.cellSize / 2.0f), this.y * SnakeGame.cellSize + (SnakeGame.cellSize / 2.0f));
            } else if (rotation == 1) {
                g.save();
                g.scaleAt(-1.0f, 1.0f, this.x * SnakeGame.cellSize + (SnakeGame.cellSize / 2.0f), this.y * SnakeGame.cellSize + (SnakeGame.cellSize / 2.0f));
            } else if (rotation == 2) {
                g.save();
                g.rotateAt(270.0f, this.x * SnakeGame.cellSize + (SnakeGame.cellSize / 2.0f), this.y * SnakeGame.cellSize + (SnakeGame.cellSize / 2.0f));
            } else if (rotation == 3) {
                g.save();
            }

            // Head frames are drawn 10 px left of and 20 px above the cell corner, while body
            // frames sit on the corner itself.
            if (isHead) {
                switch (state) {
                    case 101010:
                        g.drawBitmap(BitmapManager.getInstance().getBitmap2(headFrames[frameIndex]),
                                this.x * SnakeGame.cellSize - 10.0f,
                                this.y * SnakeGame.cellSize - 20.0f, null);
                        break;
                    case 101015:
                        g.drawBitmap(BitmapManager.getInstance().getBitmap2(dieFrames[frameIndex]),
                                this.x * SnakeGame.cellSize - 10.0f,
                                this.y * SnakeGame.cellSize - 20.0f, null);
                        break;
                    case 101020:
                        g.drawBitmap(BitmapManager.getInstance().getBitmap2(diamondFrames[frameIndex]),
                                this.x * SnakeGame.cellSize - 10.0f,
                                this.y * SnakeGame.cellSize - 20.0f, null);
                        break;
                    case 101030:
                        g.drawBitmap(BitmapManager.getInstance().getBitmap2(dizzyFrames[frameIndex]),
                                this.x * SnakeGame.cellSize - 10.0f,
                                this.y * SnakeGame.cellSize - 20.0f, null);
                        break;
                    case 101040:
                        g.drawBitmap(BitmapManager.getInstance().getBitmap2(speedUpFrames[frameIndex]),
                                this.x * SnakeGame.cellSize - 10.0f,
                                this.y * SnakeGame.cellSize - 20.0f, null);
                        break;
                    case 101050:
                        g.drawBitmap(BitmapManager.getInstance().getBitmap2(speedDownFrames[frameIndex]),
                                this.x * SnakeGame.cellSize - 10.0f,
                                this.y * SnakeGame.cellSize - 20.0f, null);
                        break;
                }
            } else {
                // useBodyA is fixed at construction, and SnakeController alternates it between
                // neighbouring segments.
                if (useBodyA) {
                    g.drawBitmap(BitmapManager.getInstance().getBitmap2(bodyAFrames[frameIndex]),
                            this.x * SnakeGame.cellSize,
                            this.y * SnakeGame.cellSize, null);
                } else {
                    g.drawBitmap(BitmapManager.getInstance().getBitmap2(bodyBFrames[frameIndex]),
                            this.x * SnakeGame.cellSize,
                            this.y * SnakeGame.cellSize, null);
                }
            }

            // Removes the facing transform so it does not affect the next segment drawn.
            g.restore();
        }
    }

    @Override
    public boolean moveTo(float x, float y, int positionZ) {
        return false;
    }
}
