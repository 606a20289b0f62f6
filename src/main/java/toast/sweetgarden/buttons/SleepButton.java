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

/**
 * A Button Object for the Game's Sleep Button
 */
public class SleepButton implements GameActor
{
	private StartGameView controller;

	private ArrayList rects = new ArrayList();
	private ArrayList circles = new ArrayList();

	private float width;
	private float height;

	private float posX;
	private float posY;
	
	private boolean pressed = false;
	private boolean visible = true;
	
	private int normalIcon = 0;
	private int pressedIcon = 0;
	
	/**
	 * Creates a new SleepButton Instance
	 * @param view
	 * @param x
	 * @param y
	 */
	public SleepButton(StartGameView view, float x, float y)
	{
		controller = view;
		
		normalIcon = R.drawable.empty_image;
		pressedIcon = R.drawable.main_start_icon_sleep_pressed;
		
		// The size is taken from the pressed bitmap, so the touch rectangle matches that image
		// even while the normal icon is drawn.
		width = BitmapManager.getInstance().getBitmapWidth(pressedIcon);
		height = BitmapManager.getInstance().getBitmapHeight(pressedIcon);
		
		//Set pos
		posX = scaleX(x);
		// x and y are unscaled layout units. From here on posX and posY hold scaled screen pixels.
		posY = scaleY(y);

		//Draw Border
		addRect(0, 0, width, height, 0, 0);

		//Move Border to given Position
		setPosX(posX, false);
		// This runs after addRect so the new rectangle is moved too. The flag is false because
		// posX and posY are already scaled; true would apply the scale factor twice.
		setPosY(posY, false);
	}

	/**
	 * Adds a new RectBoundary to the component
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 * @param relativeX
	 * @param relativeY
	 */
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
	 * Sets the Position of the component
	 * @param x
	 * @param flag
	 */
	public void setPosX(float x, boolean flag)
	{
		// When flag is true, x is in unscaled units. For example, x 100 with scaleMulX 1.5 gives
		// posX 150.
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

		// Circle boundaries are placed by their centre, so half the width is added to the left
		// edge.
		for (int i = 0; i < circles.size(); i++)
		{
			((CircleBoundary) circles.get(i)).moveX(posX + (width / 2));
		}
	}

	/**
	 * Sets the Position of the component
	 * @param y
	 * @param flag
	 */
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

	/**
	 * Scales the given Value by the screen's x factor
	 * @param x
	 * @return
	 */
	public float scaleX(float x)
	{
		return (x * GlobalState.getGlobalInstance().scaleMulX);
	}

	/**
	 * Scales the given Value by the screen's y factor
	 * @param y
	 * @return
	 */
	public float scaleY(float y)
	{
		return (y * GlobalState.getGlobalInstance().scaleMulY);
	}

	/**
	 * Draws the Component on the given canvas
	 * @param canvas
	 * @param currentTime
	 */
	@Override
	public void draw(Canvas canvas, float currentTime)
	{
		if (visible == true)
		{
			// The image follows the global isLockedC() flag, not the pressed field. The pressed
			// icon is drawn only while that flag is true.
			if (GlobalState.getGlobalInstance().isLockedC() == false)
			{
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(normalIcon, true), posX, posY, null);
			}
			else
			{
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(pressedIcon, true), posX, posY, null);
			}
		}
	}

	/**
	 * Handles the Touch Event
	 * @param touchX
	 * @param touchY
	 * @param i
	 * @return
	 */
	@Override
	public boolean onTouch(float touchX, float touchY, int i)
	{
		boolean flag = false;

		for (int j = 0; j < rects.size(); j++)
		{
			// Every boundary is tested with no early exit. Any single hit is enough to set
			// pressed.
			if (((RectBoundary) rects.get(j)).containsPoint(touchX, touchY))
			{
				pressed = true;
			}
		}

		for (int j = 0; j < circles.size(); j++)
		{
			if (((CircleBoundary) circles.get(j)).containsPoint(touchX, touchY))
			{
				pressed = true;
			}
		}

		// pressed is cleared within the same call, so it never carries over to the next touch. The
		// action fires at once, with no frame delay.
		if (pressed)
		{
			SoundManager.getInstance().playSfx(R.raw.sound_push_button);
			controller.handleAction(14400400);
			pressed = false;
			flag = true;
		}

		return flag;
  	}

	@Override
	public boolean overlaps(RectBoundary rect, CircleBoundary circle)
	{
		// Either argument may be null and is then skipped. A rectangle hit returns at once, so
		// circles are tested only when no rectangle matched.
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

	/**
	 * Updates the Component
	 * @param currentTime
	 */
	@Override
	public void update(float currentTime)
	{

	}

	/**
	 * Returns whether the Component is finished
	 * @return
	 */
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

	/**
	 * Gets the Component's Offset
	 * @return
	 */
	@Override
	public float getOffset()
	{
		return 0;
	}

	/**
	 * Gets the Component's Type
	 * @return
	 */
	@Override
	public int getType()
	{
		return 0;
	}

	/**
	 * Gets the Component's ID
	 * @return
	 */
	@Override
	public int getId()
	{
		return 0;
	}

	/**
	 * Handles the Key Event
	 * @param currentTime
	 * @return
	 */
	@Override
	public boolean onKey(float currentTime)
	{
		return false;
	}

	/**
	 * Gets the Component's Bounds
	 * @return
	 */
	@Override
	public float[] getBounds()
	{
		// This returns null rather than an array, so callers must check before using it.
		return null;
	}
}
