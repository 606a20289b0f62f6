/*
 * Runs the mole-whacking game on a SurfaceView. It owns the moles, the on-screen widgets, the hit
 * effects and eight EncryptedCounter values that hold game data, with index 3 as HP. Touches, keys
 * and HP running out drive a state machine kept in state, and the moves between those states are
 * made in handleButton. handleButton also posts layout codes to the activity's layoutHandler and
 * sets start or stop modes on widgets found by id. Creating the surface starts a render thread and
 * a logic thread with this view, and destroying it sets destroyed and waits for both to end.
 */
package toast.minigame.mole;

import android.content.Context;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;

import toast.minigame.mole.effects.BackgroundLayer;
import toast.minigame.mole.effects.ComboLayer;
import toast.minigame.mole.effects.CoinLayer;
import toast.minigame.mole.effects.DirtyBoomEffect;
import toast.minigame.mole.effects.GameOverLayer;
import toast.minigame.mole.effects.HammerEffect;
import toast.minigame.mole.effects.LevelDisplay;
import toast.minigame.mole.effects.LifeGauge;
import toast.minigame.mole.effects.Mole;
import toast.minigame.mole.effects.PausePanel;
import toast.minigame.mole.effects.ScoreDisplay;
import toast.minigame.mole.effects.SilverAwardEffect;
import toast.minigame.mole.effects.StartButton;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import app.bitmap.BitmapManager;
import app.game.GlobalState;

import weather.util.LogUtil;
import weather.util.RandomPool;
import ts.util.secure.EncryptedCounter;

public class MoleView extends SurfaceView implements SurfaceHolder.Callback {
	public static float	scaleFactor = 0.35F;
	public static float maxValueCap = 10000.0F;
    
	/**
	 * Volatile, so the write in surfaceDestroyed is visible to other threads without locking.
	 */
	volatile boolean			destroyed;
	private MoleRenderThread		updateThread;
	private MoleLogicThread		drawThread;
	
	private BackgroundLayer		background;
	private HammerEffect			touchHandler;
	private ComboLayer			effects;
	private DirtyBoomEffect		overlay;
	
	private final int			stateIdle				= 332100; // IDLE
	private final int			statePlaying			= 332200; // PLAYING
	private final int			statePaused				= 332300; // PAUSED
	private final int			stateFinished			= 332400; // FINISHED
	/**
	 * Changed among the four codes above only inside handleButton. onTouchEvent and reduceTime
	 * branch on it.
	 */
	private int					state					= stateIdle;
	private float				touchX					= 0f;
	private float				touchY					= 0f;
	private boolean				hitThisTouch			= false;
	/**
	 * Held while a playing tap is tested against the moles. Another touch handler spins until it
	 * clears.
	 */
	private volatile boolean	touchLocked				= false;
	/**
	 * Filled with moleCount entries in loadResources. spawnMole cycles through it, and drawAll and
	 * onTouchEvent walk it in index order.
	 */
	private ArrayList			moles					= new ArrayList();
	/**
	 * Add order matters: drawAll paints widgets in this order, and a tap is offered to them in
	 * this order until one accepts it.
	 */
	private ArrayList			widgets					= new ArrayList();
	Canvas						canvas;
	boolean						drawPaused				= false;
	/**
	 * When true, drawAll skips the moles. handleButton uses it as the pause toggle and also sets
	 * it to hide the board on the idle screen.
	 */
	private boolean				pauseRequested			= false;
	/**
	 * While true, update keeps spawning moles through tickSpawn. It is set after HP runs out and
	 * when the start button is shown.
	 */
	public boolean				showingStart;
	
	private int					moleCount				= 30;
	
	/**
	 * Set through setControlOut. While true, touches go unconsumed and the back key is swallowed.
	 */
	private boolean controlsLocked  										= false;
	/**
	 * Marks a handleButton call in progress. A second caller spins on it until the first finishes.
	 */
	private volatile boolean inputBusy       										= false;
	public  MoleActivity activity;
	/**
	 * Created once by resetCounters with eight entries. All reads and writes go through methods
	 * that lock this view.
	 */
	private ArrayList counters      										= new ArrayList();

