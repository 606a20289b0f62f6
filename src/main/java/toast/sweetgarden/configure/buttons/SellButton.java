/*
 * Shows an icon button that bounces up into place, swaps to a pressed icon briefly after a tap,
 * and bounces back down on request. setMode picks the slide. update moves posY along a
 * BounceInterpolator curve each tick and moves the touch rectangle only when a slide starts or
 * ends. draw paints the normal or pressed bitmap, but only while visible, GlobalState's combo
 * equals 3333030 and getRankSlotIcon() is not -1. draw stores that outcome in active, and onTouch
 * accepts taps only while active is set, so touches count only after a draw that painted the icon.
 */
package toast.sweetgarden.configure.buttons;

import android.graphics.Canvas;
import android.view.animation.BounceInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

import weather.util.LogUtil;

public class SellButton implements GameActor {

	/**
	 * Touch rectangles tested by onTouch and overlaps and shifted by moveTo; the constructor adds
	 * one.
	 */
	private ArrayList bodies;
	private ArrayList sprites;
	
	private float posX;
	private float posY;
	private float iconWidth;
	private float iconHeight;
	private float restY;
	private float hiddenY;
	
	private int delay;
	private int pressTimer;
	
	private boolean ready;
	private boolean touched;
	private boolean rising;
	private boolean falling;
	private boolean pressed;
	/**
	 * True only after a draw that painted the icon; onTouch ignores every touch while it is false.
	 */
	private boolean active;
	
	private int animState;
	
	/**
	 * Signed slide distance; 0 means no slide is running, which tells update to run a slide's
	 * start-up step.
	 */
	private float travel;
	/**
	 * Slide fraction fed to the interpolator and advanced by GlobalState gravity on each update;
	 * the slide ends once it reaches 1.
	 */
	private float progress;
	private boolean visible;
	
	private BounceInterpolator bounce;
	
	//p- graphics
	private int iconRes;
	private int pressedIconRes;
	
	/**
	 * Builds one touch rectangle from the icon size plus 10 scaled units of width and 40 of
	 * height, offset by -10 and -20, then moves it away until a slide places it.
	 */
	public SellButton(float x, float y) {
		
		this.bodies = new ArrayList();
		this.sprites = new ArrayList();
		
		this.posX = 0.0f;
		this.posY = 0.0f;
		this.iconWidth = 0.0f;
		this.iconHeight = 0.0f;
		this.restY = 0.0f;
		this.hiddenY = 0.0f;
		
		this.delay = 0;
		this.pressTimer = 0;
		
		this.ready = false;
		this.touched = false;
		this.rising = false;
		this.falling = false;
		this.pressed = false;
		this.active = false;
		
		this.animState = 0;
		
		this.travel = 0.0f;
		this.progress = 0.0f;
		this.visible = false;
		
		this.bounce = new BounceInterpolator();
		
		//p- graphics
		this.iconRes = R.drawable.icon_sell;
		this.pressedIconRes = R.drawable.icon_sell_pressed;

		this.iconWidth = BitmapManager.getInstance().getBitmapWidth(this.iconRes);
		this.iconHeight = BitmapManager.getInstance().getBitmapHeight(this.iconRes);
		
		//p- create data
		this.posX = this.scaleX(x);
		this.posY = this.scaleY(y);
		
		// restY and hiddenY ignore the y argument; with scaleMulY 1.0 they are 405 and 480, so a
		// rise travels -75 and a fall +75.
		this.restY = this.scaleY(405.0f);
		this.hiddenY = this.scaleY(480.0f);
		
		//p- create button
		this.addBody(this.posX, this.posY, 
					(this.posX + this.iconWidth) + this.scaleX(10.0f), (this.posY + this.iconHeight) + this.scaleY(40.0f),
					this.scaleX(-10.0f), this.scaleY(-20.0f));
		
		this.setDelay(10);
		this.ready = true;
		
		// Puts posY and the touch rectangle at y -1000, unscaled; visible is still false, so
		// nothing draws until a mode is set and update runs.
		this.moveTo(-1000.0f, false);
		
	}
	
	//p- add touch area
	public void addBody(float x1, float y1, float x2, float y2, float offsetX, float offsetY) {
		
		RectBoundary body = new RectBoundary(x1, y1, x2, y2, offsetX, offsetY);
		this.bodies.add(body);
		
	}
	
	//p- move touch area to position
	public void moveTo(float y, boolean scaled) {
		
		if(scaled) this.posY = GlobalState.getGlobalInstance().scaleMulY * y;
		else this.posY = y;
		
		//p- move bounds
		for(int i = 0; i < this.bodies.size(); i++) {
			((RectBoundary)this.bodies.get(i)).moveY(this.posY);
		}
		
		//p- move circle bounds to the icon's vertical centre
		for(int i = 0; i < this.sprites.size(); i++) {
			((CircleBoundary)this.sprites.get(i)).moveY(this.posY + this.iconHeight / 2.0f);
		}
		
	}
	
	@Override
	public void onEnter() {
	}
	
	@Override
	public void setMode(int value) {
		
		// Other values, 0 included, leave animState unchanged, so a running slide cannot be
		// cancelled here.
		switch(value) {
		case 921010:
			this.animState = 921010;
			break;
		case 921030:
			this.animState = 921030;
			break;
		}
		
	}
	
	@Override
	public void draw(Canvas g, float alpha) {
		
		this.active = false;
		
		if(GlobalState.getGlobalInstance().combo == 3333030) {
			
			if(GlobalState.getGlobalInstance().getRankSlotIcon() != -1) {
			
				if(this.visible) {
					
					this.active = true;
					
					if(!this.pressed) g.drawBitmap(BitmapManager.getInstance().getBitmap(this.iconRes, true), this.posX, this.posY, null);
					else g.drawBitmap(BitmapManager.getInstance().getBitmap(this.pressedIconRes, true), this.posX, this.posY, null);
				}
				
			}
			
		}
		
	}
	
