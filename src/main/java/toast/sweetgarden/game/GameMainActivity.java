/*
 * Builds and runs the game screen: onCreate loads saved settings and shared global state, may
 * compute a grade for a CongratulationPopUp, then stacks a background, a fade overlay, four
 * inflated plant frames, the game view, a hidden name bar and possibly an ad container in one
 * FrameLayout. Frames are built once by loadFrame through createFrames. showFace then shows one of
 * them at a time, driven by setPlantFeel with a code that updatePlantState picks from global
 * counters. Handlers built around this activity get messages such as face codes from
 * sendFaceMessage. On pause, unless GameFlags is enabled, it hands game lists to the global state,
 * tears down the frames and game view, starts GardenService and finishes. Because of that,
 * createFrames must run before showFace, resetPotFrames or destroyFrames.
 */
package toast.sweetgarden.game;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import toast.sweet.garden.GardenService;
import toast.sweetgarden.R;
import toast.sweetgarden.WidgetGame_1x1;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.arrow.CongratulationPopUp;
import app.audio.SoundManager;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import ts.purchase.inappbilling.BillingHelper;
import weather.util.DelayUtil;
import weather.util.LogUtil;
import ts.util.ad.AdView;

/**
 * The activity's state is shared through its fields between the frame builders, the public methods
 * called from helper classes and handlers, and the lifecycle callbacks.
 */
public class GameMainActivity extends Activity {

	private FrameLayout rootLayout;
	public LinearLayout nameBar;
	public FrameLayout noticeView;
	private ImageView faceViewA, faceViewB, faceViewC;
	public GameMainView gameView;
	ImageView backgroundView, overlayView;
	private final String tag = "GameMainActivity";  // Debugging Tag
	EditText nameEdit;
	private Button okButton, cancelButton;
	/**
	 * Set to this in onCreate, so helper objects that hold the activity can reach it through this
	 * field.
	 */
	GameMainActivity context;
	/**
	 * Cleared in onCreate when the CITY preference is "NO", or when BATTERY_RATIO is missing or
	 * still 10000; onPause passes it to WidgetGame_1x1.updateWidgets.
	 */
	private boolean cityEnabled = true;
	private boolean medalFlag = false;
	/**
	 * Read from MANUAL_HEALTH in onCreate; saveManualHealth stores this value plus one without
	 * changing the field, so a loaded 4 is saved as 5 on every call.
	 */
	int manualHealth = 0;
	public BillingHelper billingHelper;
	AdView adView;
	
	/**
	 * Gets message 5939330 at the end of onCreate when readSlotSix is negative.
	 */
	Handler eventHandler = new ResurrectionHandler(this);
	/**
	 * Gets message 0 one second after onCreate finishes building the screen.
	 */
	private Handler delayedHandler = new FlagResetHandler(this);

	
    public Handler handler = new VisibilityHandler(this);
	/**
	 * Receives face state codes as the message what value through sendFaceMessage.
	 */
	private Handler faceHandler = new NetworkFailHandler(this);
	private long startTime = 0L;
	private int stateCode_tmp = 0;
	
	/**
	 * Created in onCreate; showProgress and dismissProgress depend on it existing.
	 */
	private ProgressDialog progressDialog;
	
	// Plant frames, one per face state
	private FrameLayout []frames = new FrameLayout[4];
	/**
	 * Face bitmap resource ids taken from slotIds[4] in loadFrame; the Alt ids come from
	 * slotIds[8] and slotIds[7], or, for A, from a separate lookup in createFrames.
	 */
	private int faceAId = 0;
	private int faceBId = 0;
	private int faceCId = 0;
	private int faceBAltId = 0;
	private int faceCAltId = 0;
	private int faceAAltId = 0;
	/**
	 * Last code passed to showFace; it starts at 0, so the first non-zero code always triggers a
	 * redraw.
	 */
	private int plantFeel = 0;
	private int nextFeel = 0;
	/**
	 * potImageId is the background shown now and lastPotImageId the newest one from
	 * refreshBackground; startFadeIn runs only when they differ.
	 */
	int potImageId = 0;
	int lastPotImageId = 0;

	/**
	 * The previous pot ids are kept so resetPotFrames can recycle the old bitmaps after
	 * repainting.
	 */
	private int prevPotLeft = 0;
	private int potLeft = 0;
	private int prevPotRight = 0;
	private int potRight = 0;




