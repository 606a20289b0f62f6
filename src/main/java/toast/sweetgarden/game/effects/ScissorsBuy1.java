/*
 * Slides a single bitmap vertically between a start height that depends on player rank and a rest
 * height taken from the constructor, fading it as it moves, and reports touches on one enlarged
 * rectangular hit box. A caller picks the animation with setMode: 921010 slides in and 921030
 * slides out. Each update call then advances progress by a fixed global step and eases y through a
 * DecelerateInterpolator. When progress reaches 1, update sets the state to 0. The hit box moves
 * only when a slide starts and ends, not on every frame, and draw paints the bitmap at x, y with
 * the shared Paint while visible is set.
 */
package toast.sweetgarden.game.effects;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

/**
 * Slides the first scissors "buy" bitmap in or out while fading it.
 */
public class ScissorsBuy1 implements GameActor {

	private ArrayList hitBoxes = new ArrayList();

	private ArrayList childObjects = new ArrayList();

	private float x;

	private float y;

	private float baseY;

	/**
	 * Rest position reached at the end of a slide-in and the starting point of a slide-out; fixed
	 * at the scaled constructor y.
	 */
	private float targetY = 0;

	/**
	 * Position picked by player rank in the constructor; the slide-in begins here and the
	 * slide-out moves toward it.
	 */
	private float startY = 0;

	/**
	 * Signed distance of the running slide; 0 means no slide is in progress, which update uses to
	 * spot the first call of a new animation.
	 */
	private float travel = 0;

	private int layer;

	private boolean ready = false;

	private boolean touched = false;

	private boolean fadingIn = false;

	private boolean fadingOut = false;

	private boolean visible = true;

	private DecelerateInterpolator interpolator = new DecelerateInterpolator();

	private Paint paint = new Paint();

	private int alpha = 0;

	/**
	 * Set by setMode; update acts only on 921010 and 921030, so the initial 921040 and the
	 * finished value 0 leave the bitmap where it is.
	 */
	private int state = 921040;

	/**
	 * Normalised slide time from 0 up to at least 1, advanced by a fixed step on each update call
	 * rather than by dTime.
	 */
	private float progress = 0;

	private int imageId = R.drawable.scissors_buy_1;

	private float imageWidth;

	private float imageHeight;

	public ScissorsBuy1(float x, float y) {
		paint.setAlpha(alpha);
		imageWidth = BitmapManager.getInstance().getBitmapWidth(imageId);
		imageHeight = BitmapManager.getInstance().getBitmapHeight(imageId);

		this.x = scaleX(x);
		baseY = scaleY(y);
		this.y = baseY;
		targetY = this.y;

		// Rank 1 starts the slide from 59 unscaled units; every other rank starts from 133.
		if (GlobalState.getGlobalInstance().getPlayerRank() == 1) {
			startY = scaleY(59);
		} else
			startY = scaleY(133);

		// The box covers the bitmap plus 100 unscaled pixels to the right and scaleY(16) below,
		// and is built at the rest position before any setY call.
		addHitBox(this.x, this.y, this.x + imageWidth + 100, this.y + imageHeight + scaleY(16),
				0, -scaleY(8));

		setLayer(5);

		ready = true;
	}

	@Override
	public void onEnter() {
		// Scales -100, so the bitmap and its hit box sit above the top edge until a slide-in runs.
		setY(-100, true);
	}

	@Override
	public int getId() {
		return 30019002;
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
		state = var;
	}

	@Override
	public float getOffset() {
		return 0;
	}

	@Override
	public void reset() {
	}

