/*
 * Shows the animation on/off toggle on the notification screen. Its state is the screen's
 * animationOn flag rather than a field here. The constructor builds one touch rectangle the size
 * of the pressed bitmap and places it. draw chooses between the pressed image and an empty image
 * from the flag on every frame. onTouch flips the flag, saves it under "ANI_ON", then switches the
 * screen mode. Because the flag is shared, changes made elsewhere appear on the next draw.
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

public class AnimationToggle implements GameActor {
	
	private float posX;
	private float posY;
	
	private float width;
	private float height;
	
	private int id;
	private int onImage;
	private int offImage;
	
	private NotificationScreen game;
	
	/**
	 * Touch rectangles that onTouch and overlaps scan. getButtons hands out this same list, not a
	 * copy.
	 */
	private ArrayList areas;
	/**
	 * Circle boundaries exposed through getPanels. None are added here, but setPosX and setPosY
	 * recentre any that exist on the image.
	 */
	private ArrayList children;
	

	public AnimationToggle(float x, float y, int id, NotificationScreen game){
		areas = new ArrayList();
		children = new ArrayList();

		onImage = R.drawable.notification_animation_pressed;
		offImage = R.drawable.empty_image;
		this.game = game;
		this.id = id;
        // Sizes come from the pressed bitmap, so the hit area matches that image even while the
        // empty image is shown.
        width  = BitmapManager.getInstance().getBitmapWidth(onImage);
        height = BitmapManager.getInstance().getBitmapHeight(onImage);
		
		// Created at the origin and moved by the setPosX/setPosY calls that follow, which is why
		// it is added first.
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
	 * immediate has no effect. Each rectangle moves to x, and each circle to x plus half the
	 * width; width 60 at x 10 gives a circle centre of 40.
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
	 * The offsetY argument is unused. The bitmap is chosen from animationOn at the moment of
	 * drawing.
	 */
	@Override
	public void draw(Canvas c, float offsetY) {
		if(game.animationOn){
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
	 * Any action code is treated alike, so down, move and up events inside the area each flip the
	 * flag. The method returns the resulting flag even when no area was hit.
	 */
	@Override
	public boolean onTouch(float nx, float ny, int action) {
		int index;
		
		for (index=0;index<areas.size();index++) {
				RectBoundary ob = (RectBoundary) areas.get(index);
				if(ob.containsPoint(nx,ny)){
					SoundManager.getInstance().playSfx(R.raw.sound_push_button);
					if(game.animationOn){
						// Each branch stores the new value and commits it before the mode change:
						// off leads to mode 17 and on to mode 7.
						game.animationOn = false;
						game.prefsEditor.putBoolean("ANI_ON",game.animationOn);
						game.prefsEditor.commit();
						game.setMode(17);
					}else{
						game.animationOn = true;
						game.prefsEditor.putBoolean("ANI_ON",game.animationOn);
						game.prefsEditor.commit();
						game.setMode(7);
					}
				}
		}
		
		return game.animationOn;
	}
	
	/**
	 * Rectangle targets are checked only against areas, and circle targets only against children.
	 * A null argument skips its check, and the first intersection found returns true.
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
