/*
 * Order state; PurchaseVerifier keeps PURCHASED orders and drops the others.
 */
package ts.purchase.inappbilling;

public enum PurchaseState {
    PURCHASED,
    CANCELED,
    REFUNDED
}
