/*
 * Fetches the event winner list and a ticket count from the server off the UI thread, then shows
 * them on EventActivity. onPreExecute shows a progress dialog that cannot be cancelled.
 * doInBackground hands off to doWork, which fills winnerName and ticketCount. publishProgress then
 * runs updateUi on the UI thread. onPostExecute goes through onResult to dismiss the dialog. The
 * fields start as empty strings, so the UI still gets text when the request fails.
 */
package toast.sweetgarden.game;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

import java.io.IOException;

import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;
import app.game.GlobalState;
import weather.util.ChkHasher;
import weather.util.LogUtil;
import ts.util.web.WebClient;

class EventWinnerTask extends AsyncTask<Integer, Integer, Integer> {
	final EventActivity activity;
	WebClient request;
	String winnerName;
	String ticketCount;

	EventWinnerTask(EventActivity eventActivity) {
		this.winnerName = "";
		this.ticketCount = "";
		this.activity = eventActivity;
	}

	/**
	 * Builds the request and fetches the response, then publishes an empty progress so updateUi
	 * runs on the UI thread with the fields filled; the result is always 0.
	 */
	protected Integer doWork(Integer... params) {
		request = new WebClient();
		request.addParam("crypt", "y");
		request.addParam("telNo", GlobalState.getGlobalInstance().getPhoneNumberEnc());
		request.addParam("serialNo", GlobalState.getGlobalInstance().getDeviceIdEnc());
		ChkHasher hasher = new ChkHasher();
		// The check code hashes the plain phone number and device id followed by a fixed suffix,
		// while telNo and serialNo carry their encrypted forms.
		StringBuilder plainStr = new StringBuilder().append(GlobalState.getGlobalInstance().getPhoneNumber())
				.append(GlobalState.getGlobalInstance().getDeviceId()).append("SALT_PLACEHOLDER");
		String chkCode = null;
		chkCode = hasher.hash(plainStr.toString());
		request.addParam("chkCode", chkCode);
		String responseStr = "";
		try {
			responseStr = request.fetch("http://server.example/game/eventWinner.php");
			this.winnerName = request.getTagContent(responseStr, "winner");
			this.ticketCount = request.getTagContent(responseStr, "er");
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Progress is published after both success and failure, so updateUi runs exactly once per
		// task.
		this.publishProgress(new Integer[0]);

		return 0;
	}

	protected void onResult(Integer result) {
		try {
			activity.progressDialog.dismiss();
		} catch (IllegalArgumentException e) {
			// The dialog's window was already removed along with the finished activity.
			e.printStackTrace();
		}
		super.onPostExecute(result);
	}

	protected void updateUi(Integer... values) {
		activity.ticketButton.setText("추천 받은 티켓 수 : " + ticketCount);
		activity.ticketText.setText(this.winnerName);
		// The note is wrapped in single quotes before the contains check, so a note abc matches a
		// list holding 'abc' but not one holding 'abcd'.
		String name = "'" + DataManager.getInstance().getUserNote() + "'";
		LogUtil.info("EventActivity", this, "name : " + name);
		// The mail button is only ever made visible here, never hidden; a null winnerName from
		// getTagContent skips the check.
		if (this.winnerName != null && this.winnerName.contains(name)) {
			activity.sendMailButton.setVisibility(View.VISIBLE);
		}
	}

	protected Integer doInBackground(Integer... params) {
		return doWork(params);
	}

	protected void onPostExecute(Integer result) {
		onResult(result);
	}

	/**
	 * Runs on the UI thread before doInBackground: shows a non-cancelable progress dialog.
	 */
	protected void onPreExecute() {
		activity.progressDialog = new ProgressDialog(activity.context);
		activity.progressDialog.setMessage(this.activity.context.getResources().getString(R.string.please_wating));
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
		// Because the dialog is not cancelable, back does not close it; EventBackKeyListener
		// finishes the activity instead.
		activity.progressDialog.setOnKeyListener(new EventBackKeyListener(this));

		super.onPreExecute();
	}

	protected void onProgressUpdate(Integer... values) {
		updateUi(values);
	}
}
