package ad.core.mraid;

/** Stand-in for the Ad@m MRAID ready callback. */
public interface AdReadyListener {
    void onReady(Ad ad, ColorBatteryListener listener);
}
