/*
 * Draws and hit-tests a caption-less shop button at scaled (570, 273) that is active only while
 * GlobalState.isRankMatch holds. draw tests isRankMatch with readCounterBoolean(false), while
 * onTouch and update test it with readCounterBoolean(true), so what is shown and what takes input
 * follow separate checks. Inside the check, a hotspot hit sets pressed, draw shows the pressed
 * bitmap, and update moves the hotspot by getSpeed() and clears pressed after a count of frames.
 * The cash, gold and silver buttons return early on the same readCounterBoolean(true) rank match
 * that this button requires.
 */
package toast.sweetgarden.shop;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

import weather.util.LogUtil;

public class ShopSetButton implements GameActor {

	public float scaleX(float pos) {
		return GlobalState.getGlobalInstance().scaleMulX * pos;
	}

	public float scaleY(float pos) {
		return GlobalState.getGlobalInstance().scaleMulY * pos;
	}

	private ArrayList rectangles = new ArrayList();
	private ArrayList hitShapes = new ArrayList();

	private float x;
	private float y;
	
	private float width = 0;
	private float height = 0;
	private int pressFrames = 0;
	private int pressCounter = 0;
	private boolean ready = false;
	private boolean touched = false;
	private boolean visible = false;
	private boolean pressed = false;

	private int normalImage = R.drawable.shop_set;
	private int pressedImage = R.drawable.shop_set_pressed;

	public ShopSetButton() {
		width = BitmapManager.getInstance().getBitmapWidth(normalImage);
		height = BitmapManager.getInstance().getBitmapHeight(normalImage);
		x = scaleX(570f);
		y = scaleY(273f);
		visible = true;
		addArea(x, y, x + width, y + height, 0f, 0f);
		setPressFrames(5);
		ready = true;
	}

	/**
	 * Adds a rectangular hotspot.
	 */
	public void addArea(float cx, float cy, float w, float h, float vx, float vy) {
		RectBoundary newRect = new RectBoundary(cx, cy, w, h, vx, vy);
		rectangles.add(newRect);
	}

	@Override
	public int getType() {
		return 3304040;
	}

	@Override
	public void draw(Canvas c, float ms) {
		if (!visible)
			return;
		// Outside a rank match for readCounterBoolean(false), nothing is drawn, although the
		// pressed state is left as it is.
		if (GlobalState.getGlobalInstance().isRankMatch(
				GlobalState.getGlobalInstance().readCounterBoolean(false))) {
			if (!pressed) {
				c.drawBitmap(BitmapManager.getInstance().getBitmap(normalImage, true), x + GlobalState.getGlobalInstance().getSpeed(), y, null);
			} else {
				c.drawBitmap(BitmapManager.getInstance().getBitmap(pressedImage, true), x
						+ GlobalState.getGlobalInstance().getSpeed()
						, y, null);
			}
		}
	}

	@Override
	public boolean onTouch(float eventX, float eventY, int action) {
		boolean inputHandled = false;
		// Outside a rank match, the hotspots are never tested and false is returned, so the event
		// stays available to other actors.
		if (GlobalState.getGlobalInstance().isRankMatch(
				GlobalState.getGlobalInstance().readCounterBoolean(true))){
			for (int sh = 0; sh < rectangles.size(); sh++) {
				// The action code is not examined, so any event type inside the rectangle counts
				// as a press.
				if (((RectBoundary) rectangles.get(sh)).containsPoint(eventX,eventY)) {
					touched = true;
				}
			}
			for (int sh = 0; sh < hitShapes.size(); sh++) {
				if (((CircleBoundary) hitShapes.get(sh)).containsPoint(eventX,eventY)) {
					touched = true;
				}
			}
			if (touched) {
				LogUtil.info("TSObject", this, " TOUCHED !!");
				touched = false;
				// pressCounter is left untouched, so a second tap during the countdown does not
				// extend the pressed image.
				pressed = true;
				inputHandled = true;
			}
		}
		return inputHandled;
	}
	
	@Override
	public boolean onKey(float keyCode) {
		return false;
	}

	@Override
	public int getId() {
		return 0;
	}

	@Override
	public ArrayList getButtons() {
		return rectangles;
	}

	@Override
	public ArrayList getPanels() {
		return hitShapes;
	}

	@Override
	public float[] getBounds() {
		return null;
	}

	@Override
	public boolean overlaps(RectBoundary b, CircleBoundary c) {
		for (int sh = 0; sh < rectangles.size(); sh++) {
			if (((RectBoundary) rectangles.get(sh)).intersects(b)) {
				return true;
			}
		}
		for (int sh = 0; sh < hitShapes.size(); sh++) {
			if (((CircleBoundary) hitShapes.get(sh)).intersects(c)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void reset() {
		
	}

	@Override
	public void setMode(int mode) {
		
	}

	@Override
	public void update(float ms) {
		// Outside a rank match, the hotspot stays where it was last placed and any running pressed
		// countdown pauses.
		if(GlobalState.getGlobalInstance().isRankMatch(GlobalState.getGlobalInstance().readCounterBoolean(true))){
			for (int r = 0; r < rectangles.size(); r++) {
				RectBoundary rect = (RectBoundary) rectangles.get(r);
				rect.moveX(x + GlobalState.getGlobalInstance().getSpeed());
			}	
			// Show the pressed image for 10 frames after a touch
			if(pressed){
				pressCounter++;
				// Example: pressed is set, and the tenth update inside a rank match brings
				// pressCounter to 10, clears pressed and resets the count.
				if(pressCounter >= 10){
					pressCounter = 0;
					pressed = false;
				}
			}
		}
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void onEnter() {
		
	}

	public void setPressFrames(int pressFrames) {
		this.pressFrames = pressFrames;
	}

	@Override
	public float getOffset() {
		return 0;
	}

}
