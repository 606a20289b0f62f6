/*
 * Draws the star icon at a scaled position and, when it is touched, reports a fixed action code to
 * the StartGameView controller after eight frames of a pressed state. The bOn flag picks between
 * the active icon with a touch rectangle and an empty icon without one. onTouch marks the press,
 * plays the button sound and calls setControlOut(true). draw counts frames and then calls
 * handleAction followed by setControlOut(false). setX and setY keep the touch shapes on the drawn
 * position.
 */
package toast.sweetgarden.buttons;

import android.graphics.Canvas;

import java.util.ArrayList;

import app.audio.SoundManager;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import toast.sweetgarden.R;
import toast.sweetgarden.game.StartGameView;
import toast.sweetgarden.game.ui.GameActor;

public class StarButton implements GameActor 
{
	/**
	 * The casts in every loop rely on shapes holding only RectBoundary objects and sprites only
	 * CircleBoundary ones; getButtons and getPanels return these lists themselves.
	 */
	private ArrayList shapes, sprites;
	private boolean visible, hit, pressed ;
	private float x,y,width,height;

	
	private int iconRes;
	private int pressedRes;

	/**
	 * Zero whenever pressed is false: it only grows while pressed and is reset when pressed is
	 * cleared.
	 */
	private int  frames ;
	private StartGameView controller;
	
	public StarButton(StartGameView controller, float x,float y, boolean bOn) {
		shapes = new ArrayList();
		sprites = new ArrayList();
		visible = true;
		hit = false;
		pressed = false;
		
		iconRes =0;
		pressedRes =0;
		frames =0;

		this.controller = controller;
		
		// Only the bOn branch adds a rectangle, so an off star has no touch area and onTouch never
		// returns true for it.
		if(bOn)
		{
			iconRes = R.drawable.main_start_icon_star_pressed;
			pressedRes = R.drawable.empty_image;
			width = BitmapManager.getInstance().getBitmapWidth(iconRes);
			height = BitmapManager.getInstance().getBitmapHeight(iconRes);
			addShape(0, 0 , width, height, 0,0);
		}
		else
		{
			iconRes = R.drawable.main_start_icon_empty_pressed;
			pressedRes = R.drawable.main_start_icon_empty_pressed;
			width = BitmapManager.getInstance().getBitmapWidth(iconRes);
			height = BitmapManager.getInstance().getBitmapHeight(iconRes);
		}
		
		// Stored scaled: with scaleMulX 1.5, x 100 becomes 150, and setX gets false so it stays
		// 150 rather than 225.
		this.x = scaleX(x);
		this.y = scaleY(y);
		
		setX(this.x, false);
		setY(this.y, false);
		
	}
	
	@Override
	public void onEnter() {
		
	}
	
	public void addShape(float x, float y, float w, float h, float baseX, float baseY) 
	{
		RectBoundary s = new RectBoundary(x, y, w, h, baseX, baseY);
		
		shapes.add(s);
	}
	
	@Override
	public ArrayList getButtons()
	{
		return shapes;
	}
	@Override
	public ArrayList getPanels()
	{
		return sprites;
	}
	
	/**
	 * With useScale true, x is in unscaled units; with false, it is already scaled. Circles are
	 * centred horizontally on the icon.
	 */
	public void setX(float x, boolean useScale) {
		if(useScale)
			this.x = scaleX(x);	
		else
			this.x = x;
			
		for (int i = 0; i < shapes.size(); i++) {
			((RectBoundary)shapes.get(i)).moveX(this.x);
		}
		
		for (int i = 0; i < sprites.size(); i++) {			
			CircleBoundary s = (CircleBoundary)sprites.get(i);
			s.moveX(this.x + width/2);
		}
	}
	/**
	 * Vertical counterpart of setX; circles are centred at y + height/2.
	 */
	public void setY(float y, boolean useScale) {
		if(useScale)
			this.y = scaleY(y);	
		else
			this.y = y;
		
		for (int i = 0; i < shapes.size(); i++) {
			((RectBoundary)shapes.get(i)).moveY(this.y);
		}
		
		for (int i = 0; i < sprites.size(); i++) {			
			CircleBoundary s = (CircleBoundary)sprites.get(i);
			s.moveY(this.y + height/2);
		}
	}
	
	@Override
	public void setMode(int m) {
	}
	
	@Override
	public int getType()
	{
		return 0;
	}
	
	
	@Override
	public void update(float dt) {
	
	}
	
	/**
	 * The eighth draw after a touch ends the press and fires the action, still drawing the pressed
	 * image; the icon reappears on the next call.
	 */
	@Override
	public void draw(Canvas canvas, float dt) {
		
		if (visible) {
									 
			if (!pressed)
			{
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(iconRes, true),
						  x,y,null);	
				
			} else {
				frames++;
				
				// the pressed image stays for 8 frames before the action is reported
				if(frames >= 8) 
				{
					frames = 0;
					pressed = false;	
					// The action is reported before setControlOut(false), which pairs with the
					// setControlOut(true) made in onTouch.
					controller.handleAction(14400750);			
					controller.setControlOut(false);
				}

				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(pressedRes, true),
									  x,y,null);	
			}
		}
	}
	
	@Override
	public boolean onKey(float down) {
		return false;
	}
	
	/**
	 * touchType is not checked. A repeat touch during the pressed frames replays the sound but
	 * does not restart the count.
	 */
	@Override
	public boolean onTouch(float x, float y, int touchType) {
		boolean handled = false;
		
		for(int i = 0; i < shapes.size();i ++)
		{
			RectBoundary s = (RectBoundary)shapes.get(i);
			if(s.containsPoint(x, y))
			{
				hit = true;
			}
		}
		
		for(int i = 0; i < sprites.size();i ++)
		{
			CircleBoundary s = (CircleBoundary)sprites.get(i);
			
			if(s.containsPoint(x, y))
			{
				hit = true;
			}			
		}	

		if(hit)
		{
			controller.setControlOut(true);
			SoundManager.getInstance().playSfx(R.raw.sound_push_button);			
			pressed = true;		
			hit = false;
			handled = true;
		} 

		return handled;
	}
    
	/**
	 * Returns at the first intersection. Null arguments skip their list, and with both null, or no
	 * shapes, the result is false.
	 */
	@Override
	public boolean overlaps(RectBoundary checkShape, CircleBoundary checkSprite) {
		boolean overlaps = false;
		
		if(checkShape != null)	
		{
			for (int i = 0; i < shapes.size(); i++) {
				RectBoundary s = (RectBoundary)shapes.get(i);
				
				if(s.intersects(checkShape))
		        {
					return true;
		        }
			}
		}
		
		if(checkSprite != null)	
		{
			for (int i = 0; i < sprites.size(); i++) {
				CircleBoundary s = (CircleBoundary)sprites.get(i);
				
				if(s.intersects(checkSprite))
		        {
					return true;
		        }
			}
		}
		
		return overlaps;
	}	
	
	@Override
	public boolean isFinished() {
		return false;
	}
	
	@Override
	public float getOffset() {		
		return 0;
	}
	
	@Override
	public float[] getBounds() {
		return null;
	}
	
	@Override
	public void reset() {
	}
	
	/**
	 * Reads the global factor on each call, so only positions set afterwards with useScale true
	 * see a new value.
	 */
	public float scaleX(float x) {
		return x * GlobalState.getGlobalInstance().scaleMulX;
	}	
	public float scaleY(float y) {
		return y * GlobalState.getGlobalInstance().scaleMulY;
	}
	
	@Override
	public int getId()
	{
		return 0;
	}
}
