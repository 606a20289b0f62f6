package ad.sdk.publisher.ui.core.view;

/** Stand-in for the Ad@m ad view close button style. */
public enum CloseButtonStyle {
    AD_CONTROLLED
}
