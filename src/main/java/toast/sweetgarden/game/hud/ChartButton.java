/*
 * A chart icon for the heads-up display that slides in from the left and back out, swaps to a
 * pressed bitmap when touched, and reports touches and overlaps through its box and shape lists.
 * setMode only records which slide to run. update carries the slide out once per frame, easing
 * posX with a DecelerateInterpolator and advancing progress by the global gravity step on each
 * call. The touch boxes do not follow posX during a slide: setPosX moves them when a slide begins
 * and again when it ends. draw reads visible and pressed, which update, onTouch and onEnter set.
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

public class ChartButton implements GameActor 
{
	/**
	 * Touch regions scanned by onTouch and overlaps and re-anchored by setPosX; the constructor
	 * adds one box.
	 */
	private ArrayList<RectBoundary> boxes = new ArrayList<RectBoundary>();
	private ArrayList<CircleBoundary> shapes = new ArrayList<CircleBoundary>();
	
	/**
	 * Both are screen x values, already scaled; hiddenX lies scaleX(292) left of shownX, so this
	 * button slides in from the left.
	 */
	private float shownX = 0;
	private float hiddenX = 0;
	/**
	 * Signed length of the running slide; zero means no slide is running, which update checks
	 * before starting one.
	 */
	private float travelDistance = 0;
	
	private float posX = 0;
	private float posY = 0;
	private float width = 0;
	private float height = 0;
	private int priority = 0;
	
	private boolean enabled = false;
	private boolean touched = false;
	private boolean showing = false;
	private boolean hiding = false;
	private boolean pressed = false;
	
	/**
	 * Pending slide: the 921010 branch of update slides in, the 921030 branch slides out, and 0 is
	 * idle; update sets it back to 0 when a slide ends.
	 */
	private int animState = 0;
	private float progress = 0;
	/**
	 * Starts false, so nothing is drawn until the first show begins.
	 */
	private boolean visible = false;
	private DecelerateInterpolator interpolator = new DecelerateInterpolator();
	
	private int normalIcon = R.drawable.icon_chart;
	private int pressedIcon = R.drawable.icon_chart_pressed;
	
	/**
	 * x and y are unscaled layout units that scaleX and scaleY convert, so GlobalState's scale
	 * factors are read here; width and height come from the normal icon's bitmap.
	 */
	public ChartButton(float x, float y)
	{
		this.width = BitmapManager.getInstance().getBitmapWidth(this.normalIcon);
		this.height = BitmapManager.getInstance().getBitmapHeight(this.normalIcon);

		this.posX = scaleX(x);
		this.posY = scaleY(y);
	
		this.shownX = this.posX;
		this.hiddenX = this.posX - scaleX(292);
		float x2 = this.posX;
		float y2 = this.posY;
		// The box covers the icon plus scaleX(10) to the right and scaleY(40) below; at scale 1
		// with a 64 by 64 icon at (20,30) it spans (20,30) to (94,134) before the offsets.
		float x4 = this.posX + this.width;
		float x3 = x4 + scaleX(10);
		float y4 = this.posY + this.height;
		float y3 = y4 + scaleY(40);
		float xOff1 = scaleX(-10);
		float yOff1 = scaleY(-20);
		this.addBox(x2, y2, x3, y3, xOff1, yOff1);
		this.setPriority(5);
		this.enabled = true;
	}
	
	@Override
	public int getType()
	{
		return 1789060;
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
	
	/**
	 * With scale true, x is multiplied by scaleMulX first, so 100 at a factor of 1.5 becomes 150.
	 * Boxes move to posX, and shapes move to posX plus half the width, the icon's horizontal
	 * centre.
	 */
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
		// Any other value is ignored and leaves the current slide unchanged.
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
		// pressed stays true after a touch until onEnter clears it.
		if(this.visible)
		{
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

	@Override
	public boolean onKey(float keyCode)
	{
		return false;
	}

	@Override
	public boolean onTouch(float x, float y, int index)
	{
		boolean handledInput = false;
		
		// Every region is checked, and several hits still count as one handled touch.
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
		
		// Returns at the first box that meets otherBox, then at the first shape that meets
		// otherShape.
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
		// NamePanel returns the same id value.
		return 1038930;
	}

	@Override
	public void update(float stateTime)
	{
		switch(this.animState)
		{
		case 921010:			
			// The non-short-circuit | evaluates both sides. A fresh slide starts when none is
			// running or when a hide is reversed. A reversed hide restarts from hiddenX at
			// progress 0, not from the current x.
			if((this.travelDistance == 0) | this.hiding)
			{
				this.showing = true;
				this.hiding = false;
				this.visible = true;

				this.progress = 0;
				
				this.travelDistance = (this.shownX - this.hiddenX);

				this.setPosX(this.hiddenX, false);
			}
			
			// DecelerateInterpolator eases out: at progress 0.5 the default curve gives 0.75, so
			// the icon is three quarters of the way in.
			this.posX = this.hiddenX + (this.travelDistance * interpolator.getInterpolation(this.progress));
			
			// With gravity 0.25, progress runs 0, 0.25, 0.5, 0.75, 1, so the fifth update finishes
			// the slide, snaps to shownX and moves the boxes there.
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
			// Same start rule as the show branch; reversing a show restarts the slide from shownX.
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
			
			// After a hide, posX and the boxes stay at x 1000 and visible is false, so nothing is
			// drawn until a show starts again.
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

	/**
	 * Converts layout units to screen pixels using GlobalState's x factor.
	 */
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
