package app.report.callback;

import java.util.Map;

import ad.player.response.JsonCallback;
import ad.player.response.TaskInfo;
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

    /** A feed request's parameters: the request's set fields and the extras, as text. */
    public static Map<String, String> buildParams(TaskInfo info, Map<String, Object> extras) {
        Map<String, Object> params = new java.util.LinkedHashMap<>();
        params.put("host", info.host);
        params.put("path", info.path);
        params.put("url", info.url);
        params.put("title", info.title);
        params.put("label", info.label);
        params.put("level", info.level);
        params.put("mode", info.mode);
        params.put("extraJson", info.extraJson);
        params.put("name", info.name);
        params.put("summary", info.summary);
        params.put("icon", info.icon);
        params.put("extra", info.extra);
        params.put("isLocal", info.isLocal);
        params.put("maxRetries", info.maxRetries);
        params.put("timeoutMs", info.timeoutMs);
        params.put("expireMs", info.expireMs);
        params.put("priority", info.priority);
        if (info.slot != null) {
            params.put("count", info.slot.count);
            params.put("token", info.slot.token);
            params.put("total", info.slot.total);
            params.put("indices", info.slot.indices);
        }
        if (extras != null) {
            params.putAll(extras);
        }
        Map<String, String> out = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                out.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return out;
    }

    /**
     * Asks the content server for a page of a feed: the request's {@link TaskInfo} (channel, load type, page,
     * scene, ad code) and the extras go as parameters; the page (a {@link model.JsonArrayModel} of items)
     * goes to the callback. With no server address set, the request fails and the callback hears the error.
     */
    public void sendReport(ResultCallback callback, TaskInfo info, Map<String, Object> extras) {
        AsyncRequest request = new AsyncRequest();
        request.url = UrlHelper.getBaseUrl();
        for (Map.Entry<String, String> entry : buildParams(info, extras).entrySet()) {
            request.addParam(entry.getKey(), entry.getValue());
        }
        long start = android.os.SystemClock.elapsedRealtime();
        // the feed telemetry files a request under its category (host); a request that names none (the draw feed's) goes unreported
        boolean reported = info.host != null;
        if (reported) {
            app.telemetry.reporter.EventReporter.recordStart(info, extras);
        }
        request.enqueue(new FeedListCallback(new ResultCallback<model.JsonArrayModel>() {
            @Override
            public void onSuccess(model.JsonArrayModel page) {
                if (reported) app.telemetry.reporter.EventReporter.recordCall(info, android.os.SystemClock.elapsedRealtime() - start, request.url, page, extras);
                callback.onSuccess(page);
            }

            @Override
            public void onError(int code, String message, model.JsonArrayModel page) {
                if (reported) app.telemetry.reporter.EventReporter.recordError(info, android.os.SystemClock.elapsedRealtime() - start, request.url, code, message, null, extras);
                callback.onError(code, message, page);
            }
        }));
    }
}
