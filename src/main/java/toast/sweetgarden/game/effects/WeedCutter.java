/*
 * Plays a four-frame scissors cut at a requested point using one of ten patterns. The ten patterns
 * are built from three bitmap sets, some shown mirrored. startCut chooses the pattern, its
 * mirroring and an offset that decides which edge or corner of the bitmap meets the point, moves
 * all ten hit boxes there and sets cutting. It does nothing while a cut is running or when
 * readCountK is not positive. The animation advances in draw, not update: each draw shows one
 * frame, and frame 1 adds a random cut sound and a vibration. After the last frame, draw parks
 * everything at -1000 and clears cutting. getCurrentHitBox hands out the box for the active
 * pattern.
 */
package toast.sweetgarden.game.effects;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.audio.SoundManager;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import weather.util.LogUtil;

/**
 * Draws the weed cutting scissors animation and plays a random cutting sound on its second
 * frame. Keeps one hit box per cut pattern; the hit boxes are parked off screen while idle.
 */
public class WeedCutter implements GameActor {

	private ArrayList hitBoxes = new ArrayList();

	private ArrayList childObjects = new ArrayList();

	private float x;

	private float y;

	private float width;

	private float height;

	/**
	 * Size of each pattern's first frame, indexed by pattern 0 to 9; it feeds the hit boxes, the
	 * mirror pivots and the offsets.
	 */
	private float[] widths = new float[10];

	private float[] heights = new float[10];

	/**
	 * Pixel shift from the requested point to the bitmap's top-left, set per pattern by startCut.
	 */
	private int offsetX = 0;

	private int offsetY = 0;

	/**
	 * Seven sounds; draw picks one with nextInt(7), which yields indices 0 to 6.
	 */
	private int[] cutSounds = { R.raw.scissors_cut_1, R.raw.scissors_cut_2, R.raw.scissors_cut_3,
			R.raw.scissors_cut_4, R.raw.scissors_cut_5, R.raw.scissors_cut_6, R.raw.scissors_cut_7 };

	/**
	 * Ten patterns of four frame drawables each; rows 3 to 9 share the arrays of rows 0 to 2, so
	 * editing a shared row changes every pattern that uses it.
	 */
	private int[][] frames = new int[10][4];

	private int layer;

	private int pattern = 0;

	/**
	 * Index of the next frame to draw, advanced by 1 per draw call while cutting.
	 */
	private float frame = 0;

	private int type = 0;

	private boolean ready = false;

	private boolean touched = false;

	/**
	 * Set by startCut and cleared after the last frame; new cuts are refused while it is set.
	 */
	private boolean cutting = false;

	private boolean flipX = false;

	private boolean flipY = false;