	@Override
	public void update(float dTime) {

		switch (state) {
		// slide in and fade in
		case 921010:
			// Starts a fresh slide-in when none is running or when a slide-out is cut short; the
			// non-short-circuit | gives the same result as || here.
			if (travel == 0 | fadingOut) {
				alpha = 0;
				fadingIn = true;
				fadingOut = false;
				visible = true;
				progress = 0;
				travel = targetY - startY;
				setY(startY, false);
			}
			// Alpha rises by 10 per call, independent of progress; the completion branch then sets
			// it to exactly 255.
			alpha = alpha + 10;
			paint.setAlpha(alpha);
			// Example at scale 1 with startY 59 and targetY 200: travel is 141, and at progress
			// 0.5 the interpolator gives 1 - (1 - 0.5) squared = 0.75, so y = 59 + 105.75 =
			// 164.75. Only the drawn y changes here; the hit box stays where setY last put it.
			y = startY + (travel * interpolator.getInterpolation(progress));

			// The check comes after y is computed, so the last eased position is drawn once before
			// y and the hit box snap to targetY.
			if (progress >= 1) {
				alpha = 255;
				paint.setAlpha(alpha);
				fadingIn = false;
				visible = true;
				travel = 0;
				progress = 0;
				this.state = 0;
				setY(targetY, false);
			} else
				progress = progress + GlobalState.getGlobalInstance().gravityConstant;
			break;
		// slide out and fade out
		case 921030:
			// Starts a fresh slide-out when none is running or when a slide-in is cut short.
			if (travel == 0 | fadingIn) {
				alpha = 255;
				fadingIn = false;
				fadingOut = true;
				visible = true;
				progress = 0;
				travel = startY - targetY;
				// Parks the hit box at 1000 for the whole slide-out; the y assignment below
				// overrides only the drawn position.
				setY(1000, false);
			}
			alpha = alpha - 10;
			paint.setAlpha(alpha);
			y = targetY + (travel * interpolator.getInterpolation(progress));

			if (progress >= 1) {
				alpha = 0;
				paint.setAlpha(alpha);
				fadingOut = false;
				// Ends hidden, so draw skips the bitmap while the hit box stays parked at 1000.
				visible = false;
				travel = 0;
				progress = 0;
				this.state = 0;
				setY(1000, false);
			} else
				progress = progress + GlobalState.getGlobalInstance().gravityConstant;
			break;
		}
	}

	@Override
	public void draw(Canvas c, float dTime) {
		if (visible) {
			c.drawBitmap(BitmapManager.getInstance().getBitmap(imageId, true), x, y,
					paint);
		}
	}

	@Override
	public boolean onKey(float key) {
		return false;
	}

	@Override
	public boolean onTouch(float x, float y, int id) {
		boolean hit = false;

		// no touches while sliding out
		if (state == 921030)
			return hit;

		// Any rectangle or circle containing the point sets touched, and touched is cleared before
		// returning, so each call reports only its own point.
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
		// Returns at the first intersection, checking rectangles before circles.
		for (int i = 0; i < hitBoxes.size(); i++)
			if (((RectBoundary) hitBoxes.get(i)).intersects(r))
				return true;
		for (int i = 0; i < childObjects.size(); i++)
			if (((CircleBoundary) childObjects.get(i)).intersects(c))
				return true;
		return hit;
	}

	/**
	 * With useScale the argument is multiplied by scaleMulY; otherwise it is taken as screen
	 * pixels. Every hit box moves to the new y, and every circle moves to the bitmap's vertical
	 * centre.
	 */
	public void setY(float y, boolean useScale) {
		if (useScale) {
			this.y = GlobalState.getGlobalInstance().scaleMulY * y;
		} else
			this.y = y;
		for (int i = 0; i < hitBoxes.size(); i++)
			((RectBoundary) hitBoxes.get(i)).moveY(this.y);
		for (int i = 0; i < childObjects.size(); i++)
			((CircleBoundary) childObjects.get(i)).moveY(this.y + imageHeight / 2);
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

	public float scaleX(float x) {
		return (GlobalState.getGlobalInstance().scaleMulX * x);
	}

	public float scaleY(float y) {
		return (GlobalState.getGlobalInstance().scaleMulY * y);
	}

}
