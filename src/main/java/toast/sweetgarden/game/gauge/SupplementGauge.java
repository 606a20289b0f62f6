/*
 * Draws a vertical bar whose height is a share of its bitmap's height, taken from
 * GlobalState.readSlotTwelve() over 10000, and reveals the bitmap's bottom slice from the bottom
 * up. setMode writes a command into phase, and each update() advances the growth one step before
 * phase goes back to 0. Command 921030 hides the bar and zeroes both lengths so the next 921010
 * recomputes its target. draw() paints only while visible.
 */
package toast.sweetgarden.game.gauge;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class SupplementGauge implements GameActor {

	protected ArrayList touchTargets;
	protected ArrayList touchAreas;

	protected int phase;
	protected int mode;

	protected boolean pending;
	protected boolean touched;
	protected boolean visible;

	protected int resId;

	protected float targetLength;
	protected float currentLength;
	protected float step;

	protected float originX;
	protected float originY;
	protected float width;
	protected float height;
	protected Rect srcRect;
	protected RectF destRect;

	public SupplementGauge( float scaleX, float scaleY ) {
		touchTargets = new ArrayList();
		touchAreas = new ArrayList();
		phase = 0;
		mode = 0;
		pending = false;
		touched = false;
		visible = false;
		resId = R.drawable.chart_08_supplement_gauge;
		targetLength = 0.0f;
		currentLength = 0.0f;
		step = 0.0f;
		width = BitmapManager.getInstance().getBitmapWidth( resId );
		height = BitmapManager.getInstance().getBitmapHeight( resId );
		// scaleX( 393.0f ) invokes the method, not the same-named parameter. The parameter is a
		// screen offset added to the scaled design position.
		originX = scaleX + scaleX( 393.0f );
		originY = scaleY + scaleY( 112.0f );
		srcRect = new Rect( 0, 0, (int)width, (int)height );
		destRect = new RectF( originX, originY, originX + width, originY + height );
		setDisplayMode( 5 );
	}

	@Override
	public void onEnter () {
	}

	@Override
	public void update(float deltaTime) {
		switch ( phase ) {
		case 921010 :
			// Grow the gauge upward to its target length over 30 steps
			if ( targetLength == 0.0f ) {
				visible = true;
				// Example: height 90 and a slot value of 6000 give 90 × 0.6 = 54 px, so step is
				// 1.8 px per update.
				targetLength = ( height * ( ( (float) GlobalState.getGlobalInstance().readSlotTwelve() ) / 10000.0f ) );
				step = targetLength / 30.0f;
			}
			// The <= test still adds a step when currentLength equals the target, so the bar can
			// pass the target by up to one step. The next update clamps it and ends the phase.
			if ( currentLength <= targetLength )
				currentLength += step;
			else {
				currentLength = targetLength;
				// targetLength is left set here, so issuing 921010 again without 921030 first only
				// clamps and stops, with no regrowth.
				phase = 0;
			}
			destRect.top = (int)( destRect.bottom - currentLength );
			// Source and destination tops move together, so both rects stay currentLength tall and
			// the bottom of the bitmap is drawn unstretched.
			srcRect.top = (int)( height - currentLength );
			break;
		case 921030 :
			visible = false;
			targetLength = 0.0f;
			currentLength = 0.0f;
			phase = 0;
			break;
		default :
			break;
		}
	}

	@Override
	public void draw(Canvas canvas, float scaleXScreen) {
		if ( visible )
			canvas.drawBitmap( BitmapManager.getInstance().getBitmap( resId, true ), srcRect, destRect, null );
	}

	@Override
	public void setMode( int inMode ) {
		phase = inMode;
	}

	public void setDisplayMode(int i) {
		mode = i;
	}

	@Override
	public int getId() {
		return 0;
	}

	@Override
	public int getType() {
		return 0;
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
		// The casts expect RectBoundary entries in touchTargets and CircleBoundary entries in
		// touchAreas. The search stops at the first intersection.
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
		// No early exit: every entry is tested. touched is reset before returning true, so one hit
		// is reported once.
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
		if ( touched ) {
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

	@Override
	public float getOffset() {
		return 0;
	}

}
