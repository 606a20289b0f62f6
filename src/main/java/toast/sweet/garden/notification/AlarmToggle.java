/*
 * Shows the alarm on/off toggle on the notification screen. Its state lives in the screen's
 * alarmOn flag, not in this actor. The constructor sizes one touch rectangle from the pressed
 * bitmap and moves it to the given position. Each frame, draw picks a bitmap from the flag.
 * onTouch flips the flag, switches the screen mode and saves the value under "ALARM_ON". Because
 * the flag is shared through the screen, any other change to alarmOn shows on the next draw.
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

public class AlarmToggle implements GameActor {
	
	private float posX;
	private float posY;
	
	private float width;
	private float height;
	
	private int id;
	private int onImage;
	private int offImage;
	
	private NotificationScreen game;
	
	/**
	 * Rectangular touch areas. getButtons returns this same list, so callers that change it change
	 * what onTouch and overlaps test.
	 */
	private ArrayList areas;
	/**
	 * Circle boundaries, returned by getPanels. The constructor adds none; setPosX and setPosY
	 * keep any that are added centred on the image.
	 */
	private ArrayList children;
	

	public AlarmToggle(float x, float y, int id, NotificationScreen game){
		areas = new ArrayList();
		children = new ArrayList();

		onImage = R.drawable.notification_alram_pressed;
		offImage = R.drawable.empty_image;
		this.game = game;
		this.id = id;
        // Layout and hit area both use the pressed bitmap's size, so the off image is drawn from
        // the same origin and has no effect on hit testing.
        width  = BitmapManager.getInstance().getBitmapWidth(onImage);
        height = BitmapManager.getInstance().getBitmapHeight(onImage);
		
		// The area starts at the origin and is only moved into place by the setPosX/setPosY calls
		// below, so it must be added before they run.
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
	 * The immediate flag is ignored and the move applies at once. Rectangles move to x and circles
	 * to x plus half the width; for example, x 100 with width 80 puts circle centres at 140.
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
	 * offsetY is ignored. The image is drawn at posX/posY with whichever bitmap matches the flag
	 * at draw time.
	 */
	@Override
	public void draw(Canvas c, float offsetY) {
		if(game.alarmOn){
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
	 * The action code is ignored, so any touch event inside the area toggles the flag. The return
	 * value is the flag after handling, whether or not the touch hit.
	 */
	@Override
	public boolean onTouch(float nx, float ny, int action) {
		int index;
		
		for (index=0;index<areas.size();index++) {
				RectBoundary ob = (RectBoundary) areas.get(index);
				if(ob.containsPoint(nx,ny)){
					SoundManager.getInstance().playSfx(R.raw.sound_push_button);
					if(game.alarmOn){
						game.alarmOn = false;
						// Turning the alarm off selects mode 15 and turning it on selects 5. Here
						// the mode changes before the preference is written.
						game.setMode(15);
					}else{
						game.alarmOn = true;
						game.setMode(5);
					}
					// commit writes synchronously, so the stored value matches alarmOn by the time
					// onTouch returns.
					game.prefsEditor.putBoolean("ALARM_ON",game.alarmOn);
					game.prefsEditor.commit();
				}
		}
		
		return game.alarmOn;
	}
	
	/**
	 * A rectangle target is tested only against areas and a circle target only against children. A
	 * null target skips its half, and the first intersection returns true.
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
