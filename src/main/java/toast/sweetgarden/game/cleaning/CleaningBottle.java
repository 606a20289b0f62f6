/*
 * Runs the cleaning bottle actor, which slides in and out along x and draws a fill gauge from the
 * global counter returned by readCountM. setMode picks one of two slide modes. update then eases x
 * between homeY and shownY each frame and rebuilds the gauge rectangles from the new x. draw
 * renders the bottle with either a partial cleaning gauge, or a full cleaning gauge with a partial
 * water gauge over it. The collider in bodies follows x through setY, and onTouch and overlaps
 * test against it.
 */
package toast.sweetgarden.game.cleaning;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class CleaningBottle implements GameActor {
	private int bottleId, goneId, gaugeId, waterGaugeId, depth, frameCounter;
	/**
	 * homeY and shownY hold horizontal positions. homeY is the scaled start x, and shownY lies one
	 * bottle width plus 100 scaled units to its right. progress runs from 0 to 1 during a slide,
	 * and travel is the signed distance covered; a travel of 0 means no slide is under way.
	 */
	private float bottleWidth, bottleHeight, gaugeWidth, gaugeHeight, gaugeOffsetX, gaugeOffsetY, x, y, travel, homeY = 0, shownY = 0, progress;
	private boolean ready = false, touched = false, movingUp = false, movingDown = false, visible = false;
	/**
	 * 0 means idle; update acts only on 921010 and 921030.
	 */
	private int state = 0;
	private ArrayList bodies = new ArrayList();
	private ArrayList sensors = new ArrayList();
	private DecelerateInterpolator interpolator = new DecelerateInterpolator();
	private Rect gaugeSrc, waterSrc;
	private RectF gaugeDst, waterDst;

	public CleaningBottle(float inX, float inY){
		super();

		this.bottleId = R.drawable.cleaning_bottle;
		this.goneId = R.drawable.cleaning_gone;
		this.gaugeId = R.drawable.chart_13_cleaning_quantity_gauge;
		this.waterGaugeId = R.drawable.chart_10_water_quantity_gauge;
		
		this.bottleWidth = BitmapManager.getInstance().getBitmapWidth(this.bottleId);
		this.bottleHeight = BitmapManager.getInstance().getBitmapHeight(this.bottleId);
		this.gaugeWidth = BitmapManager.getInstance().getBitmapWidth(this.gaugeId);
		this.gaugeHeight = BitmapManager.getInstance().getBitmapHeight(this.gaugeId);

		this.x = this.scaleWidth(inX);
		this.y = this.scaleHeight(inY);
		
		// Both anchors are measured on x. Example: with scale 1, x 200 and a bottle 80 wide, homeY
		// is 200 and shownY is 380.
		this.homeY = this.x;
		this.shownY = this.x + this.bottleWidth + this.scaleWidth(100);

		this.gaugeOffsetX = this.scaleWidth(12);
		this.gaugeOffsetY = this.scaleHeight(11);
		
		// Source and destination start at the full gauge size, and updateGauge then raises their
		// top edges so that only the filled bottom part is copied and drawn.
		this.gaugeSrc = new Rect(0, 0, (int)this.gaugeWidth, (int)this.gaugeHeight);
		this.gaugeDst = new RectF(this.x + this.gaugeOffsetX, this.y + this.gaugeOffsetY, 
								  this.x + this.gaugeOffsetX + this.gaugeWidth, this.y + this.gaugeOffsetY + this.gaugeHeight);
		this.waterSrc = new Rect(0, 0, (int)this.gaugeWidth, (int)this.gaugeHeight);
		this.waterDst = new RectF(this.x + this.gaugeOffsetX, this.y + this.gaugeOffsetY, 
								  this.x + this.gaugeOffsetX + this.gaugeWidth, this.y + this.gaugeOffsetY + this.gaugeHeight);
		
		this.updateGauge();
		
		// A single collider covers the whole bottle image, and setY moves it along x.
		this.addCollider(this.x, this.y, this.x + this.bottleWidth, this.y + this.bottleHeight, 0, 0);

		this.setDepth(5);
		
		ready = true;
	}

	@Override
	public void onEnter(){
		
	}

	public void addCollider(float inX1, float inY1, float inX2, float inY2, float inOffsetX, float inOffsetY){
		RectBoundary collider = new RectBoundary(inX1, inY1, inX2, inY2, inOffsetX, inOffsetY);
		this.bodies.add(collider);
	}

	// moves the bottle horizontally
	public void setY(float inY, boolean tiled){
		// When tiled, inY is an unscaled value multiplied by scaleMulX; otherwise it is used as
		// screen pixels.
		if (tiled){
			this.x = GlobalState.getGlobalInstance().scaleMulX * inY;
		} else {
			this.x = inY;
		}

		// Colliders move with the bottle so that touch and overlap tests follow it; sensors track
		// the bottle's horizontal center.
		for (int i = 0; i < this.bodies.size(); i++){
			((RectBoundary)this.bodies.get(i)).moveX(this.x);
		}

		for (int i = 0; i < this.sensors.size(); i++){
			((CircleBoundary)this.sensors.get(i)).moveX(this.x + (this.bottleWidth / 2));
		} 
	}

	@Override
	public void setMode(int inMode){
		// Only the two slide modes are accepted; any other value leaves state unchanged.
		switch (inMode){
		case 921010:
			this.state = 921010;
			break;
		case 921030:
			this.state = 921030;
			break;
		}
	}

	@Override
	public void draw(Canvas canvas, float deltaTime) {
			if (this.visible){
				// The counter has three bands. Under 4000 the bottle blinks. Up to 40000 the
				// cleaning gauge is partly filled. Above that the cleaning gauge is drawn full and
				// the water gauge fills over it.
				if (GlobalState.getGlobalInstance().readCountM() < 4000){
					// nearly empty: blink between the empty and the normal bottle
					if (frameCounter < 5){
						canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.goneId, true), this.x, this.y, null);					
					} else {
						canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.bottleId, true), this.x, this.y, null);
						
						if (frameCounter > 9){
							frameCounter = 0;
						}
					}
					
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.gaugeId, true), this.gaugeSrc, this.gaugeDst, null);
					
					frameCounter++;
				} else if (GlobalState.getGlobalInstance().readCountM() <= 40000){
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.bottleId, true), this.x, this.y, null);
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.gaugeId, true), this.gaugeSrc, this.gaugeDst, null);
				} else {
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.bottleId, true), this.x, this.y, null);
					// The cleaning gauge is drawn at its natural size with no source clipping, so
					// it appears full beneath the partial water gauge.
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.gaugeId, true), this.x + this.gaugeOffsetX, this.y + this.gaugeOffsetY, null);
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.waterGaugeId, true), this.waterSrc, this.waterDst, null);
				}
			}
	}

	@Override
	public boolean onKey(float keyCode){
		return false;
	}

	@Override
	public boolean onTouch(float inX, float inY, int inDepth){
		boolean result = false;

		// The point is tested against every body and sensor, and any hit sets touched.
		for (int i = 0; i < this.bodies.size(); i++){
			if (((RectBoundary)this.bodies.get(i)).containsPoint(inX, inY)){
				this.touched = true;
			}
		}

		for (int i = 0; i < this.sensors.size(); i++){
			if (((CircleBoundary)this.sensors.get(i)).containsPoint(inX, inY)){
				this.touched = true;
			}
		}

		// touched is cleared before returning so that a hit does not carry into the next call.
		if (this.touched){
			this.touched = false;
			result = true;
		}

		return result;
	}

	@Override
	public boolean overlaps(RectBoundary boundary, CircleBoundary sensor){
		boolean result = false;

		// This returns at the first hit; bodies are tested only against the rectangle and sensors
		// only against the circle.
		for (int i = 0; i < this.bodies.size(); i++){
			if (((RectBoundary)this.bodies.get(i)).intersects(boundary)){
				result = true;
				return result;
			}
		}

		for (int i = 0; i < this.sensors.size(); i++){
			if (((CircleBoundary)this.sensors.get(i)).intersects(sensor)){
				result = true;
				return result;
			}
		}

		return result;
	}

	@Override
	public int getId(){
		return 40019001;
	}

	@Override
	public void update(float deltaTime) {		
		switch (this.state){
		case 921010:
			// A slide starts when none is running (travel 0) or when it interrupts a 921030 slide,
			// in which case it restarts from shownY.
			if (this.travel == 0 | this.movingDown){
				this.movingUp = true;
				this.movingDown = false;
				this.visible = true;
				this.progress = 0;

				// travel is negative here, so x eases from shownY back to homeY. Example: shownY
				// 380 and homeY 200 give travel -180. At progress 0.5, DecelerateInterpolator with
				// its default factor returns 1-(1-0.5)^2 = 0.75, so x = 380 - 135 = 245.
				this.travel = this.homeY - this.shownY;
				// Colliders jump to shownY at the start and to homeY at the end; between those two
				// points only x moves.
				this.setY(this.shownY, false);
			}

			this.x = this.shownY + (this.travel * this.interpolator.getInterpolation(this.progress));

			// progress grows by the global gravity value each update, so a slide lasts about
			// 1/gravity updates. On finishing, state returns to 0 and later updates skip the
			// switch.
			if (this.progress >= 1){
				this.movingUp = false;
				this.visible = true;
				this.travel = 0;
				this.progress = 0;
				this.state = 0;
				this.setY(this.homeY, false);
			} else {
				this.progress += GlobalState.getGlobalInstance().gravity;
			}

			break;
		case 921030:

			if (this.travel == 0 | this.movingUp){
				this.movingUp = false;
				this.movingDown = true;
				this.visible = true;
				this.progress = 0;

				this.travel = this.shownY - this.homeY;
				// The colliders sit at 1000 unscaled pixels for the whole outward slide. At the
				// end x is set to 1000 as well, after the image is hidden.
				this.setY(1000, false);
			}

			// x eases from homeY toward shownY, the mirror of the inward slide.
			this.x = this.homeY + (this.travel * this.interpolator.getInterpolation(this.progress));

			if (this.progress >= 1){
				this.movingDown = false;
				this.visible = false;
				this.travel = 0;
				this.progress = 0;
				this.state = 0;
				this.setY(1000, false);
			} else {
				this.progress += GlobalState.getGlobalInstance().gravity;
			}

			break;
		}
		
		// The gauge rectangles are rebuilt from the current x on each frame the bottle is visible,
		// so the gauge moves with the sliding bottle.
		if (this.visible){
			this.updateGauge();
		}
	}

	@Override
	public void reset(){
		
	}
	
	@Override
	public int getType(){
		return 40019001;
	}
	
	public void setDepth(int inDepth){
		this.depth = inDepth;
	}

	@Override
	public float getOffset(){
		return 0;
	}

	public float scaleWidth(float inWidth){
		return GlobalState.getGlobalInstance().scaleMulX * inWidth;
	}

	public float scaleHeight(float inHeight){
		return GlobalState.getGlobalInstance().scaleMulY * inHeight;
	}

	@Override
	public ArrayList getButtons(){
		return this.bodies;
	}

	@Override
	public ArrayList getPanels(){
		return this.sensors;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public float[] getBounds() {
		return null;
	}
	
	// the cleaning gauge covers the first 40000, the water gauge the rest
	public void updateGauge(){
		// The filled fraction is count/40000. The source top is raised by the empty part, and the
		// destination top sits the filled height above the fixed bottom. Example: a gauge height
		// of 100 and a count of 10000 give a fraction of 0.25, a source top of 75 and a
		// destination 25 pixels tall.
		if (GlobalState.getGlobalInstance().readCountM() <= 40000){
			this.gaugeSrc.top = (int)(this.gaugeHeight - (this.gaugeHeight * (GlobalState.getGlobalInstance().readCountM() / (float)40000)));
			this.gaugeDst.top = (int)(this.gaugeDst.bottom - (this.gaugeHeight * (GlobalState.getGlobalInstance().readCountM() / (float)40000)));
			// offsetTo keeps width and height and leaves the top where it already is, so only the
			// left edge changes to follow x.
			this.gaugeDst.offsetTo(this.x + this.gaugeOffsetX, this.gaugeDst.top);
		} else {
			// Above 40000 only the excess counts: a count of 60000 fills the water gauge halfway.
			this.waterSrc.top = (int)(this.gaugeHeight - (this.gaugeHeight * ((GlobalState.getGlobalInstance().readCountM() - 40000) / (float)40000)));
			this.waterDst.top = (int)(this.waterDst.bottom - (this.gaugeHeight * ((GlobalState.getGlobalInstance().readCountM() - 40000) / (float)40000)));
			this.waterDst.offsetTo(this.x + this.gaugeOffsetX, this.waterDst.top);
		}
	}
}
