/*
 * Message 0 hides the configure activity's progress dialog and, while Global is not initialized,
 * sets view.timestamps[10] to 10. Any other code is passed to showProgress as a string resource
 * id.
 */
package toast.sweetgarden.configure;

import android.os.Handler;
import android.os.Message;

import ts.app.game.Global;

class GameMessageHandler extends Handler {
	final ConfigureView view;
	GameMessageHandler(ConfigureView view){
		this.view = view;
	}
	@Override
	public void handleMessage(Message msg) {
		if(msg.what == 0)	{	
			Global.getInstance().getConfigureActivityAlt().hideProgress();

			if (Global.initialized == false) {
				view.timestamps[10] = 10;
				
			}
		}
        else
    		Global.getInstance().getConfigureActivityAlt().showProgress(msg.what);
	}
}
