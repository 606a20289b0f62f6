/*
 * Embeds an o view that fills this mediation view and routes its results through
 * NaverAdPostListener. query calls a() and reports gotAd right away if the static flag is already
 * set. Pause and clear call b(), resume calls a(), and destroy calls b() then c() and drops the
 * reference.
 */
package ts.util.ad.adlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.nbpcorp.mobilead.sdk.o;

public class SubAdlibAdViewNaverAdPost extends com.d.a.b {
	
	public static boolean bGotAd = false;
	protected o ad = null;
	
	public SubAdlibAdViewNaverAdPost(Context context) {
		this(context, null);
	}
	
	public SubAdlibAdViewNaverAdPost(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// The flag is reset on each construction, so a new view ignores a success recorded by an
		// earlier one.
		bGotAd = false;
		ad = new o(context);
		ad.setChannelID("YOUR_CHANNEL_ID");
		ad.setTest(false);
		addView(ad);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		ad.setLayoutParams(params);
		ad.setListener(new NaverAdPostListener(this));
	}
	
	@Override
	public void query() {
		ad.a();
		if(bGotAd) {
			gotAd();
		}
	}
	
	@Override
	public void clearAdView() {
		if(ad != null) 	ad.b();
		super.clearAdView();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if(ad != null) ad.b();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if(ad != null) ad.a();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if(ad != null) {
			ad.b();
			ad.c();
			ad = null;
		}
	}
}
