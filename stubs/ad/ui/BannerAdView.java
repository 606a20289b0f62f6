package ad.ui;

import ad.core.AdData;
import ad.core.AdError;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

/**
 * Stand-in for the Ad@m banner view, the part of the Ad@m SDK that the copy in ad.* lacks. The ad
 * servers can't be reached here: every load reports AD_DOWNLOAD_ERROR_NOAD to the failed listener,
 * and nothing is shown or refreshed.
 */
public class BannerAdView extends View {

    /** The refresh timer; this view never refreshes, so it stays null. */
    static class Refresher {
        void setRefreshEnabled(boolean enabled) {
        }
    }

    final Handler handler = new AdMessageHandler(this);
    Refresher refresher = null;
    boolean clickLocked = false;
    boolean inForeground = false;
    boolean longClickResult = false;
    boolean ready = false;
    private s failedListener;
    private t loadedListener;

    public BannerAdView(Context context) {
        super(context);
    }

    /** No ad ever loads, so the view takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setOnAdFailedListener(s listener) {
        failedListener = listener;
    }

    public void setOnAdLoadedListener(t listener) {
        loadedListener = listener;
    }

    public void loadAd() {
        reportError(AdError.AD_DOWNLOAD_ERROR_NOAD, "no ad");
    }

    void reportError(AdError error, String reason) {
        if (failedListener != null) failedListener.a(a.a.a.a.a.a_2.valueOf(error.name()), reason);
    }

    boolean canRefresh() {
        return refresher != null;
    }

    void onReady() {
    }

    void onRefreshed() {
    }

    void halfAgentSend(String url) {
    }

    void onAdClicked() {
    }

    Animation getAnimationHide() {
        return null;
    }

    Animation getAnimationShow() {
        return null;
    }

    boolean shouldShowAfterHide() {
        return false;
    }

    static void loadBanner(BannerAdView view, String url) {
    }

    static boolean isInvalidBanner(BannerAdView view, AdData data) {
        return data.getLink() == null;
    }

    static void showBanner(BannerAdView view, AdData data) {
    }
}
