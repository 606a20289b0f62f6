package toast.sweetgarden.shop;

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

import weather.util.LogUtil;

/**
 * Experience gauge that rises to plantValue/10000 of its height while the box is centred and the
 * shop panel is complete. At exactly 10000 it offers an "up" button.
 */
public class ExpGaugeBackground implements GameActor{
	
	private int index;						//리스트에서의 index
	
	private ArrayList touchAreas = new ArrayList();						//터치 영역에 대한 리스트
	private ArrayList touchTargets = new ArrayList();					//터치 가능 대상에 대한 리스트
	
	private float targetHeight = 0;
	private float curHeight = 0;
	private float cycleMulGauge = 0;
	
	private int state=0;					//상태를 판별하는 변수
	
	private int hideTimer=0;
	
	private boolean initialized=false;
	private boolean touched=false;			//터치되었는지
	private boolean flashing=false;
	private boolean visible = false;
	private boolean filled=false;
	
	private int gaugeimgId = R.drawable.shop_item_background_gauge;
	private int upImageId = R.drawable.shop_up_background;
	
	/**
	 * Field initializers run in declaration order and call GlobalState and BitmapManager. Both
	 * must be ready before construction, and gaugeimgId must stay declared above gaugeWidth.
	 */
	private float gaugePosX = scaleX(346), 
			  	  gaugePosY = scaleY(139);
	private float upPosX = scaleX(380), 
			  	  upPosY = scaleY(167);
	
	private float gaugeWidth = BitmapManager.getInstance().getBitmapWidth(gaugeimgId);
	private float gaugeHeight = BitmapManager.getInstance().getBitmapHeight(gaugeimgId);

	private Rect srcRect;
	private RectF dstRect;
	
	/**
	 * ExpGaugeBackground 생성자.
	 */
	public ExpGaugeBackground(){		//생성자
		float upWidth = BitmapManager.getInstance().getBitmapWidth(upImageId);				//UP 이미지의 Width
		float upHeight = BitmapManager.getInstance().getBitmapHeight(upImageId); 			//UP 이미지의 Height
		
		srcRect = new Rect(0, 0, (int)gaugeWidth, (int)gaugeHeight);
		dstRect = new RectF(gaugePosX, gaugePosY, gaugePosX+gaugeWidth, gaugePosY+gaugeHeight);
		
		addTouchArea(upPosX, upPosY, upPosX+upWidth, upHeight+upPosY, 0, 0);
		
		setIndex(5);
	}
		
	@Override
	public void onEnter(){
	}
	
	
	/**
	 * 터치 영역 체크 박스를 지정한다.
	 * @param startX : 터치영역 시작 X좌표.
	 * @param startY : 터치영역 시작 Y좌표.
	 * @param endX : 터치영역 종료 X좌표.
	 * @param endY : 터치영역 종료 Y좌표.
	 * @param offsetX : 터치영역 오프셋 X좌표(필요한 경우 사용).
	 * @param offsetY : 터치영역 오프셋 Y좌표(필요한 경우 사용).
	 */
	public void addTouchArea(float startX, float startY, float endX, float endY, float offsetX, float offsetY){
		RectBoundary touch = new RectBoundary(startX, startY, endX, endY, offsetX, offsetY);
		touchAreas.add(touch);
	}
	
	/**
	 * 컨트롤 동작을 지시한다.
	 * @param mode : 액션 값.
	 */
	@Override
	public void setMode(int mode){
		state = mode;
	}
	
