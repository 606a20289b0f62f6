/*
 * Returns true once any of the five ad view classes has set its static bGotAd flag.
 */
package ts.util.ad.adlib;

public class AdStatus {

	public static boolean isAnyAdLoaded() {
		return (SubAdlibAdViewAdam.bGotAd || 
				SubAdlibAdViewAdmobSmartBanner.bGotAd ||
				SubAdlibAdViewAdmobBanner.bGotAd ||
				SubAdlibAdViewCauly.bGotAd ||
				SubAdlibAdViewNaverAdPost.bGotAd 
				);
		
	}
}
