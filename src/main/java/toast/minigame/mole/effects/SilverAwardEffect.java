/*
 * Turns the round's points and hits into silver with a counting animation. setMode with the on
 * code blocks game control, computes the silver total into counter 7 and resets all progress. Then
 * each draw call counts points (counter 6) and hits (counter 2) down to zero over about 50 draws,
 * while the displayed silver number counts up over about 60; update() is empty, so draw drives all
 * of this. When all three counts are done, the number flies toward a target point with
 * accelerating steps. Once it has passed the target on both axes, the total is saved and sent to
 * the activity, counter 7 is cleared and control is handed back.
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
import weather.util.LogUtil;

/**
 * Silver award effect
 * 
 */
public class SilverAwardEffect implements GameActor{
	
	private ArrayList hitBoxes;
	private ArrayList hitAreas;
	private float posX;
	private float posY;
	private float iconX;
	private float iconY;
	private float targetX;
	private float targetY;
	private float dirX;
	private float dirY;
	private float speed;
	private float stepX;
	private float stepY;
	/**
	 * Running position of the flying number. moveTowardTarget advances it and copies it into posX
	 * and posY, which is where the digits are drawn.
	 */
	private float curX;
	private float curY;
	/**
	 * Latched once the position passes the target on that axis; only setMode clears them.
	 */
	private boolean reachedX;
	private boolean reachedY;
	private float digitSpacing;
	private boolean touched;
	private boolean visible;
		
	private MoleView game;
	
	// bitmap and rendering
	private String silverText;
	private int[] digitDrawables;
	
	// award vars
	private float pointsStep;
	private float hitsStep;
	private float silverStep;
	private float pointsLeft;
	private float hitsLeft;
	private float silverCount;
	private float silverGoal;
	/**
	 * Each flag is set on the draw after its count finishes. The flight starts only when all three
	 * are set.
	 */
	private boolean pointsDone;
	private boolean hitsDone;
	private boolean silverDone;
	
	/**
	 * Constructor
	 * @param game - MoleView
	 */
	public SilverAwardEffect(MoleView game){
		this.hitBoxes = new ArrayList();
		this.hitAreas = new ArrayList();
		// movement vars
		this.targetX = 58;
		this.targetY = 54;
		this.speed = 1;
		this.stepX = 1;
		this.stepY = 1;
		this.reachedX =false;
		this.reachedY = false;
		this.digitSpacing = 0;
		this.touched =false;
		this.visible = false;
		// text
		this.silverText = "";
		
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
		digitSpacing = bitmapMgr.getBitmapWidth(this.digitDrawables[0]);
		digitSpacing -= this.scaleX(6);
		
		this.game = game;
	}
	
	public void onEnter() {
	}
	
	/**
	 * Sets x coord, multiplies with scaleMulX
	 * @param x
	 * @param metaScale
	 */
	public void setX(float x, boolean metaScale){
		if(metaScale){
			this.posX = x * GlobalState.getGlobalInstance().scaleMulX;
		}else{
			this.posX = x;
		}
	}

	public void setMode(int mode) {		
		switch (mode){
		// toggle on
		case 44213010:		
			// Turning on blocks game control until draw finishes the award. It also resets every
			// flag, speed and position, so the effect can run again.
			this.game.setControlOut(true);
			this.visible = true;
			
			// reset stuff
			this.pointsDone = false;
			this.hitsDone = false;
			this.silverDone = false;
			this.reachedX =false;
			this.reachedY = false;
			
			this.speed = 1;
			this.stepX = 1;
			this.stepY = 1;
			
			// pos
			this.posX = this.scaleX(630);
			this.posY = this.scaleY(99);
			this.iconX = this.scaleX(570);
			this.iconY = this.scaleY(93);
			this.targetX = this.scaleX(58);
			this.targetY = this.scaleY(54);
			this.curX = this.posX;
			this.curY = this.posY;
			
			// set silver counter (7) from points (6) and hits (2)
			this.game.setCounterValue(7, (int) ((this.game.getCounter(6)/1000f) + (this.game.getCounter(2)/10f)));
			
			// remaining satistics
			this.pointsLeft = this.game.getCounter(6);
			this.hitsLeft = this.game.getCounter(2);
			this.silverCount = 0;
			this.silverGoal = this.game.getCounter(7);
			
			LogUtil.info("SILVER_AWARD", this, "SILVER AWARD : "+game.getCounter(7));
			
			// points and hits count down over 50 steps, silver counts up over 60
			this.pointsStep = this.pointsLeft/50f;
			this.hitsStep = this.hitsLeft/50f;
			this.silverStep = (this.game.getCounter(7)/60f);

			
			break;
		// toggle off
		case 44213020:
			this.visible = false;
			break;
		}
	}

