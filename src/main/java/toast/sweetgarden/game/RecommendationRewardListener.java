/*
 * OK button of the recommendation dialog shown for 14401500. It increments GUIDE_RECOMMENDATION in
 * the SETTING preferences, then posts 14401000 to open the share chooser.
 */
package toast.sweetgarden.game;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

class RecommendationRewardListener implements DialogInterface.OnClickListener {
	final GameMessageHandler messageHandler;

	RecommendationRewardListener(GameMessageHandler handler) {
		this.messageHandler = handler;
	}

	public void onClick(DialogInterface dialog, int i) {
		SharedPreferences spref = messageHandler.mainView.activity.getSharedPreferences("SETTING", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = spref.edit();
		// A missing key starts at 0, so the first OK stores 1; commit writes the value
		// synchronously before the share step.
		int count = spref.getInt("GUIDE_RECOMMENDATION", 0);
		count++;
		editor.putInt("GUIDE_RECOMMENDATION", count);
		editor.commit();
		messageHandler.mainView.uiHandler.sendEmptyMessage(14401000);
		dialog.dismiss();
	}
}
