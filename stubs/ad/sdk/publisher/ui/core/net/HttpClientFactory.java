package ad.sdk.publisher.ui.core.net;

import android.content.Context;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

/** Stand-in for the Ad@m SDK's HTTP client factory. */
public final class HttpClientFactory {
    public static HttpClient create(Context context) {
        return new DefaultHttpClient();
    }
}
