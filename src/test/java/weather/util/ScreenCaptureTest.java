/*
 * Captures a 48 by 32 view through ScreenCapture and checks that a non-empty file whose name
 * starts with SweetGarden_ lands under external storage. It then hands the same path to ImageSaver
 * and checks that the media scanner shadow received the file's full path.
 */
package weather.util;

import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

@RunWith(RobolectricTestRunner.class)
public class ScreenCaptureTest {

    @Test
    public void captureWrittenAndScanned() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Gives the view a size; a view that was never laid out measures 0 by 0.
        view.layout(0, 0, 48, 32);
        String path = new ScreenCapture().saveCapture(RuntimeEnvironment.getApplication(), view);
        // saveCapture returns a path relative to the external storage directory, so the directory
        // is prefixed here.
        File file = new File(Environment.getExternalStorageDirectory() + path);
        assertTrue(file.getName().startsWith("SweetGarden_") && file.length() > 0);
        new ImageSaver().saveImage(RuntimeEnvironment.getApplication(), path);
        // The scanner is given the full path, not the relative one that saveImage took.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getPath()));
    }
}
