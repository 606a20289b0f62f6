package toast.sweetgarden.game;

import android.content.DialogInterface;

import app.game.GlobalState;

/**
 * On OK, charges the quoted gold, adds the negated readSlotSix value, sets setLimitedSeven to
 * 10000, then sends code 5939340. When the gold is short it changes nothing and sends 5939070.
 */
class ResurrectionConfirmListener implements DialogInterface.OnClickListener 
{
		final ResurrectionHandler owner;
		private final int amount;
		
		ResurrectionConfirmListener( ResurrectionHandler owner, int amount )
		{
			this.owner = owner;
			this.amount = amount;
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) 
		{
			if (!GlobalState.getGlobalInstance().spendGold(this.amount)) {
				this.owner.sendEmptyMessage( 5939070 );
				dialog.dismiss();
				return;
			}
			GlobalState.getGlobalInstance().addSlotAndSave( GlobalState.getGlobalInstance().readSlotSix() * -1, true);
			GlobalState.getGlobalInstance().setLimitedSeven( 10000 );
			this.owner.sendEmptyMessage( 5939340 );
			dialog.dismiss();
		}
}
