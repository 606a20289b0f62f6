/*
 * Renders a vibration button on the notification screen and toggles the screen's shared
 * vibrationOn flag when touched. Construction measures the pressed bitmap, builds one hit
 * rectangle of that size, and moves it to the given x and y. Each draw call consults
 * game.vibrationOn to pick the pressed bitmap or an empty image. On a hit, onTouch flips the flag,
 * persists it under "VIB_ON" with game.prefsEditor, commits, and calls game.setMode with a code
 * that depends on the new state.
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

public class VibrationToggle implements GameActor {
	/**
	 * This is the screen that owns vibrationOn, prefsEditor and setMode, all of which draw and
	 * onTouch use.
	 */
	private NotificationScreen game;

	private float posX;
	private float posY;
	/**
	 * Width and height are taken from the pressed bitmap, so touches use that size whichever image
	 * is drawn.
	 */
	private float width, height;

	private int layer = 0;
	private int pressedImage;
	private int normalImage;
	/**
	 * These are raw lists; regions must hold only RectBoundary and sprites only CircleBoundary, or
	 * the casts below throw.
	 */
	private ArrayList regions = new ArrayList();
	private ArrayList sprites = new ArrayList();
	
	public VibrationToggle(float x, float y, int layer, NotificationScreen game) {
		this.game = game;
		this.layer = layer;
		this.pressedImage = R.drawable.notification_vibration_pressed;
		this.normalImage  = R.drawable.empty_image;
		this.width = BitmapManager.getInstance().getBitmapWidth(pressedImage);
		this.height = BitmapManager.getInstance().getBitmapHeight(pressedImage);
		// addRegion has to come first, since setPosX and setPosY only reposition boundaries that
		// are already in the lists.
		addRegion(0, 0, this.width, this.height, 0, 0);
		setPosX(x, false);
		setPosY(y, false);
	}
	@Override
	public void onEnter() {
	}	
	public void addRegion(float x, float y, float w, float h, float baseX, float baseY) {
		RectBoundary region = new RectBoundary(x, y, w, h, baseX, baseY);
		regions.add(region);
	}
	/**
	 * one_way is unused. Circles sit at the horizontal centre; for example, posX 50 with width 40
	 * places them at x 70.
	 */
	public void setPosX(float f, boolean one_way) {
		posX = f;
		for (int i = 0; i < regions.size(); i++) {
			((RectBoundary) regions.get(i)).moveX(posX);
		}		
		for (int i = 0; i < sprites.size(); i++) {
			((CircleBoundary) sprites.get(i)).moveX(posX + width/2);
		}		
	}	
	@Override
	public void setMode(int newMode) {
		
	}
	@Override
	public void draw(Canvas c, float gameSpeed) {
		// This reads game.vibrationOn on every frame, so the button shows the pressed bitmap
		// exactly while vibration is on.
		if (game.vibrationOn == true) {
			c.drawBitmap(BitmapManager.getInstance().getBitmap(pressedImage), posX, posY, null);
		} else {
			c.drawBitmap(BitmapManager.getInstance().getBitmap(normalImage), posX, posY, null);
		}
	}
	@Override
	public boolean onKey(float gameSpeed) {
		return false;
	}
	@Override
	public boolean onTouch(float x, float y, int TouchID) {
		for (int i = 0; i < regions.size(); i++) {
			RectBoundary ref = (RectBoundary) regions.get(i);
			// Every region that holds the point flips the flag, so an even number of overlapping
			// hits would leave it unchanged; the constructor adds one.
			if (ref.containsPoint(x, y)) {
				SoundManager.getInstance().playSfx(R.raw.sound_push_button);
				if (game.vibrationOn == true) {
					game.vibrationOn = false;
					// The value is persisted and committed before setMode, so the stored
					// preference agrees with the flag from then on.
					game.prefsEditor.putBoolean("VIB_ON", game.vibrationOn);
					game.prefsEditor.commit();
					// Turning vibration off sends mode 12 and turning it on sends mode 2; their
					// effect is defined by NotificationScreen.
					game.setMode(12);
				} else {
					game.vibrationOn = true;
					game.prefsEditor.putBoolean("VIB_ON", game.vibrationOn);
					game.prefsEditor.commit();
					game.setMode(2);
				}
			}
		}
		// The return value is the flag after any toggle, not a hit result, so untouched calls
		// still return true while vibration is on.
		return game.vibrationOn;
	}
	@Override
	public boolean overlaps(RectBoundary rect, CircleBoundary circle) {
		// Null arguments are skipped. The method returns true on the first intersecting boundary
		// and false when none intersects.
		boolean overlaps = false;
		if (rect != null) {
			for (int i = 0; i < regions.size(); i++) {
				if (((RectBoundary) regions.get(i)).intersects(rect) == true) {
					return true;
				}
			}		
		}
		if (circle != null) {
			for (int i = 0; i < sprites.size(); i++) {
				if (((CircleBoundary) sprites.get(i)).intersects(circle) == true) {
					return true;
				}
			}
		}
		return overlaps;
	}	
	@Override
	public int getId() {
		// The layer number supplied to the constructor is reported as the id.
		return layer;
	}
	@Override
	public void update(float gameSpeed) {
		
	}
	public void setPosY(float f, boolean one_way) {
		posY = f;
		for (int i = 0; i < regions.size(); i++) {
			((RectBoundary) regions.get(i)).moveY(posY);
		}
		for (int i = 0; i < sprites.size(); i++) {
			((CircleBoundary) sprites.get(i)).moveY(posY + height/2);
		}			
	}	
	@Override
	public int getType() {
		return 0;
	}	
	@Override
	public ArrayList getButtons() {
		// This exposes the internal list directly, so changes made through it alter the hit
		// regions.
		return regions;
	}
	@Override
	public ArrayList getPanels() {
		return sprites;
	}	
	@Override
	public boolean isFinished() {
		return false;
	}
	@Override
	public float[] getBounds() {
		return null;
	}	
	@Override
	public void reset() {
		
	}	
	@Override
	public float getOffset() {
		return 0;
	}	
}
