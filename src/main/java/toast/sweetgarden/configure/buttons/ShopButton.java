/*
 * Shows an icon button that bounces up into position, switches to a pressed icon for a few ticks
 * after a tap, and bounces back out on request. setMode chooses the slide direction. update
 * interpolates posY with a BounceInterpolator and repositions the touch rectangle only when a
 * slide begins or ends. draw paints the current icon while visible is set. onTouch tests only
 * boundary positions, not visibility, so moveTo placement decides when a tap can hit.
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

public class ShopButton implements GameActor {

	/**
	 * Touch rectangles for onTouch and overlaps; moveTo shifts their Y, and getButtons exposes
	 * this list directly.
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
	
	private int animState;
	
	/**
	 * Signed distance of the running slide; 0 means idle and triggers update's start-up step.
	 */
	private float travel;
	/**
	 * Interpolator input advanced by GlobalState gravity each update; reaching 1 ends the slide.
	 */
	private float progress;
	private boolean visible;
	
	private BounceInterpolator bounce;
	
	//p- graphics
	private int iconRes;
	private int pressedIconRes;
	
	/**
	 * Creates one touch rectangle from the icon size plus 10 scaled units of width and 40 of
	 * height, offsets -10 and -20, and then moves it to y -1000 until a slide places it.
	 */
	public ShopButton(float x, float y) {
		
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
		
		this.animState = 0;
		
		this.travel = 0.0f;
		this.progress = 0.0f;
		this.visible = false;
		
		this.bounce = new BounceInterpolator();
		
		//p- graphics
		this.iconRes = R.drawable.icon_shop;
		this.pressedIconRes = R.drawable.icon_shop_pressed;
		
		this.iconWidth = BitmapManager.getInstance().getBitmapWidth(R.drawable.icon_shop);
		this.iconHeight = BitmapManager.getInstance().getBitmapHeight(R.drawable.icon_shop);
		
		//p- create data
		this.posX = this.scaleX(x);
		this.posY = this.scaleY(y);
		
		// Independent of the y argument; at scaleMulY 1.0 a rise goes from 480 to 405 and a fall
		// back to 480.
		this.restY = this.scaleY(405.0f);
		this.hiddenY = this.scaleY(480.0f);
		
		//p- create button
		this.addBody(this.posX, this.posY, 
					(this.posX + this.iconWidth) + this.scaleX(10.0f), (this.posY + this.iconHeight) + this.scaleY(40.0f),
					this.scaleX(-10.0f), this.scaleY(-20.0f));
		
		this.setDelay(10);
		this.ready = true;
		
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
		
		// Unknown values keep the current animState, so no value here stops a slide.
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
		
		// False before the first rise and after each fall; pressed decides which bitmap shows.
		if(this.visible) {
			
			if(!this.pressed) g.drawBitmap(BitmapManager.getInstance().getBitmap(this.iconRes, true), this.posX, this.posY, null);
			else g.drawBitmap(BitmapManager.getInstance().getBitmap(this.pressedIconRes, true), this.posX, this.posY, null);
			
		}
		
	}
	
	@Override
	public boolean onKey(float deltaTime) {
		return false;
	}
	
	@Override
	public boolean onTouch(float mouseX, float mouseY, int value) {
		
		boolean buttonHit = false;
		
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
			// touched is reset so each call stands alone; pressed stays set until update's timer
			// clears it.
			this.touched = false;
			this.pressed = true;
			buttonHit = true;
		}
		
		return buttonHit;
		
	}
	
	@Override
	public boolean overlaps(RectBoundary rect, CircleBoundary circle) {
		
		// Rectangles are checked only against rect and circles only against circle, returning on
		// the first intersection.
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
		return 5555100;
	}
	
	@Override
	public void update(float alpha) {
		
		switch(this.animState) {
		
			//p- bounce up from hiddenY to restY
			case 921010:
				
				// Runs when idle or when a fall is cut short, so a rise always begins at hiddenY;
				// the touch rectangle stays at hiddenY until the rise ends.
				if(this.travel == 0.0f|this.falling) {
					
					this.rising = true;
					this.falling = false;
					
					this.visible = true;
					this.progress = 0.0f;
					this.travel = this.restY - this.hiddenY;
					this.moveTo(this.hiddenY, false);
					
				}
				
				this.posY = this.hiddenY + (this.travel * this.bounce.getInterpolation(this.progress));
				
				// With a gravity of 0.25, progress steps 0, 0.25, 0.5, 0.75, 1.0; the fifth update
				// ends the rise and snaps posY and the touch rectangle to restY.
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
				
				if(this.travel == 0.0f|this.rising) {
					
					this.rising = false;
					this.falling = true;
					
					this.visible = true;
					this.progress = 0.0f;
					this.travel = this.hiddenY - this.restY;
					// The touch rectangle moves to y 1000 on the first tick of a fall, while the
					// icon is still sliding down.
					this.moveTo(1000.0f, false);
					
				}
				
				this.posY = this.restY + (this.travel * this.bounce.getInterpolation(this.progress));
			
				if(this.progress >= 1.0f) { 
					
					this.falling = false; 
					// After this, draw paints nothing until the next rise.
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
			
			// The pressed icon shows for eleven updates; the twelfth clears pressed and zeroes the
			// timer.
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
