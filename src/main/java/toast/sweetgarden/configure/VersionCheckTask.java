/*
 * Background task that first saves user flags and plants to the server, then asks a version
 * endpoint for the latest build number for this market. If the number exceeds 40055, it opens an
 * update page or the store listing and finishes the configure activity. view.timerHandler gets the
 * version-check message before the request and 0 at the end; failures post message 1 to
 * view.messageHandler.
 */
package toast.sweetgarden.configure;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

import toast.sweetgarden.R;

import ts.app.game.Global;
import weather.util.LogUtil;
import ts.util.web.WebClient;

class VersionCheckTask implements Runnable{
	final ConfigureView view;
	VersionCheckTask(ConfigureView view){
		this.view = view;
	}
	
	@Override
	public void run() {

		String strResult = null;
		int iLast = 0;
		String market;
		LogUtil.info("ConfigureView", this, "User Data save to server");

		// Plants are saved only after saveAllFlag returns true; a failed plant save posts message
		// 1, while a failed flag save posts nothing.
		if (Global.getInstance().saveAllFlag()) {
			if (Global.getInstance().savePlantsToServer(1))
				;
			else {
				view.messageHandler.sendEmptyMessage(1);
			}
		}
		
		view.timerHandler.sendEmptyMessage(R.string.message_network_version_check);
		// Codes 80991010 and 80991011 share one operator name; any other code sends a null
		// operator.
		switch (Global.marketCode) {
		case 80991010:
		case 80991011:
			market = "tstore";
			break;
		case 80991020:
			market = "ollehmarket";
			break;
		case 80991030:
			market = "googlplay";
			break;
		default:
			market = null;
			break;
		}

		WebClient client = new WebClient();
		client.addParam("operator",market);
		
		try {
			strResult = client.fetch("http://game.example/app/currentVersion.php");
			Log.i("ConfigureView", "strResult : " + strResult);
			try {
				// A non-numeric reply leaves iLast at 0, and an IOException leaves it at 0 after
				// posting message 1, so neither case triggers the update.
				iLast = Integer.parseInt(strResult);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (IOException e) {
			e.printStackTrace();
			view.messageHandler.sendEmptyMessage(1);
		}

		LogUtil.info("ConfigureView", this, "strResult : " + strResult);

		if (40055 < iLast) {
			Intent intent = new Intent();

			// Markets other than the default open a routed web page in a browser; the default
			// market opens the store listing for this package.
			if (Global.marketCode != Global.defaultMarketCode) {
				intent.setAction(Intent.ACTION_VIEW);
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				intent.setData(Uri.parse(WebClient.route("http://game.example/m/update.html")));
			} else {
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("market://details?id="
						+ view.activity.getPackageName()));
			}
			Global.getInstance().getConfigureActivity().startActivity(intent);
			Global.getInstance().getConfigureActivity().finish();

		}

		view.timerHandler.sendEmptyMessage(0);
	
	}
	
}
