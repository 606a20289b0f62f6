/*
 * Loop on its own thread that, every two minutes until stopRequested is set, logs a heartbeat and
 * clears the 1x1 widgets while the screen is off.
 */
package toast.sweet.garden;

import android.os.PowerManager;
import android.util.Log;

import toast.sweetgarden.WidgetGame_1x1;

class KeepAliveThread extends Thread {
	/**
	 * Read only at the top of each pass, so a stop takes effect after the current two-minute sleep
	 * ends or is interrupted.
	 */
	public volatile boolean stopRequested = false;
	final GardenService service;

	KeepAliveThread(GardenService service) {
		this.service = service;
	}

	@Override
	public void run() {
		while (stopRequested == false) {
			Log.v("Living","Living...");
			
			PowerManager powerManager = service.powerManager;
			if (powerManager.isScreenOn() == false) {
				WidgetGame_1x1.clearWidgets(service);
			}

			try {
				Thread.sleep(2 * 60 * 1000);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
