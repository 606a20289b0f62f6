/*
 * Shows one bitmap as a touchable overlay that fades and slides in or out. setMode only stores an
 * animation code; update, called each frame, runs the show or hide branch, then returns state to
 * the idle 0. Each branch eases y with a DecelerateInterpolator while progress grows by
 * GlobalState gravity. The resting y comes from the constructor's atlas offset, and the far end of
 * each slide depends on the player rank. onTouch and overlaps test the boundary lists that moveTo
 * repositions, and touches are refused while hiding.
 */
package toast.sweetgarden.game.cleaning;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class CleaningBuyOne implements GameActor {

	private Paint paint;
	private DecelerateInterpolator interpolator;
	private int state;
	private int alpha;
	private int imageId;
	private int layer;
	private float progress;
	private float x, y;
	private float startY;
	private float homeY;
	private float offsetY;
	/**
	 * Signed slide length for the running animation. A value of 0 means nothing is set up, so each
	 * update branch initialises itself when it sees 0 and resets it to 0 on completion.
	 */
	private float moveDistance;
	private float imageWidth, imageHeight;
	private boolean ready;
	private boolean hit;
	/**
	 * hiding is true while a show runs and showing is true while a hide runs. This lets a mode
	 * change in mid-animation restart the other branch from its own start values.
	 */
	private boolean hiding;
	private boolean showing;
	private boolean drawEnabled;
	private ArrayList splashes;
	private ArrayList ripples;

	public CleaningBuyOne( float atlasOffsetX, float atlasOffsetY ) {

		paint = new Paint( );
		interpolator = new DecelerateInterpolator( );
		splashes = new ArrayList( );
		ripples = new ArrayList( );

		homeY = 0;
		offsetY = 0;
		moveDistance = 0;
		ready = false;
		hit = false;
		hiding = false;
		showing = false;
		drawEnabled = true;
		alpha = 0;
		// idle until a show or hide mode is set
		state = 921040;
		progress = 0.0f;

		imageId = R.drawable.cleaning_buy_1;
		// Starts transparent, so the image is drawn but invisible until a show raises alpha.
		paint.setAlpha( alpha );

		imageWidth = BitmapManager.getInstance( ).getBitmapWidth( imageId );
		imageHeight = BitmapManager.getInstance( ).getBitmapHeight( imageId );
		x = scaleX( atlasOffsetX );
		y = scaleY( atlasOffsetY );
		startY = y;

		homeY = y;
		// Rank is read only once, here. Rank 1 puts the far end of both slides at 59 design units
		// and any other rank at 133; with scaleMulY 2 that is 118 or 266.
		if( GlobalState.getGlobalInstance( ).getPlayerRank( ) == 1 ) {
			offsetY = scaleY( 59.0f );
		} else {
			offsetY = scaleY( 133.0f );
		}

		// The touch rectangle covers the image plus 100 unscaled pixels to the right and a scaled
		// 16 below.
		addSplash( x, y, x + imageWidth + 100.0f, y + imageHeight + scaleY( 16.0f ), //
				0.0f, -scaleY( 8.0f ) );

		setLayer( 5 );

		ready = true;
	}

	@Override
	public void onEnter( ) {
		// Places the image and boundaries at scaled y -100, for example -150 with scaleMulY 1.5,
		// until a show moves them.
		moveTo( -100.0f, true );
	}

	@Override
	public void draw( Canvas canvas, float delta ) {
		if( drawEnabled ) {
			canvas.drawBitmap( BitmapManager.getInstance( ).getBitmap( imageId, true ), x, y, paint );
		}
	}

	@Override
	public void update( float delta ) {

		switch( state ) {
			// show: fade in while sliding from the offset position back home
			case 921010: {

				if( ( moveDistance == 0.0f ) | showing ) {
					alpha = 0;
					hiding = true;
					showing = false;
					drawEnabled = true;
					progress = 0.0f;
					moveDistance = homeY - offsetY;
					// The boundaries stay at offsetY for the whole show and follow the image only
					// when it finishes.
					moveTo( offsetY, false );
				}

				// Alpha rises by 10 each frame until completion sets exactly 255.
				alpha += 10;
				paint.setAlpha( alpha );

				y = offsetY + ( moveDistance * interpolator.getInterpolation( progress ) );

				if( progress >= 1.0f ) {
					alpha = 255;
					paint.setAlpha( alpha );
					hiding = false;
					drawEnabled = true;
					moveDistance = 0;
					progress = 0;

					state = 0;
					moveTo( homeY, false );

				} else {
					// Progress advances by gravity, not by delta; with a gravity of 0.05 the slide
					// takes about 20 frames.
					progress += GlobalState.getGlobalInstance( ).gravity;
				}

				break;
			}

			// hide: fade out while sliding from home to the offset position
			case 921030: {

				if( ( moveDistance == 0.0f ) | hiding ) {
					alpha = 255;
					hiding = false;
					showing = true;
					drawEnabled = true;
					progress = 0.0f;
					moveDistance = offsetY - homeY;
					// The boundaries jump to y 1000 at once, so overlaps stops matching the old
					// spot while the image slides away.
					moveTo( 1000.0f, false );
				}

				alpha -= 10;
				paint.setAlpha( alpha );

				y = homeY + ( moveDistance * interpolator.getInterpolation( progress ) );

				if( progress >= 1.0f ) {
					alpha = 0;
					paint.setAlpha( alpha );
					showing = false;
					drawEnabled = false;
					moveDistance = 0;
					progress = 0;

					state = 0;
					// State 0 accepts touches again, so the boundaries stay parked at 1000 rather
					// than at the hidden image's last y.
					moveTo( 1000.0f, false );

				} else {
					progress += GlobalState.getGlobalInstance( ).gravity;
				}

				break;
			}

			default: {
				break;
			}
		}
	}

	@Override
	public void setMode( int mode ) {
		state = mode;
	}

	public void setLayer( int layer ) {
		this.layer = layer;
	}

	public void addSplash( float left, float top, float right, float bottom, float //
			innerX, float innerY ) {
		RectBoundary splash = new RectBoundary( left, top, right, bottom, innerX, innerY );
		splashes.add( splash );
	}

	@Override
	public void reset( ) {

	}

	@Override
	public int getType( ) {
		return 0;
	}

	@Override
	public boolean onTouch( float touchX, float touchY, int index ) {

		// touches are ignored while hiding
		if( state != 921030 ) {

			for( int i = 0; i < splashes.size( ); i++ ) {
				// Every boundary is tested with no early exit, and hit is cleared before returning
				// true so the next call starts false.
				if( ( (RectBoundary)splashes.get( i ) ).containsPoint( touchX, touchY ) ) hit = true;
			}
			for( int i = 0; i < ripples.size( ); i++ ) {
				if( ( (CircleBoundary)ripples.get( i ) ).containsPoint( touchX, touchY ) ) hit = true;
			}
			if( hit ) {
				hit = false;
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean onKey( float keyCode ) {
		return false;
	}

	@Override
	public boolean overlaps( RectBoundary rect, CircleBoundary circle ) {

		for( int i = 0; i < splashes.size( ); i++ ) {
			if( ( (RectBoundary)splashes.get( i ) ).intersects( rect ) ) {
				return true;
			}
		}

		for( int i = 0; i < ripples.size( ); i++ ) {
			if( ( (CircleBoundary)ripples.get( i ) ).intersects( circle ) ) {
				return true;
			}
		}

		return false;
	}

	@Override
	public float[] getBounds( ) {
		return null;
	}

	@Override
	public ArrayList getButtons( ) {
		return splashes;
	}

	@Override
	public ArrayList getPanels( ) {
		return ripples;
	}

	@Override
	public float getOffset( ) {
		return 0;
	}

	@Override
	public int getId( ) {
		return 40019002;
	}

	@Override
	public boolean isFinished( ) {
		return false;
	}

	public float scaleX( float size ) {
		return GlobalState.getGlobalInstance( ).scaleMulX * size;
	}

	public float scaleY( float size ) {
		return GlobalState.getGlobalInstance( ).scaleMulY * size;
	}

	/**
	 * When scale is true, newY is in design units and is multiplied by scaleMulY. Rectangles
	 * receive y, while circles receive the image's vertical midpoint.
	 */
	public void moveTo( float newY, boolean scale ) {
		if( scale ) {
			y = GlobalState.getGlobalInstance( ).scaleMulY * newY;
		} else {
			y = newY;
		}

		for( int i = 0; i < splashes.size( ); i++ ) {
			( (RectBoundary)splashes.get( i ) ).moveY( y );
		}
		for( int i = 0; i < ripples.size( ); i++ ) {
			( (CircleBoundary)ripples.get( i ) ).moveY( y + ( imageHeight / 2 ) );
		}
	}

}
