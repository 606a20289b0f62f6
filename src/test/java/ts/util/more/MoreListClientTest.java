package ts.util.more;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.GameServer;
import ts.util.web.WebClient;

@RunWith(RobolectricTestRunner.class)
public class MoreListClientTest {
	@Test
	public void listOfTheMarketAndItsIcons() throws Exception {
		GameServer server = GameServer.start(0);
		WebClient.server = "http://127.0.0.1:" + server.port();
		server.put("app 1|sg2|Garden 2|Grow more|market://details?id=sg2");
		server.put("app 2|other|Other|Not here|market://details?id=other");
		MoreListClient client = new MoreListClient();
		try {
			assertEquals("sg2%Garden 2%Grow more%market://details?id=sg2",
					client.postForm("more_list.php", new StringBuffer("market_code=1&locale=US&language=en")));
			assertEquals(48, client.fetchBitmap(client.baseUrl + client.imagePath + "sg2.png").getWidth());
		} finally {
			server.stop();
		}
	}
}
