/*
 * Cancel listener for the resurrection price dialog: it only dismisses the dialog, so no gold is
 * charged and no message is sent.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;

class ResurrectionCancelListener implements DialogInterface.OnClickListener 
{
	final ResurrectionHandler owner;
	
	ResurrectionCancelListener( ResurrectionHandler owner )
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
	}
}
