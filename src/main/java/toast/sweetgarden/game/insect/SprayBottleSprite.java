/*
 * Draws a spray bottle with a fill gauge driven by GlobalState.readCountI(), and slides the bottle
 * sideways between a resting x and a point further right. The constructor scales the start point,
 * builds the gauge source and destination rectangles, and adds one rectangular touch boundary the
 * size of the bottle bitmap. setMode chooses a slide phase. update advances that phase each frame
 * by the global gravity step through a DecelerateInterpolator, then recomputes the gauge clip
 * rectangles that draw uses. Counts up to 40000 fill one gauge, counts above that fill a second
 * gauge drawn over a full first one, and counts below 4000 make the bottle blink.
 */
package toast.sweetgarden.game.insect;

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

public class SprayBottleSprite implements GameActor
{
	//Constructors
	public SprayBottleSprite(float startX, float startY)
	{
		x = toScreenX(startX);
		y = toScreenY(startY);
		baseX = x;
		// targetX is the far end of the slide: one bottle width plus 100 scaled units right of the
		// resting x. For example, with scale 1, x 50 and width 80, targetX is 230.
		targetX = x + bottleWidth + toScreenX(100);
		gaugeOffsetX = toScreenX(12);
		gaugeOffsetY = toScreenY(11);
		// Both gauges start out covering the whole gauge bitmap; updateGauge then raises their
		// tops so that only the filled part is shown.
		gaugeSrc = new Rect(0, 0, (int)gaugeWidth, (int)gaugeHeight);
		gaugeDst = new RectF(x + gaugeOffsetX, y + gaugeOffsetY, x + gaugeOffsetX + gaugeWidth, y + gaugeOffsetY + gaugeHeight);
		sprayGaugeSrc = new Rect(0, 0, (int)gaugeWidth, (int)gaugeHeight);
		sprayGaugeDst = new RectF(x + gaugeOffsetX, y + gaugeOffsetY, x + gaugeOffsetX + gaugeWidth, y + gaugeOffsetY + gaugeHeight);
		// This runs here so the very first draw already has gauge rectangles clipped to the
		// current count.
		updateGauge();
		addShape(x, y, x + bottleWidth, y + bottleHeight, 0, 0);
		setPauseFrames(5);
		ready = true;
	}
	
	@Override
	public void onEnter()
	{
	}
	
	//Button configuration callbacks
	public void addShape(float aleft, float atop, float aright, float abottom, float abuttonLeft, float abuttonTop)
	{
		RectBoundary box = new RectBoundary(aleft, atop, aright, abottom, abuttonLeft, abuttonTop);
		shapes.add(box);
	}
	
	//UI callbacks
	public void moveTo(float newX, boolean scaled)
	{
		// With scaled true, newX is in layout units and is multiplied by scaleMulX. update passes
		// false, so newX is taken as screen pixels. The touch boundaries follow x, and circle
		// links are centred on the bottle's middle.
		if(scaled)
			x = newX * GlobalState.getGlobalInstance().scaleMulX; //No-scaled math
		else
			x = newX;
		for(int index = 0; index < shapes.size(); index++)
			((RectBoundary)shapes.get(index)).moveX(x);
		for(int index = 0; index < links.size(); index++)
			((CircleBoundary)links.get(index)).moveX(x + (bottleWidth / 2));
	}
	
	@Override
	public void setMode(int mode)
	{
		// Only the slide-in and slide-out codes are accepted; any other mode leaves the current
		// phase running.
		switch(mode)
		{
			case 921010: phase = 921010; break;
			case 921030: phase = 921030; break;
		}
	}
	
