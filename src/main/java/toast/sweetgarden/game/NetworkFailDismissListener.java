/*
 * Button listener for the network-failure dialog that NetworkFailHandler builds; any click just
 * dismisses the dialog and leaves game state untouched.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;

class NetworkFailDismissListener implements DialogInterface.OnClickListener 
{
		final NetworkFailHandler owner;
		
		NetworkFailDismissListener( NetworkFailHandler owner )
		{
			this.owner = owner;
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) 
		{
			dialog.dismiss();
		}
}
