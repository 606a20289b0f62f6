/*
 * Keeps decoded bitmaps in a list of CachedBitmap entries keyed by drawable resource id, and
 * registerBitmap adds at most one entry per id. init must run before any entry is made, because it
 * supplies the application context, the fallback empty image and the static scale factors that
 * each new entry receives. getBitmap returns a live entry or builds a new one, and the recycle
 * methods recycle entries and remove them from the list. Each recycle method sets the volatile
 * loading flag while it edits the list, and getBitmap spins until the flag clears.
 */
package app.bitmap;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.util.ArrayList;

import toast.sweetgarden.R;

import weather.util.LogUtil;

public class BitmapManager {
	/**
	 * Created on the first getInstance call; updateForOrientation reinitializes this shared
	 * instance rather than the one it is called on.
	 */
	private static BitmapManager instance = null;
	private Context appContext;
	private final String tag = "BitmapManager";
	private volatile ArrayList bitmaps;
	/**
	 * Static, so every instance sees the values written by the most recent init.
	 */
	private static float scaleX, scaleY;
	private Bitmap emptyBitmap;
	private volatile boolean loading = false;
	private int reserved1= 0,reserved2=0;

	public static BitmapManager getInstance() {
		if (instance == null)
			instance = new BitmapManager();
		return instance;
	}

	public BitmapManager() {
		bitmaps = new ArrayList<>();
	}

	/**
	 * Helps preload the actual bitmap
	 */
	public void preloadBitmaps(int[] resIds) {
		for (int i = 0; i < resIds.length; i++)
			registerBitmap(resIds[i], true);
	}

	/**
	 * A duplicate id is ignored, so the preload flag from the first registration stays in effect.
	 */
	public void registerBitmap(int rsId, boolean preload) {
		int length = bitmaps.size();
		for (int i = 0; i < length; i++)
			if (((CachedBitmap) bitmaps.get(i)).resId == rsId)
				return;

		this.bitmaps.add(new CachedBitmap(appContext, rsId, scaleX, scaleY,
				preload));
	}

	/**
	 * Loads the bitmap if it is not cached, and returns 0 when getBitmap or getHeight throws.
	 */
	public int getBitmapHeight(int bitmapId) {
		int h = 0;
		try {
			h = getBitmap(bitmapId, true).getHeight();
		} catch (Exception e) {
		}
		return h;
	}

	public int getBitmapWidth(int bitmapId) {
		int w = 0;
		try {
			w = getBitmap(bitmapId, true).getWidth();
		} catch (Exception e) {
		}
		return w;
	}

	public void init(Context context, int direction) {
		this.appContext = context.getApplicationContext();
		emptyBitmap = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.empty_image);
		// Screen size is divided by an 800x480 reference. For example, a 1280x720 screen with
		// direction 1 gives scaleX 1.6 and scaleY 1.5, while any other direction keeps the raw
		// pixel sizes.
		scaleX = this.appContext.getResources().getDisplayMetrics().widthPixels;
		scaleY = this.appContext.getResources().getDisplayMetrics().heightPixels;

