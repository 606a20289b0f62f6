/*
 * Draws and hit-tests a shop buy button whose caption is the string from
 * GlobalState.getToken(false); while that string is empty the button is hidden and ignores input.
 * The constructor builds one rectangular hotspot from the normal bitmap's size at scaled position
 * (570, 273). Each frame, update slides the hotspot by getSpeed(), and draw shifts the bitmap and
 * caption by the same amount, so the image and the touch area stay together. onTouch sets pressed,
 * draw shows the pressed bitmap while it is set, and update clears it after a count of frames.
 * GlobalState must exist before construction because the field initializers read it.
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

public class ShopCashButton implements GameActor {

	/**
	 * Converts a layout coordinate to pixels by multiplying by the global horizontal scale; with
	 * scaleMulX 1.5, scaleX(570f) gives 855.
	 */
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
	 * drawText puts the text baseline at its y argument, so the caption sits one text height plus
	 * 7 scaled units below the button's top edge.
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

	private int normalImage = R.drawable.shop_buy_cash;
	private int pressedImage = R.drawable.shop_buy_cash_pressed;

	public ShopCashButton() {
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
		return 3304010;
	}

	@Override
	public void draw(Canvas c, float ms) {
		// An empty token hides the bitmap and the caption together; onTouch and update stop on the
		// same test, so the button is also inert then.
		if (GlobalState.getGlobalInstance().getToken(false).equals(""))
			return;
		if (visible) {
			if (!pressed) {
				c.drawBitmap(BitmapManager.getInstance().getBitmap(normalImage, true), x + GlobalState.getGlobalInstance().getSpeed(), y, null);
			} else {
				c.drawBitmap(BitmapManager.getInstance().getBitmap(pressedImage, true), x
						+ GlobalState.getGlobalInstance().getSpeed()
						, y, null);
			}
			c.drawText(
					GlobalState.getGlobalInstance().getToken(false),
					x + textOffsetX + GlobalState.getGlobalInstance().getSpeed(), y + textOffsetY,
					GlobalState.getGlobalInstance().captionPaint);
		}
	}

	@Override
	public boolean onTouch(float eventX, float eventY, int action) {
		boolean inputHandled = false;
		// During a rank match for readCounterBoolean(true), the touch is left for other actors and
		// false is returned.
		if (GlobalState.getGlobalInstance().isRankMatch(
				GlobalState.getGlobalInstance().readCounterBoolean(true)))
			return false;
		if (GlobalState.getGlobalInstance().getToken(false).equals(""))
			return false;
		// The action code is never examined, so a down, move or up event inside a hotspot all
		// count as a press.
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
			// pressCounter is not reset here, so tapping again while pressed does not lengthen the
			// time the pressed image is shown.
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
		if (GlobalState.getGlobalInstance().getToken(false).equals(""))
			return;
		for (int r = 0; r < rectangles.size(); r++) {
			RectBoundary rect = (RectBoundary) rectangles.get(r);
			rect.moveX(x + GlobalState.getGlobalInstance().getSpeed());
		}
		// Show the pressed image for 10 frames after a touch
		if(pressed){
			pressCounter++;
			// Example: a touch followed by ten update calls; the tenth raises pressCounter to 10,
			// clears pressed and sets the count back to 0.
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
