package com.tapjoy;

/**
 * Stand-in for Tapjoy's daily-reward notifier: a() when the ad is ready, a(int) on error (1 no ad,
 * 2 network, 3 server).
 */
public interface r {
    void a();

    void a(int error);
}
