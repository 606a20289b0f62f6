/*
 * Button listener for the not-enough-gold dialog that ResurrectionHandler builds; it only
 * dismisses the dialog and changes no game state.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;

class CoinNeedGoldListener implements DialogInterface.OnClickListener 
{
		final ResurrectionHandler owner;
		
		CoinNeedGoldListener( ResurrectionHandler owner )
		{
			this.owner = owner;
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) 
		{
			dialog.dismiss();	
		}		
}
