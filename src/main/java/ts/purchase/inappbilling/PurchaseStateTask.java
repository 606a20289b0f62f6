/*
 * Runnable that carries one purchase state update and, when run, hands its captured fields
 * unchanged to onPurchaseStateChange2 of the listener given at construction.
 */
package ts.purchase.inappbilling;

class PurchaseStateTask implements Runnable {

    /**
     * Fixed at construction rather than read from PurchaseDispatcher, so replacing the
     * dispatcher's listener later does not redirect this update; a null listener makes run throw
     * NullPointerException.
     */
    final BillingBase listener;
    private final PurchaseState purchaseState;
    private final String itemId;
    private final int quantity;
    private final long purchaseTime;
    private final String developerPayload;
    
    
    PurchaseStateTask(BillingBase listener, PurchaseState state,
            String itemId, int quantity, long purchaseTime,
            String developerPayload) {
        this.listener = listener;
        this.purchaseState = state;
        this.itemId = itemId;
        this.quantity = quantity;
        this.purchaseTime = purchaseTime;
        this.developerPayload = developerPayload;
    }

    @Override
    public void run() {
        listener.onPurchaseStateChange2(purchaseState, itemId, quantity,
                purchaseTime, developerPayload);
    }
}
