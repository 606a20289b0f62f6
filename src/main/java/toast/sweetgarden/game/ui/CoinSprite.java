package toast.sweetgarden.game.ui;

import android.graphics.Canvas;

import java.util.ArrayList;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import toast.sweetgarden.R;
import ts.util.secure.EncryptedCounter;

/**
 * A coin that shines in place until touched, then shows its value as icons and flies toward a
 * counter; on arrival the value goes to GlobalState and isFinished turns true.
 */
public class CoinSprite implements GameActor {

	private ArrayList buttons = new ArrayList();
	private ArrayList panels = new ArrayList();
	private float originX, originY;
	private float posX, posY;
	private float stepX = 1, stepY = 1;
	private int state = 0;
	private boolean ready = false, pressed = false, finished = false;
	private int frame = 0, animFrame = 0, sparkleFrame = 0;
	private int value = 0;
	private float scale = scaleHeight(1), coinWidth = 0, coinHeight = 0;
	private int[] goldFrames = new int[]{
		R.drawable.coin_gold,
		R.drawable.coin_gold_1,
		R.drawable.coin_gold_2,
		R.drawable.coin_gold_3,
		R.drawable.coin_gold_4,
	};
	private int[] silverFrames = new int[]{
		R.drawable.coin_silver,
		R.drawable.coin_silver_1,
		R.drawable.coin_silver_2,
		R.drawable.coin_silver_3,
		R.drawable.coin_silver_4,
	};
	private int[] lightFrames = new int[]{
		R.drawable.coin_light_1,
		R.drawable.coin_light_2,
		R.drawable.coin_light_3,
	};
	private String text = "";
	private int priority;
	private float peakY;
	float dx, dy;
	private boolean reachedX = false, reachedY = false;
	private boolean sparkleDone = false;
	private int coinType;
	private boolean collected = false;
	EncryptedCounter timer = new EncryptedCounter(0L);

	//constructor
	public CoinSprite(float x, float y, float value, float type) {

		//initialize starting position
		originX = x;
		originY = y;
		// The flying value label starts 90 nominal units above the coin, not at the coin itself.
		peakY = originY - scaleHeight(90);
		posX = originX;
		posY = peakY;
		// Values below 1 become 1 and fractions are dropped, e.g. 0.4 gives 1 and 2.7 gives 2;
		// text then never holds a minus sign, which draw could not parse as a digit.
		this.value = (int)((value < 1)? 1 : value);
		// The amount handed over on collection is read back from timer, not from value.
		timer.verifyAndStore(this.value);
		text = Integer.toString(this.value);
		coinType = (int)type;
		//set initial collision area
		coinWidth = BitmapManager.getInstance().getBitmapWidth(R.drawable.coin_gold);
		// The gold image size is used for both coin types.
		coinHeight = BitmapManager.getInstance().getBitmapHeight(R.drawable.coin_gold);
		// The touch circle is centred on the coin with a radius of 1.75 coin widths, so touches
		// well outside the image still collect it.
		addPanel(originX + coinWidth / 2, originY + coinHeight / 2, coinWidth * 1.75f, 0, 0);
		//set level
		setPriority(5);
		ready = true;
	}

