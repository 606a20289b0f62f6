/*
 * Caches Android bitmaps by resource id, each decoded and scaled through ScaledBitmap so that art
 * sized for an 800x480 or 480x800 reference screen fits the real screen. init must run first,
 * because it stores the application context and derives the static scale factors that every load
 * uses. getBitmap2 returns a cached bitmap or loads one on a miss, and recycleAll frees
 * everything. While recycleAll runs, a busy flag makes readers spin, and the list itself changes
 * only under the instance lock.
 */
package ts.core.graphics;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;

import toast.sweetgarden.R;

import weather.util.LogUtil;

public class BitmapManager
{
	private final String tag = "BitmapManager";

	private volatile ArrayList bitmaps = new ArrayList();
	private final int maxBitmaps = 100;
	private volatile boolean busy = false;
	private static BitmapManager instance = null;
	private Context appContext;
	private Bitmap emptyBitmap;
	private static float scaleX, scaleY;
	private static float invScaleX, invScaleY;
	private float screenWidth, screenHeight;
	private int loadCount = 0;
	private int decodeCount = 0;
	private int recycleCount = 0;
	private int errorCount = 0;

	public BitmapManager()
	{
	}

	public static BitmapManager getInstance()
	{
		if (instance == null)
		{
			instance = new BitmapManager();
		}

		return instance;
	}

	/**
	 * Returns early for ids already cached, so repeated preloads never add a second entry for the
	 * same resource.
	 */
	public void preload(int id)
	{
		synchronized (this)
		{
			for (int k = 0; k < bitmaps.size(); k++)
			{
				if ((((ScaledBitmap) bitmaps.get(k)).resourceId) == id)
				{
					return;
				}
			}

			bitmaps.add(new ScaledBitmap(appContext, id, scaleX, scaleY,
				Bitmap.Config.RGB_565));
		}
	}

	/**
	 * Example: landscape with a 1600x960 screen gives scaleX = scaleY = 2 and inverse scales of
	 * 0.5. If the orientation is neither landscape nor portrait, the reference size keeps its
	 * earlier value, which is 0 on the first call.
	 */
	public void init(Context context, float scrWidth, float scrHeight)
	{
		appContext = context.getApplicationContext();
		emptyBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.empty_image);

		if (context.getResources().getConfiguration().orientation ==
			Configuration.ORIENTATION_LANDSCAPE)
		{
			screenWidth = 800.0F;
			screenHeight = 480.0F;
		}
		else if (context.getResources().getConfiguration().orientation ==
			Configuration.ORIENTATION_PORTRAIT)
		{
			screenWidth = 480.0F;
			screenHeight = 800.0F;
		}

		scaleX = scrWidth / screenWidth;
		scaleY = scrHeight / screenHeight;
		invScaleX = screenWidth / scrWidth;
		invScaleY = screenHeight / scrHeight;
	}

	public void preloadAll(int[] resourceIds)
	{
		synchronized (this)
		{
			for (int k = 0; k < resourceIds.length; k++)
			{
				preload(resourceIds[k]);
			}
		}
	}

	/**
	 * An id of -1 is served as the empty image resource. A cached entry whose bitmap is null or
	 * recycled is dropped and reloaded. On a miss, the new entry is appended and the rescan
	 * returns its bitmap, which is null if decoding failed.
	 */
	public Bitmap getBitmap2(int id)
	{
		// wait while recycleAll() is clearing the cache
		while (busy)
		{
			LogUtil.info(tag, this, "getBitmap()");
		}

		if (id == -1)
		{
			id = R.drawable.empty_image;
		}

		// This scan runs under the same lock that preload and recycleAll use to change entries.
		synchronized (this)
		{
			for (int k = 0; k < bitmaps.size(); k++)
			{
				if ((((ScaledBitmap) bitmaps.get(k)).resourceId) == id)
				{
					((ScaledBitmap) bitmaps.get(k)).age = 100;

					if (((ScaledBitmap) bitmaps.get(k)).bitmap != null
						&& !((ScaledBitmap) bitmaps.get(k)).bitmap.isRecycled())
					{
						return ((ScaledBitmap) bitmaps.get(k)).bitmap;
					}
					else
					{
						// Breaking right after the removal keeps the loop index from skipping
						// entries; the stale entry is replaced by the fresh load below.
						bitmaps.remove(k);
						break;
					}
				}
			}

			// not cached (or recycled): load it now
			bitmaps.add(new ScaledBitmap(appContext, id, scaleX, scaleY,
				Bitmap.Config.RGB_565));

			for (int k = 0; k < bitmaps.size(); k++)
			{
				if ((((ScaledBitmap) bitmaps.get(k)).resourceId) == id)
				{
					((ScaledBitmap) bitmaps.get(k)).age = 100;

					return ((ScaledBitmap) bitmaps.get(k)).bitmap;
				}
			}
		}

		return emptyBitmap;
	}

	public Bitmap getBitmap(int id)
	{
		return getBitmap2(id);
	}

	public void recycleAll()
	{
		while (busy)
		{
			LogUtil.info(tag, this, "recycleAllBitmap()");
		}

		// Set before the lock is taken so that getBitmap2 callers wait in their loop instead of
		// reaching the cache while it is being emptied.
		busy = true;

		synchronized (this)
		{
			// Each entry's bitmap is recycled before the entry is removed, so any Bitmap handed
			// out earlier becomes unusable for drawing.
			while (bitmaps.size() > 0)
			{
				((ScaledBitmap) bitmaps.get(0)).recycle();
				bitmaps.remove(0);
			}
		}

		busy = false;
	}

	/**
	 * Reports the width in reference units, loading the bitmap if it is not cached. Example: a
	 * 100-pixel resource loaded at scaleX 2 is 200 pixels, and multiplying by invScaleX 0.5 gives
	 * back 100.
	 */
	public int getBitmapWidth(int resourceId)
	{
		Bitmap bitmap = getBitmap2(resourceId);
		return (int) (bitmap.getWidth() * invScaleX);
	}

	public int getBitmapHeight(int resourceId)
	{
		Bitmap bitmap = getBitmap2(resourceId);
		return (int) (bitmap.getHeight() * invScaleY);
	}
}
