/*
 * Waits in the background for a PurchaseActivity_SK purchase to finish, then applies its reward.
 * It polls the activity's finished flag, pausing through DelayUtil between checks, and resets the
 * flag once it sees it set. When the purchase completed without error it grants by itemId through
 * GlobalState, clears itemId and purchasing, sets result 100 and closes the activity. Otherwise it
 * only clears purchaseError and ends.
 */
package ts.purchase;

import toast.sweetgarden.account.DataManager;
import app.game.GlobalState;

import weather.util.DelayUtil;
import weather.util.LogUtil;

class PurchaseWaitThread extends Thread {
    final SKPurchaseListener listener;

    PurchaseWaitThread(SKPurchaseListener listener) {
        super();
        this.listener = listener;
    }

    /**
     * Started by SKPurchaseListener with finished already reset to false, so only a later onPause,
     * success or error callback ends the loop.
     */
    @Override
    public void run() {
        LogUtil.info("TSTORE_IN_APP", this, "purThread - START -");
        while (!this.listener.activity.finished) {
            LogUtil.info("TSTORE_IN_APP", this, "purThread ---- WAITING ----");
            DelayUtil.delay("{urchaseActivity_SK", 10L);
        }
        // Reset so the next purchase waits again.
        this.listener.activity.finished = false;
        // An error, or no recorded completion, means no grant. For example, pausing the activity
        // before the success callback leaves purchaseCompleted false, and the thread ends here.
        if (this.listener.activity.purchaseError || !this.listener.activity.purchaseCompleted) {
            this.listener.activity.purchaseError = false;
        } else {
            this.listener.activity.purchaseCompleted = false;


            // Each item id maps to one grant; for example 331600 calls saveAllAndSync(0, 1000, 0).
            // An id with no case grants nothing but still reaches result 100 below.
            switch (this.listener.activity.itemId)
            {
                //Gold Seed Items
                case 133130: // 100
                    GlobalState.getGlobalInstance().saveAllAndSync(0, 100, 0);
                    break;
                case 331600: // 1000
                    GlobalState.getGlobalInstance().saveAllAndSync(0, 1000, 0);
                    break;
                case 3310080: // 10000
                    GlobalState.getGlobalInstance().saveAllAndSync(0, 10000, 0);
                    break;
                case 2213200: // 30000
                    GlobalState.getGlobalInstance().saveAllAndSync(0, 30000, 0);
                    break;
                case 33100150: // 500
                    GlobalState.getGlobalInstance().saveAllAndSync(0, 500, 0);
                    break;
                case 433100430: // 300
                    GlobalState.getGlobalInstance().saveAllAndSync(0, 300, 0);
                    break;
                case 331830070: // 3000
                    GlobalState.getGlobalInstance().saveAllAndSync(0, 3000, 0);
                    break;
                case 22341403: // 10 Medal
                    GlobalState.getGlobalInstance().saveAllAndSync(10, 0, 0);
                    break;


                //Silver Seed Items
                case 13100160: // 5000
                    GlobalState.getGlobalInstance().saveAllAndSync(0, 0, 5000);
                    break;
                case 131000: // 50000
                    GlobalState.getGlobalInstance().saveAllAndSync(0, 0, 50000);
                    break;
                case 23183000: // 150000
                    GlobalState.getGlobalInstance().saveAllAndSync(0, 0, 150000);
                    break;
                case 43100: // 500000
                    GlobalState.getGlobalInstance().saveAllAndSync(0, 0, 500000);
                    break;
                // Ad-free: stores user data 37 and group index 1 and starts a save instead of
                // adding currency.
                case 10100150: // Remove Ads
                    DataManager.getInstance().setUserData37(1);
                    GlobalState.getGlobalInstance().setGroupIndex(1);
                    GlobalState.getGlobalInstance().startSaveThread();
                    break;

            }



            // Clears the item and the in-progress mark so a later flow starts clean.
            this.listener.activity.itemId = 0;
            this.listener.activity.purchasing = false;
            // Replaces the default result 0 from onCreate, then closes the activity.
            this.listener.activity.setResult(100);
            this.listener.activity.finish();
            LogUtil.info("TSTORE_IN_APP", this, "purThread - FINISH -");
        }
    }
}
