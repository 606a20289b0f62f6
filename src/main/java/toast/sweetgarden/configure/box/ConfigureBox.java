/*
 * Renders one selectable box of a scrolling grid. It draws a window bitmap, switched to a
 * highlighted form when the box's type equals the global rank slot icon, and draws an icon bitmap
 * over it. The constructor places the box by its index and builds one hit rectangle. Each frame,
 * update shifts the box by the global horizontal delta and vertical timer, then clips its source
 * and screen rectangles to the band between offsetAltX and offsetAltY. onEnter can push a
 * corrected timer to GlobalState when setMode has turned on a clamp flag, and mode 4444040
 * publishes this box's icons and texts to GlobalState.
 */
package toast.sweetgarden.configure.box;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

import weather.util.LogUtil;

public class ConfigureBox implements GameActor {

	/**
	 * Holds the single hit rectangle added by the constructor; onEnter reads it as index 0, so
	 * that entry must exist.
	 */
	private ArrayList shapes = new ArrayList();
	private ArrayList sprites = new ArrayList();
	
	private float scrollX = 0.0F;
	private float scrollY = 0.0F;
	private int index = 0;
	private boolean placed = false;
	private boolean pressed = false;
	private boolean visible = true;
	private boolean snappedTop = false;
	private boolean snappedBottom = false;
	private boolean clampTop = false;
	private boolean clampBottom = false;
	private int windowRes = R.drawable.configure_box_window;
	private int windowOnRes = R.drawable.configure_box_window_on;
	private String[] labels = new String[3];
	/**
	 * Slot 0 is the type, slots 1 and 2 copy the two given values, and slots 3 to 8 hold icon ids;
	 * mode 4444040 hands this whole array to GlobalState.
	 */
	private int[] values = new int[10];
	private int iconId = 0;
	private float itemWidth;
	private float itemHeight;
	private float originX;
	private float originY;
	/**
	 * Part of the bitmaps that draw copies; update moves its top or bottom edge while the box is
	 * clipped by the scroll band.
	 */
	private Rect srcRect;
	private RectF dstRect;
	
	/**
	 * icons needs at least ten entries because index 9 is read, and values needs at least two;
	 * icons[5], icons[7] and icons[8] are not kept.
	 */
	public ConfigureBox(int ind, int type, int[] icons, int[] values, String primary, String secondary, String third, Boolean mode) {
		labels[0] = primary;
		labels[1] = secondary;
		labels[2] = third;
		this.values[0] = type;
		this.values[1] = values[0];
		this.values[2] = values[1];
		this.values[3] = icons[0];
		this.values[4] = icons[1];
		this.values[5] = icons[2];
		this.values[6] = icons[3];
		this.values[7] = icons[4];
		this.values[8] = icons[6];
		this.iconId = icons[9];
		for(int x = 0; x < icons.length; x ++) {
		}
		itemWidth = BitmapManager.getInstance().getBitmapWidth(windowRes);
		itemHeight = BitmapManager.getInstance().getBitmapHeight(windowRes);
		// boxes are laid out in a grid of five columns
		int pageX = ind % 5;
		// For ind 7, pageX is 2 and pageY is 1, so the origin is 432 by 150 design units before
		// scaling.
		int pageY = ind / 5;
		originX = scaleX(268 + (pageX * 82));
		originY = scaleY(74 + (pageY * 76));
		LogUtil.info("TSObject", this, "imgMiniIcon : "+this.iconId);
		// The source rectangle takes the icon bitmap's size while dstRect takes the window
		// bitmap's, and draw uses this one source rectangle for both bitmaps.
		this.srcRect = new Rect(0,0, BitmapManager.getInstance().getBitmapWidth(this.iconId), BitmapManager.getInstance().getBitmapHeight(this.iconId));
		this.dstRect = new RectF(originX, originY, originX + itemWidth, originY + itemHeight);
		addShape(originX, originY, itemWidth + originX, itemHeight + originY, 0, 0);	
		placed = true;
	}
	
	@Override
	public void onEnter() {
		// With clampTop, if the box's bottom would pass offsetAltY, the value handed over makes
		// originY plus it plus itemHeight land exactly on offsetAltY.
		if(clampTop) {
			if (dstRect.top + itemHeight > GlobalState.getGlobalInstance().offsetAltY) {
				GlobalState.getGlobalInstance().setTimerPrev(GlobalState.getGlobalInstance().offsetAltY - originY - itemHeight);
			}
		}
		// With clampBottom, the value handed over makes originY plus it equal offsetAltX, lining
		// the box's top up with the band's upper edge.
		if(clampBottom) {
			if (dstRect.bottom - itemHeight < GlobalState.getGlobalInstance().offsetAltX) {
				GlobalState.getGlobalInstance().setTimerPrev(GlobalState.getGlobalInstance().offsetAltX - originY);
			}
		}
		// Adding srcRect.top keeps a top-clipped box's visible part in place; the hit rectangle is
		// then moved to match dstRect.
		dstRect.offsetTo(originX + GlobalState.getGlobalInstance().getLastDelta(), originY + srcRect.top + GlobalState.getGlobalInstance().getTimer());
		if(clampTop) {
		}
		((RectBoundary) shapes.get(0)).moveY(dstRect.top);
		((RectBoundary) shapes.get(0)).moveX(dstRect.left);
		((RectBoundary) shapes.get(0)).setBottomOffset(dstRect.bottom);
	}

	public void addShape(float left, float top, float right, float bottom, float ox, float oy) {
		RectBoundary rect = new RectBoundary(left, top, right, bottom, ox, oy); 
		shapes.add(rect);
	}

