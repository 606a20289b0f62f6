/*
 * Draws a fixed, non-interactive image at a screen-scaled position. When the player rank is zero,
 * its top edge slides down with a shared vertical offset. Its size comes from the bitmap's own
 * dimensions, while the position is multiplied by the global scale factors. Every input, overlap
 * and state method returns a neutral value, so it never accepts a touch or reports hit areas.
 */
package toast.sweetgarden.buttons;

import android.graphics.Canvas;
import android.graphics.RectF;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class ComingSoonIcon implements GameActor
{
	private float width;
	private float height;
	private float posX;
	private float posY;
	
	/**
	 * Destination rectangle for drawBitmap; after construction only its top edge is changed, and
	 * the other edges keep their constructed values.
	 */
	private RectF bounds;
	
	private float offsetY = 0;
	
	private boolean visible = true;

	private int icon = 0;
	
	public ComingSoonIcon(float x, float y)
	{
		icon = R.drawable.main_mini_game_icon_soon;
		
		width = BitmapManager.getInstance().getBitmapWidth(icon);
		height = BitmapManager.getInstance().getBitmapHeight(icon);
		
		posX = scaleX(x);
		posY = scaleY(y);
		
		bounds = new RectF(posX, posY, posX + width, posY + height);
		
		// A gap of 5 units below the shared offset, scaled like the position; with scaleMulY 2 the
		// top sits 10 pixels below GlobalState.offsetY.
		offsetY = scaleY(5);
	}
	
	@Override
	public void onEnter()
	{
		
	}

	@Override
	public ArrayList getButtons()
	{
		return null;
	}
	
	@Override
	public ArrayList getPanels()
	{
		return null;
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
		if (visible == true)
		{
			// Follow the vertical offset, but never above the icon's own position
			if(GlobalState.getGlobalInstance().playerRank == 0)
			{
				bounds.top = GlobalState.getGlobalInstance().offsetY + offsetY;
				
				// Clamp example: with posY 300 and an offset sum of 250, the top stays at 300.
				if(bounds.top < posY)
				{
					bounds.top = posY;
				}
			}
			else
			{
				bounds.top = posY;
			}

			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(icon, true), null, bounds, null);
		}		
	}

	@Override
	public boolean onTouch(float touchX, float touchY, int i)
	{
		return false;
	}

	@Override
	public boolean overlaps(RectBoundary rect, CircleBoundary circle)
	{
		return false;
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
