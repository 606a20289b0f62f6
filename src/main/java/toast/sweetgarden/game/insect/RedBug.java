/*
 * A red insect stays still until hit, then dashes a short way in a random direction, turning at
 * the side bounds. On death it plays a six-frame animation and reports itself finished. onKey
 * starts each dash and applies damage, and update moves the bug while the dash timer runs,
 * clearing started when the timer is spent. draw renders the current state and advances frames,
 * copying posX and posY into bounds each time.
 */
package toast.sweetgarden.game.insect;

import android.graphics.Canvas;
import android.graphics.RectF;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class RedBug implements GameActor {

	public static int[] moveFrames = { R.drawable.insect_bugred_move_1, R.drawable.insect_bugred_move_2,
			R.drawable.insect_bugred_move_3, R.drawable.insect_bugred_move_4, R.drawable.insect_bugred_move_5, R.drawable.insect_bugred_move_6,
			R.drawable.insect_bugred_move_7, R.drawable.insect_bugred_move_8 };
	public static int[] hitFrames = { R.drawable.insect_bugred_move_1, R.drawable.insect_bugred_move_3, R.drawable.insect_bugred_move_4,
			R.drawable.insect_bugred_move_5, R.drawable.insect_bugred_hit_1, R.drawable.insect_bugred_hit_2, R.drawable.insect_bugred_hit_2,
			R.drawable.insect_bugred_hit_3, R.drawable.insect_bugred_move_8 };
	public static int[] dieFrames = { R.drawable.insect_bugred_die_1, R.drawable.insect_bugred_die_2, R.drawable.insect_bugred_die_3,
			R.drawable.insect_bugred_die_4, R.drawable.insect_bugred_die_5, R.drawable.insect_bugred_die_6 };

	private int layer;
	private ArrayList bodies = new ArrayList();
	private ArrayList hitboxes = new ArrayList();
	private float turnTimer = 0;
	private float speed;
	private float posX;
	private float posY;
	private float width;
	private float height;
	private float frameIndex = 0;
	private boolean ready = false;
	private boolean touched = false;
	private boolean hurt = false;
	private boolean dying = false;
	private boolean removable = false;
	private boolean started = false;
	private int health = 0;
	private int points = 0;
	private float frameStep = .5f;
	// 4939001 walking left, 4939002 walking right, 4939005 dying
	private int state = 4939001;
	private int previousState = 0;
	private float leftBound;
	private float rightBound;
	private RectF bounds;

	public RedBug(float x, float y, float w, float h, int hp, float min, int dir) {
		health = hp;
		// Health is capped at 20 whatever hp is passed.
		if (health > 20) {
			health = 20;
		}
		// Scores 42 to 51: nextInt(10) gives 0..9, plus 42.
		points = GlobalState.getGlobalInstance().nextRandom().nextInt(10) + 42;
		// Speed starts at 0, so the bug does not move until onKey starts a dash.
		speed = 0;
		posX = x * GlobalState.getGlobalInstance().scaleMulX;
		posY = y * GlobalState.getGlobalInstance().scaleMulY;
		width = w * GlobalState.getGlobalInstance().scaleMulX;
		height = h * GlobalState.getGlobalInstance().scaleMulY;
		bounds = new RectF(posX, posY, posX + width, posY + height);
		if (dir == 1) {
			state = 4939001;
		} else {
			state = 4939002;
		}
		// Bounds are compared with the left edge posX. Subtracting width keeps the sprite's right
		// edge near 810 design units.
		leftBound = -10 * GlobalState.getGlobalInstance().scaleMulX;
		rightBound = 810 * GlobalState.getGlobalInstance().scaleMulX - width;
		// Circular hitbox centred on the sprite with radius (w/2 + h/2) / 3; for example, 40 by 40
		// gives 13.3.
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
	 * Shifts posX by dx, scaled when scale is true. It then moves bodies to the left edge and
	 * hitboxes to the horizontal centre.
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
	 * Offsets posY by dy, scaled when scale is true, and moves the hitboxes to the new vertical
	 * centre.
	 */
	public void moveY(float dy, boolean scale) {
		if (scale) {
			posY += dy * GlobalState.getGlobalInstance().scaleMulY;
		} else {
			posY += dy;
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
		// bounds is repositioned only here, so getOffset reports its bottom as of the last draw.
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
				// The hit animation steps one frame per draw over nine frames. When it wraps to 0,
				// hurt is cleared.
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
				// The right-facing state mirrors the same bitmaps about the sprite's vertical
				// centre line.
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
			// Die frames face the direction held when the killing hit landed.
			if (previousState == 4939001) {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(dieFrames[(int) frameIndex], true), null, bounds, null);
			} else {
				canvas.save();
				canvas.scale(-1, 1, bounds.left + (bounds.width() / 2), bounds.top + (bounds.hashCode() / 2));
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(dieFrames[(int) frameIndex], true), null, bounds, null);
				canvas.restore();
			}
			// The index grows 0.3 per draw. After about 20 draws it passes the six frames and the
			// bug is marked removable at once, with no fade.
			frameIndex += .3f;
			if ((int) frameIndex >= dieFrames.length) {
				frameIndex = 0;
				removable = true;
			}
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKey(float damage) {
		// A dash starts only when none is running, with a random speed of 3 to 23 design units
		// (moveX scales it) and a random direction. Damage is applied only here, so hits during a
		// dash just replay the hit animation.
		if (!started) {
			turnTimer = 0;
			started = true;
			speed = GlobalState.getGlobalInstance().nextRandom().nextFloat() * 20 + 3;
			if (GlobalState.getGlobalInstance().nextRandom().nextBoolean()) {
				state = 4939001;
			} else {
				state = 4939002;
			}
			health -= damage;
		}
		// A hit restarts the hit animation unless one is already playing.
		if (!hurt) {
			hurt = true;
			frameIndex = 0;
		}
		if (health <= 0) {
			if (!dying) {
				previousState = state;
				state = 4939005;
				dying = true;
				frameIndex = 0;
				// bounds grows 15 design units at the bottom while posY is lifted by the same
				// amount. draw moves bounds by its top-left corner and keeps its size, so the
				// bottom edge stays put and the die frames are drawn 15 units taller.
				bounds.bottom+=scaleY(15);
				moveY(-15, true);
			}
		}
		return false;
	}

	@Override
	public boolean onTouch(float tx, float ty, int p) {
		// Returns true when the point is inside any body or hitbox, and clears touched so it does
		// not carry over.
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
		// The first intersection found returns true: bodies are tested against button, hitboxes
		// against panel.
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
		return 9999030;
	}

	@Override
	public void update(float elapsed) {
		switch (state) {
		case 4939001:
			// Reaching the left bound flips the state to walking right, but this update still
			// moves left; the next one moves right.
			if (posX <= leftBound) {
				state = 4939002;
			}
			// A dash lasts while turnTimer is at most 1, adding 0.1 per update, so about eleven
			// updates. After that started is cleared so the next onKey can begin a new dash, and
			// the bug stays still until then.
			if (turnTimer <= 1) {
				turnTimer += .1f;
				moveX(-speed, true);
			} else {
				if (started) {
					started = false;
				}
			}
			break;
		case 4939002:
			if (posX >= rightBound) {
				state = 4939001;
			}
			if (turnTimer <= 1) {
				turnTimer += .1f;
				moveX(speed, true);
			} else {
				if (started) {
					started = false;
				}
			}
			break;
		// The dying state does not move.
		default:
			break;
		}
	}

	public void setLayer(int x) {
		layer = x;
	}

	public float scaleX(float x) {
		return x * GlobalState.getGlobalInstance().scaleMulX;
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
