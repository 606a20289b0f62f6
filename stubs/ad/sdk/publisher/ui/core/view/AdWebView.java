package ad.sdk.publisher.ui.core.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Stand-in for the Ad@m ad web view. The ad servers can't be reached here, so loading a page
 * always ends in the failure callback; nothing is ever ready, expanded or closed by the ad.
 */
public class AdWebView extends WebView {
    private Runnable failureListener;

    public AdWebView(Context context, boolean interstitial) {
        super(context);
    }

    public AdWebView(Context context, ExpansionStyle expansion, CloseButtonStyle closeButton, OriginalBatteryListener placement) {
        super(context);
    }

    public void setMraidEnabled(boolean enabled) {
    }

    public void setOnCloseListener(Runnable listener) {
    }

    public void setOnExpandListener(Runnable listener) {
    }

    public void setOnReadyListener(Runnable listener) {
    }

    public void setOnFailureListener(Runnable listener) {
        failureListener = listener;
    }

    public void setContentData(String data) {
    }

    @Override
    public void loadUrl(String url) {
        if (failureListener != null) new Handler(Looper.getMainLooper()).post(failureListener);
    }

    public int getAdWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getAdHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public boolean isExpanded() {
        return false;
    }
}
