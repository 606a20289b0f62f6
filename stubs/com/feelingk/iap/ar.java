package com.feelingk.iap;

/**
 * Stand-in for the T store in-app purchase settings: app id (a), partner server address (b) and
 * port (c), listener (d).
 */
public class ar {
    public String a;
    public String b;
    public int c;
    public aq d;
}
