/*
 * Turns a click on the dialog's negative button into a call on the builder's negativeListener,
 * passing the dialog and -2 (DialogInterface.BUTTON_NEGATIVE).
 */
package ts.util.dialog;

import android.view.View;

class NegativeClickListener implements View.OnClickListener {
    private final MessageDialog dialog;
    final DialogBuilder builder;

    NegativeClickListener(DialogBuilder tsdialogbuilder, MessageDialog dialog) {
        builder = tsdialogbuilder;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        builder.negativeListener.onClick(dialog, -2);
    }
}