	/**
	 * Inflates the layout at slotIds[5] into frames[frameId], sizes it from the screen height,
	 * strips unused children, then paints the pot and plant-part images. Face codes 331501 to
	 * 331503 also bind the face views used by showFace.
	 */
	private void loadFrame(int frameId, int face){
		LogUtil.info(tag, this, "Widget ID : "+GlobalState.getGlobalInstance().getUserSlot());
		int[] slotIds = DataManager.getInstance().getPlantImage2(GlobalState.getGlobalInstance().getUserSlot(),false,face,true,GlobalState.getGlobalInstance().isLockedC());
		GlobalState.getGlobalInstance().setSlotIds(slotIds);
		int[] potIds = DataManager.getInstance().getPotImageIds(GlobalState.getGlobalInstance().getUserSlot(), false);
		
        frames[frameId] = (FrameLayout) View.inflate(this, slotIds[5], null);
        // Size the frame from the screen height
        int deviceHeight = GlobalState.getGlobalInstance().getAppContext().getResources().getDisplayMetrics().heightPixels;
        // Example: heightPixels 800 gives 800 - (int)166.67 = 634, and the width below becomes
        // (int)(240 * 634 / 300) = 507.
        deviceHeight = deviceHeight-(int)(100.0f*(deviceHeight/480.0f));
        int deviceWidth = (int)(240.0f * (((float)deviceHeight)/300.0f));

        LogUtil.info(tag, this, "deviceWidth : " + deviceWidth + "  deviceHeight : "+ deviceHeight);
		frames[frameId].setLayoutParams(new FrameLayout.LayoutParams(deviceWidth, deviceHeight, Gravity.CENTER));

		// Drop the child views that are not shown in the game
		frames[frameId].removeView(frames[frameId].getChildAt(0));
		// Each removal shifts later children down one index, so these four calls remove the
		// children originally at positions 0, 2, 11 and 13.
		frames[frameId].removeView(frames[frameId].getChildAt(1));
		frames[frameId].removeView(frames[frameId].getChildAt(9));
		frames[frameId].removeView(frames[frameId].getChildAt(10));
	
		
		// Keeps the screen awake while any frame is attached.
		frames[frameId].setKeepScreenOn(true);
		// After the removals, children 0 and 6 are the left and right pot ImageViews, and
		// resetPotFrames relies on the same positions.
		potLeft = potIds[0];
		potRight = potIds[1];
		((ImageView) frames[frameId].getChildAt(0)).setImageBitmap(BitmapManager.getInstance().getBitmap(potLeft, false));
		((ImageView) frames[frameId].getChildAt(6)).setImageBitmap(BitmapManager.getInstance().getBitmap(potRight, false));
		// Children 1 to 5 are LinearLayouts whose first ImageView id picks the slotIds entry to
		// paint: head 0, stem 1, left leaf 2, right leaf 3, face 4.
		for(int ix=1;ix<=5;++ix){
	        if(((ImageView)((LinearLayout)frames[frameId].getChildAt(ix)).getChildAt(0)).getId()==R.id.widget_view_plant_left_leaf){
	        	((ImageView)((LinearLayout)frames[frameId].getChildAt(ix)).getChildAt(0)).setImageBitmap(BitmapManager.getInstance().getBitmap(slotIds[2],false));
	        }else if(((ImageView)((LinearLayout)frames[frameId].getChildAt(ix)).getChildAt(0)).getId()==R.id.widget_view_plant_right_leaf){
	        	((ImageView)((LinearLayout)frames[frameId].getChildAt(ix)).getChildAt(0)).setImageBitmap(BitmapManager.getInstance().getBitmap(slotIds[3],false));
	        }else if(((ImageView)((LinearLayout)frames[frameId].getChildAt(ix)).getChildAt(0)).getId()==R.id.widget_view_plant_stem){
	        	((ImageView)((LinearLayout)frames[frameId].getChildAt(ix)).getChildAt(0)).setImageBitmap(BitmapManager.getInstance().getBitmap(slotIds[1],false));
	        }else if(((ImageView)((LinearLayout)frames[frameId].getChildAt(ix)).getChildAt(0)).getId()==R.id.widget_view_plant_head){
	        	((ImageView)((LinearLayout)frames[frameId].getChildAt(ix)).getChildAt(0)).setImageBitmap(BitmapManager.getInstance().getBitmap(slotIds[0],false));
	        }else if(((ImageView)((LinearLayout)frames[frameId].getChildAt(ix)).getChildAt(0)).getId()==R.id.widget_view_plant_head){
	        	((ImageView)((LinearLayout)frames[frameId].getChildAt(ix)).getChildAt(0)).setImageBitmap(BitmapManager.getInstance().getBitmap(slotIds[0],false));
	        }else if(((ImageView)((LinearLayout)frames[frameId].getChildAt(ix)).getChildAt(0)).getId()==R.id.widget_view_plant_face){
	        	// cases fall through on purpose
	        	switch (face) {
	    			// createFrames calls loadFrame with 331501, 331502, 331503 in that order, so
	    			// the fall-through leaves faceViewA on frame 0, faceViewB on frame 1 and
	    			// faceViewC on frame 2. Code 331504 binds nothing.
	    			case 331501:  faceViewA = ((ImageView)((LinearLayout)frames[frameId].getChildAt(ix)).getChildAt(0));faceAId = slotIds[4];
	    			// The alternate bitmap is requested from BitmapManager here, but the returned
	    			// value is not stored.
	    			case 331502:   faceViewB = ((ImageView)((LinearLayout)frames[frameId].getChildAt(ix)).getChildAt(0));faceBId = slotIds[4];faceBAltId = slotIds[8];BitmapManager.getInstance().getBitmap(faceBAltId,false);
	    			case 331503:   faceViewC = ((ImageView)((LinearLayout)frames[frameId].getChildAt(ix)).getChildAt(0));faceCId = slotIds[4];faceCAltId = slotIds[7];BitmapManager.getInstance().getBitmap(faceCAltId,false);
	    	
	    		} 
	        	((ImageView)((LinearLayout)frames[frameId].getChildAt(ix)).getChildAt(0)).setImageBitmap(BitmapManager.getInstance().getBitmap(slotIds[4],false));
	        	
	        }
	        
		}


	}
	
