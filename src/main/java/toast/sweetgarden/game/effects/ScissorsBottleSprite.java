/*
 * Draws a bottle with a fill gauge driven by GlobalState.readCountK(), and slides it horizontally
 * in or out when setMode selects 921010 or 921030. The constructor lays out the bottle, both gauge
 * rectangles and one hit rectangle from scaled coordinates. Each update advances any running slide
 * and then calls updateClip, so the gauge crop and position follow both x and the current count.
 * draw picks the images by count band. topY and bottomY hold horizontal positions here: the
 * resting x and a larger start x.
 */
package toast.sweetgarden.game.effects;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.input.RectBoundary;
import app.input.CircleBoundary;
import app.game.GlobalState;
import app.bitmap.BitmapManager;

public class ScissorsBottleSprite implements GameActor{
	/**
	 * Hit shapes for touch and overlap tests: rects holds RectBoundary and areas holds
	 * CircleBoundary entries, cast on each read because the lists are raw.
	 */
	private ArrayList rects = new ArrayList();
	private ArrayList areas = new ArrayList();
	
	private float x;
	private float y;
	private float topY = 0.0f;
	private float bottomY = 0.0f;
	/**
	 * Signed distance of the running slide; 0 means no slide is under way, which lets the next
	 * update in a slide state start a fresh one.
	 */
	private float travel = 0.0f;
	private float bottleWidth;
	private float bottleHeight;
	private float gaugeWidth;
	private float gaugeHeight; 
	private int depth;
	/**
	 * 921010 slides in and 921030 slides out; any other value, including the initial 0, leaves the
	 * sprite where it is.
	 */
	private int state = 0;

	private boolean ready = false;
	private boolean touched = false;
	private boolean fadingIn = false;
	private boolean fadingOut = false;
	
	/**
	 * Slide position from 0 to 1, raised by GlobalState gravity on each update and passed through
	 * the interpolator.
	 */
	private float progress = 0.0f;
	private int frameCounter = 0;
	/**
	 * Starts false, so nothing is drawn until a slide-in begins.
	 */
	private boolean visible = false;

	private DecelerateInterpolator interpolator = new DecelerateInterpolator();

	private Rect gaugeSrc;
	private RectF gaugeDst;
	private Rect sprayClipSrc;	
	private RectF sprayClipDst;
	
	private int bottleRes = R.drawable.scissors_bottle;
	private int goneRes = R.drawable.scissors_gone;
	private int gaugeRes = R.drawable.chart_12_scissors_quantity_gauge;
	private int sprayGaugeRes = R.drawable.chart_11_spray_quantity_gauge;

	private float offsetX;
	private float offsetY;
	
