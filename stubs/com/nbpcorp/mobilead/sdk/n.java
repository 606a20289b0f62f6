package com.nbpcorp.mobilead.sdk;

/** Stand-in for the Naver AdPost listener; 0, 101 and 104 mean an ad was received. */
public interface n {
    void a(int resultCode);
}
