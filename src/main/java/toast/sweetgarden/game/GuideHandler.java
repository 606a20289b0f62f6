/*
 * Maps numeric message codes to guide and manual dialogs for GameMainView. The four codes 5939430
 * to 5939460 report a completed care task with a DialogBuilder dialog whose OK listener calls the
 * view's onBackPressed. The other codes show a plain title-and-message dialog through
 * MessageDialog.showMessage on GlobalState's game activity. Codes not listed fall through the
 * switch and do nothing.
 */
package toast.sweetgarden.game;

import android.os.Handler;
import android.os.Message;

import toast.sweetgarden.R;
import ts.util.dialog.DialogBuilder;
import ts.util.dialog.MessageDialog;
import app.game.GlobalState;

class GuideHandler extends Handler
{
	final GameMainView owner;
	
	GuideHandler( GameMainView owner )
	{
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		// Each case declares its own dialog variable because all cases of a switch share one block
		// scope, so reusing a name would not compile.
		switch( msg.what )
	    {
	    // Watering complete: unlike the plain messages below, this dialog is built on the view's
	    // own activity field and shown through MessageDialog.showBuilt.
	    case 5939460 :
	    	DialogBuilder dialog = new DialogBuilder( this.owner.activity );
			dialog.setTitle( R.string.app_name )
			.setMessageRes( R.string.dialog_guide_watering_complete )
			.setPositiveButton( R.string.ok, new WateringGuideListener( this ) );
			MessageDialog.showBuilt( dialog );
	    	break;
	    // Insecticide complete, with the same build-and-show pattern; OK goes to
	    // InsecticideGuideListener.
	    case 5939450 :
	    	DialogBuilder dialog2 = new DialogBuilder( this.owner.activity );
			dialog2.setTitle( R.string.app_name )
			.setMessageRes( R.string.dialog_guide_insecticide_complete )
			.setPositiveButton( R.string.ok, new InsecticideGuideListener( this ) );
			MessageDialog.showBuilt( dialog2 );
	    	break;
	    // Scissors complete; OK goes to ScissorsGuideListener.
	    case 5939440 :
	    	DialogBuilder dialog3 = new DialogBuilder( this.owner.activity );
			dialog3.setTitle( R.string.app_name )
			.setMessageRes( R.string.dialog_guide_scissors_complete )
			.setPositiveButton( R.string.ok, new ScissorsGuideListener( this ) );
			MessageDialog.showBuilt( dialog3 );
	    	break;
	    // Cleaning complete; OK goes to CleaningGuideListener.
	    case 5939430 :
	    	DialogBuilder dialog4 = new DialogBuilder( this.owner.activity );
			dialog4.setTitle( R.string.app_name )
			.setMessageRes( R.string.dialog_guide_cleaning_complete )
			.setPositiveButton( R.string.ok, new CleaningGuideListener( this ) );
			MessageDialog.showBuilt( dialog4 );
	    	break;
	    // From here each code shows the app name as title and one string resource as body, and no
	    // listener is passed from this handler.
	    case 5939341 : 
	    	MessageDialog.showMessage( GlobalState.getGlobalInstance().getGameActivity(), R.string.app_name, R.string.dialog_guide_first_start );
	    	break;
	    case 5939342 :
	    	MessageDialog.showMessage( GlobalState.getGlobalInstance().getGameActivity(), R.string.app_name, R.string.dialog_guide_first_complete );
	    	break;
	    case 5939360 : 
	    	MessageDialog.showMessage( GlobalState.getGlobalInstance().getGameActivity(), R.string.app_name, R.string.message_manual_how_to_make_happy );
	    	break;
	    case 5939350 : 
	    	MessageDialog.showMessage( GlobalState.getGlobalInstance().getGameActivity(), R.string.app_name, R.string.message_manual_sick_notification );
	    	break;
	    case 5939349 :
	    	MessageDialog.showMessage( GlobalState.getGlobalInstance().getGameActivity(), R.string.app_name, R.string.message_manual_watering );
	    	break;
	    case 5939348 : 
	    	MessageDialog.showMessage( GlobalState.getGlobalInstance().getGameActivity(), R.string.app_name, R.string.message_manual_spray );
	    	break;
	    case 5939346 : 
	    	MessageDialog.showMessage( GlobalState.getGlobalInstance().getGameActivity(), R.string.app_name, R.string.message_manual_scissors );
	    	break;
	    case 5939344 : 
	    	MessageDialog.showMessage( GlobalState.getGlobalInstance().getGameActivity(), R.string.app_name, R.string.message_manual_rag );
	    	break;
	    case 5939355 : 
	    	MessageDialog.showMessage( GlobalState.getGlobalInstance().getGameActivity(), R.string.app_name, R.string.message_manual_sick );
	    	break;
	    case 5939370 :
	    	MessageDialog.showMessage( GlobalState.getGlobalInstance().getGameActivity(), R.string.app_name, R.string.message_manual_stroke );
	    	break;
	    case 5939380 :
	    	MessageDialog.showMessage( GlobalState.getGlobalInstance().getGameActivity(), R.string.app_name, R.string.dialog_happy_make_good_thing );
	    	break;
	    case 5939390 :
	    	MessageDialog.showMessage( GlobalState.getGlobalInstance().getGameActivity(), R.string.app_name, R.string.dialog_how_to_use_fertilizer );
	    	break;
	    case 5939400 :
	    	MessageDialog.showMessage( GlobalState.getGlobalInstance().getGameActivity(), R.string.app_name, R.string.dialog_fertilizer_make_growth );
	    	break;
	    case 5939410 :
	    	MessageDialog.showMessage( GlobalState.getGlobalInstance().getGameActivity(), R.string.app_name, R.string.dialog_how_to_upgrade_bg );
	    	break;
	    case 5939420 :
	    	MessageDialog.showMessage( GlobalState.getGlobalInstance().getGameActivity(), R.string.app_name, R.string.dialog_bg_upgrade_goodthing );
	    	break;
	    }
	}
}
