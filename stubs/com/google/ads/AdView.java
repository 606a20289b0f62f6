package com.google.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the AdMob banner view. The ad servers can't be reached here, so every load ends
 * with NO_FILL.
 */
public class AdView extends View implements a_2 {
    private c_2 listener;

    public AdView(Context context) {
        super(context);
    }

    /** No ad ever loads, so the view takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) listener.a(this, e_2.NO_FILL);
    }
}
