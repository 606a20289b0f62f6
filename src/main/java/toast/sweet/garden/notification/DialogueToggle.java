/*
 * Shows the dialogue on/off toggle on the notification screen. It keeps no state of its own and
 * uses the screen's dialogOn flag. The constructor makes one touch rectangle the size of the
 * pressed bitmap and moves it into place. draw chooses the pressed or empty image from the flag
 * every frame. onTouch flips the flag, commits it under "DIA_ON" and then changes the screen mode.
 * Because of this shared flag, the toggle always draws whatever value the screen currently holds.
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

public class DialogueToggle implements GameActor {
	
	private float posX;
	private float posY;
	
	private float width;
	private float height;
	
	private int id;
	private int onImage;
	private int offImage;
	
	private NotificationScreen game;
	
	/**
	 * Touch rectangles read by onTouch and overlaps. getButtons exposes this exact list.
	 */
	private ArrayList areas;
	/**
	 * Circle boundaries returned by getPanels. None are added here; setPosX and setPosY centre any
	 * that are added on the image.
	 */
	private ArrayList children;
	

	public DialogueToggle(float x, float y, int id, NotificationScreen game){
		areas = new ArrayList();
		children = new ArrayList();

		onImage = R.drawable.notification_dialogue_pressed;
		offImage = R.drawable.empty_image;
		this.game = game;
		this.id = id;
        // The pressed bitmap's size defines the hit area and layout, independent of the empty
        // image drawn when the flag is off.
        width  = BitmapManager.getInstance().getBitmapWidth(onImage);
        height = BitmapManager.getInstance().getBitmapHeight(onImage);
		
		// Made at the origin and moved by the setPosX/setPosY calls below, so it has to exist
		// before they run.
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
	 * immediate is ignored. Circles are placed at x plus half the width; for example, x 200 with
	 * width 64 gives 232.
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
	 * offsetY is unused. The bitmap is picked from dialogOn at the moment of drawing.
	 */
	@Override
	public void draw(Canvas c, float offsetY) {
		if(game.dialogOn){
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
	 * The action code is ignored, so any touch event within the area flips the flag. The result is
	 * dialogOn after handling, returned even when nothing was hit.
	 */
	@Override
	public boolean onTouch(float nx, float ny, int action) {
		int index;
		
		for (index=0;index<areas.size();index++) {
				RectBoundary ob = (RectBoundary) areas.get(index);
				if(ob.containsPoint(nx,ny)){
					SoundManager.getInstance().playSfx(R.raw.sound_push_button);
					if(game.dialogOn){
						// Each branch commits the new value before switching mode. Off goes to
						// mode 18 and on goes to mode 8.
						game.dialogOn = false;
						game.prefsEditor.putBoolean("DIA_ON",game.dialogOn);
						game.prefsEditor.commit();
						game.setMode(18);
					}else{
						game.dialogOn = true;
						game.prefsEditor.putBoolean("DIA_ON",game.dialogOn);
						game.prefsEditor.commit();
						game.setMode(8);
					}
				}
		}
		
		return game.dialogOn;
	}
	
	/**
	 * Rectangle targets are tested against areas and circle targets against children. A null
	 * target skips its loop, and the first intersection returns true.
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
