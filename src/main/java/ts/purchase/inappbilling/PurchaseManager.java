/*
 * Handles billing callbacks as a BillingBase subclass. toProductCode maps store item ids to
 * integer codes. onPurchaseStateChange2 switches on those codes and passes positive amounts to
 * GlobalState.saveAllAndSync for a purchase, or the same amounts negated for a refund; the ad-free
 * codes toggle flags instead. onBillingSupported2 asks for a restore of transactions until
 * onRestoreTransactionsResponse2 records a successful restore in the "billing" shared preferences.
 * Apart from that flag, the purchase and restore response callbacks only write logs.
 */
package ts.purchase.inappbilling;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import toast.sweetgarden.account.DataManager;
import app.game.GlobalState;
import weather.util.LogUtil;

class PurchaseManager extends BillingBase {

    private static final String TAG = "PurchaseManager";

    /**
     * Used only by onBillingSupported2, which calls restoreTransactions on its service field.
     */
    final BillingHelper billingService;

    /**
     * The activity passed to the superclass is the one whose "billing" shared preferences hold the
     * restore flag read and written below.
     */
    public PurchaseManager(BillingHelper billingService, Activity activity, Handler handler) {
        super(activity, handler);
        this.billingService = billingService;
    }

    /**
     * Maps a store item id to the internal product code, or -1 for an unknown item.
     */
    public int toProductCode(String itemId) {
            int ret = 3310080;

            // Matching uses exact, case-sensitive equals on itemId, so a null itemId throws
            // NullPointerException here. Example: "sg_gold_300" returns 433100430, and
            // onPurchaseStateChange2 turns that code into saveAllAndSync(0, 300, 0).
            if (itemId.equals("sg_gold_100")) {
                ret = 133130;
            } else if (itemId.equals("sg_gold_300")) {
                ret = 433100430;
            } else if (itemId.equals("sg_gold_500")) {
                ret = 33100150;
            } else if (itemId.equals("sg_gold_1000")) {
                ret = 331600;
            } else if (itemId.equals("sg_gold_3000")) {
                ret = 331830070;
            } else if (itemId.equals("sg_gold_10000b") || itemId.equals("sg_gold_10000c")) {
                ret = 3310080;
            } else if (itemId.equals("sg_gold_30000")) {
                ret = 2213200;
            } else if (itemId.equals("medal_10")) {
                ret = 22341403;
            } else if (itemId.equals("sg_ad_free")) {
                // sg_ad_free and sg_ad_free_3 return the same code, so both set and clear exactly
                // the same flags.
                ret = 10100150;
            } else if (itemId.equals("sg_ad_free_3")) {
                ret = 10100150;
            } else if (itemId.equals("sg_silver_5000")) {
                ret = 13100160;
            } else if (itemId.equals("sg_silver_50000")) {
                ret = 131000;
            } else if (itemId.equals("sg_silver_150000")) {
                ret = 23183000;
            } else if (itemId.equals("sg_silver_500000")) {
                // This id and the c variant below share a code, so either one moves the third
                // amount by 500000.
                ret = 43100;
            } else if (itemId.equals("sg_silver_500000c")) {
                ret = 43100;
            } else {
                ret = -1;
            }

            return ret;
    }

    /**
     * This is called when the response to a purchase request was received.
     *
     * @param request      the purchase request that was sent
     * @param responseCode the result of the purchase request
     */
    @Override
    public void onRequestPurchaseResponse2(PurchaseRequest request, ResponseCode responseCode) {
        LogUtil.debug(TAG, this, "--------------------------------------------------------");
        LogUtil.info(TAG, this, "onRequestPurchaseResponse() ---- START ----");
        LogUtil.debug(TAG, this, "--------------------------------------------------------");
        LogUtil.warn(TAG, this, "request.mProductId : " + request.productId);
        LogUtil.warn(TAG, this, "request.mProductType : " + request.productType);
        LogUtil.warn(TAG, this, "request.mRequestId : " + request.requestId);
        LogUtil.warn(TAG, this, "request.getStartId() : " + request.getStartId());
        LogUtil.warn(TAG, this, "request.mProductId : " + request.itemId);
        LogUtil.warn(TAG, this, "responseCode : " + responseCode);

        // None of these branches change state. Crediting happens only when onPurchaseStateChange2
        // reports PURCHASED, so a RESULT_OK here gives the player nothing by itself.
        if (responseCode == ResponseCode.RESULT_OK) {

            LogUtil.warn(TAG, this, "1 START - purchase was successfully sent to server");

            LogUtil.warn(TAG, this, "2 FINISH - purchase was successfully sent to server");
        } else if (responseCode == ResponseCode.RESULT_USER_CANCELED) {
            LogUtil.warn(TAG, this, "user canceled purchase");

        } else {
            LogUtil.warn(TAG, this, "purchase failed");
        }
        LogUtil.info(TAG, this, "onRequestPurchaseResponse() ---- FINISH ----");
        LogUtil.debug(TAG, this, "--------------------------------------------------------");
    }


