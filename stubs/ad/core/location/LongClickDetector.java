package ad.core.location;

import ad.ui.BannerAdView;

/**
 * Stand-in for the Ad@m SDK's location-consent withdrawal on a long click. No location consent is
 * ever given here, so there is nothing to withdraw.
 */
public class LongClickDetector {
    public LongClickDetector(BannerAdView view) {
    }

    public boolean detect() {
        return false;
    }
}
