/*
 * Collects three device identifiers: a phone number, a serial and ANDROID_ID, each read through
 * TelephonyManager or Settings.Secure. getDeviceInfo calls the two helpers, which replace blank or
 * literal "NULL" values with fallbacks so neither returns null, then logs the first two.
 */
package ts.util.device;

import android.content.Context;
import android.provider.Settings;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;

import weather.util.LogUtil;

public class PhoneInfo {

	public static String[] getDeviceInfo(Context context) {
		// Index 0 holds the phone number, 1 the serial, and 2 the raw ANDROID_ID with no fallback
		// applied.
		String[] info = new String[3];
		
		TelephonyManager telManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
				
		info[0] = getPhoneNumber(context, telManager);
		info[1] = getSerial(context, telManager);
		
		//ANDROID_ID 정보를 획득하기 위한 부분
		String android_id = Settings.Secure.getString(context.getContentResolver(),Secure.ANDROID_ID);
		info[2] = android_id;
		
		LogUtil.info("TSDeviceInf", PhoneInfo.class, "Phone Number : " + info[0]);
		LogUtil.info("TSDeviceInf", PhoneInfo.class, "Device ID    : " + info[1]);
		
		return info;
	}
	
	public static String getPhoneNumber(Context context, TelephonyManager telManager) {
		// A line number shorter than six characters, such as 12345, falls through to the fallbacks
		// below, while 123456 is returned as is.
		String result = telManager.getLine1Number();
		
		// a missing or too short number is replaced by ANDROID_ID, then the device id, then a fixed value
		if(result == null || result.length() < 6)
		{
			String str = null;
			
			if( str == null || str.equalsIgnoreCase("NULL") || str.equalsIgnoreCase("") ) {
				str = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
			}
			if(str == null || str.equalsIgnoreCase("NULL") || str.equalsIgnoreCase("") ) {
				str = telManager.getDeviceId();
			}
			if(str == null || str.equalsIgnoreCase("NULL") || str.equalsIgnoreCase("") ) {
				str = "77771111";
			}
			result = str;
		}
		return result;
	}
	
	public static String getSerial(Context context, TelephonyManager telManager)
	{
		String result = null;
		result = telManager.getDeviceId();
		
		// The device id is preferred; the comparison ignores case, so "null" also triggers the
		// ANDROID_ID fallback.
		if( result == null || result.equalsIgnoreCase("NULL") || result.equalsIgnoreCase("") ) {
			result = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
		}
		if(result == null || result.equalsIgnoreCase("NULL") || result.equalsIgnoreCase("") ) {
			result = "NO_SERIAL";
		}	
	
		return result;
	}
}
