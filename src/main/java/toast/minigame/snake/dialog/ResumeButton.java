/*
 * Draws the resume button as a normal or pressed bitmap and keeps track of a single touch on it. A
 * press can begin only on ACTION_DOWN inside a boundary. Each later event while pressed re-tests
 * the point, so moving off releases it, and an ACTION_UP inside still returns a capture. The panel
 * that owns it collects the action id with getId, which also turns off the pressed image.
 */
package toast.minigame.snake.dialog;

import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import ts.core.graphics.BitmapManager;

public class ResumeButton implements GameActor {

	private float x;
	private float y;
	
	private ArrayList shapes = new ArrayList();
	private ArrayList sprites = new ArrayList();
	
	private int actionId = 0;
	private boolean visible = true;

	private boolean pressed = false;

	private int normalImage = R.drawable.snake_game_over_button_resume;
	private int pressedImage = R.drawable.snake_game_over_button_resume_pressed;	
	
	private float width;
	private float height;

	public ResumeButton(float x, float y, int actionId) {
		this.actionId = actionId;

		width = BitmapManager.getInstance().getBitmapWidth(normalImage);
		height = BitmapManager.getInstance().getBitmapHeight(normalImage);

		// Added before setX and setY so that those calls carry the box along with the button. It
		// is 10 units larger than the bitmap each way: a 50 by 50 image gives a 60 by 60 box, with
		// -5 passed as the last two arguments.
		addShape(0f, 0f, width+10f, height+10f, -5f,-5f);		
		
		setX(x, false);
		setY(y, false);
	}

	@Override
	public void onEnter() {

	}

	public void addShape(float bleft, float btop, float bright, float bbottom,
			float x, float y) {
		RectBoundary rect = new RectBoundary(bleft, btop, bright, bbottom, x, y);
		shapes.add(rect);
	}

	/**
	 * Sets the draw position and moves each boundary to it; rightMode is unused by this body.
	 */
	public void setX(float x, boolean rightMode) {
		this.x = x;
		for (int i = 0; i < shapes.size(); i++) {
			((RectBoundary) shapes.get(i)).moveX(this.x);
		}
		for (int i = 0; i < sprites.size(); i++) {
			((CircleBoundary) sprites.get(i)).moveX(this.x + width / 2f);
		}
	}

	@Override
	public void setMode(int mode) {

	}

	@Override
	public void draw(Canvas c, float alpha) {
		if (visible) {
			if (!pressed) {
				c.drawBitmap(BitmapManager.getInstance().getBitmap2(normalImage), x, y, null);
			} else {
				c.drawBitmap(BitmapManager.getInstance().getBitmap2(pressedImage), x, y, null);
			}
		}
	}

	@Override
	public boolean onKey(float keyCode) {
		return false;
	}

	@Override
	public boolean onTouch(float x, float y, int event) {
		boolean captured = false;		
		// Without a press already under way, only ACTION_DOWN is considered. pressed is cleared
		// and then restored only when the point lies inside a boundary.
		if (event == MotionEvent.ACTION_DOWN || pressed) {
			pressed = false;
			for (int i = 0; i < shapes.size(); i++) {
				if (((RectBoundary) shapes.get(i)).containsPoint(x, y)) {
					pressed = true;
				}
			}
			for (int i = 0; i < sprites.size(); i++) {
				if (((CircleBoundary) sprites.get(i)).containsPoint(x, y)) {
					pressed = true;
				}
			}
		}
		if (pressed) {
			captured = true;
		}		
		return captured;
	}

	@Override
	public boolean overlaps(RectBoundary hitbox, CircleBoundary bs) {
		boolean overlaps = false;
		if (hitbox != null) {
			for (int i = 0; i < shapes.size(); i++) {
				if (((RectBoundary) shapes.get(i)).intersects(hitbox)) {
					return true;
				}
			}
		}
		if (bs != null) {
			for (int i = 0; i < sprites.size(); i++) {
				if (((CircleBoundary) sprites.get(i)).intersects(bs)) {
					return true;
				}
			}
		}
		return overlaps;
	}

	@Override
	public int getId() {
		// Handing out the id ends the click, so the normal image is drawn again afterwards.
		pressed = false;
		return actionId;
	}

	@Override
	public void update(float delta) {

	}

	public void setY(float y, boolean bottomMode) {
		this.y = y;
		for (int i = 0; i < shapes.size(); i++) {
			((RectBoundary) shapes.get(i)).moveY(this.y);
		}
		for (int i = 0; i < sprites.size(); i++) {
			((CircleBoundary) sprites.get(i)).moveY(this.y + height/2);
		}
	}

	@Override
	public int getType() {
		return 0;
	}

	@Override
	public ArrayList getButtons() {
		return shapes;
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
