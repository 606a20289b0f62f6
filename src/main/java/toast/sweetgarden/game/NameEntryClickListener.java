/*
 * Confirms the name typed into nameEdit. While the stored name is still the placeholder,
 * registering is free; any later change costs 10 gold and also calls applyNameChange. In every
 * case the nameBar is hidden first, and afterwards stage is set to tick and sendPaused is called.
 */
package toast.sweetgarden.game;

import android.view.View;

import app.game.GlobalState;
import toast.sweetgarden.R;
import ts.util.dialog.MessageDialog;

class NameEntryClickListener implements View.OnClickListener 
{
		final GameMainActivity activity; 
		
		NameEntryClickListener( GameMainActivity activity )
		{
			this.activity = activity;
		}
		
		@Override
		public void onClick(View v) 
		{	
			this.activity.nameBar.setVisibility(View.GONE);
			// The comparison ignores case, so "no name" also counts as unregistered.
			if( GlobalState.getGlobalInstance().getPlayerName().equalsIgnoreCase( "No Name" ) )
			{
				GlobalState.getGlobalInstance().setPlayerName( this.activity.nameEdit.getText().toString() );
				GlobalState.getGlobalInstance().setNameRegistered( true );
			}
			else
			{
				// When spendGold returns false, the name is left as it is and only the need-gold
				// message is shown.
				if( !GlobalState.getGlobalInstance().spendGold( 10 ) )
				{
					MessageDialog.showMessage( GlobalState.getGlobalInstance().getGameActivity(), R.string.app_name, R.string.coin_need_gold_seed );
				}
				else
				{
					GlobalState.getGlobalInstance().setPlayerName( this.activity.nameEdit.getText().toString() );
					GlobalState.getGlobalInstance().setNameRegistered( true );
					GlobalState.getGlobalInstance().applyNameChange();
				}
			}
			
			GlobalState.getGlobalInstance().stage = GlobalState.getGlobalInstance().tick;
			GlobalState.getGlobalInstance().sendPaused();
		}
}
