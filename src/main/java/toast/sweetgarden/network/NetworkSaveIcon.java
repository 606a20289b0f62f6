/*
 * Save icon drawn inside the network panel, placed 20 by 15 scaled units from the panel origin
 * given to the constructor. It has one rectangular touch area the size of its bitmap and is
 * visible from the moment it is built. It has no modes and no per-frame behavior; onTouch reports
 * a hit and logs it, and getType returns a fixed code that the parent panel stores as its touched
 * id.
 */
package toast.sweetgarden.network;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

import weather.util.LogUtil;

public class NetworkSaveIcon implements GameActor {

	/** Rectangular touch boundaries. */
	private ArrayList touchAreas = new ArrayList();
	
	/** Circular touch boundaries. */
	private ArrayList touchShapes = new ArrayList();
	
	/**
	 * Absolute screen coordinates, worked out once in the constructor, so they do not follow later
	 * changes to the panel position.
	 */
	private float x = 0;
	
	private float y = 0;
	
	private float width = 0;
	
	private float height = 0;
	
	private int depth = 0;
	
	private boolean initialized = false;
	
	private boolean touched = false;
	
	/**
	 * Set true in the constructor and never changed in this class.
	 */
	private boolean visible = false;
	
	private int iconImage = R.drawable.icon_network_save;
	
	
	public NetworkSaveIcon(float panelX, float panelY) {		
		
		width = BitmapManager.getInstance().getBitmapWidth(iconImage);
		height = BitmapManager.getInstance().getBitmapHeight(iconImage);
		x = panelX + scaleWidth(20);
		y = panelY + scaleHeight(15);
		visible = true;
		// The touch rectangle matches the drawn bitmap exactly.
		addTouchArea(x, y, x + width, y + height, 0, 0);
		setDepth(5);
		initialized = true;
	}
	
	public void addTouchArea(float x1, float y1, float x2, float y2, float baseX, float baseY){
		RectBoundary b1 = new RectBoundary(x1, y1, x2, y2, baseX, baseY);
		touchAreas.add(b1);
	}

	@Override
	public void onEnter() {

	}

	@Override
	public void setMode(int mode) {	
	}

	@Override
	public void draw(Canvas canvas, float deltaTime) {
		if(visible){		
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(iconImage, true), x, y, null);
		}
	}

	@Override
	public boolean onKey(float keyCode) {
		return false;
	}

	@Override
	public boolean onTouch(float touchX, float touchY, int action) {	
		
		// There is no visibility check here; the parent panel only forwards touches while it is
		// visible.
		for(int i = 0; i < touchAreas.size(); i++){
			RectBoundary button = (RectBoundary) touchAreas.get(i);
			if(button.containsPoint(touchX, touchY)){
				touched = true;
			}
		}
		
		// This class adds no circles, so this loop has an effect only if a caller fills the list
		// returned by getPanels.
		for(int i = 0; i < touchShapes.size(); i++){
			CircleBoundary panelCircle = (CircleBoundary) touchShapes.get(i);
			
			if(panelCircle.containsPoint(touchX, touchY)){
				touched = true;
			}
		}
		// The flag is cleared so each call reports only its own touch.
		if(touched){			
			LogUtil.info("TSObject", this, "TOUCHED !!");
			touched = false;			
			return true;			
		}
		return false;
	}

	@Override
	public boolean overlaps(RectBoundary tile, CircleBoundary panel) {
		for(int i = 0; i < touchAreas.size(); i++){
			RectBoundary button = (RectBoundary) touchAreas.get(i);
			if(button.intersects(tile)){
				return true;
			}
		}
		
		for(int i = 0; i < touchShapes.size(); i++){
			CircleBoundary panelCircle = (CircleBoundary) touchShapes.get(i);
			
			if(panelCircle.intersects(panel)){
				return true;
			}
		}
		return false;
	}

	@Override
	public int getId() {
		// Returns 0 while getType returns a nonzero code; the parent panel reads getType to tell
		// which child was touched.
		return 0;
	}
	
	@Override
	public void update(float deltaTime) {
		
	}
	
	public void setDepth(int depth){
		this.depth = depth;
	}
	
	public float scaleWidth(float x) {
		return x * GlobalState.getGlobalInstance().scaleMulX;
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
	public int getType() {
		return 2788020;
	}
	
	public float scaleHeight(float y) {
		return y * GlobalState.getGlobalInstance().scaleMulY;
	}
	
	@Override
	public ArrayList getButtons() {
		return touchAreas;
	}

	@Override
	public ArrayList getPanels() {
		return touchShapes;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {

	}
}
