package toast.sweetgarden.shop;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.game.ui.GameActor;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

import weather.util.LogUtil;

/**
 * Shop slot background for one plant. It scrolls with the shared offsets, snaps to centre when it
 * is the ranked item, and shows one medal per plant level.
 */
public class MedalBackground implements GameActor{
	
	private float posXcenter;												//중앙 정렬 기준 X좌표
	
	private ArrayList touchAreas = new ArrayList();						//터치 영역에 대한 리스트
	private ArrayList touchTargets = new ArrayList();					//터치 가능 대상에 대한 리스트

	private float[] spaceY = new float[5];
	
	private float itemWidth=0;				//아이템의 리소스 width
	private float itemHeight=0;				//아이템의 리소스 height
	private float medalwidth=0;
	private float medalheight=0;
	private float lightwidth = 0;
	private float lightheight = 0;
	private float effectwidth = 0;
	private float effectheight = 0;
	
	private int index=0;					//리스트에서의 index
	private int idx=0;						//getId로 반환되는 값
	private int stageIndex=0;				//터치 시 전달되는 값
	
	private boolean initialized=false;		//초기화 되었는지
	private boolean touched=false;			//터치되었는지
	private boolean visible = false;
	private boolean upgrading = false;
	private boolean revert = false;
	
	private int command=0;					//조작명령
	private int id=0;						//화분 번호
	
	private int planValue = 0;
	
	private float frameTime=0;				//시간 카운터
	private float medalFrame = 0 ;
	private float rotDegree = 0;
	private float scale = 1;
	
	private int bgImageId = 0;
	private int bgLockImageId = R.drawable.shop_item_background_lock;
	private int planLevelImageId1 = R.drawable.shop_background_medal_light_1;
	private int planLevelImageId2 = R.drawable.shop_background_medal_light_2;
	private int[] planLevelImageIds = {R.drawable.shop_background_medal_1, R.drawable.shop_background_medal_2, 
									   R.drawable.shop_background_medal_3, R.drawable.shop_background_medal_4, 
									   R.drawable.shop_background_medal_5, R.drawable.shop_background_medal_6};
	private Paint lightPaint1 = new Paint();
	private int lightPaint = 0;
	
	private float globalX;
	private float globalY;
	
	private float lockOffsetX;
	private float lockOffsetY;
	
	private float snatchL;
	private float snatchR;
	
	private Rect srcRect;
	private RectF dstRect;
	private RectF lockRect;
	
	private float iconOffsetX;

	/**
	 * MedalBackground 생성자.
	 * @param itemId : 화분 별 ID.
	 * @param listId : getId로 반환되는 ID.
	 * @param stageIndex : 터치 시 전달되는 값.
	 * @param bgImageId : 배경 이미지 리소스 ID.
	 */
	public MedalBackground(int itemId, int listId, int stageIndex, int bgImageId){		//생성자
		lightPaint1.setAlpha(lightPaint);
		
		id = itemId;
		idx = listId;
		this.stageIndex = stageIndex;
		this.bgImageId = bgImageId;
		
		itemWidth = BitmapManager.getInstance().getBitmapWidth(this.bgImageId); 	//상점 배경 이미지의 Width
		itemHeight = BitmapManager.getInstance().getBitmapHeight(this.bgImageId); 	//상점 배경 이미지의 Height
		
		medalwidth = BitmapManager.getInstance().getBitmapWidth(planLevelImageIds[0]);
		medalheight = BitmapManager.getInstance().getBitmapHeight(planLevelImageIds[0]);
		
		lightwidth = BitmapManager.getInstance().getBitmapWidth(planLevelImageId1);
		lightheight = BitmapManager.getInstance().getBitmapHeight(planLevelImageId1);
		
		effectwidth = BitmapManager.getInstance().getBitmapWidth(planLevelImageId2);
		effectheight = BitmapManager.getInstance().getBitmapHeight(planLevelImageId2);
		
		float objectOffsetX = scaleX(64);	//배경과 배경 사이의 간격
		
		//배경 이미지의 위치 시작 좌표
		globalX = itemId*(itemWidth+objectOffsetX)+scaleX(332);
		// Shifts every slot left by 396 per unit of the stored value. A value that is not an
		// integer makes parseInt throw, so construction fails.
		globalX-=Integer.parseInt(DataManager.getInstance().getUserData13())*396;
		globalY = scaleY(80);
		
		lockOffsetX = scaleX(14);
		lockOffsetY = scaleY(57);
		
		initPosition();
		
		//중앙 기준 좌우 선택 범위
		snatchL = (posXcenter+itemWidth/2)-scaleX(33);
		snatchR = (posXcenter+itemWidth/2)+scaleX(33);
		visible = true;
		
		srcRect = new Rect(0, 0, (int)itemWidth, (int)itemHeight);
		
		dstRect = new RectF(globalX,			globalY, 
												globalX+itemWidth,	globalY+itemHeight);
		
		lockRect = new RectF(0, 0, 0, 0);
		
		addTouchArea(globalX, 
					 globalY, 
					 itemWidth+globalX, 
					 itemHeight+globalY,
					 0, 
					 0);
		planValue = DataManager.getInstance().getPlantLevel(id);
		
		iconOffsetX = scaleX(56);
		
		// Medal slots stack upward from the bottom of the background. draw indexes this array by
		// medal count, so planValue must stay at most 5.
		spaceY[0] = globalY+scaleY(186);
		spaceY[1] = globalY+scaleY(156);
		spaceY[2] = globalY+scaleY(124);
		spaceY[3] = globalY+scaleY(94);
		spaceY[4] = globalY+scaleY(63);
		
		setIndex(5);
		
		initialized=true;
	}
	
