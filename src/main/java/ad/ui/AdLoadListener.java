/*
 * Passes a web view's load event to its banner by posting message 148 with the ad to the banner's
 * handler, so the banner reacts on that handler's thread.
 */
package ad.ui;

import ad.core.AdData;
import ad.sdk.publisher.ui.core.view.AdViewLoadListener;
import ad.sdk.publisher.ui.core.view.AdWebView;

class AdLoadListener implements AdViewLoadListener {

	final AdData adData;
	final BannerAdView host;

	AdLoadListener(BannerAdView banner, AdData adData) {
		this.host = banner;
		this.adData = adData;
	}

	@Override
	public void onLoad(AdWebView view) {
		host.handler.sendMessage(host.handler.obtainMessage(148, adData));
	}
}
