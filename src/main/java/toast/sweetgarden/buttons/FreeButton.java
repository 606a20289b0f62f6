/*
 * Tappable image button. When hit, it plays a push sound and takes control away from the
 * StartGameView. It then shows a blank image for eight draw calls, reports a fixed action code
 * back to the view and returns control. onTouch only arms the animation and the action itself
 * fires from draw, so the button must keep being drawn after a touch. Hit areas are rectangle
 * boundaries kept in step with posX and posY through setPosX and setPosY.
 */
package toast.sweetgarden.buttons;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.StartGameView;
import toast.sweetgarden.game.ui.GameActor;
import app.audio.SoundManager;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class FreeButton implements GameActor
{
	/**
	 * Receives the action code and the control-out toggles; onTouch and draw call it without a
	 * null check.
	 */
	private StartGameView controller;

	private ArrayList rects = new ArrayList();
	private ArrayList circles = new ArrayList();

	private float width;
	private float height;
	private float posX;
	private float posY;
	
	private boolean touched = false;
	private boolean visible = true;
	private boolean animating = false;
	
	private int normalIcon = 0;
	private int blankIcon = 0;
	
	private int frameCount = 0;
	
	public FreeButton(StartGameView view, float x, float y)
	{
		controller = view;
		
		normalIcon = R.drawable.main_start_icon_free_pressed;
		blankIcon = R.drawable.empty_image;
		
		width = BitmapManager.getInstance().getBitmapWidth(normalIcon);
		height = BitmapManager.getInstance().getBitmapHeight(normalIcon);
		
		//Set pos
		posX = scaleX(x);
		// The stored position is already scaled, so the setPosX and setPosY calls below pass false
		// to avoid applying the scale factor twice.
		posY = scaleY(y);

		//Draw Border
		addRect(0, 0, width, height, 0, 0);

		//Move Border to given Position
		setPosX(posX, false);
		setPosY(posY, false);
	}

	public void addRect(float left, float top, float right, float bottom, float relativeX, float relativeY)
	{
		RectBoundary rect = new RectBoundary(left, top, right, bottom, relativeX, relativeY);
		rects.add(rect);
	}
	
	@Override
	public void onEnter()
	{
		
	}

	@Override
	public ArrayList getButtons()
	{
		return rects;
	}
	
	@Override
	public ArrayList getPanels()
	{
		return circles;
	}

	/**
	 * With flag true, x is in unscaled units (x 100 with scaleMulX 1.5 gives posX 150); with false
	 * it is taken as pixels. Rectangles move to posX, and circles move to posX plus half the
	 * width.
	 */
	public void setPosX(float x, boolean flag)
	{
		if (flag)
		{
			posX = x * GlobalState.getGlobalInstance().scaleMulX;
		}
		else
		{
			posX = x;
		}
		
		for (int i = 0; i < rects.size(); i++)
		{
			((RectBoundary) rects.get(i)).moveX(posX);
		}

		for (int i = 0; i < circles.size(); i++)
		{
			((CircleBoundary) circles.get(i)).moveX(posX + (width / 2));
		}
	}

	public void setPosY(float y, boolean flag)
	{
		if(flag)
		{
			posY = y * GlobalState.getGlobalInstance().scaleMulY;
		}
		else
		{
			posY = y;
		}

		for(int i = 0; i < rects.size(); i++)
		{
			((RectBoundary) rects.get(i)).moveY(posY);
		}

		for(int i = 0; i < circles.size(); i++)
		{
			((CircleBoundary) circles.get(i)).moveY(posY + (height / 2));
		}
	}

	public float scaleX(float x)
	{
		return (x * GlobalState.getGlobalInstance().scaleMulX);
	}

	public float scaleY(float y)
	{
		return (y * GlobalState.getGlobalInstance().scaleMulY);
	}

	@Override
	public void draw(Canvas canvas, float currentTime)
	{
		if (visible)
		{
			if(animating == false)
			{
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(normalIcon, true), posX, posY, null);
			}	
			else
			{
				// Show the blank icon for 8 frames before triggering the action
				frameCount++;
				
				// The action fires on the eighth draw call after the touch, and that same call
				// still draws the blank image; the next call shows the normal icon again.
				if(frameCount >= 8)
				{
					frameCount = 0;
					animating = false;
					controller.handleAction(14400850);
					controller.setControlOut(false);
				}
				
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(blankIcon, true), posX, posY, null);
			}
		}
	}

	@Override
	public boolean onTouch(float touchX, float touchY, int i)
	{
		boolean flag = false;
		
		for (int j = 0; j < rects.size(); j++)
		{
			if (((RectBoundary) rects.get(j)).containsPoint(touchX, touchY))
			{
				touched = true;
			}
		}

		for (int j = 0; j < circles.size(); j++)
		{
			if (((CircleBoundary) circles.get(j)).containsPoint(touchX, touchY))
			{
				touched = true;
			}
		}

		// touched is cleared at once, so it never carries into the next touch. A second touch
		// during the animation leaves animating true and does not restart frameCount.
		if (touched)
		{
			controller.setControlOut(true);
			SoundManager.getInstance().playSfx(R.raw.sound_push_button);
			animating = true;
			touched = false;
			flag = true;
		}

		return flag;
	}

	@Override
	public boolean overlaps(RectBoundary rect, CircleBoundary circle)
	{
		boolean flag = false;
	
		// A rectangle hit returns at once; circles are checked only when no rectangle matched or
		// rect is null.
		if(rect != null)
		{
			for(int i = 0; i < rects.size(); i ++)
			{
				if(((RectBoundary)rects.get(i)).intersects(rect))
				{
					return true;
				}
			}
		}
		
		if(circle != null)
		{
			for(int i = 0; i < circles.size(); i ++)
			{
				if(((CircleBoundary)circles.get(i)).intersects(circle))
				{
					flag = true;
					break;
				}
			}
		}
		
		return flag;
	}

	@Override
	public void update(float currentTime)
	{

	}

	@Override
	public boolean isFinished()
	{
		return false;
	}

	@Override
	public void reset()
	{

	}

	@Override
	public void setMode(int mode)
	{
		
	}

	@Override
	public float getOffset()
	{
		return 0;
	}

	@Override
	public int getType()
	{
		return 0;
	}

	@Override
	public int getId()
	{
		return 0;
	}

	@Override
	public boolean onKey(float currentTime)
	{
		return false;
	}

	@Override
	public float[] getBounds()
	{
		return null;
	}
}
