/*
 * Stand-in for the kwad ad SDK's HTTP response, which no registry serves: what its HTTP client fills in
 * (the result code, the HTTP status, the body and the failure, if any).
 */
package com.kwad.sdk.core.network;

public class HttpResponse {
    public int code;
    public int statusCode;
    public String body;
    public Exception exception;
}
