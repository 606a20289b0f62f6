package ad.core;

/** Stand-in for the Ad@m SDK's download state. */
public enum DownloadState {
    PROCESS_DOWNLOAD_AD_NONE
}
