/*
 * Dialog button listener: if GameMainView's captureDone is still false it sets captureRunning to
 * true, and in every case it dismisses the dialog.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;

class FlagSetDialogListener implements DialogInterface.OnClickListener 
{
		final GameMainView owner;
		
		FlagSetDialogListener( GameMainView owner )
		{
			this.owner = owner;
		}
		
			@Override
		public void onClick(DialogInterface dialog, int which) 
		{
			if( !this.owner.captureDone )
			{
				this.owner.captureRunning = true;
			}
			dialog.dismiss();
		}
}
