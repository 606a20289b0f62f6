/*
 * Draws and hit-tests a shop buy button captioned with the number from
 * GlobalState.readCounterG2(false); while that number is zero or below, the button is hidden and
 * ignores input. The constructor places one rectangular hotspot, sized from the normal bitmap, at
 * scaled (570, 273). Each frame, update slides the hotspot by getSpeed(), and draw applies the
 * same shift to the bitmap and the number. onTouch sets pressed on a hit, draw swaps in the
 * pressed bitmap, and update clears it after a count of frames. The field initializers read
 * GlobalState, so it must be set up before construction.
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

public class ShopGoldButton implements GameActor {

	public float scaleX(float pos) {
		return GlobalState.getGlobalInstance().scaleMulX * pos;
	}

	public float scaleY(float pos) {
		return GlobalState.getGlobalInstance().scaleMulY * pos;
	}

	private ArrayList rectangles = new ArrayList();
	private ArrayList hitShapes = new ArrayList();

	/** Spacing from the upper left corner for the menu text. */
	private float textOffsetX = scaleX(50f);
	/**
	 * The number's baseline lies one caption text height plus 7 scaled units below the top edge,
	 * and textOffsetX lies to the right of the shifted bitmap.
	 */
	private float textOffsetY = GlobalState.getGlobalInstance().captionPaint.getTextSize() + scaleY(7f);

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

	private int normalImage = R.drawable.shop_buy_gold;
	private int pressedImage = R.drawable.shop_buy_gold_pressed;

	public ShopGoldButton() {
		width = BitmapManager.getInstance().getBitmapWidth(normalImage);
		height = BitmapManager.getInstance().getBitmapHeight(normalImage);
		// ShopCashButton and ShopSetButton use the same scaled spot; each one draws only when its
		// own GlobalState check passes.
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
		return 3304020;
	}

	@Override
	public void draw(Canvas c, float ms) {
		if (!visible)
			return;
		// A count of zero or below returns before anything is drawn; onTouch and update check the
		// same way, so the hotspot also stops following getSpeed().
		if (GlobalState.getGlobalInstance().readCounterG2(false) <= 0)
			return;

			if (!pressed) {
				c.drawBitmap(BitmapManager.getInstance().getBitmap(normalImage, true), x + GlobalState.getGlobalInstance().getSpeed(), y, null);
			} else {
				c.drawBitmap(BitmapManager.getInstance().getBitmap(pressedImage, true), x
						+ GlobalState.getGlobalInstance().getSpeed()
						, y, null);
			}
			// The caption is the decimal text of the count; for example, 12 draws as "12".
			c.drawText(
					Integer.toString(GlobalState.getGlobalInstance()
							.readCounterG2(false)),
					x + textOffsetX + GlobalState.getGlobalInstance().getSpeed(), y + textOffsetY,
					GlobalState.getGlobalInstance().captionPaint);
	}

	@Override
	public boolean onTouch(float eventX, float eventY, int action) {
		boolean inputHandled = false;
		if (GlobalState.getGlobalInstance().readCounterG2(false) <= 0)
			return false;
		// Both early exits return false: first the count check, then the rank match for
		// readCounterBoolean(true).
		if (GlobalState.getGlobalInstance().isRankMatch(
				GlobalState.getGlobalInstance().readCounterBoolean(true)))
			return false;
		for (int sh = 0; sh < rectangles.size(); sh++) {
			if (((RectBoundary) rectangles.get(sh)).containsPoint(eventX,
					eventY)) {
				touched = true;
			}
		}
		for (int sh = 0; sh < hitShapes.size(); sh++) {
			if (((CircleBoundary) hitShapes.get(sh)).containsPoint(eventX,
					eventY)) {
				touched = true;
			}
		}
		if (touched) {
			LogUtil.info("TSObject", this, " TOUCHED !!");
			touched = false;
			pressed = true;
			inputHandled = true;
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
		// Returns the live list, not a copy, so a caller's changes alter what onTouch and overlaps
		// test.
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
		// Returns true when any rectangle meets b or any circle meets c; rectangles are tested
		// only against b, and circles only against c.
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
		if (GlobalState.getGlobalInstance().readCounterG2(false) <= 0)
			return;
		for (int r = 0; r < rectangles.size(); r++) {
			RectBoundary rect = (RectBoundary) rectangles.get(r);
			rect.moveX(x + GlobalState.getGlobalInstance().getSpeed());
		}
		// Show the pressed image for 10 frames after a touch
		if(pressed){
			pressCounter++;
			// Example: after a touch, the tenth update call raises pressCounter to 10, which
			// clears pressed and resets the count.
			if(pressCounter >= 10){
				pressCounter = 0;
				pressed = false;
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
