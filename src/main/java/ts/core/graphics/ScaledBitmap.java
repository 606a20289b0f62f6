/*
 * Decodes one drawable resource twice: first only its bounds to size the result, then fully. It
 * keeps a copy resized by the given scale factors. A failed load is logged and leaves bitmap null,
 * which BitmapManager treats as a stale entry.
 */
package ts.core.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import weather.util.LogUtil;

public class ScaledBitmap
{
	private final String tag = "TSBitmap";

	Bitmap bitmap;
	int resourceId;
	int age = 0;

	public ScaledBitmap(Context context, int id, float scaleX,
		float scaleY, Bitmap.Config config)
	{
		// With an id of -1, resourceId keeps its default value of 0.
		if (id != -1)
		{
			resourceId = id;
		}

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(context.getResources(), id, options);

		// Example: a 100x50 resource at scales 2 and 1.5 becomes 200x75; the cast truncates any
		// fraction.
		int scaledWidth = (int) (((float) options.outWidth) * scaleX);
		int scaledHeight = (int) (((float) options.outHeight) * scaleY);

		options.inJustDecodeBounds = false;
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		Bitmap bm = null;

		try
		{
			bm = BitmapFactory.decodeResource(context.getResources(), id, options);

			bitmap = Bitmap.createScaledBitmap(bm, scaledWidth, scaledHeight,
				true);
		}
		catch (Error e)
		{
			// Log the failed load instead of crashing.
			LogUtil.info(tag, this, "Out of memory - Error");
		}
		catch (Exception e)
		{
			LogUtil.info(tag, this, "Out of memory - Exception");
		}
	}

	/**
	 * The field is nulled even when it was already null, so BitmapManager's null check afterwards
	 * sees the entry as unusable.
	 */
	public void recycle()
	{
		if (bitmap != null)
		{
			bitmap.recycle();
		}
		bitmap = null;
	}
}
