/*
 * On a long press, this runs a LongClickDetector over the banner, stores the result on the banner
 * and returns it, so a true result consumes the press.
 */
package ad.ui;

import ad.core.AdLog;
import ad.core.location.LongClickDetector;
import android.view.View;

class LongClickListener implements View.OnLongClickListener {
    final BannerAdView banner;

    LongClickListener(BannerAdView adView) {
        this.banner = adView;
    }

    @Override
    public boolean onLongClick(View v) {
        AdLog.log("AdView", "위치 동의 철회 요청");
        this.banner.longClickResult = new LongClickDetector(this.banner).detect();
        return this.banner.longClickResult;
    }
}
