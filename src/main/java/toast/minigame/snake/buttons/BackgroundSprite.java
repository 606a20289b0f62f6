/*
 * Draws the snake playfield: a background bitmap at the stored position, then an overlay bitmap
 * pinned to the canvas origin, both fetched from BitmapManager on every draw. It also carries the
 * hit-test pattern shared by the sprites in this package: onTouch and overlaps scan two boundary
 * lists. The lists start empty and can be filled only through the live lists that getButtons and
 * getPanels return.
 */
package toast.minigame.snake.buttons;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import ts.core.graphics.BitmapManager;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class BackgroundSprite implements GameActor {

	private float posX, posY;
	private ArrayList touchRects = new ArrayList();
	private ArrayList touchCircles = new ArrayList();
	private int alpha = 0;
	private boolean touched = false;
	private boolean visible = true;
	private int backgroundRes = R.drawable.snake_bg;
	private int overlayRes = R.drawable.snake_bg_2;

	public BackgroundSprite() {
		posX = 0;
		posY = 0;
	}

	public BackgroundSprite(float x, float y) {
		posX = x;
		posY = y;
	}
	
	@Override
	public void onEnter() {
	}

	@Override
	public void setMode(int animMode) {
		alpha = animMode;
	}

	@Override
	public void draw(Canvas g, float deltaTime) {
		// The overlay is drawn second so it sits over the background, and at 0,0 rather than
		// posX,posY. SnakeGameScreen2 places this sprite at 0,-364, so only the background layer
		// is shifted up.
		if(visible) {
			// Background
			g.drawBitmap(BitmapManager.getInstance().getBitmap2(backgroundRes),
					posX, posY, null);

			// Overlay
			g.drawBitmap(BitmapManager.getInstance().getBitmap2(overlayRes),
					0, 0, null);

		}
	}

	@Override
	public boolean onKey(float keyCode) {
		return false;
	}

	@Override
	public boolean onTouch(float touchX, float touchY, int touchType) {
		// Every boundary is tested, not just those up to the first hit. touched is cleared before
		// returning, so a hit is reported once and never leaks into the next call.
		for (int i = 0; i < touchRects.size(); i++) {
			if (((RectBoundary) touchRects.get(i)).containsPoint(touchX, touchY)) {
				touched = true;
			}
		}
		for (int i = 0; i < touchCircles.size(); i++) {
			if (((CircleBoundary) touchCircles.get(i)).containsPoint(touchX,
					touchY)) {
				touched = true;
			}
		}

		if (touched) {
			touched = false;
			return true;
		} else
			return false;
	}

	@Override
	public boolean overlaps(RectBoundary touchRect, CircleBoundary touchCircle) {
		// Returns at the first intersecting rectangle, then circle. The arguments go straight to
		// intersects, whereas DragControlSprite skips a list when its argument is null.
		for (int i = 0; i < touchRects.size(); i++) {
			if (((RectBoundary) touchRects.get(i)).intersects(touchRect)) {
				return true;
			}
		}
		for (int i = 0; i < touchCircles.size(); i++) {
			if (((CircleBoundary) touchCircles.get(i)).intersects(touchCircle)) {
				return true;
			}
		}

		// 충돌하지 않았다.
		return false;
	}
	
	@Override
	public ArrayList getButtons() {
		// Returns the field itself, so anything a caller adds here is what onTouch and overlaps
		// test; getPanels does the same for circles.
		return touchRects;
	}

	@Override
	public ArrayList getPanels() {
		return touchCircles;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public int getId() {
		return 0;
	}

	@Override
	public int getType() {
		return 0;
	}
	
	@Override
	public float[] getBounds() {
		return null;
	}
	
	@Override
	public float getOffset() {
		return 0;
	}

	@Override
	public void reset() {
		
	}

	@Override
	public void update(float deltaTime) {
		
	}
}
