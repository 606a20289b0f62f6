package ad.core;

import android.graphics.Bitmap;
import android.util.Log;

/** Stand-in for the Ad@m SDK's shared settings and log, as the copy in ad.* uses them. */
public final class AdCommon {
    private static Bitmap closeButtonImage;

    public static boolean isDebug() {
        return false;
    }

    public static String getSdkTag() {
        return "Ad@m";
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logException(String tag, String message, Exception e) {
        Log.w(tag, String.valueOf(message), e);
    }

    /** No ad content is ever delivered here. */
    public static String getContentData() {
        return null;
    }

    public static Bitmap getCloseButtonImage() {
        return closeButtonImage;
    }

    public static void setCloseButtonImage(Bitmap image) {
        closeButtonImage = image;
    }
}
