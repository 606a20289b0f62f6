/*
 * Hosts the snake minigame: it returns the loading screen and routes integer messages to an
 * ActionHandler. When getUserData37() is 0, it also adds a bottom ad container whose position that
 * handler changes later. Sounds are preloaded in onCreate, background music follows resume and
 * pause, and the ad view is paused, restarted and destroyed along with the activity. A pause while
 * finishing sets exiting, which stops AdWaitTask's polling, and recycles every cached bitmap.
 */
package toast.minigame.snake;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.FrameLayout;

import toast.minigame.snake.screen.SnakeGameScreen;
import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;

import app.game.GlobalState;
import app.audio.SoundManager;
import ts.core.Screen;
import ts.engine.core.base.GameActivity;
import ts.core.graphics.BitmapManager;
import ts.util.ad.AdView;

public class SnakeActivity extends GameActivity {
	public final String tag = "SnakeActivity";

	/**
	 * Separate from messageHandler: it shows a toast that places the message code, as a number,
	 * between two seed strings.
	 */
	public Handler handler = new SnakeMessageHandler(this);
	public FrameLayout adLayout;
	AdView adManager;
	FrameLayout.LayoutParams defaultLayout, bottomLayout, dragLayout, touchLayout;

	float screenWidth = 0;
	float screenHeight = 0;

	/**
	 * Set once the activity is finishing; AdWaitTask reads it from its own thread to stop waiting.
	 */
	boolean exiting = false;

	final String getStringById(int resId) {
		return GlobalState.getGlobalInstance().getAppContext().getResources().getString(resId);
	}

	@Override
	public Screen createScreen() {
		return new SnakeGameScreen(this);
	}

	@Override
	public void sendMessage(int msg) {
		// Needs initHandler to have run, which onCreate does right after super.onCreate; the
		// handler then processes the message on its own thread.
		messageHandler.sendEmptyMessage(msg);
	}

	public void initHandler() {
		messageHandler = new ActionHandler(this);
	}
	
	@Override
	public void sendToScreen(int message) {
		getCurrentScreen().setMode(message);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initHandler();
		
		SoundManager.getInstance().setContext(getApplicationContext());
		SoundManager.getInstance().preloadSound(R.raw.snake_confuse);
		SoundManager.getInstance().preloadSound(R.raw.snake_slower);
		SoundManager.getInstance().preloadSound(R.raw.snake_faster);
		SoundManager.getInstance().preloadSound(R.raw.snake_jewel);
		SoundManager.getInstance().preloadSound(R.raw.snake_gameover);
		SoundManager.getInstance().preloadSound(R.raw.snake_move);
		
		if (DataManager.getInstance().getUserData37() == 0) {
			screenWidth = getWindowManager().getDefaultDisplay().getWidth();
			screenHeight = getWindowManager().getDefaultDisplay().getHeight();

			adManager = new AdView();
			adLayout = adManager.createContainer(false, this, true, true, true, true, true);
			// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: a full-width strip only as tall as its
			// content, pinned to the bottom centre.
			FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

			rootLayout.addView(adLayout, layout);

			// ad positions applied by the handler for messages -1, 0, 1 and 2
			defaultLayout = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);

			bottomLayout = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);

			dragLayout = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);

			touchLayout = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);

			// Started only after all four layouts exist, because the task ends by sending -1,
			// which applies defaultLayout.
			new Thread(new AdWaitTask(this)).start();
		}
	}

	@Override
	protected void onDestroy() {
		if (adManager != null)
			adManager.destroy();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adManager != null)
			adManager.pause();

		
		super.onPause();
		
		SoundManager.getInstance().pauseBgm();

		if (isFinishing()) {
			exiting = true;
			// As I'm not going to restart, clear all bitmaps.
			BitmapManager.getInstance().recycleAll();
		}
	}
	
	@Override
	public void onResume() {
		if (adManager != null)
			adManager.restart();

		super.onResume();

		SoundManager.getInstance().playBgmResource(R.raw.bgm_rari_for_snake);
	}
}
