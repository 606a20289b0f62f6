/*
 * Contract shared by panels, gauges and coin sprites: callers step them with update, render them
 * with draw, and pass taps to onTouch, which returns true when a hit area consumed the tap.
 */
package toast.sweetgarden.game.ui;

import android.graphics.Canvas;

import java.util.ArrayList;

import app.input.CircleBoundary;
import app.input.RectBoundary;

public interface GameActor {

	void onEnter();

	public abstract void setMode(int mode);
	public abstract void draw(Canvas canvas, float canvasWidth);
	public abstract boolean onKey(float damage);
	public abstract boolean onTouch(float x, float y, int action);
	public abstract boolean overlaps(RectBoundary box, CircleBoundary circle);
	public abstract int getId();
	public abstract void update(float delta);
	public abstract int getType();
	/**
	 * Raw lists whose elements implementers cast to RectBoundary for buttons and CircleBoundary
	 * for panels, in onTouch and overlaps.
	 */
	public abstract ArrayList getButtons();
	public abstract ArrayList getPanels();
	public abstract boolean isFinished();
	public abstract float[] getBounds();
	public abstract void reset();
	public float getOffset();

}
