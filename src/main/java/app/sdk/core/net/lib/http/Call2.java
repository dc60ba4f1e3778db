package app.sdk.core.net.lib.http;

import java.io.IOException;

/** A request ready to be run once. */
public interface Call2 {
    Request2 request();

    Response2 execute() throws IOException;

    void enqueue(Callback2 callback);

    void cancel();
}
