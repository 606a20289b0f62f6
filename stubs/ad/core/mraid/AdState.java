package ad.core.mraid;

/** Stand-in for the Ad@m MRAID ad state. */
public enum AdState {
    ENABLED
}
