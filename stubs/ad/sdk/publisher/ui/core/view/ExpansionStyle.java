package ad.sdk.publisher.ui.core.view;

/** Stand-in for the Ad@m ad view expansion style. */
public enum ExpansionStyle {
    DISABLED
}
