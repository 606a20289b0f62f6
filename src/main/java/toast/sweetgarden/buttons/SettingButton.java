/*
 * Draws the settings icon at a fixed scaled spot, swaps to a separate pressed image when touched,
 * and reports a fixed action code to the StartGameView controller eight frames later. The touch
 * rectangle is larger than the bitmap and follows the scaled position set through setX and setY.
 * onTouch starts the press with the button sound and setControlOut(true). draw counts the frames
 * and ends the press with handleAction followed by setControlOut(false).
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

public class SettingButton implements GameActor 
{
	private ArrayList shapes, sprites;
	private boolean visible, hit, pressed ;
	private float x,y,width,height;

	private int iconRes;
	private int pressedRes;
	private int frames ;
	private StartGameView controller;
	
	
	/**
	 * Unlike the other start-screen buttons, this one takes no position and always places itself
	 * at the same unscaled point.
	 */
	public SettingButton(StartGameView controller) {
		shapes = new ArrayList();
		sprites = new ArrayList();
		visible = true;
		hit = false;
		pressed = false;
		
		iconRes = 0;
		pressedRes = 0;
		frames = 0;
		
		this.controller = controller;
		
		
		// This button has its own pressed bitmap, so the press is visible for the eight frames
		// before the action fires.
		iconRes = R.drawable.main_icon_setting;
		pressedRes = R.drawable.main_icon_setting_pressed;
		
		width = BitmapManager.getInstance().getBitmapWidth(iconRes);
		height = BitmapManager.getInstance().getBitmapHeight(iconRes);
		
		// With both scale factors 2, the icon sits at (160, 12) and its touch rectangle is
		// width+20 by height+20 with base offset (-10, -10).
		x = scaleX(80);
		y = scaleY(6);
		
		// touch area is 5 units larger than the icon on every side
		addShape(0, 0,  width+scaleX(10), height+scaleY(10), -scaleX(5), -scaleY(5));
		
		// The values are already scaled, so false keeps setX/setY from multiplying them a second
		// time.
		setX(x, false);
		setY(y, false);
		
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
	 * With useScale true, x is unscaled; with false, it is already scaled. Circles are centred
	 * horizontally on the icon.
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
	 * Mirrors setX vertically: with useScale true, y is multiplied by scaleMulY, and circles go to
	 * y + height/2.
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
	 * Each call while pressed raises frames; on the eighth, the press ends and the action is
	 * reported, and the pressed image is still drawn that frame.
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
					controller.handleAction(14400500);	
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
	 * A point in the enlarged rectangle, not only on the bitmap, starts the press, whatever
	 * touchType is. Touching again while pressed replays the sound without resetting frames.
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
	 * Gives true at the first intersection. A null argument skips that list, so both null give
	 * false.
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
	 * Uses the current global factor, so stored positions do not follow later changes to it.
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