	/**
	 * Fills patterns 3 to 9 from the three base sets, then measures each pattern from the first
	 * frame of its set only.
	 */
	public WeedCutter() {
		frames[0] = new int[] { R.drawable.weed_scissors_edge_a1, R.drawable.weed_scissors_edge_a2,
				R.drawable.weed_scissors_edge_a3, R.drawable.weed_scissors_edge_a4 };
		frames[1] = new int[] { R.drawable.weed_scissors_edge_b1, R.drawable.weed_scissors_edge_b2,
				R.drawable.weed_scissors_edge_b3, R.drawable.weed_scissors_edge_b4 };
		frames[2] = new int[] { R.drawable.weed_scissors_edge_c1, R.drawable.weed_scissors_edge_c2,
				R.drawable.weed_scissors_edge_c3, R.drawable.weed_scissors_edge_c4 };
		frames[3] = frames[1];
		frames[4] = frames[0];
		frames[5] = frames[0];
		frames[6] = frames[1];
		frames[7] = frames[2];
		frames[8] = frames[1];
		frames[9] = frames[0];
		widths[0] = (float) BitmapManager.getInstance().getBitmapWidth(frames[0][0]);
		heights[0] = (float) BitmapManager.getInstance().getBitmapHeight(frames[0][0]);
		widths[1] = (float) BitmapManager.getInstance().getBitmapWidth(frames[1][0]);
		heights[1] = (float) BitmapManager.getInstance().getBitmapHeight(frames[1][0]);
		widths[2] = (float) BitmapManager.getInstance().getBitmapWidth(frames[2][0]);
		heights[2] = (float) BitmapManager.getInstance().getBitmapHeight(frames[2][0]);
		widths[3] = (float) BitmapManager.getInstance().getBitmapWidth(frames[1][0]);
		heights[3] = (float) BitmapManager.getInstance().getBitmapHeight(frames[1][0]);
		widths[4] = (float) BitmapManager.getInstance().getBitmapWidth(frames[0][0]);
		heights[4] = (float) BitmapManager.getInstance().getBitmapHeight(frames[0][0]);
		widths[5] = (float) BitmapManager.getInstance().getBitmapWidth(frames[0][0]);
		heights[5] = (float) BitmapManager.getInstance().getBitmapHeight(frames[0][0]);
		widths[6] = (float) BitmapManager.getInstance().getBitmapWidth(frames[1][0]);
		heights[6] = (float) BitmapManager.getInstance().getBitmapHeight(frames[1][0]);
		widths[7] = (float) BitmapManager.getInstance().getBitmapWidth(frames[2][0]);
		heights[7] = (float) BitmapManager.getInstance().getBitmapHeight(frames[2][0]);
		widths[8] = (float) BitmapManager.getInstance().getBitmapWidth(frames[1][0]);
		heights[8] = (float) BitmapManager.getInstance().getBitmapHeight(frames[1][0]);
		widths[9] = (float) BitmapManager.getInstance().getBitmapWidth(frames[0][0]);
		heights[9] = (float) BitmapManager.getInstance().getBitmapHeight(frames[0][0]);
		// Starting at -1000 keeps every hit box far off screen until startCut moves them.
		x = -1000;
		y = -1000;
		// One box per pattern, added in pattern order, so getCurrentHitBox can index them by
		// pattern; all share the same top-left.
		addHitBox(x, y, x + widths[0], y + heights[0], 0, 0);
		addHitBox(x, y, x + widths[1], y + heights[1], 0, 0);
		addHitBox(x, y, x + widths[2], y + heights[2], 0, 0);
		addHitBox(x, y, x + widths[3], y + heights[3], 0, 0);
		addHitBox(x, y, x + widths[4], y + heights[4], 0, 0);

		addHitBox(x, y, x + widths[5], y + heights[5], 0, 0);
		addHitBox(x, y, x + widths[6], y + heights[6], 0, 0);
		addHitBox(x, y, x + widths[7], y + heights[7], 0, 0);
		addHitBox(x, y, x + widths[8], y + heights[8], 0, 0);
		addHitBox(x, y, x + widths[9], y + heights[9], 0, 0);

		setLayer(5);
		ready = true;
	}

	@Override
	public void onEnter() {
	}

	@Override
	public int getId() {
		return 0;
	}

	@Override
	public ArrayList getPanels() {
		return childObjects;
	}

	@Override
	public ArrayList getButtons() {
		return hitBoxes;
	}

	@Override
	public int getType() {
		return 0;
	}

	@Override
	public void setMode(int var) {
		type = var;
	}

	@Override
	public float getOffset() {
		return 0;
	}

	@Override
	public void reset() {
	}

	/**
	 * Stays empty because the cut animation is driven from draw.
	 */
	@Override
	public void update(float dTime) {
	}