	private float specifyX(){
		return globalX+GlobalState.getGlobalInstance().getTimerB();
	}
	
	/**
	 * 중앙 정렬 기준 X좌표를 구한다.
	 */
	private void initPosition(){
		//배경 폭의 절반을 빼서 좌상단 시작 좌표로 맞춘다.
		float posXcenter=scaleX(461)+scaleX(23)-itemWidth/2;
		
		this.posXcenter = posXcenter;

		LogUtil.info("TSObject", this, ("posXcenter : "+posXcenter));
	}
		
	/**
	 * 진입 시 화분 레벨이 바뀌었으면 업그레이드 연출을 시작한다.
	 */
	@Override
	public void onEnter(){
		//화분의 진화값을 검사한다.
		if(planValue!=DataManager.getInstance().getPlantLevel(id)){
			// Only a level change since the last check plays the upgrade effect. Re-entering at
			// the same level does not.
			upgrading = true;
			planValue = DataManager.getInstance().getPlantLevel(id);
		}
		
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
		command = mode;
	}
	
	/**
	 * 현재 상태에 따라 이미지를 그려낸다.
	 * @param canvas : 이미지가 그려지기 위한 캔버스.
	 * @param timer : 타이머 값.
	 */
	@Override
	public void draw(Canvas canvas, float timer){
		if(visible){
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(bgImageId, true), srcRect, dstRect, null);
			// Draws one medal per plant level. A level of 0 draws none and shows the lock instead.
			for(int i = 0; i<planValue; i++){
				if(upgrading){
					canvas.save();
					// Rotation and scale pivot on the medal's centre, so the effect spins in place
					// over each medal.
					canvas.rotate(rotDegree, dstRect.right-iconOffsetX+medalwidth/2, spaceY[i]+medalheight/2);
					canvas.scale(scale, scale, dstRect.right-iconOffsetX+medalwidth/2, spaceY[i]+medalheight/2);
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(planLevelImageId2, true), dstRect.right-iconOffsetX+medalwidth/2-effectwidth/2, spaceY[i]+medalheight/2-effectheight/2, null);
					canvas.restore();
				}
				// Medals are skipped once fewer than 5 source pixels of the background remain,
				// i.e. when the slot is almost scrolled off the left edge.
				if(srcRect.width() >= 5){
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(planLevelImageIds[(int)medalFrame], true), dstRect.right-iconOffsetX, spaceY[i], null);
				}
				
