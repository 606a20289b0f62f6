/*
 * Draws a gauge bitmap cropped horizontally to a level read from GlobalState slot four, growing
 * the visible width over about 30 frames. setMode stores an animation code. update, called each
 * frame, runs the show branch until the width reaches its target, or the hide branch, which clears
 * everything at once, and then sets state back to 0. srcRect and destRect keep equal widths, so
 * the bitmap is cut rather than stretched. The boundary lists answer onTouch and overlaps.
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

public class WaterGauge implements GameActor {

	private Rect srcRect;
	private RectF destRect;
	private int state;
	private int imageId;
	private int mode;
	private float fillStep;
	private float fillWidth;
	private float x, y;
	private float targetWidth;
	private float imageWidth, imageHeight;
	private ArrayList splashes;
	private ArrayList ripples;
	private boolean paused;
	private boolean hit;
	private boolean visible;

	public WaterGauge( float atlasOffsetX, float atlasOffsetY ) {

		splashes = new ArrayList();
		ripples = new ArrayList();

		state = 0;
		mode = 0;
		paused = false;
		hit = false;
		visible = false;
		imageId = R.drawable.chart_03_water_gauge;

		targetWidth = 0.0f;
		fillWidth = 0.0f;
		fillStep = 0.0f;

		imageWidth = BitmapManager.getInstance( ).getBitmapWidth( imageId );
		imageHeight = BitmapManager.getInstance( ).getBitmapHeight( imageId );
		// Atlas offsets are added unscaled; only the gauge's own 77 and 196 design offsets are
		// scaled.
		x = atlasOffsetX + scaleX( 77.0f );
		y = atlasOffsetY + scaleY( 196.0f );

		srcRect = new Rect( 0, 0, (int)imageWidth, (int)imageHeight );
		// The destination starts at full image size, and update trims its right edge to the fill
		// width.
		destRect = new RectF( x, y, x + imageWidth, y + imageHeight );

		setMode7( 5 );
	}

	@Override
	public void onEnter( ) {

	}

	@Override
	public void draw( Canvas canvas, float delta ) {
		if( visible ) canvas.drawBitmap( BitmapManager.getInstance( ).getBitmap( imageId, true ), srcRect, destRect, null );
	}

	@Override
	public void update( float delta ) {

		switch( state ) {
			// show: grow the visible part of the gauge up to the stored level in 30 steps
			case 921010: {

				// A targetWidth of 0 marks a show that has not started. A stored value of 0 keeps
				// it at 0, so this setup reruns every frame and state stays in show.
				if( targetWidth == 0.0f ) {
					visible = true;
					// The slot value is taken as a fraction of 10000. With 5000 and a 300 px
					// image, targetWidth is 150 and fillStep is 5.
					float value = GlobalState.getGlobalInstance( ).readSlotFour( ) / 10000.0f;
					targetWidth = imageWidth * value;
					fillStep = targetWidth / 30.0f;
				}

				// The step is added before the comparison runs again, so fillWidth can pass
				// targetWidth by up to one step for a frame before it is clamped.
				if( fillWidth <= targetWidth ) {
					fillWidth += fillStep;
				} else {
					fillWidth = targetWidth;
					state = 0;
				}

				destRect.right = destRect.left + fillWidth;
				// Equal source and destination widths crop the bitmap instead of scaling it.
				srcRect.right = (int)fillWidth;

				break;
			}

			// hide: clear the gauge
			case 921030: {
				visible = false;
				// Zeroing targetWidth makes the next show reread the slot and recompute its step.
				targetWidth = 0;
				fillWidth = 0;
				state = 0;

				break;
			}
			default:
		}
	}

	@Override
	public void setMode( int mode ) {
		state = mode;
	}

	public void setMode7( int mode ) {
		this.mode = mode;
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

		for( int i = 0; i < splashes.size( ); i++ ) {
			// Every boundary is tested, and hit is reset before returning true.
			if( ( (RectBoundary)splashes.get( i ) ).containsPoint( touchX, touchY ) ) hit = true;
		}
		for( int i = 0; i < ripples.size( ); i++ ) {
			if( ( (CircleBoundary)ripples.get( i ) ).containsPoint( touchX, touchY ) ) hit = true;
		}

		if( hit ) {
			hit = false;
			return true;
		} else {
			return false;
		}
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
		return 0;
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

}
