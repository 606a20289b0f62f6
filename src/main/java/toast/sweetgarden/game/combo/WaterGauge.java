/*
 * Draws a water bottle with a fill bar that slides horizontally between a home position and a
 * point beyond its right edge. setMode selects a slide phase. update eases posX along that phase
 * with a DecelerateInterpolator, advancing progress by GlobalState.gravity each tick, then returns
 * to phase 0. The dirty flag gates both drawing and bar updates: sliding in sets it and finishing
 * a slide out clears it. The fill comes from GlobalState.readCountG(): up to 40000 it crops the
 * base gauge, above that a second image fills over the full base gauge, and below 4000 the bottle
 * blinks.
 */
package toast.sweetgarden.game.combo;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class WaterGauge implements GameActor {
	/**
	 * startX is the home x, and endX lies one bottle width plus 100 scaled units to its right;
	 * progress runs from 0 to 1 during a slide and slideDistance is its signed length, 0 when
	 * idle.
	 */
	private float startX, endX, posX, posY, slideDistance, progress, gaugeX,
			gaugeY;
	private int phase, blinkCounter, tickRate;
	/**
	 * returning marks a slide toward startX and advancing a slide toward endX; dirty means the
	 * gauge is shown.
	 */
	private boolean ready, touched, returning, advancing, dirty;

	private int bottleImage = R.drawable.water_bottle;
	private int emptyImage = R.drawable.water_gone;
	private int gaugeImage = R.drawable.chart_13_cleaning_quantity_gauge;
	private int waterGaugeImage = R.drawable.chart_10_water_quantity_gauge;

	private DecelerateInterpolator interpolator = new DecelerateInterpolator();

	private float gaugeInsetX, gaugeInsetY;

	/**
	 * Destination rects whose top rises as the fill grows, paired with gaugeSrc and waterSrc,
	 * whose top is cropped by the same amount.
	 */
	private RectF gaugeDst, waterDst;

	private float bottleWidth, bottleHeight, gaugeHeight, gaugeWidth;

	private Rect gaugeSrc, waterSrc;

	public WaterGauge(float x, float y) {
		startX = 0;
		endX = 0;
		slideDistance = 0;

		phase = 0;
		ready = false;
		touched = false;
		returning = false;
		advancing = false;
		dirty = false;

		progress = 0;
		blinkCounter = 0;
		posX = scaleX(x);
		posY = scaleY(y);
		startX = posX;
		bottleWidth = BitmapManager.getInstance().getBitmapWidth(bottleImage);
		bottleHeight = BitmapManager.getInstance().getBitmapHeight(bottleImage);
		endX = posX + bottleWidth + scaleX(100);
		gaugeWidth = BitmapManager.getInstance().getBitmapWidth(gaugeImage);
		gaugeHeight = BitmapManager.getInstance().getBitmapHeight(gaugeImage);
		gaugeInsetX = scaleX(12);
		gaugeInsetY = scaleY(11);
		gaugeSrc = new Rect(0, 0, (int) gaugeWidth, (int) gaugeHeight);
		gaugeDst = new RectF(posX + gaugeInsetX, posY + gaugeInsetY, posX
				+ gaugeInsetX + gaugeWidth, posY + gaugeInsetY + gaugeHeight);

		waterSrc = new Rect(0, 0, (int) gaugeWidth, (int) gaugeHeight);
		waterDst = new RectF(posX + gaugeInsetX, posY + gaugeInsetY, posX
				+ gaugeInsetX + gaugeWidth, posY + gaugeInsetY + gaugeHeight);

		// Sizes the bar once for the starting count; update repeats this only while dirty.
		updateGauge();

		// The touch box covers the bottle at its home position.
		addBox(posX, posY, bottleWidth + posX, bottleHeight + posY, 0, 0);
		setTickRate(5);
		ready = true;
	}

	@Override
	public void onEnter() {

	}

	/**
	 * Adds a rectangular hit area that onTouch and overlaps test and that setX moves horizontally.
	 */
	public void addBox(float left, float top, float right, float bottom, float baseX, float baseY) {
		RectBoundary rb = new RectBoundary(left, top, right, bottom, baseX, baseY);
		boxes.add(rb);
	}

	public void setX(float x, boolean useScale) {
		if (useScale)
			posX = x * GlobalState.getGlobalInstance().scaleMulX;
		else
			posX = x;
		for (int i = 0; i < boxes.size(); i++) {
			RectBoundary b = (RectBoundary) boxes.get(i);
			b.moveX(posX);
		}
		for (int i = 0; i < circles.size(); i++) {
			CircleBoundary b = (CircleBoundary) circles.get(i);
			b.moveX(posX + (bottleWidth / 2));
		}
	}

	@Override
	public void setMode(int mode) {
		phase = mode;
	}

	@Override
	public void draw(Canvas canvas, float d) {
		// Nothing is drawn while dirty is false, that is, before the first slide in and after a
		// slide out ends.
		if (dirty) {
			if (GlobalState.getGlobalInstance().readCountG() < 4000) {
				// Low water: blink between the empty and the normal bottle
				if (blinkCounter < 5) {
					canvas.drawBitmap(
							BitmapManager.getInstance().getBitmap(
									emptyImage, true), posX, posY, null);
				} else {
					canvas.drawBitmap(
							BitmapManager.getInstance().getBitmap(
									bottleImage, true), posX, posY, null);
					// blinkCounter is incremented after each draw and reset once it passes 9, so
					// after the first pass values 1 to 4 show the empty image and 5 to 10 show the
					// bottle.
					if (blinkCounter > 9) {
						blinkCounter = 0;
					}
				}
				canvas.drawBitmap(
						BitmapManager.getInstance().getBitmap(
								gaugeImage, true), gaugeSrc, gaugeDst, null);

				blinkCounter++;
			} else if (GlobalState.getGlobalInstance().readCountG() <= 40000) {
				canvas.drawBitmap(
						BitmapManager.getInstance().getBitmap(
								bottleImage, true), posX, posY, null);
				canvas.drawBitmap(
						BitmapManager.getInstance().getBitmap(
								gaugeImage, true), gaugeSrc, gaugeDst, null);
			} else {
				// Above 40000 the base gauge is drawn uncropped at its inset as a full bar, and
				// the water gauge covers it by the excess.
				canvas.drawBitmap(
						BitmapManager.getInstance().getBitmap(
								bottleImage, true), posX, posY, null);
				canvas.drawBitmap(
						BitmapManager.getInstance().getBitmap(
								gaugeImage, true), posX + gaugeInsetX, posY
								+ gaugeInsetY, null);

				canvas.drawBitmap(
						BitmapManager.getInstance().getBitmap(
								waterGaugeImage, true), waterSrc, waterDst,
						null);
			}

		}
	}

	@Override
	public boolean onKey(float event) {
		return false;
	}

	@Override
	public boolean onTouch(float x, float y, int action) {
		boolean result = false;
		for (int i = 0; i < boxes.size(); i++) {
			RectBoundary b = (RectBoundary) boxes.get(i);
			if (b.containsPoint(x, y)) {
				touched = true;
			}
		}

		for (int i = 0; i < circles.size(); i++) {
			CircleBoundary b = (CircleBoundary) circles.get(i);
			if (b.containsPoint(x, y)) {
				touched = true;
			}
		}
		if (touched) {
			result = true;
			touched = false;
		}
		return result;
	}

	@Override
	public boolean overlaps(RectBoundary b, CircleBoundary c) {
		boolean result = false;
		for (int i = 0; i < boxes.size(); i++) {
			RectBoundary b1 = (RectBoundary) boxes.get(i);
			if (b1.intersects(b)) {
				return true;
			}
		}
		for (int i = 0; i < circles.size(); i++) {
			CircleBoundary b1 = (CircleBoundary) circles.get(i);
			if (b1.intersects(c)) {
				return true;
			}
		}
		return result;
	}

	@Override
	public int getId() {
		return 10019020;
	}

	@Override
	public void update(float d) {
		// Phase 0 and any other value leave posX unchanged.
		switch (phase) {
		case 921010:
			// Starts a slide in from endX when idle, or restarts it if a slide out was underway;
			// the hit box jumps to endX at once.
			if (slideDistance == 0 | advancing) {
				returning = true;
				advancing = false;
				dirty = true;
				progress = 0;
				slideDistance = startX - endX;
				setX(endX, false);
			}

			// DecelerateInterpolator returns 1 − (1 − t)², so at progress 0.5 posX is three
			// quarters of the way from endX to startX.
			posX = endX + (slideDistance * interpolator.getInterpolation(progress));

			// Once progress reaches 1, posX and the hit box snap to startX and phase returns to 0,
			// so later updates idle.
			if (progress >= 1) {
				returning = false;
				dirty = true;
				slideDistance = 0;
				progress = 0;
				phase = 0;
				setX(startX, false);
			} else {
				progress += GlobalState.getGlobalInstance().gravity;
			}
			break;
		case 921030:
			// The slide out mirrors the slide in. setX(1000) puts posX and the hit box at x 1000,
			// and the next line overwrites posX only, so the box stays there during and after the
			// slide.
			if (slideDistance == 0 | returning) {
				returning = false;
				advancing = true;
				dirty = true;
				progress = 0;
				slideDistance = endX - startX;
				setX(1000, false);
			}

			posX = startX + (slideDistance * interpolator.getInterpolation(progress));

			if (progress >= 1) {
				advancing = false;
				// Clearing dirty hides the gauge in draw and stops bar updates.
				dirty = false;
				slideDistance = 0;
				progress = 0;
				phase = 0;
				setX(1000, false);
			} else {
				progress += GlobalState.getGlobalInstance().gravity;
			}
			break;
		}

		// Recomputed each tick while shown, so the bar follows posX and the current count.
		if (dirty)
			updateGauge();
	}

	private ArrayList boxes = new ArrayList();
	private ArrayList circles = new ArrayList();

	@Override
	public ArrayList getButtons() {
		return boxes;
	}

	@Override
	public ArrayList getPanels() {
		return circles;
	}

	@Override
	public int getType() {
		return 10019020;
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

	public void updateGauge() {
		if (GlobalState.getGlobalInstance().readCountG() <= 40000) {
			// The fill fraction is count / 40000. Example: height 200 and count 10000 crop the
			// source top to 150 and put the destination top 50 above its bottom, so the bar grows
			// upward from the bottom.
			gaugeSrc.top = (int) (gaugeHeight - (gaugeHeight * (GlobalState.getGlobalInstance().readCountG() / 40000f)));
			gaugeDst.top = (int) (gaugeDst.bottom - (gaugeHeight * (GlobalState.getGlobalInstance()
					.readCountG() / 40000f)));
			// offsetTo keeps the rect's size and current top and moves its left edge to follow
			// posX during slides.
			gaugeDst.offsetTo(posX + gaugeInsetX, gaugeDst.top);
		} else {
			// Above 40000, the excess over 40000 fills the water gauge the same way; a count of
			// 60000 fills half of it.
			waterSrc.top = (int) (gaugeHeight - (gaugeHeight * ((GlobalState.getGlobalInstance().readCountG() - 40000) / 40000f)));
			waterDst.top = (int) (waterDst.bottom - (gaugeHeight * ((GlobalState.getGlobalInstance()
					.readCountG() - 40000) / 40000f)));
			waterDst.offsetTo(posX + gaugeInsetX, waterDst.top);
		}
	}

	public void setTickRate(int rate) {
		tickRate = rate;
	}

	/**
	 * Converts a base-resolution coordinate to screen units using the global multiplier.
	 */
	public float scaleY(float f) {
		return GlobalState.getGlobalInstance().scaleMulY * f;
	}

	public float scaleX(float f) {
		return GlobalState.getGlobalInstance().scaleMulX * f;
	}

	@Override
	public float getOffset() {
		return 0;
	}
}
