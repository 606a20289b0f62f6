package com.b.a.a;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Cauly banner view. The ad servers can't be reached here, so every load fails
 * and no ad is chargeable.
 */
public class CaulyAdView extends View {
    private bq listener;

    public CaulyAdView(Context context) {
        super(context);
    }

    /** No ad ever loads, so the view takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setAdListener(bq listener) {
        this.listener = listener;
    }

    public void startLoading() {
        if (listener != null) listener.a(c());
    }

    /** True when the shown ad is chargeable. */
    public boolean c() {
        return false;
    }
}