	@Override
	public boolean onKey(float deltaTime) {
		return false;
	}
	
	@Override
	public boolean onTouch(float mouseX, float mouseY, int value) {
		
		boolean buttonHit = false;
		
		// Touches are ignored unless the last draw showed the icon. Each draw clears active
		// before checking.
		if(this.active) {
			
			LogUtil.info("CHECK", this, "TOUCHED!!");
			
			// Checks combo again, since it may have changed after the last draw; on a mismatch the
			// method falls through to return false.
			if(GlobalState.getGlobalInstance().combo == 3333030) {
			
				//p- check for collisions
				for(int i = 0; i < this.bodies.size(); i++) {
					
					if(((RectBoundary)this.bodies.get(i)).containsPoint(mouseX, mouseY)) {
						this.touched = true;
					}
					
				}
				
				for(int i = 0; i < this.sprites.size(); i++) {
					
					if(((CircleBoundary)this.sprites.get(i)).containsPoint(mouseX, mouseY)) {
						this.touched = true;
					}
					
				}
				
				if(this.touched) {
					// touched is cleared at once so the next touch starts fresh; pressed swaps the
					// icon until update times it out.
					this.touched = false;
					this.pressed = true;
					buttonHit = true;
				}
				
				return buttonHit;
				
			}
			
		} else {
			
			return false;
			
		}
				
		return false;
		
	}
	
	@Override
	public boolean overlaps(RectBoundary rect, CircleBoundary circle) {
		
		for(int i = 0; i < this.bodies.size(); i++) {
			
			if(((RectBoundary)this.bodies.get(i)).intersects(rect)) {
				return true;
			}
			
		}
		
		for(int i = 0; i < this.sprites.size(); i++) {
			
			if(((CircleBoundary)this.sprites.get(i)).intersects(circle)) {
				return true;
			}
			
		}
		
		return false;
		
	}
	
	@Override
	public int getId() {
		return 4444010;
	}
	
	@Override
	public int getType() {
		return 5555130;
	}
	
	@Override
	public void update(float alpha) {
		
		switch(this.animState) {
		
			//p- bounce up from hiddenY to restY
			case 921010:
				
				// Start-up step, run when idle (travel 0) or when a fall is cut short, so a rise
				// always restarts from hiddenY; the touch rectangle stays at hiddenY until the
				// rise ends.
				if(this.travel == 0.0f|this.falling) {
					
					this.rising = true;
					this.falling = false;
					
					this.visible = true;
					this.progress = 0.0f;
					this.travel = this.restY - this.hiddenY;
					this.moveTo(this.hiddenY, false);
					
				}
				
				this.posY = this.hiddenY + (this.travel * this.bounce.getInterpolation(this.progress));
				
				// posY is set before this test, so the last tick uses the curve's end value; then
				// moveTo pins posY and the touch rectangle at restY. With a gravity of 0.25,
				// progress runs 0, 0.25, 0.5, 0.75, 1.0 and the fifth update finishes.
				if(this.progress >= 1.0f) { 
					
					this.rising = false; 
					this.visible = true;
					this.travel = 0.0f;
					this.progress = 0.0f;
					this.animState = 0;
					
					this.moveTo(this.restY, false);
					
				} else {
					
					this.progress += GlobalState.getGlobalInstance().gravity;
					
				}
				
				break;
				
			//p- bounce down from restY to hiddenY, touch area moved off screen
			case 921030:
				
				// A fall starts when idle or when it cuts a rise short. It moves the touch
				// rectangle to y 1000 at once while the icon is still sliding down from restY.
				if(this.travel == 0.0f|this.rising) {
					
					this.rising = false;
					this.falling = true;
					
					this.visible = true;
					this.progress = 0.0f;
					this.travel = this.hiddenY - this.restY;
					this.moveTo(1000.0f, false);
					
				}
				
				this.posY = this.restY + (this.travel * this.bounce.getInterpolation(this.progress));
			
				if(this.progress >= 1.0f) { 
					
					this.falling = false; 
					// Once hidden, draw paints nothing and leaves active false, so onTouch returns
					// false.
					this.visible = false;
					this.travel = 0.0f;
					this.progress = 0.0f;
					this.animState = 0;
					
					this.moveTo(1000.0f, false);
					
				} else {
					
					this.progress += GlobalState.getGlobalInstance().gravity;
					
				}
				
				break;
				
			default:
				break;
		}
		
		//p- touch specific
		if(this.pressed) {
			
			// After a tap the timer counts up to 11 over eleven updates; the twelfth clears
			// pressed and resets the timer.
			if(this.pressTimer <= 10) {
				this.pressTimer++;
			} else {
				this.pressTimer = 0;
				this.pressed = false;
			}
			
		}
		
	}
	
	public void setDelay(int delay) {
		this.delay = delay;
	}
	
	public float scaleX(float value) {
		return GlobalState.getGlobalInstance().scaleMulX * value;
	}
	
	public float scaleY(float value) {
		return GlobalState.getGlobalInstance().scaleMulY * value;
	}
	
	@Override
	public ArrayList getButtons() {
		// Returns the list itself, so changes a caller makes alter hit testing here.
		return this.bodies;
	}
	
	@Override
	public ArrayList getPanels() {
		return this.sprites;
	}
	
	@Override
	public float[] getBounds() {
		return null;
	}
	
	@Override
	public float getOffset() {
		return 0.0f;
	}
	
	@Override
	public void reset() {
	}
	
	@Override
	public boolean isFinished() {
		return false;
	}
	
}
