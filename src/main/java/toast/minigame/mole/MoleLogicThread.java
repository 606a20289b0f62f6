/*
 * Runs the mole game's timing and spawn logic on its own thread, driving a shared MoleView. Each
 * pass of the inner loop measures the time since the last pass and adds it to two accumulators:
 * one measures the current tick and the other the total run time used to set difficulty. When a
 * tick elapses, the difficulty counter is refreshed and mapped to a spawn interval, a scale, a hit
 * tier and a spawn count. Then that many moles are spawned, each of a kind drawn from a weighted
 * roll. Otherwise the thread sleeps out the rest of the tick.
 */
package toast.minigame.mole;

import android.os.SystemClock;

import weather.util.RandomPool;

/**
 * The thread only reads and writes fields of the MoleView it is given and calls its counter and
 * spawn methods, so all of its state lives on that shared object.
 */
class MoleLogicThread extends Thread {
    /**
     * Shared MoleView whose timing, difficulty and spawn fields this thread updates on every pass.
     */
    final MoleView game;

    MoleLogicThread(MoleView game) {
        this.game = game;
    }

    @Override
    public void run() {
        // The outer loop resets startTime whenever the inner loop is left and re-entered. Time
        // spent while the timer is stopped, drawing is paused or the round is over is therefore
        // never added to either accumulator.
        for (; !game.destroyed; ) {
            // main game loop
            // reset the reference time for this pass
            game.startTime = SystemClock.elapsedRealtime();

            // run logic update
            while (game.timerRunning && !game.destroyed && !game.roundOver && !game.drawPaused) {
                // Milliseconds elapsed since the previous pass. The name is used as it stands, but
                // the value is simply the delta for this pass.
                game.pausedAt = SystemClock.elapsedRealtime() - game.startTime;

                // add time spent in the last cycle to both accumulators
                game.pausedTotal += game.pausedAt;
                // lastUpdate is never reduced here, so it keeps growing with active play time and
                // feeds the difficulty formula below.
                game.lastUpdate += game.pausedAt;
                // Taking a fresh reference right after accumulating means the next delta also
                // covers any sleep done in the else branch.
                game.startTime = SystemClock.elapsedRealtime();

                // wait for the update period to run out
                if (game.pausedTotal >= game.tickInterval) {
                    // subtract the amount of the update period
                    game.pausedTotal -= game.tickInterval;

                    // difficulty rises by one every 5 seconds, up to 30
                    if (game.getCounter(5) < 30) {
                        // update difficulty
                        game.setCounterValue(5, (int) (game.lastUpdate / 5000L) + 1);
                    } else if (game.getCounter(5) > 10) {
                        // Once counter 5 reaches 30 or more, the first test fails and any such
                        // value is also above 10, so the counter is held at exactly 30.
                        game.setCounterValue(5, 30);
                    }

                    // This runs once per elapsed tick, not once every 5 seconds. The difficulty
                    // setting is recomputed each tick, and a new tickInterval only governs the
                    // wait for the next tick.
                    try {
                        // Difficulty 1 to 30 selects a row of settings: drawing scale, hit tier (1
                        // to 5), tick length in milliseconds and spawns per tick. For example,
                        // after 12,300 ms of play, 12300 / 5000 = 2, plus 1 gives 3, so moles
                        // spawn every 1000 ms at tier 1. A value outside 1 to 30 matches no case
                        // and leaves the previous settings in place.
                        switch (game.getCounter(5)) {
                            case 1:
                                // scaleFactor is static on MoleView, so the change applies to that
                                // class as a whole rather than to this game instance alone.
                                MoleView.scaleFactor = 0.35f;
                                game.hits = 1;
                                game.tickInterval = 2000;
                                game.level = 1;
                                break;
                            case 2:
                                MoleView.scaleFactor = 0.355f;
                                game.hits = 1;
                                game.tickInterval = 1500;
                                game.level = 1;
                                break;
                            case 3:
                                MoleView.scaleFactor = 0.36f;
                                game.hits = 1;
                                game.tickInterval = 1000;
                                game.level = 1;
                                break;
                            case 4:
                                MoleView.scaleFactor = 0.365f;
                                game.hits = 1;
                                game.tickInterval = 800;
                                game.level = 1;
                                break;
                            case 5:
                                MoleView.scaleFactor = 0.37f;
                                game.hits = 1;
                                game.tickInterval = 600;
                                game.level = 1;
                                break;
                            case 6:
                                MoleView.scaleFactor = 0.375f;
                                // Each time the hit tier rises, tickInterval jumps back to a
                                // longer value before shrinking again within the new tier (for
                                // example, 550 ms at level 10 becomes 1800 ms at level 11). Higher
                                // tiers allow rarer mole kinds, which offsets the longer interval.
                                game.hits = 2;
                                game.tickInterval = 1800;
                                game.level = 1;
                                break;
                            case 7:
                                MoleView.scaleFactor = 0.38f;
                                game.hits = 2;
                                game.tickInterval = 1200;
                                game.level = 1;
                                break;
                            case 8:
                                MoleView.scaleFactor = 0.385f;
                                game.hits = 2;
                                game.tickInterval = 1000;
                                game.level = 1;
                                break;
                            case 9:
                                MoleView.scaleFactor = 0.39f;
                                game.hits = 2;
                                game.tickInterval = 800;
                                game.level = 1;
                                break;
                            case 10:
                                MoleView.scaleFactor = 0.395f;
                                game.hits = 2;
                                game.tickInterval = 550;
                                game.level = 1;
                                break;
                            case 11:
                                MoleView.scaleFactor = 0.4f;
                                game.hits = 3;
                                game.tickInterval = 1600;
                                game.level = 1;
                                break;
                            case 12:
                                MoleView.scaleFactor = 0.405f;
                                game.hits = 3;
                                game.tickInterval = 1200;
                                game.level = 1;
                                break;
                            case 13:
                                MoleView.scaleFactor = 0.41f;
                                game.hits = 3;
                                game.tickInterval = 1000;
                                game.level = 1;
                                break;
                            case 14:
                                MoleView.scaleFactor = 0.415f;
                                game.hits = 3;
                                game.tickInterval = 800;
                                game.level = 1;
                                break;
                            case 15:
                                MoleView.scaleFactor = 0.42f;
                                game.hits = 3;
                                game.tickInterval = 550;
                                game.level = 1;
                                break;
                            case 16:
                                MoleView.scaleFactor = 0.425f;
                                game.hits = 4;
                                game.tickInterval = 1400;
                                game.level = 1;
                                break;
                            case 17:
                                MoleView.scaleFactor = 0.43f;
                                game.hits = 4;
                                game.tickInterval = 1200;
                                game.level = 1;
                                break;
                            case 18:
                                MoleView.scaleFactor = 0.435f;
                                game.hits = 4;
                                game.tickInterval = 1000;
                                game.level = 1;
                                break;
                            case 19:
                                MoleView.scaleFactor = 0.44f;
                                game.hits = 4;
                                game.tickInterval = 800;
                                game.level = 1;
                                break;
                            case 20:
                                MoleView.scaleFactor = 0.445f;
                                game.hits = 4;
                                game.tickInterval = 550;
                                game.level = 1;
                                break;
                            case 21:
                                MoleView.scaleFactor = 0.45f;
                                game.hits = 5;
                                game.tickInterval = 1200;
                                game.level = 1;
                                break;
                            case 22:
                                MoleView.scaleFactor = 0.455f;
                                game.hits = 5;
                                game.tickInterval = 1000;
                                game.level = 1;
                                break;
                            case 23:
                                MoleView.scaleFactor = 0.46f;
                                game.hits = 5;
                                game.tickInterval = 800;
                                game.level = 1;
                                break;
                            case 24:
                                MoleView.scaleFactor = 0.465f;
                                game.hits = 5;
                                game.tickInterval = 700;
                                game.level = 1;
                                break;
                            case 25:
                                MoleView.scaleFactor = 0.47f;
                                game.hits = 5;
                                game.tickInterval = 600;
                                game.level = 1;
                                break;
                            case 26:
                                MoleView.scaleFactor = 0.475f;
                                game.hits = 5;
                                game.tickInterval = 550;
                                game.level = 1;
                                break;
                            case 27:
                                MoleView.scaleFactor = 0.48f;
                                game.hits = 5;
                                game.tickInterval = 500;
                                game.level = 1;
                                break;
                            case 28:
                                MoleView.scaleFactor = 0.485f;
                                game.hits = 5;
                                game.tickInterval = 450;
                                game.level = 1;
                                break;
                            case 29:
                                MoleView.scaleFactor = 0.49f;
                                game.hits = 5;
                                game.tickInterval = 400;
                                // nextInt(2) yields 0 or 1, so at levels 29 and 30 each tick
                                // spawns one or two moles at random. Every lower level spawns
                                // exactly one.
                                game.level = RandomPool.getInstance().nextRandom().nextInt(2) + 1;
                                break;
                            case 30:
                                MoleView.scaleFactor = 0.50f;
                                game.hits = 5;
                                game.tickInterval = 300;
                                game.level = RandomPool.getInstance().nextRandom().nextInt(2) + 1;
                                break;
                        }
                    } catch (Exception e) {
                        // A failure here is only printed. The spawn loop still runs with whatever
                        // settings were already stored.
                        e.printStackTrace();
                    }

                    // now spawn moles for this tick
                    for (int a = 0; a < game.level; a++) {
                        // pick a mole kind from a roll out of 100, weighted by the current hits setting
                        game.combo = RandomPool.getInstance().nextRandom().nextInt(100);
                        // The roll in combo (0 to 99) is bucketed by cumulative thresholds for the
                        // current tier, and the chosen bucket is stored in misses. Each branch
                        // covers the full range below 100, so every roll picks a bucket. A tier
                        // outside 1 to 5 leaves misses at its previous value.
                        switch (game.hits) {
                            case 1:
                                // Tier 1 always yields bucket 0.
                                game.misses = 0;
                                break;
                            case 2:
                                // Tier 2 gives a 70% chance of bucket 0 and a 30% chance of bucket
                                // 1.
                                if (game.combo < 70) game.misses = 0;
                                else if (game.combo < 100) game.misses = 1;
                                break;
                            case 3:
                                // Tier 3 splits the roll 60/30/10 across buckets 0, 1 and 2. For
                                // example, a roll of 75 fails the test against 60, passes the test
                                // against 90, and lands in bucket 1.
                                if (game.combo < 60) game.misses = 0;
                                else if (game.combo < 90) game.misses = 1;
                                else if (game.combo < 100) game.misses = 2;
                                break;
                            case 4:
                                // Tier 4 splits the roll 50/25/10/15 across buckets 0 to 3.
                                if (game.combo < 50) game.misses = 0;
                                else if (game.combo < 75) game.misses = 1;
                                else if (game.combo < 85) game.misses = 2;
                                else if (game.combo < 100) game.misses = 3;
                                break;
                            case 5:
                                // Tier 5 splits the roll 50/20/7/16/7 across buckets 0 to 4.
                                if (game.combo < 50) game.misses = 0;
                                else if (game.combo < 70) game.misses = 1;
                                else if (game.combo < 77) game.misses = 2;
                                else if (game.combo < 93) game.misses = 3;
                                else if (game.combo < 100) game.misses = 4;
                                break;
                            default:
                        }

                        // The bucket does not map straight to a mole kind. Buckets 0 and 1 keep
                        // their own numbers, bucket 2 spawns kind 4, bucket 3 spawns kind 2 and
                        // bucket 4 spawns kind 3.
                        switch (game.misses) {
                            case 0:
                                game.spawnMole(0);
                                break;

                            case 1:
                                game.spawnMole(1);
                                break;

                            case 2:
                                game.spawnMole(4);
                                break;

                            case 3:
                                game.spawnMole(2);
                                break;

                            case 4:
                                game.spawnMole(3);
                                break;
                        }
                    }
                } else {
                    // This branch runs only while pausedTotal is below tickInterval, so the sleep
                    // length is always positive. An interrupt is printed and the loop simply
                    // measures again.
                    try {
                        // sleep for the rest of the update period
                        Thread.sleep(game.tickInterval - game.pausedTotal);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
