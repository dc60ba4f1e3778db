/*
 * Stand-in for the kwad ad SDK's network errors, which no registry serves: the two that its HTTP client gives
 * for a failed request (the SDK's own codes are not known here; these are negative, so that no HTTP status
 * is taken for one).
 */
package com.kwad.sdk.core.network;

public enum NetworkError {
    TIMEOUT(-2, "request timed out"),
    UNKNOWN(-1, "request failed");

    public final int errorCode;
    public final String msg;

    NetworkError(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
}
