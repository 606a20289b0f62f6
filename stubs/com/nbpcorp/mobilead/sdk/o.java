package com.nbpcorp.mobilead.sdk;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Naver AdPost view. The ad servers can't be reached here, so each start answers
 * a failure code (-1).
 */
public class o extends View {
    private n listener;

    public o(Context context) {
        super(context);
    }

    /** No ad ever loads, so the view takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setChannelID(String channelId) {
    }

    public void setTest(boolean test) {
    }

    public void setListener(n listener) {
        this.listener = listener;
    }

    public void a() {
        if (listener != null) listener.a(-1);
    }

    public void b() {
    }

    public void c() {
        listener = null;
    }
}
