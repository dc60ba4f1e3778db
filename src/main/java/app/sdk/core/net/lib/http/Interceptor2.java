package app.sdk.core.net.lib.http;

import java.io.IOException;

/** Observes or rewrites a request on its way out and the response on its way back. */
public interface Interceptor2 {
    Response2 intercept(Chain chain) throws IOException;

    interface Chain {
        Request2 request();

        Response2 proceed(Request2 request) throws IOException;
    }
}
