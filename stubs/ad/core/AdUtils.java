package ad.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import ts.util.web.WebClient;

/** Stand-in for the Ad@m SDK's helpers, as the copy in ad.* uses them. */
public final class AdUtils {
    /** No context is handed to the SDK here. */
    public static Context getContext() {
        return null;
    }

    /** Fetches from the stand-in server that WebClient's setting names. */
    public static Bitmap downloadBitmap(String url) throws IOException {
        InputStream in = new URL(WebClient.route(url)).openStream();
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
    }

    public static Bitmap decodeBase64Bitmap(String data) {
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static void unbindDrawables(View view) {
        if (view.getBackground() != null) view.getBackground().setCallback(null);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) unbindDrawables(group.getChildAt(i));
        }
    }
}
