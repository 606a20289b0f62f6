/*
 * Draws a back icon that slides vertically between its resting Y and a hidden Y above it, and
 * reports taps on its hit box. setMode selects slide-in or slide-out. Each update then moves the
 * drawn Y along a decelerating curve until progress reaches 1; at that point state returns to 0
 * and the final Y is applied through setY. A hit in onTouch switches draw to the pressed icon for
 * a few frames. Hit boxes and circles are exposed through getButtons and getPanels and follow
 * every setY call.
 */
package toast.sweetgarden.arrow;

import android.graphics.Canvas;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

/**
 * 上下にスライドして出入りする戻るボタン.
 */
public class SlideInPanel implements GameActor{
	private ArrayList hitBoxes = new ArrayList();  // 当たり判定
	private ArrayList children = new ArrayList();  // 円形当たり判定
	private float baseY = 0;
	private float hiddenY = 0;
	private float x = 0;  // X座標
	private float y = 0;  // Y座標
	private float width = 0;  // 横幅
	private float height = 0;  // 縦幅
	private boolean visible = false;  // 可視状態
	private boolean touched = false;
	private int order = 0;
	private int state = 0;
	private int pressFrames = 0;
	private float slideDistance = 0.0f;
	private float animProgress = 0;
	private boolean opening = false;
	private boolean closing = false;
	private boolean pressed = false;
	private boolean drawEnabled = true;
	private DecelerateInterpolator interpolator = new DecelerateInterpolator();
	private int iconId = R.drawable.icon_back;
	private int pressedIconId = R.drawable.icon_back_pressed;
	
	/**
	 * コンストラクタ.
	 * @param x 左端からのx座標
	 * @param y 上端からのy座標
	 */
	public SlideInPanel( float x, float y ){
		// 画像サイズを取得
		this.width = BitmapManager.getInstance().getBitmapWidth( this.iconId );
		this.height = BitmapManager.getInstance().getBitmapHeight( this.iconId );
		// ピクセルに変換
		this.x = this.toPixelX( x );
		this.y = this.toPixelY( y );
		this.baseY = this.y;
		// Hidden Y is 45 units above the top, so at scale 1 a baseY of 30 gives a slide distance
		// of 75.
		this.hiddenY = toPixelY(-45);
		// No hit box exists yet, so this only sets y.
		this.setY(this.y, false);
		// ヒットボックスを追加
		this.addHitBox( this.x,
						this.y,
						this.x + this.width + this.toPixelX( 60 ),
						this.y + this.height + this.toPixelY( 20 ),
						this.toPixelX( -40 ),
						0 );
		// 描画順をセット
		this.setOrder( 5 );
		// 可視状態をセット
		this.visible = true;
	}
	
	/**
	 * ヒットボックスを追加する.
	 * @param left 左端からのx座標
	 * @param top 上端からのy座標
	 * @param right 左端からのx座標（横幅）
	 * @param bottom 上端からのy座標（縦幅）
	 * @param offsetX ヒットボックスの左右移動量
	 * @param offsetY ヒットボックスの上下移動量
	 */
	public void addHitBox( float left, float top, float right, float bottom, float offsetX, float offsetY ){
		this.hitBoxes.add( new RectBoundary( left, top, right, bottom, offsetX, offsetY ) );
	}
	
	/**
	 * Y座標をセットする.
	 * @param y Y座標
	 * @param isPixel ピクセルに変換するか否か
	 */
	public void setY( float y, boolean isPixel ){
		// Unlike the plain y assignments in update, this also moves every hit box to the new Y and
		// every circle to y plus half the icon height.
		if( isPixel )
			this.y = GlobalState.getGlobalInstance().scaleMulY * y;
		else{
			this.y = y;
		}
		// 当たり判定を移動
		for( int i=0; i<this.hitBoxes.size(); i++ ){
			((RectBoundary)(this.hitBoxes.get(i))).moveY( this.y );
		}
		// 円形当たり判定を移動
		for( int i=0; i<this.children.size(); i++ ){
			((CircleBoundary)(this.children.get(i))).moveY( this.y + this.height / 2 );
		}
	}
	
	/**
	 * 状態を指定する.
	 * @param state 状態
	 */
	@Override
	public void setMode( int state ){
		// Only the two animation codes are accepted; any other value leaves the current state
		// unchanged.
		switch( state ){
		case 921010:
			this.state = 921010;
			break;
		
		case 921030:
			this.state = 921030;
			break;
		}
	}
	
	/**
	 * 描画処理
	 * @param canvas
	 * @param alpha
	 */
	@Override
	public void draw( Canvas canvas, float alpha ){
		if( this.drawEnabled == true ){
			if( this.pressed == false ){
				// 画像を描画
				canvas.drawBitmap( BitmapManager.getInstance().getBitmap( this.iconId, true ),
								   this.x,
								   this.y,
								   null );
			}
			else{
				// 画像を描画
				canvas.drawBitmap( BitmapManager.getInstance().getBitmap( this.pressedIconId, true ),
								   this.x,
								   this.y,
								   null );
				// The check comes after the increment of the previous draw. The first press shows
				// the pressed icon for six draws (counter 0 to 5); after that the counter restarts
				// from 1, so later presses show it for five draws.
				if( this.pressFrames >= 5 ){
					this.pressed = false;
					this.pressFrames = 0;
				}
				this.pressFrames++;
			}
		}
	}
	
	/**
	 * キー押下処理
	 */
	@Override
	public boolean onKey( float keyCode ){
		return false;
	}

