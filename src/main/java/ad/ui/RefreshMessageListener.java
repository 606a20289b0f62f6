/*
 * When an ad asks to refresh, this posts message 145 with the captured AdData to the banner's
 * handler, which reloads only if refreshing is allowed and a link is present.
 */
package ad.ui;

import ad.core.AdData;
import ad.core.mraid.Ad;
import ad.core.mraid.AdRefreshListener;

class RefreshMessageListener implements AdRefreshListener {
    final BannerAdView banner;
    final AdData response;

    RefreshMessageListener(BannerAdView adView, AdData adData) {
        this.banner = adView;
        this.response = adData;
    }

    @Override
    public void onRefresh(Ad ad) {
        this.banner.handler.sendMessage(this.banner.handler.obtainMessage(145, this.response));
    }
}
