/*
 * Draws a HUD icon that slides sideways on and off screen, bobs up and down while
 * GlobalState.readSlotTen() is positive, and reports touches on a rectangle attached to it. The
 * constructor scales the given position, keeps it as originX and sets targetX 291 scaled units to
 * the right, so this icon hides off to the right. setMode picks a direction and each update call
 * advances the slide until it ends and sets mode back to 0. draw moves y for the bounce and paints
 * the normal or pressed icon; onTouch sets pressed and only onEnter clears it.
 */
package toast.sweetgarden.game.hud;

import android.graphics.Canvas;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class ScissorsButton implements GameActor {

	
	private ArrayList segments = new ArrayList();
	private ArrayList handles = new ArrayList();
	
	
	private float originX = 0;
	private float targetX = 0;
	/**
	 * Signed length of the slide under way; 0 marks that no slide has started.
	 */
	private float travel = 0;
	
	/**
	 * Always 10 scaled units, since bounceY sits that far above y.
	 */
	private float bounceRange = 0;
	
	private float x = 0;
	private float y = 0;
	private float bounceY = 0;
	private float restY = 0;
	private float width = 0;
	private float height = 0;

	private int delay = 0;
	private boolean ready = false;
	private boolean hit = false;

	private boolean slidingIn = false;
	private boolean slidingOut = false;
	private boolean pressed = false;
	private int mode = 0;
	private float progress = 0;
	/**
	 * Bounce position, advanced in draw rather than update, so bounce speed follows draw calls.
	 */
	private float bounceProgress = 0;
	
	private boolean visible = true;
	
	
	
	private DecelerateInterpolator interpolator = new DecelerateInterpolator();
	private BounceInterpolator bounceInterpolator = new BounceInterpolator();
	
	private int iconId = R.drawable.icon_scissors;
	private int pressedIconId = R.drawable.icon_scissors_pressed;
	
	public ScissorsButton(float x, float y) {
		
		
		width = BitmapManager.getInstance().getBitmapWidth(iconId);
		height = BitmapManager.getInstance().getBitmapHeight(iconId);
		this.x = this.toScreenX(x);
		this.y = this.toScreenY(y);
		
		originX = this.x;
		targetX = this.x + this.toScreenX(291f);
		
		bounceY = this.y - this.toScreenY(10f);
		restY = this.y;
		
		bounceRange = this.y - bounceY;
		
		// The rectangle covers the icon plus 10 scaled units to the right and 20 below, and does
		// not follow the bounce in y.
		this.addSegment(this.x, this.y, this.x + width + this.toScreenX(10f), this.y + height + this.toScreenY(20f), this.toScreenX(0f), this.toScreenY(0f));
		
		
		this.setDelay(5);
		this.ready = true;
		
		
	}
	
	@Override
	public void onEnter() {
		this.pressed = false;
	}
	
	public void addSegment(float x1, float y1, float x2, float y2, float vx, float vy) {
		RectBoundary line = new RectBoundary(x1, y1, x2, y2, vx, vy);
		segments.add(line);
	}

	/**
	 * With useScale true, value is scaled by scaleMulX first. Touch segments move to x, and handles move
	 * to the icon's centre.
	 */
	public void setX(float value, boolean useScale) {
		if (useScale)
			x = GlobalState.getGlobalInstance().scaleMulX * value;
		else
			x = value;

		for (int i = 0; i < segments.size(); i++)
			((RectBoundary)(segments.get(i))).moveX(x);
		
		for (int i = 0; i < handles.size(); i++)
			((CircleBoundary)(handles.get(i))).moveX(x + width / 2);
		
	}
	
	@Override
	public void setMode(int mode) {
		
		// 921010 slides in, 921030 slides out
		switch (mode) {
		// Only these two codes are taken; any other value is ignored.
		case 921010:
			this.mode = 921010;
		break;
		case 921030:
			this.mode = 921030;
		break;
		}
		
	}
	
	@Override
	public void draw(Canvas canvas, float deltaTime) {
		
		
		if (visible) {
		
			// BOUNCE REPEATEDLY WHILE readSlotTen() IS POSITIVE
			
			if (GlobalState.getGlobalInstance().readSlotTen() > 0) {
				
				// At 0 the icon sits at bounceY, 10 scaled units up, and at 1 it rests at restY.
				y = bounceY + bounceRange * bounceInterpolator.getInterpolation(bounceProgress);
				
				if (bounceProgress >= 1f) {
					// After a reset bounceProgress gets gravity added at once, so later bounces
					// start from gravity, not 0. With gravity 0.3: 0, 0.3, 0.6, 0.9, then 1.2
					// capped to 1, then 0.3.
					bounceProgress = 0f;
					y = restY;
				}	
				
				
				bounceProgress += GlobalState.getGlobalInstance().gravity;
				
				// Capping at 1 makes the next draw land exactly on restY before the bounce
				// restarts.
				if (bounceProgress >= 1f)
					bounceProgress = 1f;
				
				if (!pressed) 
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(iconId, true), x, y, null);
				else 
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(pressedIconId, true), x, y, null);
				
			}else{
				
				// Drops any leftover bounce offset once readSlotTen() is no longer positive.
				if (y != restY)
					y = restY;
				
				// DRAW BUTTON
				if (!pressed) 
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(iconId, true), x, y, null);
				else 
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(pressedIconId, true), x, y, null);
				
			}
			
			
		}
		
		
		
	
	}
	
	@Override
	public boolean onKey(float key) {
		return false;
	}

	
	@Override
	public boolean onTouch(float touchX, float touchY, int touchAction) {
		
		boolean solid = false;
		
	
		// touchAction is not read, so any action inside a segment or handle counts.
		for (int i = 0; i < segments.size(); i++)
			if (((RectBoundary)(segments.get(i))).containsPoint( touchX, touchY ) )
				hit = true;
		
		for (int i = 0; i < handles.size(); i++) 
			if ( ((CircleBoundary)(handles.get(i))).containsPoint( touchX, touchY ) )
				hit = true;

		// hit is cleared so the next call starts fresh; pressed stays true until onEnter.
		if (hit) {
			pressed = true;
			hit = false;
			solid = true;
		}
		
		
		return solid;
		
	}
	
	@Override
	public boolean overlaps(RectBoundary touch, CircleBoundary element) {
		
		boolean solid = false;
		
		// Returns at the first match; with no segments or handles the result is false.
		for (int i = 0; i < segments.size(); i++)
			if (((RectBoundary)(segments.get(i))).intersects(touch))
				return true;
		
		for (int i = 0; i < handles.size(); i++) 
			if (((CircleBoundary)(handles.get(i))).intersects(element))
				return true;

		return solid;
		
	}
	
	@Override
	public int getId() {
		return 1038940;
	}
	
	@Override
	public void update(float deltaTime) {
		
		
		switch (this.mode) {
		
		// MOVE SLIDE IN
		case 921010 :
			
			// FIRST FRAME, OR REVERSING A SLIDE OUT
			if (travel == 0 | slidingOut) {
				
				// Runs on a slide's first frame or when a slide out is cut short; the slide
				// restarts from targetX.
				slidingIn = true;
				slidingOut = false;
				this.visible = true;
				
				progress = 0f;
				// Negative, so x runs left from targetX to originX; touch areas stay at targetX
				// until the slide ends.
				travel = originX - targetX;
				
				this.setX(targetX, false);
			}
			
			x = targetX + travel * interpolator.getInterpolation(progress);
			
			// progress can pass 1, so setX below snaps x exactly onto originX.
			if (progress >= 1f) {
				
				slidingIn = false;
				
				this.visible = true;
				travel = 0f;
				progress = 0f;
				
				mode = 0;
				// RESET X
				setX(originX, false);
				
				
			} else {
				// CONTINUE ANIMATION
				progress += GlobalState.getGlobalInstance().gravity;

			}
		
			break;
		
		// OUT !
		case 921030 :
			
			if (travel == 0 | slidingIn) {
				
				slidingIn = false;
				slidingOut = true;
				this.visible = true;
				
				progress = 0f;
				// Positive, so x runs right from originX to targetX.
				travel = targetX - originX;
				
				// MOVE TOUCH AREAS OUT OF REACH
				this.setX(1000f, false);
			}
			
			x = originX + travel * interpolator.getInterpolation(progress);
			
			if (progress >= 1f) {
				
				slidingOut = false;
				
				// Once hidden, touch areas stay at 1000 until a slide in finishes.
				this.visible = false;
				travel = 0f;
				progress = 0f;
				
				mode = 0;
				this.setX(1000f, false);
				
			} else {
				// CONTINUE ANIMATION
				progress += GlobalState.getGlobalInstance().gravity;
			}
			
		
		break;
		}
		
		
	}
	@Override
	public float getOffset() {
		return 0;
	}
	@Override
	public float[] getBounds() {
		return null;
	}
	
	@Override
	public void reset() {
		
	}

	public void setDelay(int n) {
		this.delay = n;
	}

	public float toScreenX(float n) {
		// Turns a design length into pixels, e.g. 291 with scaleMulX 2 gives 582.
		return n * GlobalState.getGlobalInstance().scaleMulX;
	}

	@Override
	public int getType() {
		return 2008904;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	public float toScreenY(float n) {
		return n * GlobalState.getGlobalInstance().scaleMulY;
	}

	@Override
	public ArrayList getButtons() {
		// Returns the live list, so caller changes affect hit testing here.
		return this.segments;
	}

	@Override
	public ArrayList getPanels() {
		return this.handles;
	}

	
}
