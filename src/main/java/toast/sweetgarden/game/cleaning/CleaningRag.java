/*
 * Draws an animated rag that loops through five frame images at twice their size, placed with
 * centerX and centerY. setShown toggles drawing and the active flag together, and isActive reports
 * that flag. update does nothing, so the animation advances one frame per draw call. The rag
 * starts at -1000 scaled units on both axes; setX and setY move its bodies and sensors, and
 * onTouch and overlaps test against them.
 */
package toast.sweetgarden.game.cleaning;

import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class CleaningRag implements GameActor {
	private ArrayList bodies = new ArrayList();
	private ArrayList sensors = new ArrayList();
	private float x, y, width, height;
	/**
	 * loadSize sizes every frame from the first image.
	 */
	private int[] frameIds = {R.drawable.cleaning_rag_1, R.drawable.cleaning_rag_2,
								R.drawable.cleaning_rag_3, R.drawable.cleaning_rag_4,
								R.drawable.cleaning_rag_5};
	private int state = 0, depth = 0, frameIndex = 0;
	private boolean ready = false, touched = false, shown = false, active = false;
	/**
	 * srcRect covers one whole frame, and dstRect is the same frame at double width and height.
	 */
	private Rect srcRect, dstRect;
	
	public CleaningRag(){
		super();
		
		// This must run before draw, because it creates the rectangles that draw uses.
		this.loadSize();
	
		this.x = this.scaleWidth(-1000);
		this.y = this.scaleHeight(-1000);
		
		this.setDepth(5);
		
		ready = true;
	}
	
	@Override
	public void onEnter() {
		
	}
	
	public void setX(float inX, boolean tiled) {
		if (tiled){
			this.x = GlobalState.getGlobalInstance().scaleMulX * inX;
		} else {
			this.x = inX;
		}
		
		for (int i = 0; i < this.bodies.size(); i++){
			((RectBoundary)this.bodies.get(i)).moveX(this.x);
		}	
		
		for (int i = 0; i < this.sensors.size(); i++){
			((CircleBoundary)this.sensors.get(i)).moveX(this.x + (this.width / 2));
		}
	}
	
	@Override
	public void setMode(int inMode) {
		this.state = inMode;
	}

	@Override
	public void draw(Canvas canvas, float deltaTime) {
	
		if (this.shown){
			// drawn at double size, centered on the current position
			this.dstRect.offsetTo((int)(this.x - (this.width / 2)), (int)(this.y - (this.height / 2)));
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.frameIds[this.frameIndex], true), this.srcRect, this.dstRect, null);
			// frameIndex wraps after the fifth frame and advances once per draw, regardless of
			// deltaTime.
			this.frameIndex++;
			if (this.frameIndex >= this.frameIds.length){
				this.frameIndex = 0;
			}
		}
	}
	
	/**
	 * shown and active change only together.
	 */
	public void setShown(boolean inBool){
		if (inBool){
			this.shown = true;
			this.active = true;
		} else {
			this.shown = false;
			this.active = false;
		}		
	}
	
	@Override
	public boolean onKey(float keyCode) {
		return false;
	}

	@Override
	public boolean onTouch(float inX, float inY, int inDepth) {
		boolean result = false;
		
		// Any body or sensor containing the point counts as a touch, and touched is cleared before
		// returning.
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
		
		if (this.touched){
			this.touched = false;
			result = true;
		}
		
		return result;
	}

	@Override
	public boolean overlaps(RectBoundary boundary, CircleBoundary sensor) {
		boolean result = false;
		
		// This stops at the first hit; bodies are tested against the rectangle and sensors against
		// the circle.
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
	public int getId() {
		return 0;
	}

	@Override
	public void update(float deltaTime) {
		
	}

	@Override
	public void reset(){
	
	}
	
	@Override
	public int getType(){
		return 0;
	}
	
	public void setY(float inY, boolean tiled) {
		if (tiled){
			this.y = GlobalState.getGlobalInstance().scaleMulY * inY;
		} else {
			this.y = inY;
		}
		
		for (int i = 0; i < this.bodies.size(); i++){
			((RectBoundary)this.bodies.get(i)).moveY(this.y);
		}	
		
		for (int i = 0; i < this.sensors.size(); i++){
			((CircleBoundary)this.sensors.get(i)).moveY(this.y + (this.height / 2));
		}
	}
	
	public void setDepth(int inDepth){
		this.depth = inDepth;
	}
	
	public void centerX(float inX){
		// The shift by half the frame width makes the passed value the center. setX is called
		// untiled, so inX must already be in screen pixels.
		this.setX(inX - (this.width / 2), false);
	}
	
	public void centerY(float inY){
		// The shift by half the frame height makes the passed value the center. inY must already
		// be in screen pixels.
		this.setY(inY - (this.height / 2), false);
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
	public boolean isFinished() {
		return false;
	}

	@Override
	public float[] getBounds() {
		return null;
	}
	
	public void loadSize(){
		// Only the first frame's size is read, and every frame is drawn through rectangles of this
		// size.
		this.width = BitmapManager.getInstance().getBitmapWidth(this.frameIds[0]);
		this.height = BitmapManager.getInstance().getBitmapHeight(this.frameIds[0]);
		
		this.srcRect = new Rect(0, 0, (int)this.width, (int)this.height);
		this.dstRect = new Rect(0, 0, (int)(this.width * 2), (int)(this.height * 2));
	}
	
	public boolean isActive(){
		return this.active;
	}

	public float getScale() {
		return 1.7f;
	}
}
