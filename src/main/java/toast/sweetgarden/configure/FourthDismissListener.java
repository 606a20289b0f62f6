/*
 * Closes the dialog it is attached to when any button is pressed, with no other effect.
 */
package toast.sweetgarden.configure;

import android.content.DialogInterface;

class FourthDismissListener implements DialogInterface.OnClickListener {

    final ConfigureView host;

    FourthDismissListener(ConfigureView configureView) {
        host = configureView;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
