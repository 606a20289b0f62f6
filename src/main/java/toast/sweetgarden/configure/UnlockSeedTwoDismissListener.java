/*
 * OK-button handler for the not-enough-medals dialog that UnlockSeedTwoListener raises; it only
 * dismisses that dialog.
 */
package toast.sweetgarden.configure;

import android.content.DialogInterface;

class UnlockSeedTwoDismissListener implements DialogInterface.OnClickListener{
	final UnlockSeedTwoListener unlockListener;
	UnlockSeedTwoDismissListener(UnlockSeedTwoListener unlockListener){
		this.unlockListener = unlockListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
