/*
 * Runs the account and server jobs of GlobalState, AccountRegister, UserLoader and WebClient
 * against a GameServer on loopback. Before each test a fresh server starts on a free port and
 * WebClient.server points at it. The shadowed telephony service is given a line number, the garden
 * state is reset, and the GlobalState singleton is taken. The server is stopped after each test.
 * The integer and string codes the jobs return are asserted for each state: not registered,
 * registered without a nickname, nickname taken, unknown recommender, success and server gone.
 */
package ts.util.web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static toast.sweetgarden.TestGarden.app;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.GlobalState;
import stubserver.GameServer;
import toast.sweetgarden.TestGarden;
import toast.sweetgarden.account.DataManager;

/** The account jobs through GlobalState's server members, against the stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class UserLoaderTest {
	GameServer server;
	GlobalState state;

	@Before
	public void start() throws Exception {
		server = GameServer.start(0);
		WebClient.server = "http://127.0.0.1:" + server.port();
		// Set before the reset and before any account call, so every call in the test sees the
		// same number.
		shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("01055512345");
		TestGarden.reset();
		state = GlobalState.getGlobalInstance();
	}

	@After
	public void stop() {
		server.stop();
	}

	/** Checks and registers this device as StartActivity's runnables do. */
	AccountRegister register() {
		AccountRegister account = new AccountRegister(app(), "toast.sweetgarden", GlobalState.storeName());
		// The same initAccount call answers "9" before registration and "1" after it, so the last
		// assert proves the registration reached the server.
		assertEquals("9", account.initAccount());
		assertEquals("1", account.registerAccount());
		assertEquals("1", account.initAccount());
		return account;
	}

	@Test
	public void signUpWantsAFreeNicknameAndAKnownRecommender() {
		// Before register() runs, recommendUser answers 100.
		assertEquals(100, state.recommendUser("lily", ""));
		AccountRegister account = register();
		// The device is registered but has no nickname yet, so loading the user answers 20000;
		// after a nickname is set it answers 10000.
		assertEquals(20000, state.loadUserFromServer());
		// Registers a second device directly and gives it the nickname "rose", so that name is
		// taken for this device (0) and can serve as a known recommender (1).
		UserLoader.send("registerAccount.php", UserLoader.request("other", "other"));
		assertEquals(1, new UserLoader().createUser("other", "other", "rose", ""));
		assertEquals(0, state.recommendUser("rose", ""));
		// A recommender no one has gives 1000, and the nickname is not taken.
		assertEquals(1000, state.recommendUser("lily", "nobody"));
		assertEquals(1, state.recommendUser("lily", "rose"));
		assertEquals("11", account.initAccount());
		assertEquals(1, state.getCiResult());
		assertEquals(10000, state.loadUserFromServer());
		assertEquals("lily", DataManager.getInstance().getUserNote());
		// With the server gone, loading answers 30000 and initAccount answers an empty string.
		server.stop();
		assertEquals(30000, state.loadUserFromServer());
		assertEquals("", account.initAccount());
	}

	@Test
	public void savedUserAndPlantsLoadBackWithoutTheDeletedPlant() throws Exception {
		register();
		assertEquals(1, state.recommendUser("tulip", ""));
		assertEquals(10000, state.loadUserFromServer());
		// Inserts two plant rows whose last field is the id, 5 and 8. The same other values are
		// used for both, so only the id tells them apart after reloading.
		for (String id : new String[] { "5", "8" })
			DataManager.getInstance().insertPlantRow(new String[] { "7010001", "100", "5000", "4000", "5000", "9000", "0", "0",
					"0", "0", "9000", "0", "0", "999", "9000000000", "-1", "note " + id, "Tulip " + id, id });
		DataManager.getInstance().setUserData4(1234);
		DataManager.getInstance().setPlantData4(8, 777, true);
		assertTrue(state.saveAllFlag());
		assertTrue(state.savePlantsToServer(1));
		// Deleting plant 5 succeeds once; the second delete answers false because the plant is no
		// longer on the server.
		assertTrue(state.deletePlantOnServer(5));
		assertFalse(state.deletePlantOnServer(5));

		// Dropping both local databases and resetting forces the reload to take everything from
		// the server.
		app().deleteDatabase("user.db");
		app().deleteDatabase("plant.db");
		TestGarden.reset();
		assertEquals(10000, state.loadUserFromServer());
		assertEquals("tulip", DataManager.getInstance().getUserNote());
		assertEquals("1234", DataManager.getInstance().getUserData4());
		// Only plant 8 comes back, with its data4 value 777, since plant 5 was deleted.
		assertEquals(1, DataManager.getInstance().countPlants());
		assertEquals("777", DataManager.getInstance().getPlantData4(8, true));
	}

	@Test
	public void noticeAndGiftsAreHandedOutOnce() {
		// "0" when no notice has been put; once one is put, its title and text come back wrapped
		// in address and message tags.
		assertEquals("0", state.loadNotice2());
		server.put("notice News|Spring sale");
		assertEquals("<address>News</address><message>Spring sale</message>", state.loadNotice2());
		// Answers 2 while the device is not registered.
		assertEquals(2, state.loadAndApplyServer());
		register();
		state.recommendUser("daisy", "");
		state.loadUserFromServer();
		server.put("gift daisy|1|20|300");
		server.put("gift daisy|0|5|0");
		// Both gifts for daisy are applied in one call: gold 20+5=25 and silver 300+0=300.
		assertEquals(1, state.loadAndApplyServer());
		assertEquals(25, state.getGiftGoldSeed());
		assertEquals(300, state.getGiftSilverSeed());
		// A second call answers 0 because the gifts were already handed out.
		assertEquals(0, state.loadAndApplyServer());
	}

	// To move to AlarmNotifier, VersionCheckTask and EventWinnerTask tests when their screens are driven.
	@Test
	public void mentionVersionAndEventWinner() throws Exception {
		server.put("mention A|Good morning");
		WebClient client = new WebClient();
		client.addParam("personality", "A");
		// The full URL names another host, yet the answer is the one put on the loopback server,
		// so fetch takes its answers from WebClient.server.
		assertEquals("Good morning", client.fetch("http://plants.example/app/todayMention.php"));
		server.put("version googlplay|40056");
		client = new WebClient();
		client.addParam("operator", GlobalState.storeName());
		assertEquals("40056", client.fetch("http://game.example/app/currentVersion.php"));

		// Registers three devices; lily and iris both name rose as their recommender.
		for (String[] user : new String[][] { { "d1", "rose", "" }, { "d2", "lily", "rose" }, { "d3", "iris", "rose" } }) {
			UserLoader.send("registerAccount.php", UserLoader.request(user[0], user[0]));
			new UserLoader().createUser(user[0], user[0], user[1], user[2]);
		}
		client = UserLoader.request("d1", "d1");
		String reply = client.fetch("http://server.example/game/eventWinner.php");
		// rose is the winner, and the "er" tag's 2 matches the two users who named her.
		assertEquals("'rose'", client.getTagContent(reply, "winner"));
		assertEquals("2", client.getTagContent(reply, "er"));
	}
}