	/**
	 * Plays the three light frames once, one per draw call, then stops for good.
	 */
	private void drawSparkle(Canvas canvas) {
		if(!sparkleDone) {
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(lightFrames[sparkleFrame], true), posX - scaleWidth(13), posY - scaleHeight(25), null);
			sparkleFrame++;
			if(sparkleFrame >= 3) {
				sparkleDone = true;
			}
		}		
	}

	@Override
	public void onEnter() {
		
	}

	//add collision spheres list
	public void addPanel(float x, float y, float r, float rx, float ry){
		
		CircleBoundary touchCircle = new CircleBoundary(x, y, r, rx, ry);
		panels.add(touchCircle);
	}
	
	//set sprite animation state
	public void setMode(int s){
		
		state = s;
	}

	//render sprite onto canvas
	public void draw(Canvas canvas, float canvasWidth){

		if(coinType == 0 && !collected) {
			// animFrame cycles 0 to 29: frames 0 to 4 step through the five images and 5 to 29
			// hold the first, so the shine repeats every 30 draws.
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(silverFrames[(animFrame > 4)? 0 : animFrame], true), originX, originY, null);
			animFrame++;
		}
		else if (coinType == 1 && !collected) {
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(goldFrames[(animFrame > 4)? 0 : animFrame], true), originX, originY, null);
			animFrame++;
		}
		if(animFrame >= 30) {
			animFrame = 0;
		}
		if(coinType == 0 && collected) {
			// One slot past the digits draws icon 10 with an extra 5-unit gap; glyphs are density
			// apart. For 25: 2 at posX, 5 at posX + density, icon 10 at posX + 2 * density + 5
			// scaled units.
			for(int i = 0; i < text.length() + 1; i++) {
				if(i < text.length()) {
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
							GlobalState.getGlobalInstance().silverIcons[Integer.parseInt( text.substring(i, i + 1) )], true), 
							posX + (GlobalState.getGlobalInstance().density * i), posY, null);
				}
				else {
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
							GlobalState.getGlobalInstance().silverIcons[10], true), 
							posX + (GlobalState.getGlobalInstance().density * i + scaleWidth(5)), posY, null);
				}
			}
			frame++;
			// Moving first lets the arrival check below see this frame's position.
			flyToSilver();
			collectSilver();
			drawSparkle(canvas);
		}
		else if (coinType == 1 && collected) {
			for(int i = 0; i < text.length() + 1; i++) {
				if(i < text.length()) {
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
							GlobalState.getGlobalInstance().goldIcons[Integer.parseInt( text.substring(i, i + 1) )], true), 
							posX + (GlobalState.getGlobalInstance().density * i), posY, null);
				}
				else {
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
							GlobalState.getGlobalInstance().goldIcons[10], true), 
							posX + (GlobalState.getGlobalInstance().density * i + scaleWidth(5)), posY, null);
				}
			}
			frame++;
			flyToGold();
			collectGold();
			drawSparkle(canvas);
		}
	}

	//deal with key presses
	//returns true if event has been processed
	public boolean onKey(float shiftX){

		//override, irrelevant to this object
		return false;
	}

	//deal with panel presses
	public boolean onTouch(float x, float y, int action){

		boolean lPopped = false;

		//check if touch occured within collision area of any button
		for(int i = 0; i < buttons.size(); i++){

			if(((RectBoundary)buttons.get(i)).containsPoint(x, y) == true){

				pressed = true;
			}
		}
		//check if touch occured within collision area of any panel
		for(int i = 0; i < panels.size(); i++){

			if(((CircleBoundary)panels.get(i)).containsPoint(x, y) == true){

				pressed = true;
			}
		}

		//toggle if button was pressed
		if(pressed == true){

			// Pushing the circles far off-screen keeps a collected coin from being touched again,
			// so only the collecting touch returns true.
			for(int i = 0; i < panels.size(); i++){

				((CircleBoundary)panels.get(i)).moveX(-10000);
				
			}
			collected = true;
			lPopped = true;
			pressed = false;
		}

		return lPopped;
	}

	//deal with collision against button and panel list
	public boolean overlaps(RectBoundary box, CircleBoundary circle){

		boolean lOverlaps = false;
		int i = 0;

		//check against all buttons
		for(i = 0; i < buttons.size(); i++){

			if(((RectBoundary)buttons.get(i)).intersects(box) == true){

				return true;
			}
		}
		//check against all panels
		for(i = 0; i < panels.size(); i++){

			if(((CircleBoundary)panels.get(i)).intersects(circle) == true){

				return true;
			}
		}

		return lOverlaps;
	}

	//return index
	public int getId(){

		return 0;
	}
	
	public void update(float delta) {
		
	}
	
	public int getType() {
		return 0;
	}

	//set display priority
	public void setPriority(int level){

		priority = level;
	}

	//set up for custom display resolutions
	//pass in nominal x value to auto convert to scaled pixels
	public float scaleWidth(float toonTownWidth){

		return GlobalState.getGlobalInstance().scaleMulX * toonTownWidth;
	}

	//set up for custom display resolutions
	//pass in nominal y value to auto convert to scaled pixels
	public float scaleHeight(float toonTownHeight){

		return GlobalState.getGlobalInstance().scaleMulY * toonTownHeight;
	}
	
	public ArrayList getButtons() {
		return buttons;
	}
	
	public ArrayList getPanels() {
		return panels;
	}
	
	public boolean isFinished() {
		return finished;
	}

	public float[] getBounds() {
		return null;
	}

	public void reset() {
		
	}

	@Override
	public float getOffset() {
		return 0;
	}

	public void collectSilver() {

		if(reachedX && reachedY) {
			GlobalState.getGlobalInstance().setSilver(timer.readValue());
			finished = true;
		}

	}

	public void collectGold() {

		if(reachedX && reachedY) {
			GlobalState.getGlobalInstance().setGold(timer.readValue());
			finished = true;
		}

	}

	/**
	 * Moves one frame toward (maxX, minY). The longer axis of the offset is scaled to magnitude 1,
	 * e.g. (-300, -100) becomes (-1, -1/3), then multiplied by the growing scale.
	 */
	public void flyToSilver() {
		//normalize movement vector
		dx = GlobalState.getGlobalInstance().maxX - posX;
		dy =  GlobalState.getGlobalInstance().minY - posY;
		if(dx <= 0 && dy < 0) {
			if(-dx > -dy) { //x is longer
				dy /= -dx;
				dx /= -dx;
			}
			else if (-dy > -dx) { //y is longer
				dx /= -dy;
				dy /= -dy;
			}
		}
		else if(dy < 0 && dx > 0) {
			if(-dy > dx) { //y is longer
				dx /= -dy;
				dy /= -dy;
			}
			else if (dx > -dy) { //x is longer
				dy /= dx;
				dx /= dx;
			}
		}
		else if(dx < 0 && dy >= 0) {
			if(-dx > dy) { //x is longer
				dy /= -dx;
				dx /= -dx;
			}
			else if (dy > -dx) { //y is longer
				dx /= dy;
				dy /= dy;
			}
		}
		else if(dx > dy) { //x is longer
			dy /= dx;
			dx /= dx;
		}
		else if (dy > dx) { //y is longer
			dx /= dy;
			dy /= dy;
		}
		else {
			// Both offsets zero end up here, so the coin holds still on the target.
			dx = 0;
			dy = 0;
		}

		// Speed grows 5% per frame until scale reaches 4, then 20% per frame; from a scale of 1
		// that takes 29 frames.
		if(scale < 4) {
			scale *= 1.05f;
		}
		else {
			scale *= 1.20f;
		}
		//add momentum 
		stepX = scale * dx;
		stepY = scale * dy;

		//move toward target
		posX += stepX;
		posY += stepY;


		//check whether target has been reached on each axis
		if(posX <= GlobalState.getGlobalInstance().maxX) {
			reachedX = true;
		}
		if(posY <= GlobalState.getGlobalInstance().minY) {
			reachedY = true;
		}

	}

	/**
	 * Same flight as flyToSilver, aimed at (maxYLimit, minYBound) instead.
	 */
	public void flyToGold() {
		//normalize movement vector
		dx = GlobalState.getGlobalInstance().maxYLimit - posX;
		dy =  GlobalState.getGlobalInstance().minYBound - posY;
		if(dx <= 0 && dy < 0) {
			if(-dx > -dy) { //x is longer
				dy /= -dx;
				dx /= -dx;
			}
			else if (-dy > -dx) { //y is longer
				dx /= -dy;
				dy /= -dy;
			}
		}
		else if(dy < 0 && dx > 0) {
			if(-dy > dx) { //y is longer
				dx /= -dy;
				dy /= -dy;
			}
			else if (dx > -dy) { //x is longer
				dy /= dx;
				dx /= dx;
			}
		}
		else if(dx < 0 && dy >= 0) {
			if(-dx > dy) { //x is longer
				dy /= -dx;
				dx /= -dx;
			}
			else if (dy > -dx) { //y is longer
				dx /= dy;
				dy /= dy;
			}
		}
		else if(dx > dy) { //x is longer
			dy /= dx;
			dx /= dx;
		}
		else if (dy > dx) { //y is longer
			dx /= dy;
			dy /= dy;
		}
		else {
			dx = 0;
			dy = 0;
		}

		if(scale < 4) {
			scale *= 1.05f;
		}
		else {
			scale *= 1.20f;
		}

		//add momentum 
		stepX = scale * dx;
		stepY = scale * dy;

		//move toward target
		posX += stepX;
		posY += stepY;


		//check whether target has been reached on each axis
		if(posX <= GlobalState.getGlobalInstance().maxYLimit) {
			reachedX = true;
		}
		if(posY <= GlobalState.getGlobalInstance().minYBound) {
			reachedY = true;
		}

	}

}
