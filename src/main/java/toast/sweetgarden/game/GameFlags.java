/*
 * Holds one process-wide on/off switch, false at start, read and written statically.
 */
package toast.sweetgarden.game;

public class GameFlags {
    public static boolean enabled = false;

    public static void setEnabled(final boolean b) {
        enabled = b;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
