/*
 * Turns an ad's draw failure into a banner error report, using the fail-to-draw code and that
 * code's own string form as the message.
 */
package ad.ui;

import ad.core.AdError;
import ad.core.mraid.Ad;
import ad.core.mraid.AdEventListener;

class DrawFailListener implements AdEventListener {
    final BannerAdView banner;

    DrawFailListener(BannerAdView adView) {
        this.banner = adView;
    }

    @Override
    public void onFailToDraw(Ad ad) {
        this.banner.reportError(AdError.AD_DOWNLOAD_ERROR_FAILTODRAW, AdError.AD_DOWNLOAD_ERROR_FAILTODRAW.toString());
    }
}
