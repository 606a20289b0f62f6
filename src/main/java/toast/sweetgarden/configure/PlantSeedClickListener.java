/*
 * Handles confirmation of unlocking the seed package of tier 6677050. If the global score reading
 * reaches the required counter, it spends 40 medals, records the purchase and sets position 4 of
 * the stored box-open string to '1'. It then unlocks the matching on-screen package. Otherwise it
 * shows a dialog saying medals are needed. The dialog that raised the click is dismissed first in
 * both cases.
 */
package toast.sweetgarden.configure;

import android.content.DialogInterface;

import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.configure.selection.SeedPackageItem;
import toast.sweetgarden.game.ui.GameActor;

import app.game.GlobalState;

import ts.util.dialog.DialogBuilder;
import ts.util.dialog.MessageDialog;

class PlantSeedClickListener implements DialogInterface.OnClickListener {

    final ConfigureView host;

    PlantSeedClickListener(ConfigureView configureView) {
        host = configureView;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // Equality counts as enough, so a score equal to the counter still unlocks.
        if (GlobalState.getGlobalInstance().readScoreAlt(true) >= GlobalState.getGlobalInstance().getCounterR()) {
            GlobalState.getGlobalInstance().spendMedal(40);
            GlobalState.getGlobalInstance().pushCountW();
            String strBoxOpen = DataManager.getInstance().getUserData35();

            // mark the fifth seed box as opened
            char[] status = strBoxOpen.toCharArray();
            // Index 4 is the fifth character, so the stored string must be at least five
            // characters long or this throws ArrayIndexOutOfBoundsException.
            status[4] = '1';
            strBoxOpen = String.valueOf(status);
            // The string is stored as an int, so parseInt needs it to hold digits only or it
            // throws NumberFormatException.
            DataManager.getInstance().setUserData35(Integer.parseInt(strBoxOpen));
            for (int i = 0; i < host.sprites.size(); i++) {
                // getType of a SeedPackageItem returns its tier, so this finds the package built
                // with tier 6677050; any other sprite reporting that type would fail the cast.
                if (((GameActor) host.sprites.get(i)).getType() == 6677050) {
                    SeedPackageItem temp = (SeedPackageItem) host.sprites.get(i);
                    temp.locked = false;
                    // Restores the price text that setTier gives this tier before replacing it
                    // with the locked label.
                    temp.label = "9000";
                    break;
                }
            }
        } else {
            DialogBuilder builder = new DialogBuilder(host.activity);
            builder.setTitle(R.string.configure_title_plant_seed_locked)
                    .setMessageRes(R.string.coin_need_medal)
                    .setPositiveButton(R.string.ok, new MedalDialogDismissListener(this));
            MessageDialog.showBuilt(builder);
        }
    }
}
