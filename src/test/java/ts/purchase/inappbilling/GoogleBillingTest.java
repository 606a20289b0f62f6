/*
 * Checks cash purchases in the garden built for Google billing. garden() opens the widget's menu
 * and then the garden activity with a billing service that counts restore requests, and pay()
 * feeds purchase-state changes through PurchaseDispatcher before settle() lets the verification
 * thread and main looper finish. Gold and the ad-free flag are read from DataManager after each
 * change, so credits and refunds can be followed step by step, and reopening the garden shows
 * whether restores are asked for again.
 */
package ts.purchase.inappbilling;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.vending.billing.MarketBillingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.game.GlobalState;
import toast.sweetgarden.TestGarden;
import toast.sweetgarden.WidgetGame_1x1;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.game.GameMainActivity;
import toast.sweetgarden.game.StartGameActivity;
import ts.util.web.WebClient;

/** The Google build's cash purchases, from the garden's cash dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GoogleBillingTest {
	/**
	 * JUnit builds a new instance per test method, so the count starts at 0 for each test and
	 * grows across garden() calls within it.
	 */
	int restores;

	/** Opens the garden from the widget's menu; counts the restores its billing asks for. */
	GameMainActivity garden(int widget) {
		// The menu is opened first so global state points at this widget's plant before the garden
		// starts.
		Robolectric.buildActivity(StartGameActivity.class, new Intent().putExtra("WIDGET_ID", widget)).setup();
		ActivityController<GameMainActivity> controller = Robolectric.buildActivity(GameMainActivity.class).create();
		GameMainActivity garden = controller.get();
		// Swapped in after create and before start, so the restore the garden asks for during
		// start and resume goes through this counting subclass.
		garden.billingHelper.service = new MarketBillingService(garden) {
			@Override
			public void restoreTransactions() {
				restores++;
				super.restoreTransactions();
			}
		};
		controller.start().resume().visible();
		settle();
		return garden;
	}

	/** Verification runs on its own thread, the credit on the main one. */
	static void settle() {
		// Twenty rounds of a 20 ms sleep and a main-looper idle, about 400 ms, give the
		// verification thread time to finish and deliver its credit.
		for (int i = 0; i < 20; i++) {
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static void pay(PurchaseState state, String sku) {
		// The order id is "order-" plus the SKU, so each product gets its own order.
		PurchaseDispatcher.dispatchPurchaseStateChange(GlobalState.getGlobalInstance().getAppContext(), state, sku, "order-" + sku, 0, null);
		settle();
	}

	static String gold() {
		return DataManager.getInstance().getUserData4();
	}

	@Test
	public void unpaidUntilPaidThenCreditedOnceAndRefundTakesBack() throws Exception {
		// Port 1 accepts no connection, so no web call succeeds.
		WebClient.server = "http://127.0.0.1:1";
		// Media gets a duration of 1000 ms with no preparation delay, so the garden's sounds can
		// be prepared.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		int widget = TestGarden.plant(WidgetGame_1x1.class, 5000);
		GameMainActivity garden = garden(widget);
		// The first open asks for one restore.
		assertEquals(1, restores);
		GlobalState.getGlobalInstance().setToken("1,000");
		GlobalState.getGlobalInstance().writeCounterBusyE(133130);
		// Starts a cash purchase from the garden's dialog; nothing is credited before the store
		// reports payment.
		garden.gameView.onDialogAction(5939141);
		settle();
		assertEquals("0", gold());

		// Each purchase and refund moves gold or the ad-free flag, and the refunds take both back
		// to their starting values.
		pay(PurchaseState.PURCHASED, "sg_gold_100");
		assertEquals("100", gold());
		pay(PurchaseState.PURCHASED, "sg_ad_free_3");
		assertEquals(1, DataManager.getInstance().getUserData37());
		pay(PurchaseState.REFUNDED, "sg_ad_free_3");
		assertEquals(0, DataManager.getInstance().getUserData37());
		pay(PurchaseState.REFUNDED, "sg_gold_100");
		assertEquals("0", gold());

		// Reopening the garden leaves the count at 1, so the second open asks for no further
		// restore.
		garden.finish();
		garden(widget);
		assertEquals(1, restores);
	}
}
