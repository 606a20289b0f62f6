/*
 * Button handler that only dismisses its dialog, whichever button was pressed.
 */
package ts.util.dialog;

import android.content.DialogInterface;

class DismissOnlyListener implements DialogInterface.OnClickListener {

    public DismissOnlyListener() {
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
