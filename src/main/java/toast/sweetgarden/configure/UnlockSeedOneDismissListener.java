/*
 * OK-button handler for the not-enough-medals dialog that UnlockSeedOneListener raises; it only
 * dismisses that dialog.
 */
package toast.sweetgarden.configure;

import android.content.DialogInterface;

class UnlockSeedOneDismissListener implements DialogInterface.OnClickListener{
	final UnlockSeedOneListener unlockListener;
	UnlockSeedOneDismissListener(UnlockSeedOneListener unlockListener){
		this.unlockListener = unlockListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
