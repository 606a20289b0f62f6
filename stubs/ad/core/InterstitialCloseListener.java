package ad.core;

/** Stand-in for the Ad@m interstitial page's close callback: closes the page. */
final class InterstitialCloseListener implements Runnable {
    private final AdInterstitialActivity activity;

    InterstitialCloseListener(AdInterstitialActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.finish();
    }
}
