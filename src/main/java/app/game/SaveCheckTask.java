package app.game;

/** Saves all data and notifies the current screen through the UI handler */
class SaveCheckTask implements Runnable
{
	final GlobalState owner;
	SaveCheckTask( GlobalState owner )
	{
		this.owner = owner;
	}
	
	public void run()
	{
		// A failed save shows the connect-fail dialog of whichever screen matches the current level.
		if( GlobalState.getGlobalInstance().saveAllFlag() == false )
		{
			if( owner.level == 1044410 )
				GlobalState.getGlobalInstance().getGameActivity().sendFaceMessage(0);
			else if( owner.level == 1044420 )
				GlobalState.getGlobalInstance().getConfigureActivityAlt().postMessage(0);
		}
		// Sent whether or not the save succeeded. The values 100 and 200 match SaveHandler's
		// finish cases, and any other level sends nothing.
		if( owner.level == 1044420 )
			owner.uiHandler.sendEmptyMessage(100);
		else if( owner.level == 1044410 )
			owner.uiHandler.sendEmptyMessage(200);
	}
}
