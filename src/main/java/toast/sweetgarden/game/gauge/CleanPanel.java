package toast.sweetgarden.game.gauge;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

/**
 * One chart gauge: a background panel plus a bar whose width follows readSlotEight on a 0 to 10000
 * scale, sliding 300 nominal units in from the left.
 */
public class CleanPanel implements GameActor {

	private ArrayList buttons = new ArrayList();
	private ArrayList panels = new ArrayList();

	//animation coordinates
	private float originX = 0, hiddenX = 0, travel = 0;
	/**
	 * 921040 is not handled in update, so the panel stays hidden until setMode starts a slide.
	 */
	private int mode = 921040;
	private float posX, posY, gaugeX, gaugeWidth;
	private int priority;
	private boolean ready = false, touched = false, expanding = false, collapsing = false;
	private float progress = 0;
	private boolean visible = false;
	private DecelerateInterpolator interpolator = new DecelerateInterpolator();
	private int panelImage = R.drawable.chart_04_clean_panel;
	private int gaugeImage = R.drawable.chart_04_clean_gauge;
	private RectF gaugeRect;

	//constructor
	public CleanPanel(float x, float y) {

		// Constructor arguments are nominal units and are scaled here.
		posX = scaleWidth(x);
		posY = scaleHeight(y);
		originX = posX;
		hiddenX = posX - scaleWidth(300);
		gaugeX = scaleWidth(44);
		float gaugeY = posY + scaleHeight(6);
		gaugeWidth = BitmapManager.getInstance().getBitmapWidth(gaugeImage);
		// draw rewrites only left and right; top and bottom keep the values set here.
		gaugeRect = new RectF(gaugeX, gaugeY, gaugeX + gaugeWidth, gaugeY + BitmapManager.getInstance().getBitmapHeight(gaugeImage));

		//set level
		setPriority(5);
		ready = false;
	}

	@Override
	public void onEnter() {
		
	}

	//set panel x position
	//use the scale flag to scale the value to screen density
	public void setOffsetX(float increment, boolean scale){

		if(scale == true){

			this.posX = GlobalState.getGlobalInstance().scaleMulX * increment;
		}
		else{

			this.posX = increment;
		}

	}

	//set animation mode
	public void setMode(int m){

		switch(m){

		case 921010:

			mode = 921010;
			break;

		case 921030:

			mode = 921030;
			break;
		}

	}

	//render panel onto canvas
	public void draw(Canvas canvas, float canvasWidth){

		if(visible == true) {
			//update gauge size
			gaugeRect.left = gaugeX + posX;
			// Bar width scales with the slot value, e.g. 2500 gives a quarter of the gauge image
			// width; the bar's left edge follows posX.
			gaugeRect.right = gaugeRect.left + (gaugeWidth * GlobalState.getGlobalInstance().readSlotEight() / 10000.0f);
			//render background
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(panelImage, true), posX, posY, null);
			//render gauge
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(gaugeImage, true), null, gaugeRect, null);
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

				touched = true;
			}
		}
		//check if touch occured within collision area of any panel
		for(int i = 0; i < panels.size(); i++){

			if(((CircleBoundary)panels.get(i)).containsPoint(x, y) == true){

				touched = true;
			}
		}

		//toggle if button was touched
		if(touched == true){
			
			//shift panel position
			shiftX(10, true);
			// A touch nudges the panel 10 nominal units right and 10 up.
			shiftY(-10, true);
			//update flag
			touched = false;
			lPopped = true;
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

		return 1038950;
	}

	public void update(float millis){

		//advance slide animation for current mode
		switch(mode){

		//slide panel in
		case 921010:

			// Starts a slide-in when none is running, or reverses a slide-out from the hidden
			// position.
			if((travel == 0)|(collapsing == true)){

				//set flags
				expanding = true;
				collapsing = false;
				//show panel
				visible = true;
				//reset animation frame
				progress = 0;
				//calculate travel distance
				travel = originX - hiddenX;
				// Whatever this sets is replaced just below by the interpolated position in the
				// same call.
				setOffsetX(hiddenX, true);
			}

			posX = hiddenX + (travel * interpolator.getInterpolation(progress));

			if(progress >= 1){

				//set flags
				expanding = false;
				//show panel
				visible = true;
				//reset travel distance
				travel = 0;
				progress = 0;
				//reset mode
				mode = 0;
				//correct for rounding error to force into alignment
				setOffsetX(originX, false);
			}
			else{

				// progress grows by gravity each update; zero or negative gravity never finishes
				// the slide.
				progress += GlobalState.getGlobalInstance().gravity;
			}
			break;
			//slide panel out
		case 921030:

			// Starts a slide-out when none is running or when reversing a slide-in.
			if((travel == 0)|(expanding == true)){

				//set flag
				expanding = false;
				collapsing = true;
				//keep panel shown while sliding
				visible = true;
				//reset animation frame
				progress = 0;
				//calculate travel distance
				travel = hiddenX - originX;
				// Replaced just below by the interpolated position, as with the slide-in.
				setOffsetX(1000, true);
			}

			posX = originX + (travel * interpolator.getInterpolation(progress));

			if(progress >= 1){

				//set flags
				collapsing = false;
				//hide panel
				visible = false;
				//reset travel distance
				travel = 0;
				progress = 0;
				//reset mode
				mode = 0;
				//move out of view
				setOffsetX(1000, true);
			}
			else{

				progress += GlobalState.getGlobalInstance().gravity;
			}

			break;
		}
		
	}

	//shift x position by an increment
	public void shiftX(float increment, boolean scale){

		// With scale true the increment is treated as nominal units.
		if(scale == true){

			posX += (GlobalState.getGlobalInstance().scaleMulX * increment);
		}
		else{

			posX += increment;
		}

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

	//shift y position by an increment
	public void shiftY(float increment, boolean scale){

		if(scale == true){

			posY += GlobalState.getGlobalInstance().scaleMulY * increment;
		}
		else{

			posY += increment;
		}

	}

	public int getType(){

		return 2009050;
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

		return false;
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

}
