/*
 * Stand-in for the kwad ad SDK's network result under its short name, which no registry serves: a failed
 * request's error code and message, and the SDK's own errors: a response that brought no ad (azA) and one that
 * could not be read (azz).
 */
package com.kwad.sdk.core.network;

public class e {
    public static final e azA = new e(40003, "no ad");
    public static final e azz = new e(40001, "response data could not be read");

    public final int errorCode;
    public final String msg;

    public e(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
}
