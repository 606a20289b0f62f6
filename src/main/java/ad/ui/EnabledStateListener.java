/*
 * Watches an ad's state and, once it becomes ENABLED, posts message 147 with the captured AdData
 * to the banner's handler. The handler then pauses refresh and loads the thumbnail.
 */
package ad.ui;

import ad.core.AdData;
import ad.core.mraid.Ad;
import ad.core.mraid.AdState;
import ad.core.mraid.AdStateListener;

class EnabledStateListener implements AdStateListener {
    final BannerAdView banner;
    final AdData response;

    EnabledStateListener(BannerAdView adView, AdData adData) {
        this.banner = adView;
        this.response = adData;
    }

    @Override
    public void onStateChanged(Ad container, AdState state) {
        if (state != null && state.equals(AdState.ENABLED)) {
            this.banner.handler.sendMessage(this.banner.handler.obtainMessage(147, this.response));
        }
    }
}
