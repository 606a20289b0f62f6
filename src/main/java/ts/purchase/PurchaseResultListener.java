/*
 * Handles the result callbacks for PurchaseActivity_KT. On a purchase result it matches the
 * activity's pendingProductId case-insensitively and grants through GlobalState.saveAllAndSync:
 * medal products pass their count first, gold seeds second and silver seeds third. The ad-free
 * product instead stores a user data value and starts a save. It then shows a short toast and
 * closes the activity. The other callbacks only log, show a toast or show a failure dialog.
 */
package ts.purchase;

import android.widget.Toast;

import com.c.a.a.d.y;
import com.c.a.a.f;

import toast.sweetgarden.account.DataManager;
import app.game.GlobalState;

import weather.util.DialogUtil;
import weather.util.LogUtil;

class PurchaseResultListener implements f
{
    /**
     * Supplies pendingProductId and serves as the context for toasts, dialogs and finish.
     */
    final PurchaseActivity_KT activity;

    PurchaseResultListener(PurchaseActivity_KT activity)
    {
        this.activity = activity;
    }

    /**
     * Grants by product id; for example "gold3000" calls saveAllAndSync(0, 3000, 0) and
     * "silver50000" calls saveAllAndSync(0, 0, 50000). A product id matching no branch grants
     * nothing, yet the toast and finish still run.
     */
    @Override
    public void a(String trId)
    {
        LogUtil.info("PurchaseActivity_KT", this, "OnResultPurchase() tr_id : " + trId);
        if (this.activity.pendingProductId.equalsIgnoreCase("gold10"))
        {
            LogUtil.info("PurchaseActivity_KT", this, "Purchased Item -> 51200007069650 -> GOLD SEED 10");
            GlobalState.getGlobalInstance().saveAllAndSync(0, 10, 0);
        } else if (this.activity.pendingProductId.equalsIgnoreCase("gold50"))
        {
            LogUtil.info("PurchaseActivity_KT", this, "Purchased Item -> 51200007070174 -> GOLD SEED 50");
            GlobalState.getGlobalInstance().saveAllAndSync(0, 50, 0);
        } else if (this.activity.pendingProductId.equalsIgnoreCase("gold100"))
        {
            LogUtil.info("PurchaseActivity_KT", this, "Purchased Item -> 51200007076237 -> GOLD SEED 100");
            GlobalState.getGlobalInstance().saveAllAndSync(0, 100, 0);
        } else if (this.activity.pendingProductId.equalsIgnoreCase("gold300"))
        {
            LogUtil.info("PurchaseActivity_KT", this, "Purchased Item -> 51200007076238 -> GOLD SEED 300");
            GlobalState.getGlobalInstance().saveAllAndSync(0, 300, 0);
        } else if (this.activity.pendingProductId.equalsIgnoreCase("gold500"))
        {
            LogUtil.info("PurchaseActivity_KT", this, "Purchased Item -> 51200007076239 -> GOLD SEED 500");
            GlobalState.getGlobalInstance().saveAllAndSync(0, 500, 0);
        } else if (this.activity.pendingProductId.equalsIgnoreCase("gold1000"))
        {
            LogUtil.info("PurchaseActivity_KT", this, "Purchased Item -> 51200007076240 -> GOLD SEED 1000");
            GlobalState.getGlobalInstance().saveAllAndSync(0, 1000, 0);
        } else if (this.activity.pendingProductId.equalsIgnoreCase("gold3000"))
        {
            LogUtil.info("PurchaseActivity_KT", this, "Purchased Item -> 51200007076241 -> GOLD SEED 3000");
            GlobalState.getGlobalInstance().saveAllAndSync(0, 3000, 0);
        } else if (this.activity.pendingProductId.equalsIgnoreCase("gold10000"))
        {
            LogUtil.info("PurchaseActivity_KT", this, "Purchased Item -> 51200007076242 -> GOLD SEED 5000");
            GlobalState.getGlobalInstance().saveAllAndSync(0, 10000, 0);
        } else if (this.activity.pendingProductId.equalsIgnoreCase("gold30000"))
        {
            GlobalState.getGlobalInstance().saveAllAndSync(0, 30000, 0);
        } else if (this.activity.pendingProductId.equalsIgnoreCase("silver5000"))
        {
            LogUtil.info("PurchaseActivity_KT", this, "Purchased Item -> 51200007076242 -> GOLD SEED 5000");
            GlobalState.getGlobalInstance().saveAllAndSync(0, 0, 5000);
        } else if (this.activity.pendingProductId.equalsIgnoreCase("silver50000"))
        {
            LogUtil.info("PurchaseActivity_KT", this, "Purchased Item -> 51200007076242 -> GOLD SEED 50000");
            GlobalState.getGlobalInstance().saveAllAndSync(0, 0, 50000);
        } else if (this.activity.pendingProductId.equalsIgnoreCase("silver150000"))
        {
            LogUtil.info("PurchaseActivity_KT", this, "Purchased Item -> 51200007076242 -> GOLD SEED 150000");
            GlobalState.getGlobalInstance().saveAllAndSync(0, 0, 150000);
        } else if (this.activity.pendingProductId.equalsIgnoreCase("silver500000"))
        {
            LogUtil.info("PurchaseActivity_KT", this, "Purchased Item -> 51200007076242 -> GOLD SEED 500000");
            GlobalState.getGlobalInstance().saveAllAndSync(0, 0, 500000);
        } else if (this.activity.pendingProductId.equalsIgnoreCase("adfree"))
        {
            // Ad-free: user data 37 and the group index are both set to 1, and the save thread
            // persists them instead of saveAllAndSync.
            DataManager.getInstance().setUserData37(1);
            GlobalState.getGlobalInstance().setGroupIndex(1);
            GlobalState.getGlobalInstance().startSaveThread();
        } else if (this.activity.pendingProductId.equalsIgnoreCase("medal10"))
        {
            LogUtil.info("PurchaseActivity_KT", this, "Purchased Item ->  -> MEDAL 10");
            GlobalState.getGlobalInstance().saveAllAndSync(10, 0, 0);
        }
        // A duration of 0 is Toast.LENGTH_SHORT; finishing the activity also runs its onPause
        // sync.
        Toast.makeText(this.activity.getApplicationContext(), "결제 요청 완료", 0).show();
        this.activity.finish();
    }

    /**
     * Logs the api name and response only.
     */
    @Override
    public void a(String api, y response)
    {
        LogUtil.info("PurchaseActivity_KT", this, "OnResultAPI() api : " + api + " Response : " + response);
        api.equalsIgnoreCase("");
    }

    /**
     * Shows code and message joined by " : " as a short toast.
     */
    @Override
    public void a(String code, String message)
    {
        LogUtil.info("PurchaseActivity_KT", this, "OnResultOLDAPI() code : " + code + " message : " + message);
        Toast.makeText(this.activity, new StringBuilder(String.valueOf(code)).append(" : ").append(
                message).toString(), 0).show();
    }

    /**
     * Opens a dialog titled with the error code and showing msg; the activity stays open.
     */
    @Override
    public void b(String errorCode, String msg)
    {
        LogUtil.info("PurchaseActivity_KT", this, "OnError() errorCode : " + errorCode + " msg : " + msg);
        DialogUtil.show(this.activity, "아이템 구매 실패 : " + errorCode, msg);
    }

    /**
     * Logs the code and URL only.
     */
    @Override
    public void c(String code, String url)
    {
        LogUtil.info("PurchaseActivity_KT", this, "OnResultFileURL() code : " + code + " url : " + url);
    }
}