	/**
	 * action 0 stores the value, 1 adds it (HP is capped at 10000), 2 adjusts it.
	 */
	private void updateCounter(int index, int v, int action) {
		// Java monitors are reentrant, so the public wrappers can call this while already holding
		// the same lock.
		synchronized (this) {
			if (action == 0) {
				((EncryptedCounter)counters.get(index)).verifyAndStore(v);
			} else if (action == 1) {
				((EncryptedCounter)counters.get(index)).add(v);
				// Only HP is capped. For example, 9500 plus 800 reads 10300 and is stored back as
				// 10000.
				if (index == 3) {
					if (((EncryptedCounter)counters.get(index)).readValue() > 10000) {
						((EncryptedCounter)counters.get(index)).verifyAndStore(10000L);
					}
				}
			} else if (action == 2) {
				((EncryptedCounter)counters.get(index)).adjust(v, 0L);
			}
		}
	}
	boolean						roundOver				= false;
	
	public int 					level = 1;
	boolean				timerRunning					= false;
	private final long			roundLength				= 5000L;
	int							hits						= 0;
	int							misses						= 0;
	int							combo 					= 0;
	long						startTime 				= 0;
	long						pausedAt 				= 0;
	long						pausedTotal				= 0;
	long						lastUpdate 				= 0;
	long						tickInterval				= 1000;
	private int					nextMole 				= 0;
	private int					spawnTimer 				= 0;
	SurfaceHolder holder;
	
	public MoleView(MoleActivity activity) {
		super(activity);
		
		LogUtil.info("MoleView", this, "ConfigureView(ConfigureActivity activity)");
		this.activity = activity;
		setFocusableInTouchMode(true);
		setFocusable(true);
		// Registering as the holder callback ties the worker threads' start and stop to the
		// surface lifecycle.
		holder = getHolder();
		holder.addCallback(this);
		resetCounters();
		loadResources();
	}
	
	private void loadResources() {
		BitmapManager bmpLib = BitmapManager.getInstance();
		// Effects and buttons
		bmpLib.registerBitmap(R.drawable.mole_dirty_boom_1, true);
		bmpLib.registerBitmap(R.drawable.mole_dirty_boom_2, true);
		bmpLib.registerBitmap(R.drawable.mole_dirty_boom_3, true);
		bmpLib.registerBitmap(R.drawable.mole_dirty_boom_4, true);
		bmpLib.registerBitmap(R.drawable.mole_dirty_boom_5, true);
		// Create objects
		background = new BackgroundLayer(this);
		touchHandler = new HammerEffect(this);
		// Each mole gets its own slot index. moleCount is 30, so the list holds 30 moles.
		for (int I = 0; I < moleCount; I++) {
			moles.add(new Mole(this, I));
		}
		// Widgets are found again by getId in sendStartEvent and sendStopEvent. This add order is
		// also their draw and touch order.
		widgets.add(new StartButton(this));
		widgets.add(new LevelDisplay(this));
		widgets.add(new LifeGauge(this));
		widgets.add(new ScoreDisplay(this));
		widgets.add(new GameOverLayer(this));
		widgets.add(new PausePanel(this));
		widgets.add(new CoinLayer());
		widgets.add(new SilverAwardEffect(this));
		effects = new ComboLayer(this);
		overlay = new DirtyBoomEffect();
	}
	
	/**
	 * Sets mode 44213010 on every widget whose id equals e. Several matches all change, and no
	 * match does nothing.
	 */
	private void sendStartEvent(int e) {
		for (int i = 0; i < widgets.size(); i++) {
			if (((GameActor)widgets.get(i)).getId() == e) {
				((GameActor)widgets.get(i)).setMode(44213010);
			}
		}
	}
	/**
	 * Only flips the flag; the round's start time is recorded in handleButton.
	 */
	private void startTimer() {
		timerRunning = true;
	}
	/**
	 * Same scan as sendStartEvent, but sets mode 44213020.
	 */
	private void sendStopEvent(int e) {
		for (int i = 0; i < widgets.size(); i++) {
			if (((GameActor)widgets.get(i)).getId() == e) {
				((GameActor)widgets.get(i)).setMode(44213020);
			}
		}
	}
	private void stopTimer() {
		timerRunning = false;
	}
	
	
	/** 
	 * Spawn the next mole in turn with the given type.
	 * @param type - the mole to pop up
	 */
	final void	spawnMole(int type) {
		// Wraps before use. With 30 moles and nextMole at 30, mole 0 spawns and nextMole becomes
		// 1.
		if (nextMole >= moles.size()) {
			nextMole = 0;
		}
		((Mole)moles.get(nextMole)).spawn(type, moles);
		nextMole++;
	}
	
