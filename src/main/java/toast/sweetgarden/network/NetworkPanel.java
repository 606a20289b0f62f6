/*
 * Modal overlay that dims the screen and draws a panel image, its child actors, and a name tag
 * with the user key centered on it. Visibility changes in two steps: setMode only records a
 * pending code (921010 shows, 921030 hides), and the next update applies it, and hiding also calls
 * EffectPlayer.releaseNetwork. While visible, onTouch consumes touches on the panel rectangle or
 * on a child and stores the type of the child that was hit, which getType then reports. All
 * positions are fixed in the constructor from bitmap sizes and the GlobalState scale multipliers.
 */
package toast.sweetgarden.network;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import app.bitmap.BitmapManager;
import app.bitmap.EffectPlayer;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

import ts.util.dialog.TextMeasure;

public class NetworkPanel implements GameActor {

	/** Rectangular touch boundaries. */
	private ArrayList touchAreas = new ArrayList();
	
	/** Circular touch boundaries. */
	private ArrayList touchShapes = new ArrayList();
	
	/**
	 * Child actors are drawn over the panel, and they are updated and hit-tested only while the
	 * panel is visible.
	 */
	private ArrayList children = new ArrayList();
	
	private float panelX = 0;
	
	private float panelY = 0;
	
	private float nameX = 0;
	
	private float nameY = 0;
	
	/**
	 * Baseline offset of the user key inside the name tag: the footer text size plus 5 scaled
	 * units.
	 */
	private float nameTextOffsetY = 0;
	
	private float panelWidth = 0;
	
	private float panelHeight = 0;
	
	private float nameHalfWidth = 0;
	
	private int depth = 0;
	
	private boolean initialized = false;
	
	private boolean touched = false;
	
	/**
	 * 0 means no change is pending.
	 */
	private int pendingState = 0;
	
	private int touchedId = 0;
	
	private boolean visible = false;
	
	private int panelImage = R.drawable.network_panel;
	
	private int nameImage = R.drawable.icon_name_panel;
	
	
	public NetworkPanel() {		
		
		panelWidth = BitmapManager.getInstance().getBitmapWidth(panelImage);
		panelHeight = BitmapManager.getInstance().getBitmapHeight(panelImage);
		nameHalfWidth = BitmapManager.getInstance().getBitmapWidth(nameImage)/2;
		panelX = scaleWidth(317);
		panelY = scaleHeight(269);		
		nameX = scaleWidth(300);
		// The name tag sits 100 scaled units above the panel's top edge.
		nameY = panelY - scaleHeight(100);
		nameTextOffsetY = GlobalState.getGlobalInstance().footerPaint.getTextSize() + scaleHeight(5);
		// The touch area covers the whole panel bitmap, so any touch on the panel is consumed even
		// when no child is hit.
		addTouchArea(panelX, panelY, panelX + panelWidth, panelY + panelHeight, 0, 0);
		// The icon gets the panel origin and works out its own position from it once.
		children.add(new NetworkSaveIcon(panelX, panelY));		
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

	/** Queues a page state change that is applied on the next update. */
	@Override
	public void setMode(int mode) {	
		
		// Any other code is ignored and leaves an earlier pending value in place.
		switch (mode) {
		case 921010:
			pendingState = 921010;
			break;
		case 921030:
			pendingState = 921030;
			break;
		}	
	}

	@Override
	public void draw(Canvas canvas, float deltaTime) {
		
		if(visible){		
			// Translucent gray fill (alpha 0x66) over the whole canvas behind the panel.
			canvas.drawColor(0x66444444);
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(panelImage, true), panelX, panelY, null);
			
			// Children are drawn after the panel but before the name tag, so the tag stays on top.
			for(int index = 0; index < children.size(); index++){
				((GameActor) children.get(index)).draw(canvas, 0);
			}				
			
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(nameImage, true), nameX, nameY, null);
			// Centering: x = nameX + nameHalfWidth - textWidth/2; with a half width of 60 and a
			// text width of 40, the text starts at nameX + 40.
			canvas.drawText(GlobalState.getGlobalInstance().getUserKey(), nameX + nameHalfWidth - TextMeasure.measureText(GlobalState.getGlobalInstance().getUserKey(), GlobalState.getGlobalInstance().footerPaint)/2.0F, nameY + nameTextOffsetY, GlobalState.getGlobalInstance().footerPaint);
		}
	}

	@Override
	public boolean onKey(float keyCode) {
		return false;
	}

	@Override
	public boolean onTouch(float touchX, float touchY, int action) {

		if (visible) {
			for (int i = 0; i < touchAreas.size(); i++) {
				RectBoundary button = (RectBoundary) touchAreas.get(i);

				if (button.containsPoint(touchX, touchY)) {
					touched = true;
				}
			}

			for (int i = 0; i < touchShapes.size(); i++) {
				CircleBoundary panelCircle = (CircleBoundary) touchShapes.get(i);

				if (panelCircle.containsPoint(touchX, touchY)) {
					touched = true;
				}
			}

			// Cleared on each visible touch, so a touch on the panel alone leaves getType
			// returning 0.
			touchedId = 0;

			// There is no break, so when several children are hit the last one's type wins. Each
			// child is passed action 0 whatever the real action was.
			for (int i = 0; i < children.size(); i++) {
				if (((GameActor) children.get(i)).onTouch(touchX, touchY,
						0)) {
					touchedId = ((GameActor) children.get(i)).getType();
					touched = true;
				}
			}
		}
		
		// The flag is cleared so the next event starts fresh. While hidden it is never set, so
		// touches pass through.
		if (touched) {
			touched = false;
			return true;
		}
		return false;
	}

	@Override
	public boolean overlaps(RectBoundary tile, CircleBoundary panel) {
		
		// Unlike onTouch, this check ignores visibility and the children.
		for (int i = 0; i < touchAreas.size(); i++) {
			RectBoundary button = (RectBoundary) touchAreas.get(i);

			if (button.intersects(tile)) {
				return true;
			}
		}

		for (int i = 0; i < touchShapes.size(); i++) {
			CircleBoundary panelCircle = (CircleBoundary) touchShapes.get(i);

			if (panelCircle.intersects(panel)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int getId() {
		return 1038970;
	}
	
	@Override
	public void update(float deltaTime) {	
		
		// A pending change is applied once and then cleared back to 0.
		switch (pendingState) {
		case 921010:		
			visible = true;
			pendingState = 0;
			break;
		case 921030:
			visible = false;
			pendingState = 0;
			EffectPlayer.getInstance().releaseNetwork();
			break;
		}
		
		if(visible){
			for(int index = 0; index < children.size(); index++){
				((GameActor) children.get(index)).update(0);
			}	
		}		
		
	}
	
	public void setDepth(int depth){
		this.depth = depth;
	}
	
	public float scaleWidth(float x) {
		return x * GlobalState.getGlobalInstance().scaleMulX;
	}

	/**
	 * Always returns null, so callers must not dereference the result.
	 */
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
		return touchedId;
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