	public void draw(Canvas g, float dt){
		if (this.visible){			
			// draw icon
			g.drawBitmap(BitmapManager.getInstance().getBitmap(R.drawable.mole_icon_silver,true), iconX, iconY, null);
			
			// draw number, format silver text
			this.silverText = Integer.toString((int)this.silverCount);
			for (int i = 0; i < this.silverText.length(); i++){
				g.drawBitmap(BitmapManager.getInstance().getBitmap(this.digitDrawables[Integer.parseInt(this.silverText.substring(i, i+1))],true),
						this.posX + (i*((float)this.digitSpacing)), this.posY, null);
			}
			
			// update score
			if (this.pointsLeft <= 0 && !this.pointsDone){
				this.game.setCounterValue(6, 0);
				this.pointsDone = true;
			}else{
				this.pointsLeft = this.pointsLeft-this.pointsStep;
				if (this.pointsLeft < 0){
					this.pointsLeft = 0;
				}
				this.game.setCounterValue(6, (int)this.pointsLeft);
			}
			
			if (this.hitsLeft <= 0 && !this.hitsDone){
				this.game.setCounterValue(2, 0);
				this.hitsDone = true;
			}else{
				this.hitsLeft = this.hitsLeft-this.hitsStep;
				if (this.hitsLeft < 0){
					this.hitsLeft = 0;
				}
				this.game.setCounterValue(2,(int) this.hitsLeft);
			}

			// update silver
			LogUtil.info("SILVER_AWARD", this, "fSilver : "+this.silverCount);
			LogUtil.info("SILVER_AWARD", this, "bFinishSilver : "+this.silverDone);
			// When the running count reaches the goal, it is replaced by the exact value of
			// counter 7, so an overshoot such as 16.27 shows as 16.
			if (this.silverCount >= this.silverGoal && !this.silverDone){
				this.silverCount = this.game.getCounter(7);
				this.silverDone = true;
			}else if (!this.silverDone){
				this.silverCount = this.silverCount+this.silverStep;
			}

			// Counting and flying never overlap: the number moves only once all three flags are
			// set, and finishing needs both axes latched.
			if (this.pointsDone && this.hitsDone && this.silverDone){
				// counting finished
				if (this.reachedX && this.reachedY){
					// set silver
					GlobalState.getGlobalInstance().setSilverInt(this.game.getCounter(7));
					GlobalState.getGlobalInstance().syncAll();
					this.game.activity.messageHandler.sendEmptyMessage(this.game.getCounter(7));
					this.game.setCounterValue(7,0);
					this.visible = false;
					this.game.setControlOut(false);
				}else{
					// fly to silver label
					this.moveTowardTarget();				
				}
			}
		}
	}
	
	public int getType() {
		return 0;
	}
	
	public int getId() {
		return 34430060;
	}
	
	public boolean onTouch(float x, float y, int touchEventType) {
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
	
	public void setY(float y, boolean metaScale){
		if(metaScale){
			this.posY = y * GlobalState.getGlobalInstance().scaleMulY;
		}else{
			this.posY = y;
		}
	}

	@Override
	public void update(float dt) {
		
	}
	
	public float scaleX(float x) {
		return GlobalState.getGlobalInstance().scaleMulX*x;
	}

	@Override
	public void reset() {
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
	
	/**
	 * Moves position toward target
	 */
	public void moveTowardTarget(){
		this.dirX = this.targetX - this.curX;
		this.dirY = this.targetY - this.curY;
		
		// normalize direction
		if (this.dirX < 0 && this.dirY < 0){
			if (-this.dirX > -this.dirY){
				this.dirY = this.dirY/-this.dirX;
				this.dirX = this.dirX/-this.dirX;
			}else if (-this.dirY > -this.dirX){
				this.dirX = this.dirX/-this.dirY;
				this.dirY = this.dirY/-this.dirY;
			}
		}else if (this.dirY < 0 && this.dirX > 0){
			if (-this.dirY > this.dirX){
				this.dirX = this.dirX/-this.dirY;
				this.dirY = this.dirY/-this.dirY;
			}else if (this.dirX > -this.dirY){
				this.dirY = this.dirY/this.dirX;
				this.dirX = this.dirX/this.dirX;
			}
		}else if (this.dirX < 0 && this.dirY > 0){
			if (-this.dirX > this.dirY){
				this.dirY = this.dirY/-this.dirX;
				this.dirX = this.dirX/-this.dirX;
			}else if (this.dirY > -this.dirX){
				this.dirX = this.dirX/this.dirY;
				this.dirY = this.dirY/this.dirY;
			}
		}else{
			if (this.dirX > this.dirY){
				this.dirY = this.dirY/this.dirX;
				this.dirX = this.dirX/this.dirX;
			}else if (this.dirY > this.dirX){
				this.dirX = this.dirX/this.dirY;
				this.dirY = this.dirY/this.dirY;
			}else{
				this.dirX = 0;
				this.dirY = 0;
			}
		}
				
		// Speed grows 5% per call until it passes 4, which takes 29 calls from 1, then 20% per
		// call. The flight starts slow and then rushes to the target.
		if (this.speed < 4){
			this.speed*=1.05f;
		}else{
			this.speed*=1.2f;
		}		
		
		// scale by speed
		this.stepX = this.dirX*this.speed;
		this.stepY = this.dirY*this.speed;
		
		this.curX+=this.stepX;
		this.curY+=this.stepY;
		
		// check stop condition
		if (this.curX <= this.targetX){
			this.reachedX = true;
		}
		if (this.curY <= this.targetY){
			this.reachedY = true;
		}
		
		// update location
		this.setX(this.curX, false);
		this.setY(this.curY, false);	
	}
}
