package com.feelingk.iap.c;

/** Stand-in for a T store whole-query result entry: product id (a) and its state (b). */
public class ae {
    public String a;
    public String b;
}
