/*
 * A gray insect walks back and forth across a band of rows and takes damage through onKey. Once
 * its health runs out it falls, bounces and fades, then reports itself finished. update moves it
 * along x, and on passing a side bound it turns and picks a new random speed and row. draw renders
 * the frame for the current state and advances the animation; in the dying state it also drives
 * the fall, so the death sequence only progresses while draw is called. moveX and moveY copy posX
 * and posY into the hitboxes, and draw copies them into bounds.
 */
package toast.sweetgarden.game.insect;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.BounceInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class GrayBug implements GameActor {

	/**
	 * Frame tables are indexed by the truncated frameIndex. Walking advances half a frame per
	 * draw, so the eight move frames take 16 draws per cycle.
	 */
	public static int[] moveFrames = { R.drawable.insect_buggray_move_1, R.drawable.insect_buggray_move_2,
			R.drawable.insect_buggray_move_3, R.drawable.insect_buggray_move_4, R.drawable.insect_buggray_move_5, R.drawable.insect_buggray_move_6,
			R.drawable.insect_buggray_move_7, R.drawable.insect_buggray_move_8 };
	/**
	 * The hit table is stepped one whole frame per draw, so its nine frames last nine draws.
	 */
	public static int[] hitFrames = { R.drawable.insect_buggray_die_2, R.drawable.insect_buggray_hit_1, R.drawable.insect_buggray_move_3,
			R.drawable.insect_buggray_move_4, R.drawable.insect_buggray_move_5, R.drawable.insect_buggray_die_2, R.drawable.insect_buggray_hit_1,
			R.drawable.insect_buggray_move_8, R.drawable.insect_buggray_move_8 };
	public static int[] dieFrames = { R.drawable.insect_buggray_die_1, R.drawable.insect_buggray_die_2, R.drawable.insect_buggray_die_1,
			R.drawable.insect_buggray_die_2, R.drawable.insect_buggray_die_1, R.drawable.insect_buggray_die_2 };

	private int layer;
	private ArrayList bodies = new ArrayList();
	private ArrayList hitboxes = new ArrayList();
	private float speed;
	private float posX;
	private float posY;
	private float width;
	private float height;
	/**
	 * Fractional position in the current frame table. It is reset to 0 when a table wraps, when
	 * update turns the bug and when onKey starts a hit or death animation.
	 */
	private float frameIndex = 0;
	private boolean ready = false;
	private boolean touched = false;
	private boolean hurt = false;
	private boolean dying = false;
	private boolean removable = false;
	private boolean rising = false;
	private boolean faded = false;
	private int health = 0;
	private int points = 0;
	private float frameStep = .5f;
	// 4939001 walking left, 4939002 walking right, 4939005 dying
	private int state = 4939001;
	private int previousState = 0;
	/**
	 * Side bounds in pixels; passing one reverses the walk in update.
	 */
	private float leftBound = -200 * GlobalState.getGlobalInstance().scaleMulX;
	private float rightBound = 900 * GlobalState.getGlobalInstance().scaleMulX;
	private RectF bounds;
	private BounceInterpolator bounce = new BounceInterpolator();
	private Paint paint = new Paint();
	private int alpha = 255;
	/**
	 * Death-fall state. fallSpeed is multiplied by the global ratio each draw until landing, then
	 * savedY, fallDistance and bounceTime drive the bounce.
	 */
	private float fallDistance = 0;
	private float savedY;
	private float bounceTime = 0;
	private float fallSpeed = scaleY(10);

	public GrayBug(float x, float y, float w, float h, int hp, float min, int dir) {
		paint.setAlpha(alpha);
		health = hp;
		// Scores 21 to 25: nextInt(5) gives 0..4, plus 21.
		points = GlobalState.getGlobalInstance().nextRandom().nextInt(5) + 20 + 1;
		// Speed in design units per update, in [3, 13); moveX scales it to pixels.
		speed = 3 + GlobalState.getGlobalInstance().nextRandom().nextFloat() * 10;
		posX = x * GlobalState.getGlobalInstance().scaleMulX;
		posY = y * GlobalState.getGlobalInstance().scaleMulY;
		width = w * GlobalState.getGlobalInstance().scaleMulX;
		height = h * GlobalState.getGlobalInstance().scaleMulY;
		bounds = new RectF(posX, posY, posX + width, posY + height);
		// dir 1 starts it walking left; any other value walks right.
		if (dir == 1) {
			state = 4939001;
		} else {
			state = 4939002;
		}
		// One circular hitbox centred on the sprite, with a radius of a third of the mean
		// half-size. For example, a 60 by 60 sprite gets (30 + 30) / 3 = 20.
		this.addHitbox((width / 2) + posX, (height / 2) + posY, ((width / 2) + (height / 2)) / 3, 0, 0);
		this.setLayer(3);
		ready = false;
	}

	@Override
	public void onEnter() {

	}

	public void addHitbox(float x, float y, float r, float bx, float by) {
		CircleBoundary circle = new CircleBoundary(x, y, r, bx, by);
		hitboxes.add(circle);
	}

	/**
	 * Shifts posX by dx, scaled to pixels when scale is true. It then passes the new left edge to
	 * each body and the horizontal centre to each hitbox, so touch and overlap tests follow the
	 * sprite.
	 */
	public void moveX(float dx, boolean scale) {
		if (scale) {
			posX += dx * GlobalState.getGlobalInstance().scaleMulX;
		} else {
			posX += dx;
		}
		for (int i = 0; i < bodies.size(); i++) {
			RectBoundary button = (RectBoundary) bodies.get(i);
			button.moveX(posX);
		}
		for (int i = 0; i < hitboxes.size(); i++) {
			CircleBoundary panel = (CircleBoundary) hitboxes.get(i);
			panel.moveX(posX + (width / 2));
		}
	}

	/**
	 * This sets posY to dy rather than adding it, so callers pass an absolute row; hitboxes get
	 * the new vertical centre.
	 */
	public void moveY(float dy, boolean scale) {
		if (scale) {
			posY = dy * GlobalState.getGlobalInstance().scaleMulY;
		} else {
			posY = dy;
		}
		for (int i = 0; i < bodies.size(); i++) {
			RectBoundary button = (RectBoundary) bodies.get(i);
			button.moveY(posY);
		}
		for (int i = 0; i < hitboxes.size(); i++) {
			CircleBoundary panel = (CircleBoundary) hitboxes.get(i);
			panel.moveY(posY + (height / 2));
		}
	}

	@Override
	public void setMode(int mode) {

	}

	@Override
	public void draw(Canvas canvas, float elapsed) {
		// bounds follows posX and posY only here, so getOffset reports the position as of the last
		// draw.
		bounds.offsetTo(posX, posY);
		switch (state) {
		case 4939001:
			if (!hurt) {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(moveFrames[(int) frameIndex], true), null, bounds, null);
				frameIndex += frameStep;
				if ((int) frameIndex >= moveFrames.length) {
					frameIndex = 0;
				}
			} else {
				// When the hit animation wraps to 0, hurt is cleared and the walking frames
				// resume.
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(hitFrames[(int) frameIndex], true), null, bounds, null);
				frameIndex++;
				if ((int) frameIndex >= hitFrames.length) {
					frameIndex = 0;
				}
				if (frameIndex == 0) {
					hurt = false;
				}
			}
			break;
		case 4939002:
			if (!hurt) {
				canvas.save();
				// Right-walking frames reuse the same bitmaps, mirrored between save and restore
				// about the vertical line through the sprite's centre.
				canvas.scale(-1, 1, bounds.left + (bounds.width() / 2), bounds.top + (bounds.hashCode() / 2));
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(moveFrames[(int) frameIndex], true), null, bounds, null);
				canvas.restore();
				frameIndex += frameStep;
				if ((int) frameIndex >= moveFrames.length) {
					frameIndex = 0;
				}
			} else {
				canvas.save();
				canvas.scale(-1, 1, bounds.left + (bounds.width() / 2), bounds.top + (bounds.hashCode() / 2));
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(hitFrames[(int) frameIndex], true), null, bounds, null);
				canvas.restore();
				frameIndex++;
				if ((int) frameIndex >= hitFrames.length) {
					frameIndex = 0;
				}
				if (frameIndex == 0) {
					hurt = false;
				}
			}
			break;
		case 4939005:
			// The bug falls until its bottom edge reaches 430 design units, with fallSpeed
			// compounding by the global ratio each draw.
			if (posY < scaleY(430) - height && !rising) {
				fallSpeed *= GlobalState.getGlobalInstance().ratio;
				posY += fallSpeed;
			} else {
				// On landing the bug is lifted 30 design units and then eased back down by
				// BounceInterpolator as bounceTime grows from 0 to 1. At t = 0 posY is savedY, and
				// at t = 1 it is savedY + 30, the landing row. Meanwhile alpha drops by 10 per
				// draw.
				if (!rising) {
					rising = true;
					savedY = posY - scaleY(30);
					fallDistance = scaleY(30);
				} else if (rising && !faded) {
					alpha -= 10;
					paint.setAlpha(alpha);
					posY = savedY + (fallDistance * bounce.getInterpolation(bounceTime));
					if (bounceTime >= 1) {
						faded = true;
					} else {
						bounceTime += GlobalState.getGlobalInstance().gravity;
					}
				}
			}
			// Die frames face the direction the bug was walking when it died.
			if (previousState == 4939001) {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(dieFrames[(int) frameIndex], true), null, bounds, paint);
			} else {
				canvas.save();
				canvas.scale(-1, 1, bounds.left + (bounds.width() / 2), bounds.top + (bounds.hashCode() / 2));
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(dieFrames[(int) frameIndex], true), null, bounds, paint);
				canvas.restore();
			}
			frameIndex += .3f;
			if ((int) frameIndex >= dieFrames.length) {
				frameIndex = 0;
			}
			// Removal waits until the bounce has finished and the six die frames (0.3 per draw,
			// about 20 draws a pass) wrap back to 0.
			if (frameIndex == 0 && faded) {
				removable = true;
			}
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKey(float damage) {
		// health is an int, so the compound subtraction truncates the float result.
		health -= damage;
		// Every hit adds 0.5 to speed, and a hit that starts a new hit animation adds 7 more.
		// update replaces speed with a fresh random value at the next turn.
		speed += .5f;
		if (!hurt) {
			speed += 7;
			hurt = true;
			frameIndex = 0;
		}
		if (health <= 0) {
			// dying keeps later hits from restarting the death, and previousState keeps the facing
			// for the die frames.
			if (!dying) {
				previousState = state;
				state = 4939005;
				dying = true;
				frameIndex = 0;
			}
		}
		return false;
	}

	@Override
	public boolean onTouch(float tx, float ty, int p) {
		// Returns true when the point lies inside any body or hitbox. touched is cleared before
		// returning, so nothing carries over to the next call.
		boolean click = false;
		for (int i = 0; i < bodies.size(); i++) {
			RectBoundary button = (RectBoundary) bodies.get(i);
			if (button.containsPoint(tx, ty)) {
				touched = true;
			}
		}
		for (int i = 0; i < hitboxes.size(); i++) {
			CircleBoundary zone = (CircleBoundary) hitboxes.get(i);
			if (zone.containsPoint(tx, ty)) {
				touched = true;
			}
		}
		if (touched) {
			touched = false;
			click = true;
		}
		return click;
	}

	@Override
	public boolean overlaps(RectBoundary button, CircleBoundary panel) {
		// Rect bodies are tested only against button, and circle hitboxes only against panel.
		for (int i = 0; i < bodies.size(); i++) {
			RectBoundary boundary = (RectBoundary) bodies.get(i);
			if (boundary.intersects(button)) {
				return true;
			}
		}
		for (int i = 0; i < hitboxes.size(); i++) {
			CircleBoundary zone = (CircleBoundary) hitboxes.get(i);
			if (zone.intersects(panel)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int getId() {
		return 9999020;
	}

	@Override
	public void update(float elapsed) {
		switch (state) {
		case 4939001:
			// At the left bound the bug turns right, gets a new speed in [3, 13) and jumps to a
			// random row: 112 to 291 design units for playerRank 0, otherwise 82 to 261.
			if (posX <= leftBound) {
				frameIndex = 0;
				state = 4939002;
				speed = GlobalState.getGlobalInstance().nextRandom().nextFloat() * 10 + 3;
				if (GlobalState.getGlobalInstance().playerRank == 0) {
					moveY(112 + GlobalState.getGlobalInstance().nextRandom().nextInt(180), true);
				} else {
					moveY(82 + GlobalState.getGlobalInstance().nextRandom().nextInt(180), true);
				}
			}
			// The bug still moves left on the update that turns it, so it ends just past the bound
			// before heading back.
			moveX(-speed, true);
			break;
		case 4939002:
			if (posX >= rightBound) {
				frameIndex = 0;
				state = 4939001;
				speed = GlobalState.getGlobalInstance().nextRandom().nextFloat() * 10 + 3;
				if (GlobalState.getGlobalInstance().playerRank == 0) {
					moveY(112 + GlobalState.getGlobalInstance().nextRandom().nextInt(180), true);
				} else {
					moveY(82 + GlobalState.getGlobalInstance().nextRandom().nextInt(180), true);
				}
			}
			moveX(speed, true);
			break;
		// The dying state adds no movement here; draw handles the fall.
		default:
			break;
		}
	}

	public void setLayer(int x) {
		layer = x;
	}

	@Override
	public int getType() {
		return 0;
	}

	public float scaleY(float y) {
		return y * GlobalState.getGlobalInstance().scaleMulY;
	}

	@Override
	public ArrayList getButtons() {
		return bodies;
	}

	@Override
	public ArrayList getPanels() {
		return hitboxes;
	}

	@Override
	public boolean isFinished() {
		return removable;
	}

	@Override
	public float[] getBounds() {
		// Returns centre x, centre y, the score value, then 0.
		return new float[] { posX + width / 2, posY + height / 2, points, 0 };
	}

	@Override
	public void reset() {

	}

	@Override
	public float getOffset() {
		return bounds.bottom;
	}
}
