package ad.core.mraid;

/** Stand-in for the Ad@m MRAID state callback. */
public interface AdStateListener {
    void onStateChanged(Ad ad, AdState state);
}
