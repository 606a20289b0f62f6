/*
 * Draws two counters as digit images, each beside its own icon: points from the game's counter 6
 * and hits from counter 2. Both are read fresh on every draw, so the display follows the game's
 * values without being told of changes. setMode with the on code shows it and the off code hides
 * it; nothing is drawn while hidden. Touch and overlap checks use the two hit lists, which start
 * empty and are handed out by getButtons and getPanels.
 */
package toast.minigame.mole.effects;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.minigame.mole.MoleView;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

/**
 * Draws the score
 * 
 */
public class ScoreDisplay implements GameActor{
	
	private ArrayList hitBoxes;
	private ArrayList hitAreas;
	/**
	 * Horizontal step between digits: the digit bitmap width minus scaleX(6), so neighbouring
	 * digits sit closer than their full width.
	 */
	private float digitSpacing;
	private boolean touched;
	private boolean visible;
		
	private MoleView game;
	
	// display
	private String pointsText;
	private String hitsText;
	
	private int[] digitDrawables;
	
	/**
	 * Both icons share pointIconX; hitIconY only moves the second icon further down.
	 */
	private float pointIconX;
	private float pointIconY;
	private float hitIconY;
	private float pointDigitsX;
	private float pointDigitsY;
	private float hitDigitsX;
	private float hitDigitsY;
	
	/**
	 * Constructor
	 * @param game - MoleView
	 */
	public ScoreDisplay(MoleView game){
		this.hitBoxes = new ArrayList();
		this.hitAreas = new ArrayList();
		this.digitSpacing = 0;
		this.touched =false;
		this.visible = false;
		
		// text
		this.pointsText = "";
		this.hitsText = "";
		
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
		// The width of digit 0 sets the step for every digit. Example: a 40-pixel digit with
		// scaleMulX 1 gives a 34-pixel step, so 1250 points draw at pointDigitsX, +34, +68 and
		// +102.
		digitSpacing = bitmapMgr.getBitmapWidth(this.digitDrawables[0]);
		digitSpacing -= this.scaleX(6);
		
		// position
		this.pointIconX = scaleX(585);
		this.pointIconY = scaleY(9);
		this.hitIconY = scaleY(56);
		this.pointDigitsX = scaleX(645);
		this.pointDigitsY = scaleY(15);
		this.hitDigitsX = scaleX(645);
		this.hitDigitsY = scaleY(59);
		this.game = game;
	}
	
	public void onEnter() {
	}

	public void setMode(int mode) {		
		switch (mode){
		// toggle on
		case 44213010:
			this.visible = true;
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
		if (this.visible){
			// draw points
			g.drawBitmap(BitmapManager.getInstance().getBitmap(R.drawable.mole_icon_point,true),this.pointIconX, this.pointIconY, null);
						
			// format text and draw (counter 6 holds the points)
			this.pointsText = Integer.toString(this.game.getCounter(6));
			// Each character of the decimal string selects its digit image, so the loop draws as
			// many images as the value has digits, and zero draws a single 0.
			for (int i = 0; i < this.pointsText.length(); i++){
				g.drawBitmap(BitmapManager.getInstance().getBitmap(this.digitDrawables[Integer.parseInt(this.pointsText.substring(i, i+1))],true),
						this.pointDigitsX + (i*((float)this.digitSpacing)), this.pointDigitsY, null);
			}
			
			// draw hits 
			g.drawBitmap(BitmapManager.getInstance().getBitmap(R.drawable.mole_icon_hit,true),this.pointIconX, this.hitIconY, null);
						
			// format text and draw (counter 2 holds the hits)
			this.hitsText = Integer.toString(this.game.getCounter(2));
			// Hits use the same step as points but their own start point. Both start at the same
			// x, so the two numbers line up on the left in separate rows.
			for (int i = 0; i < this.hitsText.length(); i++){
				g.drawBitmap(BitmapManager.getInstance().getBitmap(this.digitDrawables[Integer.parseInt(this.hitsText.substring(i, i+1))],true),
						this.hitDigitsX + (i*((float)this.digitSpacing)), this.hitDigitsY, null);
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
		// Every entry of both lists is checked, not just the first hit. The flag is cleared before
		// returning true so it cannot leak into the next touch.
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
	
	public boolean onKey(float dt){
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
			// Rectangles are tested only against the box and circles only against the circle; the
			// first intersection ends the search.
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
