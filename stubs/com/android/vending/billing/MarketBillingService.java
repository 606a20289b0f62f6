package com.android.vending.billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ts.purchase.inappbilling.PurchaseDispatcher;
import ts.purchase.inappbilling.PurchaseRequest;
import ts.purchase.inappbilling.ResponseCode;
import ts.purchase.inappbilling.RestoreRequest;

/**
 * Stand-in for Google's Market billing service (IMarketBillingService, bound through
 * com.android.vending.billing.MarketBillingService.BIND) and the broadcasts it answers with.
 * Billing is reported supported, but no purchase is ever paid: each request is answered
 * "user canceled" and a restore finds no purchases. Answers arrive later on the main thread.
 */
public class MarketBillingService {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int startId;

    public MarketBillingService(Context context) {
        this.context = context;
    }

    public boolean checkBillingSupported(final String type) {
        handler.post(() -> PurchaseDispatcher.forwardBillingSupported(true, type));
        return true;
    }

    public void requestPurchase(String productId, String productType, String developerPayload) {
        startId++;
        final PurchaseRequest request = new PurchaseRequest(startId, startId, productId, productType);
        handler.post(() -> PurchaseDispatcher.forwardRequestResponse(context, request, ResponseCode.RESULT_USER_CANCELED));
    }

    public void restoreTransactions() {
        handler.post(() -> PurchaseDispatcher.forwardRestoreResponse(context, new RestoreRequest(), ResponseCode.RESULT_OK));
    }

    public void unbind() {
    }
}
