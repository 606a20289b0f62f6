package ad.core;

/** Stand-in for the Ad@m SDK's ad-data callback. */
public abstract class AdDataListener {
    public abstract void onAdLoaded(AdData adData);
}
