/*
 * Dispatches StartGameView's UI requests by msg.what. Codes open notice, lock, rating,
 * recommendation and configure dialogs, or show toasts and progress or server result dialogs.
 * Others start activities for the more-apps list, the event screen, mail, sharing, the store page
 * and the offer screen. Dialog buttons are small listener classes that hold this handler. Some
 * post a follow-up code to mainView.uiHandler; the codes they send (14400760, 14401000, 14401100)
 * all have branches here. Codes with no branch are ignored.
 */
package toast.sweetgarden.game;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.configure.ConfigureActivity;
import app.game.GlobalState;
import weather.util.LogUtil;
import ts.util.dialog.DialogBuilder;
import ts.util.dialog.MessageDialog;
import ts.util.dialog.ToastHelper;

import ts.util.more.MoreListActivity;

class GameMessageHandler extends Handler {
	final StartGameView mainView;

	GameMessageHandler(StartGameView view) {
		mainView = view;
	}

	public void handleMessage(Message msg) {
		if (msg.what == 10000) {
			Dialog dialog;
			DialogBuilder dialogBuilder = new DialogBuilder(mainView.activity);
			// A non-null subtitle, the address tag from NoticeLoadRunnable, gives the notice both
			// OK and cancel; otherwise it gets OK only, which waits a second.
			boolean noticeAddress = mainView.subtitle != null;
			if (noticeAddress) {
				dialogBuilder.setTitle(R.string.title_notice)

				.setMessage(mainView.label)
						.setPositiveButton(R.string.ok, new NoticeAddressOkListener(this))
						.setNegativeButton(R.string.cancel, new NoticeDismissListener(this));
			} else {
				dialogBuilder.setTitle(R.string.title_notice)

				.setMessage(mainView.label).setPositiveButton(R.string.ok, new GameMainDelayListener(this));
			}
			dialog = dialogBuilder.create();
			// Not cancelable, so back cannot close the notice; only its buttons do.
			dialog.setCancelable(false);
			dialog.show();
		} else if (msg.what == 112330040) {
			// Toasts use the application context, while the dialogs below are built on the
			// activity.
			ToastHelper.showShortToast(mainView.appContext, R.string.msg_sleep_on);
		} else if (msg.what == 112330050) {
			ToastHelper.showShortToast(mainView.appContext, R.string.msg_sleep_off);
		} else if (msg.what == 112330010) {
			mainView.activity.showProgress(R.string.text_save);
		} else if (msg.what == 112330020) {
			mainView.activity.showProgress(R.string.message_network_access_gift);
		} else if (msg.what == 112330025) {
			mainView.activity.showProgress(R.string.please_wating);
		} else if (msg.what == 112330030) {
			// Hides the progress that 112330010, 112330020 or 112330025 showed.
			mainView.activity.hideProgress();
		} else if (msg.what == 112330090) {
			MessageDialog.showMessage(mainView.activity, R.string.title_network_server,
					R.string.message_save_complete);
		} else if (msg.what == 112330100) {
			MessageDialog.showMessage(mainView.activity, R.string.title_network_server,
					R.string.message_network_connect_fail);
		} else if (msg.what == 112330060) {
			// Each take...Pending getter is called once; the text lists medal, gold seed and
			// silver seed amounts, one per line.
			StringBuffer messageBuf = new StringBuffer()
					.append(mainView.activity.getResources().getString(R.string.message_network_gift_get) + "\n")
					.append(mainView.activity.getResources().getString(R.string.text_medal) + " : "
							+ GlobalState.getGlobalInstance().takeCjPending() + "\n")
					.append(mainView.activity.getResources().getString(R.string.text_gold_seed) + " : "
							+ GlobalState.getGlobalInstance().takeCkPending() + "\n")
					.append(mainView.activity.getResources().getString(R.string.text_silver_seed) + " : "
							+ GlobalState.getGlobalInstance().takeClPending() + "\n");
			MessageDialog.showMessageText(mainView.activity, R.string.title_network_server, messageBuf.toString());
		} else if (msg.what == 112330070) {
			MessageDialog.showMessage(mainView.activity, R.string.title_network_server,
					R.string.message_network_gift_no);
		} else if (msg.what == 112330080) {
			MessageDialog.showMessage(mainView.activity, R.string.title_network_server,
					R.string.message_network_gift_fail);
		} else if (msg.what == 14500200) {
			DialogBuilder dialog = new DialogBuilder(mainView.activity);
			dialog.setTitle(R.string.app_name).setMessageRes(R.string.snake_locked)
					.setPositiveButton(R.string.ok, new LockedDismissListener(this));
			MessageDialog.showBuilt(dialog);
		} else if (msg.what == 14400770) {
			Intent intent = new Intent(mainView.appContext, MoreListActivity.class);
			// MARKET_TYPE is 1, 2 or 3 for the three listed market codes; any other code starts
			// MoreListActivity without the extra.
			switch (GlobalState.marketCode) {
			case 80991010:
				intent.putExtra("MARKET_TYPE", 1);
				break;
			case 80991020:
				intent.putExtra("MARKET_TYPE", 2);
				break;
			case 80991030:
				intent.putExtra("MARKET_TYPE", 3);
				break;
			}
			mainView.activity.startActivity(intent);
		} else if (msg.what == 14400780) {
			LogUtil.info("StartGameView", this, "★ ACTION_BUTTON_EVENT ");
			Intent intent = new Intent(mainView.appContext, EventActivity.class);
			mainView.activity.startActivity(intent);
		} else if (msg.what == 14400800) {
			Uri uri = Uri.parse("mailto:qna@support.example");
			Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
			intent.putExtra(Intent.EXTRA_SUBJECT, mainView.appContext.getResources().getString(R.string.qna_subject));
			// The mail body puts the user key after a fixed label.
			intent.putExtra(Intent.EXTRA_TEXT, "Nick name : " + GlobalState.getGlobalInstance().getUserKey() + "\n\n-");
			try {
				mainView.activity.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// No mail app installed; nothing to open.
			}
		} else if (msg.what == 14400900) {
			final DialogBuilder dialogBuilder = new DialogBuilder(mainView.activity);
			// OK only posts 14401000 for the share sheet; the 14401500 variant of this dialog also
			// counts GUIDE_RECOMMENDATION.
			dialogBuilder.setTitle(R.string.recommendation_to_friends)
					.setMessage(
							new StringBuilder(mainView.appContext.getResources().getString(
									R.string.recommendation_to_friends_message_1)).append(" ")
									.append(DataManager.getInstance().getUserNote())
									.append(mainView.appContext.getResources().getString(
											R.string.recommendation_to_friends_message_2)).toString())
					.setPositiveButton(R.string.ok, new RecommendationRetryListener(this));
			MessageDialog.showBuilt(dialogBuilder);
		} else if (msg.what == 14401000) {
			StringBuffer messageBuf = new StringBuffer();
			// The share text starts with a store link picked by market code, where 80991010 and
			// 80991011 share one link; any other code adds no link, so the text then opens with
			// two blank lines.
			switch (GlobalState.marketCode) {
			case 80991010:
			case 80991011:
				messageBuf
						.append("http://www.tstore.co.kr/userpoc/game/viewProduct.omp?insDpCatNo=DP01002&insProdId=0000273046&prodGrdCd=PD004401&t_top=DP000501");
				break;
			case 80991020:
				messageBuf.append("http://market.olleh.com/appDetail?ptype=C&pid=51200007067139&LNBUrl=");
				break;
			case 80991030:
				messageBuf.append("https://play.google.com/store/apps/details?id=" + mainView.appContext.getPackageName());
				break;
			}
			// bufLable is the same buffer as messageBuf; the user note sits in brackets between
			// two resource strings.
			StringBuffer bufLable = messageBuf
					.append("\n\n")
					.append(mainView.appContext.getResources().getString(R.string.recommendation_message_1))
					.append(" [   " + DataManager.getInstance().getUserNote() + "    ]")
					.append(mainView.appContext.getResources().getString(R.string.recommendation_message_2));
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_TEXT, bufLable.toString());
			mainView.activity.startActivity(Intent.createChooser(sendIntent,
					mainView.getResources().getText(R.string.recommendation_to_friends)));
		} else if (msg.what == 14400750) {
			DialogBuilder dialogBuilder = new DialogBuilder(mainView.activity);
			dialogBuilder.setTitle(R.string.rating_title).setMessageRes(R.string.rating_message)
					.setPositiveButton(R.string.ok, new RatingOkListener(this))
					.setNegativeButton(R.string.cancel, new RatingCancelListener(this));
			MessageDialog.showBuilt(dialogBuilder);
		} else if (msg.what == 14400760) {
			Intent intent = null;
			// Only the listed market codes build a view intent for the store page.
			switch (GlobalState.marketCode) {
			case 80991010:
			case 80991011:
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tstore://PRODUCT_VIEW/0000273046/0"));
				break;
			case 80991020:
				intent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("cstore://detail?CONTENT_TYPE=APPLICATION&P_TYPE=c&P_ID=51200007067139&N_ID=A001003&CAT_TYPE=GAME"));
				break;
			case 80991030:
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mainView.appContext.getPackageName()));
				break;
			}
			mainView.activity.startActivity(intent);
		} else if (msg.what == 14401200) {
			DialogBuilder dialogBuilder = new DialogBuilder(mainView.activity);
			dialogBuilder.setTitle(R.string.app_name)
					.setMessageRes(R.string.dialog_only_one_ppu_can_grow)
					.setPositiveButton(R.string.ok, new ConfigureOkListener(this))
					.setNegativeButton(R.string.cancel, new OnlyOneDismissListener(this));
			MessageDialog.showBuilt(dialogBuilder);
		} else if (msg.what == 14401100) {
			Intent intent = new Intent(mainView.activity, ConfigureActivity.class);
			// ConfigureActivity receives the first plant id under WIDGET_ID.
			intent.putExtra("WIDGET_ID", DataManager.getInstance().getFirstPlantId());
			mainView.activity.startActivity(intent);
		} else if (msg.what == 14401300) {
			DialogBuilder dialogBuilder = new DialogBuilder(mainView.activity);
			dialogBuilder.setTitle(R.string.app_name)
					.setMessageRes(R.string.dialog_manual_animation_off)
					.setPositiveButton(R.string.ok, new StartGameDelayListener(this));
			MessageDialog.showBuilt(dialogBuilder);
		} else if (msg.what == 14401500) {
			final DialogBuilder dialogBuilder = new DialogBuilder(mainView.activity);
			dialogBuilder.setTitle(R.string.recommendation_to_friends)
					.setMessage(
							new StringBuilder(mainView.appContext.getResources().getString(
									R.string.recommendation_to_friends_message_1)).append(" ")
									.append(DataManager.getInstance().getUserNote())
									.append(mainView.appContext.getResources().getString(
											R.string.recommendation_to_friends_message_2)).toString())
					.setPositiveButton(R.string.ok, new RecommendationRewardListener(this));
			MessageDialog.showBuilt(dialogBuilder);
		} else if (msg.what == 14400850) {
			Intent intent = new Intent(mainView.appContext, TapjoyActivity.class);
			mainView.activity.startActivity(intent);
		}
	}
}
