/*
 * Draws the mole minigame's start screen layers and turns a touch on the button into a delayed
 * MoleView.handleButton call. The constructor scales fixed layout points by the global
 * multipliers, builds one padded hit rectangle and places it through setButtonX and setButtonY.
 * setMode toggles visibility. While the button is visible, onTouch only sets the pressed flag.
 * draw then shows the pressed image, counts frames and notifies the game when the count is
 * reached.
 */
package toast.minigame.mole.effects;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.minigame.mole.MoleView;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class StartButton implements GameActor {

	/**
	 * Hit rectangles, each moved to the button's top-left corner whenever setButtonX or setButtonY
	 * runs.
	 */
	private ArrayList boxes = new ArrayList();
	/**
	 * Hit circles, which the setters keep at the button's centre.
	 */
	private ArrayList circles = new ArrayList();
	private int spare = 0;
	/**
	 * Scratch flag for onTouch; it is cleared in the same call that sets it, so it never carries
	 * into the next touch.
	 */
	private boolean hit = false;
	private float buttonX;
	private float buttonY;
	private float textX;
	private float textY;
	private float shadowX;
	private float shadowY;
	private float manualX;
	private float manualY;
	private float width;
	private float height;
	private boolean visible = false;
	/**
	 * Set by onTouch and cleared by draw once pressFrames reaches its limit; while true, the
	 * pressed image is shown.
	 */
	private boolean pressed = false;
	private int normalId = 0;
	private int pressedId = 0;
	private int textId = 0;
	private int shadowId = 0;
	private int manualId = 0;
	/**
	 * Counts draw calls made while pressed, so the delay depends on frames drawn, not on elapsed
	 * time.
	 */
	private int pressFrames = 0;
	private MoleView game;

	public StartButton(MoleView game) {
		this.game = game;
		
		normalId = R.drawable.mole_start_button;
		pressedId = R.drawable.mole_start_button_pressed;
		textId = R.drawable.mole_start_text;
		shadowId = R.drawable.mole_start_button_shadow;
		manualId = R.drawable.mole_manual;

		width = BitmapManager.getInstance().getBitmapWidth(normalId);
		height = BitmapManager.getInstance().getBitmapHeight(normalId);

		// Layout points are in unscaled units; with a scaleMulX of 1.5 the button lands at x 462.
		buttonX = scaleX(308);
		buttonY = scaleY(180 + spare);
		textX = scaleX(70);
		textY = scaleY(196 + spare);
		shadowX = scaleX(312);
		shadowY = scaleY(330 + spare);
		manualX = scaleX(515);
		manualY = scaleY(167 + spare);
		// The hit box is 10 scaled units larger than the bitmap in each dimension, and the offsets
		// of minus 5 are half that padding. It is created at 0,0 and placed only by the setter
		// calls below, which must follow addBox because they move only the boxes already in the
		// list.
		addBox(0, 0, width + scaleX(10), height + scaleY(10), -scaleX(5), -scaleY(5));

		// Passes false because buttonX is already scaled; true would scale it twice, giving 693
		// instead of 462 at a multiplier of 1.5.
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
		RectBoundary box = new RectBoundary(x, y, width, height, xOffset, yOffset);
		boxes.add(box);
	}

	/**
	 * With scale true, x is multiplied by scaleMulX; otherwise it is taken as screen units. Boxes
	 * move to that left edge, and circles move width / 2 further on, to the horizontal centre.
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
			circle.moveX(buttonX + (width / 2));
		}
	}

	@Override
	public boolean onTouch(float x, float y, int touchType) {
		// touchType is never examined, so any kind of touch can press the button.
		boolean handled = false;
		
		// Touches are ignored while the button is hidden, and false is returned so the caller can
		// offer the touch elsewhere.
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
	
			// Mark the button as pressed
			if (hit == true) {
				// A repeat hit while already pressed leaves pressFrames running, so it neither
				// restarts nor repeats the countdown.
				pressed = true;
				hit = false;
				handled = true;
			}
		}
		
		return handled;
	}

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
		// Actor id of the start button
		return 34430010;
	}
	
	@Override
	public boolean isFinished() {
		return false;
	}
	
	@Override
	public ArrayList getButtons() {
		// Returns the live list, so changes the caller makes affect hit testing.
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
	 * Reads the global multiplier on each call, so results follow its current value.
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
		// Nothing is drawn while the button is hidden, which also pauses the press countdown.
		if (visible == true) {
			// Text
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(textId, true), textX, textY, null);

			if (pressed == false) {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(normalId, true), buttonX, buttonY, null);
			} 
			else {
				// On draws 1 to 9 only the pressed image appears. On the tenth, the counter
				// resets, the flag clears and the game is notified, and the pressed image is still
				// drawn for that frame.
				pressFrames ++;
				// After 10 frames, report the start click to the game
				if (pressFrames >= 10) { 
					pressFrames = 0;
					pressed = false; 
					game.handleButton(2130020);
				}
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(pressedId, true), buttonX, buttonY, null);
			}
			
			// Shadow
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(shadowId,true), shadowX, shadowY, null);
			
			// Manual
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(manualId, true), manualX, manualY, null);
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
		// Boxes are tested before circles, and the first intersection returns true at once. A null
		// argument skips its group, so two nulls give false.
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
