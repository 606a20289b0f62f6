/*
 * OK listener for the restart prompt: it finishes the ResurrectionHandler's activity first and
 * then dismisses the dialog.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;

class RestartAppListener implements DialogInterface.OnClickListener 
{
	final ResurrectionHandler owner;
	
	RestartAppListener( ResurrectionHandler owner )
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		owner.activity.finish();
		dialog.dismiss();
	}
}
