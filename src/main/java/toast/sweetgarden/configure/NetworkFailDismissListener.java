/*
 * Closes the network failure notice for handler message 2 when OK is pressed, leaving the
 * configure activity open, unlike the finishing listener used for message 1.
 */
package toast.sweetgarden.configure;

import android.content.DialogInterface;

class NetworkFailDismissListener implements DialogInterface.OnClickListener {

    final IllegalCopyHandler host;

    NetworkFailDismissListener(IllegalCopyHandler illegalCopyHandler) {
        host = illegalCopyHandler;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
