/*
 * A panel that shows the player's name at the bottom of the screen, sliding vertically between
 * shownY and hiddenY while its x stays fixed. update runs the slide chosen by setMode, easing posY
 * with a DecelerateInterpolator by the global gravity step. setPosY re-anchors the touch regions
 * only at the start and end of a slide. draw paints the panel bitmap and then the name in
 * GlobalState's footerPaint, centring the name when the first-launch flag is set. The panel starts
 * invisible with its boxes at y -1000, and touches inside its box are reported as handled without
 * changing any state.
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
import ts.util.dialog.TextMeasure;

public class NamePanel implements GameActor 
{
	private ArrayList<RectBoundary> boxes = new ArrayList<RectBoundary>();
	private ArrayList<CircleBoundary> shapes = new ArrayList<CircleBoundary>();
	
	/**
	 * The constructor replaces these: shownY becomes scaleY(425) and hiddenY is set again to
	 * scaleY(480).
	 */
	private float shownY = scaleY(405);
	private float hiddenY = scaleY(480);
	private float travelDistance = 0;
	
	private float posX = 0;
	private float posY = 0;
	/**
	 * Left edge of the name text, set by centerText; it stays 0 until the first centring.
	 */
	private float textX = 0;
	/**
	 * Distance from the panel top to the text baseline: the footer text size plus scaleY(5).
	 */
	private float textOffsetY = 0;
	private float width = 0;
	private float height = 0;
	private int priority = 0;
	
	private boolean enabled = false;
	private boolean touched = false;
	private boolean showing = false;
	private boolean hiding = false;
	
	private int animState = 0;
	private float progress = 0;
	private boolean visible = false;
	private DecelerateInterpolator interpolator = new DecelerateInterpolator();
	
	private int iconRes = R.drawable.icon_name_panel;
	
	public NamePanel()
	{
		this.width = BitmapManager.getInstance().getBitmapWidth(this.iconRes);
		this.height = BitmapManager.getInstance().getBitmapHeight(this.iconRes);

		// posX is fixed at scaleX(300) and no method here changes it, so a centred textX stays
		// valid while the panel slides.
		this.posX = scaleX(300);
		this.posY = scaleY(425);
	
		this.shownY = scaleY(425);
		this.hiddenY = scaleY(480);
		this.textOffsetY = GlobalState.getGlobalInstance().footerPaint.getTextSize() + scaleY(5);

		float x2 = this.posX;
		float y2 = this.posY;
		float x4 = this.posX + this.width;
		// The box covers the panel plus scaleX(10) to the right and scaleY(40) below, shifted by
		// scaleX(-10) and scaleY(-10).
		float x3 = x4 + scaleX(10);
		float y4 = this.posY + this.height;
		float y3 = y4 + scaleY(40);
		float xOff1 = scaleX(-10);
		float yOff1 = scaleY(-10);

		this.addBox(x2, y2, x3, y3, xOff1, yOff1);
		this.setPriority(10);
		this.enabled = true;
		// Parks posY and the boxes at y -1000, above the top of the screen, until the first show
		// moves them.
		this.setPosY(-1000, false);
	}
	
	/**
	 * Centres the raw player name on the point scaleX(100) right of the panel's left edge by
	 * subtracting half the name's measured width. At scale 1 with posX 300 and a name 80 wide,
	 * textX = 400 - 40 = 360.
	 */
	private void centerText()
	{
		float offset = scaleX(100);
		
		String name = GlobalState.getGlobalInstance().getPlayerNameRaw();
		
		this.textX = (this.posX + offset) - (TextMeasure.measureText(name, 
											 GlobalState.getGlobalInstance().footerPaint) / 2.0f);
	}
	
	@Override
	public int getType()
	{
		return 1789110;
	}
	
	@Override
	public void onEnter()
	{
		
	}

	public void addBox(float x1, float y1, float x2, float y2, float xOff, float yOff)
	{
		RectBoundary box = new RectBoundary(x1, y1, x2, y2, xOff, yOff);
		this.boxes.add(box);
	}
	
	/**
	 * With scale true, y is multiplied by scaleMulY first. Boxes move to posY, and shapes move to
	 * posY plus half the height.
	 */
	public void setPosY(float y, boolean scale)
	{
		if(scale)
		{
			this.posY = GlobalState.getGlobalInstance().scaleMulY * y;
		}
		else
		{
			this.posY = y;
		}
		
		for(int i = 0; i < this.boxes.size(); i++)
		{
			this.boxes.get(i).moveY(this.posY);
		}
		
		for(int i = 0; i < this.shapes.size(); i++)
		{
			this.shapes.get(i).moveY(this.posY + (this.height / 2.0f));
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
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.iconRes, true), this.posX, this.posY, null);
			
			// textX is computed on the first draw that finds the global first-launch flag set;
			// the garden sets it again on each start, so each new panel centres the name once.
			// Later name changes are not re-centred.
			if(GlobalState.getGlobalInstance().isFirstLaunch())
			{
				this.centerText();
				GlobalState.getGlobalInstance().setFirstLaunch(false);
			}
			
			// The baseline follows posY, so the name slides with the panel while textX stays put.
			canvas.drawText(GlobalState.getGlobalInstance().getPlayerNameRaw(), this.textX, this.posY + this.textOffsetY, GlobalState.getGlobalInstance().footerPaint);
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

		// A hit is reported as handled, but nothing here records it.
		if(this.touched)
		{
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
		// ChartButton returns the same id value.
		return 1038930;
	}

	@Override
	public void update(float stateTime)
	{
		switch(this.animState)
		{
		case 921010:			
			// A show starts from hiddenY when idle or when reversing a hide. travelDistance is
			// negative, so the panel rises; at scale 1 it moves up 55, from 480 to 425.
			if((this.travelDistance == 0) | this.hiding)
			{
				this.showing = true;
				this.hiding = false;
				this.visible = true;

				this.progress = 0;
				
				this.travelDistance = (this.shownY - this.hiddenY);

				this.setPosY(this.hiddenY, false);
			}
			
			// At progress 0.5 the decelerate curve gives 0.75, so posY = 480 - 55 × 0.75 = 438.75
			// at scale 1.
			this.posY = this.hiddenY + (this.travelDistance * interpolator.getInterpolation(this.progress));
			
			if(this.progress >= 1)
			{
				this.showing = false;
				this.visible = true;
				this.travelDistance = 0;
				this.progress = 0;
				this.animState = 0;
				this.setPosY(this.shownY, false);
			}
			else
			{
				this.progress = this.progress + GlobalState.getGlobalInstance().gravity;
			}
			break;
		case 921030:			
			if((this.travelDistance == 0) | this.showing)
			{
				this.showing = false;
				this.hiding = true;
				this.visible = true;

				this.progress = 0;
				
				// A positive distance, so the panel moves down; the boxes are parked at y 1000 for
				// the whole slide.
				this.travelDistance = (this.hiddenY - this.shownY);

				//Move the touch boxes off-screen while sliding out.
				this.setPosY(1000, false);
			}
			
			this.posY = this.shownY + (this.travelDistance * interpolator.getInterpolation(this.progress));
			
			// At the end the panel is invisible, and posY and the boxes rest at y 1000 until the
			// next show.
			if(this.progress >= 1)
			{
				this.hiding = false;
				this.visible = false;
				this.travelDistance = 0;
				this.progress = 0;
				this.animState = 0;
				this.setPosY(1000, false);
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
