/*
 * Mini-game button drawn stretched into a RectF; when the player rank is zero, both its image and
 * its hit rectangle follow the shared vertical offset. Whether it is locked is read once at
 * construction from DataManager: a user number at index 1 of at least 1 unlocks it. A touch plays
 * a sound, takes control from the StartGameView and arms a press. On the next draw, a locked
 * button sends one action code and returns control. An unlocked one instead shows a pressed image
 * for eight draw calls and then sends a different code.
 */
package toast.sweetgarden.buttons;

import android.graphics.Canvas;
import android.graphics.RectF;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.game.StartGameView;
import toast.sweetgarden.game.ui.GameActor;
import app.audio.SoundManager;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class SnakeButton implements GameActor
{
	private StartGameView controller;

	private ArrayList rects = new ArrayList();
	private ArrayList circles = new ArrayList();

	private float width;
	private float height;
	private float posX;
	private float posY;
	
	private RectF bounds;
	
	private float topOffset = 0;
	
	private int state = 0;
	
	private boolean touched = false;
	private boolean visible = true;
	private boolean animating = false;
	
	private int openIcon = 0;
	private int openPressedIcon = 0;
	
	/**
	 * Fixed after construction; nothing in this class re-reads DataManager, so an unlock during
	 * this instance's life is not reflected.
	 */
	private boolean locked = true;
	
	private int frameCount = 0;
	
	public SnakeButton(StartGameView view)
	{
		controller = view;
		
		openIcon = R.drawable.main_mini_game_icon_snake_open;
		openPressedIcon = R.drawable.main_mini_game_icon_snake_open_pressed;
		
		//Set width and height
		width = BitmapManager.getInstance().getBitmapWidth(openIcon);
		height = BitmapManager.getInstance().getBitmapHeight(openIcon);
		
		//Set pos
		posX = scaleX(211);
		// The layout position is fixed at 211, 332 unscaled units. The hit rectangle is built with
		// a bottom 10 scaled units short of the image height and a relative Y of 10 scaled units,
		// unlike the zero offsets the other buttons pass.
		posY = scaleY(332);

		//Draw Border
		addRect(0, 0, width, height - scaleY(10), 0, scaleY(10));

		//Move Border to given Position
		setPosX(posX, false);
		setPosY(posY, false);
		
		// Image destination; draw changes only its top edge and moves the first hit rectangle
		// along with it, so touches track the drawn image.
		bounds = new RectF(posX, posY, posX + width, posY + height);
		
		topOffset = scaleY(5);
		
		// Example: a value of 0 keeps the button locked, while 1 or more unlocks it.
		if(DataManager.getInstance().getUserNumber(1) >= 1)
		{
			locked = false;
		}
		else
		{
			locked = true;
		}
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
	 * With flag true, x is scaled; with false it is taken as pixels. Vertical moves of the first
	 * rectangle last only until the next draw, which resets its Y every call.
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
			// Follow the vertical offset, but never above the icon's own position
			if(GlobalState.getGlobalInstance().playerRank == 0)
			{
				// GlobalState.offsetY is read on every draw, so the button's position changes
				// without any setter being called.
				bounds.top = GlobalState.getGlobalInstance().offsetY + topOffset;
				
				if(bounds.top < posY)
				{
					bounds.top = posY;
				}
					
				(((RectBoundary)rects.get(0))).moveY(bounds.top);
			}
			else
			{
				bounds.top = posY;
				(((RectBoundary)rects.get(0))).moveY(bounds.top);
			}
			
			if(locked == true)
			{
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(R.drawable.main_mini_game_icon_lcok, true), null, bounds, null);
				
				// A locked button skips the eight-call delay: the first draw after a touch sends
				// its action and returns control at once.
				if(animating == true)
				{
					animating = false;
					controller.handleAction(14500200);
					controller.setControlOut(false);
				}
			}
			else
			{
				if(animating == false)
				{
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(openIcon, true), null, bounds, null);
				}
				else
				{
					// Show the pressed icon for 8 frames before triggering the action
					frameCount++;
						
					// Sends the unlocked action on the eighth draw call after a touch; that same
					// call still draws the pressed image.
					if(frameCount >= 8)
					{
						frameCount = 0;
						animating = false;
						controller.handleAction(14400220);
					}
						
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(openPressedIcon, true), null, bounds, null);
				}	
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

		// touched is cleared at once, so it only records whether this call hit; animating carries
		// the press over to draw.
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
		state = mode;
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
