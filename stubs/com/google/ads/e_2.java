package com.google.ads;

/** Stand-in for the AdMob error code. */
public enum e_2 {
    NO_FILL
}
