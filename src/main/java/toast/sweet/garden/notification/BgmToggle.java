/*
 * Shows the background-music on/off toggle on the notification screen. Its state is kept in the
 * screen's bgmOn flag. The constructor sets up one touch rectangle sized to the pressed bitmap and
 * positions it. draw reflects the flag with either the pressed image or an empty image. onTouch
 * flips the flag, commits it under "BGM_ON" and switches the screen mode. The on modes across
 * these toggles run 4 to 8 and each off mode is its on mode plus 10, as with 4 and 14 here.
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

public class BgmToggle implements GameActor {
	
	private float posX;
	private float posY;
	
	private float width;
	private float height;
	
	private int id;
	private int onImage;
	private int offImage;
	
	private NotificationScreen game;
	
	/**
	 * Touch rectangles scanned by onTouch and overlaps. getButtons returns this list itself, not a
	 * copy.
	 */
	private ArrayList areas;
	/**
	 * Circle boundaries returned by getPanels. The constructor adds none, and the position setters
	 * keep any that are added centred on the image.
	 */
	private ArrayList children;
	

	public BgmToggle(float x, float y, int id, NotificationScreen game){
		areas = new ArrayList();
		children = new ArrayList();

		onImage = R.drawable.notification_bgm_pressed;
		offImage = R.drawable.empty_image;
		this.game = game;
		this.id = id;
        // Layout uses the pressed bitmap's dimensions, so the hit area stays the same size
        // whichever image is showing.
        width  = BitmapManager.getInstance().getBitmapWidth(onImage);
        height = BitmapManager.getInstance().getBitmapHeight(onImage);
		
		// Added at the origin before the setPosX/setPosY calls, which shift it to the requested
		// position.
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
	 * The immediate argument does nothing. Rectangles take x directly and circles take x plus half
	 * the width; width 40 at x 0 gives 20.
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
	 * offsetY is ignored. The image follows bgmOn at draw time.
	 */
	@Override
	public void draw(Canvas c, float offsetY) {
		if(game.bgmOn){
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
	 * The action code is not examined, so any touch event inside the area toggles. The method
	 * returns bgmOn as it stands afterwards, even on a miss.
	 */
	@Override
	public boolean onTouch(float nx, float ny, int action) {
		int index;
		
		for (index=0;index<areas.size();index++) {
				RectBoundary ob = (RectBoundary) areas.get(index);
				if(ob.containsPoint(nx,ny)){
					SoundManager.getInstance().playSfx(R.raw.sound_push_button);
					if(game.bgmOn){
						// Off commits false and selects mode 14; on commits true and selects mode
						// 4. Each branch saves before changing the mode.
						game.bgmOn = false;
						game.prefsEditor.putBoolean("BGM_ON",game.bgmOn);
						game.prefsEditor.commit();
						game.setMode(14);
					}else{
						game.bgmOn = true;
						game.prefsEditor.putBoolean("BGM_ON",game.bgmOn);
						game.prefsEditor.commit();
						game.setMode(4);
					}
				}
		}
		
		return game.bgmOn;
	}
	
	/**
	 * Rectangle targets are compared with areas and circle targets with children. Null targets are
	 * skipped, and the first intersection ends the search with true.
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
