/*
 * Each chain object stands at one index and holds no changing state. proceed builds the chain for
 * the next index and hands it to the interceptor at the current index; when that interceptor calls
 * proceed on what it was given, the request moves one step further. Once the index reaches the
 * list's size, the request goes to the call's client with whatever timeouts have reached that
 * point.
 */
package app.http2;

import java.io.IOException;
import java.util.List;

import app.sdk.core.net.lib.http.Interceptor2;
import app.sdk.core.net.lib.http.RealCall;
import app.sdk.core.net.lib.http.Request2;
import app.sdk.core.net.lib.http.Response2;

/**
 * The chain a call's interceptors run in: each {@link #proceed} hands the request to the next
 * interceptor, and past the last one the client sends it on the network with the chain's timeouts.
 */
public final class InterceptorChain implements Interceptor2.Chain {
    public final RealCall call;
    public final List<Interceptor2> interceptors;
    /**
     * Position of the interceptor to run next; equals the list size once every interceptor has had
     * its turn.
     */
    public final int index;
    public final Request2 request;
    /**
     * Timeouts handed to the client; an interceptor can change them for the rest of the chain
     * through the four-argument proceed.
     */
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;

    public InterceptorChain(RealCall call, List<Interceptor2> interceptors, int index, Request2 request,
                            int connectTimeout, int readTimeout, int writeTimeout) {
        this.call = call;
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    @Override
    public Request2 request() {
        return request;
    }

    @Override
    public Response2 proceed(Request2 request) throws IOException {
        return proceed(request, connectTimeout, readTimeout, writeTimeout);
    }

    public Response2 proceed(Request2 request, int connectTimeout, int readTimeout, int writeTimeout) throws IOException {
        // Cancellation is checked at every step, so a call canceled mid-chain fails before the
        // next interceptor runs or the network send starts.
        if (call.state.canceled) throw new IOException("Canceled");
        if (index >= interceptors.size()) {
            return call.client.send(request, call.state, connectTimeout, readTimeout, writeTimeout);
        }
        // The next chain carries the request and timeouts passed in here, so a change one
        // interceptor makes reaches every later one.
        InterceptorChain next = new InterceptorChain(call, interceptors, index + 1, request,
                connectTimeout, readTimeout, writeTimeout);
        Interceptor2 interceptor = interceptors.get(index);
        Response2 response = interceptor.intercept(next);
        // A null response becomes an error that names the interceptor, so callers of proceed never
        // receive null.
        if (response == null) throw new NullPointerException("interceptor " + interceptor + " returned null");
        return response;
    }
}
