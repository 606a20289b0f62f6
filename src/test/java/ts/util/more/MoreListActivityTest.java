/*
 * Opens MoreListActivity with a MARKET_TYPE extra against a loopback web server and checks the
 * list it fills. One test checks the rows for one market, their icons and the link a tap opens.
 * One checks that the loading dialog shows while the server holds back its answer. One checks that
 * an unreachable server gives an empty list. Each test sets the static WebClient.server before the
 * activity starts. The tests wait by polling the static MoreListActivity.progressDialog until it
 * closes.
 */
package ts.util.more;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.GameServer;
import toast.sweetgarden.R;
import ts.util.web.WebClient;

@RunWith(RobolectricTestRunner.class)
public class MoreListActivityTest {

	/** Starts the list as GameMessageHandler does and waits until its loading dialog closes. */
	MoreListActivity open(int market) throws InterruptedException {
		MoreListActivity activity = start(market);
		awaitLoaded();
		return activity;
	}

	/**
	 * Returns right after setup, without waiting, so a test can look at the screen while loading
	 * is still going on.
	 */
	MoreListActivity start(int market) {
		return Robolectric.buildActivity(MoreListActivity.class,
				new Intent().putExtra("MARKET_TYPE", market)).setup().get();
	}

	void awaitLoaded() throws InterruptedException {
		// Up to 200 rounds of 20 ms, about 4 seconds. Idling the main looper runs the posted work
		// that closes the dialog. The loop ends quietly if the dialog is still showing, so callers
		// assert on the result afterwards.
		for (int i = 0; i < 200 && MoreListActivity.progressDialog.isShowing(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void givenMarketsListShowsWithIconsAndATapOpensTheLink() throws Exception {
		// Port 0 lets the system pick a free port, which port() then reports.
		GameServer server = GameServer.start(0);
		WebClient.server = "http://127.0.0.1:" + server.port();
		server.put("app 3|sg2|Garden 2|Grow more|market://details?id=sg2");
		server.put("app 1|ts2|T store app|Not for Google|tstore://PRODUCT_VIEW/2/0");
		try {
			MoreListActivity activity = open(3);
			ListView list = (ListView) activity.findViewById(R.id.more_list_view);
			// Two entries were put but market 3 was asked for, so exactly one row is expected.
			assertEquals(1, list.getCount());
			assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.news_entry_icon)).getDrawable());
			// Clicking row 0 should start a VIEW intent carrying that row's link, checked through
			// the activity's shadow.
			shadowOf(list).performItemClick(0);
			Intent link = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, link.getAction());
			assertEquals("market://details?id=sg2", link.getDataString());
		} finally {
			// Stopped in finally so a failed assertion does not leave the server holding its port
			// for the next test.
			server.stop();
		}
	}

	@Test
	public void theScreenOpensWhileTheServerIsStillAnswering() throws Exception {
		// Accepts one connection and holds the reply until the latch is counted down, or for at
		// most 5 seconds.
		ServerSocket slow = new ServerSocket(0);
		CountDownLatch opened = new CountDownLatch(1);
		boolean[] answered = new boolean[1];
		new Thread(() -> {
			try (Socket socket = slow.accept()) {
				opened.await(5, TimeUnit.SECONDS);
				answered[0] = true;
				// A bare status line with an empty body, which leads to the empty list asserted
				// below.
				socket.getOutputStream().write("HTTP/1.0 200 OK\r\n\r\n".getBytes());
			} catch (Exception e) {
			}
		}).start();
		WebClient.server = "http://127.0.0.1:" + slow.getLocalPort();
		try {
			MoreListActivity activity = start(1);
			// The server thread is still waiting on the latch, so setup returned before any reply
			// was written: opening the screen does not wait for the network.
			assertFalse(answered[0]);
			assertTrue(MoreListActivity.progressDialog.isShowing());
			opened.countDown();
			awaitLoaded();
			assertFalse(MoreListActivity.progressDialog.isShowing());
			assertEquals(0, ((ListView) activity.findViewById(R.id.more_list_view)).getCount());
		} finally {
			// Closing the socket releases the port; the server thread's accept ends once its
			// connection is done or the socket closes.
			slow.close();
		}
	}

	@Test
	public void unreachableServerGivesAnEmptyList() throws Exception {
		// Port 1 on loopback, where no server is expected, so the connection fails.
		WebClient.server = "http://127.0.0.1:1";
		assertEquals(0, ((ListView) open(1).findViewById(R.id.more_list_view)).getCount());
	}
}
