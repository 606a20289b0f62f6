/*
 * Owns the configure activity's progress dialog. Message 0 shows it with the string resource in
 * progressMessageId, message 100 with the text in progressMessage, and message 1 dismisses it.
 * Both show paths make the dialog non-cancelable. A failing show or dismiss only prints a stack
 * trace, and other codes are ignored.
 */
package toast.sweetgarden.configure;

import android.os.Handler;
import android.os.Message;

import ts.app.game.Global;

class ProgressHandler extends Handler {
	final ConfigureActivity activity;
	ProgressHandler(ConfigureActivity activity){
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			// The string is resolved through Global's configure activity, while the dialog belongs
			// to the activity this handler holds.
			activity.progressDialog.setMessage(Global.getInstance().getConfigureActivity().getResources().getString(activity.progressMessageId));
			activity.progressDialog.setCancelable(false);
			try {
				activity.progressDialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		else if (msg.what == 100) {
			activity.progressDialog.setMessage(activity.progressMessage);
			activity.progressDialog.setCancelable(false);
			try {
				activity.progressDialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		else if(msg.what == 1){
			try{
				activity.progressDialog.dismiss();
				}
			catch (Exception e){
				e.printStackTrace();
			}				
		}
	}
}
