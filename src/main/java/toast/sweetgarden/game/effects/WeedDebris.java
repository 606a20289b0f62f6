/*
 * Draws a falling piece of a weed, spawned by Weed each time its hit frame changes. The
 * constructor picks the variant's die bitmap, sets the fall range to the height of that variant's
 * ninth growth frame, and jitters the start position. update moves the piece down and sideways,
 * with a sideways drift that shrinks each call. It marks the piece finished after it has dropped
 * range below its start, and the owning Weed then removes it. This class adds no hit shapes, so
 * its touch and overlap tests find nothing unless a caller fills the lists.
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

public class WeedDebris implements GameActor {

	private ArrayList hitBoxes = new ArrayList();
	private ArrayList shapes = new ArrayList();
	private int depth, level = 0, frameId = 0;
	/**
	 * fallSpeed and drift call the scale helpers during field initialisation, so they read
	 * GlobalState when the piece is created. They start at scaled 10 and 5.
	 */
	private float x, y, width, height, fallSpeed = scaleHeight(10), drift = scaleWidth(5), range = 0, startY;
	private boolean initialized = false, hit = false, finished = false, leftward = false;

	public WeedDebris(float x, float y, int type) {
		super();
		
		// A random flag picks whether the piece drifts left or right.
		this.leftward = GlobalState.getGlobalInstance().nextRandom().nextBoolean();
		
		// A type that matches no case leaves frameId, size and range at 0. With a range of 0, the
		// first update finishes the piece.
		switch (type) {
		case 9887010: // Weed a
			frameId = R.drawable.weed_a_die;
			this.width = BitmapManager.getInstance().getBitmapWidth(frameId);
			this.height = BitmapManager.getInstance().getBitmapHeight(frameId);
			this.range = BitmapManager.getInstance().getBitmapHeight(R.drawable.weed_a_9);
			break;
		case 9887020: // Weed b
			frameId = R.drawable.weed_b_die;
			this.width = BitmapManager.getInstance().getBitmapWidth(frameId);
			this.height = BitmapManager.getInstance().getBitmapHeight(frameId);
			this.range = BitmapManager.getInstance().getBitmapHeight(R.drawable.weed_b_9);
			break;
		case 9887030: // Weed c
			frameId = R.drawable.weed_c_die;
			this.width = BitmapManager.getInstance().getBitmapWidth(frameId);
			this.height = BitmapManager.getInstance().getBitmapHeight(frameId);
			this.range = BitmapManager.getInstance().getBitmapHeight(R.drawable.weed_c_9);
			break;
		case 9887040: // Weed d
			frameId = R.drawable.weed_d_die;
			this.width = BitmapManager.getInstance().getBitmapWidth(frameId);
			this.height = BitmapManager.getInstance().getBitmapHeight(frameId);
			this.range = BitmapManager.getInstance().getBitmapHeight(R.drawable.weed_d_9);
			break;
		}

		// Each axis gets an offset in [−20, 20) scaled units around the spawn point.
		this.x = x +
				 (scaleWidth(-20 + (40 * GlobalState.getGlobalInstance().nextRandom().nextFloat())));
		this.y = y + 
				 (scaleHeight(-20 + (40 * GlobalState.getGlobalInstance().nextRandom().nextFloat())));
		// startY anchors the fall distance that update checks.
		this.startY = this.y;

		setDepth(5);
		initialized = false;
	}

	@Override
	public void onEnter() {

	}

	@Override
	public void setMode(int mode) {
		this.level = mode;
	}

	@Override
	public void draw(Canvas canvas, float elapsedMillis) {
		// Draws at the current position with no animation. Only update moves the piece.
		canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
				this.frameId, true), this.x, this.y, null);
	}

	@Override
	public boolean onKey(float elapsedMillis) {
		// Ignores key input and always returns false.
		return false;
	}

	@Override
	public boolean onTouch(float x, float y, int action) {
		for (int i = 0; i < this.hitBoxes.size(); i++) {
			if (((RectBoundary) this.hitBoxes.get(i)).containsPoint(x, y)) {
				this.hit = true;
			}
		}
		for (int i = 0; i < this.shapes.size(); i++) {
			if (((CircleBoundary) this.shapes.get(i)).containsPoint(x, y)) {
				this.hit = true;
			}
		}
		if (this.hit) {
			this.hit = false;
			return true;
		}
		return false;
	}

	@Override
	public boolean overlaps(RectBoundary collideRect, CircleBoundary collideShape) {
		for (int i = 0; i < this.hitBoxes.size(); i++) {
			if (((RectBoundary) this.hitBoxes.get(i)).intersects(collideRect)) {
				return true;
			}
		}
		for (int i = 0; i < this.shapes.size(); i++) {
			if (((CircleBoundary) this.shapes.get(i))
					.intersects(collideShape)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int getId() {
		return 0;
	}

	@Override
	public void update(float elapsedMillis) {
		// Each update multiplies fallSpeed by GlobalState's ratio. Drift decays by 0.8 (5, 4, 3.2,
		// 2.56 …), so the total sideways travel approaches 25 scaled units.
		fallSpeed = fallSpeed * GlobalState.getGlobalInstance().ratio;
		drift = drift * .8f;
		if (this.leftward) {
			this.x = this.x - drift;
		} else {
			this.x = this.x + drift;
		}
		this.y = this.y + fallSpeed;
		// The piece finishes once it has fallen range below startY, whether or not it has left the
		// screen.
		if (this.y >= this.startY + this.range) {
			finished = true;
		}
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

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
	public void reset() {

	}

	@Override
	public float getOffset() {
		return 0;
	}

	@Override
	public float[] getBounds() {
		// Returns null instead of bounds, so callers must not index into the result.
		return null;
	}
}
