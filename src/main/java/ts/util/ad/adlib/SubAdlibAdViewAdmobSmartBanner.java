/*
 * Built like the plain AdMob banner host but chosen by AdView's admobSmartBanner flag; query asks
 * the inner view to load.
 */
package ts.util.ad.adlib;

import android.content.Context;
import android.util.AttributeSet;

import com.google.ads.AdView;

/**
 * Hosts one AdMob view; load results come back through AdmobSmartBannerListener.
 */
public class SubAdlibAdViewAdmobSmartBanner extends com.d.a.b {
	
	public static boolean bGotAd = false;
	protected AdView ad = null;
	
	public SubAdlibAdViewAdmobSmartBanner(Context context) {
		this(context, null);
	}
	
	public SubAdlibAdViewAdmobSmartBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Clearing the static flag here resets it for every instance, not just this one.
		bGotAd = false;
		ad = new AdView(context);
		addView(ad);
		ad.setAdListener(new AdmobSmartBannerListener(this));
	}
	
	@Override
	public void query() {
		ad.loadAd();
	}
}
