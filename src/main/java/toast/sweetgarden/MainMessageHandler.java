/*
 * Dispatches UI work posted by listeners and tasks by message code. Each what value shows a
 * prebuilt dialog, toggles a layout's visibility, dismisses the progress dialog, calls notifyDone
 * or startConnecting, or opens a mail composer. It is built with no looper argument, so it runs on
 * the looper of the thread that constructed it, and the view changes happen there rather than on
 * the posting thread.
 */
package toast.sweetgarden;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.Locale;

import toast.sweetgarden.account.DataManager;
import weather.util.LogUtil;

class MainMessageHandler extends Handler {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	MainMessageHandler(StartActivity activity) {
		super();
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		


		// Codes not listed reach default and are ignored.
		switch (msg.what) {
		case 3314440:
			activity.notifyDone();
			break;
		case 3403023:
			LogUtil.info("CONNECTION", this, "CONNECTION FAIL DIALOG SHOW");
			activity.connectFailDialogBuilder.show();
			break;
		case 3304022:
			activity.retryDialogBuilder.show();
			break;

		case 203043:
			activity.noRecommendDialog.show();
			break;
		case 3314400:
			activity.idLengthDialog.show();
			break;
		case 2030403:
			activity.nameDuplicateDialog.show();
			break;

		case 3314420:

			activity.loadLayout.setVisibility(View.VISIBLE);
			break;
		case 4040231:
			activity.loadLayout.setVisibility(View.GONE);
			break;

		case 2030402:
			activity.loadFailedDialog.show();
			break;
		case 2020203:
			activity.progressDialog.dismiss();
			break;

		case 3314410:

			// For 3314410 the agreement layout is shown only when the region is KR and the
			// language is ko, both compared case-insensitively. Any other locale, for example
			// language ko with region US, skips straight to startConnecting.
			Locale locale = activity.appContext.getResources().getConfiguration().locale;
			String country = locale.getCountry();
			String language = locale.getLanguage();
			if (country.equalsIgnoreCase("KR") && language.equalsIgnoreCase("ko")) {
				activity.agreementLayout.setVisibility(View.VISIBLE);
			} else {
				activity.startConnecting();
			}
			break;
		case 3314430:
			activity.manualLayout.setVisibility(View.VISIBLE);
			activity.manualButtonLayout.setVisibility(View.VISIBLE);
			activity.manualFirstLayout.setVisibility(View.GONE);

			break;
		case 3333333:
			activity.manualFirstLayout.setVisibility(View.VISIBLE);
			break;
		case 14400800:
			Uri uri = Uri.parse("mailto:support@qna.example");

			Intent i = new Intent(Intent.ACTION_SENDTO, uri);
			// NEW_TASK lets the start succeed when appContext is not an Activity context.
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			i.putExtra(Intent.EXTRA_SUBJECT, activity.appContext.getResources().getString(R.string.qna_subject));
			// The body carries DataManager's user note after a label, followed by a blank line and
			// a dash.
			i.putExtra(Intent.EXTRA_TEXT, "Nick name : " + DataManager.getInstance().getUserNote() + "\n\n-");
			try {
				activity.appContext.startActivity(i);
			} catch (ActivityNotFoundException e) {
				// No mail app installed; nothing to open.
			}
			break;

		default:
			break;
		}

	}

}
