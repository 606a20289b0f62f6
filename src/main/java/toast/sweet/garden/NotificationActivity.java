/*
 * Hosts NotificationScreen and routes its numeric messages to a NotificationHandler that shows
 * toasts and dialogs. For players of rank 0 it adds an ad container at the bottom of rootLayout
 * and shows a non-cancelable loading dialog, which DismissWaitTask closes from a background thread
 * or BackKeyListener answers by finishing the activity. The exiting flag is shared with those two
 * helpers so the wait loop stops once the activity is leaving. Lifecycle callbacks pause, restart
 * and destroy the ad view when one exists.
 */
package toast.sweet.garden;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;

import toast.sweetgarden.R;
import toast.sweetgarden.WidgetGame_1x1;
import toast.sweetgarden.account.DataManager;

import app.audio.SoundManager;
import ts.core.Screen;
import ts.framework.core.app.BaseActivity;
import ts.core.graphics.BitmapManager;
import app.game.GlobalState;
import ts.util.ad.AdView;

public class NotificationActivity extends BaseActivity {

	public NotificationActivity() {

		// The handler is created in the constructor, so the no-argument Handler binds to the
		// looper of the thread that constructs the activity.
		handler = new NotificationHandler(this);
	}

	@Override
	public Screen createScreen() {
		return new NotificationScreen(this);
	}

	@Override
	public void onScreenEvent(int message) {

	}

	@Override
	public void sendMessage(int what) {
		handler.sendEmptyMessage(what);
	}

	Handler handler;

	/**
	 * Set by onPause when finishing or by BackKeyListener, and polled by DismissWaitTask on
	 * another thread.
	 */
	boolean exiting = false;
	public Context appContext;

	public FrameLayout adContainer;
	public final String tag = "NotificationActivity";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appContext = this.getApplicationContext();
		SoundManager.getInstance().setContext(appContext);
		SoundManager.getInstance().preloadSound(R.raw.sound_push_button);

		GlobalState.getGlobalInstance().setGroupIndex(
				DataManager.getInstance().getUserData37());

		// Only rank 0 gets ads and the loading dialog; for any other rank adHelper and
		// loadingDialog stay null.
		if (GlobalState.getGlobalInstance().playerRank == 0) {

			adHelper = new AdView();

			adContainer = adHelper.createContainer(true, this, true, true, true,
					true, true);
			FrameLayout.LayoutParams adLayout = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
			adLayout.gravity = android.view.Gravity.BOTTOM
					| android.view.Gravity.CENTER_HORIZONTAL;
			rootLayout.addView(adContainer, adLayout);

			loadingDialog = new ProgressDialog(this);
			loadingDialog.setMessage(getResources().getString(
					R.string.please_wating));
			loadingDialog.setCancelable(false);
			loadingDialog
					.setOnKeyListener(new BackKeyListener(this));
			loadingDialog.show();
			new Thread(new DismissWaitTask(this)).start();
		}

	}

	ProgressDialog loadingDialog;

	AdView adHelper;

	@Override
	protected void onDestroy() {
		if (adHelper != null) {
			adHelper.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adHelper != null)
			adHelper.pause();
		super.onPause();
		SoundManager.init();
		BitmapManager.getInstance().recycleAll();

		WidgetGame_1x1.updateWidgets(getApplicationContext(), false);

		if (this.isFinishing()) {
			exiting = true;
		}
	}

	@Override
	public void onResume() {
		if (adHelper != null)
			adHelper.restart();
		super.onResume();
	}

}
