package app.game;

import android.os.Handler;
import android.os.Message;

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
				owner.gameActivity.onSyncFinished();
			else
				owner.gameActivity.onSyncProgress(msg.what);
		}
	}
}
