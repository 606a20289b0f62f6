package com.b.a.a;

/** Stand-in for the Cauly ad listener: received, failed, and two screen events. */
public interface bq {
    void a();

    void a(boolean isChargeableAd);

    void b();

    void c();
}
