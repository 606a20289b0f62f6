/*
 * Draws a single manual icon bitmap at the position given to the constructor and answers touch and
 * overlap queries against two boundary lists. The lists start empty and can be filled through the
 * live lists that getButtons and getPanels return; until then onTouch and overlaps return false.
 */
package toast.minigame.snake.buttons;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import ts.core.graphics.BitmapManager;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class ManualControlSprite implements GameActor {

	private float posX, posY;
	private float width, height;
	private ArrayList touchRects = new ArrayList();
	private ArrayList touchCircles = new ArrayList();
	private int pointerId = 0;
	private boolean touched = false;
	private boolean visible = true;
	private int iconRes = R.drawable.snake_manual;

	public ManualControlSprite(float x, float y) {
		width = BitmapManager.getInstance().getBitmapWidth(iconRes);
		height = BitmapManager.getInstance().getBitmapHeight(iconRes);
		posX = x;
		posY = y;
	}

	@Override
	public void onEnter() {
	}
	
	@Override
	public void setMode(int animMode) {
		pointerId = animMode;
	}

	@Override
	public void draw(Canvas g, float deltaTime) {
		if(visible) {
			g.drawBitmap(BitmapManager.getInstance().getBitmap2(iconRes), posX, posY, null);
		}
	}

	@Override
	public boolean onKey(float keyCode) {
		return false;
	}

	@Override
	public boolean onTouch(float touchX, float touchY, int touchType) {
		// Every boundary is checked, not just up to the first hit. touched is reset before
		// returning, so one hit is reported exactly once.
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
		} else {
			return false;
		}
	}

	@Override
	public boolean overlaps(RectBoundary touchRect, CircleBoundary touchCircle) {
		// Stops at the first intersecting rectangle, then circle. The arguments are handed to
		// intersects as they are, without the null skip used in DragControlSprite.
		for (int i = 0; i < touchRects.size(); i++) {
			if (((RectBoundary) touchRects.get(i)).intersects(touchRect)) {
				return true;
			}
		}
		for (int i = 0; i < touchCircles.size(); i++) {
			if (((CircleBoundary) touchCircles.get(i)
					).intersects(touchCircle)) {
				return true;
			}
		}

		// 충돌하지 않았다.
		return false;
	}
	
	@Override
	public ArrayList getButtons() {
		// Live list shared with every caller; its contents are what the hit tests run on.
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
