/*
 * Button handler that closes its dialog, whichever button was pressed.
 */
package ts.util.dialog;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {

    public DismissListener() {
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
