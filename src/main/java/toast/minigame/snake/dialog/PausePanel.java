/*
 * Shows the snake pause dialog and records which of its buttons a finished tap selected. It draws
 * one panel image with menu, restart and resume buttons over it. Each touch goes to the buttons in
 * list order and stops at the first that captures it. On ACTION_UP that button's id becomes
 * selectedAction, which getId returns until another tap replaces it.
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

public class PausePanel implements GameActor {

	private ArrayList hitboxes = new ArrayList();
	private ArrayList sprites = new ArrayList();

	private int selectedAction = 0;
	private int state = 0;
	private boolean visible = true;

	private ArrayList buttons = new ArrayList();
	
	private int panelImage = R.drawable.snake_game_pause_panel;	
	
	/**
	 * These work only because panelImage is declared above them, and field initializers run from
	 * top to bottom.
	 */
	private float panelWidth = BitmapManager.getInstance().getBitmapWidth(panelImage);
	private float panelHeight = BitmapManager.getInstance().getBitmapHeight(panelImage);
	
	private float x = 290f;
	private float y = 309f;

	public PausePanel() {

		// With x 290 and y 309, the buttons sit at (305, 325), (370, 325) and (436, 325), roughly
		// 65 units apart.
		buttons.add(new MenuButton(x + 15f, y + 16f, 22330050));
		buttons.add(new RestartButton(x + 80f, y + 16f, 22330060));			
		buttons.add(new ResumeButton(x + 146f, y + 16f, 22330070));		
		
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
			c.drawBitmap(BitmapManager.getInstance().getBitmap2(panelImage), x, y, null);
		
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
		// A captured event that is not ACTION_UP, such as the first press, still returns true but
		// leaves selectedAction unchanged.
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
