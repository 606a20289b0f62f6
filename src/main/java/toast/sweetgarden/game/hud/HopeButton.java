/*
 * A five-frame animated icon that is drawn only while GlobalState reports a hope value of 10000
 * and the stage is 9990010. Under a matching condition it consumes touches inside its box. draw
 * steps through the frame bitmaps with a fractional counter. update runs the horizontal slide
 * chosen by setMode, easing posX with a DecelerateInterpolator between shownX and a fixed hidden x
 * of scaleX(800). It keeps no pressed state, so a touch changes nothing here apart from the
 * returned flag.
 */
package toast.sweetgarden.game.hud;

import android.graphics.Canvas;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class HopeButton implements GameActor 
{
	private ArrayList<RectBoundary> boxes = new ArrayList<RectBoundary>();
	private ArrayList<CircleBoundary> shapes = new ArrayList<CircleBoundary>();
	
	private float shownX = 0;
	private float hiddenX = 0;
	private float travelDistance = 0;
	
	private float posX = 0;
	private float posY = 0;
	private float width = 0;
	private float height = 0;
	/**
	 * Animation frames in display order; the first frame's size sets width and height.
	 */
	private int[] frameIcons =  
		{
			R.drawable.icon_main_hope_1, 
			R.drawable.icon_main_hope_2,
			R.drawable.icon_main_hope_3,
			R.drawable.icon_main_hope_4,
			R.drawable.icon_main_hope_5
		};
	/**
	 * Fractional frame counter whose integer part indexes frameIcons. It stays between 0 and 4
	 * because it wraps before the next draw.
	 */
	private float frame = 0;
	
	private int priority = 0;
	
	private boolean enabled = false;
	private boolean touched = false;
	private boolean showing = false;
	private boolean hiding = false;
	
	private int animState = 0;
	private float progress = 0;
	/**
	 * Starts true; draw still needs the hope and stage conditions to hold.
	 */
	private boolean visible = true;
	private DecelerateInterpolator interpolator = new DecelerateInterpolator();
	
	public HopeButton(float x, float y)
	{
		this.width = BitmapManager.getInstance().getBitmapWidth(this.frameIcons[0]);
		this.height = BitmapManager.getInstance().getBitmapHeight(this.frameIcons[0]);

		this.posX = scaleX(x);
		this.posY = scaleY(y);
	
		this.shownX = this.posX;
		// The hidden x is an absolute scaled position, not an offset from shownX; at scale 1 with
		// x 650, travelDistance on a show is -150.
		this.hiddenX = this.scaleX(800);
		float x2 = this.posX;
		float y2 = this.posY;
		float x4 = this.posX + this.width;
		// The touch box covers the first frame plus scaleX(10) to the right and scaleY(20) below,
		// with zero offsets.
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
		return 2008901;
	}
	
	/**
	 * Nothing is reset here because this button keeps no pressed state.
	 */
	@Override
	public void onEnter()
	{
		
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
		// All three conditions are read on every draw. When any of them fails nothing is drawn and
		// the frame counter does not advance.
		if(this.visible && GlobalState.getGlobalInstance().getHopeValue(false) == 10000 && GlobalState.getGlobalInstance().stage == 9990010)
		{
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.frameIcons[(int)this.frame], true), this.posX, this.posY, null);
			
			//Advance one animation frame every four draws.
			this.frame = this.frame + 0.25f;
			
			// Wraps at 5.0, so a full cycle takes 20 draws: 4.75 plus 0.25 reaches 5 and resets to
			// 0.
			if((int)this.frame >= this.frameIcons.length)
			{
				this.frame = 0;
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

		// Touches are tested only under the same hope and stage check as draw, though here
		// getHopeValue receives true rather than false. visible is not checked; after a hide the
		// boxes sit at x 1000 instead.
		if(GlobalState.getGlobalInstance().getHopeValue(true) == 10000 && GlobalState.getGlobalInstance().stage == 9990010)
		{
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
			
			// Returning true marks the touch as handled; no field of this button records it.
			if(this.touched)
			{
				this.touched = false;
				handledInput = true;
			}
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
		// CleaningButton returns the same id value.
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
			
			// With shownX 650 and hiddenX 800 at scale 1, progress 0.5 gives 800 - 150 × 0.75 =
			// 687.5.
			this.posX = this.hiddenX + (this.travelDistance * interpolator.getInterpolation(this.progress));
			
			if(this.progress >= 1)
			{
				this.showing = false;
				this.visible = true;
				this.travelDistance = 0;
				this.progress = 0;
				this.animState = 0;
				this.setPosX(this.shownX, false);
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
