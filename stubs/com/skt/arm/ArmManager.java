package com.skt.arm;

import android.content.Context;

/**
 * Stand-in for the SKT ARM (T store DRM) licence service. That service can't be had here, so every
 * check is refused: the result is 3 (service not installed), as on a device without T store.
 */
public class ArmManager {
    public int c;
    public String e;
    private a_2 listener;

    public ArmManager(Context context) {
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(String appId) {
        c = 3;
        e = "T store licence service is not installed. (" + appId + ")";
        if (listener != null) listener.a();
    }
}
