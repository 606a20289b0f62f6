/*
 * Takes the first location fix, stores it on its task's owner and unregisters itself from that
 * owner's location manager, so later fixes never reach the owner; status and provider callbacks do
 * nothing.
 */
package weather.util;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * 위치 수신 리스너: 첫 위치를 WeatherUpdater에 넣고 수신을 멈춘다.
 */
class LocationCallback implements LocationListener {

	final WeatherTask task;

	LocationCallback(WeatherTask task) {
		this.task = task;
	}

	@Override
	public void onLocationChanged(Location location) {
		task.owner.location = location;
		task.owner.locationManager.removeUpdates(this);
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
