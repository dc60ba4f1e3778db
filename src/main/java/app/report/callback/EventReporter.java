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

    /**
     * The source line of a feed item that names no author: its publish time (in seconds) as a date, or the
     * channel where it has none.
     */
    public static String formatTimestamp(String channelId, long time) {
        if (time <= 0) {
            return channelId == null ? "" : channelId;
        }
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new java.util.Date(time * 1000));
    }

    /** Opens a session: the parsed answer (an {@link model.ObjectModel}: token, lifetime in s, user id, version) goes to the callback. */
    public void sendSession(ResultCallback callback) {
        AsyncRequest request = new AsyncRequest();
        request.url = UrlHelper.getBaseUrl();
        request.addHeader(StringDecoder.decode(new byte[]{}, 72), CryptoUtils.getSignature());
        request.enqueue(new JsonCallback(callback));
    }
}
