package ad.core.mraid;

/** Stand-in for the Ad@m MRAID refresh callback. */
public interface AdRefreshListener {
    void onRefresh(Ad ad);
}
