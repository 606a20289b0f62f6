/*
 * A themed Dialog that DialogBuilder creates, plus static helpers that each build and show a
 * one-button dialog. The helpers differ only in how the message is supplied and what the OK button
 * does: dismiss the dialog, or finish the activity and then dismiss.
 */
package ts.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import toast.sweetgarden.R;

public class MessageDialog extends Dialog {

    public MessageDialog(Context context, int theme) {
        super(context, theme);
    }

    public static void showMessage(Activity activity, int title, int message) {
        DialogBuilder builder = new DialogBuilder(activity);

        builder.setTitle(title)
               . setMessageRes(message)
               . setPositiveButton(R.string.ok, new DismissOnlyListener());
        Dialog dlg = builder.create();
        // Not cancelable, so back and outside touches do nothing; only the OK button closes it.
        dlg.setCancelable(false);
        dlg.show();
    }

    public static void showMessageText(Activity activity, int title, String message) {
        DialogBuilder builder = new DialogBuilder(activity);

        builder.setTitle(title)
               . setMessage(message)
               . setPositiveButton(R.string.ok, new DismissListener());
        Dialog dlg = builder.create();
        dlg.setCancelable(false);
        dlg.show();
    }

    /**
     * The same non-cancelable display for a builder the caller configured, so that builder needs a
     * button listener that dismisses the dialog.
     */
    public static void showBuilt(DialogBuilder builder) {
        Dialog dlg = builder.create();
        dlg.setCancelable(false);
        dlg.show();
    }

    public static void showMessageFinish(Activity activity, int title, int message) {
        DialogBuilder builder = new DialogBuilder(activity);

        builder.setTitle(title)
               . setMessageRes(message)
               . setPositiveButton(R.string.ok, new FinishActivityListener(activity));
        Dialog dlg = builder.create();
        dlg.setCancelable(false);
        dlg.show();
    }
}