	/**
	 * Shows exactly one frame for each known code and hides the rest. 331506 reuses frame 0 with
	 * A's alternate face, 331509 frame 1 with B's, and 331508 frame 2 with C's; 331504 shows frame
	 * 3 without repainting. Any other code hides all four and sets running back to false.
	 */
	private void showFace(int faceState){
		GlobalState.getGlobalInstance().setRunning(true);
		switch(faceState){
			case 331501:
				frames[1].setVisibility(View.GONE);
				frames[2].setVisibility(View.GONE);
				frames[3].setVisibility(View.GONE);
				frames[0].setVisibility(View.VISIBLE);
				faceViewA.setImageBitmap(BitmapManager.getInstance().getBitmap(faceAId, false));
				break;
			case 331502:
				frames[0].setVisibility(View.GONE);
				frames[2].setVisibility(View.GONE);
				frames[3].setVisibility(View.GONE);			
				frames[1].setVisibility(View.VISIBLE);
				faceViewB.setImageBitmap(BitmapManager.getInstance().getBitmap(faceBId, false));
				break;
			case 331503:
				frames[0].setVisibility(View.GONE);
				frames[1].setVisibility(View.GONE);
				frames[3].setVisibility(View.GONE);
				frames[2].setVisibility(View.VISIBLE);
				faceViewC.setImageBitmap(BitmapManager.getInstance().getBitmap(faceCId, false));
				break;
			case 331504:
				frames[0].setVisibility(View.GONE);
				frames[1].setVisibility(View.GONE);
				frames[2].setVisibility(View.GONE);
				frames[3].setVisibility(View.VISIBLE);
				break;
			case 331506:
				frames[1].setVisibility(View.GONE);
				frames[2].setVisibility(View.GONE);
				frames[3].setVisibility(View.GONE);
				frames[0].setVisibility(View.VISIBLE);
				faceViewA.setImageBitmap(BitmapManager.getInstance().getBitmap(faceAAltId, false));
				break;
			case 331508:
				frames[0].setVisibility(View.GONE);
				frames[1].setVisibility(View.GONE);
				frames[3].setVisibility(View.GONE);
				frames[2].setVisibility(View.VISIBLE);
				faceViewC.setImageBitmap(BitmapManager.getInstance().getBitmap(faceCAltId, false));
				break;
			case 331509:
				frames[0].setVisibility(View.GONE);
				frames[2].setVisibility(View.GONE);
				frames[3].setVisibility(View.GONE);			
				frames[1].setVisibility(View.VISIBLE);
				faceViewB.setImageBitmap(BitmapManager.getInstance().getBitmap(faceBAltId, false));
				break;
			default:
				LogUtil.info(tag, this, "FACE_STATUS_NOTHING");
				frames[0].setVisibility(View.GONE);
				frames[1].setVisibility(View.GONE);
				frames[2].setVisibility(View.GONE);
				frames[3].setVisibility(View.GONE);
				GlobalState.getGlobalInstance().setRunning(false);
				break;
		}
	}
	
