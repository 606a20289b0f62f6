package toast.sweetgarden.game;

import android.os.Handler;
import android.os.Message;

import toast.sweetgarden.R;
import ts.util.dialog.DialogBuilder;

class NetworkFailHandler extends Handler 
{
	final GameMainActivity activity;
	
	NetworkFailHandler(GameMainActivity activity )
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		// Code 0 shows the failure dialog, built on the activity and shown directly, not through
		// MessageDialog. Any other code is a face state for the plant.
		if( msg.what == 0 )
		{
			DialogBuilder dialogBuilder = new DialogBuilder( activity );
	    	dialogBuilder
	    		.setTitle( R.string.title_network_server )
	     		.setMessageRes( R.string.message_network_connect_fail )
	    		.setPositiveButton( R.string.ok, new NetworkFailDismissListener( this ) );
	    	dialogBuilder.create().show();
		}
		else
		{
			activity.setPlantFeel( msg.what );
		}
	}
}
