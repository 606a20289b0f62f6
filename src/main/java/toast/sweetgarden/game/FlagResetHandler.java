/*
 * Handler that clears GlobalState's pendingSave flag on every incoming message, whatever its code
 * or payload.
 */
package toast.sweetgarden.game;

import android.os.Handler;
import android.os.Message;

import app.game.GlobalState;

class FlagResetHandler extends Handler 
{
	final GameMainActivity activity;
	
	FlagResetHandler( GameMainActivity activity )
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage( Message msg )
	{
		GlobalState.getGlobalInstance().pendingSave = false;
	}
}