	public ScissorsBottleSprite(float x, float y) {
		this.bottleWidth = BitmapManager.getInstance().getBitmapWidth(this.bottleRes);
		this.bottleHeight = BitmapManager.getInstance().getBitmapHeight(this.bottleRes);
		this.gaugeWidth = BitmapManager.getInstance().getBitmapWidth(this.gaugeRes);
		this.gaugeHeight = BitmapManager.getInstance().getBitmapHeight(this.gaugeRes);
		this.x = this.scaleX(x);
		this.y = this.scaleY(y);
		// topY keeps the scaled start x as the resting position; bottomY lies one bottle width
		// plus 100 scaled units beyond it, where a slide-in starts and a slide-out ends.
		this.topY = this.x;
		this.bottomY = this.x + this.bottleWidth + this.scaleX(100);
		
		this.offsetX = this.scaleX(12);
		this.offsetY = this.scaleY(11);
		// The gauges are cropped from the top: source and destination start as the full bitmap at
		// the inset inside the bottle, and updateClip raises their top edges to match the count.
		this.gaugeSrc = new Rect(0, 0, (int)this.gaugeWidth, (int)this.gaugeHeight);
		this.gaugeDst = new RectF(this.x + this.offsetX, this.y + this.offsetY, 
				this.x + this.offsetX + this.gaugeWidth, this.y + this.offsetY + this.gaugeHeight);
		
		// The spray gauge shares the regular gauge's size and place, so it covers the regular
		// gauge once the count passes 40000.
		this.sprayClipSrc = new Rect(0, 0, (int)this.gaugeWidth, (int)this.gaugeHeight);
		this.sprayClipDst = new RectF(this.x + this.offsetX, this.y + this.offsetY, 
				this.x + this.offsetX + this.gaugeWidth, this.y + this.offsetY + this.gaugeHeight);
	
		// Crops the gauges to the current count before the first draw.
		updateClip();
		
		// The single hit rectangle covers the bottle; moveTo shifts it along with x.
		this.addRect(this.x, this.y, this.x + this.bottleWidth, this.y + this.bottleHeight, 0, 0);	
		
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
			
			// blink the empty bottle while the count is low
			if(GlobalState.getGlobalInstance().readCountK() < 4000) {
				// Counter values 0–4 show the empty image and 5–10 the full one; passing 9 resets
				// it to 0 before the increment below makes it 1, so after the first cycle each
				// blink is 4 empty frames and 6 full frames.
				if(this.frameCounter < 5) {
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.goneRes, true), this.x, this.y, null);
				} else {
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.bottleRes, true), this.x, this.y, null);
					if(this.frameCounter > 9) {
						this.frameCounter = 0;
					}
				}
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.gaugeRes, true), this.gaugeSrc, this.gaugeDst, null);
				this.frameCounter++;
			} else if(GlobalState.getGlobalInstance().readCountK() <= 40000){
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.bottleRes, true), this.x, this.y, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.gaugeRes, true), this.gaugeSrc, this.gaugeDst, null);
			} else {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.bottleRes, true), this.x, this.y, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.gaugeRes, true), this.x + this.offsetX, this.y + this.offsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.sprayGaugeRes, true), this.sprayClipSrc, this.sprayClipDst, null);
			}
		}
	}
	
	@Override
	public boolean onKey(float key) {
		return false;
	}
	
	/**
	 * Returns true when the point lies in any rect or circle; touched is cleared before returning,
	 * so a hit never carries into the next call.
	 */
	@Override
	public boolean onTouch(float x, float y, int id) {
		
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

		if(this.touched == true){
			this.touched = false;
			return true;
		}
		
		return false;
	}
	
	/**
	 * rect is tested only against rects and area only against areas; the first intersection found
	 * returns true.
	 */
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
		return 30019001;
	}

	@Override
	public int getType() {
		return 30019001;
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
		
		switch(state) {
		
			// slide in from the right
			case 921010:
				// A slide starts when none is running or when a slide-out is cut short. The single
				// | evaluates both sides. travel is negative, one bottle width plus 100 scaled
				// units, and moveTo sets x and the hit rectangle to bottomY.
				if(this.travel == 0 | this.fadingOut == true) {
					this.fadingIn = true;
					this.fadingOut = false;
					this.visible = true;
					this.progress = 0;
					this.travel = this.topY - this.bottomY;
					this.moveTo(this.bottomY, false);
				}
				
				// x runs from bottomY at progress 0 to topY at 1; with the default
				// DecelerateInterpolator, 1-(1-t)^2, progress 0.5 has already covered 75% of
				// travel.
				this.x = this.bottomY + (this.travel * this.interpolator.getInterpolation(this.progress));	
				
				// progress can pass 1, so the finish sets x and the hit rectangle to topY exactly;
				// the rectangle moves only here and at the start, not during the slide.
				if(this.progress >= 1) {
					this.fadingIn = false;
					this.visible = true;
					this.travel = 0;
					this.progress = 0;
					this.state = 0;
					this.moveTo(this.topY, false);
				} else {
					// The step is the global gravity value, so a slide lasts about 1/gravity
					// updates.
					this.progress = this.progress + GlobalState.getGlobalInstance().gravity;
				}
				break;
				
			// slide out to the right
			case 921030:
				// A slide-out starts when none is running or a slide-in is cut short. travel is
				// positive, and moveTo parks the hit rectangle at unscaled x 1000, while the next
				// line overwrites x for drawing.
				if(this.travel == 0 | this.fadingIn == true) {
					this.fadingIn = false;
					this.fadingOut = true;
					this.visible = true;
					this.progress = 0;
					this.travel = (this.bottomY - this.topY);
					this.moveTo(1000, false);
				}
				
				// x runs from topY at progress 0 to bottomY at 1.
				this.x = this.topY + (this.travel * this.interpolator.getInterpolation(this.progress));	

				if(this.progress >= 1) {
					this.fadingOut = false;
					// Hiding the bottle also stops the updateClip calls below; x and the rectangle
					// are left at 1000.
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
		
		// Clipping only runs while visible, so the gauges follow x during slides and follow the
		// count between slides.
		if(this.visible == true) {
			updateClip();
		}
	}
		
	@Override
	public void onEnter() {

	}

	@Override
	public void setMode(int mode) {
		// Only the two slide modes are accepted; any other mode leaves state unchanged.
		switch(mode) {
			case 921010: 
				this.state = 921010;
				break;
			case 921030:
				this.state = 921030;
				break;
		}
	}	
	
	@Override
	public float getOffset() {
		return 0.0f;
	}	
	
	/**
	 * Both scale helpers read the global multiplier on each call, turning layout units into screen
	 * pixels.
	 */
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
	 * Sets x, multiplied by scaleMulX when scale is true, then moves every rect to it and every
	 * circle to the bottle's horizontal centre; y is untouched.
	 */
	public void moveTo(float x, boolean scale) {
		if (scale) {
			this.x = x * GlobalState.getGlobalInstance().scaleMulX;
		} else {
			this.x = x;
		}
		
		for (int i = 0; i < this.rects.size(); i++) {
	        ((RectBoundary)this.rects.get(i)).moveX(this.x);
	    }
	    
		for (int i = 0; i < this.areas.size(); i++) {
	        ((CircleBoundary)this.areas.get(i)).moveX(this.x + (this.bottleWidth / 2));
	    }	 
	}	
		
	// clips the gauge to the current count; above 40000 the spray gauge fills on top
	public void updateClip() {
		// Example with a gauge 100 pixels high and a count of 10000: the fraction is 0.25, so
		// gaugeSrc.top is 75 and gaugeDst.top is its bottom minus 25, drawing the lower quarter.
		// offsetTo keeps the size and the new top and moves the left edge to follow x.
		if(GlobalState.getGlobalInstance().readCountK() <= 40000) {
			this.gaugeSrc.top = (int)(this.gaugeHeight - (this.gaugeHeight * (GlobalState.getGlobalInstance().readCountK() / 40000f)));
			this.gaugeDst.top = (int)(this.gaugeDst.bottom - (this.gaugeHeight * (GlobalState.getGlobalInstance().readCountK() / 40000f)));
			this.gaugeDst.offsetTo(this.x + this.offsetX, this.gaugeDst.top);
		} else {
			// The same crop applies to the part above 40000: a count of 60000 gives a fraction of
			// 0.5, so the spray gauge shows its lower half.
			this.sprayClipSrc.top = (int)(this.gaugeHeight - (this.gaugeHeight * ((GlobalState.getGlobalInstance().readCountK() - 40000) / 40000f)));
			this.sprayClipDst.top = (int)(this.sprayClipDst.bottom - (this.gaugeHeight * ((GlobalState.getGlobalInstance().readCountK() - 40000) / 40000f)));
			this.sprayClipDst.offsetTo(this.x + this.offsetX, this.sprayClipDst.top);
		}
	}	
	
}
