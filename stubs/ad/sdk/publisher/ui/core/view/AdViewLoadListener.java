package ad.sdk.publisher.ui.core.view;

/** Stand-in for the Ad@m ad view load callback. */
public interface AdViewLoadListener {
    void onLoad(AdWebView view);
}
