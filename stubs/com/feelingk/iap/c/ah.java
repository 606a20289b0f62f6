package com.feelingk.iap.c;

/** Stand-in for a T store item-use query result: product id (a), name (b) and count (c). */
public class ah {
    public String a;
    public String b;
    public int c;
}
