/*
 * Builds the app's custom message dialog: setters collect a title, message, button texts and click
 * listeners, and create() inflates the tsdialog layout into a MessageDialog and fills it in. Each
 * setter returns this so calls can be chained, and the resource-id setters resolve text right away
 * through the stored context. Button clicks reach the caller's listeners through
 * PositiveClickListener and NegativeClickListener, which read this builder's listener fields at
 * click time rather than copying them in create().
 */
package ts.util.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import toast.sweetgarden.R;

import weather.util.LogUtil;

public class DialogBuilder {

    private Context context;
    /**
     * Package-private so the click wrappers can read them when a button is pressed; replacing a
     * listener after create() changes what an existing dialog's button does.
     */
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    private String title;
    private String message;
    private View contentView;
    private String positiveText;
    private String negativeText;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Looks the text up immediately, so the context must already be set and the id must name a
     * text resource.
     */
    public DialogBuilder setMessageRes(int message) {
        this.message = (String) context.getText(message );
        return this;
    }

    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        this.negativeText = (String) context.getText(textId);
        this.negativeListener = listener;
        return this;
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        this.positiveText = (String) context.getText(textId);
        this.positiveListener = listener;
        return this;
    }

    /**
     * Logs whether a title was already set and whether the context is missing before the lookup
     * that needs it.
     */
    public DialogBuilder setTitle(int title) {
        LogUtil.info("TSDialog", this, "setTitle");

        if(this.title ==null)
            LogUtil.info("TSDialog", this, "title == null");

        if(this.context ==null)
            LogUtil.info("TSDialog", this, "context == null");

        this.title = (String) context.getText(title);
        return this;
    }

    public MessageDialog create() {
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        MessageDialog dialog = new MessageDialog(context, R.style.Dialog);
        View layout = inflater.inflate(R.layout.tsdialog, null);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        dialog.addContentView(layout, new ViewGroup.LayoutParams(-1, -2));
        ((TextView)layout.findViewById(R.id.title)).setText(title);
        // A button with text but no listener is shown and does nothing when clicked; a button
        // without text is hidden.
        if(positiveText != null)
        {
            ((Button)layout.findViewById(R.id.positiveButton)).setText(positiveText);
            if(positiveListener != null)
                ((Button)layout.findViewById(R.id.positiveButton)).setOnClickListener(new PositiveClickListener(this, dialog));
        } else
        {
            // 8 is View.GONE, so the hidden button also gives up its space in the row.
            layout.findViewById(R.id.positiveButton).setVisibility(8);
        }
        if(negativeText != null)
        {
            ((Button)layout.findViewById(R.id.negativeButton)).setText(negativeText);
            if(negativeListener != null)
                ((Button)layout.findViewById(R.id.negativeButton)).setOnClickListener(new NegativeClickListener(this, dialog));
        } else
        {
            layout.findViewById(R.id.negativeButton).setVisibility(8);
        }
        // A message wins over contentView; only when the message is null does contentView replace
        // the children of the content container.
        if(message != null)
        {
            ((TextView)layout.findViewById(R.id.message)).setText(message);
        } else
        if(contentView != null)
        {
            ((LinearLayout)layout.findViewById(R.id.content)).removeAllViews();
            ((LinearLayout)layout.findViewById(R.id.content)).addView(contentView, new android.view.ViewGroup.LayoutParams(-2, -2));
        }
        dialog.setContentView(layout);
        return dialog;
    }
}
