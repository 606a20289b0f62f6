/*
 * Shows the snake game-over dialog and turns a finished tap on one of its buttons into a stored
 * action id. It draws a background image and a panel image, then two buttons over them. Touches go
 * to the buttons in list order until one captures the event. On ACTION_UP the captured button's id
 * is copied into selectedAction, which getId returns. update, reset and onEnter do nothing here.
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

public class GameOverPanel implements GameActor {

	private ArrayList hitboxes = new ArrayList();
	private ArrayList sprites = new ArrayList();

	private int selectedAction = 0;
	private int state = 0;
	private boolean visible = true;

	private ArrayList buttons = new ArrayList();
	
	private int backgroundImage = R.drawable.snake_game_over;
	private int panelImage = R.drawable.snake_game_over_panel;	
	
	/**
	 * Field initializers run in declaration order, so panelImage must stay above these two lines;
	 * moved below them, these calls would receive 0 instead of the panel resource.
	 */
	private float panelWidth = BitmapManager.getInstance().getBitmapWidth(panelImage);
	private float panelHeight = BitmapManager.getInstance().getBitmapHeight(panelImage);
	
	private float backgroundX = 280f;
	private float backgroundY = 80f;
	
	private float panelX = 310f;
	private float panelY = 309f;

	public GameOverPanel() {

		// Buttons sit at fixed offsets inside the panel. With panelX 310 and panelY 309, the menu
		// button lands at (338, 325) and the resume button at (405, 325).
		buttons.add(new MenuButton(panelX + 28f, panelY + 16f, 22330050));
		buttons.add(new ResumeButton(panelX + 95f, panelY + 16f, 22330060));		
		
	}

	@Override
	public void onEnter() {

	}

	@Override
	public void setMode(int mode) {

		state = mode;
	}

	@Override
	public void draw(Canvas c, float alpha) {

		if (visible) {
			// dialog panel
			c.drawBitmap(BitmapManager.getInstance().getBitmap2(backgroundImage), backgroundX, backgroundY, null);
			c.drawBitmap(BitmapManager.getInstance().getBitmap2(panelImage), panelX, panelY, null);
			
			// Buttons are drawn after both images, so they appear on top of the panel.
			for (int i = 0; i < buttons.size(); i++) {
				((GameActor) buttons.get(i)).draw(c, alpha);
			}

		}
	}

	@Override
	public boolean onKey(float keyCode) {

		// nothing to do
		return false;
	}

	@Override
	public boolean onTouch(float x, float y, int event) {

		boolean filter = false;
		// The break hands each event to only the first button that captures it. On ACTION_UP, that
		// button's getId both supplies the action and clears its pressed image.
		for (int i = 0; i < buttons.size(); i++) {
			if (((GameActor) buttons.get(i)).onTouch(x, y, event)) {
				if (event == MotionEvent.ACTION_UP) {
					selectedAction = ((GameActor) buttons.get(i)).getId();
				}
				filter = true;
				break;
			}
		}
		return filter;
	}

	@Override
	public boolean overlaps(RectBoundary hitbox, CircleBoundary sprite) {

		boolean collision = false;
		for (int i = 0; i < hitboxes.size(); i++) {
			if (((RectBoundary) hitboxes.get(i)).intersects(hitbox)) {
				return true;
			}
		}
		for (int i = 0; i < sprites.size(); i++) {
			if (((CircleBoundary) sprites.get(i)).intersects(sprite)) {
				return true;
			}
		}

		return collision;
	}

	@Override
	public int getId() {
		return selectedAction;
	}

	@Override
	public void update(float delta) {

	}

	@Override
	public int getType() {
		return 0;
	}

	@Override
	public ArrayList getButtons() {
		return hitboxes;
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
