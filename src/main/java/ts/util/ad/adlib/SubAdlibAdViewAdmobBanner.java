/*
 * Wraps an AdMob banner in the shared ad base class; AdView creates it when its admobBanner flag
 * is set and calls query after adding it.
 */
package ts.util.ad.adlib;

import android.content.Context;
import android.util.AttributeSet;

import com.google.ads.AdView;

/**
 * Hosts one AdMob view; load results come back through AdmobBannerListener.
 */
public class SubAdlibAdViewAdmobBanner extends com.d.a.b {
	
	public static boolean bGotAd = false;
	protected AdView ad = null;
	
	public SubAdlibAdViewAdmobBanner(Context context) {
		this(context, null);
	}
	
	public SubAdlibAdViewAdmobBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The flag is static: building any instance clears it for all of them.
		bGotAd = false;
		ad = new AdView(context);
		addView(ad);
		ad.setAdListener(new AdmobBannerListener(this));
	}
	
	@Override
	public void query() {
		ad.loadAd();
	}
}
