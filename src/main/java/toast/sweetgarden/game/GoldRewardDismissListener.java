/*
 * Closes the gold seed reward dialog that GoldRewardHandler shows, with no other effect.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;

class GoldRewardDismissListener implements DialogInterface.OnClickListener {
	final GoldRewardHandler handler;

	GoldRewardDismissListener(GoldRewardHandler rewardHandler) {
		this.handler = rewardHandler;
	}

	public void onClick(DialogInterface dialog, int i) {
		dialog.dismiss();
	}
}
