/*
 * OK-button handler for the connection-failure dialog that ConnectFailHandler builds; clicking it
 * only dismisses that dialog.
 */
package toast.sweetgarden.configure;

import android.content.DialogInterface;

class ConnectFailDismissListener implements DialogInterface.OnClickListener{
	final ConnectFailHandler handler;
	ConnectFailDismissListener(ConnectFailHandler handler){
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
