/*
 * Shows a purchase image at a fixed x that slides vertically and fades, with one rectangular touch
 * boundary. The constructor scales the start point into a resting y and picks a shown y from the
 * player rank. setMode stores any code, but update acts only on the slide-out and slide-in codes.
 * Each update moves y between shownY and restY through a DecelerateInterpolator stepped by the
 * global gravity, while changing paint alpha by 10. onTouch ignores touches during the slide-out
 * and otherwise reports hits on the boundary.
 */
package toast.sweetgarden.game.insect;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class SprayBuy2Sprite implements GameActor
{
	//Constructors
	public SprayBuy2Sprite(float startX, float startY)
	{
		// Alpha starts at 0, so although visible starts true, the image is drawn fully transparent
		// until a slide-in raises it.
		paint.setAlpha(alpha);
		width = BitmapManager.getInstance().getBitmapWidth(imageId);
		height = BitmapManager.getInstance().getBitmapHeight(imageId);
		x = toScreenX(startX);
		baseY = toScreenY(startY);
		y = baseY;
		restY = y;
		// Rank 1 uses 59 scaled units as the shown y; every other rank uses 133.
		if(GlobalState.getGlobalInstance().getPlayerRank() == 1)
			shownY = toScreenY(59);
		else
			shownY = toScreenY(133);
		// The hit area is 100 unscaled pixels wider than the image and 16 scaled units taller,
		// with a button offset of -8 scaled units.
		addShape(x, y, x + width + 100, y + height + toScreenY(16), 0, -toScreenY(8)); //Purchase button
		setPauseFrames(5);
		ready = true;
	}
	
	@Override
	public void onEnter()
	{
		// Parks y and the boundary at -100 layout units, scaled by scaleMulY.
		moveTo(-100, true);
	}
	
	//Button configuration callbacks
	public void addShape(float aleft, float atop, float aright, float abottom, float abuttonLeft, float abuttonTop)
	{
		RectBoundary box = new RectBoundary(aleft, atop, aright, abottom, abuttonLeft, abuttonTop);
		shapes.add(box);
	}
	
	//UI callbacks
	public void moveTo(float newY, boolean scaled)
	{
		// Only y moves; the boundary follows through moveY, and circle links are centred on the
		// image's middle.
		if(scaled)
			y = newY * GlobalState.getGlobalInstance().scaleMulY; //No-scaled math
		else
			y = newY;
		for(int index = 0; index < shapes.size(); index++)
			((RectBoundary)shapes.get(index)).moveY(y);
		for(int index = 0; index < links.size(); index++)
			((CircleBoundary)links.get(index)).moveY(y + (height / 2));
	}
	
	@Override
	public void setMode(int mode)
	{
		// Any value is stored. update reacts only to the two slide codes, so the initial phase and
		// the 0 set after each slide leave the image where it is.
		phase = mode;
	}
	
	//Pre-scaled math
	@Override
	public void draw(Canvas canvas, float lag)
	{
		if(visible == true)
		{
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(imageId, true), x, y, paint);
		}
	}
	@Override
	public boolean onKey(float key)
	{
		return false;
	}
	@Override
	public boolean onTouch(float touchX, float touchY, int touchType)
	{
		// Returns true when the point lies inside any boundary. touchType is ignored, and touched
		// is cleared before returning.
		boolean status = false;
		//Touches are ignored while sliding out
		if(phase == 921030)
		{
			return status;
		}
		else
		{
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
		return 20019004;
	}
	
	@Override
	public int getType()
	{
		return 0;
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
			case 921030: //Slide out and fade
				// Setup runs on the first frame or when a slide-in is reversed. Alpha restarts at
				// 255 whatever it was, and the boundary is moved to 1000 for the rest of the
				// slide.
				if(travel == 0 | fadingIn == true)
				{
					alpha = 255;
					fadingIn = false;
					fadingOut = true;
					visible = true;
					progress = 0;
					travel = shownY - restY;
					moveTo(1000, false);
				}
				alpha -= 10;
				paint.setAlpha(alpha);
				// y runs from restY to shownY as progress goes from 0 to 1.
				y = restY + travel * interpolator.getInterpolation(progress);
				if(progress >= 1)
				{
					// Alpha is forced to 0 and drawing stops. The boundary stays at 1000, so
					// touches no longer line up with the image's old place.
					alpha = 0;
					paint.setAlpha(alpha);
					fadingOut = false;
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
			case 921010: //Slide in and fade
				if(travel == 0 | fadingOut == true)
				{
					alpha = 0;
					fadingIn = true;
					fadingOut = false;
					visible = true;
					progress = 0;
					// Example: with restY 300 and shownY 133, travel is 167. y starts at 133 and,
					// since the interpolator maps 0.5 to 0.75, reaches 133 + 125.25 = 258.25
					// halfway through, ending at 300.
					travel = restY - shownY;
					moveTo(shownY, false);
				}
				// Alpha climbs by 10 per update, independently of progress, so its last value
				// depends on how many steps the slide takes.
				alpha += 10;
				paint.setAlpha(alpha);
				y = shownY + travel * interpolator.getInterpolation(progress);
				if(progress >= 1)
				{
					// Alpha is snapped to exactly 255, and the boundary returns to restY so
					// touches match the image.
					alpha = 255;
					paint.setAlpha(alpha);
					fadingIn = false;
					visible = true;
					travel = 0;
					progress = 0;
					phase = 0;
					moveTo(restY, false);
				}
				else
				{
					progress += GlobalState.getGlobalInstance().gravity;
				}
				break;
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
	private float restY = 0;
	private float shownY = 0;
	private float travel = 0;
	private int pauseFrames;
	private boolean ready = false;
	private boolean touched = false;
	private boolean fadingIn = false;
	private boolean fadingOut = false;
	/**
	 * Starts true, so draw runs from the start even before any slide.
	 */
	private boolean visible = true;
	private DecelerateInterpolator interpolator = new DecelerateInterpolator();
	private Paint paint = new Paint();
	private int alpha = 0;
	private int phase = 921040;
	private float progress = 0;
	private float x, y, width, height, baseY;
	private int imageId = R.drawable.spray_buy_2;
}
