package app.sdk.core.net.lib.http;

import java.io.IOException;

/** Told how an enqueued call ended. */
public interface Callback2 {
    void onFailure(Call2 call, IOException e);

    void onResponse(Call2 call, Response2 response) throws IOException;
}