	@Override
	public void draw(Canvas c, float dTime) {
		// Each draw call shows one frame and then advances, so a cut lasts four draw calls
		// whatever dTime is.
		if (cutting) {
			// Sound and a 30 vibration fire once per cut, on the second frame.
			if ((int) frame == 1) {
				SoundManager.getInstance().playSfx(
						cutSounds[GlobalState.getGlobalInstance().nextRandom().nextInt(7)]);
				SoundManager.getInstance().vibrateIfEnabled(30);
				LogUtil.info("TSObject", this, "Play Cutting Sound");
			}

			if (!flipX && !flipY) {
				c.drawBitmap(BitmapManager.getInstance().getBitmap(frames[pattern][(int) frame],
						true), x, y, null);
			} else if (!flipX && flipY) {
				// save and restore keep the mirror local to this bitmap; scaling by -1 around the
				// centre of the pattern's bitmap flips it in place within the same rectangle.
				c.save();
				c.scale(1, -1, this.x + this.widths[this.pattern] / 2,
						this.y + this.heights[this.pattern] / 2);
				c.drawBitmap(BitmapManager.getInstance().getBitmap(frames[pattern][(int) frame],
						true), x, y, null);
				c.restore();
			} else if (flipX && !flipY) {
				// Horizontal mirror about the same centre, so the flipped bitmap covers the
				// rectangle at x, y.
				c.save();
				c.scale(-1, 1, this.x + this.widths[this.pattern] / 2,
						this.y + this.heights[this.pattern] / 2);
				c.drawBitmap(BitmapManager.getInstance().getBitmap(frames[pattern][(int) frame],
						true), x, y, null);
				c.restore();
			} else if (flipX && flipY) {
				c.save();
				c.scale(-1, -1, this.x + this.widths[this.pattern] / 2,
						this.y + this.heights[this.pattern] / 2);
				c.drawBitmap(BitmapManager.getInstance().getBitmap(frames[pattern][(int) frame],
						true), x, y, null);
				c.restore();
			}
			// Example: after frame 3 is drawn, frame becomes 4, which reaches the four-entry
			// length, so the cutter returns to frame 0, parks at -1000 and stops cutting.
			frame = frame + 1;
			if ((int) frame >= frames[0].length) {
				frame = 0;
				setX(-1000, false);
				setY(-1000, false);
				cutting = false;
			}
		}
	}

	@Override
	public boolean onKey(float key) {
		return false;
	}

	@Override
	public boolean onTouch(float x, float y, int id) {
		boolean hit = false;
		// Tests every pattern's box; all ten share one position, so a hit on any of them counts.
		// touched is cleared before returning.
		for (int i = 0; i < hitBoxes.size(); i++)
			if (((RectBoundary) hitBoxes.get(i)).containsPoint(x, y)) {
				touched = true;
			}
		for (int i = 0; i < childObjects.size(); i++)
			if (((CircleBoundary) childObjects.get(i)).containsPoint(x, y)) {
				touched = true;
			}
		if (touched) {
			touched = false;
			hit = true;
		}
		return hit;
	}

	public void addHitBox(float x1, float y1, float x2, float y2, float rX, float rY) {
		RectBoundary r = new RectBoundary(x1, y1, x2, y2, rX, rY);
		hitBoxes.add(r);
	}

	@Override
	public boolean overlaps(RectBoundary r, CircleBoundary c) {
		boolean hit = false;
		// Returns at the first intersection, rectangles first, then circles.
		for (int i = 0; i < hitBoxes.size(); i++)
			if (((RectBoundary) hitBoxes.get(i)).intersects(r))
				return true;
		for (int i = 0; i < childObjects.size(); i++)
			if (((CircleBoundary) childObjects.get(i)).intersects(c))
				return true;
		return hit;
	}

	/**
	 * Moves every hit box, not only the current pattern's, to the new left edge; circles go to the
	 * horizontal centre, using the width that startCut chose.
	 */
	public void setX(float x, boolean useScale) {
		if (useScale) {
			// With useScale set, x is in unscaled units. Without it, x is already in screen pixels.
			this.x = GlobalState.getGlobalInstance().scaleMulX * x;
		} else
			this.x = x;
		for (int i = 0; i < hitBoxes.size(); i++)
			((RectBoundary) hitBoxes.get(i)).moveX(this.x);
		for (int i = 0; i < childObjects.size(); i++)
			((CircleBoundary) childObjects.get(i)).moveX(this.x + this.width / 2);
	}

