/*
 * Shows one settings icon and answers whether a touch hit it. Construction reads the "on" bitmap's
 * size, adds a scaled offset to the given origin, and records that rectangle as the single hit
 * region. draw chooses between the "on" and "off" bitmaps every frame by asking
 * GlobalState.hasMedalFlag(), so no toggle state is kept in the object itself. Touch and overlap
 * checks run over the same region list that is built in the constructor, keeping the visible icon
 * and its hit area in step.
 */
package toast.sweetgarden.setting;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

/**
 * @file      AnimationToggle.java
 * @brief     A actor class for AnimationToggle.
 *            Handles AnimationToggle states and events.
 */

public class AnimationToggle implements GameActor {
	/**
	 * Constant type code returned by getType to identify this kind of actor.
	 */
	private static final int TYPE = 1789043;

	/**
	 * Rectangle hit areas; exactly one is added in the constructor, and getButtons exposes this
	 * same list.
	 */
	private ArrayList regions = new ArrayList();
	/**
	 * Circle hit areas, empty after construction; they only affect overlaps and onTouch if
	 * something adds to the list getPanels returns.
	 */
	private ArrayList shapes = new ArrayList();

	private float posX = 0;
	private float posY = 0;
	private float width = 0;
	private float height = 0;
	private int depth = 0;
	private boolean initialized = false;

	private boolean pressed = false;

	private boolean visible = false;

	private int iconOn = R.drawable.icon_setting_animation;
	private int iconOff = R.drawable.icon_setting_animation_off;


	/**
	 * Multiplies a design-unit distance by the global horizontal scale; with scaleX 0.5, 82
	 * becomes 41.
	 */
	public float scaleWidth(float val) {
		return (GlobalState.getGlobalInstance().scaleX * val);
	}

	public float scaleHeight(float val) {
		return (GlobalState.getGlobalInstance().scaleY * val);
	}

	/* Constructor */
	public AnimationToggle (float x, float y) {
		// Width and height are taken unscaled from the "on" bitmap, so the touch box matches the
		// "off" image only when both have the same size.
		width = BitmapManager.getInstance().getBitmapWidth(iconOn);
		height = BitmapManager.getInstance().getBitmapHeight(iconOn);
		// With origin (0, 0) and scale 0.5 on both axes, the icon sits at (41, 40).
		posX = x + scaleWidth(82);
		posY = y + scaleHeight(80);
		visible = true;

		// The rectangle spans the bitmap exactly as drawn from posX, posY; both base values are
		// zero.
		this.addRegion(posX, posY, posX + width, posY + height, 0, 0);

		setDepth(5);
		initialized = true;
	}

	@Override
	public int getType() {
		return TYPE;
	}

	public void setDepth(int _depth) {
		depth = _depth;
	}

	@Override
	public void onEnter() {

	}

	@Override
	public void setMode(int mode) {

	}

	/**
	 * Always false, so the actor never reports itself finished.
	 */
	@Override
	public boolean isFinished() {
		return false;
	}

	/**
	 * Gives null, so any caller reading bounds must cope with a missing value.
	 */
	@Override
	public float[] getBounds() {
		return null;
	}

	@Override
	public ArrayList getButtons(){
		return regions;
	}

	@Override
	public ArrayList getPanels(){
		return shapes;
	}

	public void addRegion(float left, float top, float right, float bottom, float baseX, float baseY) {
		RectBoundary newBtn = new RectBoundary(left, top, right, bottom, baseX, baseY);
		regions.add(newBtn);
	}

	@Override
	public void reset() {

	}

	@Override
	public void draw(Canvas canvas, float elapsedTime) {
		if (visible) {
			// Show the "on" icon while the setting is enabled, otherwise the "off" icon
			if (GlobalState.getGlobalInstance().hasMedalFlag()) {
				// Either bitmap is drawn at the same top-left corner without a paint.
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(iconOn, true), posX, posY, null);
			} else {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(iconOff, true), posX, posY, null);
			}
		}
	}

	@Override
	public void update(float elapsedTime) {

	}

	@Override
	public boolean onKey(float handle) {
		return false;
	}

	/**
	 * Short-circuits on the first hit: rectangles are checked against gb first, then circles
	 * against gc.
	 */
	@Override
	public boolean overlaps(RectBoundary gb, CircleBoundary gc) {
		boolean result = false;
		for (int i = 0; i < regions.size(); i++) {
			RectBoundary selfBtn = (RectBoundary) regions.get(i);
			if (selfBtn.intersects(gb)) {
				result = true;
				return result;
			}
		}
		for (int i = 0; i < shapes.size(); i++) {
			CircleBoundary selfPanel = (CircleBoundary) shapes.get(i);
			if (selfPanel.intersects(gc)) {
				result = true;
				return result;
			}
		}
		return result;
	}

	/**
	 * The action argument is not used, so down, move and up events alike count as a hit when
	 * inside a region.
	 */
	@Override
	public boolean onTouch(float posX, float posY, int action) {
		boolean result = false;
		for (int i = 0; i < regions.size(); i++) {
			RectBoundary selfBtn = (RectBoundary) regions.get(i);
			if (selfBtn.containsPoint(posX, posY)) {
				pressed = true;
			}
		}
		for (int i = 0; i < shapes.size(); i++) {
			CircleBoundary selfPanel = (CircleBoundary) shapes.get(i);
			if (selfPanel.containsPoint(posX, posY)) {
				pressed = true;
			}
		}
		// Resetting pressed here makes each call depend only on its own coordinates.
		if(pressed) {

			result = true;
			pressed = false;
		}
		return result;
	}

	@Override
	public int getId() {
		return 0;
	}

	@Override
	public float getOffset() {
		return 0;
	}

} // end AnimationToggle

// end of file
