/*
 * Stand-in for the kwad ad SDK's download listener helper, which no registry serves: tells a listener, where
 * there is one, of a download's start, progress and end.
 */
package com.kwad.sdk.export.proxy;

public final class AdHttpResponseHelper {
    private AdHttpResponseHelper() {
    }

    public static void notifyResponseStart(AdHttpResponseListener listener) {
        if (listener != null) {
            listener.onResponseStart();
        }
    }

    /** @return true when the listener asks to stop the download */
    public static boolean notifyResponseProgress(AdHttpResponseListener listener, long readBytes, long totalBytes) {
        return listener != null && listener.onResponseProgress(readBytes, totalBytes);
    }

    public static void notifyResponseEnd(AdHttpResponseListener listener) {
        if (listener != null) {
            listener.onResponseEnd();
        }
    }
}
