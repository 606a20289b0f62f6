/*
 * When an ad reports ready, this turns the banner's refresher back on if one exists and then calls
 * the banner's onReady, in that order.
 */
package ad.ui;

import ad.core.mraid.Ad;
import ad.core.mraid.AdReadyListener;
import ad.core.mraid.ColorBatteryListener;

class AdLoadedListener implements AdReadyListener {
    final BannerAdView banner;

    AdLoadedListener(BannerAdView adView) {
        this.banner = adView;
    }

    @Override
    public void onReady(Ad ad, ColorBatteryListener listener) {
        if (this.banner.refresher != null) {
            this.banner.refresher.setRefreshEnabled(true);
        }
        this.banner.onReady();
    }
}
