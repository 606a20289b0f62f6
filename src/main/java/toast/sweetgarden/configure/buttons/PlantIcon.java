/*
 * Animates a plant button that bounces up into its rest position or drops away with
 * BounceInterpolator, and briefly shows a pressed bitmap after a touch. Drawing and touching
 * depend on GlobalState.combo. In 3333010 it acts as a plain button. In 3333030 it is drawn only
 * when a rank slot icon is set, and that draw also sets active so touches are accepted. update
 * pins the hit rectangle at scaled 405 each frame before running the animation chosen by setMode.
 */
package toast.sweetgarden.configure.buttons;

import android.graphics.Canvas;
import android.view.animation.BounceInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

import weather.util.LogUtil;

public class PlantIcon implements GameActor {

	private ArrayList shapes = new ArrayList();
	private ArrayList sprites = new ArrayList();
	
	private float x = 0.0F;
	private float y = 0.0F;
	private float width = 0.0F;
	private float height = 0.0F;
	private float minY = 0.0F;
	private float maxY = 0.0F;
	private int offset = 0;
	private int frameCounter = 0;
	
	private boolean ready = false;
	private boolean hit = false;
	private boolean down = false;
	private boolean rising = false;
	private boolean pressed = false;
	/**
	 * Set by draw in combo 3333030; no method in this class clears it, so once set, touches stay
	 * accepted whatever combo becomes.
	 */
	private boolean active = false;
	private int state = 0;
	private float velocity = 0.0F;
	private float progress = 0.0F;
	private boolean visible = false;
	private BounceInterpolator interpolator = new BounceInterpolator();
	private int normalRes = R.drawable.icon_plant;
	private int pressedRes = R.drawable.icon_plant_pressed;
	
	public PlantIcon(float x, float y) {
		width = BitmapManager.getInstance().getBitmapWidth(normalRes);
		height = BitmapManager.getInstance().getBitmapHeight(normalRes);		
		this.x = scaleX(x);
		this.y = scaleY(y);
		minY = scaleY(405);
		maxY = scaleY(480);
		// The hit rectangle reaches 10 scaled units past the bitmap's right edge and 40 below it.
		addShape(this.x, this.y, this.x + width + scaleX(10), this.y + height + scaleY(40), scaleX(-10), scaleY(-20));
		setOffset(10);
		ready = true;
		// The icon is parked off screen and stays invisible until a mode starts an animation.
		setY(-1000, false);
	}
	
	@Override
	public void onEnter() {

	}

	public void addShape(float left, float top, float right, float bottom, float ox, float oy) {
		RectBoundary rect = new RectBoundary(left, top, right, bottom, ox, oy); 
		shapes.add(rect);
	}
	
	/**
	 * When useScale is true, y is in design units and gets scaled; when false, it is used as screen
	 * pixels.
	 */
	public void setY(float y, boolean useScale) {
		if(useScale) {
			this.y = scaleY(y);
		} else {
			this.y = y;
		}
		for(int i = 0; i < shapes.size(); i ++ ) {
			((RectBoundary)shapes.get(i)).moveY(this.y);	
		}
		for(int i = 0; i < sprites.size(); i ++ ) {
			((CircleBoundary)sprites.get(i)).moveY(this.y + (height / 2));	
		}
	}
	@Override
	public void setMode(int mode) {
		// 921010 bounces the icon in, 921030 moves it out
		switch(mode) {
			case 921010:
				this.state = 921010;
				break;
			case 921030:
				this.state = 921030;
				break;
		}
	}

	@Override
	public void draw(Canvas c, float delta) {
		if(GlobalState.getGlobalInstance().combo == 3333030) {
			// only shown once a slot has been selected
			if(GlobalState.getGlobalInstance().getRankSlotIcon() != -1){
				// A touch in combo 3333030 works only after the icon has been drawn at least once
				// with a slot selected.
				active = true;
				if(visible) { 
					if(!pressed) {
						c.drawBitmap(BitmapManager.getInstance().getBitmap(normalRes, true), x, y, null);
					} else {
						c.drawBitmap(BitmapManager.getInstance().getBitmap(pressedRes, true), x, y, null);
					}
				}
			}
		} else {
			// In any combo other than 3333030 and 3333010, nothing is drawn.
			if(GlobalState.getGlobalInstance().combo == 3333010)
				if(visible) {
					if(!pressed) {
						c.drawBitmap(BitmapManager.getInstance().getBitmap(normalRes, true), x, y, null);
					} else {
						c.drawBitmap(BitmapManager.getInstance().getBitmap(pressedRes, true), x, y, null);
					}
				}
		}
	}

