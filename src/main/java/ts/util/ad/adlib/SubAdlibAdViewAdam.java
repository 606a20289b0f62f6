/*
 * Wraps a banner view inside the shared ad base class; AdView adds it to its container and then
 * calls query to start loading.
 */
package ts.util.ad.adlib;

import android.content.Context;
import android.util.AttributeSet;

import ad.ui.BannerAdView;

/**
 * Hosts one Ad@m view; load results come back through AdamSuccessListener and AdamFailListener.
 */
public class SubAdlibAdViewAdam extends com.d.a.b {
	
	public static boolean bGotAd = false;
	protected BannerAdView ad = null;
	
	public SubAdlibAdViewAdam(Context context) {
		this(context, null);
	}
	
	public SubAdlibAdViewAdam(Context context, AttributeSet attrs) {
		super(context, attrs);
		// bGotAd is static, so it is shared by every instance and reset whenever one is built.
		bGotAd = false;
		ad = new BannerAdView(context);
		addView(ad);
		ad.setOnAdLoadedListener(new AdamSuccessListener(this));
		ad.setOnAdFailedListener(new AdamFailListener(this));
	}
	
	@Override
	public void query() {
		ad.loadAd();
	}
}
