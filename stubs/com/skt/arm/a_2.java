package com.skt.arm;

/**
 * Stand-in for the SKT ARM (T store DRM) service callback: called once the licence check has an
 * answer in ArmManager.c.
 */
public interface a_2 {
    void a();
}
