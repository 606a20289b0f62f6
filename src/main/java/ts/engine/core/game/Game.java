package ts.engine.core.game;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import ts.core.Screen;
import ts.core.graphics.BitmapManager;
import ts.core.graphics.ScaledCanvas;

/**
 * Activity that runs one Screen at a time. A loop thread updates the current screen, draws it on a
 * ScaledCanvas over a screen-sized framebuffer and copies that to a SurfaceView. Screens work in
 * the 800x480 design space (480x800 in portrait).
 */
public abstract class Game extends Activity implements Runnable, SurfaceHolder.Callback
{
	public Handler messageHandler;
	public Context context;
	/**
	 * Holds the game view; subclasses add their own views on top of it.
	 */
	protected FrameLayout rootLayout;

	private SurfaceView view;
	private Input input;
	private Bitmap framebuffer;
	private ScaledCanvas canvas;
	private volatile Screen screen;
	private volatile boolean running = false;
	private boolean resumed = false;
	private boolean surfaceReady = false;
	private Thread loop;

	public abstract Screen createScreen();

	/**
	 * Subclasses post the message to their Handler.
	 */
	public abstract void sendMessage(int what);

	public void sendToScreen(int message)
	{
	}

	public void onScreenEvent(int message)
	{
	}

	/**
	 * The scale is set before createScreen, because screens preload bitmaps in their constructors.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		context = this;

		int w = getResources().getDisplayMetrics().widthPixels;
		int h = getResources().getDisplayMetrics().heightPixels;
		boolean landscape = getResources().getConfiguration().orientation ==
			Configuration.ORIENTATION_LANDSCAPE;
		BitmapManager.getInstance().init(this, w, h);
		ScaledCanvas.setScale(w / (landscape ? 800.0F : 480.0F), h / (landscape ? 480.0F : 800.0F));
		framebuffer = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
		canvas = new ScaledCanvas(framebuffer);

		view = new SurfaceView(this);
		view.getHolder().addCallback(this);
		input = new Input(view);
		rootLayout = new FrameLayout(this);
		rootLayout.addView(view);
		setContentView(rootLayout);
		screen = createScreen();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		screen.resume();
		resumed = true;
		startLoop();
	}

	/**
	 * The loop is stopped before the screen pauses, so subclasses may recycle bitmaps afterwards.
	 */
	@Override
	public void onPause()
	{
		resumed = false;
		stopLoop();
		super.onPause();
		screen.pause();

		if (isFinishing())
		{
			screen.reset();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		surfaceReady = true;
		startLoop();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		surfaceReady = false;
		stopLoop();
	}

	/**
	 * The loop runs only while the activity is resumed and the surface exists.
	 */
	private void startLoop()
	{
		if (resumed && surfaceReady && loop == null)
		{
			running = true;
			loop = new Thread(this);
			loop.start();
		}
	}

	private void stopLoop()
	{
		running = false;

		while (loop != null)
		{
			try
			{
				loop.join();
				loop = null;
			}
			catch (InterruptedException e)
			{
			}
		}
	}

	/**
	 * Frame loop; deltaTime is in seconds. update may switch the screen, so draw reads it again.
	 */
	@Override
	public void run()
	{
		SurfaceHolder holder = view.getHolder();
		long startTime = System.nanoTime();

		while (running)
		{
			Canvas surface = holder.lockCanvas();

			if (surface == null)
			{
				continue;
			}

			float deltaTime = (System.nanoTime() - startTime) / 1000000000.0F;
			startTime = System.nanoTime();

			screen.update(deltaTime);
			screen.draw(canvas, deltaTime);

			surface.drawBitmap(framebuffer, 0, 0, null);
			holder.unlockCanvasAndPost(surface);
		}
	}

	/**
	 * The old screen is paused and reset (reset releases it) before the new one resumes.
	 */
	public void setScreen(Screen screen)
	{
		if (screen == null)
		{
			throw new IllegalArgumentException("Screen must not be null");
		}

		this.screen.pause();
		this.screen.reset();
		screen.resume();
		this.screen = screen;
	}

	public Screen getCurrentScreen()
	{
		return screen;
	}

	public Input getInput()
	{
		return input;
	}

	public void exit()
	{
		finish();
	}
}
