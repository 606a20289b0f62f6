/*
 * Plays a one-shot splatter animation at a chosen point. start() centers the effect on that point
 * and rearms every animation value, so one instance can be reused. Each draw() call both renders
 * and advances the animation, because update() is empty. The five frames play at 0.4 frame per
 * draw. The last frame is then held and slides down with growing steps until 50 more draws have
 * passed, after which the effect goes inactive and draws nothing. One vibration and one sound fire
 * when the frames run out.
 */
package toast.minigame.mole.effects;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.audio.SoundManager;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

/**
 * Draws the dirtyboom effect
 * 
 */
public class DirtyBoomEffect implements GameActor{

	// actor
	private float posX;
	private float posY;
	private float originX;
	private float originY;
	/**
	 * onTouch forwards touches to these actors; the list starts empty.
	 */
	private ArrayList children;
	
	private boolean active;
	
	// animation
	private int frame4Id;
	private int frame5Id;
	/**
	 * Fractional, so the frame shown advances only every two or three draws; the cast to int picks
	 * the frame.
	 */
	private float frameIndex;
	private float frameStep;
	private int[] frames;
	private float scale;
	private float scaleMultiplier;
	private int frameCounter;
	private int maxFrames;
	/**
	 * Downward step of the fall. It is multiplied by scaleStep on every draw, so the fall speeds
	 * up until frameCounter reaches maxFrames.
	 */
	private float tickScale;
	private float scaleStep;
	private boolean finishing;
	private boolean scaling;
	private float width;
	private float height;
	
	/**
	 * Constructor
	 */
	public DirtyBoomEffect(){
		
		this.children = new ArrayList();
		this.active = false;
		this.frame4Id = R.drawable.mole_dirty_boom_4;
		this.frame5Id = R.drawable.mole_dirty_boom_5;
		this.frameIndex = 0;
		this.frameStep = 0.4f;
		// animation frames
		this.frames = new int[5];
		this.frames[0] = R.drawable.mole_dirty_boom_1;
		this.frames[1] = R.drawable.mole_dirty_boom_2;
		this.frames[2] = R.drawable.mole_dirty_boom_3;
		this.frames[3] = R.drawable.mole_dirty_boom_4;
		this.frames[4] = R.drawable.mole_dirty_boom_5;
		this.scale = 0.03f;
		this.scaleMultiplier = 1;
		this.frameCounter = 0;
		this.maxFrames = 50;
		this.tickScale = 1;
		this.scaleStep = 1.1f;
		this.finishing = false;
		this.scaling = true;
		// size
		BitmapManager bitmapMgr = BitmapManager.getInstance();
		// start() uses only the size of frame 4 to center the effect, whichever frame is being
		// drawn.
		this.width = bitmapMgr.getBitmapWidth(frame4Id);
		this.height = bitmapMgr.getBitmapHeight(frame4Id);		
	}
	
	public void onEnter() {
		
	}
	
	/**
	 * Start rendering animation
	 */
	public void start(float x, float y){
		// The origin is kept as given. The position is the top-left corner that puts the bitmap's
		// center on (x, y). With metaScale false, no global scale is applied, so x and y must
		// already be in the units posX and posY use.
		this.originX = x;
		this.originY = y;
		this.setX(x-(width/2),false);
		this.setY(y-(this.height/2),false);
		
		this.active = true;
		
		// These resets rearm the effect. Without them a second start() would skip straight to the
		// fall, or end after one draw because frameCounter would already be past maxFrames.
		this.scale = 0.1f;
		this.scaleMultiplier = 1;
		this.frameCounter = 0;	
		this.tickScale = 1;
		this.scaleStep = 1.1f;
		this.finishing = false;
		this.frameIndex = 0;
	}
	
	/**
	 * Sets x coord, multiplies with scaleMulX
	 * @param x
	 * @param metaScale
	 */
	public void setX(float x, boolean metaScale){
		// With metaScale true, x is multiplied by the global X scale; otherwise it is stored as
		// given.
		if(metaScale){
			this.posX = x * GlobalState.getGlobalInstance().scaleMulX;
		}else{
			this.posX = x;
		}
	}

	public void setMode(int mode) {
	}

	public void update(float dt) {
	}