		// 1 = horizontal layout, 2 = vertical layout
		if (direction == 1) {
			scaleX = scaleX / 800.0f;
			scaleY = scaleY / 480.0f;
		} else if (direction == 2) {
			scaleX = scaleX / 480.0f;
			scaleY = scaleY / 800.0f;
		}
	}

	public void updateForOrientation(Context context) {
		Configuration config = context.getResources().getConfiguration();
		boolean isHorizontalMode = (config.orientation == Configuration.ORIENTATION_LANDSCAPE);
		boolean isVerticalMode = (config.orientation == Configuration.ORIENTATION_PORTRAIT);

		// Orientations other than landscape or portrait leave the earlier scale factors unchanged.
		if (isHorizontalMode)
			getInstance().init(context, 1);
		else if (isVerticalMode)
			getInstance().init(context, 2);
	}

	/*
	 * Returns the cached bitmap, loading it when missing or recycled.
	 */
	public synchronized Bitmap getBitmap(int rsID, boolean scaled) {

		while (loading) {
		} // wait until recycling finishes

		// -1 selects the empty image.
		if (rsID == -1)
			rsID = R.drawable.empty_image;

		int length = 0;
		try {
			length = bitmaps.size();

			for (int i = 0; i < length; i++)
				if (((CachedBitmap) bitmaps.get(i)).resId == rsID)
					if (!((CachedBitmap) bitmaps.get(i)).getBitmap().isRecycled())
						return ((CachedBitmap) bitmaps.get(i)).getBitmap();
					else {
						// bitmap was recycled
						bitmaps.remove(i);
						break;
					}
		} catch (Exception e) {
			// Any failure while scanning returns the fallback image instead of loading.
			return emptyBitmap;
		}

		// loads it again if not found or recycled
		this.bitmaps.add(new CachedBitmap(appContext, rsID, scaleX, scaleY,
				scaled));
		// Rescans for the id; any old entry was removed, so the first match is the new one.
		length = this.bitmaps.size();

		for (int i = 0; i < length; i++)
			if (((CachedBitmap) bitmaps.get(i)).resId == rsID)
				return ((CachedBitmap) bitmaps.get(i)).getBitmap();

		return emptyBitmap;
	}

	public synchronized void recycleAllBitmaps() {
		while (loading)
			LogUtil.info(tag, this, "recycleAllBitmap()");

		loading = true;
		while (bitmaps.size() > 0) {
			try {
				((CachedBitmap) bitmaps.get(0)).recycle();
				bitmaps.remove(0);
			} catch (Exception e) {
				Log.e("APP", "recycleAllBitmap Error");
			}
		}
		loading = false;
	}


	public synchronized void recycleBitmaps(int[] ids) {
		while (loading)
			LogUtil.info(tag, this, "recycleBitmap(int[] RESIDS)");

		loading = true;
		for (int i = 0; i < ids.length; i++) {
			// The fallback empty image is never recycled here, and only the first entry matching
			// each id is removed.
			if (ids[i] == R.drawable.empty_image)
				continue;

			int length = bitmaps.size();
			for (int j = 0; j < length; j++)
				if (ids[i] == ((CachedBitmap) bitmaps.get(j)).resId) {
					((CachedBitmap) bitmaps.get(j)).recycle();
					bitmaps.remove(j--);
					length--;
					break;
				}
		}
		loading = false;
	}

	public synchronized void recycleRange(int[] ids) {
		while (loading)
			LogUtil.info(tag, this, "recycleBitmap(int[] Arr)");

		loading = true;

		// Only ids[3] through ids[8] are read, so the array needs at least nine elements. Every
		// matching entry is removed, and i-- with length-- keeps the scan on the element that
		// shifted into the freed slot.
		for (int j = 3; j <= 8; j++) {
			int length = bitmaps.size();
			for (int i = 0; i < length; i++)
				if (ids[j] == ((CachedBitmap) bitmaps.get(i)).resId) {
					((CachedBitmap) bitmaps.get(i)).recycle();
					bitmaps.remove(i--);
					length--;
				}

		}
		System.gc();
		loading = false;
	}

	public synchronized void recycleBitmap2(int id) {

		while (loading)
			LogUtil.info(tag, this, "recycleBitmap(int RESID) - RESID : " + id);

		loading = true;
		// Clears the flag before the early return so that later calls are not held in their wait
		// loops.
		if (id == R.drawable.empty_image) {
			loading = false;
			return;
		}

		int length = bitmaps.size();
		for (int i = 0; i < length; i++)
			if (id == ((CachedBitmap) bitmaps.get(i)).resId) {
				((CachedBitmap) bitmaps.get(i)).recycle();
				bitmaps.remove(i--);
				length--;
			}
		loading = false;

	}
}
