/*
 * Handles messages posted to the banner's handler. It acts only on messages whose payload is
 * AdData and ignores every other what value.
 */
package ad.ui;

import ad.core.AdData;
import android.os.Handler;
import android.os.Message;

class AdMessageHandler extends Handler {
    final BannerAdView banner;

    AdMessageHandler(BannerAdView adView) {
        this.banner = adView;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg != null && (msg.obj instanceof AdData)) {
            AdData response = (AdData) msg.obj;
            switch (msg.what) {
                case 145:
                    // Message 145, posted by RefreshMessageListener, starts a new load only when
                    // the banner allows refreshing and the payload carries a link.
                    if (this.banner.canRefresh() && response.getLink() != null) {
                        this.banner.loadAd();
                    }
                    break;
                case 147:
                case 148:
                    // Messages 147 (posted by EnabledStateListener) and 148 share this path:
                    // refresh is disabled, the thumbnail goes to the banner, then onRefreshed is
                    // called.
                    if (this.banner.refresher != null) {
                        this.banner.refresher.setRefreshEnabled(false);
                    }
                    BannerAdView.loadBanner(this.banner, response.getThumbnail());
                    this.banner.onRefreshed();
                    break;
                default:
                    break;
            }
        }
    }
}
