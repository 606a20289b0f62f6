/*
 * Feeds AlarmNotifier.refresh a plant row given as string fields and checks the speech toast it
 * shows and the seeds a tap on that toast gives.
 */
package toast.sweetgarden.message;

import static org.junit.Assert.assertEquals;
import static toast.sweetgarden.TestGarden.app;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import toast.sweetgarden.R;
import toast.sweetgarden.TestGarden;
import toast.sweetgarden.WidgetGame_1x1;
import toast.sweetgarden.account.DataManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmNotifierTest {

    @Test
    public void tulipSpeaksInPersonalityA() throws Exception {
        // Starts from an empty garden; this row needs no planted widget.
        TestGarden.reset();
        // A tulip (personality A) at growth 4000 with water 500 and hope 5000: water alert, crying.
        String[] row = { "1", "", "", "7010001", "500", "5000", "4000", "5000", "9000", "0", "0", "0", "0", "0", "0", "0",
                "999", "9000000000" };
        new AlarmNotifier().refresh(app(), row);
        TextView shown = (TextView) ShadowToast.getLatestToast().getView();
        // The toast text is the alarm message and the plant's speech joined by one space.
        assertEquals(app().getString(R.string.msg_a_alarm_water_medium) + " " + app().getString(R.string.msg_p001_tulipared_cry),
                shown.getText().toString());
    }

    @Test
    public void tappingTheSpeechToastRewardsSeedsOnce() throws Exception {
        // Tapping the toast may play a sound, so every shadow MediaPlayer source gets empty media
        // info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // A planted user exists so the tap has someone to credit.
        TestGarden.plant(WidgetGame_1x1.class, 500);
        new AlarmNotifier().refresh(app(), new String[] { "1", "", "", "7010001", "500", "5000", "4000", "5000", "9000", "0",
                "0", "0", "0", "0", "0", "0", "999", "9000000000" });
        // The toast is clicked twice; only one reward may land.
        ShadowToast.getLatestToast().getView().performClick();
        ShadowToast.getLatestToast().getView().performClick();
        DataManager data = DataManager.getInstance();
        // 10 silver seeds, or 1 gold seed on one tap in a hundred
        assertEquals(10, Integer.parseInt(data.getUserData5()) + 10 * Integer.parseInt(data.getUserData4()));
    }
}
