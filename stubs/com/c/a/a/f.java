package com.c.a.a;

import com.c.a.a.d.y;

/**
 * Stand-in for the olleh market in-app purchase listener: purchase result (a(trId)), API and
 * old-API results, error (b) and file URL (c).
 */
public interface f {
    void a(String trId);

    void a(String api, y response);

    void a(String code, String message);

    void b(String errorCode, String msg);

    void c(String code, String url);
}
