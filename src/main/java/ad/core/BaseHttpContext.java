/*
 * Base for HTTP callers that sends GET or form POST requests with an optional User-Agent, records
 * the last status code and holds a download state that subclasses update. Each request builds its
 * own client from the factory; on any failure it returns null and sets the state back to the
 * no-download value.
 */
package ad.core;

import ad.sdk.publisher.ui.core.net.HttpClientFactory;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;

public abstract class BaseHttpContext {

    private String userAgent = null;
    private int    responseCode = 0;
    /**
     * Stays at this value until a subclass sets another, or is reset to it when a request fails.
     */
    private DownloadState downloadState = DownloadState.PROCESS_DOWNLOAD_AD_NONE;

    public BaseHttpContext(String userAgent) {
        this.userAgent = userAgent;
    }

    protected DownloadState getDownloadState() {
        return this.downloadState;
    }

    /**
     * Http Get Method
     */
    protected HttpResponse executeGet(String address) {
        HttpResponse response = null;
        // A new client is made for every request, so no connection state carries over between
        // calls.
        HttpClient client     = HttpClientFactory.create(AdUtils.getContext());
        try {
            HttpGet get  = new HttpGet(address);
            // A null or empty user agent means no User-Agent header is sent.
            if (this.userAgent != null && this.userAgent.length() > 0) {
                get.setHeader("User-Agent", userAgent);
            }
            response = client.execute(get);
            // Only set after a response arrives, so after a failure getResponseCode still reports
            // the previous request's status, or 0 if none succeeded.
            responseCode = response.getStatusLine().getStatusCode();
        } catch(Exception e) {
            // Failures never throw to the caller; a null response is the only sign, together with
            // the reset download state.
            AdCommon.logException("BaseHttpContext", e.toString(), e);
            this.setDownloadState(DownloadState.PROCESS_DOWNLOAD_AD_NONE);
            response = null;
        }
        return response;
    }

    /**
     * Http Post Method
     */
    @SuppressWarnings("rawtypes")
	protected HttpResponse executePost(String address, List params) {

        HttpResponse response = null;
        HttpClient client     = HttpClientFactory.create(AdUtils.getContext());
        try {
            HttpPost post  = new HttpPost(address);
            // The form entity needs a list of name-value pairs; an encoding error here is caught
            // below like a network failure.
            post.setEntity(new UrlEncodedFormEntity(params));
            
            if (this.userAgent != null && this.userAgent.length() > 0) {
                post.setHeader("User-Agent", userAgent);
            }
            response = client.execute(post);
            responseCode = response.getStatusLine().getStatusCode();
        } catch(Exception e) {
            AdCommon.logException("BaseHttpContext", e.toString(), e);
            this.setDownloadState(DownloadState.PROCESS_DOWNLOAD_AD_NONE);
            response = null;
        }
        return response;
    }

    protected void setDownloadState(DownloadState downloadState) {
        this.downloadState = downloadState;
    }

    /**
     * Logs each time it is read.
     */
    protected int getResponseCode() {
        AdCommon.log("BaseHttpContext", "Response Code : " + this.responseCode);
        return this.responseCode;
    }
}
