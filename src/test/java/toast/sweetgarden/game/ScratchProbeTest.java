package toast.sweetgarden.game;

import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import static toast.sweetgarden.game.GameMainActivityTest.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ScratchProbeTest {
    @Test
    public void probe() throws Exception {
        GameMainView v = open(plant());
        v.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        System.out.println("PROBE dialogs " + ShadowDialog.getShownDialogs().size());
        ok();
        System.out.println("PROBE running " + v.captureRunning);
        frames(v, 92);
        System.out.println("PROBE running " + v.captureRunning + " done " + v.captureDone + " toasts " + ShadowToast.shownToastCount() + " " + ShadowToast.getTextOfLatestToast());
    }
}
