package ad.core.mraid;

/** Stand-in for the Ad@m MRAID draw-failure callback. */
public interface AdEventListener {
    void onFailToDraw(Ad ad);
}
