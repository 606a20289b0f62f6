/*
 * Static relay from billing callbacks to one registered BillingBase listener. Each forward method
 * passes its arguments on when a listener is set and drops them when none is set. Purchase state
 * changes instead start a thread running a PurchaseVerificationTask, which reports back through
 * the same listener field. setListener and clearListener lock the class object, which is the same
 * lock the verification task holds while it calls the listener.
 */
package ts.purchase.inappbilling;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class PurchaseDispatcher {
    static BillingBase listener = null;


    public static void forwardPurchaseIntent(PendingIntent pendingIntent, Intent intent) {
        if (listener!=null) listener.onPurchaseIntent(pendingIntent, intent);
    }

    public static void forwardRequestResponse(Context context, PurchaseRequest request, ResponseCode response) {
        if (listener!=null) listener.onRequestPurchaseResponse2(request, response);
    }

    public static void forwardRestoreResponse(Context context, RestoreRequest request, ResponseCode response) {
        if (listener!=null) listener.onRestoreTransactionsResponse2(request, response);
    }

    public static void dispatchPurchaseStateChange(Context context, PurchaseState state, String requestId, String productId, long expirationTime, String orderId) {
        // Returns at once, with one new thread per call; verification and the listener callback
        // both happen on that thread, so callers on the main thread are not blocked.
        new Thread(new PurchaseVerificationTask(context, productId, requestId, state, expirationTime, orderId)).start();
    }

    public static synchronized void setListener(BillingBase billingBase) {
        listener = billingBase;
    }

	public static void forwardBillingSupported(boolean supported, String type) {
        if (listener!=null) listener.onBillingSupported2(supported, type);
	}

	
    public static synchronized void clearListener(BillingBase billingBase) {
        listener = null;
    }
}
