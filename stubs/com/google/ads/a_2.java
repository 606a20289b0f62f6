package com.google.ads;

/** Stand-in for the AdMob ad (the view that loads ads), as its listener receives it. */
public interface a_2 {
}
