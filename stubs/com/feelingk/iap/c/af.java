package com.feelingk.iap.c;

/** Stand-in for a T store item auth result: product id (a), auth data (b) and extra data (c). */
public class af {
    public String a;
    public byte[] b;
    public byte[] c;
}
