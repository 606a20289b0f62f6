/*
 * Holds a single static instance reference that reset() clears to null.
 */
package toast.minigame.mole.core;

public class GameInstance {
    private static GameInstance instance = null;

    public static void reset() {
        instance = null;
    }
}
