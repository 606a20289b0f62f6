/*
 * Receives loaded ad data and either passes it to the banner for display or reports a no-ad error.
 */
package ad.ui;

import ad.core.AdData;
import ad.core.AdDataListener;
import ad.core.AdError;
import ad.core.AdLog;

class MraidBannerListener extends AdDataListener {
    final BannerAdView banner;

    MraidBannerListener(BannerAdView adView) {
        this.banner = adView;
    }

    @Override
    public void onAdLoaded(AdData adData) {
        // A null result and data that the banner judges invalid both end in the same no-ad report;
        // only valid data reaches showBanner.
        if (adData != null) {
            if (BannerAdView.isInvalidBanner(this.banner, adData)) {
                AdLog.log("AdView", "Invalid Mraid Banner Ad");
                this.banner.reportError(AdError.AD_DOWNLOAD_ERROR_NOAD, AdError.AD_DOWNLOAD_ERROR_NOAD.toString());
                return;
            }
            BannerAdView.showBanner(this.banner, adData);
            return;
        }
        this.banner.reportError(AdError.AD_DOWNLOAD_ERROR_NOAD, AdError.AD_DOWNLOAD_ERROR_NOAD.toString());
    }
}
