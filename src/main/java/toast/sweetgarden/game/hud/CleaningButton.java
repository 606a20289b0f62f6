/*
 * A cleaning icon for the heads-up display. It slides horizontally between shownX and a hidden
 * spot to its right, shows a pressed bitmap after a touch, and bobs vertically while
 * GlobalState.readSlotEight() is below 7000. update runs the slide chosen by setMode once per
 * frame, easing posX with a DecelerateInterpolator by the global gravity step, and calls
 * EffectPlayer.releaseAll when a show finishes. The bob is advanced inside draw, so its speed
 * follows the draw rate rather than the update rate. Touch boxes move only at the start and end of
 * a slide through setPosX, and they never follow the bob.
 */
package toast.sweetgarden.game.hud;

import android.graphics.Canvas;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.bitmap.EffectPlayer;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class CleaningButton implements GameActor 
{
	private ArrayList<RectBoundary> boxes = new ArrayList<RectBoundary>();
	private ArrayList<CircleBoundary> shapes = new ArrayList<CircleBoundary>();
	
	/**
	 * hiddenX lies scaleX(291) right of shownX, so this button slides out to the right.
	 */
	private float shownX = 0;
	private float hiddenX = 0;
	private float travelDistance = 0;
	/**
	 * Scaled bob height; the bob runs from bobStartY down to restY.
	 */
	private float bobAmplitude = 0;
	
	private float posX = 0;
	private float posY = 0;
	/**
	 * Top of the bob, scaleY(10) above the resting y.
	 */
	private float bobStartY = 0;
	private float restY = 0;
	private float width = 0;
	private float height = 0;
	private int priority = 0;
	
	private boolean enabled = false;
	private boolean touched = false;
	private boolean showing = false;
	private boolean hiding = false;
	private boolean pressed = false;
	
	private int animState = 0;
	private float progress = 0;
	/**
	 * Bob phase, kept between 0 and 1 and advanced by gravity once per draw while the icon is
	 * bobbing.
	 */
	private float bobProgress = 0;
	/**
	 * Starts true, so the icon is drawn at its construction position before any slide runs.
	 */
	private boolean visible = true;
	private DecelerateInterpolator interpolator = new DecelerateInterpolator();
	private BounceInterpolator bounceInterpolator = new BounceInterpolator();
	
	private int normalIcon = R.drawable.icon_cleaning;
	private int pressedIcon = R.drawable.icon_cleaning_pressed;
	
	public CleaningButton(float x, float y)
	{
		this.width = BitmapManager.getInstance().getBitmapWidth(this.normalIcon);
		this.height = BitmapManager.getInstance().getBitmapHeight(this.normalIcon);

		this.posX = scaleX(x);
		this.posY = scaleY(y);
	
		this.shownX = this.posX;
		this.hiddenX = this.posX + scaleX(291);
		this.bobStartY = this.posY - scaleY(10);
		this.restY = this.posY;
		// Equals scaleY(10) by construction; at scaleMulY 2, posY 100 gives bobStartY 80 and an
		// amplitude of 20.
		this.bobAmplitude = this.posY - this.bobStartY;
		
		// The touch box covers the icon plus scaleX(10) to the right and scaleY(20) below, with
		// zero offsets.
		float x2 = this.posX;
		float y2 = this.posY;
		float x4 = this.posX + this.width;
		float x3 = x4 + scaleX(10);
		float y4 = this.posY + this.height;
		float y3 = y4 + scaleY(20);
		float xOff1 = scaleX(0);
		float yOff1 = scaleY(0);
		this.addBox(x2, y2, x3, y3, xOff1, yOff1);
		this.setPriority(5);
		this.enabled = true;
	}
	
	@Override
	public int getType()
	{
		return 2008905;
	}
	
	@Override
	public void onEnter()
	{
		this.pressed = false;
	}

	public void addBox(float x1, float y1, float x2, float y2, float xOff, float yOff)
	{
		RectBoundary box = new RectBoundary(x1, y1, x2, y2, xOff, yOff);
		this.boxes.add(box);
	}
	
	public void setPosX(float x, boolean scale)
	{
		if(scale)
		{
			this.posX = GlobalState.getGlobalInstance().scaleMulX * x;
		}
		else
		{
			this.posX = x;
		}
		
		for(int i = 0; i < this.boxes.size(); i++)
		{
			this.boxes.get(i).moveX(this.posX);
		}
		
		for(int i = 0; i < this.shapes.size(); i++)
		{
			this.shapes.get(i).moveX(this.posX + (this.width / 2.0f));
		}
	}
	
	@Override
	public void setMode(int mode)
	{
		switch(mode)
		{
		case 921010:
			this.animState = 921010;
			break;
		case 921030:
			this.animState = 921030;
			break;
		}
	}

	@Override
	public void draw(Canvas canvas, float opacity)
	{
		if(this.visible)
		{
			//Bounce the icon while the value is below 7000.
			if(GlobalState.getGlobalInstance().readSlotEight() < 7000)
			{
				// BounceInterpolator maps 0 to 0 and 1 to about 1, with rebounds in between, so
				// posY drops from bobStartY to restY and bounces near rest.
				this.posY = this.bobStartY + (this.bobAmplitude * this.bounceInterpolator.getInterpolation(this.bobProgress));	
				
				// Once a cycle has reached 1, the phase wraps to 0 and posY is forced to restY for
				// this draw.
				if(this.bobProgress >= 1)
				{
					this.bobProgress = 0;
					this.posY = this.restY;
				}
				
				this.bobProgress +=  GlobalState.getGlobalInstance().gravity;
				
				// The clamp makes the next draw land on the end of the curve before it wraps. With
				// gravity 0.25 the draws cycle through phases 0.25, 0.5, 0.75 and 1; each wrap to
				// 0 is followed at once by a step, so phase 0 is drawn only on the first draw.
				if(this.bobProgress >= 1)
				{
					this.bobProgress = 1;
				}
				
				if(!this.pressed)
				{
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.normalIcon, true), this.posX, this.posY, null);
				}
				else
				{
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.pressedIcon, true), this.posX, this.posY, null);
				}
			}
			else
			{
				// At 7000 or above the bob stops and the icon snaps to restY. bobProgress keeps
				// its value, so a later bob resumes mid-cycle.
				if(this.posY != this.restY)
				{
					this.posY = this.restY;
				}
				
				if(!this.pressed)
				{
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.normalIcon, true), this.posX, this.posY, null);
				}
				else
				{
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.pressedIcon, true), this.posX, this.posY, null);
				}
			}
		}
	}

	@Override
	public boolean onKey(float keyCode)
	{
		return false;
	}

	@Override
	public boolean onTouch(float x, float y, int index)
	{
		boolean handledInput = false;
		
		// A hit in any box or shape sets pressed, which stays true until onEnter.
		for(int i = 0; i < this.boxes.size(); i++)
		{
			if(this.boxes.get(i).containsPoint(x, y))
			{
				this.touched = true;
			}
		}
		
		for(int i = 0; i < this.shapes.size(); i++)
		{
			if(this.shapes.get(i).containsPoint(x, y))
			{
				this.touched = true;
			}
		}

		if(this.touched)
		{
			this.pressed = true;
			this.touched = false;
			handledInput = true;
		}

		return handledInput;
	}

	@Override
	public boolean overlaps(RectBoundary otherBox, CircleBoundary otherShape)
	{
		boolean doesOverlap = false;
		
		for(int i = 0; i < this.boxes.size(); i++)
		{
			if(this.boxes.get(i).intersects(otherBox))
			{
				doesOverlap = true;
				return doesOverlap;
			}
		}
		
		for(int i = 0; i < this.shapes.size(); i++)
		{
			if(this.shapes.get(i).intersects(otherShape))
			{
				doesOverlap = true;
				return doesOverlap;
			}
		}
		
		return doesOverlap;
	}

	@Override
	public int getId()
	{
		// HopeButton returns the same id value.
		return 1038940;
	}

	@Override
	public void update(float stateTime)
	{
		switch(this.animState)
		{
		case 921010:			
			// A show starts from hiddenX when idle or when reversing a hide; both sides of | are
			// evaluated.
			if((this.travelDistance == 0) | this.hiding)
			{
				this.showing = true;
				this.hiding = false;
				this.visible = true;

				this.progress = 0;
				
				this.travelDistance = (this.shownX - this.hiddenX);

				this.setPosX(this.hiddenX, false);
			}
			
			// posX eases from hiddenX toward shownX; at progress 0.5 the decelerate curve gives
			// 0.75 of travelDistance.
			this.posX = this.hiddenX + (this.travelDistance * interpolator.getInterpolation(this.progress));
			
			// The boxes are moved to shownX only here; during the slide they stay at hiddenX,
			// where the slide start put them.
			if(this.progress >= 1)
			{
				this.showing = false;
				this.visible = true;
				this.travelDistance = 0;
				this.progress = 0;
				this.animState = 0;
				this.setPosX(this.shownX, false);
				// The tool bitmaps are released once per completed show, when the main stage is
				// back. That includes a repeat when show is requested while already shown.
				EffectPlayer.getInstance().releaseAll();
			}
			else
			{
				this.progress = this.progress + GlobalState.getGlobalInstance().gravity;
			}
			break;
		case 921030:			
			// Same start rule as the show branch; reversing a show restarts from shownX.
			if((this.travelDistance == 0) | this.showing)
			{
				this.showing = false;
				this.hiding = true;
				this.visible = true;

				this.progress = 0;
				
				this.travelDistance = (this.hiddenX - this.shownX);

				//Move the touch boxes off-screen while sliding out.
				this.setPosX(1000, false);
			}
			
			this.posX = this.shownX + (this.travelDistance * interpolator.getInterpolation(this.progress));
			
			// At the end the icon is invisible, and posX and the boxes rest at x 1000 until the
			// next show.
			if(this.progress >= 1)
			{
				this.hiding = false;
				this.visible = false;
				this.travelDistance = 0;
				this.progress = 0;
				this.animState = 0;
				this.setPosX(1000, false);
			}
			else
			{
				this.progress = this.progress + GlobalState.getGlobalInstance().gravity;
			}
			break;
		}
		
	}

	public void setPriority(int priority)
	{
		this.priority = priority;		
	}

	public float scaleX(float x)
	{
		// Converts layout units to screen pixels using GlobalState's x factor.
		return GlobalState.getGlobalInstance().scaleMulX * x;
	}

	public float scaleY(float y)
	{
		return GlobalState.getGlobalInstance().scaleMulY * y;
	}

	@Override
	public ArrayList<RectBoundary> getButtons()
	{
		return this.boxes;
	}

	@Override
	public ArrayList<CircleBoundary> getPanels()
	{
		return this.shapes;
	}

	@Override
	public float[] getBounds()
	{
		return null;
	}

	@Override
	public void reset()
	{
		
	}

	@Override
	public float getOffset()
	{
		return 0;
	}

	@Override
	public boolean isFinished()
	{
		return false;
	}


}