	public void draw(Canvas g, float dt){
		if (this.active == true){
			// frame animation
			if (scaling){
				g.drawBitmap(BitmapManager.getInstance().getBitmap(this.frames[(int)this.frameIndex],true), this.posX, this.posY, null);				
				
				if (this.finishing == false){
					this.frameIndex+=this.frameStep;
					
					// The index grows 0.4 per draw, so after the 13th draw it is about 5.2. That
					// exceeds the frame count of 5, so it is clamped to 4, and the vibration and
					// sound fire this one time.
					if (this.frameIndex > this.frames.length){
						this.frameIndex = this.frames.length-1;
						this.finishing = true;
						
						// vibrate and play sound
						SoundManager.getInstance().vibrateIfEnabled(300);
						SoundManager.getInstance().playSfx(R.raw.mole_shit);
					}
				}else{
					// Example: tickScale goes 1.1, 1.21, 1.331 and so on. 49 steps run before
					// frameCounter reaches 50, dropping about 1163 units in total, each multiplied
					// by the global Y scale inside translateY.
					this.frameCounter++;
									
					// fall down for a while
					if (this.frameCounter < this.maxFrames){
						this.tickScale = this.tickScale*this.scaleStep;
						this.translateY(this.tickScale,true);
					}else{
						// remove effect
						this.active = false;					
					}
				}
			}else{
				if (this.scale < 1){
					this.scaleMultiplier*=1.05f;
					this.scale*=this.scaleMultiplier;
					if (this.scale >= 1){
						this.scale = 1;
					}
					g.save();
					g.scale(this.scale, this.scale, this.originX, this.originY);
					g.drawBitmap(BitmapManager.getInstance().getBitmap(this.frame4Id,true), this.posX, this.posY, null);				
					g.restore();
					
					if (this.scale >= 1){
						// vibrate and play sound
						SoundManager.getInstance().vibrateIfEnabled(300);
						SoundManager.getInstance().playSfx(R.raw.mole_shit);
					}
				}else{
					// draw last frame and let it fall
					g.drawBitmap(BitmapManager.getInstance().getBitmap(this.frame5Id,true), this.posX, this.posY, null);
					
					this.frameCounter++;
					
					if (this.frameCounter < this.maxFrames){
						this.tickScale = this.tickScale*this.scaleStep;
						this.translateY(this.tickScale,true);
					}else{
						// remove effect
						this.active = false;
					}
				}
			}
		}
	}
	
	public int getType() {
		return 0;
	}
	
	public int getId() {
		return 0;
	}
	
	public boolean onTouch(float x, float y, int touchEventType) {
		// pass it to all children
		boolean touched = false;
		
		// Each child gets event type 0 whatever touchEventType was. The loop stops at the first
		// child that reports a hit, and an empty list gives false.
		for (int i = 0; i < this.children.size(); i++){
			// check
			if (((GameActor)this.children.get(i)).onTouch(x, y, 0) == true){		
				touched = true;
				break;
			}
		}
	
		return touched;
	}
	
	public boolean onKey(float dt){
		return false;
	}
	
	/**
	 * Returns whether this actor hit this geometry
	 * @param box
	 * @param circle
	 */
	public boolean overlaps(RectBoundary box, CircleBoundary circle){		
		return false;
	}

	public float[] getBounds(){
		return null;
	}
	
	public ArrayList getButtons(){
		return null;
	}
	
	public ArrayList getPanels(){
		return null;
	}
	
	public boolean isFinished() {
		return false;
	}
	
	public void setY(float y, boolean metaScale){
		if(metaScale){
			this.posY = y * GlobalState.getGlobalInstance().scaleMulY;
		}else{
			this.posY = y;
		}
	}
	
	public void translateY(float dy, boolean metaScale){
		if(metaScale){
			this.posY+=scaleY(dy);
		}else{
			this.posY+=dy;
		}
	}

	@Override
	public float getOffset() {
		return 0;
	}
	
	/**
	 * Scales the y value considering current devices scaling
	 * @param y value to be scaled
	 */
	public float scaleY(float y){
		return GlobalState.getGlobalInstance().scaleMulY*y;
	}

	@Override
	public void reset() {
	}
}
