package ts.purchase.inappbilling;

import android.app.Activity;
import android.os.Handler;

import com.android.vending.billing.MarketBillingService;

/**
 * Joins a screen to the Market billing service: PurchaseManager receives the answers through
 * PurchaseDispatcher while this screen is started.
 */
public class BillingHelper {

    MarketBillingService service;
    PurchaseManager purchaseManager;

    /**
     * Returns 10000 when billing can't be reached, 20000 when subscriptions are not supported,
     * otherwise 0.
     */
    public int connect(Activity activity) {
        purchaseManager = new PurchaseManager(this, activity, new Handler());
        service = new MarketBillingService(activity);
        if (!service.checkBillingSupported("inapp")) {
            return 10000;
        }
        if (!service.checkBillingSupported("subs")) {
            return 20000;
        }
        return 0;
    }

    public void init(Activity activity) {
        connect(activity);
    }

    public void start() {
        PurchaseDispatcher.setListener(purchaseManager);
    }

    public void stop() {
        PurchaseDispatcher.clearListener(purchaseManager);
    }

    public void unbind() {
        service.unbind();
    }

    /**
     * Stops and unbinds; callers may call it more than once.
     */
    public void dispose() {
        stop();
        unbind();
    }

    public void purchase(String sku) {
        service.requestPurchase(sku, "inapp", null);
    }
}
