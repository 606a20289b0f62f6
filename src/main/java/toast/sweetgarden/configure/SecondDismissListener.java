/*
 * Closes the dialog it is attached to when any of its buttons is pressed, with no other effect.
 */
package toast.sweetgarden.configure;

import android.content.DialogInterface;

class SecondDismissListener implements DialogInterface.OnClickListener {

    final ConfigureView host;

    SecondDismissListener(ConfigureView configureView) {
        host = configureView;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
