package ts.purchase.inappbilling;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;

import weather.util.LogUtil;

/**
 * Receives the billing answers that PurchaseDispatcher forwards. Verified purchase states are
 * handed to the UI thread through the handler.
 */
public abstract class BillingBase {

    final Activity activity;
    private final Handler handler;

    public BillingBase(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public abstract void onBillingSupported2(boolean supported, String type);

    public abstract void onPurchaseStateChange2(PurchaseState state, String itemId, int quantity, long purchaseTime, String developerPayload);

    public abstract void onRequestPurchaseResponse2(PurchaseRequest request, ResponseCode responseCode);

    public abstract void onRestoreTransactionsResponse2(RestoreRequest request, ResponseCode responseCode);

    /**
     * Opens the store's buy page.
     */
    void onPurchaseIntent(PendingIntent pendingIntent, Intent intent) {
        try {
            activity.startIntentSender(pendingIntent.getIntentSender(), intent, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            LogUtil.error("BillingBase", this, "buy page", e);
        }
    }

    /**
     * Called on the verification thread; the state change runs on the handler's thread.
     */
    void onPurchaseVerified(PurchaseState state, String itemId, int quantity, long purchaseTime, String developerPayload) {
        handler.post(new PurchaseStateTask(this, state, itemId, quantity, purchaseTime, developerPayload));
    }
}
