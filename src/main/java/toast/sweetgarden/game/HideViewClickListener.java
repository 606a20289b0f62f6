/*
 * Click listener that hides the activity's nameBar, copies GlobalState's tick into stage and calls
 * sendPaused, leaving the player name unchanged.
 */
package toast.sweetgarden.game;

import android.view.View;

import app.game.GlobalState;

class HideViewClickListener implements View.OnClickListener 
{
		final GameMainActivity activity; 
		
		HideViewClickListener( GameMainActivity activity )
		{
			this.activity = activity;
		}
		
		@Override
		public void onClick(View v) 
		{
			this.activity.nameBar.setVisibility(View.GONE);
			GlobalState.getGlobalInstance().stage = GlobalState.getGlobalInstance().tick;
			GlobalState.getGlobalInstance().sendPaused();
		}
}