	/**
	 * Every tenth call, spawns the first mole with a random type from 0 to 4.
	 */
	private void tickSpawn() {
		spawnTimer++;
		if (spawnTimer >= 10) {
			spawnTimer = 0;
			// The random value 0 to 4 is passed straight through as the type. It always goes to
			// mole 0, with a null list, unlike spawnMole.
			switch (RandomPool.getInstance().nextRandom().nextInt(5)) {
				case 0:
					((Mole)moles.get(0)).spawn(0, null);
					break;
				case 1:
					((Mole)moles.get(0)).spawn(1, null);
					break;
				case 2:
					((Mole)moles.get(0)).spawn(2, null);
					break;
				case 3:
					((Mole)moles.get(0)).spawn(3, null);
					break;
				case 4:
					((Mole)moles.get(0)).spawn(4, null);
					break;
			}
		}
	}
	
	
	/**
	 * Paints back to front onto the canvas field, so that field must be assigned before the call.
	 * The dirty-boom overlay lands on top.
	 */
	public void drawAll() {
		background.draw(canvas, 0f);
		if (!pauseRequested) {
			for (int I = 0; I < moles.size(); I++) {
				((Mole)moles.get(I)).draw(canvas, 0f);
			}
		}
		for (int I = 0; I < widgets.size(); I++) {
			((GameActor)widgets.get(I)).draw(canvas, 0f);
		}
		effects.draw(canvas, 0f);
		touchHandler.draw(canvas, 0f);
		overlay.draw(canvas, 0f);
	}
	
	private void resetCounters() {
		synchronized (this) {
			// Reset values by index: all 0 except index 6, which starts at 1.
			int c[] = {0, 0, 0, 0, 0, 0, 1, 0};
			// Counters are created only on the first call. Later calls overwrite the same objects.
			if (counters.size() < 1) {
				for (int I = 0; I < c.length; I++) {
					counters.add(new EncryptedCounter(0L));
				}
			}
			for (int I = 0; I < c.length; I++) {
				((EncryptedCounter)counters.get(I)).verifyAndStore(c[I]);
			}
		}
	}
	
	public void pauseDrawing() {
        drawPaused = true;
    }
	
	public void resumeDrawing() {
        drawPaused = false;
	}
	
