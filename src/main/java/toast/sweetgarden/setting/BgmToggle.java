/*
 * Displays one settings icon and detects touches on it. Construction measures the "on" bitmap,
 * offsets the caller's origin by scaled design distances, and registers that rectangle as the sole
 * hit region. draw reads GlobalState.hasGiftFlag() on every frame to choose the "on" or "off"
 * bitmap, so what is shown tracks global state, not a field of this object. Hit testing in onTouch
 * and overlaps uses the same region list, keeping the touch area where the icon is painted.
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
 * @file      BgmToggle.java
 * @brief     A actor class for BgmToggle.
 *            Handles BgmToggle states and events.
 */

public class BgmToggle implements GameActor {
	/**
	 * Type code handed back by getType to identify this actor kind.
	 */
	private static final int TYPE = 1789030;

	/**
	 * Rectangular hit areas; one is added at construction, and getButtons returns this same list.
	 */
	private ArrayList regions = new ArrayList();
	/**
	 * Circular hit areas, empty after construction; the circle checks only matter if entries are
	 * added through getPanels.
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

	private int iconOn = R.drawable.icon_setting_bgm;
	private int iconOff = R.drawable.icon_setting_bgm_off;


	/**
	 * Turns a design-unit distance into pixels using the global horizontal factor; with scaleX
	 * 1.5, 19 becomes 28.5.
	 */
	public float scaleWidth(float val) {
		return (GlobalState.getGlobalInstance().scaleX * val);
	}

	public float scaleHeight(float val) {
		return (GlobalState.getGlobalInstance().scaleY * val);
	}

	/* Constructor */
	public BgmToggle (float x, float y) {
		// Sized from the unscaled "on" bitmap, so the hit box fits the "off" bitmap only if their
		// sizes match.
		width = BitmapManager.getInstance().getBitmapWidth(iconOn);
		height = BitmapManager.getInstance().getBitmapHeight(iconOn);
		// With origin (0, 0) and scale 1.5 on both axes, the icon's corner is (28.5, 22.5).
		posX = x + scaleWidth(19);
		posY = y + scaleHeight(15);
		visible = true;

		// The rectangle matches the drawn bitmap's area; baseX and baseY are passed as zero.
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
	 * Always false, so the actor is never reported finished.
	 */
	@Override
	public boolean isFinished() {
		return false;
	}

	/**
	 * Returns null, so callers must handle getting no bounds.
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
			if (GlobalState.getGlobalInstance().hasGiftFlag()) {
				// Each bitmap is drawn at the same corner without a paint object.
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
	 * Returns as soon as one rectangle meets gb or one circle meets gc, rectangles first.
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
	 * The action code plays no part, so every event type within a region counts as a hit.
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
		// pressed is reset before returning, so the next call starts clean and depends only on its
		// own point.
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

} // end BgmToggle

// end of file
