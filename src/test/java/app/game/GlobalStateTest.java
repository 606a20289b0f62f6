/*
 * Robolectric tests of the GlobalState singleton and the currency, settings, store-start and
 * counter code around it. setUp grants the phone-state permission, gives the emulated telephony
 * service a line number and the secure settings an Android ID, then binds the singleton to the
 * application and loads its phone info. This means the encrypted phone and device values used as
 * DataManager keys exist in every test. The store tests write the static market code, initialized
 * flag and context fields, and these outlive a single test.
 */
package app.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import app.bitmap.BitmapManager;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.game.hud.BuffPanel;
import ts.app.game.Global;
import ts.util.secure.EncryptedCounter;
import weather.util.AppContext;
import weather.util.LicenseChecker;
import weather.util.SktDrmChecker;

@RunWith(RobolectricTestRunner.class)
public class GlobalStateTest {
    Application app;
    GlobalState gs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("01055512345");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6");
        gs = GlobalState.getGlobalInstance();
        gs.setAppContext(app);
        // Called last so the permission, line number and Android ID set above are in place when it
        // reads them.
        gs.loadPhoneInfo();
    }

    @Test
    public void oneValueUnderItsNames() {
        assertSame(gs, Global.O());
        assertSame(gs, Global.getInstance());
        // Each pair writes through one name and reads through another, so every assertion here
        // holds only while both names reach the same field.
        gs.setFlagBR(false);                      // StartGameView's sound toggle
        assertFalse(gs.hasBonusFlag());           // what SoundManager reads
        Global.getInstance().setVibrateOn(false); // ConfigureActivity's name
        assertFalse(gs.hasEventFlag());
        gs.setDialogSettingOn(false);
        assertFalse(Global.O().hasRecordFlag());
        gs.setSelectedBoxItem(3);
        assertEquals(3, Global.O().getFlagIndex());
        // Element 0 of the array, 42, is what the rank slot icon getter returns.
        gs.setBoxImages(new int[] { 42, 1, 2 });
        assertEquals(42, Global.O().getRankSlotIcon());
        assertNotEquals(gs.getPhoneNumber(), gs.getPhoneNumberEnc()); // AES hex of PhoneInfo's number
    }

    @Test
    public void currenciesGoThroughTheUserRow() {
        DataManager data = DataManager.getInstance();
        data.initialize(app);
        // A row is inserted only when none exists; its 40 columns default to "0", with the name at
        // index 0 and 100 gold at index 2.
        if (!data.hasUserRow()) {
            String[] user = new String[40];
            Arrays.fill(user, "0");
            user[0] = "tester";
            user[2] = "100"; // data4 gold
            user[36] = "";
            data.insertUserRow(user);
        }
        // Loaded by the encrypted phone and device values; hasRankChanged is expected false on the
        // fresh row and again after all the writes below.
        gs.setUserData2(data.loadUserData2(gs.getPhoneNumberEnc(), gs.getDeviceIdEnc()));
        assertFalse(gs.hasRankChanged());

        // readScore, getGold, spendCash and spendGold all act on the gold: paying one over the
        // balance fails and leaves it unchanged, while paying exactly the balance succeeds and
        // leaves 0.
        int gold = gs.readScore(false);
        assertFalse(gs.spendCash(gold + 1));       // short: nothing paid
        assertEquals(gold, gs.getGold(true));
        assertTrue(gs.spendGold(gold));
        assertEquals(0, gs.readScore(false));
        gs.setSilver(25);
        int silver = gs.readTimer(false);
        assertFalse(gs.spendCoins(silver + 1));
        assertEquals(silver, gs.readScoreB(true));
        // 50000 + 50000 would be 100000, but the read gives 80000, so the total is held at that
        // cap.
        gs.addWater(50000);
        gs.addWater(50000);
        assertEquals(80000, gs.readCountG());      // two bottles at most
        // Gold is 0 here, so 150 + 100 would be 250; the limit read back is 200.
        gs.addGoldCapped(150);
        gs.addGoldCapped(100);
        assertEquals(200, Global.getInstance().getDepositLimit(true));
        // DataManager kept the row's checksum in step with every write
        gs.setUserData2(data.loadUserData2(gs.getPhoneNumberEnc(), gs.getDeviceIdEnc()));
        assertFalse(gs.hasRankChanged());
    }

    @Test
    public void settingsPersistToSettingPrefs() {
        gs.setBonusFlag(false);
        gs.setQuestFlag(false);
        gs.setFlagBQ(true);
        gs.saveSettings();
        SharedPreferences prefs = app.getSharedPreferences("SETTING", Context.MODE_PRIVATE);
        assertFalse(prefs.getBoolean("SND_ON", true));
        assertFalse(prefs.getBoolean("ALARM_ON", true));
        assertTrue(prefs.getBoolean("AGREE_LOC", false));
        // Reading the saved values back through the activities' setters must reach the same
        // fields, so the sound flag stays off and the location agreement shows through isLoading.
        gs.setSoundOn(prefs.getBoolean("SND_ON", true)); // as the activities load them
        Global.getInstance().setAgreeLoc(prefs.getBoolean("AGREE_LOC", false));
        assertFalse(gs.hasBonusFlag());
        assertTrue(Global.getInstance().isLoading());
    }

    @Test
    public void googleBuildPassesTheBuffPanelTrap() {
        // With the store not started and the three static contexts cleared, constructing a
        // BuffPanel must throw a NullPointerException; initStore on a real activity sets
        // initialized and lets the same constructor succeed.
        GlobalState.marketCode = 80991030;
        GlobalState.initialized = false;
        AppContext.context = SktDrmChecker.context = LicenseChecker.context = null;
        BitmapManager.getInstance().init(app, 1);
        try {
            new BuffPanel();
            fail("the trap let an unchecked build through");
        } catch (NullPointerException expected) {
        }
        gs.initStore(Robolectric.buildActivity(Activity.class).setup().get());
        assertTrue(GlobalState.initialized);
        new BuffPanel();
    }

    @Test
    public void tStoreAndOllehRunTheirChecks() {
        for (int market : new int[] { 80991010, 80991020 }) {
            GlobalState.marketCode = market;
            GlobalState.initialized = false;
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            gs.initStore(activity);
            assertFalse(GlobalState.initialized);   // the stand-ins refuse
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
            // Clearing the latest dialog makes the next market code show its own alert rather than
            // leave this one to be found.
            ShadowAlertDialog.reset();
        }
        GlobalState.marketCode = 80991030;
    }

    @Test
    public void encryptedCounterArithmetic() {
        EncryptedCounter counter = new EncryptedCounter(0L);
        counter.verifyAndStore(100);
        counter.add(50);
        assertEquals(150, counter.readValue());
        // adjust subtracts: 150 − 40 gives 110, then 110 − 3000 would be −2890 but reads 0.
        counter.adjust(40, 0);
        assertEquals(110L, counter.getValue());
        counter.adjust(3000, 0);                    // subtracts, never below the floor
        assertEquals(0, counter.readValue());
    }
}
