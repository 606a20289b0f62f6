/*
 * Pauses or resumes the banner's refresh when the screen turns off or on, but only while the
 * banner is in the foreground. Without a refresher, it just logs an error and returns.
 */
package ad.ui;

import ad.core.AdError;
import ad.core.AdLog;
import ad.core.event.ValueListener;

class ScreenStateListener implements ValueListener {
    final BannerAdView banner;

    ScreenStateListener(BannerAdView adView) {
        this.banner = adView;
    }

    @Override
    public void onValueChanged(Object value) {
        if (this.banner.refresher == null) {
            AdLog.error("AdView cannot be changed by screen state.");
            return;
        }
        boolean isScreenOn = false;
        // A non-Boolean value, including null, counts as screen off.
        if (value instanceof Boolean) {
            isScreenOn = ((Boolean) value).booleanValue();
        }
        if (isScreenOn) {
            if (this.banner.inForeground) {
                this.banner.refresher.setRefreshEnabled(true);
                AdLog.info("Screen wake, Ad@m view in foreground. Enable refresh");
            }
            return;
        }
        // Screen off while in the foreground also reports a fail-to-draw error; in the background,
        // both screen events leave refresh unchanged.
        if (this.banner.inForeground) {
            this.banner.refresher.setRefreshEnabled(false);
            this.banner.reportError(AdError.AD_DOWNLOAD_ERROR_FAILTODRAW, "Screen sleep, ad in foreground. Disable refresh");
        }
    }
}
