/*
 * Shows custom toasts through one static TextView that later calls reuse. The view comes in two
 * kinds: icon toasts get plain text and ToastRewardListener, while styled toasts get fake-bold
 * text and UnderlinedToastRewardListener. styledView records which kind the current view is, and
 * switching kinds rebuilds it. iconRes caches the applied background so it is set only when it
 * changes. interactive is written from listenerFlag on every show and read by the reward
 * listeners, so a toast can pay out on click only when it was shown with listenerFlag true.
 */
package ts.util.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import toast.sweetgarden.R;

public class ToastHelper {

    private static Toast toast;
    /**
     * Package-private so the reward listeners can replace the visible text with the reward
     * message.
     */
    static TextView textView;
    /**
     * 0 means no background applied; it is reset whenever the view is rebuilt so the new view
     * receives its background.
     */
    private static int iconRes = 0;
    private static boolean styledView = false;
    /**
     * False arms the reward for the next click; a listener sets it true after paying out, so each
     * armed toast pays once.
     */
    public static boolean interactive = false;

    public static void showIconToast(int position, Context context, int iconId, int stringId, int duration, boolean listenerFlag) {

        // Example: showToastFlag(ctx, id, true) sets interactive false, so the first click on that
        // toast grants a reward.
        if(listenerFlag)
            interactive = false;
        else
            interactive = true;

        // Rebuilds when there is no view yet or when the current one was built for styled toasts.
        if (textView == null || styledView) {
            styledView = false;
            iconRes = 0;
            textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            textView.setClickable(true);
            textView.setSoundEffectsEnabled(false);
            textView.setOnClickListener(new ToastRewardListener(context));
        }

        if (iconRes != iconId) {               // icon changed
            iconRes = iconId;
            textView.setBackgroundResource(iconId);
        }
        textView.setText(stringId);

        // The empty text only gives a Toast with the right duration; its view is replaced on the
        // next line.
        toast = Toast.makeText(context, "", duration);
        toast.setView(textView);
        // -1 keeps the system's default toast position.
        if (position != -1) {
            toast.setGravity(position, 0, 0);
        }
        toast.show();
    }

    public static void showStyledToast(int gravity, Context context, int icon, String message, int duration, boolean listenerFlag) {

        if(listenerFlag)
            interactive = false;
        else
            interactive = true;

        // This path cancels the previous toast before showing, while showIconToast does not.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }

        // Rebuilds when there is no view yet or when the current one was built for icon toasts.
        if (textView == null || !styledView) {     // first time or view built for icon toasts
            styledView = true;
            iconRes = 0;
            textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            textView.setPaintFlags(textView.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
            textView.setClickable(true);
            textView.setSoundEffectsEnabled(false);
            textView.setOnClickListener(new UnderlinedToastRewardListener(context));
        }

        if (iconRes != icon) {               // icon changed
            iconRes = icon;
            textView.setBackgroundResource(icon);
        }
        textView.setText(message);

        toast = Toast.makeText(context, "", duration);
        toast.setView(textView);
        if (gravity != -1) {
            toast.setGravity(gravity, 0, 0);
        }
        toast.show();
    }

    public static void showToastAt(int gravity, Context context, String message)
    {
        showStyledToast(gravity, context, R.drawable.sweet_garden_speech_bubble, message, Toast.LENGTH_LONG, false);
    }

    public static void showShortToast(Context context, int stringId)
    {
        // Passing false leaves interactive true, so clicks on this toast grant nothing.
        showIconToast(-1, context, R.drawable.sweet_garden_speech_bubble, stringId, Toast.LENGTH_LONG, false);
    }

    public static void showToastFlag(Context context, int stringId, boolean flag)
    {
        showIconToast(-1, context, R.drawable.sweet_garden_speech_bubble, stringId, Toast.LENGTH_LONG, flag);
    }

    public static void showTextToast(Context context, String message, boolean flag)
    {
        showStyledToast(-1, context, R.drawable.sweet_garden_speech_bubble, message, Toast.LENGTH_LONG, flag);
    }

}
