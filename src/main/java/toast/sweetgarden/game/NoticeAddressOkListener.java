/*
 * Button handler for the address notice: it reaches both the activity and the address through the
 * message handler's main view.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class NoticeAddressOkListener implements DialogInterface.OnClickListener {
	final GameMessageHandler messageHandler;

	NoticeAddressOkListener(GameMessageHandler handler) {
		this.messageHandler = handler;
	}

	/**
	 * OK on the address notice opens the notice's address.
	 */
	public void onClick(DialogInterface dialog, int i) {
		// The subtitle is read when the button is clicked, so the address opened is whatever the
		// view holds at that moment.
		messageHandler.mainView.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(messageHandler.mainView.subtitle)));
		dialog.dismiss();
	}
}
