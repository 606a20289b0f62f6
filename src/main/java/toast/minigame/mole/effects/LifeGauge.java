/*
 * Draws the HP bar for the mole game, shrinking its fill to the current HP share and switching to
 * the danger images at or below 30% of the full width. setMode toggles visibility, which draw
 * reads. Each frame, draw recomputes the width from the game and rewrites the shared clip and
 * destination rectangles before drawing. The gauge takes no input and reports no overlaps.
 */
package toast.minigame.mole.effects;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;

import toast.minigame.mole.MoleView;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class LifeGauge implements GameActor
{
	
	private ArrayList polygons = new ArrayList();
	private ArrayList circles = new ArrayList();
	private MoleView game;
	private int barImage;
	private int secureFrame;
	private int secureFill;
	private int dangerFrame;
	private int dangerFill;
	/**
	 * Filled width in pixels from the last draw; package-visible.
	 */
	int gaugeWidth;
	private float originX;
	private float originY;
	private float rectLeft;
	private float rectTop;
	private float width;
	private float height;
	private boolean visible;
	private boolean danger;
	private Rect clipRect;
	private RectF destRect;
		
	public LifeGauge(MoleView g)
	{
		this.gaugeWidth = 0;
		this.visible = false;
		this.danger = false;
		
		game = g;
		
		barImage = R.drawable.mole_life_gauge_bar;
		secureFrame = R.drawable.mole_life_gauge_secure_1;
		secureFill = R.drawable.mole_life_gauge_secure_0;
		dangerFrame = R.drawable.mole_life_gauge_danger_1;
		dangerFill = R.drawable.mole_life_gauge_danger_0;
		
		// The full gauge width and height come from the secure frame image; the danger images are
		// drawn with the same rectangles.
		width = BitmapManager.getInstance().getBitmapWidth(secureFrame);
		height = BitmapManager.getInstance().getBitmapHeight(secureFrame);
		// The bar background sits at scaled (263, 13) and the fill starts at scaled (274, 21).
		originX = scaleX(263);
		originY = scaleY(13);
		rectLeft = scaleX(274);
		rectTop = scaleY(21);
		
		
		// Created once and reused; draw overwrites only the right edges, so the left and top stay
		// fixed.
		clipRect = new Rect(0, 0, (int) width, (int) height);
		destRect = new RectF(rectLeft, rectTop, rectLeft + width, rectTop + height);
	}
	
	@Override
	public void onEnter() {}
	
	// 44213010 shows the gauge, 44213020 hides it
	@Override
	public void setMode(int state)
	{
		if (state == 44213010)
			visible = true;
		else if (state == 44213020)
			visible = false;
	}

	@Override
	public void draw (Canvas canvas, float elapsedTime)
	{
		if (visible)
		{
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(barImage, true), originX, originY, null);
			
			// The cast truncates: with width 200 and an HP share of 0.25 this gives 50, so the
			// fill covers the left quarter.
			gaugeWidth = (int) (width * (game.getGameDataHP() / MoleView.maxValueCap));
			clipRect.right = gaugeWidth;
			destRect.right = rectLeft + gaugeWidth;
			
			// With width 200 the threshold is 60, so the example's 50 switches to the danger
			// images; exactly 60 also counts as danger.
			if (gaugeWidth <= width * 0.3f)
				danger = true;
			else
				danger = false;
			
			if (!danger)
			{
				// The frame is drawn first and the fill on top, both cut by the same clip, so the
				// source and destination widths match and the image is not stretched.
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(secureFrame, true), clipRect, destRect, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(secureFill, true), clipRect, destRect, null);
			}
			else
			{
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(dangerFrame, true), clipRect, destRect, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(dangerFill, true), clipRect, destRect, null);
			}
		}
	}
	
	@Override
	public void update(float elapsedTime) {}
	
	public float scaleX(float x)
	{
		return GlobalState.getGlobalInstance().scaleMulX * x;
	}
	
	public float scaleY(float y)
	{
		return GlobalState.getGlobalInstance().scaleMulY * y;
	}
	
	@Override
	public boolean onKey (float keyCode) {return false;}
	@Override
	public boolean onTouch (float x, float y, int action) {return false;}
	@Override
	public int getId() {return 34430020;}
	@Override
	public int getType() {return 0;}
	@Override
	public ArrayList getButtons() {return polygons;}
	@Override
	public ArrayList getPanels() {return circles;}
	@Override
	public boolean overlaps(RectBoundary rect, CircleBoundary circle) {return false;}
	@Override
	public float getOffset() {return 0;}
	@Override
	public float[] getBounds() {return null;}
	@Override
	public boolean isFinished() {return false;}
	@Override
	public void reset() {}
	
}
