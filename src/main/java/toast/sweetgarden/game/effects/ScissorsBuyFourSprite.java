/*
 * Shows an image that slides vertically between two y positions while its paint alpha fades,
 * driven by the state passed to setMode. The constructor records the scaled start y as topY, picks
 * shownY from the player rank and places one hit rectangle. onEnter moves y and that rectangle to
 * -100 scaled. Each update in state 921010 or 921030 advances an interpolated slide and changes
 * alpha, and the end of either slide sets state to 0; touches are ignored while state is 921030.
 */
package toast.sweetgarden.game.effects;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.input.RectBoundary;
import app.input.CircleBoundary;
import app.game.GlobalState;
import app.bitmap.BitmapManager;

public class ScissorsBuyFourSprite implements GameActor {
	private ArrayList rects = new ArrayList();
	private ArrayList areas = new ArrayList();

	private float x;
	private float y;
	private float baseY;
	private float topY = 0.0f;
	/**
	 * The second y endpoint: 59 scaled for rank 1, otherwise 133 scaled.
	 */
	private float shownY = 0.0f;
	private float travel = 0.0f;
	private float width;
	private float height;

	private int depth;
	
	private boolean ready = false;
	private boolean touched = false;
	private boolean fadingIn = false;
	private boolean fadingOut = false;
	/**
	 * visible starts true but alpha starts at 0, so the image is drawn fully transparent until a
	 * slide-in raises it.
	 */
	private boolean visible = true;
	
	private DecelerateInterpolator interpolator = new DecelerateInterpolator();
	private Paint paint = new Paint();
	private int alpha = 0;
	
	/**
	 * 921040 matches no case in update, so nothing moves until setMode stores another state.
	 */
	private int state = 921040;
	private float progress = 0.0f;
	
	private int imageRes = R.drawable.scissors_buy_4;

	public ScissorsBuyFourSprite(float x, float y) {
		this.paint.setAlpha(this.alpha);
		this.width = BitmapManager.getInstance().getBitmapWidth(this.imageRes);
		this.height = BitmapManager.getInstance().getBitmapHeight(this.imageRes);
		this.x = this.scaleX(x);
		this.baseY = this.scaleY(y);
		this.y = this.baseY;
		this.topY = this.y;

		if (GlobalState.getGlobalInstance().getPlayerRank() == 1) {
			this.shownY = this.scaleY(59);
		} else {
			this.shownY = this.scaleY(133);
		}
		
		// The hit rectangle is 100 unscaled pixels wider than the image and 16 scaled taller, with
		// a y offset of -8 scaled.
		this.addRect(this.x, this.y, this.x + this.width + 100, this.y + this.height + this.scaleY(16), 0, -this.scaleY(8));	
		
		this.setDepth(5);
		this.ready = true;	
	}
	
	public void addRect(float x1, float y1, float x2, float y2, float offsetX, float offsetY) {
		RectBoundary rect = new RectBoundary(x1, y1, x2, y2, offsetX, offsetY);
		this.rects.add(rect);
	}
	
