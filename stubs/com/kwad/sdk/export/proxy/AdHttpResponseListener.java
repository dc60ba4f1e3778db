/*
 * Stand-in for the kwad ad SDK's download listener, which no registry serves: told when a download starts,
 * how far it has come (answering true to stop it) and when it ends.
 */
package com.kwad.sdk.export.proxy;

public interface AdHttpResponseListener {
    void onResponseStart();

    boolean onResponseProgress(long readBytes, long totalBytes);

    void onResponseEnd();
}