				// The light appears only after the effect has shrunk below 0.6, which happens on
				// the 23rd upgrade frame (1-0.018*23 = 0.586).
				if(upgrading && scale<0.6){
					canvas.drawBitmap(BitmapManager.getInstance().getBitmap(planLevelImageId1, true), dstRect.right-iconOffsetX+medalwidth/2-lightwidth/2, spaceY[i]+medalheight/2-lightheight/2, lightPaint1);
				}
			}
			if(planValue<=0){
				lockRect.set(dstRect);
				lockRect.offset(lockOffsetX, lockOffsetY);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(bgLockImageId, true), srcRect, lockRect, null);
			}
			// The animation advances per draw call, not per update. It ends on the 55th frame,
			// when rotDegree reaches 385. The scale clamp at 0 is never reached, since scale is
			// then 0.01.
			if(upgrading){
				rotDegree+=7;
				scale-=0.018f;
				if(scale<0.6){
					// The light fades in by 40 per frame until capped at 255, then fades out by 10
					// per frame.
					if(!revert){
						lightPaint+=40;
					}else{
						lightPaint-=10;
					}
					if(lightPaint>255){
						lightPaint=255;
						revert = true;
					}
					lightPaint1.setAlpha(lightPaint);
				}
				if(scale<0){
					scale=0;
				}
				if(rotDegree>=380){
					rotDegree = 0;
					scale = 1;
					upgrading = false;
					revert = false;
					lightPaint=0;
				}
			}
			// Medals hold image 0 for 44 draws. They then step 0.5 per draw, so each of the 6
			// images shows for 2 draws, and after 12 draws the cycle restarts.
			frameTime+=1;
			if(frameTime>=45){
				medalFrame+=0.5f;
				if((int)medalFrame>=planLevelImageIds.length){
					medalFrame = 0;
					frameTime = 0;
				}
			}
		}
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
			// The flag is cleared before returning so the next touch is judged from scratch.
			touched=false;
			GlobalState.getGlobalInstance().writeCounterBusyE(stageIndex);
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
	
	/**
	 * 본 객체의 ID 리턴.
	 * @return 생성 시 지정된 listId.
	 */
	@Override
	public int getId(){
		return idx;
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
	
	@Override
	public void update(float timer){				//상태를 갱신한다.
		// A show or hide command is applied once and then consumed.
		if(command==921010){			//표시 명령
			visible = true;
			command=0;
		}else if(command==921030){		//숨김 명령
			visible = false;
			command=0;
		}
		
		dstRect.left = globalX + GlobalState.getGlobalInstance().getSpeed() + GlobalState.getGlobalInstance().getTimerB();
		dstRect.right = dstRect.left + itemWidth;
		srcRect.left = 0;
		
		//중앙 선택 범위에 들어오면 현재 화분으로 지정한다.
		if(specifyX()+itemWidth>=snatchL && specifyX()<=snatchR)
		{
			GlobalState.getGlobalInstance().setStatInt(id);
		}
		
		// Only the ranked slot steers the shared offset, moving it 20 per update toward the
		// centre.
		if(GlobalState.getGlobalInstance().getRankIndex()==this.id){
			if(GlobalState.getGlobalInstance().isVisible()){
				if(specifyX()>posXcenter){
					GlobalState.getGlobalInstance().addTimerBDelta(-20.0f);
					// Rechecks after the step. On overshoot it records posXcenter - globalX, the
					// offset at which this slot sits exactly centred.
					if(specifyX()<posXcenter){
						GlobalState.getGlobalInstance().setTimerBPrev(posXcenter - globalX);
						GlobalState.getGlobalInstance().setFlagAV(true);
						GlobalState.getGlobalInstance().setFlagAT(false);
					}
				}else if(specifyX()<posXcenter){
					GlobalState.getGlobalInstance().addTimerBDelta(20.0f);
					if(specifyX()>posXcenter){
						GlobalState.getGlobalInstance().setTimerBPrev(posXcenter - globalX);
						GlobalState.getGlobalInstance().setFlagAV(true);
						GlobalState.getGlobalInstance().setFlagAT(false);
					}
				}else if(!GlobalState.getGlobalInstance().isEnabled()){
					GlobalState.getGlobalInstance().setFlagAV(true);
				}
			}
			
		}
		
		// At the left edge the destination is clamped and the source is cropped from the left. For
		// example, itemWidth 200, edge 0 and unclamped left -50 give dstRect 0..150 and
		// srcRect.left 50.
		if(dstRect.left <= GlobalState.getGlobalInstance().getSpeed()){
			dstRect.left = GlobalState.getGlobalInstance().getSpeed();
			dstRect.right = globalX + GlobalState.getGlobalInstance().getSpeed() + GlobalState.getGlobalInstance().getTimerB() + itemWidth;
			srcRect.left = (int) (itemWidth - dstRect.width());
		}else if(dstRect.right-itemWidth > GlobalState.getGlobalInstance().getSpeed()){
			dstRect.left = globalX + GlobalState.getGlobalInstance().getSpeed() + GlobalState.getGlobalInstance().getTimerB();
			dstRect.right = dstRect.left + itemWidth;
			srcRect.left = 0;
		}
		
		// Touch areas follow the unclamped position, so a half-hidden slot still has its full hit
		// box.
		for(int i=0; i<touchAreas.size(); i++){
			RectBoundary rect = (RectBoundary)touchAreas.get(i);
			rect.moveX(globalX + GlobalState.getGlobalInstance().getSpeed() + GlobalState.getGlobalInstance().getTimerB());
			
		}
	
	}
	
	/**
	 * 본 객체의 타입 리턴.
	 * @return 타입 값.
	 */
	@Override
	public int getType(){
		return 0;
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
	public float[] getBounds() {
		return null;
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
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		
	}

	@Override
	public float getOffset() {
		return 0;
	}

	
}
