/*
 * Draws one cell of the shop's item grid and, on a tap, hands that item's id, label, count and
 * cost to GlobalState. The constructor keeps the count and cost in EncryptedCounter objects,
 * derives the cell's position from its index num, and adds one hotspot the size of the box bitmap.
 * draw uses the selected box bitmap when itemId equals readCounterBoolean(false) and then lays the
 * icon over it. update keeps the hotspot under the drawing, which is shifted by getSpeed(). One
 * fixed item id is skipped in draw, onTouch and update while playerRank is 1.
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

import ts.util.secure.EncryptedCounter;

public class ShopItemBox implements GameActor {

	public float scaleX(float pos) {
		return GlobalState.getGlobalInstance().scaleMulX * pos;
	}

	public float scaleY(float pos) {
		return GlobalState.getGlobalInstance().scaleMulY * pos;
	}

	private ArrayList rectangles = new ArrayList();
	private ArrayList hitShapes = new ArrayList();

	private EncryptedCounter countValue;
	private EncryptedCounter costValue;
	private String label;

	private float x;
	private float y;

	private float width = 0;
	private float height = 0;
	private int pressFrames = 0;
	/**
	 * getId reports this price, not itemId.
	 */
	private int price = 0;
	private int itemId = 0;
	private boolean ready = false;
	private boolean touched = false;
	private boolean visible = false;

	private int normalImage = R.drawable.shop_itembox;
	private int selectedImage = R.drawable.shop_itembox_pressed;
	private int iconImage;

	public ShopItemBox(int num, int itemPrice, int itemNumber,
			int itemIconImage, String itemText, int valueCount, int valueCost) {
		label = itemText;
		countValue = new EncryptedCounter(valueCount);
		costValue = new EncryptedCounter(valueCost);
		price = itemPrice;
		itemId = itemNumber;
		iconImage = itemIconImage;
		width = BitmapManager.getInstance().getBitmapWidth(normalImage);
		height = BitmapManager.getInstance().getBitmapHeight(normalImage);
		// Boxes are laid out in a grid of four columns
		float x1 = (num % 4) * scaleX(95f);
		float y1 = (num / 4) * scaleY(97f);
		x = x1 + scaleX(159f);
		y = scaleY(81f) + y1;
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
		return 0;
	}

	@Override
	public void draw(Canvas c, float ms) {
		if (itemId == 10100150
				&& GlobalState.getGlobalInstance().playerRank == 1)
			return;
		if (!visible)
			return;
		// Only a box whose itemId equals readCounterBoolean(false) gets the selected background;
		// every other box uses the normal bitmap.
		if (itemId == GlobalState.getGlobalInstance().readCounterBoolean(false)) {
			c.drawBitmap(BitmapManager.getInstance().getBitmap(selectedImage, true), x
					+ GlobalState.getGlobalInstance().getSpeed()
					, y, null);
		} else {
			c.drawBitmap(BitmapManager.getInstance().getBitmap(normalImage, true), x
					+ GlobalState.getGlobalInstance().getSpeed()
					, y, null);
		}
		// The icon is drawn after the box at the same top-left corner, so it appears on top of the
		// box.
		c.drawBitmap(BitmapManager.getInstance().getBitmap(iconImage, true), x
				+ GlobalState.getGlobalInstance().getSpeed()
				, y, null);
	}

	@Override
	public boolean onTouch(float eventX, float eventY, int action) {
		boolean inputHandled = false;
		if (itemId == 10100150
				&& GlobalState.getGlobalInstance().playerRank == 1)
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
			touched = false;
			// Every hit writes the id, label, count and cost in one step. There is no pressed flag
			// and no rank-match check, so tapping again simply writes them again.
			GlobalState.getGlobalInstance().writeCounterBusyE(itemId);
			GlobalState.getGlobalInstance().setToken(label);
			// readValue turns the EncryptedCounter values back into plain ints before they are
			// stored.
			GlobalState.getGlobalInstance().writeCounterBusyG(countValue.readValue());
			GlobalState.getGlobalInstance().writeCounterBusyH(costValue.readValue());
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
		return price;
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
		// reset releases only the icon bitmap through recycleBitmap2; the two box bitmaps are left
		// alone.
		BitmapManager.getInstance().recycleBitmap2(iconImage);
	}

	@Override
	public void setMode(int mode) {

	}

	@Override
	public void update(float ms) {
		if (itemId == 10100150
				&& GlobalState.getGlobalInstance().playerRank == 1)
			return;
		// The constructor adds exactly one rectangle, so get(0) is that hotspot, and this relies
		// on the constructor having run addArea.
		RectBoundary rect = (RectBoundary) rectangles.get(0);
		rect.moveX(x + GlobalState.getGlobalInstance().getSpeed());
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
