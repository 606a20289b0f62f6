/*
 * Shows the current level as an icon followed by one image per decimal digit, reading the level
 * from the game's counter 5 on every draw. setMode with the on code makes it visible and the off
 * code hides it; draw does nothing while hidden. A sound plays each time the value read differs
 * from the last one seen, so a change made while hidden is announced once on the next visible
 * draw. Touch and overlap checks run against the two hit lists, which start empty and are handed
 * out by getButtons and getPanels.
 */
package toast.minigame.mole.effects;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.minigame.mole.MoleView;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.audio.SoundManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

/**
 * Draws level-up counter display.
 * 
 */
public class LevelDisplay implements GameActor{
	
	/**
	 * Rectangular hit boxes, tested against touch points and against boxes in overlaps.
	 */
	private ArrayList hitBoxes;
	/**
	 * Circular hit areas, tested against touch points and against circles in overlaps.
	 */
	private ArrayList hitAreas;
	private boolean touched;
	private boolean visible;
		
	private MoleView game;
	
	// bitmap and rendering
	private String levelText;	
	private int[] digitDrawables;
	private float digitWidth;
	private float digitHeight;
	
	private float numberX;
	private float numberY;
	private float iconX;
	private float iconY;
	private float offsetX;	

	/**
	 * Level seen on the previous visible draw. It starts at 0, so the first visible draw with a
	 * nonzero level plays the sound.
	 */
	private int lastLevel;
	private int level;
	
	/**
	 * Constructor
	 * @param game - MoleView
	 */
	public LevelDisplay(MoleView game){
		this.hitBoxes = new ArrayList();
		this.hitAreas = new ArrayList();
		this.touched = false;
		this.visible = false;
		
		this.levelText = "";
		// number images
		digitDrawables = new int[10];
		digitDrawables[0] = R.drawable.mole_number_0;
		digitDrawables[1] = R.drawable.mole_number_1;
		digitDrawables[2] = R.drawable.mole_number_2;
		digitDrawables[3] = R.drawable.mole_number_3;
		digitDrawables[4] = R.drawable.mole_number_4;
		digitDrawables[5] = R.drawable.mole_number_5;
		digitDrawables[6] = R.drawable.mole_number_6;
		digitDrawables[7] = R.drawable.mole_number_7;
		digitDrawables[8] = R.drawable.mole_number_8;
		digitDrawables[9] = R.drawable.mole_number_9;
		
		// size
		BitmapManager bitmapMgr = BitmapManager.getInstance();
		this.digitWidth = bitmapMgr.getBitmapWidth(this.digitDrawables[0]);
		this.digitHeight = bitmapMgr.getBitmapHeight(this.digitDrawables[0]);
		// position
		this.numberX = scaleX(202);
		this.numberY = scaleY(18);
		this.iconX = scaleX(164);
		this.iconY = scaleY(24);
		this.offsetX = scaleX(7);
		// level
		this.lastLevel = 0;
		this.level = 0;
		
		this.game = game;
	}
	
	public void onEnter() {
	}

	public void setMode(int mode) {
		switch (mode){
		// toggle on
		case 44213010:
			this.visible =true;
			break;
		// toggle off
		case 44213020:
			this.visible = false;
			break;
		}
	}

	public void update(float dt) {
	}

	public void draw(Canvas g, float dt){
		if (this.visible == true){
			// counter 5 holds the level
			this.level = this.game.getCounter(5);
			
			if (this.lastLevel!=this.level){
				this.lastLevel = this.level;
				SoundManager.getInstance().playSfx(R.raw.mole_phase_changed);
			}
			
			this.levelText = Integer.toString(this.level);
							
			// draw icon
			g.drawBitmap(BitmapManager.getInstance().getBitmap(R.drawable.mole_icon_level,true), this.iconX, this.iconY, null);
			// draw number
			for (int i = 0; i < this.levelText.length(); i++){
				// Each character of the decimal text indexes digitDrawables, and digit i is drawn
				// at numberX + offsetX + i * scaleX(29). So level 12 draws 1 at numberX + offsetX
				// and 2 one step to its right.
				g.drawBitmap(BitmapManager.getInstance().getBitmap(this.digitDrawables[Integer.parseInt(this.levelText.substring(i, i+1))],true), this.numberX + this.offsetX + (i*this.scaleX(29)), this.numberY, null);
			}
		}
	}
	
	public int getType() {
		return 0;
	}
	
	public int getId() {
		return 34430020;
	}
	
	public boolean onTouch(float x, float y, int touchEventType) {
		// Both lists are scanned in full and touched only gathers the result. It is cleared before
		// returning true, so no hit carries into the next call.
		for (int panel = 0; panel < this.hitBoxes.size(); panel++){
			// check buttons
			if (((RectBoundary)this.hitBoxes.get(panel)).containsPoint(x, y) == true){
				this.touched =true;				
			}
		}
	
		for (int button = 0; button < this.hitAreas.size(); button++){
			// check panels
			if (((CircleBoundary)this.hitAreas.get(button)).containsPoint(x, y) == true){
				this.touched =true;
			}
		}
		
		if (this.touched){
			this.touched=false;
			return true;
		}
		return false;
	}
	
	public boolean onKey(float dt) {
		return false;
	}
	
	/**
	 * Returns whether this actor hit this geometry
	 * @param box
	 * @param circle
	 */
	public boolean overlaps(RectBoundary box, CircleBoundary circle){
		// boxes
		for (int x = 0; x < this.hitBoxes.size(); x++){
			// The box is tested only against rectangles and the circle only against circles; the
			// first intersection returns true.
			RectBoundary hitbox = (RectBoundary)this.hitBoxes.get(x);
			if (hitbox.intersects(box)){
				return true;
			}
		}
		// circles
		for (int y = 0; y < this.hitAreas.size(); y++){
			CircleBoundary hit = (CircleBoundary)this.hitAreas.get(y);
			if (hit.intersects(circle)){
				return true;
			}
		}
		return false;
	}

	public float[] getBounds(){
		return null;
	}
	
	public ArrayList getButtons(){
		return this.hitBoxes;
	}
	
	public ArrayList getPanels(){
		return this.hitAreas;
	}
	
	public boolean isFinished() {
		return false;
	}
	
	public float scaleX(float x) {
		return GlobalState.getGlobalInstance().scaleMulX*x;
	}

	public float scaleY(float y) {
		return GlobalState.getGlobalInstance().scaleMulY*y;
	}
	@Override
	public void reset() {
	}
	
	@Override
	public float getOffset() {
		return 0;
	}
}
