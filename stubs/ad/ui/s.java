package ad.ui;

/** Stand-in for the Ad@m view's ad-failed listener: the error and its description. */
public interface s {
    void a(a.a.a.a.a.a_2 error, String description);
}
