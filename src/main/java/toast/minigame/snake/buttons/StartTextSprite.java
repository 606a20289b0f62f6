/*
 * Shows the prompt text from the snake_start_to_touch string resource at the fixed point 300,200,
 * using the title paint held in GlobalState. SnakeGameScreen2 puts this sprite in its ready list,
 * so it is drawn only until the first touch starts the game. Its touch and overlap methods follow
 * the same pattern as the other sprites here, on lists that start empty.
 */
package toast.minigame.snake.buttons;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.minigame.snake.SnakeActivity;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class StartTextSprite implements GameActor {

	private float posX, posY;
	private ArrayList touchRects = new ArrayList();
	private ArrayList touchCircles = new ArrayList();
	private boolean touched = false;
	private boolean visible = true;
	private String text = "";

	public StartTextSprite(SnakeActivity activity) {
		// The text is resolved once here, so a later change of resource or locale takes effect
		// only when a new sprite is built.
		text = activity.getResources().getText(R.string.snake_start_to_touch).toString();
		posX = 300;
		posY = 200;
	}

	@Override
	public void onEnter() {
	}

	@Override
	public void setMode(int animMode) {
	}

	@Override
	public void draw(Canvas g, float deltaTime) {
		if (visible) {
			// drawText treats posY as the text baseline, so the glyphs sit mostly above y 200.
			g.drawText(text, posX, posY, GlobalState
					.getGlobalInstance().titlePaint);
		}
	}

	@Override
	public boolean onKey(float keyCode) {
		return false;
	}

	@Override
	public boolean onTouch(float touchX, float touchY, int touchType) {
		// touched is cleared before true is returned, so no hit carries over to the next call.
		for (int i = 0; i < touchRects.size(); i++) {
			if (((RectBoundary) touchRects.get(i)).containsPoint(touchX, touchY)) {
				touched = true;
			}
		}
		for (int i = 0; i < touchCircles.size(); i++) {
			if (((CircleBoundary) touchCircles.get(i)).containsPoint(touchX,
					touchY)) {
				touched = true;
			}
		}

		if (touched) {
			touched = false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean overlaps(RectBoundary touchRect, CircleBoundary touchCircle) {
		for (int i = 0; i < touchRects.size(); i++) {
			if (((RectBoundary) touchRects.get(i)).intersects(touchRect)) {
				return true;
			}
		}
		for (int i = 0; i < touchCircles.size(); i++) {
			if (((CircleBoundary) touchCircles.get(i)).intersects(touchCircle)) {
				return true;
			}
		}

		// 충돌하지 않았다.
		return false;
	}
	
	@Override
	public ArrayList getButtons() {
		return touchRects;
	}

	@Override
	public ArrayList getPanels() {
		return touchCircles;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public int getId() {
		return 0;
	}

	@Override
	public int getType() {
		return 0;
	}
	
	@Override
	public float[] getBounds() {
		return null;
	}
	
	@Override
	public float getOffset() {
		return 0;
	}

	@Override
	public void reset() {
		
	}

	@Override
	public void update(float deltaTime) {
		
	}
}
