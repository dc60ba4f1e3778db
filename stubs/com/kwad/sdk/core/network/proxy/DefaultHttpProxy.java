/*
 * Stand-in for the kwad ad SDK's default HTTP proxy, which no registry serves: downloads through the SDK's
 * own HTTP client (com.kwad.sdk.core.network.http.HttpClient).
 */
package com.kwad.sdk.core.network.proxy;

import com.kwad.sdk.core.network.http.HttpClient;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;

import java.io.IOException;
import java.io.OutputStream;

public class DefaultHttpProxy implements AdHttpProxy {
    @Override
    public boolean downloadUrlToStream(String url, OutputStream outputStream, long byteLimit, AdHttpResponseListener listener)
            throws IOException {
        return HttpClient.downloadUrlToStream(url, outputStream, byteLimit, listener);
    }
}
