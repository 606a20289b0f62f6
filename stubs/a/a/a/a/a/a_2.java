package a.a.a.a.a;

/** Stand-in for the Ad@m error type that its failure listener (ad.ui.s) receives. */
public enum a_2 {
    AD_DOWNLOAD_ERROR_NOAD,
    AD_DOWNLOAD_ERROR_FAILTODRAW
}
