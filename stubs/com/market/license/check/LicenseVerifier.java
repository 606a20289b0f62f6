package com.market.license.check;

import android.content.Context;

/**
 * Stand-in for the olleh market (KT) licence verifier. The licence server can't be had here, so
 * every check is refused with -1 (illegal copy).
 */
public class LicenseVerifier {
    private static final LicenseVerifier instance = new LicenseVerifier();

    public static LicenseVerifier getInstance() {
        return instance;
    }

    public int verify(Context context) {
        return -1;
    }
}
