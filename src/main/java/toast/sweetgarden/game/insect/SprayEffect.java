/*
 * Draws a looping five-image spray animation that a caller positions with follow. While
 * setActive(true) is in force, each update draws the spray count in GlobalState down by 80 and
 * keeps a looping spray sound playing. A single circular boundary is created in init and kept
 * centred on the sprite by setX and setY, and it serves the touch, overlap and collision tests.
 * When the count reaches zero, follow parks the sprite and its circle far off screen at -1000, and
 * isSpraying reports false.
 */
package toast.sweetgarden.game.insect;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;

import app.audio.SoundManager;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

public class SprayEffect implements GameActor
{
	private ArrayList boxes = new ArrayList();
	private ArrayList circles = new ArrayList();
	private int[] frames = {
		R.drawable.spray_effect_1,
		R.drawable.spray_effect_2,
		R.drawable.spray_effect_3,
		R.drawable.spray_effect_4,
		R.drawable.spray_effect_5
	};
	private float frame = 0f;
	private int layer;
	private float posX;
	private float posY;
	private float width;
	private float height;
	private boolean initialized = false;
	private boolean hit = false;
	private boolean active = false;
	Rect srcRect;
	RectF destRect;

   public SprayEffect()
   {
		// The start position is set before init because init builds destRect and the boundary
		// circle from posX and posY, so both begin off screen.
		posX = -1000;
		posY = -1000;

		init();

		setLayer(5);

		initialized = true;
   }

	public void onEnter()
	{
	}

	/**
	 * Centres the sprite on the given point by subtracting half the width and height; a point at
	 * (300, 200) with a 100 by 80 sprite puts the top-left corner at (250, 160). With no spray
	 * left the sprite goes to -1000 instead, so its circle cannot meet anything on screen.
	 */
	public void follow(float x, float y)
	{
		if (GlobalState.getInstance().readCountI() <= 0)
		{
			setX(-1000, true);
			setY(-1000, true);
		}
		else
		{
			setX(x - (width / 2), true);
			setY(y - (height / 2), true);
		}
	}

	public void addCircle(float x, float y, float radius, float rx, float ry)
   {
      CircleBoundary c = new CircleBoundary(x, y, radius, rx, ry);
      circles.add(c);
   }

	public void setX(float x, boolean isScale)
	{
		posX = x;

		// Boxes follow the top-left corner while circles follow the sprite's centre, matching how
		// init placed the circle at posX + width / 2.
		for (int i = 0; i < boxes.size(); i++)
		{
			((RectBoundary)boxes.get(i)).moveX(posX);
		}

		for (int j = 0; j < circles.size(); j++)
		{
			((CircleBoundary)circles.get(j)).moveX(posX + (width / 2));
		}
	}

	public void setMode(int mode)
	{
		switch (mode)
		{
			default:
				break;
		}
	}

	/**
	 * Advances one image per call regardless of tslf and wraps from the fifth image back to the
	 * first, so the spray cycles every five drawn frames.
	 */
	public void draw(Canvas c, float tslf)
	{
		// only drawn while the main game stage is shown
		if (GlobalState.getInstance().stage == 9990030)
		{
			destRect.offsetTo(posX, posY);
			c.drawBitmap(BitmapManager.getInstance().getBitmap(frames[(int)frame], true), srcRect, destRect, null);
			frame += 1f;
			if ((int)frame >= frames.length)
			{
				frame = 0f;
			}
		}
	}

	public void setActive(boolean active)
	{
		this.active = active;
	}

	public boolean onKey(float amount)
	{
		return false;
	}

	public boolean onTouch(float x, float y, int button)
	{
		boolean result = false;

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

   /**
    * Compares boxes only with boxes and circles only with circles, never a box with a circle, and
    * returns true at the first intersecting pair; empty lists give false.
    */
   public boolean collidesWithAny(ArrayList testBoxes, ArrayList testCircles)
   {
		boolean result = false;

		for (int i = 0; i < boxes.size(); i++)
		{
			for (int j = 0; j < testBoxes.size(); j++)
			{
				if (((RectBoundary)boxes.get(i)).intersects((RectBoundary)testBoxes.get(j)))
				{
					result = true;
					return result;
				}
			}
		}

		for (int k = 0; k < circles.size(); k++)
		{
			for (int l = 0; l < testCircles.size(); l++)
			{
				if (((CircleBoundary)circles.get(k)).intersects((CircleBoundary)testCircles.get(l)))
				{
					return true;
				}
			}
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
		return 20019002;
   }

	/**
	 * While active it deducts spray and requests the looping sound on every tick; otherwise it
	 * stops that sound.
	 */
	public void update(float tslf)
	{
		if (active)
		{
			refill();

			SoundManager.getInstance().loopSound(R.raw.spray_1);
		}
		else
		{
			SoundManager.getInstance().stopSound(R.raw.spray_1);
		}
	}

	public void reset()
	{
	}

	public void setY(float y, boolean isScale)
	{
		posY = y;

		for (int i = 0; i < boxes.size(); i++)
		{
			((RectBoundary)boxes.get(i)).moveY(posY);
		}

		for (int j = 0; j < circles.size(); j++)
		{
			((CircleBoundary)circles.get(j)).moveY(posY + (height / 2));
		}
	}

	public void setLayer(int layer)
	{
		this.layer = layer;
	}

	public int getType()
	{
		return 0;
	}

	public ArrayList getButtons()
	{
		return boxes;
	}

	public ArrayList getPanels()
	{
		return circles;
	}

	public boolean isFinished()
	{
		return false;
	}

	public float[] getBounds()
	{
		return null;
	}

	public float getOffset()
	{
		return 0f;
	}

	/**
	 * Deducts 80 through useSpray, then clamps a negative count back to zero so later checks
	 * against zero see an empty tank rather than a debt.
	 */
	public void refill()
	{
		GlobalState.getInstance().useSpray(80);

		if (GlobalState.getInstance().readCountI() < 0)
		{
			GlobalState.getInstance().setSprayCount(0);
		}
	}

	public void init()
	{
		width = GlobalState.getInstance().sprayWidth;
		height = GlobalState.getInstance().sprayHeight;

		// srcRect covers the whole first image, and all five frames are drawn through this one
		// source rectangle.
		srcRect = new Rect(0, 0, BitmapManager.getInstance().getBitmap(R.drawable.spray_effect_1, true).getWidth(),
			BitmapManager.getInstance().getBitmap(R.drawable.spray_effect_1, true).getHeight());
		destRect = new RectF(posX, posY, posX + width, posY + height);

		// The radius is width / 2.5, so a 100-wide sprite gets a radius of 40, a little inside the
		// image edge.
		addCircle(posX + (width / 2), posY + (height / 2), width / 2.5f, 0, 0);
	}

	public boolean isSpraying()
	{
		// Needs both spray left and the active flag, so an active sprayer with an empty tank
		// reports false.
		return (GlobalState.getInstance().readCountI() > 0 && active);
	}

	public float getScale()
	{
		return 2.0f;
	}
}
