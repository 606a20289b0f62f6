package app.game;

/** Puts the plant's face back after a reaction face has been shown for a while */
class FaceRestoreTask implements Runnable
{
	final GlobalState owner;
	FaceRestoreTask( GlobalState owner )
	{
		this.owner = owner;
	}
	
	public void run()
	{
		owner.sendPaused();
	}
}
