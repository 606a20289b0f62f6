/*
 * Decodes one drawable resource at a size scaled from its own dimensions and holds it until
 * recycled. The constructor does all loading, getBitmap hands out the result and marks it in use,
 * and recycle frees it.
 */
package app.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import weather.util.LogUtil;

public class CachedBitmap {

    private final String tag = "TSBitmap";

    private Bitmap bitmap;

    public boolean inUse = true;
    public boolean cached = true;

    int resId;

    public CachedBitmap(Context context, int resId, float scaleX, float scaleY, boolean cached) {

        this.cached = cached;
        this.inUse = true;

        if(resId!=-1) {
            this.resId = resId;
        }

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the width and height and allocates no pixels, so the target
        // size is known before the full decode.
        opts.inJustDecodeBounds = true;

        BitmapFactory.decodeResource(context.getResources(), resId, opts);

        // The casts truncate: a 200 by 100 image with scaleX 1.5 and scaleY 0.5 gives 300 by 50.
        int bmWidth = (int)(opts.outWidth*scaleX);
        int bmHeight = (int)(opts.outHeight*scaleY);

        LogUtil.info("BITMAP", this,"options.outWidth : "+opts.outWidth+" options.outHeight : "+opts.outHeight);
        LogUtil.info("BITMAP", this,"         bmWidth : "+bmWidth+"                   bmHeight : "+bmHeight);

        opts.inJustDecodeBounds = false;
        opts.inTargetDensity = 160; // mdpi
        // RGB_565 stores two bytes per pixel and has no alpha channel.
        opts.inPreferredConfig = Bitmap.Config.RGB_565;

        // Catching Error covers running out of memory during decoding or scaling; bitmap then
        // stays null, so getBitmap returns null.
        try {
            Bitmap originalBm = BitmapFactory.decodeResource(context.getResources(), resId, opts);
            bitmap = Bitmap.createScaledBitmap(originalBm, bmWidth, bmHeight, true);
        }
        catch (Error e) {
            LogUtil.info(tag, this, "Out of memory - Error");
        }
        catch (Exception e) {
            LogUtil.info(tag, this, "Out of memory - Exception");
        }
    }

    public Bitmap getBitmap() {
        inUse = true;
        return bitmap;
    }

    /**
     * Afterwards bitmap is null, so getBitmap() returns null and a further call does
     * nothing.
     */
    public void recycle() {
        if(bitmap!=null) {
            bitmap.recycle();
        }
        bitmap = null;
    }

}
