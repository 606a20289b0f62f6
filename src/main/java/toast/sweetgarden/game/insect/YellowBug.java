/*
 * Runs a bug enemy that patrols back and forth between minX and maxX, drawn from one set of images
 * that is mirrored when it moves right. update moves it by frameStep in its current direction and,
 * at either limit, turns it around with a fresh random speed and height. draw animates it and, in
 * the dying state, marks it dead once the die images have played. onKey applies damage, starts a
 * hit animation and, once health reaches zero, switches to dying. The move, hit and die animations
 * share one frame counter, and each change of animation resets it to zero.
 */
package toast.sweetgarden.game.insect;

import android.graphics.Canvas;
import android.graphics.RectF;

import java.util.ArrayList;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

public class YellowBug implements GameActor 
{
	private ArrayList boxes = new ArrayList ();
	private ArrayList circles = new ArrayList ();
	/**
	 * These turn-around limits are in screen pixels and are computed once from the scale at
	 * construction.
	 */
	private float minX = -200 * GlobalState.getInstance().scaleX;
	private float maxX = 900 * GlobalState.getInstance().scaleX;
	private float frameStep;
	private float frame = 0f;
	private int layer;
	private boolean initialized = false;
	private boolean hit = false;
	private boolean hitting = false;
	private boolean dying = false;
	private boolean dead = false;
	public static int[] moveFrames = {
		R.drawable.insect_bugyellow_move_1,
		R.drawable.insect_bugyellow_move_2,
		R.drawable.insect_bugyellow_move_3,
		R.drawable.insect_bugyellow_move_4,
		R.drawable.insect_bugyellow_move_5,
		R.drawable.insect_bugyellow_move_6,
		R.drawable.insect_bugyellow_move_7,
		R.drawable.insect_bugyellow_move_8
	};
	public static int[] hitFrames = {
		R.drawable.insect_bugyellow_move_1,
		R.drawable.insect_bugyellow_move_3,
		R.drawable.insect_bugyellow_move_4,
		R.drawable.insect_bugyellow_move_5,
		R.drawable.insect_bugyellow_hit_1,
		R.drawable.insect_bugyellow_hit_1,
		R.drawable.insect_bugyellow_hit_2,
		R.drawable.insect_bugyellow_hit_2,
		R.drawable.insect_bugyellow_move_8,
	};
	public static int[] dieFrames = {
		R.drawable.insect_bugyellow_die_1,
		R.drawable.insect_bugyellow_die_2,
		R.drawable.insect_bugyellow_die_3,
		R.drawable.insect_bugyellow_die_4,
		R.drawable.insect_bugyellow_die_5,
		R.drawable.insect_bugyellow_die_6
	};
	private int health = 0;
	private int score = 0;
	private float speed = 0.5f;
	// 4939001 = moving left, 4939002 = moving right, 4939005 = dying
	private int state = 4939001;
	private int previousState = 0;
	private float posX;
	private float posY;
	private float width;
	private float height;
	private RectF bounds;

   public YellowBug(float x, float y, float w, float h, int health, float frameStep, int face)
   {
		this.health = health;
		// The score is 16 plus nextInt(6), so each bug is worth 16 to 21; getBounds reports it
		// together with the centre point.
		score = 16 + GlobalState.getInstance().nextRandom().nextInt(6);
		// The passed frameStep is divided by 10, so 30 becomes 3 scaled pixels per update until
		// the first turn replaces it.
		this.frameStep = frameStep / 10;

		posX = GlobalState.getInstance().scaleX * x;
		posY = GlobalState.getInstance().scaleY * y;
		width = GlobalState.getInstance().scaleX * w;
		height = GlobalState.getInstance().scaleY * h;

		bounds = new RectF(posX, posY, posX + width, posY + height);

		// face 1 starts the bug moving left; any other value starts it moving right.
		if (face == 1)
		{
			state = 4939001;
		}
		else
		{
			state = 4939002;
		}

		// The radius is a third of the summed half-extents, so a 60 by 60 bug gets a radius of 20
		// around its centre.
		addCircle(posX + (width / 2), posY + (height / 2), ((width / 2) + (height / 2)) / 3, 0, 0);

		setLayer(3);

		initialized = false;
   }

