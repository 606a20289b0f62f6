/*
 * Slides a panel horizontally and draws a bar on it whose width is a share of its bitmap's width,
 * taken from GlobalState.readSlotFour() over 10000. setMode accepts only 921010, which slides the
 * panel from endX to startX, and 921030, which slides it back and hides it. update() eases x along
 * a DecelerateInterpolator curve and clears command when the slide ends. draw() places both panel
 * and bar from the current x, so the bar moves with the panel.
 */
package toast.sweetgarden.game.gauge;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import weather.util.LogUtil;

public class WaterPanel implements GameActor {

	protected int layer;

	protected ArrayList touchTargets;
	protected ArrayList touchAreas;

	protected float startX;

	protected float endX;

	protected float deltaX;

	protected int command;

	protected boolean animating;
	protected boolean touched;

	protected boolean opening;
	protected boolean closing;

	protected float elapsed;
	protected boolean visible;

	protected DecelerateInterpolator interpolator;

	protected int panelResId;
	protected int gaugeResId;

	protected float x;
	protected float y;
	protected float offsetX;
	protected float gaugeWidth;
	protected RectF gaugeRect;

	public WaterPanel( float x, float y ) {
		touchTargets = new ArrayList();
		touchAreas = new ArrayList();
		startX = 0.0f;
		endX = 0.0f;
		deltaX = 0.0f;
		command = 0;
		animating = false;
		touched = false;
		opening = false;
		closing = false;
		elapsed = 0.0f;
		visible = false;
		this.interpolator = new DecelerateInterpolator();
		panelResId = R.drawable.chart_03_water_panel;
		gaugeResId = R.drawable.chart_03_water_gauge;
		this.x = scaleX( x );
		this.y = scaleY( y );
		startX = this.x;
		// endX lies 300 design units left of startX, and each slide covers that distance.
		endX = this.x - scaleX( 300.0f );
		offsetX = scaleX( 44.0f );
		float top = this.y + scaleY( 6.0f );
		gaugeWidth = BitmapManager.getInstance().getBitmapWidth( gaugeResId );
		// Only the top and bottom of gaugeRect stay as set here; draw() recomputes left and right
		// from x every frame.
		gaugeRect = new RectF( offsetX, top, offsetX + gaugeWidth,  top + BitmapManager.getInstance().getBitmapHeight( gaugeResId ) );
		setLayer( 5 );
		animating = false;
	}

	@Override
	public void onEnter () {
	}

	@Override
	public void update( float deltaTime ) {
		switch ( command ) {
		case 921010:
			// Slide the panel in from endX to startX
			if ( deltaX == 0.0f | closing ) {
				opening = true;
				closing = false;
				visible = true;
				elapsed = 0;
				deltaX = startX - endX;
				setX( endX, true );
			}
			// The default DecelerateInterpolator gives 1 − (1 − t)². With gravity 0.05, once
			// elapsed reaches 0.5 the panel sits at endX plus 0.75 of deltaX.
			x = endX + ( deltaX * interpolator.getInterpolation( elapsed ) );
			// On the last frame x is snapped to exactly startX. deltaX returns to 0 so the next
			// command starts a fresh slide.
			if ( elapsed >= 1.0f ) {
				opening = false;
				visible = true;
				deltaX = 0.0f;
				elapsed = 0;
				command = 0;
				setX( startX, false );
			} else {
				// Progress grows by GlobalState's gravity per call, not by deltaTime, so a slide
				// lasts about 1 / gravity updates.
				elapsed += GlobalState.getGlobalInstance().gravity;
			}
			break;
		case 921030:
			// Slide the panel out from startX to endX, then hide it
			if ( deltaX == 0.0f | opening ) {
				opening = false;
				closing = true;
				visible = true;
				elapsed = 0;
				deltaX = endX - startX;
				// On this first call the interpolated x below replaces this value. At the end of
				// the slide the same call parks the hidden panel at 1000 × scaleMulX.
				setX( 1000.0f, true );
			}
			x = startX + ( deltaX * interpolator.getInterpolation( elapsed ) );
			if ( elapsed >= 1.0f ) {
				closing = false;
				visible = false;
				deltaX = 0.0f;
				elapsed = 0;
				command = 0;
				setX( 1000.0f, true );
			} else {
				elapsed += GlobalState.getGlobalInstance().gravity;
			}
			break;
		default :
			break;
		}
	}

