/*
 * Draws a single frame bitmap at a fixed scaled position, and fades it in or hides it according to
 * the mode passed to setMode. update reads that mode and then clears it back to 0. Touch and
 * overlap tests run over the buttons and widgets lists, as rectangle and circle boundaries; the
 * same lists are returned by getButtons and getPanels.
 */
package toast.sweetgarden.configure.selection;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class BoxSelectFrame implements GameActor
{
	private ArrayList buttons = new ArrayList();
	private ArrayList widgets = new ArrayList();

	private float frameWidth, frameHeight;
	private float frameX, frameY;
	
	private int state;
	private int alpha;
	private int index;
	
	private boolean initialized;
	private boolean pressed;
	private boolean visible;

	private int iconId;

	private Paint fillPaint = new Paint();

	public BoxSelectFrame()
	{
		state = 0;
		visible = true;
		iconId = R.drawable.box_select_frame; 
		initialized = false;
		pressed = false;
		alpha = 0;

		frameWidth = BitmapManager.getInstance().getBitmapWidth( iconId );
		frameHeight = BitmapManager.getInstance().getBitmapHeight( iconId );

		// The position is given in design units and multiplied by the global scale factors, so 249
		// becomes 249 * scaleMulX on screen.
		frameX = scaleX(249);
		frameY = scaleY(88);
		
		setIndex(5);
		initialized = true;
	}
	
	@Override
	public void onEnter() {}
	@Override
	public void setMode(int m) { state = m; }
	
	@Override
	public void draw(Canvas canvas, float tslf)
	{
		if( !visible  ) return;

		canvas.drawBitmap( BitmapManager.getInstance().getBitmap( iconId, true ),
				frameX, frameY, fillPaint );
	}
	
	@Override
	public boolean onKey(float x) { return false; }
	
	@Override
	public boolean onTouch(float x, float y, int msg)
	{
		// Any hit sets pressed; it is cleared before returning, so each call reports only its own
		// hit.
		for( int i=0; i<buttons.size(); i++ )
			if( ((RectBoundary)buttons.get(i)).containsPoint(x, y) )
				pressed = true;
		for( int i=0; i<widgets.size(); i++ )
			if( ((CircleBoundary)widgets.get(i)).containsPoint(x, y) )
				pressed = true;

		if( pressed )
		{
			pressed = false;
			return true;
		}

		return false;
	}
	
	@Override
	public boolean overlaps(RectBoundary box, CircleBoundary circle)
	{
		for( int i=0; i<buttons.size(); i++ )
			if( ((RectBoundary)buttons.get(i)).intersects(box) )
				return true;
		for( int i=0; i<widgets.size(); i++ )
			if( ((CircleBoundary)widgets.get(i)).intersects(circle) )
				return true;

		return false;
	}
	
	@Override
	public int getId() { return 4444050; }
	@Override
	public int getType() { return 0; }
	@Override
	public void reset() {};
	@Override
	public float getOffset() { return 0.0f; }
	@Override
	public ArrayList getButtons() { return buttons; }
	@Override
	public ArrayList getPanels() { return widgets; }
	@Override
	public float[] getBounds() { return null; }
	@Override
	public boolean isFinished() { return false; }

	@Override
	public void update(float today)
	{
		switch(state)
		{
			// Fade-in: the paint takes the alpha from before the step, so from 0 it goes 0, 15,
			// ... 240 and jumps to 255 on the 17th update. The mode then drops back to 0, so the
			// fade runs once per request.
			case 921010:
				visible = true;

				fillPaint.setAlpha(alpha);
				if(alpha <= 255) alpha+=15; 

				if(alpha >= 255){
					alpha = 255;
					fillPaint.setAlpha(alpha);
					state = 0;
				}
				break;
			// Hides at once and zeroes alpha, so a later fade-in starts from transparent;
			// fillPaint keeps its last alpha until that fade's first update.
			case 921030:
				visible = false;
				alpha = 0;
				state = 0;
				break;
			default:
				break;
		}	
	}
	
	public void setIndex(int index) { this.index = index; }
	public float scaleX(float x) { return x * GlobalState.getGlobalInstance().scaleMulX; }
	public float scaleY(float y) { return y * GlobalState.getGlobalInstance().scaleMulY; }

}
