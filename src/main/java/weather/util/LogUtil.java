/*
 * Logging entry points whose bodies are all empty, so each call does nothing beyond evaluating its
 * arguments, such as the string concatenations at call sites.
 */
package weather.util;

public class LogUtil {
    public static void info(String tag, Object owner, String message) {
    }

    public static void error(String tag, Object owner, String message,
            Throwable ex) {
    }

    public static void warn(String tag, Object owner, String message) {
    }

    public static void debug(String tag, Object owner, String message) {
    }

    public static void verbose(String tag, Object owner, String message) {
    }
}