	/**
	 * カーソルタッチ処理
	 */
	@Override
	public boolean onTouch( float x, float y, int action ){
		// The action is never checked, so any touch action inside a box counts. touched is cleared
		// before returning, so each call starts fresh.
		boolean isClicked = false;
		// ヒットボックスに対する判定
		for( int i=0; i<this.hitBoxes.size(); i++ ){
			// クリック位置がヒットボックス内か否か
			if( ((RectBoundary)(this.hitBoxes.get(i))).containsPoint( x, y ) == true ){
				this.touched = true;
			}
		}
		// 円形当たり判定に対する判定
		for( int i=0; i<this.children.size(); i++ ){
			// クリック位置が円形当たり判定内か否か
			if( ((CircleBoundary)(this.children.get(i))).containsPoint( x, y ) == true ){
				this.touched = true;
			}
		}
		// 何か1つでもクリックされたか否か（重複クリックはしていない）
		if( this.touched == true ){
			this.pressed = true;
			this.touched = false;
			isClicked = true;  // クリックされた
		}
		return isClicked;
	}
	
	/**
	 * 自分に対する当たり判定を行う.
	 * @param hitBox 自分以外から送られてきた当たり判定用矩形
	 * @param damage 自分以外から送られてきた円形当たり判定
	 * @return 当たり判定結果
	 */
	@Override
	public boolean overlaps( RectBoundary hitBox, CircleBoundary damage ){
		boolean collide = false;
		// 矩形当たり判定に対する判定
		for( int i=0; i<this.hitBoxes.size(); i++ ){
			// 矩形の判定
			if( ((RectBoundary)(this.hitBoxes.get(i))).intersects( hitBox ) ){
				return true;
			}
		}
		// 円形の判定
		for( int j=0; j<this.children.size(); j++ ){
			// 円形の判定
			if( ((CircleBoundary)(this.children.get(j))).intersects( damage ) == true ){
				return true;
			}
		}
		// collide never changes, so this returns false whenever no rectangle or circle matched.
		return collide;
		
	}
	
	@Override
	public float getOffset() {
		return 0;
	}

	@Override
	public int getId() {
		return 1038910;
	}

	@Override
	public void onEnter(){
	}
	
	@Override
	public void reset(){
	}
	
	@Override
	public void update( float elapsedTime ){
		switch( this.state ){
		case 921010:  // スライドイン
			// A slide-in starts when none is running or when it interrupts a slide-out; |
			// evaluates both operands, with the same result as ||.
			if( (this.slideDistance == 0.0f) | this.closing == true){
				this.opening = true;
				this.closing = false;
				this.drawEnabled = true;
				this.animProgress = 0.0f;
				this.slideDistance = this.baseY - this.hiddenY;
				this.setY( this.hiddenY, false );
			}
			// DecelerateInterpolator's default curve is 1 - (1 - t)^2. At progress 0.5 with
			// hiddenY -45 and distance 75: -45 + 75 * 0.75 = 11.25.
			this.y = this.hiddenY + this.slideDistance * interpolator.getInterpolation(this.animProgress);
			if( this.animProgress >= 1.0f ){
				this.opening = false;
				this.drawEnabled = true;
				this.slideDistance = 0.0f;
				this.animProgress = 0.0f;
				this.state = 0;
				// The hit boxes move to baseY only here; throughout the slide they stay at
				// hiddenY.
				this.setY(this.baseY, false);
			}
			else{
				// Progress rises by GlobalState.gravity per update, so a gravity of 0.25 finishes
				// on the fifth update (0, 0.25, 0.5, 0.75, 1).
				this.animProgress += GlobalState.getGlobalInstance().gravity;
			}
			break;
		
		case 921030:  // スライドアウト
			if( (this.slideDistance == 0.0f) | this.opening == true ){
				this.opening = false;
				this.closing = true;
				this.drawEnabled = true;
				this.animProgress = 0.0f;
				this.slideDistance = this.hiddenY - this.baseY;
				// The hit boxes are parked at scaled Y 1000 for the whole slide-out while the
				// drawn y moves toward hiddenY.
				this.setY( 1000, true );
			}
			this.y = this.baseY + this.slideDistance * interpolator.getInterpolation(this.animProgress);
			if( this.animProgress >= 1.0f ){
				this.closing = false;
				// The icon stays undrawn until the next slide-in sets drawEnabled again.
				this.drawEnabled = false;
				this.slideDistance = 0.0f;
				this.animProgress = 0.0f;
				this.state = 0;
				this.setY(1000, true);
			}
			else{
				this.animProgress += GlobalState.getGlobalInstance().gravity;
			}
			break;
		}
	}
	
	/**
	 * 描画順を設定
	 * @param order 描画順
	 */
	public void setOrder( int order ){
		this.order = order;
	}
	
	/**
	 * 数値をピクセルに変換する（X軸方向）.
	 * @param x 変換したい数値
	 * @return 変換後の数値
	 */
	public float toPixelX( float x ){
		return GlobalState.getGlobalInstance().scaleMulX * x;
	}

	/**
	 * 数値をピクセルに変換する（Y軸方向）.
	 * @param y 変換したい数値
	 * @return 変換後の数値
	 */
	public float toPixelY( float y ){
		return GlobalState.getGlobalInstance().scaleMulY * y;
	}
	
	@Override
	public int getType() {
		return 1789120;
	}

	@Override
	public ArrayList getButtons() {
		return this.hitBoxes;
	}
	@Override
	public ArrayList getPanels() {
		return this.children;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public float[] getBounds() {
		return null;
	}
}
