/*
 * Shows the question icon at a scaled position and reports a fixed action code to the
 * StartGameView controller a few frames after it is touched. A touch inside the icon's rectangle
 * sets pressed, plays the button sound and calls setControlOut(true). Each later draw counts a
 * frame, and on the eighth it clears pressed, calls handleAction and then setControlOut(false).
 * The scaled position is shared by drawing and the touch rectangle, which setX and setY keep in
 * step.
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

public class QnaButton implements GameActor 
{
	private ArrayList shapes, sprites;
	private boolean visible, hit, pressed ;
	private float x,y,width,height;

	private int iconRes;
	private int pressedRes;
	/**
	 * Counts draw calls since the press; it is zero whenever pressed is false, because it is only
	 * incremented while pressed and is reset when pressed is cleared.
	 */
	private int frames ;
	private StartGameView controller;
	
	public QnaButton(StartGameView controller, float x,float y) {
		shapes = new ArrayList();
		sprites = new ArrayList();
		visible = true;
		hit = false;
		pressed = false;

		iconRes = 0;
		pressedRes = 0;
		frames = 0;

		this.controller = controller;
		
		iconRes = R.drawable.main_start_icon_qna_pressed;
		pressedRes = R.drawable.empty_image;
		
		width = BitmapManager.getInstance().getBitmapWidth(iconRes);
		height = BitmapManager.getInstance().getBitmapHeight(iconRes);
		
		this.x = scaleX(x);
		this.y = scaleY(y);
		
		// addShape has to come before setX/setY, which only move shapes already in the list. The
		// rectangle matches the bitmap size at offset 0, so the whole icon is touchable.
		addShape(0, 0 , width, height, 0,0);
		// this.x is already scaled, so false stops a second multiplication; with scaleMulX 2, x 50
		// is placed at 100, not 200.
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
	 * With useScale true, x is unscaled; with false, it is already scaled. Circles are placed at
	 * the icon's horizontal centre.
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
	 * Same rules as setX on the vertical axis; circles are centred at y + height/2.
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
	 * The action is reported from inside draw, so a button that is not drawn never completes its
	 * press.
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
					
					controller.handleAction(14400800);								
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
	 * Any point inside the rectangle counts, whatever touchType is. hit is cleared again before
	 * returning, so it only carries the result of the two loops.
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
	 * Stops at the first intersection. A null argument skips that list, and both null give false.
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