	/**
	 * Same as setX for the vertical axis, with circles centred using the height chosen by
	 * startCut.
	 */
	public void setY(float y, boolean useScale) {
		if (useScale) {
			this.y = GlobalState.getGlobalInstance().scaleMulY * y;
		} else
			this.y = y;
		for (int i = 0; i < hitBoxes.size(); i++)
			((RectBoundary) hitBoxes.get(i)).moveY(this.y);
		for (int i = 0; i < childObjects.size(); i++)
			((CircleBoundary) childObjects.get(i)).moveY(this.y + this.height / 2);
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public float[] getBounds() {
		return null;
	}

	public void setLayer(int val) {
		layer = val;
	}

	/**
	 * Box for the pattern last passed to startCut, or pattern 0 before any cut.
	 */
	public RectBoundary getCurrentHitBox() {
		return (RectBoundary) hitBoxes.get(this.pattern);
	}

	public float getScale() {
		return 1.5f;
	}

	/**
	 * pattern must be 0 to 9, since widths is indexed before the switch and other values throw
	 * ArrayIndexOutOfBoundsException. x and y are screen pixels, and the per-pattern offsets
	 * decide which part of the bitmap lands on them.
	 */
	public void startCut(int pattern, float x, float y) {
		// Non-short-circuit: the counter is read even while a cut is running.
		if (!cutting & GlobalState.getGlobalInstance().readCountK() > 0) {
			this.pattern = pattern;
			this.width = widths[this.pattern];
			this.height = heights[this.pattern];
			// Patterns 0 and 1 put the top-left on the point and pattern 2 the left middle. flipY
			// raises the bitmap by its height so its bottom meets the point, and flipX shifts it
			// left by its width so its right edge does. Example: pattern 8 with a 120 by 80 bitmap
			// at (400, 300) puts the top-left at (280, 220).
			switch (pattern) {
			case 0:
				flipX = false;
				flipY = false;
				offsetX = 0;
				offsetY = 0;
				break;
			case 1:
				flipX = false;
				flipY = false;
				offsetX = 0;
				offsetY = 0;
				break;
			case 2:
				flipX = false;
				flipY = false;
				offsetX = 0;
				// The int cast truncates, so a height of 81 gives an offset of -40.
				offsetY = -(int) (heights[2] / 2);
				break;
			case 3:
				flipX = false;
				flipY = true;
				offsetX = 0;
				offsetY = -(int) heights[3];
				break;
			case 4:
				flipX = false;
				flipY = true;
				offsetX = 0;
				offsetY = -(int) heights[4];
				break;
			case 5:
				flipX = true;
				flipY = false;
				offsetX = -(int) widths[5];
				offsetY = 0;
				break;
			case 6:
				flipX = true;
				flipY = false;
				offsetX = -(int) widths[6];
				offsetY = 0;
				break;
			case 7:
				flipX = true;
				flipY = false;
				offsetX = -(int) widths[7];
				offsetY = -(int) (heights[7] / 2);
				break;
			case 8:
				flipX = true;
				flipY = true;
				offsetX = -(int) widths[8];
				offsetY = -(int) heights[8];
				break;
			case 9:
				flipX = true;
				flipY = true;
				offsetX = -(int) widths[9];
				offsetY = -(int) heights[9];
				break;
			default:
				break;
			}
			cutting = true;
			frame = 0;
			// All ten hit boxes move to the offset point in pixels, matching where draw will place
			// the bitmap.
			setX(offsetX + x, false);
			setY(offsetY + y, false);
			// Called once with 380 for each accepted cut; refused calls skip it.
			GlobalState.getGlobalInstance().useScissors(380);
		}
	}
}
