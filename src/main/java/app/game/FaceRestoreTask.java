package app.game;

/** Gives the game screen's plant the face its values call for; sendPaused and delayedMessage post it */
class FaceRestoreTask implements Runnable
{
	final GlobalState owner;
	FaceRestoreTask( GlobalState owner )
	{
		this.owner = owner;
	}
	
	public void run()
	{
		if( owner.gameActivity != null )
			owner.gameActivity.updatePlantState();
	}
}
