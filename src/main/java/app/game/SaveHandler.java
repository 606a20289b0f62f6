/*
 * Turns message codes into progress changes: 10 and 20 show the save-progress text on the
 * configure and game screens, and 100 and 200 take it down again on those same screens.
 */
package app.game;

import android.os.Handler;
import android.os.Message;

import toast.sweetgarden.R;

/** Handles the save progress and result messages on the UI thread */
class SaveHandler extends Handler
{
	final GlobalState owner;
	SaveHandler( GlobalState owner )
	{
		this.owner = owner;
	}
	
	@Override public void handleMessage( Message msg )
	{
		// Codes 1 and 2, like any other unlisted code, change nothing.
		if( msg.what == 1 )
		{
			// no action
		}
		else if( msg.what == 2 )
		{
			// no action
		}
		else if( msg.what == 10 )
			owner.getConfigureActivityAlt().showProgress(R.string.message_network_save_user_data);
		else if( msg.what == 20 )
			owner.getGameActivity().showProgress(R.string.message_network_save_user_data);
		else if( msg.what == 100 )
			owner.getConfigureActivityAlt().hideProgress();
		else if( msg.what == 200 )
			owner.getGameActivity().dismissProgress();
	}
}