	public void showDirtyBoom(float x, float y) {
		overlay.start(x, y);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retval;
		// A pageIndex of 100 makes it reload from the current music volume first. After that,
		// pageIndex tracks the volume these keys set.
		if (GlobalState.getGlobalInstance().pageIndex == 100) {
			AudioManager amanager = (AudioManager)GlobalState.getGlobalInstance().getAppContext()
					.getSystemService(Context.AUDIO_SERVICE);
			GlobalState.getGlobalInstance().pageIndex = amanager
					.getStreamVolume(AudioManager.STREAM_MUSIC);
		}
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			// Steps stop at 15 going up and at 0 going down. At either end the key is still
			// consumed, with no change.
			if (GlobalState.getGlobalInstance().pageIndex != 15) {
				GlobalState.getGlobalInstance().pageIndex++;
				AudioManager amanager = (AudioManager)GlobalState.getGlobalInstance().getAppContext()
						.getSystemService(Context.AUDIO_SERVICE);
				amanager.setStreamVolume(AudioManager.STREAM_MUSIC, GlobalState
						.getGlobalInstance().pageIndex, AudioManager.FLAG_SHOW_UI);
			}
			retval = true;
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			if (GlobalState.getGlobalInstance().pageIndex != 0) {
				GlobalState.getGlobalInstance().pageIndex--;
				AudioManager amanager = (AudioManager)GlobalState.getGlobalInstance().getAppContext()
						.getSystemService(Context.AUDIO_SERVICE);
				amanager.setStreamVolume(AudioManager.STREAM_MUSIC,
						GlobalState.getGlobalInstance().pageIndex,
						AudioManager.FLAG_SHOW_UI);
			}
			retval = true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			// With controls locked, back is consumed and ignored. Otherwise it runs the same back
			// action as the pause toggle.
			if (controlsLocked) {
				retval = true;
			} else {
				handleButton(2130030);
				retval = true;
			}
		} else if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			retval = true;
		} else {
			retval = super.onKeyDown(keyCode, event);
		}
		return retval;
	}
	
	
	/**
	 * Uses action 2, adjust with a zero second argument. reduceTime changes HP through this path.
	 */
	public void addCounter(int index, int v) {
		synchronized (this) {
			updateCounter(index, v, 2);
		}
	}
	
	public void setCounterValue(int index, int v) {
		synchronized (this) {
			updateCounter(index, v, 0);
		}
	}
	
	/**
	 * Uses action 1, the only path that caps HP at 10000.
	 */
	public void setCounterDelta(int index, int v) {
		synchronized (this) {
			updateCounter(index, v, 1);
		}
	}
	
	public int getCounter(int index) {
		synchronized (this) {
			return ((EncryptedCounter)counters.get(index)).readValue();
		}
	}
	
	/**
	 * Get control games data HP.
	 * @return - int
	 */
	public int getGameDataHP() {
		return getCounter(3);
	}
	
	
	/**
	 * Acts only while playing. Once HP reads 0 or less after the adjustment, the round ends
	 * through code 2130035.
	 */
	public void reduceTime(int t) {
		if (state == statePlaying) {
			addCounter(3, t);
			if (getCounter(3) <= 0) {
				handleButton(2130035);
			}
		}
	}
	/**
	 * Adds t to HP through the capped path.
	 */
	public void addBonusTime(int t) {
		setCounterDelta(3, t);
	}
	/**
	 * Spawns nothing unless showingStart is set. Then tickSpawn pops a mole on every tenth call.
	 */
	public void update() {
		if (showingStart) {
			tickSpawn();
		}
	}
	
	
	
	public void handleButton(int button) {
		// Spins until no other call is running, then claims inputBusy. It is cleared after the
		// switch whatever the case, and unknown codes change nothing else.
		while (inputBusy) {
		}
		inputBusy = true;
		switch (button) {
			case 2130020:
				LogUtil.info("MoleView", this, "ACTION_BUTTON_START");
				// Layout code 1 makes LayoutHandler apply phase1Params.
				activity.layoutHandler.sendEmptyMessage(1);
				sendStopEvent(34430030);
				sendStopEvent(34430040);
				roundOver = false;
				pauseRequested = false;
				// Resets all eight counters for a new round: HP at index 3 to 10000, index 5 to 1,
				// the rest to 0. This differs from resetCounters, which gives the 1 to index 6.
				setCounterValue(1, 0);
				setCounterValue(2, 0);
				setCounterValue(4, 0);
				setCounterValue(3, 10000);
				setCounterValue(0, 0);
				setCounterValue(5, 1);
				setCounterValue(6, 0);
				setCounterValue(7, 0);
				sendStopEvent(34430010);
				sendStartEvent(34430020);
				sendStopEvent(34430060);
				state = statePlaying;
				showingStart = false;
				startTime = 0;
				pausedAt = 0;
				pausedTotal = 0;
				lastUpdate = 0;
				// elapsedRealtime is monotonic, so the start time ignores wall-clock changes.
				startTime = SystemClock.elapsedRealtime();
				startTimer();
				break;
			case 2130030:
				LogUtil.info("MoleView", this, "ACTION_BUTTON_BACK");
				// From finished or idle, back leaves the activity. From playing or paused, it
				// toggles on pauseRequested.
				if (state == stateFinished) {
					activity.finish();
				} else if (state == stateIdle) {
					activity.finish();
				} else {
					if (!pauseRequested) {
						// Pausing posts layout code 2, stops the timer and starts widget 34430030.
						// Resuming reverses each step, with code 1.
						activity.layoutHandler.sendEmptyMessage(2);
						stopTimer();
						pauseRequested = true;
						state = statePaused;
						sendStartEvent(34430030);
					} else {
						activity.layoutHandler.sendEmptyMessage(1);
						state = statePlaying;
						startTimer();
						pauseRequested = false;
						sendStopEvent(34430030);
					}
				}
				break;
			case 2130035:
				// HP ran out
				activity.layoutHandler.sendEmptyMessage(2);
				stopTimer();
				state = stateFinished;
				// showingStart lets update keep spawning moles behind the two widgets started
				// below.
				showingStart = true;
				roundOver = true;
				timerRunning = false;
				sendStartEvent(34430040);
				sendStartEvent(34430060);
				break;
			case 2130040:
				LogUtil.info("MoleView", this, "ACTION_GAME_FINISH");
				activity.finish();
				break;
			case 2130045:
				// back to the idle screen
				try {
					// Waits 100 ms before switching to idle. An interrupt is ignored and the
					// switch goes ahead.
					Thread.sleep(100L);
				} catch (Exception e) {
				}
				activity.layoutHandler.sendEmptyMessage(0);
				state = stateIdle;
				showingStart = false;
				roundOver = true;
				// Setting pauseRequested here hides the moles in drawAll while idle.
				pauseRequested = true;
				sendStopEvent(34430020);
				sendStartEvent(34430010);
				sendStartEvent(34430050);
				sendStopEvent(34430030);
				sendStopEvent(34430040);
				break;
			case 2130080:
				LogUtil.info("MoleView", this, "ACTION_SHOW_START_BUTTON");
				// Starts the same two widgets as the idle switch but leaves state unchanged.
				sendStartEvent(34430010);
				sendStartEvent(34430050);
				showingStart = true;
				break;
		}
		inputBusy = false;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) { 
		// With controls locked, the event is returned unconsumed.
		if (!controlsLocked) {
			// Only the first pointer's position is used.
			final int ptr = 0;
			touchX = event.getX(ptr);
			touchY = event.getY(ptr);
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// Idle and finished taps swing the hammer with false and go to the widgets. The
				// tap is consumed whether or not a widget accepts it.
				if (state == stateIdle) {
					touchHandler.onHammerHit(touchX, touchY, false);
					for (int i = 0; i < widgets.size(); i++) {
						if (((GameActor)widgets.get(i)).onTouch(touchX, touchY, 0)) {
							return true;
						}
					}
					return true;
				} else if (state == statePlaying) {
					while (touchLocked) {
					}
					touchLocked = true;
					touchHandler.onHammerHit(touchX, touchY, true);
					// Every mole is checked, not just the first one hit, so one tap can score
					// several. hitThisTouch then tells resolveHit whether any hit landed.
					for (int I = 0; I < moles.size(); I++) {
						if (((Mole)moles.get(I)).checkHit(touchHandler.getButtons(), null)) {
							effects.onHit(touchX, touchY);
							hitThisTouch = true;
						}
					}
					touchHandler.resolveHit(false, hitThisTouch);
					// Cleared so the next tap starts unhit.
					hitThisTouch = false;
					touchLocked = false;
					return true;
				} else if (state == statePaused) {
					touchHandler.onHammerHit(touchX, touchY, false);
					for (int i = 0; i < widgets.size(); i++) {
						if (((GameActor)widgets.get(i)).onTouch(touchX, touchY, 0)) {
							return true;
						}
					}
					// Forcing pauseRequested true makes the back action below take its resume
					// branch, so a tap outside the widgets unpauses.
					if (!pauseRequested) {
						pauseRequested = true;
					}
					handleButton(2130030);
					return true;
				} else if (state == stateFinished) {
					touchHandler.onHammerHit(touchX, touchY, false);
					for (int i = 0; i < widgets.size(); i++) {
						if (((GameActor)widgets.get(i)).onTouch(touchX, touchY, 0)) {
							return true;
						}
					}
					return true;
				}
			} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
				return true;
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				return true;
			}
			return true;
		}
		return false;
	}


	public void setControlOut(boolean value) {
		controlsLocked = value;
	}


	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		LogUtil.info("MoleView", this, "surfaceChanged()");
	}


	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		LogUtil.info("MoleView", this, "surfaceCreated()");
		drawPaused = false;
		// New thread objects are built on every surface creation, since a Java thread cannot be
		// started twice.
		updateThread =  new MoleRenderThread(this, this.holder);
		updateThread.start();
		drawThread =  new MoleLogicThread(this);
		drawThread.start();
	}


	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		LogUtil.info("MoleView", this, "surfaceDestroyed()");
		// Set before joining. Each join is retried until it returns normally, so this blocks until
		// both threads have ended.
		destroyed = true;
		boolean retry = true;
		while(retry) {
			try {
				updateThread.join();
				retry = false;
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		retry = true;
		while(retry) {
			try {
				drawThread.join();
				retry = false;
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
	}
}
