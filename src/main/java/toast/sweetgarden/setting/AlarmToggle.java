/*
 * Draws one settings icon and reports taps on it. The constructor sizes a rectangle from the "on"
 * bitmap, places it at an offset from the given origin scaled by the global screen factors, and
 * registers it as the only hit region. Each frame, draw picks the "on" or "off" bitmap from
 * GlobalState.hasQuestFlag(), so the picture follows global state rather than any field here.
 * onTouch and overlaps test input against the same region list, so the drawn icon and its touch
 * area line up.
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
 * @file      AlarmToggle.java
 * @brief     A actor class for AlarmToggle.
 *            Handles AlarmToggle states and events.
 */

public class AlarmToggle implements GameActor {
	/**
	 * Fixed code returned by getType so callers can tell this actor apart from others.
	 */
	private static final int TYPE = 1789050;

	/**
	 * Rectangular hit areas; the constructor adds exactly one, and getButtons hands out this same
	 * list rather than a copy.
	 */
	private ArrayList regions = new ArrayList();
	/**
	 * Circular hit areas, empty after construction; the circle loops in overlaps and onTouch only
	 * matter if entries are added through the list getPanels returns.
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

	private int iconOn = R.drawable.icon_setting_alarm;
	private int iconOff = R.drawable.icon_setting_alarm_off;


	/**
	 * Converts a design-unit distance to screen pixels with the global horizontal factor; with
	 * scaleX 1.5, 202 becomes 303.
	 */
	public float scaleWidth(float val) {
		return (GlobalState.getGlobalInstance().scaleX * val);
	}

	public float scaleHeight(float val) {
		return (GlobalState.getGlobalInstance().scaleY * val);
	}

	/* Constructor */
	public AlarmToggle (float x, float y) {
		// The size comes from the "on" bitmap without scaling, so the hit box fits the "off" image
		// only if both bitmaps share this size.
		width = BitmapManager.getInstance().getBitmapWidth(iconOn);
		height = BitmapManager.getInstance().getBitmapHeight(iconOn);
		// With origin x = 100 and scaleX 1.5, the icon's left edge lands at 100 + 303 = 403.
		posX = x + scaleWidth(202);
		posY = y + scaleHeight(15);
		visible = true;

		// The hit rectangle covers exactly the bitmap drawn at posX, posY; baseX and baseY pass as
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
	 * Always false, so this actor is never reported as done.
	 */
	@Override
	public boolean isFinished() {
		return false;
	}

	/**
	 * Returns null, so callers asking for bounds must handle having no value.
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
			if (GlobalState.getGlobalInstance().hasQuestFlag()) {
				// Both bitmaps are drawn at the same top-left corner with no paint.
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
	 * Returns at the first hit; rectangles are tested against gb before circles against gc.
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
	 * The action value is ignored, so any touch event whose point falls inside a region counts.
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
		// pressed is cleared before returning, so each call reports only its own point and nothing
		// carries over to the next touch.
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

} // end AlarmToggle

// end of file