	@Override
	public void draw(Canvas canvas, float elapsed) {
		if(this.visible == true) {
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.imageRes, true), this.x, this.y, this.paint);
		}
	}
	
	@Override
	public boolean onKey(float key) {
		return false;
	}
	
	@Override
	public boolean onTouch(float x, float y, int id) {
		// no touches while sliding out
		if(this.state != 921030) {
			for(int i = 0; i < this.rects.size(); ++i){
				if(((RectBoundary) this.rects.get(i)).containsPoint(x, y) == true) {
					this.touched = true;
				}
			}
			
			for(int i = 0; i < this.areas.size(); ++i){
				if(((CircleBoundary) this.areas.get(i)).containsPoint(x, y) == true) {
					this.touched = true;
				}
			}

			// touched is cleared before returning, so each call reports only its own hit.
			if(this.touched == true){
				this.touched = false;
				return true;
			}
			
			return false;
		}
		return false;
	}
	
	@Override
	public boolean overlaps(RectBoundary rect, CircleBoundary area) {
		for(int i = 0; i < this.rects.size(); ++i){
			if(((RectBoundary) this.rects.get(i)).intersects(rect) == true){
				return true;
			}
		}
		
		for(int i = 0; i < this.areas.size(); ++i){
			if(((CircleBoundary) this.areas.get(i)).intersects(area) == true){
				return true;
			}
		}
		return false;		
	}
	
	@Override
	public int getId() {
		return 30019005;
	}

	@Override
	public int getType() {
		return 0;
	}
	
	@Override
	public ArrayList getButtons() {
		return this.rects;
	}

	@Override
	public ArrayList getPanels() {
		return this.areas;
	}

	@Override
	public void reset() {
		return;
	}
	
	@Override
	public void update(float elapsed) {
		switch(this.state) {
			// slide down into place while fading in
			case 921010:
				// A slide starts when none is running or a slide-out is cut short. travel is topY
				// minus shownY, and moveTo puts y and the hit rectangle at shownY.
				if(this.travel == 0 | this.fadingOut == true) {
					this.alpha = 0;
					this.fadingIn = true;
					this.fadingOut = false;
					this.visible = true;
					this.progress = 0;
					this.travel = -(this.shownY - this.topY);
					this.moveTo(this.shownY, false);
				}
				
				// alpha rises by 10 per update regardless of progress, so after n updates it is
				// 10n; the finish below sets it to exactly 255.
				this.alpha = this.alpha + 10;
				this.paint.setAlpha(this.alpha);
				// y runs from shownY at progress 0 to topY at 1, decelerating toward the end.
				this.y = this.shownY + (this.travel * this.interpolator.getInterpolation(this.progress));	
				
				// The finish puts y and the rectangle at topY, which also cancels any overshoot of
				// progress past 1.
				if(this.progress >= 1) {
					this.alpha = 255;
					this.paint.setAlpha(this.alpha);
					this.fadingIn = false;
					this.visible = true;
					this.travel = 0;
					this.progress = 0;
					this.state = 0;
					this.moveTo(this.topY, false);
				} else {
					this.progress = this.progress + GlobalState.getGlobalInstance().gravity;
				}
				break;
				
			// slide back up while fading out
			case 921030:
				// At the start of a slide-out, alpha goes back to 255 and travel becomes shownY
				// minus topY. moveTo parks the hit rectangle at unscaled y 1000, and y is
				// recomputed on the next line.
				if(this.travel == 0 | this.fadingIn == true) {
					this.alpha = 255;
					this.fadingIn = false;
					this.fadingOut = true;
					this.visible = true;
					this.progress = 0;
					this.travel = (this.shownY - this.topY);
					this.moveTo(1000, false);
				}
				
				this.alpha = this.alpha - 10;
				this.paint.setAlpha(this.alpha);
				// y runs from topY at progress 0 to shownY at 1, the reverse path of the slide-in.
				this.y = this.topY + (this.travel * this.interpolator.getInterpolation(this.progress));	

				if(this.progress >= 1) {
					this.alpha = 0;
					this.paint.setAlpha(this.alpha);
					this.fadingOut = false;
					// The image ends hidden, with y and the rectangle left at 1000.
					this.visible = false;
					this.travel = 0;
					this.progress = 0;
					this.state = 0;
					this.moveTo(1000, false);
				} else {
					this.progress = this.progress + GlobalState.getGlobalInstance().gravity;
				}
				break;
			
			default:
		}
		
	}
		
	@Override
	public void onEnter() {
		// Moves y and the hit rectangle to -100 multiplied by scaleMulY.
		this.moveTo(-100, true);
	}

	@Override
	public void setMode(int mode) {
		// Any value is stored: one matching no case leaves update idle, and 921030 also blocks
		// touches.
		this.state = mode;
	}	
	
	@Override
	public float getOffset() {
		return 0.0f;
	}	
	
	public float scaleY(float y) {
		return y * GlobalState.getGlobalInstance().scaleMulY;
	}
	
	public float scaleX(float x) {
		return x * GlobalState.getGlobalInstance().scaleMulX;
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}
		
	@Override
	public float[] getBounds() {
		return null;
	}

	@Override
	public boolean isFinished() {
		return false;
	}
	
	/**
	 * Sets y, scaled when asked, then moves every rect to it and every circle to the image's
	 * vertical centre; x is untouched.
	 */
	public void moveTo(float y, boolean scale) {
		if (scale) {
			this.y = y * GlobalState.getGlobalInstance().scaleMulY;
		} else {
			this.y = y;
		}
		
		for (int i = 0; i < this.rects.size(); i++) {
	        ((RectBoundary)this.rects.get(i)).moveY(this.y);
	    }
	    
		for (int i = 0; i < this.areas.size(); i++) {
	        ((CircleBoundary)this.areas.get(i)).moveY(this.y + (this.height / 2));
	    }	 
	}
	
}
