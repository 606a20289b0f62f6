package ad.core.mraid;

/** Stand-in for an Ad@m MRAID type. */
public interface ColorBatteryListener {
}
