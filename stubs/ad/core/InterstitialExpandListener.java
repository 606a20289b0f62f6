package ad.core;

/** Stand-in for the Ad@m interstitial page's expand callback: the ad brings its own close control. */
final class InterstitialExpandListener implements Runnable {
    private final AdInterstitialActivity activity;

    InterstitialExpandListener(AdInterstitialActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.removeCloseButton();
    }
}
