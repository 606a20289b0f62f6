package ad.core;

/** Stand-in for the Ad@m SDK's error type. */
public enum AdError {
    AD_DOWNLOAD_ERROR_NOAD,
    AD_DOWNLOAD_ERROR_FAILTODRAW
}
