/*
 * OK listener for the watering-complete guide: it calls onBackPressed on the GameMainView held by
 * the GuideHandler, then dismisses the dialog.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;

class WateringGuideListener implements DialogInterface.OnClickListener
{
	final GuideHandler owner;
	
	WateringGuideListener( GuideHandler owner )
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
