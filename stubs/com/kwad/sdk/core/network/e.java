/*
 * Stand-in for the kwad ad SDK's network result under its short name, which no registry serves: a failed
 * request's error code and message.
 */
package com.kwad.sdk.core.network;

public class e {
    public final int errorCode;
    public final String msg;

    public e(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
}
