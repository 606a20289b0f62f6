/*
 * Starts both store purchase activities with an ITEM_ID extra and checks that gold stays at "0"
 * until the store's listener reports completion, then holds the credited amount.
 */
package ts.purchase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import toast.sweetgarden.TestGarden;
import toast.sweetgarden.account.DataManager;
import ts.util.web.WebClient;

/** The T store and olleh purchase screens, started with the item as the garden starts them. */
@RunWith(RobolectricTestRunner.class)
public class StorePurchaseTest {

	@Before
	public void user() throws Exception {
		// Port 1 accepts no connection, so no web call succeeds.
		WebClient.server = "http://127.0.0.1:1";
		TestGarden.plant(toast.sweetgarden.WidgetGame_1x1.class, 5000);
	}

	/**
	 * Purchase screens read the item from the ITEM_ID extra.
	 */
	static Intent item(int id) {
		return new Intent().putExtra("ITEM_ID", id);
	}

	static String gold() {
		return DataManager.getInstance().getUserData4();
	}

	@Test
	public void tStorePurchaseStaysUnpaidUntilTheStoreCompletesIt() throws Exception {
		// Without the store's callbacks the first launch just finishes, leaving gold at "0".
		PurchaseActivity_SK store = Robolectric.buildActivity(PurchaseActivity_SK.class, item(3310080)).setup().get();
		assertTrue(store.isFinishing());
		assertEquals("0", gold());

		store = Robolectric.buildActivity(PurchaseActivity_SK.class, item(3310080)).setup().get();
		// Both listener callbacks are invoked in turn on a second launch.
		store.iapListener.a();
		store.iapListener.b();
		// The credit arrives off the test thread, so gold is polled up to 100 times at 20 ms; the
		// extra sleep lets the result code be set.
		for (int i = 0; i < 100 && gold().equals("0"); i++) Thread.sleep(20);
		Thread.sleep(100);
		assertEquals("10000", gold());
		assertEquals(100, shadowOf(store).getResultCode());
	}

	@Test
	public void ollehPurchaseStaysUnpaidUntilTheStoreGivesATransaction() {
		PurchaseActivity_KT store = Robolectric.buildActivity(PurchaseActivity_KT.class, item(2213200)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// Opening shows an alert dialog and credits nothing yet.
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("0", gold());

		// A transaction id from the listener credits 30000 gold and finishes the screen.
		store.purchaseListener.a("tr-1");
		assertEquals("30000", gold());
		assertTrue(store.isFinishing());
	}
}
