/*
 * Keeps a single ad in static fields together with the time it was stored, so every caller shares
 * one cache; cacheAd replaces both values, and getCachedAd returns the ad only while it is younger
 * than the given number of seconds.
 */
package ad.core;

public final class AdCache {

	private static long cacheTime = 0;
	private static AdData cachedAd = null;

	protected static long getCacheTime() {
		return cacheTime;
	}

	public static AdData getCachedAd(int second) {
		long now = System.currentTimeMillis();
		AdData result = null;
		// A cacheTime of zero means nothing was stored yet; age is cut to whole seconds, so with
		// second 30 an ad stored 29.9 s ago (age 29) is returned and one stored 30.2 s ago is not.
		if (cacheTime != 0 && ((now - cacheTime) / 1000L) < second) {
			AdCommon.log("AdCache", "GET CACHED DATA!!");
			result = cachedAd;
		}
		return result;
	}

	protected static void cacheAd(AdData ad) {
		cacheTime = System.currentTimeMillis();
		cachedAd = ad;
	}

	/**
	 * Ignores age, so this can be true while getCachedAd returns null.
	 */
	public static boolean hasCachedAd() {
		return (cachedAd != null);
	}
}
