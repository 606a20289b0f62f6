package ts.util.ad.adlib;

import android.content.Context;
import android.util.AttributeSet;

import com.b.a.a.CaulyAdView;

/**
 * Hosts one Cauly view; load results come back through CaulyListener, which counts successes in
 * QFlag.
 */
public class SubAdlibAdViewCauly extends com.d.a.b {
	
	public static boolean bGotAd = false;
	protected CaulyAdView ad = null;
	int QFlag = 0;
	
	public SubAdlibAdViewCauly(Context context) {
		this(context, null);
	}
	
	public SubAdlibAdViewCauly(Context context, AttributeSet attrs) {
		super(context, attrs);
		bGotAd = false;
		ad = new CaulyAdView(context);
		addView(ad);
		ad.setAdListener(new CaulyListener(this));
	}
	
	@Override
	public void query() {
		ad.startLoading();
	}
}
