/*
 * Handles the IAP library callbacks for PurchaseActivity_SK by updating the activity's shared
 * flags. One callback resets finished and starts a PurchaseWaitThread. The success callback sets
 * purchaseCompleted and finished, which lets that thread grant the reward. The error callback sets
 * purchaseError and finished, so the thread ends without one. Query callbacks show their results
 * as long toasts, and the cancel and dialog-error callbacks close the activity.
 */
package ts.purchase;

import android.util.Log;

import com.feelingk.iap.aq;
import com.feelingk.iap.c.ae;
import com.feelingk.iap.c.af;
import com.feelingk.iap.c.ah;

import weather.util.LogUtil;

class SKPurchaseListener implements aq {
    final PurchaseActivity_SK activity;

    SKPurchaseListener(PurchaseActivity_SK activity) {
        this.activity = activity;
    }

    /**
     * Resets finished before starting the waiting thread, so an earlier finish cannot end the new
     * wait at once, then returns true.
     */
    @Override
    public Boolean a() {
        LogUtil.info("TSTORE_IN_APP", this, "IN APP - onItemQueryComplete()");
        this.activity.finished = false;
        new PurchaseWaitThread(this).start();
        return Boolean.valueOf(true);
    }

    /**
     * Marks the purchase failed and finished, so a waiting thread exits without a grant; errorCode
     * only picks which label is logged.
     */
    @Override
    public void a(int errorCode, int subCode) {
        this.activity.purchasing = false;
        this.activity.purchaseError = true;
        this.activity.finished = true;
        LogUtil.info("TSTORE_IN_APP", this, "IN APP - onError()");
        switch (errorCode) {
            case 1999:
                LogUtil.info("TSTORE_IN_APP", this, "IN APP - onError() HND_ERR_INIT");
                return;
            case 2000:
                LogUtil.info("TSTORE_IN_APP", this, "IN APP - onError() HND_ERR_AUTH");
                return;
            case 2001:
                LogUtil.info("TSTORE_IN_APP", this, "IN APP - onError() HND_ERR_ITEMINFO");
                return;
            case 2002:
                LogUtil.info("TSTORE_IN_APP", this, "IN APP - onError() HND_ERR_ITEMQUERY");
                return;
            case 2003:
                LogUtil.info("TSTORE_IN_APP", this, "IN APP - onError() HND_ERR_ITEMPURCHASE");
                return;
            case 2005:
                LogUtil.info("TSTORE_IN_APP", this, "IN APP - onError() HND_ERR_DATA");
                return;
            default:
                return;
        }
    }

    /**
     * Shows " : ", then authInfo.a, " : " and authInfo.b converted with new String, as a toast; a
     * non-null authInfo.c is converted the same way and logged.
     */
    @Override
    public void a(af authInfo) {
        LogUtil.info("TSTORE_IN_APP", this, "IN APP - onItemAuthInfo()");
        String qResult = new StringBuilder(String.valueOf("")).append(" : ").append(authInfo.a).append(" : ").append(new String(authInfo.b)).toString();
        this.activity.showMessage(this.activity.getApplicationContext(), qResult);
        if (authInfo.c != null) {
            Log.i("Sample", new String(authInfo.c));
        }
        this.activity.purchasing = false;
    }

    /**
     * Shows useItem's a, b and c separated by " : " as a toast.
     */
    @Override
    public void a(ah useItem) {
        LogUtil.info("TSTORE_IN_APP", this, "IN APP - onItemUseQuery() item : " + useItem);
        String qResult = new StringBuilder(String.valueOf(""))
                .append(useItem.a)
                .append(" : ")
                .append(useItem.b)
                .append(" : ")
                .append(useItem.c)
                .toString();
        this.activity.showMessage(this.activity.getApplicationContext(), qResult);
        this.activity.purchasing = false;
    }

    /**
     * Builds one "a : b" line per array element, so an empty array shows an empty toast.
     */
    @Override
    public void a(ae[] array) {
        LogUtil.info("TSTORE_IN_APP", this, "IN APP - onWholeQuery()");
        int length = array.length;
        String qResult = "";
        int i = 0;
        while (i < length) {
            qResult = new StringBuilder(String.valueOf(qResult)).append(array[i].a).append(" : ").append(array[i].b).append("\n").toString();
            i++;
        }
        this.activity.showMessage(this.activity.getApplicationContext(), qResult);
        this.activity.purchasing = false;
    }

    /**
     * Records success and finished, which lets the waiting thread grant the reward for the
     * activity's itemId.
     */
    @Override
    public void b() {
        LogUtil.info("TSTORE_IN_APP", this, "IN APP - onItemPurchaseComplete()");
        this.activity.purchaseCompleted = true;
        this.activity.finished = true;
        this.activity.purchasing = false;
    }

    /**
     * Closing the activity leads to its onPause, which sets finished while purchaseCompleted is
     * still false, so the waiting thread ends without a grant.
     */
    @Override
    public void c() {
        LogUtil.info("TSTORE_IN_APP", this, "IN APP - onDlgPurchaseCancel()");
        this.activity.purchasing = false;
        this.activity.finish();
    }

    /**
     * Same effect as the purchase-cancel callback: no longer purchasing, activity closed.
     */
    @Override
    public void d() {
        LogUtil.info("TSTORE_IN_APP", this, "IN APP - onJoinDialogCancel()");
        this.activity.purchasing = false;
        this.activity.finish();
    }

    /**
     * Same effect as the purchase-cancel callback: no longer purchasing, activity closed.
     */
    @Override
    public void e() {
        LogUtil.info("TSTORE_IN_APP", this, "IN APP - onDlgAutoPurchaseInfoCancel()");
        this.activity.purchasing = false;
        this.activity.finish();
    }

    /**
     * Only clears purchasing; unlike the cancel callbacks it leaves the activity open.
     */
    @Override
    public void f() {
        LogUtil.info("TSTORE_IN_APP", this, "IN APP - onPurchaseDismiss()");
        this.activity.purchasing = false;
    }

    /**
     * Clears purchasing and closes the activity, which ends any wait through onPause without a
     * grant.
     */
    @Override
    public void g() {
        LogUtil.info("TSTORE_IN_APP", this, "IN APP - onDlgError()");
        this.activity.purchasing = false;
        this.activity.finish();
    }
}
