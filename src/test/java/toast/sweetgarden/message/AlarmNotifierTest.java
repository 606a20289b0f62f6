package toast.sweetgarden.message;

import static org.junit.Assert.assertEquals;
import static toast.sweetgarden.TestGarden.app;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import toast.sweetgarden.R;
import toast.sweetgarden.TestGarden;

@RunWith(RobolectricTestRunner.class)
public class AlarmNotifierTest {

    @Test
    public void tulipSpeaksInPersonalityA() throws Exception {
        TestGarden.reset();
        // A tulip (personality A) at growth 4000 with water 500 and hope 5000: water alert, crying.
        String[] row = { "1", "", "", "7010001", "500", "5000", "4000", "5000", "9000", "0", "0", "0", "0", "0", "0", "0",
                "999", "9000000000" };
        new AlarmNotifier().refresh(app(), row);
        TextView shown = (TextView) ShadowToast.getLatestToast().getView();
        assertEquals(app().getString(R.string.msg_a_alarm_water_medium) + " " + app().getString(R.string.msg_p001_tulipared_cry),
                shown.getText().toString());
    }
}