	/**
	 * Frames must be loaded in this order for the face views to bind as loadFrame expects. The
	 * root children added here sit beneath the game view, name bar and ad container that onCreate
	 * adds later, since later children draw on top.
	 */
	private void createFrames(){
		loadFrame(0,331501);
		loadFrame(1,331502);
		loadFrame(2,331503);
		loadFrame(3,331504);
		
		// Code 331506 is used only to fetch the alternate face id at index 4; no frame is inflated
		// for it.
		faceAAltId = DataManager.getInstance().getPlantImage2(GlobalState.getGlobalInstance().getUserSlot(),false,331506,true,GlobalState.getGlobalInstance().isLockedC())[4];
		
		rootLayout = new FrameLayout(GlobalState.getGlobalInstance().getAppContext());
    	rootLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
	            LayoutParams.MATCH_PARENT));
    	backgroundView = new ImageView(GlobalState.getGlobalInstance().getAppContext());
    	backgroundView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
	            LayoutParams.MATCH_PARENT));
    	overlayView  = new ImageView(GlobalState.getGlobalInstance().getAppContext());
    	overlayView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
	            LayoutParams.MATCH_PARENT));
    	overlayView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    	potImageId = DataManager.getInstance().getWidgetImageIds()[2];
    	// Starting both ids equal makes startFadeIn do nothing until refreshBackground finds a
    	// different image.
    	lastPotImageId = potImageId;
    	backgroundView.setImageBitmap(BitmapManager.getInstance().getBitmap(potImageId, false));
    	overlayView.setImageBitmap(BitmapManager.getInstance().getBitmap(R.drawable.white_image, false));
    	// The white overlay starts fully transparent.
    	overlayView.setAlpha(0);
    	
    	rootLayout.addView(backgroundView);
    	rootLayout.addView(overlayView);
    	// Screen aspect ratio relative to 1280x768
    	float ratio = ((float)GlobalState.getGlobalInstance().getOffsetX()/(float)GlobalState.getGlobalInstance().getOffsetY())/(1280.0f/768.0f);
    	// These params replace the size set in loadFrame. With scale multipliers of 1.0 and ratio
    	// 1.0667, the size is 288 by (int)403.2 = 403; all four frames share the same params
    	// object.
    	FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int)(scaleX(240.0f)*1.2f), (int)(ratio*scaleY(300.0f)*1.05f*1.2f),Gravity.CENTER);
    	params.setMargins(0, (int)scaleY(30.0f), 0, 0);
		// The frames are kept from taking focus so input goes to the views stacked above them.
		for (int ix=0;ix<frames.length;++ix){
			frames[ix].setFocusable(false);
			frames[ix].setFocusableInTouchMode(false);
		}
		
    	rootLayout.addView(frames[0],params);
    	rootLayout.addView(frames[1],params);
    	rootLayout.addView(frames[2],params);
    	rootLayout.addView(frames[3],params);
	}


	
	/**
	 * Leaves frames and rootLayout null, so later showFace or resetPotFrames calls throw
	 * NullPointerException; setPlantFeel catches that case.
	 */
	private void destroyFrames(){
		for(int ix=0;ix<frames.length;++ix){
			frames[ix].removeAllViews();
			frames[ix].removeAllViewsInLayout();
		}		
		frames = null;
		rootLayout.removeAllViews();
		rootLayout.removeAllViewsInLayout();
		rootLayout = null;
	}
	
	/**
	 * scaleX and scaleY multiply by the global per-axis scale factors, e.g. a factor of 1.5 turns
	 * 240 into 360.
	 */
	public float scaleX(float val){
    	return GlobalState.getGlobalInstance().scaleMulX*val;
    }

	public void cancelAndFinish(){
		setResult(RESULT_CANCELED);
		finish();
	}
	
	/**
	 * The dialog is made non-cancelable so only dismissProgress closes it.
	 */
	public void showProgress(int rid){
		progressDialog.setMessage(getResources().getString(rid));
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
	
	public void showProgress(String message){
		progressDialog.setMessage(message);
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
	
    public float scaleY(float val){
    	return GlobalState.getGlobalInstance().scaleMulY*val;
    }

    /**
     * Each key is filled from the global flag on the same line; the key names and getter names
     * differ, so match them line by line when changing either. commit writes synchronously.
     */
    public void refreshSettings(){
		LogUtil.info(tag, this, "saveSetting() >> BGM : "+GlobalState.getGlobalInstance().getBgmResource());
		SharedPreferences pref = getSharedPreferences("SETTING", 0);
		SharedPreferences.Editor prefEdit = pref.edit();
		prefEdit.putBoolean("SND_ON", GlobalState.getGlobalInstance().hasBonusFlag());
		prefEdit.putBoolean("BGM_ON", GlobalState.getGlobalInstance().hasGiftFlag());
		prefEdit.putBoolean("VIB_ON", GlobalState.getGlobalInstance().hasEventFlag());
		prefEdit.putBoolean("ALARM_ON", GlobalState.getGlobalInstance().hasQuestFlag());
		prefEdit.putBoolean("WEA_ON", GlobalState.getGlobalInstance().hasTrophyFlag());
		prefEdit.putBoolean("BAT_ON", GlobalState.getGlobalInstance().hasPlanterFlag());

		prefEdit.putBoolean("ANI_ON", GlobalState.getGlobalInstance().hasMedalFlag());
		prefEdit.putBoolean("DIA_ON", GlobalState.getGlobalInstance().hasDialogFlag());
		prefEdit.putBoolean("STOP_ACTIVITY_VISIBLE", GlobalState.getGlobalInstance().hasBadgeFlag());
		
		prefEdit.putInt("BGM", GlobalState.getGlobalInstance().getBgmResource());
		prefEdit.commit();
		LogUtil.info(tag, this, "saveSetting()");
	}
    
    public void sendFaceMessage(int faceStateCode){
    	faceHandler.sendEmptyMessage(faceStateCode);
    }
    
    /**
     * Writes to the same SETTING file that onCreate reads MANUAL_HEALTH from.
     */
    public void saveManualHealth(){
    	SharedPreferences pref = getSharedPreferences("SETTING", 0);
		SharedPreferences.Editor prefEdit = pref.edit();
		prefEdit.putInt("MANUAL_HEALTH",(this.manualHealth+1));
		prefEdit.commit();
    }
    
    /**
     * A repeated code is ignored. A NullPointerException from showFace, as when frames are not
     * built or were destroyed, is logged rather than thrown, but plantFeel has already been
     * updated.
     */
    public void setPlantFeel(int feel){
    	if(plantFeel != feel){
    		plantFeel = feel;
        	try{
        		showFace(plantFeel);
        	}catch(NullPointerException e){
        		e.printStackTrace();
        		LogUtil.info(tag, this, "setPlantFeel() - NullPointException");
        	}
    	}
    }
    
    /**
     * The editor is single-line and capped at 20 characters. OK is handled by
     * NameEntryClickListener and cancel by HideViewClickListener. This must run before onCreate
     * adds nameBar to the root layout.
     */
    public void createNameInput(){
    	nameEdit = new EditText(this);
    	nameEdit.setLayoutParams(new LayoutParams((int)GlobalState.getGlobalInstance().scaleMulYFactor(300.0f),(int)GlobalState.getGlobalInstance().scaleMulYFactor(100.0f)));
    	nameEdit.setSingleLine();
    	nameEdit.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(20) });
    	nameEdit.addTextChangedListener(new NameTextWatcher(this));
    	
    	okButton = new Button(this);
    	okButton.setBackgroundResource(R.drawable.button_green_toast);
    	okButton.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
    	okButton.setText(R.string.ok);
    	okButton.setOnClickListener(new NameEntryClickListener(this));
    	
    	cancelButton = new Button(this);
    	cancelButton.setBackgroundResource(R.drawable.button_green_toast);
    	cancelButton.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
    	cancelButton.setText(R.string.cancel);
    	cancelButton.setOnClickListener(new HideViewClickListener(this));
    	
    	nameBar = new LinearLayout(this);
    	FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
	            LayoutParams.MATCH_PARENT);
    	nameBar.setGravity(Gravity.CENTER);
    	nameBar.setLayoutParams(params);
    	nameBar.setPadding(0,(int)scaleY(100.0f), 0,0);
    	nameBar.setOrientation(LinearLayout.HORIZONTAL);
    	
    	nameBar.addView(nameEdit);
    	nameBar.addView(okButton);
    	nameBar.addView(cancelButton);
    	
    	// The bar starts hidden; the click listeners and other callers toggle it.
    	nameBar.setVisibility(View.GONE);
    }

    
    public LinearLayout getNameBar() {
		return nameBar;
	}
    
    public void dismissProgress(){
		try{
			progressDialog.dismiss();
		}catch(Exception e){
			LogUtil.info(tag, this, "dismissProgressDialog() Exception !!");
			// If dismissal fails, the dialog is made cancelable so the user can still close it.
			progressDialog.setCancelable(true);
			e.printStackTrace();
		}
	}

    /**
     * Only records the newest background id; the visible image changes through startFadeIn.
     */
    public void refreshBackground(){
    	lastPotImageId = DataManager.getInstance().getWidgetImageIds()[2];
    }
    
    public void startFadeIn(){
    	// A timer is started only when the recorded background differs from the one shown.
    	if(potImageId != lastPotImageId) new FadeInTimer(this,10000L,30L).start();
    }
    
    /**
     * The images are repainted in all four frames and the old bitmaps recycled only when both the
     * left and right ids changed. The fields are updated either way.
     */
    public void resetPotFrames(){
    	LogUtil.info(tag, this, "resetPlantFrameLayout_Pot");
		int[] potIds = DataManager.getInstance().getPotImageIds(GlobalState.getGlobalInstance().getUserSlot(), false);
		prevPotLeft = potLeft;
		prevPotRight = potRight;
		potLeft = potIds[0];
		potRight = potIds[1];
		if(prevPotLeft != potLeft && prevPotRight != potRight){
			for(int ix=0;ix<4;++ix){
				((ImageView) frames[ix].getChildAt(0)).setImageBitmap(BitmapManager.getInstance().getBitmap(potLeft, false));
				((ImageView) frames[ix].getChildAt(6)).setImageBitmap(BitmapManager.getInstance().getBitmap(potRight, false));
			}
			BitmapManager.getInstance().recycleBitmap2(prevPotLeft);
			BitmapManager.getInstance().recycleBitmap2(prevPotRight);
		}
    }
    
    /**
     * The checks run in order and the first match wins; a readSlotSeven below 3000 then overrides
     * everything with 331506. Example: nine 0, ten 0, four 9500, eight 9200, five 9100 and seven
     * 5000 give 331502. With nine 2, ten 1, four 2500 and eight 7000, the result is 331501. If
     * neither matches and five is 2500, the result is 331503.
     */
    public void updatePlantState(){
    	if(GlobalState.getGlobalInstance().readSlotNine()<=0 && GlobalState.getGlobalInstance().readSlotTen()<=0 && GlobalState.getGlobalInstance().readSlotFour()>=9000 && GlobalState.getGlobalInstance().readSlotEight()>= 9000 && GlobalState.getGlobalInstance().readSlotFive()>=9000) nextFeel = 331502;
    	else if(GlobalState.getGlobalInstance().readSlotNine()<=3 && GlobalState.getGlobalInstance().readSlotTen()<=3 && GlobalState.getGlobalInstance().readSlotFour()>=2000 && GlobalState.getGlobalInstance().readSlotEight()>= 6500)nextFeel = 331501;
    	else if (GlobalState.getGlobalInstance().readSlotFive()<3000) nextFeel = 331503;
    	else nextFeel = 331504;
    	if(GlobalState.getGlobalInstance().readSlotSeven()<3000) nextFeel = 331506;
    	setPlantFeel(nextFeel);
    }
    
   
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	context = this;	
    	if(GlobalState.marketCode == GlobalState.defaultMarketCode){
    		billingHelper = new BillingHelper();
    		billingHelper.init(this);
    	}
    	GameFlags.setEnabled(false);
    	medalFlag = GlobalState.getGlobalInstance().hasMedalFlag();
    	DataManager.getInstance().initialize(getApplicationContext());
    	GlobalState.getGlobalInstance().setAppContext(getApplicationContext());
    	progressDialog = new ProgressDialog(this);	
		setResult(RESULT_OK);
		overridePendingTransition(0,0);
		GlobalState.getGlobalInstance().setGameActivity(this);
		GlobalState.getGlobalInstance().setFirstLaunch(true);
		
		// Polls every 300 ms on the calling thread until logUsingDb returns false.
		while(GlobalState.getGlobalInstance().logUsingDb()){
			LogUtil.info(tag, this, "GamePlantActivity - bUsingDB : true");
			DelayUtil.delay(tag, 300L);
		}
		SharedPreferences pref = getSharedPreferences("SETTING", 0);
		manualHealth = pref.getInt("MANUAL_HEALTH", 0);
		String cityActive = pref.getString("CITY", "NO");
		if(cityActive.equals("NO")) cityEnabled = false;
		else{
			// A missing BATTERY_RATIO defaults to 100 * 100 = 10000, and that value also disables
			// the city feature.
			int maxBattery = pref.getInt("BATTERY_RATIO", (int)(100.00f*100.00f));
			if(maxBattery == (int)(100.00f*100.00f)) cityEnabled = false;
		}

		    	
    	GlobalState.getGlobalInstance().setLevel(1044410);
    	GlobalState.getGlobalInstance().setFlagBK(false);
    	
    	AudioManager manager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
    	// Stores the current music stream volume in the shared pageIndex field.
    	GlobalState.getGlobalInstance().pageIndex = manager.getStreamVolume(AudioManager.STREAM_MUSIC);
    	GlobalState.getGlobalInstance().sendPaused();
    	SoundManager.getInstance().setVibrator((Vibrator) getSystemService(Context.VIBRATOR_SERVICE));
        // A positive readSlotThirteen plays the saved BGM resource; otherwise track 0 is
        // requested.
        if(GlobalState.getGlobalInstance().readSlotThirteen()>0) SoundManager.getInstance().playBgmTrack(GlobalState.getGlobalInstance().getBgmResource());
        else SoundManager.getInstance().playBgmTrack(0);
        
        GlobalState.getGlobalInstance().totalMedal = GlobalState.getGlobalInstance().readScoreAlt(true);
        CongratulationPopUp popup = new CongratulationPopUp();
        // Only when readSlotSix equals 7643 is the completion value graded and pushed to the popup
        // and global medal count.
        if(GlobalState.getGlobalInstance().readSlotSix()==7643){
        	GlobalState.getGlobalInstance().addSlotAndSave(7644, true);
			char[] chars = DataManager.getInstance().getUserData38().toCharArray();            	
			GlobalState.getGlobalInstance().markPlantChar(GlobalState.getGlobalInstance().readCounterThree(), chars);
			GlobalState.getGlobalInstance().sorted = false;
			String strComplete = ""+GlobalState.getGlobalInstance().readSlotSixteen();
			LogUtil.info(tag, this, "strComplete : "+strComplete);
			// Each of the first three digits adds to the grade
			float gradeCount = 0;
			// readSlotSixteen must have at least three characters, or substring throws. Each digit
			// adds 0.25 for 1, 0.75 for 2 to 4, 1.4 for 5 to 9, and nothing for 0.
			int mx = Integer.parseInt(strComplete.substring(0, 1));
			int my = Integer.parseInt(strComplete.substring(1, 2));
			int mz = Integer.parseInt(strComplete.substring(2, 3));
			switch(mx){
				case 1:	popup.setGradeIcon1(1); gradeCount += 0.25f;break;
				case 2: case 3: case 4: popup.setGradeIcon1(2); gradeCount +=  0.75f;break;
				case 5: case 6: case 7: case 8: case 9: popup.setGradeIcon1(3); gradeCount += 1.4f; break; 
			}
			switch(my){
				case 1:	popup.setGradeIcon2(1); gradeCount += 0.25f;break;
				case 2: case 3: case 4: popup.setGradeIcon2(2); gradeCount +=  0.75f;break;
				case 5: case 6: case 7: case 8: case 9: popup.setGradeIcon2(3); gradeCount += 1.4f; break; 
			}
			switch(mz){
				case 1:	popup.setGradeIcon3(1); gradeCount += 0.25f;break;
				case 2: case 3: case 4: popup.setGradeIcon3(2); gradeCount +=  0.75f;break;
				case 5: case 6: case 7: case 8: case 9: popup.setGradeIcon3(3); gradeCount += 1.4f; break; 
			}
			// Clamped to 1 to 3 and then truncated: digits 5,2,7 give 3.55, so 3; digits 2,2,4
			// give 2.25, so 2; digits 0,0,1 give 0.25, raised to 1.
			gradeCount = (gradeCount>=3.0f) ? 3.0f:gradeCount; 
			gradeCount =(gradeCount<1.0f) ? 1.0f:gradeCount;

			popup.setTargetSlot((int)gradeCount);
			GlobalState.getGlobalInstance().setMedalCount((int)gradeCount);
			GlobalState.getGlobalInstance().pushCountW();
        }
        createFrames();
        gameView = new GameMainView(this);
        gameView.setCongraturationPopUp(popup);
        // The game surface draws above the window with a translucent format, so its transparent
        // pixels show the frames and background beneath.
        gameView.setZOrderOnTop(true);
        gameView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
    	createNameInput();
    	
        // Added after the frames so the game view and the name bar draw over them.
        rootLayout.addView(gameView);
        rootLayout.addView(nameBar);
        GlobalState.getGlobalInstance().setRootView(rootLayout);
        // The ad container is added only when getUserData37 returns 0, placed scaleY(43) from the
        // top.
        if(DataManager.getInstance().getUserData37()==0){
        	adView = new AdView();
        	noticeView = adView.createContainer(false, this, true, true, true, true, true);
        	FrameLayout.LayoutParams lParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT,Gravity.CENTER_HORIZONTAL);
        	lParams.setMargins(0, (int)scaleY(43.0f), 0, 0);
        	rootLayout.addView(noticeView,lParams);
        }
        setContentView(rootLayout);

		gameView.setGameMode(9990010);

        // Cleared again during the teardown in onPause.
        GlobalState.getGlobalInstance().pendingSave = true;
        delayedHandler.sendEmptyMessageDelayed(0,1000L);
        
        // Called directly so focus-dependent setup runs without waiting for the window's first
        // focus event.
        onWindowFocusChanged(true);
        
        if(GlobalState.getGlobalInstance().readSlotSix()<0) eventHandler.sendEmptyMessage(5939330);
    }
    
    

    @Override
    protected void onDestroy() {
    	if(adView != null) adView.destroy();
    	if(GlobalState.marketCode == GlobalState.defaultMarketCode){
			try{
				billingHelper.unbind();
				billingHelper.dispose();
			}catch(Exception e){}
		}
    	super.onDestroy();
    }
    
    @Override 
    protected void onPause(){
    	if(adView != null) adView.pause();
    	GlobalState.getGlobalInstance().syncAll();
		super.onPause(); 
    	overridePendingTransition(0, 0);
    	SoundManager.getInstance().pauseBgm();
    	SoundManager.getInstance().stopAmbientSounds();
    	if(GameFlags.isEnabled() == false){	
    		if(progressDialog!=null) progressDialog.cancel();
    		// Billing is released here only when the activity is already finishing; otherwise
    		// onDestroy releases it.
    		if(isFinishing() && GlobalState.marketCode == GlobalState.defaultMarketCode) {
    			billingHelper.unbind();
    		    billingHelper.dispose();
    		}
        	if(gameView!=null){
        		// Each list is handed to the global state only when it is non-empty, so an empty
        		// list keeps the previously stored one.
        		if(gameView.getInsectArray().size()>0) GlobalState.getGlobalInstance().setPlantList(gameView.getInsectArray());                		
            	if(gameView.getWeedArray().size()>0) GlobalState.getGlobalInstance().setDeletedList(gameView.getWeedArray());
            	if(gameView.getCoinArray().size()>0) GlobalState.getGlobalInstance().setRankList(gameView.getCoinArray());
            	// When the state is not dirty, the stored value is (nine + ten) * 100, e.g. 3 + 2
            	// gives 500; onResume resets it to 0.
            	if(!GlobalState.getGlobalInstance().dirty){
    	        	  int total = (GlobalState.getGlobalInstance().readSlotNine()+GlobalState.getGlobalInstance().readSlotTen());
    	        	  total *= 100;
    	        	  DataManager.getInstance().setPlantData15(GlobalState.getGlobalInstance().getUserSlot(),total,false);
            	}
                GlobalState.getGlobalInstance().pendingSave = false;          		
    			// Widgets are updated before the frames and game view are released, and gameView
    			// is nulled so this block runs once.
    			WidgetGame_1x1.updateWidgets(this, cityEnabled);
    			destroyFrames();
    	        gameView.release();
    	        gameView = null;
        	}
        	Intent intent = new Intent(GlobalState.getGlobalInstance().getAppContext(), GardenService.class);
			GlobalState.getGlobalInstance().getAppContext().startService(intent);
			finish();
        }    	
    }

    @Override
    protected void onResume() {
    	if(adView != null) adView.restart();
		super.onResume();
		// Resets the plant value that onPause may have set, while the game is on screen.
		DataManager.getInstance().setPlantData15(GlobalState.getGlobalInstance().getUserSlot(),0,false);
		SoundManager.getInstance().playBgm(true,0.45f);
    }

    @Override
    protected void onStart() {
    	super.onStart();
    	// billingHelper is created in onCreate under the same market check, so start is called
    	// only when it exists.
    	if(GlobalState.marketCode == GlobalState.defaultMarketCode){
			billingHelper.start();
    	}
    }

    @Override
    protected void onStop() {
        super.onStop();

    }
    
}
