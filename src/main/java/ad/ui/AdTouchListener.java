/*
 * Turns a finger release on a banner's own web view into a click: it reports the thumbnail value,
 * tells the banner the ad was clicked and swaps in the image value as content, unless the view is
 * expanded or the banner has locked clicks.
 */
package ad.ui;

import ad.core.AdData;
import ad.sdk.publisher.ui.core.view.AdWebView;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class AdTouchListener implements OnTouchListener {

	final long adViewId;
	final AdData adData;
	final BannerAdView host;

	AdTouchListener(BannerAdView banner, long adViewId, AdData adData) {
		this.host = banner;
		this.adViewId = adViewId;
		this.adData = adData;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (view instanceof AdWebView) {
			AdWebView adView = (AdWebView) view;
			// Only the release of a touch counts, and only on the collapsed view whose id matches
			// the one this listener was built for.
			if (adView.isExpanded() == false && view.getId() == this.adViewId && event.getAction() == MotionEvent.ACTION_UP) {
				if (host.clickLocked == false) {
					if (adData.getThumbnail() != null && adData.getThumbnail().length() > 0) {
						host.halfAgentSend(adData.getThumbnail());
					}
					host.onAdClicked();
					if (adData.getImage() != null && adData.getImage().length() > 0) {
						adView.setContentData(adData.getImage());
					}
				}
			}
		}
		// Returning false leaves the event unconsumed, so the web view still handles the touch
		// itself.
		return false;
	}
}