   @Override
	public void onEnter()
   {
   }

   public void addCircle(float x, float y, float radius, float rx, float ry)
   {
      CircleBoundary c = new CircleBoundary(x, y, radius, rx, ry);
      circles.add(c);
   }

   public void setY(float y, boolean isScale)
   {
      if (isScale)
      {
         posY = GlobalState.getInstance().scaleY * y;
      }
      else
      {
         posY = y;
      }

      for (int i = 0; i < boxes.size(); i++)
      {
         ((RectBoundary)boxes.get(i)).moveY(posY);
      }

      for (int j = 0; j < circles.size(); j++)
      {
         ((CircleBoundary)circles.get(j)).moveY(posY + (height / 2));
      }
   }

	public void setMode(int mode)
	{
	}

	@Override
	public void draw(Canvas c, float delta)
	{
      // bounds keeps its width and height and is moved to the current position before each draw,
      // which is why onKey can grow it by changing only its bottom edge.
      bounds.offsetTo(posX, posY);

		switch (state)
      {
			// Moving right reuses the left-facing images, mirrored by scale(-1, 1); save and
			// restore keep the flip from affecting later drawing.
			case 4939002:
				if (!hitting)
				{
					c.save();
					c.scale(-1, 1, bounds.left + (bounds.width() / 2), bounds.top + (bounds.hashCode() / 2));
					c.drawBitmap(BitmapManager.getInstance().getBitmap(moveFrames[(int)frame], true), null, bounds, null);
					c.restore();

					// Move images advance by speed 0.5, so each one shows for two draws and the
					// eight-image walk cycle takes sixteen.
					frame += speed;
					if ((int)frame >= moveFrames.length)
					{
						frame = 0f;
					}
				}
				else
				{
					c.save();
					c.scale(-1, 1, bounds.left + (bounds.width() / 2), bounds.top + (bounds.hashCode() / 2));
					c.drawBitmap(BitmapManager.getInstance().getBitmap(hitFrames[(int)frame], true), null, bounds, null);
					c.restore();

					// Hit images advance one per draw; when the counter wraps after the ninth,
					// hitting ends and the walk resumes from its first image.
					frame += 1.0f;
					if ((int)frame >= hitFrames.length)
					{
						frame = 0f;
					}

					if (frame == 0f) 
					{
						hitting = false;
					}
				}
				break;

			case 4939001:
				if (!hitting)
				{
					c.drawBitmap(BitmapManager.getInstance().getBitmap(moveFrames[(int)frame], true), null, bounds, null);
					frame += speed;
					if ((int)frame >= moveFrames.length)
					{
						frame = 0f;
					}
				}
				else
				{
					c.drawBitmap(BitmapManager.getInstance().getBitmap(hitFrames[(int)frame], true), null, bounds, null);
					frame += 1.0f;
					if ((int)frame >= hitFrames.length)
					{
						frame = 0f;
					}

					if (frame == 0f) 
					{
						hitting = false;
					}
				}
				break;

			case 4939005:
				// previousState records the direction at death so the die images face the same
				// way; any state other than moving left is drawn mirrored.
				if (previousState == 4939001)
				{
					c.drawBitmap(BitmapManager.getInstance().getBitmap(dieFrames[(int)frame], true), null, bounds, GlobalState.getInstance().strokePaint);
				}
				else
				{
					c.save();
					c.scale(-1, 1, bounds.left + (bounds.width() / 2), bounds.top + (bounds.hashCode() / 2));
					c.drawBitmap(BitmapManager.getInstance().getBitmap(dieFrames[(int)frame], true), null, bounds, GlobalState.getInstance().strokePaint);
					c.restore();
				}

				// At 0.3 per draw the six die images take about twenty draws; on wrap the bug is
				// flagged dead and isFinished turns true.
				frame += 0.3f;
				if ((int)frame >= dieFrames.length)
				{
					frame = 0f;
					dead = true;
				}
				break;
		}
	}

