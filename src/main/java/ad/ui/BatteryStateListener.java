/*
 * Reacts to battery value changes. It pauses the banner's refresh and reports an error when the
 * value is not true or the banner is not in the foreground, and resumes refresh after such a state
 * clears.
 */
package ad.ui;

import ad.core.AdError;
import ad.core.AdLog;
import ad.core.event.ValueListener;

class BatteryStateListener implements ValueListener {
    final BannerAdView banner;
    /**
     * Holds the value from the previous call and starts as true. For example, after a false
     * reading and then a true one in the foreground, refresh is turned back on, while a first true
     * reading changes nothing.
     */
    boolean batteryLow;

    BatteryStateListener(BannerAdView adView) {
        this.banner = adView;
        this.batteryLow = true;
    }

    @Override
    public void onValueChanged(Object value) {
        boolean validBattery = false;
        if (this.banner.refresher == null) {
            AdLog.error("AdView cannot be changed by battery state.");
            return;
        }
        // Any non-Boolean value, including null, is treated as false.
        if (value instanceof Boolean) {
            validBattery = ((Boolean) value).booleanValue();
        }
        if (!validBattery || !this.banner.inForeground) {
            this.banner.refresher.setRefreshEnabled(false);
            this.banner.reportError(AdError.AD_DOWNLOAD_ERROR_FAILTODRAW, "Battery Low, pause refresing ad.");
        } else if (!this.batteryLow) {
            // Re-enable refresh only when the previous state was not valid
            this.banner.refresher.setRefreshEnabled(true);
        }
        this.batteryLow = validBattery;
    }
}
