package ts.app.bitmap;

import app.bitmap.BitmapManager;
import toast.sweetgarden.R;

/**
 * Loads the garden's dust and coin bitmaps before the first frame draws them.
 */
public class BitmapPreloader {

	public void preload() {
		BitmapManager.getInstance().preloadBitmaps(new int[] { R.drawable.dust, R.drawable.coin_gold, R.drawable.coin_silver,
				R.drawable.coin_light_1, R.drawable.coin_light_2, R.drawable.coin_light_3 });
	}
}
