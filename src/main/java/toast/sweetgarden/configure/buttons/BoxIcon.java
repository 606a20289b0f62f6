/*
 * Animates a box button that bounces up into a rest position or drops away, using
 * BounceInterpolator, and shows a pressed bitmap for a short while after a touch. setMode only
 * records the target state. update then runs the motion frame by frame, advancing progress by
 * GlobalState's gravity until it reaches 1 and the state returns to 0. The red bitmap is chosen at
 * construction when DataManager counts any plants.
 */
package toast.sweetgarden.configure.buttons;

import android.graphics.Canvas;
import android.view.animation.BounceInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.game.ui.GameActor;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class BoxIcon implements GameActor {

	private ArrayList shapes = new ArrayList();
	private ArrayList sprites = new ArrayList();
	
	private float x = 0.0F;
	private float y = 0.0F;
	private float width = 0.0F;
	private float height = 0.0F;
	private float minY = 0.0F;
	private float maxY = 0.0F;
	private int offset = 0;
	/**
	 * Counts update calls since the last press; update uses it to end the pressed look.
	 */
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
	private int normalRes = R.drawable.icon_box;
	private int pressedRes = R.drawable.icon_box_pressed;
	
	public BoxIcon(float x, float y) {
		if (DataManager.getInstance().countPlants() > 0)
			normalRes = R.drawable.icon_box_red;
		
		// Size is measured from the plain box bitmap, whichever bitmap normalRes names.
		width = BitmapManager.getInstance().getBitmapWidth(R.drawable.icon_box);
		height = BitmapManager.getInstance().getBitmapHeight(R.drawable.icon_box);
		this.x = scaleX(x);
		this.y = scaleY(y);
		minY = scaleY(405);
		maxY = scaleY(480);
		// The hit rectangle reaches 10 scaled units past the bitmap's right edge and 40 below it.
		addShape(this.x, this.y, this.x + width + scaleX(10), this.y + height + scaleY(40), scaleX(-10), scaleY(-20));
		setOffset(10);
		ready = true;
		// The icon is parked off screen, and visible stays false until a mode starts an animation.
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
	 * pixels. Circle shapes are centred half the bitmap height below y.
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
		// This id is shared with the other icons; getType tells them apart.
		return 4444010;
	}

	@Override
	public int getType() {
		return 5555110;
	}

	@Override
	public void update(float delta) {
		switch(state) {
			case 921030:
				// The move-out starts on its first frame, or when it interrupts a move-in. setY
				// parks the hit rectangle off screen, and y is then overwritten by the animation.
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
				// If gravity were 0.05, the move would take about 20 frames before the icon is
				// hidden and the state reset to 0.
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
				// The move-in starts on its first frame, or when it interrupts a move-out. Its
				// negative velocity makes y fall from maxY toward minY.
				if (velocity == 0 | rising) {
					down = true;
					rising = false;
					visible = true;
					progress = 0;
					velocity = minY - maxY;
					setY(maxY, false);
				}
				// With scaleMulY 1, minY is 405 and maxY is 480, so velocity is -75 and y ends at
				// 405.
				y = maxY + (velocity * interpolator.getInterpolation(progress));
				if (progress >= 1) {
					down = false;
					visible = true;
					velocity = 0;
					progress = 0;
					state = 0;
					// The hit rectangle only follows at the end, when setY puts it at minY.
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
