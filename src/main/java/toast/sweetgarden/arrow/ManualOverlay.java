/*
 * Paints a full-screen manual page, fading it in or clearing it. The mode passed to the
 * constructor chooses which global value picks the page: 7970010 reads GlobalState combo and
 * 7970020 reads GlobalState stage. setMode only stores a state that update acts on, and draw runs
 * only while showing is set.
 */
package toast.sweetgarden.arrow;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class ManualOverlay implements GameActor {
	private ArrayList buttons;
	private ArrayList sprites;
	private int state;
	private int layer;
	private int mode;
	private boolean paused = false;
	private boolean touched = false;
	private boolean showing = false;
	private int alpha = 5;
	/**
	 * Shared by every draw call, so the page is painted at the current fade alpha.
	 */
	private Paint paint = new Paint();
	private int imageId = 0;
	private int lastImageId = 0;// 이전 imageId.
	
	public ManualOverlay(int mode) {
		buttons = new ArrayList();
		sprites = new ArrayList();
		state = 0;
		paint.setAlpha(alpha);
		
		this.mode = mode;
		setLayer(10);
		paused = false;
	}

	@Override
	public void onEnter() {
		
	}

	@Override
	public void setMode(int mode) {
		state = mode;
	}

	@Override
	public void draw(Canvas canvas, float delta) {
		if (showing) {
			switch (mode) {
			case 7970010:
				// If the value matches none of the cases, imageId keeps the page chosen earlier.
				switch (GlobalState.getGlobalInstance().combo) {
				case 3333010:
					imageId = R.drawable.manual_configure_main;
					break;
				case 3333020:
					imageId = R.drawable.manual_configure_shop;
					break;
				case 3333030:
					imageId = R.drawable.manual_configure_box;
					break;
				default:
					break;
				}
				break;
			case 7970020:
				switch (GlobalState.getGlobalInstance().stage) {
				case 9990010:
					imageId = R.drawable.manual_game_main;
					break;
				case 9990070:
					imageId = R.drawable.manual_game_chart;
					break;
				case 9990100:
					imageId = R.drawable.manual_game_shop;
					break;
				default:
					break;
				}
				break;
			default:
				break;
			}
			
			// Release the previous page's bitmap when the page changes.
			if (lastImageId != imageId) {
				// The old page is released before lastImageId moves on, so a page is recycled when
				// another replaces it, not on every frame.
				BitmapManager.getInstance().recycleBitmap2(lastImageId);
				lastImageId = imageId;
			}
			// Drawn at the canvas origin at the bitmap's own size, using the fading paint.
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
					imageId, true), 0.0f, 0.0f, paint);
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
				touched = true;
		}
		for (int i = 0; i < sprites.size(); i++)
			if (((CircleBoundary)sprites.get(i)).containsPoint(x, y))
				touched = true;
		
		// touched is cleared straight away, so the result reflects only this call's point.
		if (touched) {
			touched = false;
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
		return 7979000;
	}

	@Override
	public void update(float delta) {
		switch (state) {
		case 921010:
			// Fade in until the alpha limit is reached.
			showing = true;
			// showing is set on the first step so the page appears while still faint; alpha climbs
			// 5, 30, 55 ... 205, 230, because the step at 205 still passes, so the fade peaks at
			// 230 after nine steps and the next call ends it.
			if (alpha <= 205) {
				alpha = alpha + 25;
				paint.setAlpha(alpha);
			} else {
				state = 0;
			}
			break;
			
		case 921030:
			// Hiding is immediate, and alpha returns to 5 so the next fade-in starts from the
			// beginning.
			showing = false;
			alpha = 5;
			paint.setAlpha(alpha);
			state = 0;
			break;
			
		default:
			break;
		}
		
	}

	public void setLayer(int l) {
		layer = l;
	}

	@Override
	public int getType() {
		return 0;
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
