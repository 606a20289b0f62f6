/*
 * Fills the area up to GlobalState's getOffsetX and getOffsetY with a repeating tile that drifts
 * diagonally on each draw call. The constructor builds column and row origins starting one tile
 * left of and above zero. draw then shifts a shared offset, wraps it back by one tile once it
 * passes a tile's size, and optionally paints a solid color first. Finally it draws every grid
 * cell at its origin plus the offset. Any hit boxes or circles in the lists returned by getButtons
 * and getPanels move with the offset.
 */
package toast.sweetgarden.arrow;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import weather.util.LogUtil;

public class TiledBackground implements GameActor{
	private ArrayList hitBoxes = new ArrayList();  // 当たり判定
	private ArrayList children = new ArrayList();  // 円形当たり判定
	private int bitmapId;  // タイル画像ID
	private int depth;  // 深さ
	private float tileWidth;  // タイルの横幅
	private float tileHeight;  // タイルの縦幅
	private float offsetX;  // X座標
	private float offsetY;  // Y座標
	private float[] columnX;  // 各列のX座標
	private float[] rowY;  // 各行のY座標
	private int tileCount = 0;
	private int tileIndex = 0;
	private int column = 0;
	private int row = 0;
	private int tileId = 0;
	private boolean scrolling = true;
	private Paint paint = new Paint();
	/**
	 * A color of 0 means no fill; the constructor then sets paint to null, and draw tests color
	 * before using paint.
	 */
	private int color = 0;
	private float vectorX = 0.0f;
	private float vectorY = 0.0f;
	
	/**
	 * コンストラクタ.
	 * @param bitmapId タイルに使用する画像ID
	 * @param vectorX X方向のベクトル
	 * @param vectorY Y方向のベクトル
	 * @param color 背景色（0なら塗りつぶさない）
	 */
	public TiledBackground( int bitmapId, float vectorX, float vectorY, int color ){
		this.color = color;
		if( this.color != 0 )
			this.paint.setColor( color );
		else{
			this.paint = null;
		}
		this.bitmapId = bitmapId;
		this.tileWidth = BitmapManager.getInstance().getBitmapWidth( this.bitmapId );
		this.tileHeight = BitmapManager.getInstance().getBitmapHeight( this.bitmapId );
		this.vectorX = vectorX;
		this.vectorY = vectorY;
		LogUtil.info("TSObject", this, "vectorX : "+this.vectorX + " vectorY : " + this.vectorY);
		
		this.offsetX = 0;
		this.offsetY = 0;
		// The cast truncates: a width of 800 with 128 px tiles gives 800 / 128 + 2 = 8.25, so 8
		// columns.
		this.columnX = new float[(int)((float)GlobalState.getGlobalInstance().getOffsetX() / this.tileWidth + 2)];
		this.rowY = new float[(int)((float)GlobalState.getGlobalInstance().getOffsetY() / this.tileHeight + 2)];
		this.tileCount = this.columnX.length * this.rowY.length;
		// 各列のX座標を設定
		for( int i=0; i<this.columnX.length; i++ ){
			// Origins start one tile before zero: for 128 px tiles these are -128, 0, 128 ... 768.
			this.columnX[i] = i * this.tileWidth - this.tileWidth;
		}
		// 各行のY座標を設定
		for( int i=0; i<this.rowY.length; ++i ){
			this.rowY[i] = i * this.tileHeight - this.tileHeight;
		}
		this.setDepth( 0 );
	}

	@Override
	public void onEnter(){
	}
	
	/**
	 * タイルのX座標をセットする.
	 * @param offsetX X座標
	 * @param isPixel ピクセルに変換するか否か
	 */
	public void setOffsetX( float offsetX, boolean isPixel ){
		if( isPixel )
			this.offsetX = GlobalState.getGlobalInstance().scaleMulX * offsetX;
		else{
			this.offsetX = offsetX;
		}
		// 当たり判定を移動
		for( int i=0; i<this.hitBoxes.size(); ++i ){
			((RectBoundary)(this.hitBoxes.get(i))).moveX( this.offsetX );
		}
		// 円形当たり判定を移動
		for( int i=0; i<this.children.size(); ++i ){
			((CircleBoundary)(this.children.get(i))).moveX( this.offsetX + this.tileWidth / 2 );
		}
	}
	
	/**
	 * タイルのY座標をセットする.
	 * @param offsetY Y座標
	 * @param isPixel ピクセルに変換するか否か
	 */
	public void setOffsetY( float offsetY, boolean isPixel ){
		if( isPixel )
			this.offsetY = GlobalState.getGlobalInstance().scaleMulY * offsetY;
		else{
			this.offsetY = offsetY;
		}
		// 当たり判定を移動
		for( int i=0; i<this.hitBoxes.size(); ++i ){
			((RectBoundary)(this.hitBoxes.get(i))).moveY( this.offsetY );
		}
		// 円形当たり判定を移動
		for( int i=0; i<this.children.size(); ++i ){
			((CircleBoundary)(this.children.get(i))).moveY( this.offsetY + this.tileHeight / 2 );
		}
	}

