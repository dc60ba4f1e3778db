/*
 * Stand-in for the kwad ad SDK's HTTP proxy interface, which no registry serves: what downloads a URL into a
 * stream.
 */
package com.kwad.sdk.export.proxy;

import java.io.IOException;
import java.io.OutputStream;

public interface AdHttpProxy {
    boolean downloadUrlToStream(String url, OutputStream outputStream, long byteLimit, AdHttpResponseListener listener)
            throws IOException;
}
