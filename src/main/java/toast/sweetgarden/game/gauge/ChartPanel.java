package toast.sweetgarden.game.gauge;

import android.graphics.Canvas;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import app.bitmap.BitmapManager;
import app.bitmap.EffectPlayer;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

/**
 * Slide-in panel showing the player icon, name, status and notice text above fourteen gauges; it
 * slides between closedX, off the left edge, and openX, centred.
 */
public class ChartPanel implements GameActor {

	private ArrayList buttons = new ArrayList();
	private ArrayList panels = new ArrayList();

	//gauge sprites
	private ArrayList sprites = new ArrayList();
	//gauge sprites' index
	private int index = 0;

	//animation coordinates
	private float closedX = 0, openX = 0, travel = 0, offsetX = 0;

	private float posY = 0, iconX = 0, iconY = 0, textX = 0, textY1 = scaleHeight(45), textY2 = scaleHeight(80), iconWidth = 0, iconHeight = 0;
	private int priority = 0;
	private boolean opening = false, touched = false, expanding = false, collapsing = false;
	private int mode = 0;
	private float progress = 0;
	private boolean visible = false;
	private DecelerateInterpolator interpolator = new DecelerateInterpolator();
	private int panelImage = R.drawable.chart_panel;

	//constructor
	public ChartPanel() {

		//load assets
		iconWidth = BitmapManager.getInstance().getBitmapWidth(panelImage);
		iconHeight = BitmapManager.getInstance().getBitmapHeight(panelImage);
		//initialize starting position
		offsetX = (scaleWidth(800) - iconWidth) / 2;
		posY = scaleHeight(49);
		//animation movement constants
		openX = offsetX;
		closedX = -(iconWidth + ((scaleWidth(800) - iconWidth) / 2));
		textX = scaleWidth(200);
		//set level
		setPriority(5);
		opening = true;

		// Slot icon 9 is centred on the nominal point (81, 54) inside the panel.
		float iconBitmapWidth = BitmapManager.getInstance().getBitmapWidth(GlobalState.getGlobalInstance().getSlotIds()[9]);
		float iconBitmapHeight = BitmapManager.getInstance().getBitmapHeight(GlobalState.getGlobalInstance().getSlotIds()[9]);
		iconX = scaleWidth(81) - (iconBitmapWidth / 2);
		iconY = scaleHeight(54) - (iconBitmapHeight / 2);

		//initialize gauge set
		sprites.add(new GrowGauge(offsetX, posY));
		sprites.add(new HopeGauge(offsetX, posY));
		sprites.add(new WaterGauge(offsetX, posY));
		sprites.add(new CleanGauge(offsetX, posY));
		sprites.add(new HappyGauge(offsetX, posY));
		sprites.add(new HealthGauge(offsetX, posY));
		sprites.add(new FertilizerGauge(offsetX, posY));
		sprites.add(new SupplementGauge(offsetX, posY));
		sprites.add(new MusicGauge(offsetX, posY));
		sprites.add(new SprayQuantityGauge(offsetX, posY));
		sprites.add(new WaterQuantityGauge(offsetX, posY));
		sprites.add(new SprayGauge(offsetX, posY));
		sprites.add(new ScissorsGauge(offsetX, posY));
		sprites.add(new CleaningQuantityGauge(offsetX, posY));

	}

	@Override
	public void onEnter() {
		
	}

	//set panel x position
	//use the scale flag to scale the value to screen density
	public void setOffsetX(float increment, boolean scale){

		// Button boundaries follow offsetX; panel circles follow offsetX plus half the panel
		// width.
		if(scale == true){

			offsetX = GlobalState.getGlobalInstance().scaleMulX * increment;
		}
		else{

			offsetX = increment;
		}
		
		for(int i = 0; i < buttons.size(); i++){


			((RectBoundary)buttons.get(i)).moveX(offsetX);
		}

		for(int i = 0; i < panels.size(); i++){

			((CircleBoundary)panels.get(i)).moveX(offsetX + (iconWidth / 2));
		}

	}

