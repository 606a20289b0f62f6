package ts.purchase.inappbilling;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the purchase history by order id.
 */
class PurchaseVerifier {

    private final SharedPreferences history;

    PurchaseVerifier(Context context) {
        history = context.getSharedPreferences("purchase_history", Context.MODE_PRIVATE);
    }

    /**
     * Records the order's state and returns how many orders of productId stand as purchased.
     */
    int verify(String orderId, String productId, PurchaseState state, long purchaseTime, String developerPayload) {
        SharedPreferences.Editor editor = history.edit();
        if (state == PurchaseState.PURCHASED) {
            editor.putString(String.valueOf(orderId), productId);
        } else {
            editor.remove(String.valueOf(orderId));
        }
        editor.commit();
        int quantity = 0;
        for (Object id : history.getAll().values()) {
            if (id.equals(productId)) quantity++;
        }
        return quantity;
    }

    void close() {
    }
}