	@Override
	public void draw( Canvas canvas, float scaleXRender ) {
		if ( visible ) {
			gaugeRect.left = offsetX + x;
			// The whole gauge bitmap is scaled into this rect, so the bar is squeezed, not
			// cropped. A width of 200 and a value of 2500 give 50 px.
			gaugeRect.right = gaugeRect.left + gaugeWidth * GlobalState.getGlobalInstance().readSlotFour() / 10000.0f;
			canvas.drawBitmap( BitmapManager.getInstance().getBitmap( panelResId, true ), x, y, null );
			canvas.drawBitmap( BitmapManager.getInstance().getBitmap( gaugeResId, true ), null, gaugeRect, null );
		}
	}

	@Override
	public void setMode( int pCommand ) {
		// Other values are ignored, so in this class command only holds 0, 921010 or 921030.
		switch ( pCommand ) {
		case 921010:
			command = 921010;
			break;
		case 921030:
			command = 921030;
			break;
		default:
			break;
		}		
	}

	@Override
	public int getId() {
		return 1038920;
	}

	@Override
	public int getType() {
		return 2009020;
	}

	@Override
	public float[] getBounds() {
		return null;
	}

	@Override
	public ArrayList getButtons() {
		return touchTargets;
	}

	@Override
	public ArrayList getPanels() {
		return touchAreas;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public boolean overlaps( RectBoundary rect, CircleBoundary circle ) {
		for ( int i = 0; i < touchTargets.size(); i++ ) {
			if ( ( (RectBoundary)touchTargets.get( i ) ).intersects( rect ) )
				return true;
		}
		for ( int i = 0; i < touchAreas.size(); i++ ) {
			if ( ( (CircleBoundary)touchAreas.get( i ) ).intersects( circle ) )
				return true;
		}
		return false;
	}

	@Override
	public boolean onKey( float keyCode ) {
		return false;
	}

	@Override
	public boolean onTouch( float x, float y, int pointerId ) {
		for ( int i = 0; i < touchTargets.size(); i++ ) {
			if ( ( (RectBoundary)touchTargets.get( i ) ).containsPoint( x, y ) ) {
				touched = true;
			}
		}
		for ( int i = 0; i < touchAreas.size(); i++ ) {
			if ( ( (CircleBoundary)touchAreas.get( i ) ).containsPoint( x, y ) ) {
				touched = true;
			}
		}
		// A hit logs a message and shifts the panel 10 scaled units right and 10 up. The next
		// slide overwrites x, but y keeps the shift.
		if ( touched ) {
			LogUtil.info( "TSObject", this, "TOUCHED !!" );
			moveX( 10.0f, true );
			moveY( -10.0f, true );
			touched = false;
			return true;
		}
		return false;
	}

	@Override
	public void reset() {
	}

	public float scaleX( float src ) {
		return src * GlobalState.getGlobalInstance().scaleMulX;
	}

	public float scaleY( float src ) {
		return src * GlobalState.getGlobalInstance().scaleMulY;
	}
	
	/*
	 * UTILITY FUNCTIONS
	 */

	public void moveY( float y, boolean scale ) {
		if ( scale ) {
			this.y += y * GlobalState.getGlobalInstance().scaleMulY;
		} else {
			this.y += y;
		}
	}

	public void moveX( float x, boolean scale ) {
		if ( scale ) {
			this.x += x * GlobalState.getGlobalInstance().scaleMulX;
		} else {
			this.x += x;
		}
	}

	/**
	 * Unlike moveX, this replaces x. With scale true the argument is treated as design units and
	 * multiplied by scaleMulX.
	 */
	public void setX( float x, boolean scale ) {
		if ( scale ) {
			this.x = x * GlobalState.getGlobalInstance().scaleMulX;
		} else {
			this.x = x;
		}
	}

	public void setLayer( int layer ) {
		this.layer = layer;
	}

	@Override
	public float getOffset() {
		return 0;
	}

}
