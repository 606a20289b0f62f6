/*
 * Broadcast receiver that starts GardenService when it receives the
 * ACTION.Restart.PersistentService action, matched ignoring case; any other action is only logged.
 */
package toast.sweet.garden;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import weather.util.LogUtil;

public class RestartService extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {

		LogUtil.debug("RestartService", this, "RestartService called !!");

		// An intent with no action makes getAction() return null, which throws here.
		if (intent.getAction().equalsIgnoreCase("ACTION.Restart.PersistentService")) 
		{
			context.startService(new Intent(context, GardenService.class));
		}
	}
}
