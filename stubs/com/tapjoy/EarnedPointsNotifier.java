package com.tapjoy;

/** Stand-in for Tapjoy's earned-points notifier: called with the points a watched ad earned. */
public interface EarnedPointsNotifier {
    void earnedTapPoints(int amount);
}
