/*
 * Holds one request in final fields; itemId always equals productId, and startId is reachable only
 * through getStartId.
 */
package ts.purchase.inappbilling;

/**
 * One purchase request sent to the billing service.
 */
public class PurchaseRequest {

    public final String productId;
    public final String productType;
    public final String itemId;
    public final long requestId;
    private final int startId;

    public PurchaseRequest(int startId, long requestId, String productId, String productType) {
        this.startId = startId;
        this.requestId = requestId;
        this.productId = productId;
        this.productType = productType;
        // The sole constructor takes no separate item id, so itemId is a copy of productId.
        this.itemId = productId;
    }

    public int getStartId() {
        return startId;
    }
}