	//set animation mode
	public void setMode(int m){

		// Only 921010 (slide in) and 921030 (slide out) are accepted; any other value leaves the
		// current mode running.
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

		// Nothing is drawn until the first slide-in starts.
		if(visible == true) {
			//render background
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(panelImage, true), offsetX, posY, null);
			//render icon
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(GlobalState.getGlobalInstance().getSlotIds()[9], true), 
					offsetX + iconX, posY + iconY, null);
			//render status text
			canvas.drawText(GlobalState.getGlobalInstance().getPlayerNameRaw() + "(" + 
					GlobalState.getGlobalInstance().getStatusText() + ")", offsetX + textX, posY + textY1, GlobalState.getGlobalInstance().footerPaint);
			//render notice text
			canvas.drawText(GlobalState.getGlobalInstance().getNoticeText(), offsetX + textX, posY + textY2 , GlobalState.getGlobalInstance().footerPaint);
			//render gauges
			for(index = 0; index < sprites.size(); index++){

				((GameActor)sprites.get(index)).draw(canvas, 0);
			}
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

		return 1038960;
	}

	public void update(float millis){

		//advance slide animation for current mode
		switch(mode){

		//slide panel in
		case 921010:

			// Starts a slide-in when none is running, or restarts it from the closed position if a
			// slide-out was in progress.
			if((travel == 0)|(collapsing == true)){

				//set flag
				expanding = true;
				collapsing = false;
				//show panel
				visible = true;
				//reset animation frame
				progress = 0;
				//calculate travel distance
				travel = openX - closedX;
				//reset to closed position
				setOffsetX(closedX, false);
				//send message
				GlobalState.getGlobalInstance().sendMessageInt(331510);
			}

			// DecelerateInterpolator moves fast at first and slows near the end; progress 0.5
			// already covers 75% of travel.
			offsetX = closedX + (travel * interpolator.getInterpolation(progress));

			// progress grows by gravity per update, so a slide takes about 1/gravity updates; with
			// gravity at zero or below it never ends.
			if(progress >= 1){

				//set flags
				expanding = false;
				//show panel
				visible = true;
				//reset travel distance
				travel = 0;
				// progress can pass 1, where the interpolator returns slightly less than 1 (1.05
				// gives 0.9975), so the offset is snapped to openX; gauges are told to slide in
				// only once fully open.
				progress = 0;
				//reset mode
				mode = 0;
				//correct for rounding error to force into alignment
				setOffsetX(openX, false);
				//inform gauges
				for(int i = 0; i < sprites.size(); i++){
					((GameActor)sprites.get(i)).setMode(921010);
				}
			}
			else{

				progress += GlobalState.getGlobalInstance().gravity;
			}
			break;
			//slide panel out
		case 921030:

			// Starts a slide-out when none is running or when reversing a slide-in; gauges are
			// told at once here, unlike opening.
			if((travel == 0)|(expanding == true)){

				//set flag
				expanding = false;
				collapsing = true;
				//keep panel shown while sliding
				visible = true;
				//reset animation frame
				progress = 0;
				//calculate travel distance
				travel = closedX - openX;
				//drop out of view
				setOffsetX(1000, false);
				//inform gauges
				for(int i = 0; i < sprites.size(); i++){
					((GameActor)sprites.get(i)).setMode(921030);
				}
			}

			// This overwrites the 1000 set when the slide-out began, so that call only moved the
			// button and panel boundaries.
			offsetX = openX + (travel * interpolator.getInterpolation(progress));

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
				setOffsetX(1000, false);
				EffectPlayer.getInstance().releaseChart();

				//notify activity handler
				if((GlobalState.getGlobalInstance().stage != 9990070) && (GlobalState.getGlobalInstance().stage != 9990100)){

					// Stages 9990070 and 9990100 finish closing without this message.
					GlobalState.getGlobalInstance().getGameActivity().handler.sendEmptyMessage(1);
				}
			}
			else{

				progress += GlobalState.getGlobalInstance().gravity;
			}

			break;
		}

		//update gauges
		for(index = 0; index < sprites.size(); index++){

			((GameActor)sprites.get(index)).update(0);
		}

		//store current panel offset
		GlobalState.getGlobalInstance().setPrevScale(offsetX);
	}

	public int getType(){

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
