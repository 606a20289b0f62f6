/*
 * Widget configuration screen. onCreate may connect billing, then sets up the data and bitmap
 * singletons. If a user row exists it loads saved settings into Global and shows a ConfigureView;
 * if not, it shows a blocking dialog whose button finishes the activity. Progress and
 * network-failure dialogs go through Handler messages, so worker threads can ask for them via
 * showProgress, hideProgress and postMessage. startPlanting and plantFromWidget pass the resolved
 * widget id to PlantWidgetSetter, which sets the result and finishes. Toggles are read from the
 * "SETTING" preferences in initSettings and written back under the same keys in saveSettings.
 */
package toast.sweetgarden.configure;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;

import java.util.Calendar;
import java.util.GregorianCalendar;

import toast.sweetgarden.R;
import toast.sweetgarden.WidgetGame_1x1;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.game.GameFlags;

import app.audio.SoundManager;
import app.bitmap.BitmapManager;
import ts.app.game.Global;
import ts.purchase.inappbilling.BillingHelper;
import weather.util.LogUtil;
import ts.util.dialog.MessageDialog;

/** The configuration screen for the widget. */
public class ConfigureActivity extends Activity {
	/**
	 * Package-visible so that LoadFinishHandler logs under the same tag.
	 */
	String logTag = "ConfigureActivity";
    private ConfigureView configView;
    
/**
 * Created only when marketCode equals defaultMarketCode and null otherwise, so every use below
 * sits behind that same check.
 */
public BillingHelper billing;
	
	/**
	 * Starts invalid; initSettings replaces it from the launch extras and calls finish when it is
	 * still invalid.
	 */
	public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    /**
     * Set in onCreate as year.month.day with a one-based month and no zero padding, so month 3,
     * day 2 ends in ".3.2"; it stays null when no user row exists.
     */
    private String dateText;
    
    /**
     * Created in onCreate and shown or dismissed only by ProgressHandler; progressMessageId feeds
     * message 0 and progressMessage feeds message 100.
     */
    ProgressDialog progressDialog;
	String progressMessage;
	int progressMessageId;

	
	/**
	 * Package-visible because LoadFinishHandler sets it to null after its single run.
	 */
	Handler loadFinishHandler = new LoadFinishHandler(this);
	private Handler progressHandler = new ProgressHandler(this);
	private Handler connectFailHandler = new ConnectFailHandler(this);

