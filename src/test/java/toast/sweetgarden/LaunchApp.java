/*
 * Runs the launcher under Robolectric with no assertions, for looking at the result. The log goes
 * to standard output, WebClient targets a GameServer on a free loopback port, and a fixed
 * ANDROID_ID gives the device the same identity each run. The loop alternates 100 ms of looper
 * time with 20 ms of real sleep a hundred times, so worker threads get a chance to answer.
 * Afterwards the decor view is drawn into a bitmap and written as PNG.
 */
package toast.sweetgarden;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import stubserver.GameServer;
import ts.util.web.WebClient;

/**
 * The host's part of a start: starts the stand-in server on loopback, builds the launcher activity,
 * runs its looper, saves the screen to target/screen.png and prints the log. With -Dlaunch.nick=name it
 * signs up under that name when the sign-up form shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        GameServer server = GameServer.start(0);
        WebClient.server = "http://127.0.0.1:" + server.port();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "launchdevice01");
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        String nick = System.getProperty("launch.nick");
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            // The nick is cleared after the first submit, so the form is filled and saved at most
            // once even though the loop keeps running.
            if (nick != null && activity.findViewById(R.id.load_layout).getVisibility() == View.VISIBLE) {
                ((EditText) activity.findViewById(R.id.editText_Id)).setText(nick);
                activity.findViewById(R.id.save_user_button).performClick();
                nick = null;
            }
        }
        View root = activity.getWindow().getDecorView();
        // Both sides are at least 1 because Bitmap.createBitmap rejects a zero width or height,
        // which a view that never got laid out would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The launch.png system property overrides the default output path.
        File out = new File(System.getProperty("launch.png", "target/screen.png"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen written to " + out.getAbsolutePath());
        server.stop();
    }
}
