package com.d.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the adlib mediation sub-view base (one ad platform's view). The adlib manager that
 * would rotate platforms on gotAd()/failed() isn't here; no ad ever shows, so these calls end
 * nothing but the platform's own attempt.
 */
public class b extends LinearLayout {

    public b(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void query() {
    }

    public void clearAdView() {
        removeAllViews();
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void gotAd() {
    }

    public void failed() {
    }
}
