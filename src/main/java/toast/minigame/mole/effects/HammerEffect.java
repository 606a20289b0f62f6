/*
 * Shows a short touch-point animation where the hammer lands and, when the hit was marked
 * effective, cuts the game's time once the hit is resolved. onHammerHit places the image so its
 * scaled anchor sits under the touch, plays the sound and vibration, and starts the animation.
 * draw then advances one frame per call until all four images have been shown. resolveHit consumes
 * the armed flag, so onHammerHit must come before resolveHit for a hit to count. The hit
 * boundaries follow the same offsets as the image and are offered through getButtons and getPanels
 * only while the animation runs.
 */
package toast.minigame.mole.effects;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.minigame.mole.MoleView;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.audio.SoundManager;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class HammerEffect implements GameActor
{
	
	/**
	 * Hit shapes; setOffsetX and setOffsetY move each one so it stays aligned with the drawn
	 * image.
	 */
	private ArrayList polygons = new ArrayList();
	private ArrayList circles = new ArrayList();
	private MoleView game;
	private int pointerId;
	private int[] touchPointImages;
	/**
	 * Index into touchPointImages for the next draw; reset to 0 when the animation ends.
	 */
	private int frameIndex;
	private float imageWidth;
	private float imageHeight;
	private float offsetX;
	private float offsetY;
	private float anchorX;
	private float anchorY;
	private boolean touched;
	/**
	 * active means the animation is playing; hammerArmed means the current hit may still reduce
	 * time in resolveHit.
	 */
	private boolean active;
	private boolean hammerArmed;
		
	public HammerEffect(MoleView g)
	{
		this.pointerId = 0;
		this.touched = false;
		this.active = false;
		this.hammerArmed = false;
		this.frameIndex = 0;
		
		this.touchPointImages = new int[] {R.drawable.mole_touch_point_1, R.drawable.mole_touch_point_2,
											R.drawable.mole_touch_point_3, R.drawable.mole_touch_point_4};
		
		game = g;
		
		// Every frame is sized from the first image, and the circle centres are computed from this
		// size.
		imageWidth = BitmapManager.getInstance().getBitmapWidth(touchPointImages[0]);
		imageHeight = BitmapManager.getInstance().getBitmapHeight(touchPointImages[0]);
		// The anchor is the point inside the image, 100 by 100 design units scaled to the screen,
		// that is placed under the finger.
		anchorX = scaleX(100);
		anchorY = scaleY(100);
		offsetX = 0;
		offsetY = 0;
		
		// The default hit boundary is built from three scaled points in image coordinates; the
		// offsets later shift it to the hit position.
		addPolygon(0, 0, scaleX(85), scaleY(84), scaleX(6), scaleY(35));
	}
	
	@Override
	public void onEnter() {}
	
	public void addPolygon(float x1, float y1, float x2, float y2, float x3, float y3)
	{
		RectBoundary temp = new RectBoundary(x1, y1, x2, y2, x3, y3);
		polygons.add(temp);
	}
	
	public void onHammerHit(float touchX, float touchY, boolean effective)
	{
		SoundManager.getInstance().playSfx(R.raw.mole_hammer);
		SoundManager.getInstance().vibrateIfEnabled(30);
		// Subtracting the anchor makes the image's anchor land on the touch: with scaleMulX 1.5
		// the anchor is 150, so a touch at x 400 gives offsetX 250.
		setOffsetX(touchX - anchorX, false);
		setOffsetY(touchY - anchorY, false);
		active = true;
		// A non-effective hit still animates but leaves hammerArmed as it was, so an earlier armed
		// hit is not cleared here.
		if (effective)
			hammerArmed = true;
	}
	
	public void setOffsetX(float x, boolean scale)
	{
		// When scale is true, x is taken as unscaled design units; onHammerHit passes false
		// because touch coordinates are already screen pixels.
		if (scale)
			offsetX = GlobalState.getGlobalInstance().scaleMulX * x;
		else
			offsetX = x;
		for (int i = 0; i < polygons.size(); i++)
			((RectBoundary) polygons.get(i)).moveX(offsetX);
		// Circles are moved to the image centre, half the image width past the offset.
		for (int i = 0; i < circles.size(); i++)
			((CircleBoundary) circles.get(i)).moveX(offsetX + imageWidth / 2);
	}
	
	public void setOffsetY(float y, boolean scale)
	{
		if (scale)
			offsetY = GlobalState.getGlobalInstance().scaleMulY * y;
		else
			offsetY = y;
		for (int i = 0; i < polygons.size(); i++)
			((RectBoundary) polygons.get(i)).moveY(offsetY);
		for (int i = 0; i < circles.size(); i++)
			((CircleBoundary) circles.get(i)).moveY(offsetY + imageHeight / 2);
	}
	
	@Override
	public void setMode(int state)
	{
		pointerId = state;
	}

	@Override
	public void draw (Canvas canvas, float elapsedTime)
	{
		if (active)
		{
			// One frame is drawn per draw call, so the animation lasts four draws whatever
			// elapsedTime is.
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(touchPointImages[frameIndex], true), offsetX, offsetY, null);
			
			frameIndex++;
			if (frameIndex >= touchPointImages.length)
			{
				frameIndex = 0;
				active = false;
			}
		}
	}
	
	public void resolveHit(boolean shockStrike, boolean illegalStrike)
	{
		// hammerArmed is cleared even for illegal strikes, so one armed hit reduces time at most
		// once.
		if (!illegalStrike && hammerArmed)
			game.reduceTime(400);
		hammerArmed = false;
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
	public boolean onTouch (float x, float y, int action)
	{
		boolean outputFlag = false;
		
		for (int i = 0; i < polygons.size(); i++)
			if (((RectBoundary) polygons.get(i)).containsPoint(x, y))
			{
				touched = true;
			}
		for (int i = 0; i < circles.size(); i++)
			if (((CircleBoundary) circles.get(i)).containsPoint(x, y))
			{
				touched = true;
			}
		
		// touched is cleared before returning, so each call reports only whether this touch hit a
		// boundary.
		if (touched)
		{
			touched = false;
			outputFlag = true;
		}
		
		return outputFlag;
	}
	
	@Override
	public int getId() {return 0;}
	
	@Override
	public int getType() {return 0;}
	
	@Override
	public ArrayList getButtons()
	{
		// Boundaries are offered for collision only while the animation plays and the hit is
		// armed; otherwise null is returned, which callers must handle.
		if (active && hammerArmed)
			return polygons;
		else
			return null;
	}
	
	@Override
	public ArrayList getPanels()
	{
		if (active)
			return circles;
		else
			return null;
	}
	
	@Override
	public boolean overlaps(RectBoundary rect, CircleBoundary circle)
	{
		boolean outputFlag = false;
		
		// Returns at the first boundary that intersects; false when none do or both lists are
		// empty.
		for (int i = 0; i < polygons.size(); i++)
			if (((RectBoundary) polygons.get(i)).intersects(rect))
				return true;
		for (int i = 0; i < circles.size(); i++)
			if (((CircleBoundary) circles.get(i)).intersects(circle))
				return true;
		
		return outputFlag;
	}
	
	@Override
	public float getOffset() {return 0;}
	
	@Override
	public float[] getBounds() {return null;}
	
	@Override
	public boolean isFinished() {return false;}
	
	@Override
	public void reset() {}
	
}
