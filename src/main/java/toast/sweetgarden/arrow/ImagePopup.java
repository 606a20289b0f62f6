/*
 * Shows one image centered on screen and hides it again when it is tapped. setMode loads the image
 * size, centers the image, unhides it and builds the tap rectangle. draw paints the image only
 * while it is visible. onTouch plays a button sound, hides the image and releases its bitmap, so
 * the next setMode can load a fresh one. Most other GameActor methods return fixed values or do
 * nothing.
 */
package toast.sweetgarden.arrow;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import app.audio.SoundManager;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class ImagePopup implements GameActor {
	private ArrayList buttons;
	int imageId;
	public boolean hidden;
	
	public ImagePopup() {
		buttons = new ArrayList();
		imageId = -1; // 기본 이미지 없음 
		hidden = true; // 기본 화면엔 비노출.
		
	}

	@Override
	public void onEnter() {
		
	}

	float x;
	float y;
	float width;
	float height;

	@Override
	public void setMode(int resourceId) {
		if (imageId != -1) {
			BitmapManager.getInstance().recycleBitmap2(imageId);
		} else if (imageId != resourceId) {
			// Reached only when imageId is -1, which is the state after construction or after a
			// tap closes the popup.
			imageId = resourceId;
			width = BitmapManager.getInstance().getBitmapWidth(imageId);
			height = BitmapManager.getInstance().getBitmapHeight(imageId);
			
			// Center the image on the screen.
			x = scaleX(800.0f) / 2.0f - (width/2.0f);
			// Example: heightScale 1.5 and an image 200 high give 1.5 * 480 / 2 - 100 = 260.
			y = GlobalState.getGlobalInstance().heightScale * 480.0f / 2.0f - (height/2.0f);
			hidden = false;
			
			if (buttons.size() == 0) {
				RectBoundary btn = new RectBoundary(x, y, x + width, y + height,
						0.0f, 0.0f);
				buttons.add(btn);
			}
		}
	}

	@Override
	public void draw(Canvas canvas, float delta) {
		if (!hidden) {
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(imageId, true), 
					x, y, null);
		}
	}

	@Override
	public boolean onKey(float keycode) {
		return false;
	}

	@Override
	public boolean onTouch(float x, float y, int eventCode) {
		boolean result = false;

		// Returning early while hidden also keeps buttons.get(0) below from running before setMode
		// has added the rectangle.
		if (hidden) return result;
		
		// An eventCode of 10000 closes the popup wherever the touch lands.
		if (((RectBoundary)buttons.get(0)).containsPoint(x, y) 
				|| eventCode == 10000) {
			SoundManager.getInstance().playSfx(R.raw.sound_push_button);
			hidden = true;
			BitmapManager.getInstance().recycleBitmap2(this.imageId);
			// Resetting to -1 lets the next setMode take the loading branch.
			imageId = -1;
			result = true;
		}

		return result;
	}

	@Override
	public boolean overlaps(RectBoundary box, CircleBoundary touch) {
		return false;
	}

	@Override
	public int getId() {
		return 0;
	}

	@Override
	public void update(float delta) {
		
	}

	public float scaleX(float x) {
		return GlobalState.getGlobalInstance().widthScale * x;
	}

	@Override
	public int getType() {
		return 0;
	}

	@Override
	public ArrayList getButtons() {
		return null;
	}

	@Override
	public ArrayList getPanels() {
		return null;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public float[] getBounds() {
		return null;
	}

	@Override
	public void reset() {
		
	}

	@Override
	public float getOffset() {
		return 0;
	}
}
