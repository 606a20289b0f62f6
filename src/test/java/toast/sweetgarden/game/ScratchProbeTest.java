package toast.sweetgarden.game;

import java.lang.reflect.Field;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import app.input.RectBoundary;
import toast.sweetgarden.game.ui.GameActor;
import static toast.sweetgarden.game.GameMainActivityTest.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ScratchProbeTest {
    static void dump(String n, Object shop) throws Exception {
        Field f = shop.getClass().getDeclaredField(n); f.setAccessible(true);
        for (Object o : (ArrayList) f.get(shop)) { GameActor a = (GameActor) o; StringBuilder s = new StringBuilder("PROBE " + n + " " + o.getClass().getSimpleName() + " type " + a.getType() + " id " + a.getId());
          if (a.getButtons() != null) for (Object r : a.getButtons()) { if (r instanceof RectBoundary) { RectBoundary rb = (RectBoundary) r; s.append(" R[" + rb.left + "," + rb.top + "," + rb.right + "," + rb.bottom + "]"); } }
          System.out.println(s); }
    }
    @Test
    public void probe() throws Exception {
        GameMainView v = open(plant());
        tap(v, 30, 400);
        frames(v, 40);
        System.out.println("PROBE stage " + gs().stage);
        dump("items", v.settingsPanel);
        tap(v, 260, 400);
        System.out.println("PROBE stage " + gs().stage);
        tap(v, 260, 400);
        frames(v, 40);
        System.out.println("PROBE stage " + gs().stage);
        dump("children", v.networkPanel);
        System.out.println("PROBE infobutton " + v.statusBarButton.getType());
        for (Object r : v.statusBarButton.getButtons()) { RectBoundary rb = (RectBoundary) r; System.out.println("PROBE info R[" + rb.left + "," + rb.top + "," + rb.right + "," + rb.bottom + "]"); }
        for (Object r : v.pauseButton.getButtons()) { RectBoundary rb = (RectBoundary) r; System.out.println("PROBE pause R[" + rb.left + "," + rb.top + "," + rb.right + "," + rb.bottom + "]"); }
    }
}
