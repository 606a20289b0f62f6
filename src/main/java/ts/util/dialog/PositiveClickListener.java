/*
 * Turns a click on the dialog's positive button into a call on the builder's positiveListener,
 * passing the dialog and -1 (DialogInterface.BUTTON_POSITIVE).
 */
package ts.util.dialog;

import android.view.View;

class PositiveClickListener implements View.OnClickListener {
    private final MessageDialog dialog;
    final DialogBuilder builder;

    PositiveClickListener(DialogBuilder tsdialogbuilder, MessageDialog dialog) {
        this.builder = tsdialogbuilder;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        builder.positiveListener.onClick(dialog, -1);
    }
}
