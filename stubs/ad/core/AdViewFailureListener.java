package ad.core;

/** Stand-in for the Ad@m interstitial page's failure callback: closes the page. */
final class AdViewFailureListener implements Runnable {
    private final AdInterstitialActivity activity;

    AdViewFailureListener(AdInterstitialActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.finish();
    }
}
