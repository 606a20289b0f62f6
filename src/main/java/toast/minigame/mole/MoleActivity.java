/*
 * Hosts the mole minigame. onCreate sets up shared singletons and builds a FrameLayout around the
 * MoleView. When getUserData37 returns 0, it also adds a bottom ad container, shown behind a
 * progress dialog. AdWaitTask then runs on its own thread and posts to layoutHandler, and MoleView
 * posts layout codes there too. The lifecycle methods pass pause, resume and destroy on to the ad
 * view, the drawing flag and background music, and a finishing pause tears down shared game state.
 */
package toast.minigame.mole;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import toast.minigame.mole.core.GameInstance;
import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;

import app.audio.SoundManager;
import app.bitmap.BitmapManager;
import app.game.GlobalState;

import weather.util.DelayUtil;
import ts.util.ad.AdView;

public class MoleActivity extends Activity {
	
	public String tag = "MoleActivity";
	public MoleView moleView;
	public Context appContext;
	public FrameLayout rootLayout;
	FrameLayout.LayoutParams hiddenParams;
	FrameLayout.LayoutParams phase0Params;
	FrameLayout.LayoutParams phase1Params;
	FrameLayout.LayoutParams phase2Params;
	AdView adHelper;
	public FrameLayout adLayout;
	public ProgressDialog progressDialog;
	float screenWidth = 0f;
	float screenHeight = 0f;
	float scaleX = 0f;
	float scaleY = 0f;
	/**
	 * Set only by a finishing pause. AdWaitTask reads it before posting.
	 */
	boolean finished = false;
	
	/**
	 * Reads through the global app context rather than this activity's own resources.
	 */
	final String getLocalizedString(int resourceId) {
		return GlobalState.getGlobalInstance().getAppContext()
				.getResources().getString(resourceId);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Published to GlobalState first, since MessageHandler, getLocalizedString and
		// MoleView.onKeyDown read the context from there.
		appContext = this.getApplicationContext();
		GlobalState.getGlobalInstance().setAppContext(appContext);
		DataManager dataManager = DataManager.getInstance();
		dataManager.initialize(this);
		BitmapManager bitmapManager = BitmapManager.getInstance();
		bitmapManager.updateForOrientation(this);
		SoundManager soundManager = SoundManager.getInstance();
		soundManager.setContext(appContext);
		
		screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
		screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
		// Scales against an 800x480 base. A 1280x720 display gives scaleX 1.6 and scaleY 1.5.
		scaleX = screenWidth / 800.0F;
		scaleY = screenHeight / 480.0F;
		GlobalState.getGlobalInstance().setCursor(scaleX, scaleY);
		moleView = new MoleView(this);
		rootLayout = new FrameLayout(this);
		rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		rootLayout.addView(moleView);
		// progressDialog, adHelper, adLayout and the four parameter sets are created only here.
		// Later users test the same value or check for null before touching them.
		if (dataManager.getUserData37() == 0) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getResources().getText(R.string.please_wating));
			// Not cancelable, so apart from the -1 layout message, only the back key ends the
			// wait, through BackKeyListener finishing the activity.
			progressDialog.setCancelable(false);
			progressDialog.setOnKeyListener(new BackKeyListener(this));
			progressDialog.show();
			adHelper = new AdView();
			adLayout = adHelper.createContainer(false, this, true, true, true, true, true);
			// The container spans the full width at content height, anchored bottom center.
			rootLayout.addView(adLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL));
			// All four parameter sets are identical (full width, content height, bottom gravity).
			// LayoutHandler swaps among them by message code.
			hiddenParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
			phase0Params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
			phase1Params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
			phase2Params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
		}
		setContentView(rootLayout);
		final SoundManager soundLib = SoundManager.getInstance();
		soundLib.preloadSound(R.raw.mole_come_out_01);
		soundLib.preloadSound(R.raw.mole_come_out_02);
		soundLib.preloadSound(R.raw.mole_come_out_03);
		soundLib.preloadSound(R.raw.mole_come_out_04);
		soundLib.preloadSound(R.raw.mole_come_out_05);
		soundLib.preloadSound(R.raw.mole_come_out_06);
		soundLib.preloadSound(R.raw.mole_die_wooick);
		soundLib.preloadSound(R.raw.mole_hammer);
		soundLib.preloadSound(R.raw.mole_hit_helmet);
		soundLib.preloadSound(R.raw.mole_rabbit_laugh_01);
		soundLib.preloadSound(R.raw.mole_rabbit_laugh_02);
		soundLib.preloadSound(R.raw.mole_shit);
		soundLib.preloadSound(R.raw.mole_phase_changed);
		soundLib.preloadSound(R.raw.mole_finishing);
		// onCreate runs on the UI thread, so this pause holds the UI for 100 ms before the ad poll
		// starts.
		DelayUtil.delay("MoleActivity", 100L);
		// AdWaitTask runs off the UI thread and reaches the UI only through layoutHandler.
		new Thread(new AdWaitTask(this)).start();
	}
	
	/**
	 * Field initializers run when the activity is constructed, before onCreate. Both handlers
	 * therefore exist before AdWaitTask starts, and they bind to the creating thread's looper.
	 */
	public Handler messageHandler = new MessageHandler(this);
	public Handler layoutHandler = new LayoutHandler(this);
	
	@Override
	protected void onDestroy() {
		// adHelper is null when onCreate skipped the ad branch.
		if (adHelper != null) {
			adHelper.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		if (adHelper != null) {
			adHelper.pause();
		}
		super.onPause();
		SoundManager soundLib = SoundManager.getInstance();
		soundLib.pauseBgm();
		moleView.pauseDrawing();
		if (progressDialog != null) {
			// cancel also dismisses the dialog, so after a pause the dialog is no longer showing.
			progressDialog.cancel();
		}
		// Only a finishing pause releases shared state. The finished flag stops AdWaitTask from
		// posting, then game state is reset and all bitmaps are recycled.
		if (this.isFinishing()) {
			finished = true;
			GameInstance.reset();
			BitmapManager.getInstance().recycleAllBitmaps();
		}
	}
	
	@Override
	protected void onResume() {
		if (adHelper != null) {
			adHelper.restart();
		}
		super.onResume();
		moleView.resumeDrawing();
		SoundManager soundLib = SoundManager.getInstance();
		// Music restarts on every resume, pairing with pauseBgm in onPause.
		soundLib.playBgmResource(R.raw.bgm_nangoku_for_mole);
	}
}
