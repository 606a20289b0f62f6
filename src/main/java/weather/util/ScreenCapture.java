/*
 * Saves a JPEG of a view's drawing cache under a fixed folder on external storage, naming the file
 * from the current time, and returns the path relative to the storage root, or null when writing
 * fails.
 */
package weather.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.GregorianCalendar;

public class ScreenCapture {

    public String saveCapture(Context context, View capt) {
        String pathFromStorage = null;

        FileOutputStream fileOutputStream = null;

        /** 사진이 저장될 디렉토리 이름.
         *
         *  /sdcard/나의앱이름/
         * */
        String TEMP_DIR = "Acme/";

        //디렉토리가 없을 경우 폴더 생성.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + TEMP_DIR);
        // The result of mkdirs is ignored; an existing folder is fine, and a folder that cannot be
        // made surfaces as the FileOutputStream failure below.
        file.mkdirs();

        //파일 이름만들기.
        GregorianCalendar g = new GregorianCalendar();

        StringBuffer sbr = new StringBuffer();
        sbr.append("SweetGarden");
        // Date getters count years from 1900 and months from 0, hence the additions; no field is
        // zero-padded, and names resolve only to the minute, so a second capture in the same
        // minute writes the same file.
        sbr.append("_" + (1900 + g.getTime().getYear()));
        sbr.append("" + (g.getTime().getMonth() + 1));
        sbr.append("" + g.getTime().getDate());
        sbr.append("_" + g.getTime().getHours());
        sbr.append("" + g.getTime().getMinutes());
        sbr.append(".jpeg");

        //뷰를 캡처하여 비트맵 얻기.
        Bitmap bitmap = null;
        // If the drawing cache yields no bitmap, compress throws inside the try, which is caught,
        // and null is returned.
        capt.buildDrawingCache();
        bitmap = capt.getDrawingCache();

        try {
            //파일 생성
            fileOutputStream = new FileOutputStream(Environment.getExternalStorageDirectory().toString() + "/" + TEMP_DIR + sbr.toString());
            LogUtil.info("TSCapture", this, "Directory : " + Environment.getExternalStorageDirectory().toString() + "/" + TEMP_DIR + sbr.toString());

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

            // Set only after compress returns, so any failure before here leaves the result null.
            pathFromStorage = "/" + TEMP_DIR + sbr.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                //파일 닫기
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return pathFromStorage;
    }
}
