/*
 * Shows the battery on/off toggle on the notification screen. It reads and writes the screen's
 * batteryOn flag instead of keeping its own state. Construction creates one touch rectangle sized
 * to the pressed bitmap and moves it to the given position. draw selects a bitmap from the flag
 * each frame. onTouch flips the flag, commits it under "BAT_ON" and then changes the screen mode.
 * Anything else that sets batteryOn is therefore reflected on the next draw.
 */
package toast.sweet.garden.notification;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweet.garden.NotificationScreen;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.audio.SoundManager;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import ts.core.graphics.BitmapManager;

public class BatteryToggle implements GameActor {
	
	private float posX;
	private float posY;
	
	private float width;
	private float height;
	
	private int id;
	private int onImage;
	private int offImage;
	
	private NotificationScreen game;
	
	/**
	 * Touch rectangles tested by onTouch and overlaps. getButtons returns the list itself, so
	 * outside changes affect hit testing.
	 */
	private ArrayList areas;
	/**
	 * Circle boundaries returned by getPanels. None are created here; setPosX and setPosY centre
	 * any that are added on the image.
	 */
	private ArrayList children;
	

	public BatteryToggle(float x, float y, int id, NotificationScreen game){
		areas = new ArrayList();
		children = new ArrayList();

		onImage = R.drawable.notification_battery_pressed;
		offImage = R.drawable.empty_image;
		this.game = game;
		this.id = id;
        // The pressed bitmap fixes width and height for layout and the hit area; the empty off
        // image only changes what is drawn.
        width  = BitmapManager.getInstance().getBitmapWidth(onImage);
        height = BitmapManager.getInstance().getBitmapHeight(onImage);
		
		// The rectangle is made at the origin so that the following setPosX/setPosY calls can move
		// it to x and y.
		addArea(0,0,width,height,0,0);
		
		setPosX(x, false);
		setPosY(y, false);
	}

	@Override
	public void onEnter() {
	}

	@Override
	public int getType() {
		return 0;
	}

	/**
	 * immediate is unused and the new position applies at once. Circles go to x plus half the
	 * width; for example, x 50 with width 100 places them at 100.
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

	/**
	 * offsetY plays no part. The bitmap follows batteryOn as read on each call.
	 */
	@Override
	public void draw(Canvas c, float offsetY) {
		if(game.batteryOn){
			c.drawBitmap(BitmapManager.getInstance().getBitmap(onImage),posX,posY,null);
		}else{
			c.drawBitmap(BitmapManager.getInstance().getBitmap(offImage),posX,posY,null);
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
	 * action is not checked, so every touch event inside the area flips the flag. The returned
	 * value is batteryOn after handling, hit or miss.
	 */
	@Override
	public boolean onTouch(float nx, float ny, int action) {
		int index;
		
		for (index=0;index<areas.size();index++) {
				RectBoundary ob = (RectBoundary) areas.get(index);
				if(ob.containsPoint(nx,ny)){
					SoundManager.getInstance().playSfx(R.raw.sound_push_button);
					if(game.batteryOn){
						// The new value is committed before the mode switch. Off selects mode 16
						// and on selects mode 6.
						game.batteryOn = false;
						game.prefsEditor.putBoolean("BAT_ON",game.batteryOn);
						game.prefsEditor.commit();
						game.setMode(16);
					}else{
						game.batteryOn = true;
						game.prefsEditor.putBoolean("BAT_ON",game.batteryOn);
						game.prefsEditor.commit();
						game.setMode(6);
					}
				}
		}
		
		return game.batteryOn;
	}
	
	/**
	 * Rectangle and circle targets are matched only against boundaries of their own kind. A null
	 * target is skipped, and any single intersection returns true.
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