	//Pre-scaled math
	@Override
	public void draw(Canvas canvas, float lag)
	{
		if(visible == true)
		{
			// Below 4000 the bottle blinks. blinkCounter values 0 to 4 draw the empty bottle and 5
			// to 10 draw the full one. At 10 the counter resets to 0 and the increment makes it 1,
			// so later cycles show four empty frames then six full ones. The counter advances once
			// per draw call, not per update.
			if(GlobalState.getGlobalInstance().readCountI() < 4000)
			{
				//Blink between the empty and full bottle when running low
				if(blinkCounter < 5)
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(sprayGoneImage, true), x, y, null);
				else
				{
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(sprayBottleImage, true), x, y, null);
					if(blinkCounter > 9)
						blinkCounter = 0;
				}
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(gaugeImage, true), gaugeSrc, gaugeDst, null);
				blinkCounter++;
			}
			else if(GlobalState.getGlobalInstance().readCountI() <= 40000)
			{
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(sprayBottleImage, true), x, y, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(gaugeImage, true), gaugeSrc, gaugeDst, null);
			}
			else
			{
				// Above 40000 the first gauge is drawn whole and unclipped, and the second gauge
				// is drawn over it, clipped to the amount over 40000.
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(sprayBottleImage, true), x, y, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(gaugeImage, true), x + gaugeOffsetX, y + gaugeOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(sprayGaugeImage, true), sprayGaugeSrc, sprayGaugeDst, null);
			}
		}
	}
	@Override
	public boolean onKey(float key)
	{
		return false;
	}
	/**
	 * Returns true when the point lies inside any boundary; touchType is ignored. touched is
	 * cleared before returning, so nothing carries over to the next touch.
	 */
	@Override
	public boolean onTouch(float touchX, float touchY, int touchType)
	{
		boolean status = false;
			for(int index = 0; index < shapes.size(); index++)
			{
				if(((RectBoundary)shapes.get(index)).containsPoint(touchX, touchY))
				{
					touched = true;
				}
			}
			for(int index = 0; index < links.size(); index++)
			{
				if(((CircleBoundary)links.get(index)).containsPoint(touchX, touchY))
				{
					touched = true;
				}
			}
			if(touched == true)
			{
				touched = false;
				status = true;
				return status;
			}
			else
			{
				return status;
			}
	}
	
	//Physics callbacks
	@Override
	public boolean overlaps(RectBoundary table, CircleBoundary foot)
	{
		// Stops at the first rectangle that meets table or circle that meets foot.
		boolean status = false;
		for(int index = 0; index < shapes.size(); index++)
		{
			if(((RectBoundary)shapes.get(index)).intersects(table))
			{
				status = true;
				return status;
			}
		}
		for(int index = 0; index < links.size(); index++)
		{
			if(((CircleBoundary)links.get(index)).intersects(foot))
			{
				status = true;
				return status;
			}
		}
		return status;
	}
	
	@Override
	public int getId()
	{
		return 20019001;
	}

	@Override
	public int getType()
	{
		return 20019001;
	}
	
	@Override
	public ArrayList getButtons()
	{
		return shapes;
	}
	
	@Override
	public ArrayList getPanels()
	{
		return links;
	}
	
	@Override
	public boolean isFinished()
	{
		return false;
	}
	
	@Override
	public float getOffset()
	{
		return 0;
	}
	
	@Override
	public float[] getBounds()
	{
		return null;
	}
	
	@Override
	public void update(float timePassed)
	{
		switch(phase)
		{
			case 921010: //Slide in
				// Setup runs on the first frame of a slide (travel is 0) or when a slide-out is
				// reversed. progress restarts at 0, so a reversed slide restarts from targetX
				// rather than from the current x.
				if(travel == 0 | fadingOut == true)
				{
					fadingIn = true;
					fadingOut = false;
					visible = true;
					progress = 0;
					travel = baseX - targetX;
					moveTo(targetX, false);
				}
				// DecelerateInterpolator maps 0.5 to 0.75. With targetX 230 and travel -180, x is
				// 230 - 135 = 95 halfway through.
				x = targetX + travel * interpolator.getInterpolation(progress);
				// progress is tested before it is stepped. A step of 0.25 draws at 0, 0.25, 0.5
				// and 0.75, then finishes on the fifth update.
				if(progress >= 1)
				{
					fadingIn = false;
					visible = true;
					travel = 0;
					progress = 0;
					phase = 0;
					// The boundaries stay at targetX during the slide and snap to baseX here, so
					// touches line up with the resting bottle.
					moveTo(baseX, false);
				}
				else
				{
					progress += GlobalState.getGlobalInstance().gravity;
				}
				break;
			case 921030: //Slide out
				if(travel == 0 | fadingIn == true)
				{
					fadingIn = false;
					fadingOut = true;
					visible = true;
					progress = 0;
					// The slide-out runs from baseX to targetX. The boundaries are moved to 1000
					// and remain there after the slide ends.
					travel = targetX - baseX;
					moveTo(1000, false);
				}
				x = baseX + travel * interpolator.getInterpolation(progress);
				if(progress >= 1)
				{
					fadingOut = false;
					// visible false stops both drawing and gauge refreshes in update.
					visible = false;
					travel = 0;
					progress = 0;
					phase = 0;
					moveTo(1000, false);
				}
				else
				{
					progress += GlobalState.getGlobalInstance().gravity;
				}
				break;
		}
		// The gauge is refreshed after x changes, so the gauge rectangles follow the sliding
		// bottle.
		if(visible == true)
			updateGauge();
	}
	
	public void updateGauge()
	{
		if(GlobalState.getGlobalInstance().readCountI() <= 40000)
		{
			// Example: with gaugeHeight 100 and count 10000, the fraction is 0.25. The source top
			// becomes 75, so the bottom 25 rows are drawn, and the destination top becomes bottom
			// - 25. The bottom never moves, so the gauge grows upward.
			gaugeSrc.top = (int)(gaugeHeight - (gaugeHeight * (GlobalState.getGlobalInstance().readCountI() / 40000.0f)));
			gaugeDst.top = (int)(gaugeDst.bottom - (gaugeHeight * (GlobalState.getGlobalInstance().readCountI() / 40000.0f)));
			// offsetTo moves the rectangle only sideways here, because its top already equals the
			// value passed.
			gaugeDst.offsetTo(x + gaugeOffsetX, gaugeDst.top);
		}
		else
		{
			// The second gauge measures count minus 40000, so 60000 fills half of it. It is sized
			// from gaugeImage's dimensions.
			sprayGaugeSrc.top = (int)(gaugeHeight - (gaugeHeight * ((GlobalState.getGlobalInstance().readCountI() - 40000) / 40000.0f)));
			sprayGaugeDst.top = (int)(sprayGaugeDst.bottom - (gaugeHeight * ((GlobalState.getGlobalInstance().readCountI() - 40000) / 40000.0f)));
			sprayGaugeDst.offsetTo(x + gaugeOffsetX, sprayGaugeDst.top);
		}
	}
	
	@Override
	public void reset()
	{
	}
	
	public void setPauseFrames(int framesToPause)
	{
		pauseFrames = framesToPause;
	}
	
	public float toScreenX(float upScale)
	{
		return upScale * GlobalState.getGlobalInstance().scaleMulX;
	}
	
	public float toScreenY(float upScale)
	{
		return upScale * GlobalState.getGlobalInstance().scaleMulY;
	}
	
	//Members
	private ArrayList shapes = new ArrayList();
	private ArrayList links = new ArrayList();
	private float baseX = 0;
	private float targetX = 0;
	private float travel = 0;
	private int pauseFrames;
	private int phase = 0;
	private boolean ready = false;
	private boolean touched = false;
	private boolean fadingIn = false;
	private boolean fadingOut = false;
	private float progress = 0;
	private int blinkCounter = 0;
	private boolean visible = false;
	private DecelerateInterpolator interpolator = new DecelerateInterpolator();
	private int sprayBottleImage = R.drawable.spray_bottle;
	private int sprayGoneImage = R.drawable.spray_gone;
	private int gaugeImage = R.drawable.chart_12_scissors_quantity_gauge;
	private int sprayGaugeImage = R.drawable.chart_11_spray_quantity_gauge;
	/**
	 * These bitmap sizes are read during field initialisation, which Java runs before the
	 * constructor body that uses them.
	 */
	private float x, y, bottleWidth = BitmapManager.getInstance().getBitmapWidth(sprayBottleImage), bottleHeight = BitmapManager.getInstance().getBitmapHeight(sprayBottleImage), gaugeWidth = BitmapManager.getInstance().getBitmapWidth(gaugeImage), gaugeHeight = BitmapManager.getInstance().getBitmapHeight(gaugeImage), gaugeOffsetX, gaugeOffsetY;
	private Rect gaugeSrc, sprayGaugeSrc;
	private RectF gaugeDst, sprayGaugeDst;
	
}
