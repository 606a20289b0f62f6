package com.tapjoy;

/**
 * Stand-in for Tapjoy's connection (a singleton). Tapjoy can't be reached here: the daily-reward
 * ad is never available (error 1), so no ad is shown and no points are ever earned.
 */
public class i {
    private static final i instance = new i();
    private EarnedPointsNotifier earnedPointsNotifier;

    public static i a() {
        return instance;
    }

    /** Registers who is told of earned points. */
    public void a(EarnedPointsNotifier notifier) {
        earnedPointsNotifier = notifier;
    }

    /** Asks for the daily-reward ad. */
    public void a(r notifier) {
        notifier.a(1);
    }

    /** Shows the daily-reward ad once it is ready; it never is. */
    public void d() {
    }
}
