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

/**
 * Upgrade gauge that fills to full height while a purchase is busy, then locks and hides itself.
 */
public class UpgradeGaugeBackground implements GameActor{
	
	private int index;										//리스트에서의 index
	
	private ArrayList touchAreas = new ArrayList();						//터치 영역에 대한 리스트
	private ArrayList touchTargets = new ArrayList();					//터치 가능 대상에 대한 리스트
	
	private float targetHeight = 0;
	private float curHeight = 0;
	private float cycleMulGauge = 0;
	
	private int state=0;									//상태를 판별하는 변수
	
	private boolean pressed=false;
	private boolean touched=false;							//터치되었는지
	private boolean visible = false;
	private boolean filled=false;
	
	private int gaugeimgId = R.drawable.shop_item_background_upgrade_gauge;
	
	/**
	 * Field initializers call GlobalState and BitmapManager, so both must be ready before
	 * construction.
	 */
	private float gaugePosX = scaleX(522), 
			  	  gaugePosY = scaleY(138);
	
	private float gaugeWidth = BitmapManager.getInstance().getBitmapWidth(gaugeimgId);
	private float gaugeHeight = BitmapManager.getInstance().getBitmapHeight(gaugeimgId);

	private Rect srcRect;
	private RectF dstRect;
	
	/**
	 * UpgradeGaugeBackground 생성자.
	 */
	public UpgradeGaugeBackground(){		//생성자	
		srcRect = new Rect(0, 0, (int)gaugeWidth, (int)gaugeHeight);
		dstRect = new RectF(gaugePosX, gaugePosY, gaugePosX+gaugeWidth, gaugePosY+gaugeHeight);
		setIndex(5);
	}
		
	@Override
	public void onEnter(){
	}
	
	/**
	 * 이미지의 X 위치를 이동한다.
	 * @param changeX : X좌표 Delta.
	 * @param concat : Delta에 X축 배율을 적용할지 여부.
	 */
	public void shiftX(float changeX, boolean concat){
		if(concat){
			gaugePosX = gaugePosX + changeX*GlobalState.getGlobalInstance().scaleMulX;
		}else{
			gaugePosX = gaugePosX + changeX;
		}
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
	 * 터치 영역->터치 타겟 순으로 처리함.
	 * @param x : 터치 X 좌표.
	 * @param y : 터치 Y 좌표.
	 * @param e : 터치 이벤트 값.
	 * @return 터치되었으면 true.
	 */
	@Override
	public boolean onTouch(float x, float y, int e){
		
		// touchAreas starts empty, so this returns true only after addTouchArea has added a
		// region.
		int i=0;
			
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
				shiftX(10, true);
				shiftY(-10, true);
				touched=false;
				return true;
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
	
	@Override
	public boolean isFinished(){
		return false;
	}
	
	/**
	 * 본 객체의 ID 리턴.
	 * @return ID 값.
	 */
	@Override
	public int getId(){
		return 1038920;
	}
	
	@Override
	public void update(float timer){				//상태를 갱신한다.
		// While isBusyB stays true, state is forced back each update. A pending hide is
		// overwritten, so the full gauge stays shown until that flag clears.
		if(GlobalState.getGlobalInstance().isBusyB()){
			state = 921010;
			GlobalState.getGlobalInstance().confirmPurchase(false, 10000);
			GlobalState.getGlobalInstance().setFlagBK(true);
		}
		
		switch(state){
		case 921010:
			if(!filled){
				if(targetHeight == 0){
					visible = true;
					// The gauge always fills to full height in 60 steps. For example, gaugeHeight
					// 120 gives 2 per update, about 61 updates.
					targetHeight = gaugeHeight*1.0f;
					cycleMulGauge = (targetHeight/60.0f); 
				}
				if(curHeight<=targetHeight){
					curHeight += cycleMulGauge;
				}else{
					filled = true;
					curHeight = targetHeight;
					
					// The lock is set once, when the fill first completes. The hide then runs on
					// the next update if nothing overrides it.
					GlobalState.getGlobalInstance().setLockedB(true);
					
					state = 921030;
				}
				
				dstRect.top = (int)(this.dstRect.bottom-curHeight);
				srcRect.top = (int)(gaugeHeight-curHeight);
			}
			break;
		case 921030:
			// Clears the flag set while busy, then resets so the next purchase refills from zero.
			GlobalState.getGlobalInstance().setFlagBK(false);
			visible = false;
			filled = false;
			targetHeight = 0;
			curHeight = 0;
			state = 0;
			break;
		}
	}
	
	/**
	 * 이미지의 Y 위치를 이동한다.
	 * @param changeY : Y좌표 Delta.
	 * @param concat : Delta에 Y축 배율을 적용할지 여부.
	 */
	public void shiftY(float changeY, boolean concat){
		if(concat){
			gaugePosY = gaugePosY + changeY*GlobalState.getGlobalInstance().scaleMulY;
		}else{
			gaugePosY = gaugePosY + changeY;
		}
 	}
	
	@Override
	public float[] getBounds(){
		return null;
	}
	
	@Override
	public float getOffset(){
		return 0;
	}
	
	/**
	 * 본 객체의 타입 리턴.
	 * @return 타입 값.
	 */
	@Override
	public int getType(){
		return 2009020;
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
