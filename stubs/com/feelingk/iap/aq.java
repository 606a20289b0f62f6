package com.feelingk.iap;

import com.feelingk.iap.c.ae;
import com.feelingk.iap.c.af;
import com.feelingk.iap.c.ah;

/**
 * Stand-in for the T store in-app purchase listener: item query done (a()), errors (a(int, int)),
 * query results, purchase complete (b()) and the dialog outcomes (c() to g()).
 */
public interface aq {
    Boolean a();

    void a(int errorCode, int subCode);

    void a(af authInfo);

    void a(ah useItem);

    void a(ae[] items);

    void b();

    void c();

    void d();

    void e();

    void f();

    void g();
}