	/**
	 * Called from onCreate only after loadPhoneInfo, whose encoded phone number and device id are
	 * passed to loadUserData2. It loads the stored toggles, sets screen metrics once, resolves the
	 * widget id and installs the ConfigureView.
	 */
	private void initSettings() {
        
		System.gc();
		Global.getInstance();
		// Stays true until LoadFinishHandler clears it one second after the view is set.
		Global.getInstance().pendingSave = true;

		// Keys missing from the file fall back to the defaults given here: location and weather
		// off, everything else on.
		SharedPreferences sPref = getSharedPreferences("SETTING", Context.MODE_PRIVATE);

		Global.getInstance().setAgreeLoc(sPref.getBoolean("AGREE_LOC", false));
		Global.getInstance().setSoundOn(sPref.getBoolean("SND_ON", true));
		Global.getInstance().setBgmOn(sPref.getBoolean("BGM_ON", true));
		Global.getInstance().setVibrateOn(sPref.getBoolean("VIB_ON", true));
		Global.getInstance().setAlarmOn(sPref.getBoolean("ALARM_ON", true));
		Global.getInstance().setWeatherOn(sPref.getBoolean("WEA_ON", false));
		
		Global.getInstance().setBatteryOn(sPref.getBoolean("BAT_ON", true));
		Global.getInstance().setAnimationOn(sPref.getBoolean("ANI_ON", true));
		Global.getInstance().setDialogOn(sPref.getBoolean("DIA_ON", true));
		Global.getInstance().setStopActivityVisible(sPref.getBoolean("STOP_ACTIVITY_VISIBLE", true));

		// Runs only while Global has no position. The cursor scales against 800x480, so a 1600x960
		// screen gives 2.0 on both axes.
		if (!Global.getInstance().hasPosition()) {
			final int width = getResources().getDisplayMetrics().widthPixels;
			final int height = getResources().getDisplayMetrics().heightPixels;

			Global.getInstance().setSize(width, height);
			Global.getInstance().setCursor(width / 800.0f, height / 480.0f);
		}

		Global.getInstance().setAppContext(this);
		Global.getInstance().setUserData2(DataManager.getInstance().loadUserData2(
				Global.getInstance().getPhoneNumberEnc(),
				Global.getInstance().getDeviceIdEnc()));

		Global.getInstance().updatePlantCount();

		AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		Global.getInstance().pageIndex = audio.getStreamVolume(AudioManager.STREAM_MUSIC);

		Global.getInstance().initPaints();
		Global.getInstance().computeScreenMetrics();
		Global.getInstance().init2();

		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
					AppWidgetManager.INVALID_APPWIDGET_ID);
		}
		// A "WIDGET_ID" extra other than -1 overrides the standard appwidget extra, so a launch
		// that carries both uses WIDGET_ID.
		int tempAppWidgetId = extras != null ? extras.getInt("WIDGET_ID", -1) : -1;
		if(tempAppWidgetId != -1) {
			appWidgetId = tempAppWidgetId;
		}
		

		
		// finish only schedules the close; the rest of this method still runs and sets the view.
		if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
			LogUtil.info(logTag, this, "if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) finish()");
			finish();
		}
		
		LogUtil.info(logTag, this, "mAppWidgetId : "+appWidgetId);

		configView = new ConfigureView(this);		
		
		setContentView(configView);
		
		LogUtil.info(logTag, this, "setContentView(configureView);");
		// Delayed by 1000 ms; the handler clears pendingSave set above.
		loadFinishHandler.sendEmptyMessageDelayed(0, 1000);
    }
  
	/**
	 * Passes dateText, which is set only when onCreate took the user-row branch.
	 */
	public void startPlanting(){
		PlantWidgetSetter pws = new PlantWidgetSetter();
		pws.setPlantGame(this, appWidgetId, configView, dateText);
	}
	/**
	 * The plant id is passed to setPlant2 as its page argument, together with the current widget
	 * id.
	 */
	public void plantFromWidget(int plantID){
		PlantWidgetSetter pws = new PlantWidgetSetter();
		pws.setPlant2(this, plantID, appWidgetId);
	}
	


	
	
	/**
	 * Writes the same keys that initSettings reads; commit writes synchronously before the log
	 * line.
	 */
	public void saveSettings() {
		SharedPreferences spf = getSharedPreferences("SETTING", 0);
		SharedPreferences.Editor editor = spf.edit();
		editor.putBoolean("AGREE_LOC", Global.getInstance().isLoading());
		editor.putBoolean("SND_ON", Global.getInstance().hasBonusFlag()); // 사운드
		editor.putBoolean("BGM_ON", Global.getInstance().hasGiftFlag()); // 음악
		editor.putBoolean("VIB_ON", Global.getInstance().hasEventFlag()); // 진동
		editor.putBoolean("ALARM_ON", Global.getInstance().hasQuestFlag()); // 알람
		editor.putBoolean("WEA_ON", Global.getInstance().hasTrophyFlag());

		editor.putBoolean("BAT_ON", Global.getInstance().hasPlanterFlag()); // 배터리
		editor.putBoolean("ANI_ON", Global.getInstance().hasMedalFlag());
		editor.putBoolean("DIA_ON", Global.getInstance().hasRecordFlag());
		editor.putBoolean("STOP_ACTIVITY_VISIBLE", Global.getInstance().hasBadgeFlag());

		editor.commit();
		LogUtil.info(logTag, this, "saveSetting()");
	}


	/**
	 * The id is stored before the message is sent because ProgressHandler reads the field when it
	 * handles message 0 on its own thread.
	 */
	public void showProgress(int resId) {
		progressMessageId = resId;
		progressHandler.sendEmptyMessage(0);
	}

	public void hideProgress() {
		progressHandler.sendEmptyMessage(1);
	}

	/** Ends the progress that RefreshRunnable's purchase left open. */
	public void refresh() {
		hideProgress();
	}

	/**
	 * Only code 0 produces a dialog in ConnectFailHandler; other codes are ignored there.
	 */
	public void postMessage(int handlerMessage) {
		connectFailHandler.sendEmptyMessage(handlerMessage);
	}
	
  @Override
