/*
 * Appends the given path to the external storage directory, logs it, and has the media scanner
 * index that file as a JPEG so galleries list it.
 */
package weather.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

/**
 * 캡처한 사진을 갤러리에 보이게 한다.
 */
public class ImageSaver {

    public void saveImage(Context context, String pathFromStorage) {
        String path = Environment.getExternalStorageDirectory().toString() + pathFromStorage;
        LogUtil.info("ImageSaver", this, "Scan : " + path);
        MediaScannerConnection.scanFile(context, new String[]{ path }, new String[]{ "image/jpeg" }, null);
    }
}
