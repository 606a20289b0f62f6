/*
 * Creates a weed actor with a randomly chosen variant, a growth animation, a hit animation, a
 * score value and a random position outside one excluded rectangle. The constructor rolls the
 * variant, picks its frame arrays and timing, places the weed and adds one rectangle hit box. draw
 * plays the growth frames until they run out, then shows hitFrames indexed by frame, which onKey
 * derives from remaining health. Each change of hit frame adds a WeedDebris child that update
 * ticks and drops once finished. The rare variant regains health in update after it has grown.
 */
package toast.sweetgarden.game.effects;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class Weed implements GameActor {

	private ArrayList hitBoxes = new ArrayList();
	private ArrayList shapes = new ArrayList();
	/**
	 * remaining is the weed's health out of duration. Every variant branch in the constructor
	 * overwrites frame and frameStep.
	 */
	private float remaining = 0, duration = 0, frame = 9f, frameStep = 0;
	private ArrayList children = new ArrayList();
	/**
	 * kind starts as a roll in 0..999, and the constructor replaces it with a variant id.
	 */
	private int depth, lastFrame = 0, value = 0, level = 0, kind = GlobalState
			.getGlobalInstance().nextRandom().nextInt(1000);
	private boolean spawned = false, active = true, animating = false,
			frameChanged = false, finished = false, rare = false;
	private int[] frames, hitFrames;
	private float width, height, x, y;

	public Weed() {
		super();
		// Weed d is only picked rarely, and only once readSlotSeven() is above 3000
		if (kind <= 3 && GlobalState.getGlobalInstance().readSlotSeven() > 3000) {
			kind = 9887040; // Weed d
		} else {
			// Rolls 0–400 give c, 401–600 give b and 601–999 give a. A roll of 0–3 that fails the
			// slot check also falls through to c.
			if (kind <= 400) {
				kind = 9887030; // Weed c
			} else if (kind <= 600) {
				kind = 9887020; // Weed b
			} else {
				kind = 9887010; // Weed a
			}
		}

		switch (kind) {
		case 9887010: // Weed a
			frames = new int[] { R.drawable.weed_a_1, R.drawable.weed_a_2,
					R.drawable.weed_a_3, R.drawable.weed_a_4,
					R.drawable.weed_a_5, R.drawable.weed_a_6,
					R.drawable.weed_a_7, R.drawable.weed_a_8,
					R.drawable.weed_a_9, R.drawable.weed_a_10 };
			// The hit frames begin with the last growth frame, so hit frame 0 looks like the fully
			// grown weed. Weed a has 10 hit frames, b has 11, c has 7 and d has 10.
			hitFrames = new int[] { R.drawable.weed_a_10,
					R.drawable.weed_a_hit_1, R.drawable.weed_a_hit_2,
					R.drawable.weed_a_hit_3, R.drawable.weed_a_hit_4,
					R.drawable.weed_a_hit_5, R.drawable.weed_a_hit_6,
					R.drawable.weed_a_hit_7, R.drawable.weed_a_hit_8,
					R.drawable.weed_a_hit_9 };
			// The first growth frame's size sets the placement range and the hit box.
			this.width = BitmapManager.getInstance().getBitmapWidth(frames[0]);
			this.height = BitmapManager.getInstance()
					.getBitmapHeight(frames[0]);
			// With frameStep 0.2 each growth frame lasts 5 draw calls, so weed a's 10 frames take
			// 50 draws.
			duration = 10f;
			remaining = duration;
			frame = 0;
			frameStep = .2f;
			animating = true;
			// nextInt(8) + 17 gives a value from 17 to 24. The same pattern gives 27–34 for b and
			// 37–44 for c.
			this.value = GlobalState.getGlobalInstance().nextRandom()
					.nextInt(8) + 17;
			break;
		case 9887020: // Weed b
			frames = new int[] { R.drawable.weed_b_1, R.drawable.weed_b_2,
					R.drawable.weed_b_3, R.drawable.weed_b_4,
					R.drawable.weed_b_5, R.drawable.weed_b_6,
					R.drawable.weed_b_7, R.drawable.weed_b_8,
					R.drawable.weed_b_9, R.drawable.weed_b_10 };
			hitFrames = new int[] { R.drawable.weed_b_10,
					R.drawable.weed_b_hit_1, R.drawable.weed_b_hit_2,
					R.drawable.weed_b_hit_3, R.drawable.weed_b_hit_4,
					R.drawable.weed_b_hit_5, R.drawable.weed_b_hit_6,
					R.drawable.weed_b_hit_7, R.drawable.weed_b_hit_8,
					R.drawable.weed_b_hit_9, R.drawable.weed_b_hit_10 };
			this.width = BitmapManager.getInstance().getBitmapWidth(frames[0]);
			this.height = BitmapManager.getInstance()
					.getBitmapHeight(frames[0]);
			duration = 20f;
			remaining = duration;
			frame = 0;
			frameStep = .2f;
			animating = true;
			this.value = GlobalState.getGlobalInstance().nextRandom()
					.nextInt(8) + 27;
			break;
		case 9887030: // Weed c
			frames = new int[] { R.drawable.weed_c_1, R.drawable.weed_c_2,
					R.drawable.weed_c_3, R.drawable.weed_c_4,
					R.drawable.weed_c_5, R.drawable.weed_c_6,
					R.drawable.weed_c_7, R.drawable.weed_c_8,
					R.drawable.weed_c_9, R.drawable.weed_c_10 };
			hitFrames = new int[] { R.drawable.weed_c_10,
					R.drawable.weed_c_hit_1, R.drawable.weed_c_hit_2,
					R.drawable.weed_c_hit_3, R.drawable.weed_c_hit_4,
					R.drawable.weed_c_hit_5, R.drawable.weed_c_hit_6 };
			this.width = BitmapManager.getInstance().getBitmapWidth(frames[0]);
			this.height = BitmapManager.getInstance()
					.getBitmapHeight(frames[0]);
			duration = 30f;
			remaining = duration;
			frame = 0;
			frameStep = .2f;
			animating = true;
			this.value = GlobalState.getGlobalInstance().nextRandom()
					.nextInt(8) + 37;
			break;
		case 9887040: // Weed d
			rare = true;
			frames = new int[] { R.drawable.weed_d_1, R.drawable.weed_d_2,
					R.drawable.weed_d_3, R.drawable.weed_d_4,
					R.drawable.weed_d_5, R.drawable.weed_d_6,
					R.drawable.weed_d_7, R.drawable.weed_d_8,
					R.drawable.weed_d_9 };
			hitFrames = new int[] { R.drawable.weed_d_9,
					R.drawable.weed_d_hit_1, R.drawable.weed_d_hit_2,
					R.drawable.weed_d_hit_3, R.drawable.weed_d_hit_4,
					R.drawable.weed_d_hit_5, R.drawable.weed_d_hit_6,
					R.drawable.weed_d_hit_7, R.drawable.weed_d_hit_8,
					R.drawable.weed_d_hit_9 };
			this.width = BitmapManager.getInstance().getBitmapWidth(frames[0]);
			this.height = BitmapManager.getInstance()
					.getBitmapHeight(frames[0]);
			duration = 50f;
			remaining = duration;
			frame = 0;
			frameStep = .2f;
			animating = true;
			// A 2-in-100 roll gives a value from 3 to 19. Otherwise the value is 3 to 10.
			if (GlobalState.getGlobalInstance().nextRandom().nextInt(100) < 2) {
				this.value = GlobalState.getGlobalInstance().nextRandom()
						.nextInt(17) + 3;
			} else {
				this.value = GlobalState.getGlobalInstance().nextRandom()
						.nextInt(8) + 3;
			}
			break;
		}
		// x falls in [50, 750 − width) scaled units. The weed's bottom edge lands between scaled
		// 365 and 465, because y subtracts the height.
		x = scaleWidth(50)
				+ ((scaleWidth(700) - width) * GlobalState.getGlobalInstance()
						.nextRandom().nextFloat());
		y = scaleHeight(465) - height
				- scaleHeight(100)
				* GlobalState.getGlobalInstance().nextRandom().nextFloat();

		// Re-roll the position while it lies inside the excluded area
		while (x >= scaleWidth(295) && x <= scaleWidth(480) && y <= scaleHeight(380)) {
			x = scaleWidth(50)
					+ ((scaleWidth(700) - width) * GlobalState.getGlobalInstance()
							.nextRandom().nextFloat());
			y = scaleHeight(465) - height
					- scaleHeight(100)
					* GlobalState.getGlobalInstance().nextRandom().nextFloat();
		}

		// The hit box spans only the second quarter of the width and the full height. For a width
		// of 80 it covers x+20 to x+40.
		addHitBox(this.x + (width * .25f), y, this.x + (width * .5f), y
				+ height, 0, 0);
		setDepth(5);
		spawned = true;
	}

	public void addHitBox(float left, float top, float right, float bottom,
			float anchorX, float anchorY) {
		RectBoundary boundary = new RectBoundary(left, top, right, bottom,
				anchorX, anchorY);
		hitBoxes.add(boundary);
	}

	@Override
	public void draw(Canvas canvas, float elapsedMillis) {
		if (active) {
			if (animating) {
				frame = frame + frameStep;
			}
			// Once frame passes the last growth frame, frame resets to 0 and animating turns off
			// for good. From then on hitFrames is drawn.
			if (frame >= frames.length & animating) {
				frame = 0;
				lastFrame = 0;
				animating = false;
			}
			if (animating) {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
						frames[(int) frame], true), x, this.y, null);
			} else {
				// In hit mode the bitmap is shifted sideways by swayOffset, in unscaled pixels.
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
						hitFrames[(int) frame], true), x + swayOffset, this.y,
						null);
			}
			// onKey sets −2, and this draw shows the weed shifted left. The next draw shows it
			// shifted +2, then it returns to 0, which gives a short shake.
			if (swayOffset == -2) {
				swayOffset = 2;
			} else if (swayOffset == 2) {
				swayOffset = 0;
			}
			// Children are drawn after the weed, so debris appears in front of it. They are passed
			// an elapsed time of 0.
			for (int i = 0; i < children.size(); i++) {
				((GameActor) children.get(i)).draw(canvas, 0);
			}
		}
	}

	/**
	 * swayOffset is the horizontal shake offset, stepped −2 → 2 → 0 by draw.
	 */
	private float swayOffset;

	/**
	 * damage wears down remaining, and frame is derived from what is left. For weed a
	 * (duration 10, 10 hit frames), remaining 10 gives frame 0, remaining 5 gives frame 5, and
	 * remaining 0 gives frame 10, which wraps to 0 and sets finished.
	 */
	@Override
	public boolean onKey(float damage) {
		swayOffset = -2;
		remaining = remaining - damage;
		if (remaining <= 0) {
			finished = true;
		}
		frame = (hitFrames.length - (remaining / (duration / hitFrames.length)));
		// Debris spawns only when the integer frame changes. For weed a (10 health, 10 frames)
		// that means roughly one piece per point of damage.
		if (lastFrame != (int) frame) {
			lastFrame = (int) frame;
			if (((int) frame) >= hitFrames.length) {
				frame = 0;
			}
			frameChanged = true;
		}
		if (frameChanged) {
			children.add(new WeedDebris(x + (width / 2), y, kind));
			frameChanged = false;
		}
		// Always returns false, whatever the damage.
		return false;
	}
                  
	private boolean hitPending = false;

	@Override
	public boolean onTouch(float x, float y, int action) {
		// The point is tested against every rectangle and circle. hitPending is cleared before
		// returning true, so each call reports only its own point.
		for (int i = 0; i < this.hitBoxes.size(); i++) {
			if (((RectBoundary) this.hitBoxes.get(i)).containsPoint(x, y)) {
				hitPending = true;
			}
		}
		for (int i = 0; i < this.shapes.size(); i++) {
			if (((CircleBoundary) this.shapes.get(i)).containsPoint(x, y)) {
				hitPending = true;
			}
		}
		if (hitPending) {
			hitPending = false;
			return true;
		}
		return false;
	}

	@Override
	public boolean overlaps(RectBoundary collideRect, CircleBoundary collideShape) {
		// Returns true on the first rectangle that meets collideRect or the first circle that
		// meets collideShape.
		for (int i = 0; i < hitBoxes.size(); i++) {
			if (((RectBoundary) this.hitBoxes.get(i)).intersects(collideRect)) {
				return true;
			}
		}
		for (int i = 0; i < shapes.size(); i++) {
			if (((CircleBoundary) this.shapes.get(i))
					.intersects(collideShape)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int getId() {
		// Returns the variant id, such as 9887010, not the original roll.
		return kind;
	}

	@Override
	public void update(float elapsedMillis) {
		// Children are ticked with 0 elapsed time. The i-- after a removal keeps the index on the
		// element that shifted into that slot.
		for (int i = 0; i < this.children.size(); i++) {
			((GameActor) this.children.get(i)).update(0);
			if (((GameActor) this.children.get(i)).isFinished()) {
				this.children.remove(i--);
			}
		}
		// After growing, the rare weed regains 0.21 health per update, capped at duration, and
		// frame follows it back down. With duration 50 and 10 hit frames, one frame is 5 health,
		// so it takes about 24 updates to regain one frame.
		if (rare && !animating) {
			if (remaining < duration) {
				remaining = remaining + .21f;
			}
			if (remaining >= duration) {
				remaining = duration;
			}
			frame = hitFrames.length
					- (remaining / (duration / hitFrames.length));
		}
	}

	@Override
	public void setMode(int mode) {
		this.level = mode;
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

	/**
	 * Multiplies a design length by GlobalState's horizontal scale factor. scaleHeight does the
	 * same with the vertical factor.
	 */
	public float scaleWidth(float value) {
		return ((GlobalState.getGlobalInstance().scaleMulX) * value);
	}

	public float scaleHeight(float value) {
		return ((GlobalState.getGlobalInstance().scaleMulY) * value);
	}

	@Override
	public int getType() {
		return 0;
	}

	@Override
	public ArrayList getButtons() {
		// Returns the live hit box list, not a copy, so callers share it with this weed.
		return this.hitBoxes;
	}

	@Override
	public ArrayList getPanels() {
		return this.shapes;
	}

	@Override
	public boolean isFinished() {
		return finished;
	}

	@Override
	public void onEnter() {

	}

	@Override
	public float[] getBounds() {
		float[] bounds = new float[4];
		// The array holds the centre x, centre y, score value, and 1 for weed d or 0 for the other
		// variants.
		bounds[0] = this.x + (this.width / 2);
		bounds[1] = this.y + (this.height / 2);
		bounds[2] = this.value;
		if (kind == 9887040) {
			bounds[3] = 1;
		} else {
			bounds[3] = 0;
		}
		return bounds;
	}

	@Override
	public void reset() {

	}

	@Override
	public float getOffset() {
		// Returns the weed's bottom edge, y + height.
		return this.y + height;
	}
}
