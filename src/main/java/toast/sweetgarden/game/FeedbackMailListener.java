package toast.sweetgarden.game;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import app.game.GlobalState;

class FeedbackMailListener implements View.OnClickListener {

    final EventActivity activity;

    FeedbackMailListener(final EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens a mail app with a prefilled fill-in form for event winners, carrying the user key
        // and the device ANDROID_ID as the verification key. Without a mail app the tap
        // does nothing.
        Uri uri = Uri.parse("mailto:contact@mail.example");
        Intent intent = new Intent("android.intent.action.SENDTO", uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, "[이벤트 당첨자]인증메일");
        StringBuilder insert = new StringBuilder();
        insert.append("당첨자 응모 메일\n");
        insert.append("(아무것도 지우지 마시고, 내용만 채워주세요)\n\n");
        insert.append("Nick name : ");
        insert.append(GlobalState.getGlobalInstance().getUserKey());
        insert.append("\n성명 : \n");
        insert.append("전화번호 : \n주소 : \n");
        insert.append("인증키 : ");
        insert.append(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        intent.putExtra(Intent.EXTRA_TEXT, insert.toString());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No mail app installed; nothing to open.
        }
    }

}
