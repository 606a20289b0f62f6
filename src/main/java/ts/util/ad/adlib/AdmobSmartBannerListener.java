/*
 * Same success and failure routing as the plain banner listener, but for the smart banner view and
 * its own static flag.
 */
package ts.util.ad.adlib;

import com.google.ads.a_2;
import com.google.ads.c_2;
import com.google.ads.e_2;

class AdmobSmartBannerListener implements c_2 {
	
	final SubAdlibAdViewAdmobSmartBanner smartBanner;
	
	AdmobSmartBannerListener(SubAdlibAdViewAdmobSmartBanner banner) {
		this.smartBanner = banner;
	}
	
	@Override
	public void a(a_2 ad, e_2 error) {
		if(!SubAdlibAdViewAdmobSmartBanner.bGotAd) {
			smartBanner.failed();
		}
	}

	@Override
	public void a(a_2 ad) {
		// The flag is set before gotAd, so any failure reported afterwards is dropped.
		SubAdlibAdViewAdmobSmartBanner.bGotAd = true;
		smartBanner.gotAd();
	}
	
	@Override
	public void b(a_2 ad) {
		
	}

	@Override
	public void c(a_2 ad) {
		
	}

	@Override
	public void d(a_2 ad) {
		
	}


}
