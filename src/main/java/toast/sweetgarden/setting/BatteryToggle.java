/*
 * Renders a single settings icon and reports touches on it. The constructor takes the "on"
 * bitmap's dimensions, offsets the given origin by scaled design distances, and stores one
 * rectangle as the hit region. Every frame, draw asks GlobalState.hasPlanterFlag() to decide
 * between the "on" and "off" bitmaps, so the icon mirrors global state and the object holds no
 * on/off value. overlaps and onTouch both walk the region list built at construction, so input is
 * tested against the area where the icon is drawn.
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
 * @file      BatteryToggle.java
 * @brief     A actor class for BatteryToggle.
 *            Handles BatteryToggle states and events.
 */

public class BatteryToggle implements GameActor {
	/**
	 * Type code returned by getType so callers can distinguish this actor.
	 */
	private static final int TYPE = 1789042;

	/**
	 * Rectangle hit areas; the constructor puts one in, and getButtons returns this list itself,
	 * not a copy.
	 */
	private ArrayList regions = new ArrayList();
	/**
	 * Circle hit areas, empty from construction; the loops over them only find anything if entries
	 * are added via getPanels.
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

	private int iconOn = R.drawable.icon_setting_battery;
	private int iconOff = R.drawable.icon_setting_battery_off;


	/**
	 * Scales a design-unit distance by the global horizontal factor; with scaleX 2, 19 becomes 38.
	 */
	public float scaleWidth(float val) {
		return (GlobalState.getGlobalInstance().scaleX * val);
	}

	public float scaleHeight(float val) {
		return (GlobalState.getGlobalInstance().scaleY * val);
	}

	/* Constructor */
	public BatteryToggle (float x, float y) {
		// The unscaled size of the "on" bitmap sets the hit box, which fits the "off" bitmap only
		// if the two match in size.
		width = BitmapManager.getInstance().getBitmapWidth(iconOn);
		height = BitmapManager.getInstance().getBitmapHeight(iconOn);
		// With origin (10, 20) and scale 2 on both axes, the icon's corner is (10 + 38, 20 + 160)
		// = (48, 180).
		posX = x + scaleWidth(19);
		posY = y + scaleHeight(80);
		visible = true;

		// The hit rectangle covers the drawn bitmap exactly; base offsets are zero.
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
	 * Always false, so the actor is never treated as finished.
	 */
	@Override
	public boolean isFinished() {
		return false;
	}

	/**
	 * Returns null, so bounds consumers must handle the absent value.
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
			if (GlobalState.getGlobalInstance().hasPlanterFlag()) {
				// Both bitmaps share the same top-left corner and are drawn with no paint.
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
	 * Returns on the first intersection, testing rectangles against gb before circles against gc.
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
	 * action is ignored, so any event type inside a region is reported as a hit.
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
		// Clearing pressed before returning means no hit state carries over between calls.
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

} // end BatteryToggle

// end of file
