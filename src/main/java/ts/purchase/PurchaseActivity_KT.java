/*
 * Runs one in-app purchase per activity launch. onCreate hands purchaseListener to the inherited a
 * method, maps the ITEM_ID extra to a product id string, and passes that with the app id to
 * another inherited a call. PurchaseResultListener later reads pendingProductId to decide what to
 * grant. Leaving the foreground syncs game state, turns GameFlags off and closes the activity.
 */
package ts.purchase;

import android.os.Bundle;

import com.c.a.a.d_2;
import com.c.a.a.f;

import toast.sweetgarden.game.GameFlags;
import app.game.GlobalState;

import weather.util.LogUtil;

public class PurchaseActivity_KT extends d_2
{
    public final String tag;
    /**
     * Set by purchaseItem and read by PurchaseResultListener; null until an item id matches.
     */
    String pendingProductId;
    f purchaseListener;

    public PurchaseActivity_KT()
    {
        this.tag = "PurchaseActivity_KT";
        this.pendingProductId = null;
        this.purchaseListener = new PurchaseResultListener(this);
    }

    /**
     * Maps a numeric item id to a product id string, for example 331600 to "gold1000". An id
     * without a case leaves pendingProductId unchanged (null on a fresh activity), and the request
     * is still sent with that value.
     */
    public void purchaseItem(int itemId)
    {
        switch (itemId)
        {
            case 43100:
                this.pendingProductId = "silver500000";
                break;
            case 131000:
                this.pendingProductId = "silver50000";
                break;
            case 133130:
                this.pendingProductId = "gold100";
                break;
            case 331600:
                this.pendingProductId = "gold1000";
                break;
            case 2213200:
                this.pendingProductId = "gold30000";
                break;
            case 3310080:
                this.pendingProductId = "gold10000";
                break;
            case 10100150:
                this.pendingProductId = "adfree";
                break;
            case 13100160:
                this.pendingProductId = "silver5000";
                break;
            case 22341403:
                this.pendingProductId = "medal10";
                break;
            case 23183000:
                this.pendingProductId = "silver150000";
                break;
            case 33100150:
                this.pendingProductId = "gold500";
                break;
            case 331830070:
                this.pendingProductId = "gold3000";
                break;
            case 433100430:
                this.pendingProductId = "gold300";
                break;
        }
        a("YOUR_KT_APP_ID", this.pendingProductId);
    }

    /**
     * The listener is registered before the purchase request is sent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Zero resources for both animations make the screen switch without a transition.
        overridePendingTransition(0, 0);
        a(this.purchaseListener);
        purchaseItem(getIntent().getExtras().getInt("ITEM_ID"));
    }

    /**
     * Any pause closes the activity after saving local state and turning GameFlags off.
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        overridePendingTransition(0, 0);
        LogUtil.info("PurchaseActivity_KT", this, "onPause()");
        GlobalState.getGlobalInstance().syncLocal();
        GameFlags.setEnabled(false);
        finish();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        LogUtil.info("PurchaseActivity_KT", this, "onResume()");
    }
}
