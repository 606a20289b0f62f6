/*
 * Main-thread handler behind ConfigureActivity.postMessage. Message 0 builds a network-failure
 * dialog on the Global app context, titled with the server-network string, and its OK button
 * dismisses it. Any other message code is ignored.
 */
package toast.sweetgarden.configure;

import android.os.Handler;
import android.os.Message;

import toast.sweetgarden.R;

import ts.app.game.Global;
import ts.util.dialog.DialogBuilder;

class ConnectFailHandler extends Handler{
	final ConfigureActivity activity;
	ConnectFailHandler(ConfigureActivity activity){
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			DialogBuilder confirm = new DialogBuilder(Global.getInstance().getAppContext());
			confirm.setTitle(R.string.title_network_server)
			.setMessageRes(R.string.message_network_connect_fail)
			.setPositiveButton(R.string.ok, new ConnectFailDismissListener(this));

			confirm.create().show();
		} 
	}
}
