package com.feelingk.iap;

import android.app.Activity;

/**
 * Stand-in for the T store in-app purchase activity. The store can't be reached here, so a
 * purchase is never paid: it answers item-purchase error 2003 and closes its error dialog (g()).
 */
public class b_2 extends Activity {
    private aq listener;

    public void a(ar settings) {
        listener = settings.d;
    }

    public void a(String productId, String productName, String tid, String bpInfo) {
        listener.a(2003, 0);
        listener.g();
    }
}
