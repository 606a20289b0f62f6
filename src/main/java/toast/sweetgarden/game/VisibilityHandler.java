/*
 * Shows or hides the activity's noticeView on message codes 1 and 0, but only while GlobalState
 * reports player rank 0. Other ranks, other codes or a null noticeView leave it unchanged.
 */
package toast.sweetgarden.game;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.game.GlobalState;

class VisibilityHandler extends Handler 
{
	final GameMainActivity activity;
	
	VisibilityHandler( GameMainActivity activity )
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage( Message msg )
	{
		if( GlobalState.getGlobalInstance().getPlayerRank() == 0 )
	   	{
			if( msg.what == 0 && this.activity.noticeView != null )
			{
				this.activity.noticeView.setVisibility( View.GONE );
			}
			else if( msg.what == 1 && this.activity.noticeView != null )
			{
				this.activity.noticeView.setVisibility( View.VISIBLE );
			}
	   	}
	}
}
