/*
 * OK listener for the scissors-complete guide: it calls onBackPressed on the GameMainView held by
 * the GuideHandler, then dismisses the dialog.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;

class ScissorsGuideListener implements DialogInterface.OnClickListener
{
	final GuideHandler owner;
	
	ScissorsGuideListener( GuideHandler owner )
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		this.owner.owner.onBackPressed();
		dialog.dismiss();
	}
}
