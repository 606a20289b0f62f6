/*
 * Chains banner animations. When the banner's hide animation ends and the banner says it should
 * show again, the show animation starts; other animations and the remaining callbacks do nothing.
 */
package ad.ui;

import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {
    final BannerAdView banner;

    HideAnimationListener(BannerAdView adView) {
        this.banner = adView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (animation.equals(this.banner.getAnimationHide()) && this.banner.shouldShowAfterHide()) {
            this.banner.startAnimation(this.banner.getAnimationShow());
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
