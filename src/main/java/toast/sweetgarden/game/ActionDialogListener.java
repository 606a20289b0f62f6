/*
 * Dialog button listener that, on any button, stores bat type 1 in the shared SettingPreferences
 * instance and then dismisses the dialog.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;

import app.game.SettingPreferences;

class ActionDialogListener implements DialogInterface.OnClickListener 
{
	final GameMainView owner;
	
	ActionDialogListener( GameMainView owner )
	{
		this.owner = owner;
	}
	
		@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		SettingPreferences.getInstance().saveBatType( 1 );
		dialog.dismiss();
	}
}