	/**
	 * 현재 상태에 따라 이미지를 그려낸다.
	 * @param canvas : 이미지가 그려지기 위한 캔버스.
	 * @param timer : 타이머 값.
	 */
	@Override
	public void draw(Canvas canvas, float timer){
		if(visible){
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(gaugeimgId, true), srcRect, dstRect, null);
			
			// The up image is drawn only when the value is exactly 10000 and the fill animation
			// has finished.
			if(GlobalState.getGlobalInstance().getPlantValue(GlobalState.getGlobalInstance().getRankIndex())==10000 && curHeight==targetHeight){
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(upImageId, true), upPosX, upPosY, null);
			}
		}
	}

	/**
	 * 키 조작 이벤트.
	 * @param repeats : 명령어에 대한 반복횟수.
	 * @return 항상 false.
	 */
	@Override
	public boolean onKey(float repeats){
		return false;
	}

	/**
	 * 터치 조작을 받아낸다.<br>
	 * 게이지가 가득 찬 경우에만 터치 영역->터치 타겟 순으로 처리함.
	 * @param x : 터치 X 좌표.
	 * @param y : 터치 Y 좌표.
	 * @param e : 터치 이벤트 값.
	 * @return 터치되었으면 true.
	 */
	@Override
	public boolean onTouch(float x, float y, int e){
		
		int i=0;
		
		// The touch counts only when the gauge is full and done animating and the shared ratio
		// state matches.
		if(visible && GlobalState.getGlobalInstance().getPlantValue(GlobalState.getGlobalInstance().getRankIndex())==10000 && curHeight==targetHeight){
			if(GlobalState.getGlobalInstance().getRatioInt()==3303050){
				//1. 터치 영역을 순차 검색해서 들어온 값을 처리한다.
				for(i=0;i<touchAreas.size();i++){
					RectBoundary rect = (RectBoundary)touchAreas.get(i);
					if(rect.containsPoint(x, y)){
						touched=true;
					}
				}
				
				//2. 터치 타겟을 순차 검색해서 들어온 값을 처리한다.
				for(i=0;i<touchTargets.size();i++){
					CircleBoundary circle = (CircleBoundary)touchTargets.get(i);
					if(circle.containsPoint(x, y))
					{
						touched=true;				
					}
				}
				
				//위 검색과정에서 터치 대기 영역이든 터치 타겟이든 한번 판단되면 true를 반환한다.
				if(touched){
					LogUtil.info("ShopBG_EXPGauge",this,("TOUCHED !!"));
					touched=false;
					flashing = true;
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * 체크 박스나 터치 타겟과 겹치는지 검사한다.
	 * @param rect : 지정된 체크 박스.
	 * @param circle : 지정된 터치 타겟.
	 */
	@Override
	public boolean overlaps(RectBoundary rect, CircleBoundary circle){
		int i=0;
		
		//1. 터치 영역일 경우에 대해서 검색 처리
		for(i=0;i<touchAreas.size();i++){
			if(((RectBoundary)touchAreas.get(i)).intersects(rect)){
				return true;
			}
		}
		
		//2. 터치 타겟일 경우에 대해서 검색 처리
		for(i=0;i<touchTargets.size();i++){
			if(((CircleBoundary)touchTargets.get(i)).intersects(circle)){
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * 본 객체의 ID 리턴.
	 * @return 항상 0.
	 */
	@Override
	public int getId(){
		return 0;
	}
	
	@Override
	public boolean isFinished(){
		return false;
	}
	
	@Override
	public float[] getBounds(){
		return null;
	}
	
	@Override
	public float getOffset(){
		return 0;
	}
	
	@Override
	public void update(float timer){				//상태를 갱신한다.
		//상자가 중앙에 있고 상점 패널이 완료되면 게이지를 채우고, 아니면 숨긴다.
		LogUtil.info("ShopBG_EXPGauge",this,("getBoxIsCenter() : "+ GlobalState.getGlobalInstance().isEnabled()+" getShopPanelComplete() : "+ GlobalState.getGlobalInstance().isFlagBI()));
		// This overwrites state on every update, so a value passed to setMode survives only while
		// the gauge is shown and already filled.
		if(GlobalState.getGlobalInstance().isEnabled() && GlobalState.getGlobalInstance().isFlagBI()){
			visible = true;
			if(!filled){
				state = 921010;
			}
			
		}else{
			state = 921030;
		}
		switch(state){
		case 921010:
			LogUtil.info("ShopBG_EXPGauge",this,("ANIM_COME"));
			if(!filled){
				if(targetHeight == 0){
					visible = true;
					// With gaugeHeight 200 and value 2500, the target is 50 and each step is 2.5,
					// about 20 updates. At value 0 the target stays 0, this block recomputes every
					// update, and filled is never set.
					targetHeight = gaugeHeight*(GlobalState.getGlobalInstance().getPlantValue(GlobalState.getGlobalInstance().getRankIndex())/10000.0f);
					cycleMulGauge = (targetHeight/20.0f); 
				}
				// The last step may overshoot the target. The next update clamps it and ends the
				// fill.
				if(curHeight<=targetHeight){
					curHeight += cycleMulGauge;
				}else{
					filled = true;
					curHeight = targetHeight;
					state = 0;
				}
				
				// The bottom stays fixed and the top rises. The source is cropped from its top so
				// the lower part of the image shows.
				dstRect.top = (int)(this.dstRect.bottom-curHeight);
				srcRect.top = (int)(gaugeHeight-curHeight);
			}
			break;
		case 921030:
			LogUtil.info("ShopBG_EXPGauge",this,("ANIM_GONE"));
			// Resets everything so the next show refills from zero.
			visible = false;
			filled = false;
			targetHeight = 0;
			curHeight = 0;
			state = 0;
			break;
		}
		
		if(flashing){
			// The flash clears on the 12th update after the touch.
			if(hideTimer<=10){
				hideTimer++;
			}else{
				hideTimer=0;
				flashing=false;
			}
		}
	}
	
	/**
	 * 본 객체의 타입 리턴.
	 * @return 타입 값.
	 */
	@Override
	public int getType(){
		return 3304050;
	}
	
	/**
	 * 본 객체의 index(리스트 arrayID) 지정.
	 * @param newIndex : 지정할 index.
	 */
	public void setIndex(int newIndex){
		index = newIndex;
	}
	
	/**
	 * X축 길이에 X축 배율을 곱해준다.
	 * @param length : X축 설정 길이.
	 * @return 배율이 적용된 길이.
	 */
	public float scaleX(float length){
		return GlobalState.getGlobalInstance().scaleMulX*length;	
	}
	
	/**
	 * Y축 길이에 Y축 배율을 곱해준다.
	 * @param length : Y축 설정 길이.
	 * @return 배율이 적용된 길이.
	 */
	public float scaleY(float length){
		return GlobalState.getGlobalInstance().scaleMulY*length;
	}

	@Override
	public ArrayList getButtons() {
		return touchAreas;
	}

	@Override
	public ArrayList getPanels() {
		return touchTargets;
	}

	@Override
	public void reset() {
		
	}

	
}
