/*
 * Copies Boolean values into the banner's ready flag; any other value, including null, leaves the
 * flag unchanged.
 */
package ad.ui;

import ad.core.event.ValueListener;

class ReadyFlagListener implements ValueListener {
    final BannerAdView banner;

    ReadyFlagListener(BannerAdView adView) {
        this.banner = adView;
    }

    @Override
    public void onValueChanged(Object value) {
        if (value instanceof Boolean) {
            this.banner.ready = ((Boolean) value).booleanValue();
        }
    }
}
