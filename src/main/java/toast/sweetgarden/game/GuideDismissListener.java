/*
 * Dialog button listener that only dismisses its dialog and changes no GameMainView state.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;

class GuideDismissListener implements DialogInterface.OnClickListener 
{
		final GameMainView owner;
		
		GuideDismissListener( GameMainView owner )
		{
			this.owner = owner;
		}
		
			@Override
		public void onClick(DialogInterface dialog, int which) 
		{
			dialog.dismiss();
		}
}
