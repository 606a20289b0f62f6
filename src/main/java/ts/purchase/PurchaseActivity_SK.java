/*
 * Runs a purchase through an inherited IAP base. onCreate configures it with the app id and
 * SKPurchaseListener, sets a default result of 0 and requests the product matching ITEM_ID. The
 * flags purchasing, finished, purchaseError and purchaseCompleted are shared with
 * SKPurchaseListener and PurchaseWaitThread: the listener sets them from callbacks, and the thread
 * waits on finished. The thread grants the reward for itemId only when the purchase completed
 * without error. onPause also sets finished, so leaving the screen ends that wait too.
 */
package ts.purchase;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.feelingk.iap.aq;
import com.feelingk.iap.ar;
import com.feelingk.iap.b_2;

import toast.sweetgarden.game.GameFlags;
import app.game.GlobalState;

import weather.util.LogUtil;

public class PurchaseActivity_SK extends b_2
{
    private final String emptyString;
    private final String payload;
    public final String tag;
    private final int unusedCode;
    /**
     * Set true by onPause and by the success and error callbacks; PurchaseWaitThread polls it and
     * then resets it to false.
     */
    boolean finished;

    aq iapListener;

    /**
     * Item being bought, kept so PurchaseWaitThread knows which reward to grant; cleared to 0
     * after a grant.
     */
    int itemId;
    /**
     * Set by the error callback; makes the waiting thread end without a grant.
     */
    boolean purchaseError;
    /**
     * Set by the success callback; the only path to a grant.
     */
    boolean purchaseCompleted;
    /**
     * True from the purchase request until a callback, onResume or the grant clears it; onPause
     * checks it.
     */
    boolean purchasing;

    public PurchaseActivity_SK()
    {
        this.tag = "PurchaseActivity_SK";
        this.emptyString = "";
        this.payload = null;
        this.unusedCode = 0;
        this.itemId = 0;
        this.purchasing = false;
        this.finished = false;
        this.purchaseError = false;
        this.purchaseCompleted = false;
        this.iapListener = new SKPurchaseListener(this);
    }

    /**
     * Fills the ar settings with the app id, payload, 0 and the listener, then hands them to the
     * inherited a. An exception is printed and ignored, so onCreate still goes on to request the
     * purchase.
     */
    private void initIapSettings()
    {
        LogUtil.info("TSTORE_IN_APP", this, "initIAPLibSetting() - START");
        ar appInfo = new ar();
        appInfo.a = "YOUR_TSTORE_APP_ID";
        appInfo.b = this.payload;
        appInfo.c = 0;
        appInfo.d = this.iapListener;
        try
        {
            a(appInfo);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        this.purchasing = false;
    }

    /**
     * Sends the product code and display name matching itemId. An unmatched id, such as the -1
     * default from onCreate, sends nothing but still resets the outcome flags and marks a purchase
     * in progress.
     */
    public void startPurchase(int itemId)
    {
        LogUtil.info("TSTORE_IN_APP", this, "IN APP - purchaseItem() ITEM_ID : " + itemId);
        this.itemId = itemId;
        switch (itemId)
        {
            case 43100:
                a("0900633878", "실버씨앗 500000개", null, null);
                break;
            case 131000:
                a("0900633875", "실버씨앗 50000개", null, null);
                break;
            case 133130:
                a("0900433291", "골드씨앗 100개", null, null);
                break;
            case 331600:
                a("0900433294", "골드씨앗 1000개", null, null);
                break;
            case 2213200:
                a("0900633688", "골드씨앗 30000개", null, null);
                break;
            case 3310080:
                a("0900633689", "골드씨앗 10000개", null, null);
                break;
            case 13100160:
                a("0900633874", "실버씨앗 5000개", null, null);
                break;
            case 22341403:
                a("0000000000", "메달 10개", null, null);
                break;
            case 23183000:
                a("0900633876", "실버씨앗 150000개", null, null);
                break;
            case 33100150:
                a("0900433293", "골드씨앗 500개", null, null);
                break;
            case 331830070:
                a("0900439915", "골드씨앗 3000개", null, null);
                break;
            case 433100430:
                a("0900433292", "골드씨앗 300개", null, null);
                break;
        }
        // Clears the outcome of any earlier attempt so only this purchase's callbacks decide the
        // grant.
        this.purchaseError = false;
        this.purchaseCompleted = false;
        this.purchasing = true;
    }

    public void showMessage(Context context, String text)
    {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /**
     * Settings must be in place before the purchase request, so initIapSettings runs first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        initIapSettings();
        // Result 0 stands until PurchaseWaitThread replaces it with 100 after a grant.
        setResult(0);
        startPurchase(getIntent().getIntExtra("ITEM_ID", -1));
    }

    /**
     * Marks the wait finished and closes the activity; the transition animation is suppressed only
     * when no purchase is in progress.
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        LogUtil.info("PurchaseActivity_SK", this, "onPause()");
        GlobalState.getGlobalInstance().syncLocal();
        GameFlags.setEnabled(false);
        this.finished = true;
        if (!this.purchasing)
        {
            overridePendingTransition(0, 0);
        }
        finish();
    }

    /**
     * Returning to the foreground counts as the purchase flow being over.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        LogUtil.info("PurchaseActivity_SK", this, "onResume()");
        this.purchasing = false;
    }
}
