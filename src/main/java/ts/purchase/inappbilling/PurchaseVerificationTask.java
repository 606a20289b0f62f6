/*
 * Runnable that PurchaseDispatcher runs on a thread of its own. It builds a PurchaseVerifier from
 * the context and verifies the captured fields to get a response code. It then closes the verifier
 * and passes that code, with the captured state, signature, time and payload, to whatever listener
 * the dispatcher holds at that moment.
 */
package ts.purchase.inappbilling;

import android.content.Context;

class PurchaseVerificationTask implements Runnable {

    private final Context context;
    private final String signedData;
    private final String signature;
    private final PurchaseState purchaseState;
    private final long purchaseTime;
    private final String developerPayload;


    PurchaseVerificationTask(Context context, String signedData,
            String signature, PurchaseState state, long purchaseTime,
            String developerPayload) {
        this.context = context;
        this.signedData = signedData;
        this.signature = signature;
        this.purchaseState = state;
        this.purchaseTime = purchaseTime;
        this.developerPayload = developerPayload;
    }

    @Override
    public void run() {
        // Verify on this worker thread, then report the result to the current listener.
        PurchaseVerifier verifier = new PurchaseVerifier(context);
        int responseCode = verifier.verify(signedData, signature,
                purchaseState, purchaseTime, developerPayload);
        
        // Closed before the callback, so the verifier is released whether or not a listener is
        // set.
        verifier.close();
        
        // The static synchronized setListener and clearListener lock this same class object, so
        // the listener cannot be swapped or cleared between the null check and the call. The
        // callback then runs on this worker thread.
        synchronized (PurchaseDispatcher.class) {
            if (PurchaseDispatcher.listener != null) {
                PurchaseDispatcher.listener.onPurchaseVerified(purchaseState,
                        signature, responseCode, purchaseTime, developerPayload);
            }
        }
    }
}
