/*
 * Drives the paid resurrection flow through three message codes on this one handler. Code 5939330
 * prices the current plant and shows a confirm dialog. Its OK listener replies by sending 5939070
 * when gold is short, or 5939340 after paying. Code 5939070 shows the need-gold notice, and
 * 5939340 shows a restart prompt whose OK finishes the activity.
 */
package toast.sweetgarden.game;

import android.os.Handler;
import android.os.Message;

import app.game.GlobalState;
import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;
import ts.util.dialog.DialogBuilder;
import ts.util.dialog.MessageDialog;

class ResurrectionHandler extends Handler 
{
	final GameMainActivity activity;
	
	ResurrectionHandler( GameMainActivity activity )
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		// basePrice stays 0 when plantTypeNumber is above 60, which makes the quoted price 0.
		float basePrice = 0.0f;
		if( msg.what == 5939330 )
	   	{
	   		int plantTypeNumber = DataManager.getInstance().getPlantTypeNumber( GlobalState.getGlobalInstance().readCounterThree() );
	   		
	   		// Tiers rise by 10 for each block of 12 plant types: type 5 gives 100, type 30 gives
	   		// 120, and type 60 gives 140.
	   		if( plantTypeNumber <= 12 )
	   		{
	   			basePrice = 100.0f;
	   		} 
	   		else if( plantTypeNumber <= 24 )	
	   		{
	   			basePrice = 110.0f;
	   		}
	   		else if( plantTypeNumber <= 36 )
	   		{
	   			basePrice = 120.0f;
	   		}
	   		else if( plantTypeNumber <= 48 )
	   		{
	   			basePrice = 130.0f;
	   		}
	   		else if( plantTypeNumber <= 60 )
	   		{
	   			basePrice = 140.0f;
	   		}
	   		
			// The charged price is 30% of the base, truncated to an int: 100 gives 30, 110 gives
			// 33, and 140 gives 42.
			int price = (int) ( basePrice * 0.3f );
	   		
			// The message is the two string resources with the price between them; no spaces are
			// added, so the resources must carry their own.
			String changePrice1 = activity.context.getResources().getString( R.string.dialog_resurrection_message_1 );
			String changePrice2 = Integer.toString( price );
			String changePrice3 = activity.context.getResources().getString( R.string.dialog_resurrection_message_2 );
	   		
	   		DialogBuilder dialogBuilder = new DialogBuilder( activity.context );
	   		dialogBuilder
			.setTitle(R.string.app_name)
			.setMessage(changePrice1 + changePrice2 + changePrice3)	
			.setPositiveButton(R.string.ok, new ResurrectionConfirmListener(this,price))
			.setNegativeButton(R.string.cancel, new ResurrectionCancelListener(this));
	   		
	   		MessageDialog.showBuilt( dialogBuilder );
	   	} 
	   	else if ( msg.what == 5939070 )
	   	{
	   		DialogBuilder dialogBuilder = new DialogBuilder( activity.context );
	   		dialogBuilder
			.setTitle(R.string.app_name )
			.setMessageRes(R.string.coin_need_gold_seed)
			.setPositiveButton(R.string.ok, new CoinNeedGoldListener(this));
	   		
	   		MessageDialog.showBuilt( dialogBuilder );
	   	}
		else if( msg.what == 5939340 )
		{
			DialogBuilder dialogBuilder = new DialogBuilder( activity.context );
	   		dialogBuilder
			.setTitle(R.string.app_name )
			.setMessageRes(R.string.dialog_restart_for_ppu_resurrection)
			.setPositiveButton(R.string.ok, new RestartAppListener(this));
	   		
	   		MessageDialog.showBuilt( dialogBuilder );
		}
	}
}
