/*
 * Turns the outcome of one enqueued call into a report to the RequestCallback. Network failures,
 * cancelled calls, unsuccessful status codes and exceptions raised while reading all go to
 * asyncRequest.deliver, with code -1 or the HTTP code. A successful body is read as a String,
 * wrapped in Result2 and posted to the request's handler through DispatchRunnable. Each exit path
 * tries to close the response body and ignores any error from closing it.
 */
package app.http.request2;

import com.t.n.PICa;

import java.io.IOException;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Objects;

import app.sdk.core.net.lib.callback.RequestCallback;
import app.sdk.core.net.lib.http.Call2;
import app.sdk.core.net.lib.http.Callback2;
import app.sdk.core.net.lib.http.RealCall;
import app.sdk.core.net.lib.http.Response2;
import app.sdk.core.net.lib.request.Result2;
import app.files.TextBuilders;
import app.decode.Base64Decryptor;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResponseCallback implements Callback2 {
    public final AsyncRequest asyncRequest;
    public final RequestCallback callback;

    public ResponseCallback(AsyncRequest request, RequestCallback cb) {
        this.asyncRequest = request;
        this.callback = cb;
    }

    @Override
    public void onFailure(Call2 call, IOException e) {
        if (!(e instanceof SocketException) && asyncRequest.retryCount < 0) {
            Objects.requireNonNull(asyncRequest);
        }
        // The message joins two fixed pieces with the exception text. A code of -1 marks that no
        // HTTP status exists.
        String msg = TextBuilders.newBuilderWith(PICa.decode(new byte[]{}, 246)).append(PICa.decode(new byte[]{}, 43)).append(e.toString()).toString();
        asyncRequest.deliver(this.callback, -1, msg, e);
    }

    @Override
    public void onResponse(Call2 call, Response2 response) throws IOException {
        try {
            // Cancellation is checked first, so a cancelled call is reported as a failure even if
            // the server answered successfully.
            if (((RealCall) call).state.canceled) {
                asyncRequest.deliver(this.callback, -1, PICa.decode(new byte[]{}, 172), new IOException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 212)));
                try {
                    response.body.close();
                } catch (Throwable unused) {
                }
                return;
            }
            // For an unsuccessful response, the HTTP status code and message are passed through,
            // and no body is read.
            if (!response.isSuccessful()) {
                asyncRequest.deliver(this.callback, response.code, response.message, null);
                try {
                    response.body.close();
                } catch (Throwable unused2) {
                }
                return;
            }
            // With a null callback, a successful body is never read and is only closed at the end.
            if (this.callback != null) {
                Object responseBody = null;
                // the response type is fixed to String, so the JSON branches are never taken
                Class cls = String.class;
                if (cls == JSONObject.class) {
                    if (response.body != null) {
                        try {
                            responseBody = new JSONObject(ResponseBodyReader.extract(response.body));
                        } catch (Throwable ignored) {
                        }
                    }
                } else if (cls == JSONArray.class) {
                    if (response.body != null) {
                        try {
                            responseBody = new JSONArray(ResponseBodyReader.extract(response.body));
                        } catch (Throwable ignored) {
                        }
                    }
                } else {
                    // Any exception while reading the body lands in the outer catch and is
                    // reported as code -1.
                    responseBody = ResponseBodyReader.extract(response.body);
                }
                Result2 result = new Result2(asyncRequest, responseBody);
                if (response.headers != null) {
                    HashMap map = new HashMap();
                    int size = response.headers.size();
                    for (int i = 0; i < size; i++) {
                        map.put(response.headers.name(i), response.headers.value(i));
                    }
                }
                // Posting to the handler makes the callback run on the handler's thread. The body
                // text has already been read, so closing the body afterwards does not affect the
                // result.
                asyncRequest.handler.post(new DispatchRunnable(this, result));
            }
        } catch (Throwable e) {
            // The exception's text is added to the message so the caller can see what failed while
            // reading.
            try {
                String msg = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 110) + PICa.decode(new byte[]{}, 54) + e.toString();
                asyncRequest.deliver(this.callback, -1, msg, e);
            } catch (Throwable th) {
                // If deliver itself throws, the final close below would be skipped, so the body is
                // closed here before rethrowing.
                try {
                    response.body.close();
                } catch (Throwable unused4) {
                }
                throw th;
            }
        }
        // Reached on the success path and after a handled exception, so the body is closed once on
        // both paths.
        try {
            response.body.close();
        } catch (Throwable unused3) {
        }
    }
}
