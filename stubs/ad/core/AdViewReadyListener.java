package ad.core;

import android.view.View;

/** Stand-in for the Ad@m interstitial page's ready callback: shows the ad and its close button. */
final class AdViewReadyListener implements Runnable {
    private final AdInterstitialActivity activity;

    AdViewReadyListener(AdInterstitialActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.adView.setVisibility(View.VISIBLE);
        activity.addCloseButton();
    }
}