	@Override
	public boolean onKey(float keyCode) {
		return false;
	}

	@Override
	public boolean onTouch(float x, float y, int type) {
		boolean consumed = false;
		// Touches are ignored unless combo is 3333010 or an earlier draw set active; the log line
		// fires before any hit test.
		if(GlobalState.getGlobalInstance().combo == 3333010 || active) {
			LogUtil.info("CHECK", this, "TOUCHED!!");
			for(int i = 0; i < shapes.size(); i++ ) {
				if(((RectBoundary)shapes.get(i)).containsPoint(x, y)) {
					hit = true;
				}
			}
			for(int i = 0; i < sprites.size(); i++ ) {
				if(((CircleBoundary)sprites.get(i)).containsPoint(x, y)) {
					hit = true;
				}
			}
			// Any hit becomes pressed, which update clears again after a fixed count of frames.
			if(hit) {
				hit = false;
				pressed = true;
				consumed = true;
			}
			return consumed;
		} else {
			return consumed;
		}
	}

	@Override
	public boolean overlaps(RectBoundary rect, CircleBoundary circle) {
		boolean consumed = false;
		for(int i = 0; i < shapes.size(); i++ ) {
			if(((RectBoundary)shapes.get(i)).intersects(rect)) {
				return true;
			}
		}
		for(int i = 0; i < sprites.size(); i++ ) {
			if(((CircleBoundary)sprites.get(i)).intersects(circle)) {
				return true;
			}
		}
		return consumed;
	}

	@Override
	public int getId() {
		return 4444010;
	}

	@Override
	public int getType() {
		return 5555010;
	}

	@Override
	public void update(float delta) {
		// This runs before the animation, so the hit rectangle sits at scaled 405, equal to minY,
		// even while y moves. The setY calls below last only until the next frame.
		setY(405, true);
		switch(state) {
			case 921030:
				// The move-out starts on its first frame, or when it interrupts a move-in.
				if (velocity == 0 | down) {
					down = false;
					rising = true;
					visible = true;
					progress = 0;
					velocity = maxY - minY;
					setY(1000, false);
				}
				// y runs from minY at progress 0 to maxY at progress 1, then the icon is hidden.
				y = minY + (velocity * interpolator.getInterpolation(progress));
				if (progress >= 1) {
					rising = false;
					visible = false;
					velocity = 0;
					progress = 0;
					state = 0;
					setY(1000, false);
				} else {
					progress += GlobalState.getGlobalInstance().gravity;
				}
				break;
			case 921010:
				// The move-in starts on its first frame, or when it interrupts a move-out, using a
				// negative velocity.
				if (velocity == 0 | rising) {
					down = true;
					rising = false;
					visible = true;
					progress = 0;
					velocity = minY - maxY;
					setY(maxY, false);
				}
				// With scaleMulY 1, minY is 405 and maxY is 480, so velocity is -75 and y falls
				// from 480 to 405.
				y = maxY + (velocity * interpolator.getInterpolation(progress));
				if (progress >= 1) {
					down = false;
					visible = true;
					velocity = 0;
					progress = 0;
					state = 0;
					setY(minY, false);
				} else {
					progress += GlobalState.getGlobalInstance().gravity;
				}
				break;
		}
		
		if(pressed) {
			// frameCounter climbs from 0 to 11, and pressed clears on the twelfth update after the
			// press.
			if(frameCounter <= 10) {
				frameCounter++;
			} else  {
				frameCounter = 0;
				pressed = false;
			}	
		}
	}
	public void setOffset(int ind) {
		offset = ind;
	}

	@Override
	public float[] getBounds() {
		return null;
	}

	@Override
	public float getOffset() {
		return 0.0F;
	}

	@Override
	public ArrayList getButtons() {
		return shapes;
	}
	
	@Override
	public ArrayList getPanels() {
		return sprites;
	}
	
	public float scaleX(float val) {
		return GlobalState.getGlobalInstance().scaleMulX * val;
	}

	public float scaleY(float val) {
		return GlobalState.getGlobalInstance().scaleMulY * val;
	}
	@Override
	public boolean isFinished() {
		return false;
	}
	@Override
	public void reset() {
		
	}
}
