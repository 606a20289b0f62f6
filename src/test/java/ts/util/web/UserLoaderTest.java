package ts.util.web;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubserver.GameServer;

public class UserLoaderTest {
	GameServer server;
	UserLoader loader = new UserLoader();

	@Before
	public void start() throws Exception {
		server = GameServer.start(0);
		WebClient.server = "http://127.0.0.1:" + server.port();
	}

	@After
	public void stop() {
		server.stop();
	}

	// TODO move to AccountRegister once GlobalState compiles
	void register(String device) {
		assertEquals("9", UserLoader.send("checkAccount.php", UserLoader.request(device, device)));
		assertEquals("1", UserLoader.send("registerAccount.php", UserLoader.request(device, device)));
		assertEquals("1", UserLoader.send("checkAccount.php", UserLoader.request(device, device)));
	}

	int signUp(String device, String nick, String recommender) {
		register(device);
		return loader.createUser(device, device, nick, recommender);
	}

	@Test
	public void createUserWantsFreeNicknameAndKnownRecommender() {
		assertEquals(100, loader.createUser("d0", "d0", "rose", ""));
		assertEquals(1, signUp("d1", "rose", ""));
		assertEquals(0, signUp("d2", "rose", ""));
		assertEquals(1000, loader.createUser("d2", "d2", "lily", "nobody"));
		assertEquals(1, loader.createUser("d2", "d2", "lily", "rose"));
		assertEquals("11", UserLoader.send("checkAccount.php", UserLoader.request("d2", "d2")));
	}

	@Test
	public void savedRowsLoadBackAndDeletedPlantIsGone() {
		assertTrue(loader.load("d1", "d1", "", ""));
		assertNull(loader.getUserInfo()[0]);
		signUp("d1", "tulip", "");
		String[] user = new String[40];
		for (int i = 0; i < 40; i++)
			user[i] = Integer.toString(i);
		user[37] = "a, b; c";
		assertTrue(loader.saveUser("d1", "d1", user));
		String[][] plants = new String[2][22];
		for (int i = 0; i < 22; i++)
			plants[0][i] = plants[1][i] = "p" + i;
		plants[0][0] = "5";
		plants[1][0] = "8";
		assertTrue(loader.savePlants("d1", "d1", plants));
		assertTrue(loader.deletePlant("d1", "d1", 5));
		assertFalse(loader.deletePlant("d1", "d1", 5));
		assertEquals(1, loader.checkStatus("d1", "d1"));
		assertEquals(9, loader.checkStatus("d9", "d9"));

		UserLoader back = new UserLoader();
		assertTrue(back.load("d1", "d1", "", ""));
		assertEquals("tulip", back.getUserInfo()[0]);
		assertEquals("2", back.getUserInfo()[1]);
		assertEquals("a, b; c", back.getUserInfo()[36]);
		assertEquals(1, back.getPlantCount());
		assertArrayEquals(new String[] { "p3", "p4", "p5", "p6", "p7", "p8", "p9", "p10", "p11", "p12", "p13", "p14", "p15",
				"p16", "p17", "p18", "p19", "p21", "8" }, back.getPlantInfos()[0]);
		server.stop();
		assertFalse(back.load("d1", "d1", "", ""));
	}

	@Test
	public void noticeAndGiftsAreHandedOutOnce() {
		assertEquals("0", loader.loadNotice());
		server.put("notice News|Spring sale");
		assertEquals("<address>News</address><message>Spring sale</message>", loader.loadNotice());
		signUp("d1", "daisy", "");
		server.put("gift daisy|1|20|300");
		server.put("gift daisy|0|5|0");
		assertArrayEquals(new int[] { 1, 25, 300 }, loader.loadGifts("d1", "d1"));
		assertArrayEquals(new int[3], loader.loadGifts("d1", "d1"));
		assertNull(loader.loadGifts("d9", "d9"));
	}

	// TODO move to AlarmNotifier, VersionCheckTask, EventWinnerTask and WeatherTask once they compile
	@Test
	public void mentionVersionWinnerAndWeather() throws Exception {
		server.put("mention A|Good morning");
		WebClient client = new WebClient();
		client.addParam("personality", "A");
		assertEquals("Good morning", client.fetch("http://plants.example/app/todayMention.php"));
		server.put("version googlplay|40056");
		client = new WebClient();
		client.addParam("operator", "googlplay");
		assertEquals("40056", client.fetch("http://game.example/app/currentVersion.php"));
		assertEquals("0", new WebClient().fetch("http://game.example/app/currentVersion.php"));

		signUp("d1", "rose", "");
		signUp("d2", "lily", "rose");
		signUp("d3", "iris", "rose");
		client = UserLoader.request("d1", "d1");
		String reply = client.fetch("http://server.example/game/eventWinner.php");
		assertEquals("'rose'", client.getTagContent(reply, "winner"));
		assertEquals("2", client.getTagContent(reply, "er"));

		server.put("weather New York|Partly Cloudy|68|50|72|Rain");
		String xml = client.fetch("http://www.google.com/ig/api?weather=New York&hl=en");
		assertEquals("Partly Cloudy", client.getAttributeValue(xml, "condition data", true));
		assertEquals("Rain", client.getAttributeValue(client.getTagContent(xml, "forecast_conditions"), "condition data", true));
		assertNull(client.getAttributeValue(new WebClient().fetch("http://www.google.com/ig/api?weather=Nowhere"), "condition data", true));
	}
}
