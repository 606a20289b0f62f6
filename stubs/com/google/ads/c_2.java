package com.google.ads;

/**
 * Stand-in for the AdMob ad listener: failed to receive, received, present screen, dismiss screen,
 * leave application.
 */
public interface c_2 {
    void a(a_2 ad, e_2 error);

    void a(a_2 ad);

    void b(a_2 ad);

    void c(a_2 ad);

    void d(a_2 ad);
}
