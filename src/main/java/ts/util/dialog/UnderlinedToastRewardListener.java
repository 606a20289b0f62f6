/*
 * Handles clicks on styled toasts with the same reward rules as the icon-toast listener. It runs
 * only while ToastHelper.interactive is false and sets it true first, so each armed toast pays at
 * most once. After vibrating and initializing DataManager, a nextInt2(100) result of 1 adds 1
 * through addUserData4 with the gold-seed text; any other result adds 10 through addUserData5 with
 * the silver-seed text. It then plays a one-shot sound.
 */
package ts.util.dialog;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;
import app.audio.SoundManager;
import weather.util.RandomPool;

class UnderlinedToastRewardListener implements View.OnClickListener {

    private final Context context;

    UnderlinedToastRewardListener(Context context) {
        this.context = context;
    }

    public void onClick(View v) {
        if(!ToastHelper.interactive) {
            // Cleared before the reward so repeated clicks on this toast do nothing.
            ToastHelper.interactive = true;
            SoundManager.getInstance().setContext(context);
            SoundManager.getInstance().vibrate(100);
            DataManager.getInstance().initialize(context);

            StringBuilder stringBuilder = new StringBuilder();
            if (RandomPool.getInstance().nextInt2(100) == 1)
            {
                DataManager.getInstance().addUserData4(1);
                stringBuilder = stringBuilder.append("1");
                stringBuilder = stringBuilder.append(context.getResources().getString(R.string.toast_message_got_gold_seed));
                ToastHelper.textView.setText(stringBuilder.toString());
            } else
            {
                DataManager.getInstance().addUserData5(10);
                stringBuilder = stringBuilder.append("10");
                stringBuilder = stringBuilder.append(context.getResources().getString(R.string.toast_message_got_silver_seed));
                ToastHelper.textView.setText(stringBuilder.toString());
            }

            // The completion callback releases the player once playback ends, so nothing keeps it
            // alive.
            MediaPlayer mPlayer = MediaPlayer.create(context, R.raw.toast_effect2);
            mPlayer.setLooping(false);
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mPlayer.start();

        }
    }

}
