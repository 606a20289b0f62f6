package com.c.a.a;

import android.app.Activity;

/**
 * Stand-in for the olleh market (KT) in-app purchase activity. The store can't be reached here, so
 * a purchase is never paid: it answers an error and never a transaction id.
 */
public class d_2 extends Activity {
    private f listener;

    public void a(f listener) {
        this.listener = listener;
    }

    public void a(String appId, String productId) {
        listener.b("-1", "olleh market is not reachable (" + productId + ")");
    }
}
