/*
 * Draws the notification screen's exit button and reports taps on it. The constructor sizes one
 * touch rectangle from the pressed bitmap and positions it. It then builds the draw rectangle from
 * that final position. On every frame, draw moves the bottom of both rectangles to a value read
 * from GlobalState. onTouch sends the screen to mode 10002 and marks the button pressed. Because
 * draw rewrites the touch rectangle, the tap area follows the global value only after at least one
 * frame has been drawn.
 */
package toast.sweet.garden.notification;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.Log;

import java.util.ArrayList;

import toast.sweet.garden.NotificationScreen;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.audio.SoundManager;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import app.game.GlobalState;
import ts.core.graphics.BitmapManager;

public class ExitButton implements GameActor {
	
	private float posX;
	private float posY;
	
	private float width;
	private float height;
	/**
	 * The gap between the global bottom value and the drawn bottom edge. It is 0 while the
	 * constructor builds bounds and 5 afterwards, so only draw ever uses 5.
	 */
	private float bottomMargin;
	
	private int id;
	private int pressedImage;
	private int normalImage;
	
	/**
	 * Set by onTouch and never cleared within this class, since reset is empty. It selects which
	 * of the two bitmaps draw uses.
	 */
	boolean pressed;
	
	private NotificationScreen game;
	
	private ArrayList areas;
	private ArrayList children;
	
	/**
	 * Destination rectangle for drawing. The bitmap is scaled to fill it, so changing its bottom
	 * stretches or squashes the image rather than moving it.
	 */
	private RectF bounds;

	public ExitButton(float x, float y, int id, NotificationScreen game){
		areas = new ArrayList();
		children = new ArrayList();

		pressed = false;
		bottomMargin = 0;
		pressedImage = R.drawable.notification_exit_pressed;
		normalImage = R.drawable.notification_exit;
		this.game = game;
		this.id = id;
        width  = BitmapManager.getInstance().getBitmapWidth(pressedImage);
        height = BitmapManager.getInstance().getBitmapHeight(pressedImage);
		
		addArea(0,0,width,height,0,0);
		
		setPosX(x, false);
		setPosY(y, false);
		
		Log.v("CHECK","fWidth : "+width+" fHeight : "+height);
		
		// Built after setPosX/setPosY, so it starts at the final position. For example, x 20, y
		// 700 and an 80x60 bitmap give left 20, top 700, right 100 and bottom 760.
		bounds = new RectF( posX, posY, posX + width, posY + height);
		
		Log.v("CHECK","dstRect.left : "+bounds.left+" dstRect.top : "+bounds.top+" dstRect.right : "+bounds.right+" dstRect.bottom : "+bounds.bottom);
		bottomMargin = 5;
	}

	@Override
	public void onEnter() {
	}

	@Override
	public int getType() {
		return 0;
	}

	/**
	 * Only the touch areas follow a new x; bounds is not updated, so calling this after
	 * construction moves the tap area but not the drawn image.
	 */
	public void setPosX(float x, boolean immediate) {
		int index;
		
		posX = x;
		
		for (index=0;index<areas.size();index++) {
			RectBoundary ob = (RectBoundary) areas.get(index);
			ob.moveX(posX);
		}

		for (index=0;index<children.size();index++) {
			CircleBoundary ob = (CircleBoundary) children.get(index);
			ob.moveX(posX + width/2);
		}
	}

	public void setPosY(float y, boolean immediate) {
		int index;
		
		posY = y;
		for (index=0;index<areas.size();index++) {
			RectBoundary ob = (RectBoundary) areas.get(index);
			ob.moveY(posY);
		}
		
		for (index=0;index<children.size();index++) {
			CircleBoundary ob = (CircleBoundary) children.get(index);
			ob.moveY(posY + height/2);
		}
	}
	
	public void addArea(float l, float t, float r, float b, float bx, float by) {
		RectBoundary newBound = new RectBoundary(l,t,r,b,bx,by);
		areas.add(newBound);
	}

	@Override
	public void setMode(int md) {
	}

	@Override
	public void draw(Canvas c, float offsetY) {
        
		// Keep the button's bottom edge pinned near the global bottom value, and the touch area with it
		bounds.bottom = GlobalState.getGlobalInstance().offsetX - bottomMargin;
		((RectBoundary)areas.get(0)).bottom = bounds.bottom - 10;
		
		if(pressed){
			c.drawBitmap(BitmapManager.getInstance().getBitmap(normalImage), null, bounds, null);
		}else{
			c.drawBitmap(BitmapManager.getInstance().getBitmap(pressedImage), null, bounds, null);
		}
		
	}

	@Override
	public boolean onKey(float keyCode) {
		
		return false;
	}

	@Override
	public float getOffset() {
		return 0;
	}

	@Override
	public void update(float dt) {
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public ArrayList getButtons() {
		return areas;
	}

	@Override
	public ArrayList getPanels() {
		return children;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public float[] getBounds() {
		return null;
	}

	/**
	 * The action code is ignored. The first area containing the point plays the sound, sets mode
	 * 10002, marks the button pressed and returns true at once; a miss returns false and changes
	 * nothing.
	 */
	@Override
	public boolean onTouch(float nx, float ny, int action) {
		int index;

		for (index=0;index<areas.size();index++) {
			RectBoundary ob = (RectBoundary) areas.get(index);
			if(ob.containsPoint(nx,ny)){
				SoundManager.getInstance().playSfx(R.raw.sound_push_button);
				game.setMode(10002);
				pressed = true;
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Rectangle targets are checked against areas and circle targets against children. A null
	 * target skips its check, and any intersection returns true.
	 */
	@Override
	public boolean overlaps(RectBoundary target, CircleBoundary target2) {
		int index;
		if (target!=null) {
			for (index=0;index<areas.size();index++) {
				RectBoundary ob = (RectBoundary) areas.get(index);
				if (ob.intersects(target)) return true;
			}
		}
		
		if (target2!=null) {
			for (index=0;index<children.size();index++) {
				CircleBoundary ob = (CircleBoundary) children.get(index);
				if (ob.intersects(target2)) return true;
			}
		}
		
		return false;
	}
	
	@Override
	public void reset() {
		
	}

}
