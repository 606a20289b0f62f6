package ad.core.event;

/** Stand-in for the Ad@m SDK's value-change callback (battery, screen, ready state). */
public interface ValueListener {
    void onValueChanged(Object value);
}