public void onCreate(Bundle savedInstanceState) { 
    super.onCreate(savedInstanceState);
    if(Global.marketCode == Global.defaultMarketCode){
		billing = new BillingHelper();

		// Return code 10000 shows the cannot-connect message and 20000 the subscriptions message;
		// any other code continues silently.
		switch (billing.connect(this)) {
		case 10000:
			MessageDialog
			.showMessage(
					this,
					R.string.app_name,
					R.string.dialog_cannot_connect_id);
			break;

		case 20000:
			MessageDialog
					.showMessage(
							this,
							R.string.app_name,
							R.string.dialog_subscriptions_not_supported_id);
			break;

		default:
			break;
		}
		
		
    }
    // Left disabled, so onPause finishes the activity whenever the screen is left unless something
    // enables GameFlags first.
    GameFlags.setEnabled(false);
    Global.getInstance().setAppContext(this.getApplicationContext());
  	progressDialog = new ProgressDialog(this);

		// DataManager must be initialized before hasUserRow is queried just below.
		DataManager.getInstance().initialize(this);
		BitmapManager.getInstance().updateForOrientation(this);

   		LogUtil.info(logTag, this, "A Checking DB");
   		// Only this branch sets dateText and calls initSettings, so the view and widget id exist
   		// only when a user row is found.
   		if(DataManager.getInstance().hasUserRow()){//DB가 깔려 있다면
   		    LogUtil.info(logTag, this, "C DB is there & Continue......");
   		    Global.getInstance().setLevel(1044420);
      		Global.getInstance().loadPhoneInfo();
   		    LogUtil.info(logTag, this, "Global.O().strPhoneNumber : "+Global.getInstance().getPhoneNumberEnc());
   		    LogUtil.info(logTag, this, "Global.O().strDeviceID : "+Global.getInstance().getDeviceIdEnc());

    	    Calendar cal = new GregorianCalendar();
    	  
    	   	dateText = cal.get(Calendar.YEAR)+"."
    	   	+(cal.get(Calendar.MONTH)+1)+"."
    	   	+cal.get(Calendar.DATE);

    	    SoundManager.getInstance().setVibrator((Vibrator) getSystemService(VIBRATOR_SERVICE));
    	    
    	    overridePendingTransition(0, 0); // 블렌딩이 없는 액티비티 시작
    	    // Stays the result unless PlantWidgetSetter later sets RESULT_OK with the widget id.
    	    setResult(RESULT_CANCELED);

   			LogUtil.info(logTag, this, "startFromWidget");
    		initSettings();
    		
    	}
    	else{//DB가 안깔려 있다면
   		    LogUtil.info(logTag, this, "B DB is not been there");

    		// Non-cancelable, so the only way out is the button, whose FinishClickListener closes
    		// the activity.
    		AlertDialog.Builder alert_confirm = new AlertDialog.Builder(this);
    		alert_confirm.setCancelable(false);
    		alert_confirm.setTitle(R.string.title_network_server);
	    	final String msg = getResources().getString(R.string.message_network_need_to_link_data);
    		
    		alert_confirm.setMessage(msg);
    		alert_confirm.setNeutralButton("OK", new FinishClickListener(this));
			alert_confirm.show();
    		
    	}
   		// Runs in both branches, including the one that only shows the no-data dialog.
   		SoundManager.getInstance().playBgmTrack(0);
  	}

@Override
protected void onDestroy() {
    // When finishing, onPause has already stopped and disposed billing, so this repeats those
    // calls and ignores any exception they raise.
    if(Global.marketCode == Global.defaultMarketCode){
    	try {
    		billing.stop();
    		billing.dispose();
		} catch (Exception e) {
		}
    }
    super.onDestroy();
}

@Override
protected void onPause() {
    super.onPause();
	LogUtil.info(logTag, this, "onPause()");
	SoundManager.getInstance().pauseBgm();

	// Widgets are refreshed on every pause, not only when finishing.
	WidgetGame_1x1.updateWidgets(this, false);

    // 액티비티가 실제 종료될 때
    if( isFinishing() ){
    	if(Global.marketCode == Global.defaultMarketCode){
        	billing.stop();
        	billing.dispose();
        }
		SoundManager.init();
		System.gc();
    }
    if(!GameFlags.isEnabled()){
    	if(progressDialog != null)
    		progressDialog.cancel();
    	
   		this.finish();
    }
}

@Override
protected void onResume() {
    super.onResume();
    LogUtil.info(logTag, this, "onResume()");

   	SoundManager.getInstance().playBgm(true, 0.45f);
	Global.getInstance().setStatInt(-1);
}

@Override
protected void onStart() {
    super.onStart();
    // Pairs with onCreate: billing exists only under this same market check.
    if(Global.marketCode == Global.defaultMarketCode){
    	billing.start();
    }
}

@Override
protected void onStop() {
    super.onStop();
}
}
