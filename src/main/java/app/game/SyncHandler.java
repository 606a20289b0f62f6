package app.game;

import android.os.Handler;
import android.os.Message;

import toast.sweetgarden.R;

/**
 * Forwards sync messages to the game activity while it is the current screen
 */
class SyncHandler extends Handler{
	final GlobalState owner;
	SyncHandler( GlobalState owner )
	{
		this.owner = owner;
	}
	
	@Override public void handleMessage( Message msg ) 
	{
		// Acts only while the level is 1044410, the value SaveCheckTask pairs with the game
		// activity. A what of 0 ends the sync; any other value reports progress.
		if( owner.level == 1044410 )
		{
			if( msg.what == 0 )
				owner.gameActivity.dismissProgress();
			else
				owner.gameActivity.showProgress(R.string.message_network_save_user_data);
		}
	}
}
