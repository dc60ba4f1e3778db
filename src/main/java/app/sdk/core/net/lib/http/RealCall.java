package app.sdk.core.net.lib.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import app.http2.InterceptorChain;
import app.http2.VideoRequestState;
import app.player.media.video.core.connection.DownloadTask;

/** A call run on the calling thread (execute) or on the client's threads (enqueue). */
public class RealCall implements Call2 {
    public static class State {
        public volatile boolean executed;
        public volatile boolean canceled;
        volatile HttpURLConnection connection;
    }

    public final HttpClient client;
    public final Request2 originalRequest;
    public final State state = new State();
    /** The cancel state the video engine's net client reads: its exchange in flight is this call's connection. */
    public final VideoRequestState requestState = new VideoRequestState();

    public RealCall(HttpClient client, Request2 request) {
        this.client = client;
        this.originalRequest = request;
    }

    @Override
    public Request2 request() {
        return originalRequest;
    }

    @Override
    public Response2 execute() throws IOException {
        synchronized (state) {
            if (state.executed) throw new IllegalStateException("Already Executed");
            state.executed = true;
        }
        return run();
    }

    @Override
    public void enqueue(final Callback2 callback) {
        synchronized (state) {
            if (state.executed) throw new IllegalStateException("Already Executed");
            state.executed = true;
        }
        client.executor.execute(new Runnable() {
            @Override
            public void run() {
                Response2 response;
                try {
                    response = RealCall.this.run();
                } catch (IOException e) {
                    callback.onFailure(RealCall.this, e);
                    return;
                } catch (RuntimeException e) {
                    // a fault in an interceptor fails this call, not the client's thread
                    callback.onFailure(RealCall.this, new IOException(e));
                    return;
                }
                try {
                    callback.onResponse(RealCall.this, response);
                } catch (IOException ignored) {
                }
            }
        });
    }

    @Override
    public void cancel() {
        state.canceled = true;
        HttpURLConnection conn = state.connection;
        if (conn != null) conn.disconnect();
    }

    private Response2 run() throws IOException {
        if (state.canceled || requestState.surfaceBound) throw new IOException("Canceled");
        DownloadTask exchange = new DownloadTask();
        exchange.buffer = this::cancel;
        requestState.downloadTask = exchange;
        List<Interceptor2> interceptors = new ArrayList<>(client.interceptors);
        return new InterceptorChain(this, interceptors, 0, originalRequest,
                client.connectTimeout, client.readTimeout, client.writeTimeout).proceed(originalRequest);
    }
}
