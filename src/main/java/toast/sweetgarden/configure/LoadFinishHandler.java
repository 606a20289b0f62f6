/*
 * One-shot handler sent one second after the configure view is set; it clears Global.pendingSave
 * and drops the activity's reference to itself.
 */
package toast.sweetgarden.configure;

import android.os.Handler;
import android.os.Message;

import ts.app.game.Global;
import weather.util.LogUtil;

class LoadFinishHandler extends Handler {
	final ConfigureActivity activity;
	LoadFinishHandler(ConfigureActivity activity){
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		LogUtil.info(activity.logTag, this, "Doing Handler ");
		Global.getInstance().pendingSave = false;
		activity.loadFinishHandler = null;
	}
}
