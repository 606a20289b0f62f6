/*
 * Animates a seed-select button that bounces up into a rest position or drops away with
 * BounceInterpolator, and shows a pressed bitmap for a short while after a touch. setMode records
 * the target state, and update advances progress by GlobalState's gravity each frame until it
 * reaches 1 and the state returns to 0. Unlike the motion itself, the hit rectangle moves only
 * when a motion starts or ends.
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

public class SeedSelectIcon implements GameActor {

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
	private int state = 0;
	private float velocity = 0.0F;
	private float progress = 0.0F;
	private boolean visible = false;
	private BounceInterpolator interpolator = new BounceInterpolator();
	private int normalRes = R.drawable.icon_seed_select;
	private int pressedRes = R.drawable.icon_seed_select_pressed;
	
	public SeedSelectIcon(float x, float y) {
		width = BitmapManager.getInstance().getBitmapWidth(R.drawable.icon_seed_select);
		height = BitmapManager.getInstance().getBitmapHeight(R.drawable.icon_seed_select);
		this.x = scaleX(x);
		this.y = scaleY(y);
		minY = scaleY(405);
		maxY = scaleY(480);
		// The hit rectangle reaches 10 scaled units past the bitmap's right edge and 40 below it.
		addShape(this.x, this.y, this.x + width + scaleX(10), this.y + height + scaleY(40), scaleX(-10), scaleY(-20));
		this.setOffset(10);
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
		if(visible) { 
			if(!pressed) {
				c.drawBitmap(BitmapManager.getInstance().getBitmap(normalRes, true), x, y, null);
			} else {
				c.drawBitmap(BitmapManager.getInstance().getBitmap(pressedRes, true), x, y, null);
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
		// Distinguishes this icon from the others, which share its id.
		return 5555030;
	}

	@Override
	public void update(float delta) {
		switch(state) {
			case 921030:
				// The move-out starts on its first frame, or when it interrupts a move-in, and
				// parks the hit rectangle at 1000 pixels.
				if (velocity == 0 | down) {
					down = false;
					rising = true;
					visible = true;
					progress = 0;
					velocity = maxY - minY;
					setY(1000, false);
				}
				// y runs from minY at progress 0 to maxY at progress 1.
				y = minY + (velocity * interpolator.getInterpolation(progress));
				if (progress >= 1) {
					rising = false;
					visible = false;
					velocity = 0;
					progress = 0;
					state = 0;
					// Unlike the start of the move, this parks the icon at 1000 design units
					// scaled by scaleMulY, not at 1000 pixels.
					setY(1000, true);
				} else {
					progress += GlobalState.getGlobalInstance().gravity;
				}
				break;
			case 921010:
				// The move-in starts on its first frame, or when it interrupts a move-out, so y
				// falls from maxY toward minY.
				if (velocity == 0 | rising) {
					down = true;
					rising = false;
					visible = true;
					progress = 0;
					velocity = minY - maxY;
					setY(maxY, false);
				}
				// With scaleMulY 1, minY is 405 and maxY is 480, so velocity is -75 and y ends at
				// 405, where setY then places the hit rectangle.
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
