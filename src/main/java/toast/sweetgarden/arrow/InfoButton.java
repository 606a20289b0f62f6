/*
 * Draws an information icon that slides down into place or back up out of view, and shows its
 * pressed icon briefly after a tap. setMode only records 921010 (slide in) or 921030 (slide out).
 * Each update call then advances animProgress by the global animationStep and eases y with a
 * DecelerateInterpolator until progress reaches 1. setY keeps the tap rectangles in step with the
 * icon, and the slide-out moves them to 1000 scaled units so the hidden icon stops catching
 * touches.
 */
package toast.sweetgarden.arrow;

import android.graphics.Canvas;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class InfoButton implements GameActor {
	private ArrayList buttons;
	private ArrayList sprites;
	private float restY = 0.0f;
	/**
	 * Field initializers call scaleY, so GlobalState must hold its scale before an InfoButton is
	 * built; -45 scaled puts the icon's top 45 units above the canvas.
	 */
	private float hiddenY = scaleY(-45);
	private float x = 0.0f;
	private float y = 0.0f;
	private float width = 0.0f;
	private float height = 0.0f;
	@SuppressWarnings("unused")
	private int layer = 0;
	private boolean enabled = false;
	private boolean clicked = false;
	private int state = 0;
	private int frameCounter = 0;  
	private float slideDistance = 0.0f;
	private float animProgress = 0.0f;
	private boolean opening = false;
	private boolean closing = false;
	private boolean flashing = false;
	private boolean shown = true;
	private DecelerateInterpolator interpolator;
	private int icon_id = R.drawable.icon_information;
	private int icon_pressed_id = R.drawable.icon_information_pressed;
	
	public InfoButton(float x, float y) {
		buttons = new ArrayList();
		sprites = new ArrayList();
		interpolator = new DecelerateInterpolator();
		width = BitmapManager.getInstance().getBitmapWidth(icon_id);
		height = BitmapManager.getInstance().getBitmapHeight(icon_id);
		this.x = scaleX(x);
		this.y = scaleY(y);
		restY = this.y;
		// No rectangles exist yet, so this call only stores y.
		setY(this.y, false);
		// The tap area reaches 60 scaled units past the icon's right edge and 20 past its bottom.
		addButton(this.x, this.y, this.x+width+scaleX(60), this.y+height+scaleY(20), 0.0f, 0.0f);
		setLayer(5);
		enabled = true;
	}
	
	@Override
	public void onEnter() {
		
	}
	
	public void addButton(float l, float t, float r, float b, float x, float y) {
		RectBoundary btn = new RectBoundary(l, t, r, b, x, y);
		buttons.add(btn);
	}
	
	public void setY(float y, boolean isOriginSize) {
		y = isOriginSize ? y * GlobalState.getGlobalInstance().heightScale : y;
		this.y = y;
		for (int i = 0; i < buttons.size(); i++)
			((RectBoundary)buttons.get(i)).moveY(this.y);
		for (int i = 0; i < sprites.size(); i++)
			((CircleBoundary)sprites.get(i)).moveY(this.y + height / 2.0f);
	}

	@Override
	public void setMode(int mode) {
		// Any other mode is ignored and leaves the current animation running.
		switch (mode) {
		case 921010:
			state = 921010;
			break;
		case 921030:
			state = 921030;
			break;
		}
	}

	@Override
	public void draw(Canvas canvas, float delta) {
		if (shown) {
			if (!flashing) {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(icon_id, true), 
						this.x, this.y, null);
			}  else {
				// Show the pressed icon for a few frames after a tap.
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(icon_pressed_id, true), 
						this.x, this.y, null);
				// The counter is incremented after the reset, so the first flash lasts six frames
				// (0 to 5) and later ones last five, starting from 1.
				if (frameCounter >= 5) {
					flashing = false;
					frameCounter = 0;
				}
				frameCounter++;
			}
		}
	}

	@Override
	public boolean onKey(float keycode) {
		return false;
	}

	@Override
	public boolean onTouch(float x, float y, int eventCode) {
		boolean result = false;
		
		for (int i = 0; i < buttons.size(); i++) {
			if (((RectBoundary)buttons.get(i)).containsPoint(x, y)) 
				clicked = true;
		}
		for (int i = 0; i < sprites.size(); i++)
			if (((CircleBoundary)sprites.get(i)).containsPoint(x, y))
				clicked = true;
		
		// clicked is cleared at once, so each call reports only its own hit; a tap starts the
		// flash but does not hide or move the button.
		if (clicked) {
			flashing = true;
			clicked = false;
			result = true;
		}
		
		return result;
	}

	@Override
	public boolean overlaps(RectBoundary actorBounds, CircleBoundary touchBounds) {
		boolean result = false;
		
		for (int i = 0; i < buttons.size(); i++) {
			if (((RectBoundary)buttons.get(i)).intersects(actorBounds))
				return true;
		}
		
		for (int i = 0; i < sprites.size(); i++) {
			if (((CircleBoundary)sprites.get(i)).intersects(touchBounds))
				return true;
		}
		return result;
	}

	@Override
	public int getId() {
		return 1038910;
	}

	@Override
	public void update(float delta) {
		switch(state) {
		case 921010:
			// Slide in from the hidden position to the rest position.
			if(slideDistance == 0.0f | closing) {
				// Reached when idle or when reversing a slide-out midway (the non-short-circuit |
				// evaluates both sides); the slide restarts from hiddenY at progress 0.
				opening = true;
				closing = false;
				shown = true;
				animProgress = 0.0f;
				// Example with heightScale 1 and restY 10: the distance is 10 - (-45) = 55, and at
				// progress 0.5 the default interpolation 1 - (1 - t)^2 gives 0.75, so y = -45 +
				// 41.25 = -3.75.
				slideDistance = restY - hiddenY;
				setY(hiddenY, false);
			}
			// Only y is eased each frame; the tap rectangles stay at hiddenY until the slide ends.
			y = hiddenY + slideDistance * interpolator.getInterpolation(animProgress); 
			if(animProgress >= 1.0f) {
				opening = false;
				shown = true;
				slideDistance = 0.0f;
				animProgress = 0.0f;
				state = 0;
				// Snapping to restY removes any overshoot from animProgress passing 1 and moves
				// the rectangles back under the icon.
				setY(restY, false);
				
			} else {
				animProgress += GlobalState.getGlobalInstance().animationStep;
			}
			break;
			
		case 921030:
			// Slide out towards the hidden position and move the touch area off screen.
			if(slideDistance == 0.0f | opening) {
				opening = false;
				closing = true;
				shown = true;
				animProgress = 0.0f;
				slideDistance = hiddenY - restY;
				setY(1000.0f, true);
			}
			
			// slideDistance is negative here, so y eases upward from restY toward hiddenY.
			y = restY + slideDistance * interpolator.getInterpolation(animProgress);
			
			if(animProgress >= 1.0f) {
				closing = false;
				shown = false;
				slideDistance = 0.0f;
				animProgress = 0.0f;
				state = 0;
				// With shown false, draw paints nothing, and y stays at 1000 * heightScale until a
				// slide-in resets it to hiddenY.
				setY(1000.0f, true);
			} else { 
				animProgress += GlobalState.getGlobalInstance().animationStep;
			}
			break;
		}
	}

	public void setLayer(int l) {
		layer = l;
	}
	
	public float scaleX(float x) {
		return GlobalState.getGlobalInstance().widthScale * x;
	}
	
	@Override
	public int getType() {
		return 1889050;
	}
	
	public float scaleY(float y) {
		return GlobalState.getGlobalInstance().heightScale * y;
	}

	@Override
	public ArrayList getButtons() {
		return buttons;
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
