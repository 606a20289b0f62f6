/*
 * A game-over resume button for the mole minigame that draws a normal or pressed bitmap and turns
 * a touch into a delayed MoleView.handleButton call. The constructor scales the caller's
 * coordinates, adds one padded hit rectangle and places it through setButtonX and setButtonY. A
 * visible hit sets the pressed flag and calls setControlOut(true). After eight pressed frames,
 * draw calls setControlOut(false) and then handleButton with its own code. setMode shows or hides
 * the button.
 */
package toast.minigame.mole.ui.gameover;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.minigame.mole.MoleView;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class ResumeButton implements GameActor {
	
	/**
	 * Hit rectangles, repositioned to the top-left corner by both setters.
	 */
	private ArrayList boxes = new ArrayList();
	private ArrayList circles = new ArrayList();
	private int ticks = 0;
	/**
	 * Temporary hit flag, reset within the same onTouch call that sets it.
	 */
	private boolean hit = false;
	private float buttonX;
	private float buttonY;
	private float width;
	private float height;
	private boolean visible = false;
	/**
	 * Set by a hit, cleared by draw after the frame limit; it chooses which bitmap is drawn.
	 */
	private boolean pressed = false;
	private int normalId = 0;
	private int pressedId = 0;
	private int pressFrames = 0;
	/**
	 * Target of the control-out and button callbacks made from onTouch and draw.
	 */
	private MoleView controller;
	
	
	/**
	 * x and y are unscaled design units, converted here with the global multipliers.
	 */
	public ResumeButton(MoleView controller, float x, float y) {
		this.controller = controller;
		
		normalId  = R.drawable.mole_game_over_button_resume;
		pressedId = R.drawable.mole_game_over_button_resume_pressed;
		
		width = BitmapManager.getInstance().getBitmapWidth(normalId);
		height = BitmapManager.getInstance().getBitmapHeight(normalId);
		
		buttonX =  scaleX(x);
		buttonY =  scaleY(y);
		
		// The padding adds 10 scaled units to each dimension, and the minus 5 offsets are half of
		// that. The setter calls below must follow addBox, since they move only boxes already
		// listed.
		addBox(0, 0, width + scaleX(10), height + scaleY(10), -scaleX(5), -scaleY(5));

		// false because buttonX is already in screen units; true would scale it again.
		setButtonX(buttonX, false);
		setButtonY(buttonY, false);
	}
	
	
	///////////////////////////////
	// Interaction and events
	///////////////////////////////
	
	@Override
	public void onEnter() {
		
	}
	
	public void addBox(float x, float y, float width, float height, float xOffset, float yOffset) {
		RectBoundary box = new RectBoundary(x,y,width, height,xOffset,yOffset);
		boxes.add(box);
	}

	/**
	 * Boxes take x directly as their left edge; circles take x plus half the bitmap width.
	 */
	public void setButtonX(float x, boolean scale) {
		if (scale == true)
			buttonX = GlobalState.getGlobalInstance().scaleMulX * x;
		else
			buttonX = x;

		for (int i = 0; i < boxes.size(); i++) {
			RectBoundary box = (RectBoundary) boxes.get(i);
			box.moveX(buttonX);
		}
		
		for (int i = 0; i < circles.size(); i++) {
			CircleBoundary circle = (CircleBoundary) circles.get(i);
			circle.moveX(buttonX + (width / 2) );
		}
	}
	
	@Override
	public boolean onTouch(float x, float y, int touchType) {
		boolean handled = false;
		
		// Hidden buttons report false so the touch can reach other actors.
		if (visible == true) {		
			// Iterate through boxes and determine if touch hit.
			for (int i = 0; i < boxes.size(); i++) {
				RectBoundary box = (RectBoundary) boxes.get(i);
		
				if (box.containsPoint(x, y) == true) {
					hit = true;
				}
			}
		
			// Iterate through circles and determine if click hit.
			for (int i = 0; i < circles.size(); i++) {
				CircleBoundary circle = (CircleBoundary) circles.get(i);
				if (circle.containsPoint(x, y) == true) {
					hit = true;
				}
			}
		
			// Mark the button as pressed and take over control
			if (hit == true) {
				pressed = true;
				// Runs on every hit, including repeats during a running countdown; only the
				// finished count releases control.
				controller.setControlOut(true);
				hit = false;
				handled = true;
			} 
		}
		
		return handled;
	}
	
	/**
	 * Boxes take y as their top edge; circles take y plus half the bitmap height.
	 */
	public void setButtonY(float y, boolean scale) {
		if (scale == true)
			buttonY = GlobalState.getGlobalInstance().scaleMulY * y;
		else
			buttonY = y;
		
		for (int i = 0; i < boxes.size(); i++) {
			RectBoundary box = (RectBoundary) boxes.get(i);
			box.moveY(buttonY);
		}
		
		for (int i = 0; i < circles.size(); i++) {
			CircleBoundary circle = (CircleBoundary) circles.get(i);
			circle.moveY(buttonY + (height / 2));
		}
	}
	
	@Override
	public int getType() {
		return 0;
	}
	
	
	///////////////////////////////
	// State accessors
	///////////////////////////////

	@Override
	public int getId() {
		// Same actor id as the start button
		return 34430010;
	}
	
	@Override
	public boolean isFinished() {
		return false;
	}
	
	@Override
	public ArrayList getButtons() {
		// The returned list is the one used for hit tests, so edits to it take effect here.
		return boxes;
	}

	@Override
	public ArrayList getPanels() {
		return circles;
	}
	
	@Override
	public float[] getBounds() {
		return null;
	}

	@Override
	public float getOffset() {
		return 0;
	}
	
	/**
	 * Applies the global scaleMulX as it stands at call time.
	 */
	public float scaleX(float x) {
		return GlobalState.getGlobalInstance().scaleMulX * x;
	}

	public float scaleY(float y) {
		return GlobalState.getGlobalInstance().scaleMulY * y;
	}

	
	///////////////////////////////
	// Rendering and updates
	///////////////////////////////

	@Override
	public boolean onKey(float keyCode) {
		return false;
	}
	
	@Override
	public void draw(Canvas canvas, float delta) {
		// The countdown only advances while the button is visible and drawn.
		if (visible == true) {

			if (pressed == false) {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(normalId, true), buttonX, buttonY, null);
			} else {
				// Draws 1 to 7 show the pressed image only. The 8th resets the counter, releases
				// control and reports the click before drawing the pressed image once more.
				pressFrames ++;
				// After 8 frames, release control and report the resume click
				if (pressFrames >= 8) {
					pressFrames = 0;
					pressed = false;
					controller.setControlOut(false);
					controller.handleButton(2130030);
				}
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(pressedId, true), buttonX, buttonY, null);
			}
		}
	}
	
	@Override
	public void update(float delta) {
	}

	@Override
	public void setMode(int mode) {
		// 44213010 shows the actor, 44213020 hides it
		if (mode == 44213010)
			visible = true;
		
		else if (mode == 44213020)
			visible = false;
	}
	
	
	///////////////////////////////
	// Physics 
	///////////////////////////////
	
	@Override
	public void reset() {
	}
	
	@Override
	public boolean overlaps(RectBoundary rect, CircleBoundary circle) {
		// Boxes are checked first and the first intersection returns true; a null argument skips
		// that group, and both null give false.
		boolean overlaps = false;

		// iterate through all rectangles and overlaps
		if (rect != null) {
			for (int i = 0; i < boxes.size(); i++) {
				RectBoundary box = (RectBoundary) boxes.get(i);

				if (box.intersects(rect)) {
					overlaps = true;
					return overlaps;
				}
			}
		}

		// iterate through all circles and overlaps
		if (circle != null) {
			for (int i = 0; i < circles.size(); i++) {
				CircleBoundary circ = (CircleBoundary) circles.get(i);

				if (circ.intersects(circle)) {
					overlaps = true;
					return overlaps;
				}
			}
		}

		return overlaps;
	}
}
