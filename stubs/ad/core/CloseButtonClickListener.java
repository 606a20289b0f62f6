package ad.core;

import android.view.View;

/** Stand-in for the Ad@m interstitial page's close button handler: closes the page. */
final class CloseButtonClickListener implements View.OnClickListener {
    private final AdInterstitialActivity activity;

    CloseButtonClickListener(AdInterstitialActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
