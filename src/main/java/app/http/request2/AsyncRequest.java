/*
 * Builds a Request2 from the URL, header map and two parameter maps held by BaseRequest, then
 * sends it without blocking through a shared HttpClient and reports the outcome to a
 * RequestCallback through ResponseCallback. The client and the main-thread Handler are taken from
 * the HttpClientManager singleton when the object is constructed. The form map becomes a FormBody
 * passed to post, and the params map becomes a percent-encoded EncodedFormBody passed to
 * postEncoded. If both maps are non-empty, both calls are made on the same builder, post first.
 * Before the call is enqueued, a task is posted to the handler that stamps the callback's start
 * time.
 */
package app.http.request2;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import com.t.n.PICa;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.sdk.core.net.lib.callback.RequestCallback;
import app.sdk.core.net.lib.http.Call2;
import app.sdk.core.net.lib.http.EncodedFormBody;
import app.sdk.core.net.lib.http.FormBody;
import app.sdk.core.net.lib.http.HttpClient;
import app.sdk.core.net.lib.http.ParamFactory;
import app.sdk.core.net.lib.http.RealCall;
import app.sdk.core.net.lib.http.Request2;
import app.sdk.core.net.lib.http.UrlCanonicalizer;
import app.network2.HttpClientManager;
import app.sdk.core.net.lib.request.BaseRequest;

public class AsyncRequest extends BaseRequest<AsyncRequest> {
    public HttpClient client;
    public Handler handler;

    public AsyncRequest() {
        // This registration runs in every constructor call, so it repeats once per AsyncRequest
        // created.
        ParamFactory.register(PICa.decode(new byte[]{}, 75));
        // Both fields are public and can be replaced after construction, because execute reads
        // them only when it is called.
        this.client = HttpClientManager.getInstance().client;
        this.handler = HttpClientManager.getInstance().mainHandler;
    }

    /**
     * Returns as soon as the call is enqueued, and results arrive later through ResponseCallback.
     * The callback must be non-null, or the posted start-time task throws on the handler's thread.
     */
    public void execute(final RequestCallback callback) {
        Request2.Builder builder = new Request2.Builder();
        builder.url(this.url);
        if (this.headers != null) {
            for (Map.Entry<String, String> header : this.headers.entrySet()) {
                builder.headers.add(header.getKey(), header.getValue());
            }
        }
        Map<String, String> formParams = this.formParams;
        FormBody formBody = null;
        // A null or empty form map adds no body from this step.
        if (formParams != null && !formParams.isEmpty()) {
            FormBody.Builder builder2 = new FormBody.Builder();
            Iterator it = formParams.keySet().iterator();
            while (it.hasNext()) {
                // Each key is looked up again in the map, and null values are passed to the form
                // builder unchanged.
                String str = (String) it.next();
                builder2.add(str, formParams.get(str));
            }
            formBody = new FormBody(builder2);
        }
        if (formBody != null) {
            builder.post(formBody);
        }
        Map<String, String> encodedParams = this.params;
        if (encodedParams != null && !encodedParams.isEmpty()) {
            EncodedFormBody encodedBody = null;
            try {
                // names and values are percent-encoded before the body is built
                ArrayList<String> names = new ArrayList<>();
                ArrayList<String> values = new ArrayList<>();
                for (String key : encodedParams.keySet()) {
                    // Null or empty keys are skipped. Null values become empty strings, so the
                    // names and values lists stay paired index by index.
                    if (!TextUtils.isEmpty(key)) {
                        String value = encodedParams.get(key);
                        if (value == null) {
                            value = "";
                        }
                        // Keys and values are canonicalized with different second arguments, so
                        // the two may be escaped differently.
                        names.add(UrlCanonicalizer.canonicalize(key,
                                PICa.decode(new byte[]{}, 172), false, false,
                                true, true, null));
                        values.add(UrlCanonicalizer.canonicalize(value,
                                PICa.decode(new byte[]{}, 193), false, false,
                                true, true, null));
                    }
                }
                // Any exception during canonicalization leaves encodedBody null, so the request is
                // sent without these parameters and no error is reported.
                encodedBody = new EncodedFormBody(names, values);
            } catch (Throwable ignored) {
            }
            if (encodedBody != null) {
                builder.postEncoded(encodedBody);
            }
        }
        Request2 request = builder.build();
        // DispatchRunnable is later posted to this same handler, and the handler runs posted tasks
        // in order, so the start time is set before a successful response reaches the callback
        // there.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                Objects.requireNonNull(callback);
                callback.startTime = SystemClock.elapsedRealtime();
            }
        });
        // The cast assumes newCall returns a RealCall, and any other Call2 would throw
        // ClassCastException here.
        Call2 newCall = this.client.newCall(request);
        ResponseCallback responseCallback = new ResponseCallback(this, callback);
        ((RealCall) newCall).enqueue(responseCallback);
    }

    /**
     * An alias that gives the same non-blocking behaviour as execute.
     */
    public void enqueue(RequestCallback callback) {
        execute(callback);
    }
}
