/*
 * Holds the drag-control button used in a running snake game. The constructor measures the normal
 * bitmap, adds one padded touch rectangle and only then positions it. draw picks the normal or
 * pressed bitmap from SnakeSetting's drag-control flag rather than from this sprite's touches.
 * onTouch reports whether a point falls in any boundary, and getId returns the pointer id given at
 * construction.
 */
package toast.minigame.snake.buttons;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.minigame.snake.SnakeSetting;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import ts.core.graphics.BitmapManager;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import weather.util.LogUtil;

public class DragControlSprite implements GameActor {

	private float posX, posY;
	private ArrayList touchRects = new ArrayList();
	private ArrayList touchCircles = new ArrayList();
	/**
	 * Returned by getId; SnakeGameScreen2 builds this sprite with 1.
	 */
	private int pointerId = 0;
	private boolean touched = false;
	private boolean visible = true;
	private int normalRes = R.drawable.snake_control_drag;
	private int pressedRes = R.drawable.snake_control_drag_pressed;
	/**
	 * Size of the normal bitmap, read once in the constructor; setPosX and setPosY add half of it
	 * to centre circle boundaries.
	 */
	private float width, height;

	public DragControlSprite(float x, float y, int pointerId) {
		this.pointerId = pointerId;
		width = BitmapManager.getInstance().getBitmapWidth(normalRes);
		height = BitmapManager.getInstance().getBitmapHeight(normalRes);
		// The rectangle must exist before setPosX and setPosY run, because they only move
		// boundaries already in the lists. For an 80 by 80 bitmap it spans 0 to 90 on each axis,
		// with offsets of -5 passed to RectBoundary.
		addTouchRect(0, 0, width + 10, height + 10, -5, -5);
		setPosX(x, false);
		setPosY(y, false);
	}

	@Override
	public void onEnter() {
	}
	
	public void addTouchRect(float minX, float minY, float maxX, float maxY,
			float offsetX, float offsetY) {
		RectBoundary rect = new RectBoundary(minX, minY, maxX, maxY, offsetX,
				offsetY);
		touchRects.add(rect);
	}

	/**
	 * Moves every rectangle to posX and every circle to posX plus half the width; for example, x
	 * 100 and width 80 put circles at 140. The animate flag is not read.
	 */
	public void setPosX(float x, boolean animate) {
		posX = x;

		for (int i = 0; i < touchRects.size(); i++)
			((RectBoundary) touchRects.get(i)).moveX(posX);

		for (int i = 0; i < touchCircles.size(); i++)
			((CircleBoundary) touchCircles.get(i)).moveX(posX + (width / 2.0f));
	}
	
	/**
	 * Mirrors setPosX on the y axis, centring circles at posY plus half the height.
	 */
	public void setPosY(float y, boolean animate) {
		posY = y;

		for (int i = 0; i < touchRects.size(); i++)
			((RectBoundary) touchRects.get(i)).moveY(posY);

		for (int i = 0; i < touchCircles.size(); i++)
			((CircleBoundary) touchCircles.get(i)).moveY(posY
					+ (height / 2.0f));
	}
	
	@Override
	public void setMode(int animMode) {
	}

	@Override
	public void draw(Canvas g, float deltaTime) {
		// The image follows the global drag-control setting, so it shows the pressed bitmap
		// whenever drag control is on, whatever this sprite's own touches are.
		if (visible) {
			// 버튼
			if(!SnakeSetting.getInstance().isDragControl())
				g.drawBitmap(BitmapManager.getInstance().getBitmap2(normalRes), posX, posY, null);
			else
				g.drawBitmap(BitmapManager.getInstance().getBitmap2(pressedRes), posX, posY, null);
		}
	}

	@Override
	public boolean onKey(float keyCode) {
		return false;
	}

	@Override
	public boolean onTouch(float touchX, float touchY, int touchType) {
		// All boundaries are tested. On a hit the method logs it and clears touched before
		// returning true, so each call starts fresh.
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
			LogUtil.info("TSObject", this, "checkTouchCollision - TOUCHED !!");
			touched = false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean overlaps(RectBoundary touchRect, CircleBoundary touchCircle) {
		// Each list is skipped when its matching argument is null, and the first intersecting
		// boundary ends the search.
		if (touchRect != null)
			for (int i = 0; i < touchRects.size(); i++) {
				if (((RectBoundary) touchRects.get(i)).intersects(touchRect)) {
					return true;
				}
			}

		if (touchCircle != null)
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
		// Returns the live list, so adding to it changes what onTouch and overlaps see.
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
		return pointerId;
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
