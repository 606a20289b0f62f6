/*
 * Shows an icon that slides and fades between a scaled start height and a rank-dependent end
 * height, one step per update call. setMode picks showing or hiding. update then eases currentY
 * through a DecelerateInterpolator while stepping alpha by 10. When the transition completes it
 * snaps alpha to 255 or 0 and drops to state 0, where update does nothing until setMode is called
 * again. The one touch box moves only through setY, so it sits where each transition's start and
 * end put it rather than following the animated currentY.
 */
package toast.sweetgarden.game.insect;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

public class SprayFade implements GameActor 
{
	private ArrayList boxes = new ArrayList ();
	private ArrayList circles = new ArrayList ();
	private float startY = 0;
	private float endY = 0;
	private float delta = 0;
	private int layer;
	private boolean initialized = false;
	private boolean hit = false;
	private boolean fadingIn = false;
	private boolean fadingOut = false;
	private boolean visible = true;
	private DecelerateInterpolator interpolator = new DecelerateInterpolator();
	private Paint paint = new Paint();
	private int alpha = 0;
	// 921010 = show, 921030 = hide
	private int state = 921040;
	private float progress = 0f;
	private int icon = R.drawable.spray_buy_1;
	private float currentY;
	private float posX;
	private float posY;
	private float iconWidth;
	private float iconHeight;

	public SprayFade(float x, float y)
	{
      paint.setAlpha(alpha);

		iconWidth = BitmapManager.getInstance().getBitmapWidth(icon);
		iconHeight = BitmapManager.getInstance().getBitmapHeight(icon);

		posX = scaleX(x);
		posY = scaleY(y);

		currentY = posY;
		startY = currentY;

		// Player rank 1 ends the animation at scaled y 59, and any other rank at 133.
		if (GlobalState.getInstance().getPlayerRank() == 1)
		{
			endY = scaleY(59);
		}
		else
		{
			endY = scaleY(133);
		}

		// The touch box is 100 pixels wider than the icon and a scaled 16 taller, with a ry offset
		// of minus a scaled 8.
		addBox(posX, currentY, posX + iconWidth + 100, currentY + iconHeight + scaleY(16), 0, -scaleY(8));

		setLayer(5);

		initialized = true;
	}

	public void onEnter()
	{
		setY(-100, true);
	}

   public void addBox(float left, float top, float right, float bottom, float rx, float ry)
   {
      RectBoundary b = new RectBoundary(left, top, right, bottom, rx, ry);
      boxes.add(b);
   }

   public void setY(float y, boolean isScale)
   {
      if (isScale)
      {
         currentY = GlobalState.getInstance().scaleY * y;
      }
      else
      {
         currentY = y;
      }

      for (int i = 0; i < boxes.size(); i++)
      {
         ((RectBoundary)boxes.get(i)).moveY(currentY);
      }

      for (int j = 0; j < circles.size(); j++)
      {
         ((CircleBoundary)circles.get(j)).moveY(currentY + (iconHeight / 2));
      }
   }

	public void setMode(int mode)
	{
		state = mode;
	}

	public void draw(Canvas c, float tslf)
	{
		if (visible) 
		{
			c.drawBitmap(BitmapManager.getInstance().getBitmap(icon, true), posX, currentY, paint);
		}
	}

	public boolean onKey(float amount)
	{
		return false;
	}

	public boolean onTouch(float x, float y, int button)
	{
		boolean result = false;

		// While hiding, touches are ignored even though the icon is still being drawn.
		if (state == 921030)
		{
			return result;
		}

		for (int i = 0; i < boxes.size(); i++)
		{
			if (((RectBoundary)boxes.get(i)).containsPoint(x, y))
			{
				hit = true;
			}
		}

		for (int j = 0; j < circles.size(); j++)
		{
			if (((CircleBoundary)circles.get(j)).containsPoint(x, y))
			{
				hit = true;
			}
		}

		if (hit)
		{
			hit = false;
			result = true;
		}

		return result;
	}

	public boolean overlaps(RectBoundary box, CircleBoundary circle)
	{
		boolean result = false;

		for (int i = 0; i < boxes.size(); i++)
		{
			if (((RectBoundary)boxes.get(i)).intersects(box))
			{
				return true;
			}
		}

		for (int j = 0; j < circles.size(); j++)
		{
			if (((CircleBoundary)circles.get(j)).intersects(circle))
			{
				return true;
			}
		}

		return result;
	}

	public int getId()
	{
		return 20019003;
	}

	public void update(float tslf)
	{
		switch (state)
		{
			case 921010:
				// Setup runs only at the start of a transition (delta is zero when idle) or when a
				// hide was in progress, so a show interrupts a hide and restarts from endY.
				if (delta == 0 | fadingOut)
				{
					alpha = 0;
					fadingIn = true;
					fadingOut = false;
					visible = true;
					progress = 0f;
					delta = startY - endY;

					setY(endY, false);
				}

				// lerp from end to start
				alpha += 10;
				paint.setAlpha(alpha);
				// As progress runs from 0 to 1, currentY moves from endY to startY. With endY 133
				// and startY 400, delta is 267; at progress 0.5 the default decelerate curve gives
				// 0.75, putting currentY at 333.25.
				currentY = endY + (delta * interpolator.getInterpolation(progress));
				if (progress >= 1f)
				{
					alpha = 255;
					paint.setAlpha(alpha);
					fadingIn = false;
					visible = true;
					delta = 0f;
					progress = 0f;
					state = 0;

					setY(startY, false);
				}
				else
				{
					// progress grows by GlobalState.gravity per update, so a transition lasts
					// about 1 / gravity updates.
					progress += GlobalState.getInstance().gravity;
				}
				break;
			case 921030:
				if (delta == 0 | fadingIn)
				{
					alpha = 255;
					fadingIn = false;
					fadingOut = true;
					visible = true;
					progress = 0f;
					delta = endY - startY;

					// Moving the touch box to 1000 takes it away from the icon while the hide
					// runs; only currentY keeps animating the drawn image.
					setY(1000, false);
				}

				// lerp from start to end
				alpha -= 10;
				paint.setAlpha(alpha);
				// Mirrors the show case: currentY moves from startY toward endY as progress goes
				// from 0 to 1.
				currentY = startY + (delta * interpolator.getInterpolation(progress));
				if (progress >= 1f)
				{
					alpha = 0;
					paint.setAlpha(alpha);
					fadingOut = false;
					visible = false;
					delta = 0f;
					progress = 0f;
					state = 0;

					setY(1000, false);
				}
				else
				{
					progress += GlobalState.getInstance().gravity;
				}
				break;
		}
	}

	public void setLayer(int layer)
	{
		this.layer = layer;
	}

	public void reset()
	{
	}

	public boolean isFinished()
	{
		return false;
	}

	public float[] getBounds()
	{
		return null;
	}

	public int getType()
	{
		return 0;
	}

	public float getOffset()
	{
		return 0f;
	}
	
	public ArrayList getButtons()
	{
		return boxes;
	}

	public ArrayList getPanels()
	{
		return circles;
	}

   /**
    * Converts design-space units to screen pixels with the global scale factors.
    */
   public float scaleX(float amount)
   {
      return GlobalState.getInstance().scaleX * amount;
   }

   public float scaleY(float amount)
   {
      return GlobalState.getInstance().scaleY * amount;
   }
}
