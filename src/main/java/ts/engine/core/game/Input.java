package ts.engine.core.game;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ts.app.core.TouchEvent;
import ts.core.ObjectFactory;
import ts.core.ObjectPool;
import ts.core.Vec3;
import ts.core.graphics.ScaledCanvas;

/**
 * Collects the game view's touches and keys on the UI thread and hands them out once per frame.
 * Touches are TouchEvents in design units: type 0 down, 1 up, 2 drag (as in MotionEvent), also
 * readable as IntRect minX = type, minY = x, maxX = y. Keys are Vec3: x 0 down or 1 up, y the key
 * code, z the unicode character. The back key is kept from the activity, so screens decide what
 * it does.
 */
public class Input implements View.OnTouchListener, View.OnKeyListener
{
	private final ObjectPool touchPool = new ObjectPool(new ObjectFactory()
	{
		public Object create()
		{
			return new TouchEvent();
		}
	}, 100);
	private final ObjectPool keyPool = new ObjectPool(new ObjectFactory()
	{
		public Object create()
		{
			return new Vec3();
		}
	}, 100);
	private final List touchBuffer = new ArrayList();
	private final List touchEvents = new ArrayList();
	private final List keyBuffer = new ArrayList();
	private final List keyEvents = new ArrayList();

	public Input(View view)
	{
		view.setOnTouchListener(this);
		view.setOnKeyListener(this);
		view.setFocusableInTouchMode(true);
		view.requestFocus();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		int type = event.getActionMasked();

		if (type == MotionEvent.ACTION_CANCEL)
		{
			type = MotionEvent.ACTION_UP;
		}

		if (type <= MotionEvent.ACTION_MOVE)
		{
			synchronized (this)
			{
				TouchEvent e = (TouchEvent) touchPool.obtain();
				e.type = e.minX = type;
				e.x = e.minY = (int) (event.getX() / ScaledCanvas.scaleX);
				e.y = e.maxX = (int) (event.getY() / ScaledCanvas.scaleY);
				touchBuffer.add(e);
			}
		}

		return true;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event)
	{
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
		{
			return false;
		}

		synchronized (this)
		{
			Vec3 e = (Vec3) keyPool.obtain();
			e.x = event.getAction();
			e.y = keyCode;
			e.z = event.getUnicodeChar();
			keyBuffer.add(e);
		}

		return keyCode == KeyEvent.KEYCODE_BACK;
	}

	/**
	 * Events since the last call. The list and its events are reused by the next call.
	 */
	public synchronized List getTouchEvents()
	{
		return swap(touchBuffer, touchEvents, touchPool);
	}

	public synchronized List getKeyEvents()
	{
		return swap(keyBuffer, keyEvents, keyPool);
	}

	private List swap(List buffer, List events, ObjectPool pool)
	{
		for (int i = 0; i < events.size(); i++)
		{
			pool.recycle(events.get(i));
		}

		events.clear();
		events.addAll(buffer);
		buffer.clear();
		return events;
	}
}
