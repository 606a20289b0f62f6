/*
 * Blocks the calling thread for a given number of milliseconds, first logging the owner by class
 * simple name or by a given string.
 */
package weather.util;

public class DelayUtil {
    public static void delay(Object obj, long milli) {
        LogUtil.info("TSDelay", DelayUtil.class, "OWNER : " + obj.getClass().getSimpleName() + " TS Delay : " + milli);

        try {
            // An interrupt ends the sleep early; the exception is printed and the method returns
            // normally.
            Thread.sleep(milli);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void delay(String objName, long milli) {
        LogUtil.info("TSDelay", DelayUtil.class, "OWNER : " + objName + " TS Delay : " + milli);

        try {
            Thread.sleep(milli);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
