/*
 * Tappable button that draws a background image with a 14-frame message animation looping on top.
 * When hit, it plays a push sound, takes control from the StartGameView and shows a blank image
 * for eight draw calls. It then sends a fixed action code and hands control back. The looping
 * animation and the press delay both advance inside draw, one step per call, so their speed is
 * tied to how often draw runs. Hit areas are rectangles kept in step with posX and posY.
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

public class MessageButton implements GameActor
{
	private StartGameView controller;

	private ArrayList rects = new ArrayList();
	private ArrayList circles = new ArrayList();

	private float width;
	private float height;
	private float posX;
	private float posY;
	
	private float iconOffsetX = 0;
	private float iconOffsetY = 0;
	
	private boolean touched = false;
	private boolean visible = true;
	private boolean animating = false;
	
	private int pressedIcon = 0;
	private int blankIcon = 0;
	
	/**
	 * Frames of the looping overlay, indexed by the integer part of messageFrame; the reset
	 * threshold in draw depends on this array holding exactly 14 entries.
	 */
	private int[] messageIcons = new int[]
	{
		R.drawable.main_start_icon_message_1, 
		R.drawable.main_start_icon_message_2,
		R.drawable.main_start_icon_message_3,
		R.drawable.main_start_icon_message_4,
		R.drawable.main_start_icon_message_5,
		R.drawable.main_start_icon_message_6,
		R.drawable.main_start_icon_message_7,
		R.drawable.main_start_icon_message_8,
		R.drawable.main_start_icon_message_9,
		R.drawable.main_start_icon_message_10,
		R.drawable.main_start_icon_message_11,
		R.drawable.main_start_icon_message_12,
		R.drawable.main_start_icon_message_13,
		R.drawable.main_start_icon_message_14,
	};
	
	/**
	 * Fractional frame position; advancing it by 0.75 per draw shows each image for one or two
	 * draw calls.
	 */
	private float messageFrame = 0;
	
	private int frameCount = 0;
	
	public MessageButton(StartGameView view, float x, float y)
	{
		controller = view;
		
		pressedIcon = R.drawable.main_start_icon_empty_pressed;
		blankIcon = R.drawable.empty_image;
		
		width = BitmapManager.getInstance().getBitmapWidth(pressedIcon);
		height = BitmapManager.getInstance().getBitmapHeight(pressedIcon);
		
		//Set pos
		posX = scaleX(x);
		posY = scaleY(y);

		//Draw Border
		addRect(0, 0, width, height, 0, 0);

		//Move Border to given Position
		setPosX(posX, false);
		setPosY(posY, false);
		
		// Places the overlay 29 units right of and 2 units above the button's top-left corner,
		// both scaled.
		iconOffsetX = scaleX(29);
		iconOffsetY = scaleY(2);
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
	 * With flag true, x is scaled by scaleMulX; with false it is taken as pixels. Rectangles move
	 * to posX, and circles move to posX plus half the width.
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
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(pressedIcon, true), posX, posY, null);
				// The overlay is drawn before messageFrame advances, so the value used here is at
				// most 13.5, which gives index 13, the last entry.
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(messageIcons[(int)messageFrame], true), posX + iconOffsetX, posY - iconOffsetY, null);
				
				// Loop through the message animation frames
				if(messageFrame > 13)
				{
					// Trace: 12.75 is not above 13, so it steps to 13.5 and is drawn as index 13;
					// on the next call 13.5 exceeds 13 and restarts at 0. That makes 19 draw calls
					// per loop (0, 0.75, … 13.5).
					messageFrame = 0;
				}
				else
				{
					messageFrame += 0.75f;
				}
			}	
			else
			{
				// Show the blank icon for 8 frames before triggering the action
				frameCount++;
				
				// The eighth call after a touch sends the action and still draws the blank image.
				// The overlay is paused meanwhile, because messageFrame only moves in the
				// non-animating branch.
				if(frameCount >= 8)
				{
					frameCount = 0;
					animating = false;
					controller.handleAction(14400900);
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

		// Control goes out before the sound and the animation start; draw restores it after the
		// action is sent.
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