	@Override
	public void setMode(int mode) {
		// Mode 0 clears both clamps; 9000100 and 9000200 each set one without clearing the other,
		// and any other mode changes nothing.
		switch(mode) {
			case 0:
				clampTop = false;
				clampBottom = false;
				break;
			case 4444040:
				// hand this box's icons and texts over to the shared state
				BitmapManager.getInstance().recycleRange(GlobalState.getGlobalInstance().getRankIcons());
				GlobalState.getGlobalInstance().setRankIcons(values);
				GlobalState.getGlobalInstance().setRankTexts(labels);
				break;
			case 9000100:
				clampTop = true;
				break;
			case 9000200:
				clampBottom = true;
				break;
		}
	}

	@Override
	public void draw(Canvas c, float delta) {
			if(visible) {
				// A box lying wholly above offsetAltX or wholly below offsetAltY is not drawn.
				if(dstRect.bottom < GlobalState.getGlobalInstance().offsetAltX || dstRect.top > GlobalState.getGlobalInstance().offsetAltY)
					return;
				// The highlighted window marks the box whose type matches the current rank slot
				// icon.
				if(this.values[0] == GlobalState.getGlobalInstance().getRankSlotIcon()) {
					c.drawBitmap(BitmapManager.getInstance().getBitmap(windowOnRes, true), srcRect, dstRect, null);
				} else 
					c.drawBitmap(BitmapManager.getInstance().getBitmap(windowRes, true), srcRect, dstRect, null);
				c.drawBitmap(BitmapManager.getInstance().getBitmap(iconId, true), srcRect, dstRect, null);
			}
	}

	@Override
	public boolean onKey(float keyCode) {
		return false;
	}

	@Override
	public boolean onTouch(float x, float y, int type) {
		boolean consumed = false;
		for(int i = 0; i < shapes.size(); i++ ) {
			if(((RectBoundary)shapes.get(i)).containsPoint(x, y)) {
				// Touches on a box whose hit rectangle ends below scaled 412 are ignored; with
				// scaleMulY 1.5, the cut-off is 618 pixels.
				if(((RectBoundary)shapes.get(i)).getBottom() < scaleY(412.0F)) {
					pressed = true;
				}
			}
		}
		// pressed is reset at once, so each call reports only its own hit.
		if(pressed) {
			pressed = false;
			consumed = true;
		}
		return consumed;
	}

	@Override
	public boolean overlaps(RectBoundary rect, CircleBoundary circle) {
		boolean consumed = false;
		for(int i = 0; i < shapes.size(); i++ ) {
			// Returns true on the first intersecting rectangle or circle; otherwise it returns
			// false.
			if(((RectBoundary)shapes.get(i)).intersects(rect)) {
				return true;
			}
		}
		for(int i = 0; i < sprites.size(); i++ ) {
			if(((CircleBoundary)sprites.get(i)).intersects(circle)) {
				return true;
			}
		}
		return consumed;
	}

	@Override
	public int getId() {
		return 4444030;
	}

	@Override
	public int getType() {
		return values[0];
	}

	@Override
	public void update(float delta) {
		
		// Uses the same position formula as onEnter, so the previous frame's srcRect.top still
		// shifts the box before it is clipped again.
		dstRect.offsetTo(originX + GlobalState.getGlobalInstance().getLastDelta(), originY + srcRect.top + GlobalState.getGlobalInstance().getTimer());

		// clip the box against the visible scroll area
		if(dstRect.bottom - itemHeight <= GlobalState.getGlobalInstance().offsetAltX) {
			srcRect.top = (int) (GlobalState.getGlobalInstance().offsetAltX - (dstRect.bottom - itemHeight));
			dstRect.top = GlobalState.getGlobalInstance().offsetAltX;
			snappedTop = true;
		} else if (dstRect.top + itemHeight >= GlobalState.getGlobalInstance().offsetAltY) {
			// Example: with offsetAltY 500, itemHeight 60 and top 470, the unclipped bottom is
			// 530. srcRect.bottom becomes 60 minus 30, which is 30 rows, and the box ends at 500.
			srcRect.bottom = (int) (itemHeight - ((dstRect.top + itemHeight) - GlobalState.getGlobalInstance().offsetAltY));
			dstRect.bottom = GlobalState.getGlobalInstance().offsetAltY;
			snappedBottom = true;
		}
		
		// A box that is not clipped gets its full height back, undoing any trim from an earlier
		// frame.
		if(!(snappedTop || snappedBottom)) {
			srcRect.bottom = (int) itemHeight;
			dstRect.bottom = dstRect.top + itemHeight;
			srcRect.top = 0;
			dstRect.top = dstRect.bottom - itemHeight;
		}
		// The snap flags carry state only within one update call.
		snappedTop = false;
		snappedBottom = false;
	}

	@Override
	public float[] getBounds() {
		return null;
	}

	@Override
	public float getOffset() {
		return 0.0F;
	}
	
	@Override
	public ArrayList getButtons() {
		return shapes;
	}
		
	@Override
	public ArrayList getPanels() {
		return sprites;
	}

	@Override
	public void reset() {
		
	}
	public float scaleX(float val) {
		// Converts design units to screen pixels with the global scale factors; scaleY does the
		// same vertically.
		return GlobalState.getGlobalInstance().scaleMulX * val;
	}

	public float scaleY(float val) {
		return GlobalState.getGlobalInstance().scaleMulY * val;
	}
	@Override
	public boolean isFinished() {
		return false;
	}
}
