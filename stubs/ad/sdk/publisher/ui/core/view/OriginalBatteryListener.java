package ad.sdk.publisher.ui.core.view;

/** Stand-in for the Ad@m ad view placement type. */
public enum OriginalBatteryListener {
    INLINE
}