	/**
	 * 背景の状態を指定する.
	 * @param state 状態
	 */
	@Override
	public void setMode( int state ){
			this.tileId = state;
	}
	
	/**
	 * 描画処理
	 * @param canvas
	 * @param alphaValue
	 */
	@Override
	public void draw( Canvas canvas, float alphaValue ){
		
		if( this.scrolling == true ){
			// The step is a fixed 3 units per draw on both axes, scaled to pixels, so the tiles
			// drift right and down.
			this.scrollX(3.0f, true);  // スクロール
			this.scrollY(3.0f, true);  // Y軸方向
			// Wrapping by exactly one tile keeps the image continuous: with 128 px tiles, an
			// offset of 130 becomes 2.
			if( this.offsetX > this.tileWidth ){  // 範囲外に出たら初期座標に再配置
				this.setOffsetX( this.offsetX - this.tileWidth, false );
			}
			else if( this.offsetX < -this.tileWidth ){  // 範囲外に出たら初期座標に再配置
				// Subtracting -tileWidth adds one tile width, which brings a negative offset back
				// toward zero.
				this.setOffsetX( this.offsetX - -this.tileWidth, false );
			}
			if( this.offsetY > this.tileHeight ){  // 範囲外に出たら初期座標に再配置
				this.setOffsetY( this.offsetY - this.tileHeight, false );
			}
			else if( this.offsetY < -this.tileHeight ){  // 範囲外に出たら初期座標に再配置
				this.setOffsetY( this.offsetY - -this.tileHeight, false );
			}
			// 背景
			if( this.color != 0 ){
				// Only reached when color is non-zero, which is the case where paint was not set
				// to null.
				canvas.drawRect( 0, 0, GlobalState.getGlobalInstance().getOffsetX(), GlobalState.getGlobalInstance().getOffsetY(), this.paint );
			}
			// タイルを連結して背景を作成
			for( this.tileIndex = 0; this.tileIndex < this.tileCount; ++this.tileIndex ){
				// Cells are visited row by row: with 8 columns, index 10 is column 2 of row 1.
				this.column = this.tileIndex % this.columnX.length;
				this.row = this.tileIndex / this.columnX.length;
				// 画像を描画
				canvas.drawBitmap( BitmapManager.getInstance().getBitmap( this.bitmapId, true ),
								   this.offsetX + this.columnX[this.column],
								   this.offsetY + this.rowY[this.row],
								   null );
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
		return false;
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
		return collide;
	}
	
	@Override
	public float getOffset() {
		return 0;
	}

	@Override
	public int getId(){
		return 0;
	}
	
	@Override
	public void reset(){
	}
	
	/**
	 * Empty; scrolling happens inside draw, once per draw call.
	 */
	@Override
	public void update( float elapsedTime ){
	}
	
	/**
	 * 描画順を設定
	 * @param depth 描画順
	 */
	public void setDepth( int depth ){
		this.depth = depth;
	}
	
	@Override
	public int getType() {
		return 0;
	}

	/**
	 * 背景のスクロール処理
	 */
	public void scrollX( float moveX, boolean isPixel ){
		// Adds to the current offset, whereas setOffsetX replaces it; both then move every
		// attached boundary.
		if( isPixel )
			this.offsetX += GlobalState.getGlobalInstance().scaleMulX * moveX;
		else{
			this.offsetX += moveX;
		}
		// 当たり判定を移動
		for( int i=0; i<this.hitBoxes.size(); i++ ){
			((RectBoundary)(this.hitBoxes.get(i))).moveX( this.offsetX );
		}
		// 円形当たり判定を移動
		for( int i=0; i<this.children.size(); i++ ){
			((CircleBoundary)(this.children.get(i))).moveX( this.offsetX + this.tileWidth / 2 );
		}
	}

	@Override
	public ArrayList getButtons() {
		return this.hitBoxes;
	}
	
	/**
	 * 背景のスクロール処理
	 */
	public void scrollY( float moveY, boolean isPixel ){
		// Same as scrollX, for the Y offset and the Y of each boundary.
		if( isPixel )
			this.offsetY += GlobalState.getGlobalInstance().scaleMulY * moveY;
		else{
			this.offsetY += moveY;
		}
		// 当たり判定を移動
		for( int i=0; i<this.hitBoxes.size(); ++i ){
			((RectBoundary)(this.hitBoxes.get(i))).moveY( this.offsetY );
		}
		// 円形当たり判定を移動
		for( int i=0; i<this.children.size(); ++i ){
			((CircleBoundary)(this.children.get(i))).moveY( this.offsetY + this.tileHeight / 2 );
		}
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
