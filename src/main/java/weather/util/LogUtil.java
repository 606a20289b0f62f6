package weather.util;

public class LogUtil {
    public static void info(String paramString1, Object paramObject, String paramString2) {
    }

    public static void error(String paramString1, Object paramObject, String paramString2,
            Throwable ex) {
    }

    public static void warn(String paramString1, Object paramObject, String paramString2) {
    }

    public static void debug(String paramString1, Object paramObject, String paramString2) {
    }

    public static void verbose(String paramString1, Object paramObject, String paramString2) {
    }
}
