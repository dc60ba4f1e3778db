package app.report.callback;

import ad.player.response.JsonCallback;
import app.http.request2.AsyncRequest;
import app.util2.CryptoUtils;
import app.lib.strings.codec.impl.StringDecoder;

/** Sends the app's session and report requests to the content server. */
public class EventReporter {
    public static volatile EventReporter instance;

    public static EventReporter getInstance() {
        if (instance == null) {
            synchronized (EventReporter.class) {
                if (instance == null) {
                    instance = new EventReporter();
                }
            }
        }
        return instance;
    }

    /** Opens a session: the parsed answer (an {@link model.ObjectModel}: token, lifetime in s, user id, version) goes to the callback. */
    public void sendSession(ResultCallback callback) {
        AsyncRequest request = new AsyncRequest();
        request.url = UrlHelper.getBaseUrl();
        request.addHeader(StringDecoder.decode(new byte[]{}, 72), CryptoUtils.getSignature());
        request.enqueue(new JsonCallback(callback));
    }
}