    /**
     * This is called when a response to a restore transactions request has been
     * received.
     *
     * @param restoreRequest the restore transactions request that was sent
     * @param responseCode   the result of the <code>RESTORE_TRANSACTIONS</code> request.
     */
    @Override
    public void onRestoreTransactionsResponse2(RestoreRequest restoreRequest, ResponseCode responseCode) {
        LogUtil.debug(TAG, this, "--------------------------------------------------------");
        LogUtil.info(TAG, this, "onRestoreTransactionsResponse() ---- START ----");

        if (responseCode == ResponseCode.RESULT_OK) {
            // commit writes the flag synchronously before returning. onBillingSupported2 reads
            // this flag to decide whether another restore is needed.
            activity.getSharedPreferences("billing", Context.MODE_PRIVATE).edit().putBoolean("restored", true).commit();
            LogUtil.debug(TAG, this, "completed RestoreTransactions request");
        } else {
            // A failed restore leaves the flag unset, so the next supported "inapp" report
            // requests a restore again.
            LogUtil.debug(TAG, this, "RestoreTransactions error: " + responseCode);
        }
        LogUtil.info(TAG, this, "onRestoreTransactionsResponse() ---- START ----");

        LogUtil.debug(TAG, this, "--------------------------------------------------------");
    }


    /**
     * This is called when an in-app purchase information has updated for the
     * given <code>itemId</code>. Purchases credit the item to the player,
     * refunds take it back.
     *
     * @param state        the purchase state of the item
     * @param itemId       a string identifying a product for sale
     * @param quantity     how many of that item was purchased
     * @param purchaseTime the time the product was purchased, in milliseconds
     *                     since the epoch (Jan 1, 1970)
     * @param signedData   the developer payload of the purchase
     */
    @Override
    public void onPurchaseStateChange2(PurchaseState state, String itemId, int quantity, long purchaseTime, String signedData) {
        LogUtil.debug(TAG, this, "--------------------------------------------------------");
        LogUtil.info(TAG, this, "onPurchaseStateChange()---- START ----");
        LogUtil.debug(TAG, this, "--------------------------------------------------------");
        LogUtil.warn(TAG, this, "onPurchaseStateChange() purchaseState : " + state);
        LogUtil.warn(TAG, this, "onPurchaseStateChange() itemId : " + itemId);
        LogUtil.warn(TAG, this, "onPurchaseStateChange() quantity : " + quantity);
        LogUtil.warn(TAG, this, "onPurchaseStateChange() purchaseTime : " + purchaseTime);
        LogUtil.warn(TAG, this, "onPurchaseStateChange() developerPayload : " + signedData);
        LogUtil.warn(TAG, this, "onPurchaseStateChange() purchaseState : " + state);
        LogUtil.debug(TAG, this, "--------------------------------------------------------");

        // Holds the code returned by toProductCode, or -1 for an unrecognised item.
        int ITEM_ID;
        switch (state) {
            // A refund reverses the matching PURCHASED case code for code, with each amount
            // negated. quantity is only logged, so each callback moves one fixed amount whatever
            // quantity says.
            case REFUNDED:
                LogUtil.warn(TAG, this, "PurchaseStateChange Billing REFUNDED - itemId : " + itemId);

                ITEM_ID = toProductCode(itemId);

                switch (ITEM_ID) {
                    case 133130:
                        // Example: refunding "sg_gold_100" gives code 133130, which lowers the
                        // second amount by 100.
                        GlobalState.getGlobalInstance().saveAllAndSync(0, -100, 0);
                        break;
                    case 331600:
                        GlobalState.getGlobalInstance().saveAllAndSync(0, -1000, 0);
                        break;
                    case 22341403:
                        GlobalState.getGlobalInstance().saveAllAndSync(-10, 0, 0);
                        break;
                    case 3310080:
                        GlobalState.getGlobalInstance().saveAllAndSync(0, -10000, 0);
                        break;
                    case 2213200:
                        GlobalState.getGlobalInstance().saveAllAndSync(0, -30000, 0);
                        break;
                    case 433100430:
                        GlobalState.getGlobalInstance().saveAllAndSync(0, -300, 0);
                        break;
                    case 33100150:
                        GlobalState.getGlobalInstance().saveAllAndSync(0, -500, 0);
                        break;
                    case 331830070:
                        GlobalState.getGlobalInstance().saveAllAndSync(0, -3000, 0);
                        break;
                    // The ad-free code moves no amounts. It sets setUserData37 and setGroupIndex
                    // to 0, and saveAllFlag then persists the flags; PURCHASED sets both to 1.
                    case 10100150:
                        DataManager.getInstance().setUserData37(0);
                        GlobalState.getGlobalInstance().setGroupIndex(0);
                        GlobalState.getGlobalInstance().saveAllFlag();
                        break;
                    case 13100160:
                        GlobalState.getGlobalInstance().saveAllAndSync(0, 0, -5000);
                        break;
                    case 23183000:
                        GlobalState.getGlobalInstance().saveAllAndSync(0, 0, -150000);
                        break;
                    case 131000:
                        GlobalState.getGlobalInstance().saveAllAndSync(0, 0, -50000);
                        break;
                    case 43100:
                        GlobalState.getGlobalInstance().saveAllAndSync(0, 0, -500000);
                        break;

                    // Reached by -1 and by any code not listed, so these leave all state as it
                    // was.
                    default:
                        break;
                }

                LogUtil.warn(TAG, this, "ITEM_ID_REFUND : " + ITEM_ID);
                break;

            // Only medal_10 moves the first argument of saveAllAndSync; the sg_gold items move the
            // second and the sg_silver items move the third.
            case PURCHASED:
                LogUtil.warn(TAG, this, "PurchaseStateChange Billing PURCHASED - itemId : " + itemId);

                ITEM_ID = toProductCode(itemId);

                switch (ITEM_ID) {
                    case 133130:
                        // Example: "sg_gold_100" maps to 133130 and adds 100 through the second
                        // argument; "sg_gold_10000b" adds 10000 in the same slot.
                        GlobalState.getGlobalInstance().saveAllAndSync(0, 100, 0);
                        break;
                    case 331600:
                        GlobalState.getGlobalInstance().saveAllAndSync(0, 1000, 0);
                        break;
                    case 22341403:
                        GlobalState.getGlobalInstance().saveAllAndSync(10, 0, 0);
                        break;
                    case 3310080:
                        GlobalState.getGlobalInstance().saveAllAndSync(0, 10000, 0);
                        break;
                    case 2213200:
                        GlobalState.getGlobalInstance().saveAllAndSync(0, 30000, 0);
                        break;
                    case 433100430:
                        GlobalState.getGlobalInstance().saveAllAndSync(0, 300, 0);
                        break;
                    case 33100150:
                        GlobalState.getGlobalInstance().saveAllAndSync(0, 500, 0);
                        break;
                    case 331830070:
                        GlobalState.getGlobalInstance().saveAllAndSync(0, 3000, 0);
                        break;
                    case 10100150:
                        // Mirrors the refund case, turning both flags on and saving them with
                        // saveAllFlag.
                        DataManager.getInstance().setUserData37(1);
                        GlobalState.getGlobalInstance().setGroupIndex(1);
                        GlobalState.getGlobalInstance().saveAllFlag();
                        break;
                    case 13100160:
                        GlobalState.getGlobalInstance().saveAllAndSync(0, 0, 5000);
                        break;
                    case 23183000:
                        GlobalState.getGlobalInstance().saveAllAndSync(0, 0, 150000);
                        break;
                    case 131000:
                        GlobalState.getGlobalInstance().saveAllAndSync(0, 0, 50000);
                        break;
                    case 43100:
                        GlobalState.getGlobalInstance().saveAllAndSync(0, 0, 500000);
                        break;

                    default:
                        break;
                }

                LogUtil.warn(TAG, this, "ITEM_ID : " + ITEM_ID);
                break;

            // A cancel only logs, and a canceled purchase never reaches the crediting switch
            // above.
            case CANCELED:
                LogUtil.warn(TAG, this, "PurchaseStateChange Billing CANCELED - itemId : " + itemId);

                break;

            // Any other PurchaseState value is logged and otherwise ignored.
            default:
                LogUtil.warn(TAG, this, "PurchaseStateChange Billing Something else - itemId : " + itemId);
                break;
        }

        LogUtil.info(TAG, this, "onPurchaseStateChange()---- FINISH ----");
        LogUtil.debug(TAG, this, "--------------------------------------------------------");
    }


    /**
     * Only the "inapp" path, or a null type, acts on the report; other types are logged and left
     * alone.
     */
    @Override
    public void onBillingSupported2(boolean supported, String type) {
        LogUtil.debug(TAG, this, "--------------------------------------------------------");
        LogUtil.info(TAG, this, "onBillingSupported()---- START ----");
        LogUtil.warn(TAG, this, "supported : " + supported);
        LogUtil.warn(TAG, this, "type : " + type);
        // A null type is treated as in-app billing. Transactions are restored when billing is
        // reported as supported, until one restore has completed.
        if (type == null || type.equals("inapp")) {
            // The preference defaults to false, so every supported report asks for a restore until
            // one restore has succeeded. An unsupported report never triggers one.
            if (supported && !activity.getSharedPreferences("billing", Context.MODE_PRIVATE).getBoolean("restored", false)) {
                LogUtil.warn(TAG, this, "restoreTransactions()");
                // Restored purchases arrive through onPurchaseStateChange2, where each one is
                // credited by its amounts.
                billingService.service.restoreTransactions();
            }
        } else if (type.equals("subs")) {
        }

        LogUtil.debug(TAG, this, "--------------------------------------------------------");
    }
}
