/*
 * Asks the shop manager to purchase a deposit box for the configure activity with the global seed
 * value. It passes the result to the view's showDialog and then refreshes the alternate configure
 * activity, so the dialog is requested before the refresh.
 */
package toast.sweetgarden.configure;

import app.game.GlobalState;
import app.game.ShopManager;

class RefreshRunnable implements Runnable {

    final ConfigureView host;

    RefreshRunnable(ConfigureView configureView) {
        host = configureView;
    }

    @Override
    public void run() {
        host.showDialog(ShopManager.getInstance().purchaseDepositBox(GlobalState.getGlobalInstance().getConfigureActivity(),
                GlobalState.getGlobalInstance().getSeedValue()));
        GlobalState.getGlobalInstance().getConfigureActivityAlt().refresh();
    }
}
