package com.c.a.a.d;

/** Stand-in for an olleh market API response; callers only print it. */
public class y {
}
