package toast.sweetgarden.game;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.tapjoy.EarnedPointsNotifier;
import com.tapjoy.i;

import toast.sweetgarden.R;

/**
 * Free gold: asks Tapjoy for its daily-reward ad. Points the ad earns are credited as gold seeds
 * through GoldRewardHandler; an error shows its text and closes the screen.
 */
public class TapjoyActivity extends Activity implements EarnedPointsNotifier
{
	int pendingAmount = 0;
	Context context;
	ProgressDialog progressDialog;
	String errorMessage = null;
	boolean rewardDone = false;
	Handler mainHandler;
	Runnable showRunnable;
	GoldRewardHandler goldRewardHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		mainHandler = new Handler();
		showRunnable = new TapjoyDelayRunnable(this);
		goldRewardHandler = new GoldRewardHandler(this);

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getResources().getString(R.string.please_wating));
		progressDialog.setOnKeyListener(new TapjoyBackKeyListener(this));
		progressDialog.show();

		i.a().a(this);
		i.a().a(new TapjoyRewardListener(this));
	}

	/**
	 * Tapjoy's report of points earned by a watched ad; they are credited as gold seeds.
	 */
	public void earnedTapPoints(int amount) {
		pendingAmount = amount;
		goldRewardHandler.sendEmptyMessage(amount);
	}

	/**
	 * Posted once the daily-reward request has ended in an error: shows it and closes.
	 */
	void showRewardOffer() {
		progressDialog.dismiss();
		if (errorMessage != null) Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
		finish();
	}
}
