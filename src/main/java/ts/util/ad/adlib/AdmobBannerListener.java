/*
 * Relays AdMob banner callbacks to one view. A success sets the class-wide flag and then calls
 * gotAd. A failure calls failed only if no ad has arrived yet, and the other three callbacks do
 * nothing.
 */
package ts.util.ad.adlib;

import com.google.ads.a_2;
import com.google.ads.c_2;
import com.google.ads.e_2;

class AdmobBannerListener implements c_2 {
	
	final SubAdlibAdViewAdmobBanner banner;
	
	AdmobBannerListener(SubAdlibAdViewAdmobBanner banner) {
		this.banner = banner;
	}
	
	@Override
	public void a(a_2 ad, e_2 error) {
		if(!SubAdlibAdViewAdmobBanner.bGotAd) {
			banner.failed();
		}
	}

	@Override
	public void a(a_2 view) {
		SubAdlibAdViewAdmobBanner.bGotAd = true;
		banner.gotAd();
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
