/*
 * Confirms the second seed-package unlock. If readScoreAlt(true) is at least getCounterR(), it
 * spends 20 medals, calls pushCountW, sets character index 2 of the unlock code to '1', and
 * unlocks the matching on-screen package. Otherwise it shows a locked-seed dialog.
 */
package toast.sweetgarden.configure;

import android.content.DialogInterface;

import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.configure.selection.SeedPackageItem;
import toast.sweetgarden.game.ui.GameActor;

import ts.app.game.Global;
import ts.util.dialog.DialogBuilder;
import ts.util.dialog.MessageDialog;

class UnlockSeedTwoListener implements DialogInterface.OnClickListener{
	final ConfigureView view;
	UnlockSeedTwoListener(ConfigureView view){
		this.view = view;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		
		if(Global.getInstance().readScoreAlt(true) >= Global.getInstance().getCounterR()){
	    	Global.getInstance().spendMedal(20);//메달 없애고
			Global.getInstance().pushCountW(); //카운트를 한자리 높이고

			String oldCode = DataManager.getInstance().getUserData35();
			
			char[] newCode = oldCode.toCharArray();
			
			newCode[2] = '1';
			// The code is edited as characters and stored as an int, so "110" becomes "111" and is
			// saved as 111; the string must have at least three characters and stay numeric.
			DataManager.getInstance().setUserData35(Integer.parseInt(String.valueOf(newCode)));
				
			// Only the first sprite of type 6677030 is changed: it is unlocked and relabelled
			// "6000".
			for(int i=0; i<view.sprites.size(); i++){
				
				int type = ((GameActor) view.sprites.get(i)).getType();
				
				if(type == 6677030){
					
					SeedPackageItem tempPackage = (SeedPackageItem)view.sprites.get(i);
					tempPackage.locked = false;
					tempPackage.label = "6000";
					break;
				}
			}
		}
		else{
	  		DialogBuilder builder = new DialogBuilder(view.activity);
	  		
	  		builder.setTitle(R.string.configure_title_plant_seed_locked)
	  		.setMessageRes(R.string.coin_need_medal)
	  		.setPositiveButton(R.string.ok, new UnlockSeedTwoDismissListener(this));
			
			MessageDialog.showBuilt(builder);
 			
		}
	}
}