	@Override
	public boolean onKey(float damage)
	{
		// damage is a float subtracted from an int, so the compound assignment truncates: health
		// 10 hit by 2.5 becomes 7.
		health -= damage;

		// Each hit speeds the bug up by 0.2, and by 5 more when it starts a new hit animation; the
		// next turn at a limit replaces frameStep with a fresh random value.
		frameStep += 0.2f;

		if (!hitting)
		{
			frameStep += 5;
			hitting = true;
			frame = 0f;
		}

		// dying keeps further hits from restarting the death. bounds gains a scaled 40 at the
		// bottom while posY rises by 40, so after the next draw the taller die image keeps the
		// same bottom edge: with posY 400 and height 60 the box goes from 400–460 to 360–460.
		if (health <= 0 && !dying)
		{
			previousState = state;
			state = 4939005;
			dying = true;
			frame = 0f;
			bounds.bottom += scaled(40);
			moveY(-40, true);
		}
		return false;
	}

	@Override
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

   @Override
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

	@Override
	public int getId()
	{
		return 9999010;
   }

	public void update(float delta)
   {
      // Only the two moving states change position; while dying the bug stays where it is.
      switch (state)
      {
			case 4939001:
				// On reaching minX the bug turns right with a random speed from 1.0 up to just
				// under 4.9 and a new height; this same update still moves it one step left.
				if (posX <= minX)
				{
					frame = 0f;
					state = 4939002;
					frameStep = (float) (Math.random() * 3.9 + 1.0);
					// The height is picked in unscaled units as 478, minus 0 to 59, minus the
					// bug's unscaled height, and setY then scales it; a 60-high bug at scale 1
					// with a roll of 10 goes to y 408.
					setY(478 - GlobalState.getInstance().nextRandom().nextInt(60) - height / GlobalState.getInstance().scaleY, true);
				}
				moveX(-frameStep, true);
				break;
			case 4939002:
				if (posX >= maxX)
				{
					frame = 0f;
					state = 4939001;
					frameStep = (float) (Math.random() * 3.9 + 1.0);
					setY(478 - GlobalState.getInstance().nextRandom().nextInt(60) - height / GlobalState.getInstance().scaleY, true);
				}
				moveX(frameStep, true);
				break;
      }
   }

	/**
	 * Adds a relative horizontal offset; boxes then follow the left edge and circles the centre.
	 */
	public void moveX(float amount, boolean isScale)
   {
      if (isScale)
      {
         posX += GlobalState.getInstance().scaleX * amount;
      }
      else
      {
         posX += amount;
      }

      for (int i = 0; i < boxes.size(); i++)
      {
         ((RectBoundary)boxes.get(i)).moveX(posX);
      }

      for (int j = 0; j < circles.size(); j++)
      {
         ((CircleBoundary)circles.get(j)).moveX(posX + (width / 2));
      }
   }

	public void setLayer(int layer)
	{
		this.layer = layer;
	}

   @Override
	public void reset()
   {
   }

	public boolean isFinished()
	{
		return dead;
	}

   public float scaled(float amount)
   {
      return GlobalState.getInstance().scaleY * amount;
	}

	/**
	 * Returns centre x, centre y, score and 0, in that order.
	 */
	public float[] getBounds()
	{
		return new float[]
		{
			posX + (width / 2), posY + (height / 2), score, 0
		};
	}

	public int getType()
	{
		return 0;
	}

	public float getOffset()
	{
		return bounds.bottom;
	}

	/**
	 * Unlike setY, this adds to posY rather than replacing it, and then realigns boxes to the top
	 * edge and circles to the centre.
	 */
	public void moveY(float amount, boolean isScale)
   {
      if (isScale)
      {
         posY += GlobalState.getInstance().scaleY * amount;
      }
      else
      {
         posY += amount;
      }

      for (int i = 0; i < boxes.size(); i++)
      {
         ((RectBoundary)boxes.get(i)).moveY(posY);
      }

      for (int j = 0; j < circles.size(); j++)
      {
         ((CircleBoundary)circles.get(j)).moveY(posY + (height / 2));
      }
   }

	public ArrayList getButtons()
	{
		return boxes;
	}

	public ArrayList getPanels()
	{
		return circles;
	}
}
