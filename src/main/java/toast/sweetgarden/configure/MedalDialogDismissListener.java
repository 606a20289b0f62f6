/*
 * Closes the medals-needed dialog raised by PlantSeedClickListener when its button is pressed,
 * with no other effect.
 */
package toast.sweetgarden.configure;

import android.content.DialogInterface;

class MedalDialogDismissListener implements DialogInterface.OnClickListener {

    final PlantSeedClickListener host;

    MedalDialogDismissListener(PlantSeedClickListener thisHost) {
        host = thisHost;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
