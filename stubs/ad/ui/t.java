package ad.ui;

/** Stand-in for the Ad@m view's ad-loaded listener. */
public interface t {
    void a();
}
