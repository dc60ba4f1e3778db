/*
 * Performs the last step of an interceptor chain. It takes the stream allocation, codec,
 * connection and request from the InterceptorChain, then calls begin, optionally writes the
 * request body, calls release, and obtains a response builder through newStream. The builder is
 * filled with request, handshake and timing, and its body is then replaced either by
 * openResponseBody or by an empty body for a WebSocket 101 upgrade. Finally it checks headers that
 * trigger finishRequest and rejects a 204 or 205 response that has content.
 */
package app.http2;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import com.t.n.StringDecoder;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Objects;
import java.util.logging.Logger;

import app.vendor.shaded.net.client.io.ActionButton;
import app.vendor.shaded.net.client.io.FileStreams;
import app.vendor.shaded.net.client.io.ImageCardBinding;
import app.vendor.shaded.net.client.io.Logger4;
import app.vendor.shaded.net.client.io.TabConfig;
import app.vendor.shaded.net.client.connection.DownloadTask;
import app.vendor.shaded.net.client.connection.TaskRunner;
import app.vendor.shaded.net.client.util.TaskCanceller;
import app.vendor.shaded.net.client.api.Interceptor2;
import app.vendor.shaded.net.client.api.Request2;
import app.vendor.shaded.net.client.api.Response2;

public final class CallServerInterceptor implements Interceptor2 {
    public final boolean forWebSocket;

    public CallServerInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public Response2 intercept(Interceptor2.Chain chain) throws IOException {
        // Any chain that is not an InterceptorChain causes a ClassCastException.
        InterceptorChain realChain = (InterceptorChain) chain;

        HttpStreamAllocation streamAllocation = realChain.streamAllocation;
        DownloadTask httpCodec = realChain.httpCodec;
        TaskRunner connection = realChain.connection;
        Request2 request = realChain.request;

        // Taken before anything is sent and stored later as sentRequestAtMillis.
        long permitsRequestBodyStart = System.currentTimeMillis();
        Objects.requireNonNull(realChain.call);
        streamAllocation.begin(request);
        Response2.Builder responseBuilder = null;
        Objects.requireNonNull(realChain.call);
        // The body path runs only when the method permits a body and a body exists. Otherwise
        // control goes straight to release.
        if (!HttpMethod.permitsRequestBody(request.method) || request.body == null) {

        } else {
            // When a request header matches the decoded value (ignoring case), newStream(true) is
            // tried before any body is written. A non-null builder means the body write is
            // skipped.
            if (StringDecoder.decode(new byte[]{}, 121).equalsIgnoreCase(request.headers.get(StringDecoder.decode(new byte[]{}, 3)))) {
                streamAllocation.prepare();
                Objects.requireNonNull(realChain.call);
                responseBuilder = streamAllocation.newStream(true);
            }
            if (responseBuilder == null) {
                Objects.requireNonNull(realChain.call);
                // The sink from findConnection is given the declared content length. The body is
                // written through the buffered wrapper and then closed.
                CountingSink countingSink = new CountingSink(streamAllocation.findConnection(request, request.body.contentLength()));
                Logger logger = FileStreams.logger;
                ImageCardBinding bufferedRequestBody = new ImageCardBinding(countingSink);
                request.body.writeTo(bufferedRequestBody);
                bufferedRequestBody.close();
                Objects.requireNonNull(realChain.call);
            } else if (!connection.isHealthy()) {
            	httpCodec.finishRequest();
            }

        }

        streamAllocation.release();
        // This covers requests without a body, body requests that were fully written, and early
        // attempts that returned null.
        if (responseBuilder == null) {
            Objects.requireNonNull(realChain.call);
            responseBuilder = streamAllocation.newStream(false);
        }
        responseBuilder.request = request;
        responseBuilder.handshake = httpCodec.connection().protocol;
        responseBuilder.sentRequestAtMillis = permitsRequestBodyStart;
        responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
        Response2 response = responseBuilder.build();
        Objects.requireNonNull(realChain.call);
        int code = response.code;
        // Only a WebSocket chain receiving code 101 gets EMPTY_RESPONSE. For example, forWebSocket
        // true with code 200 still opens the real body.
        if (!this.forWebSocket || code != 101) {
            responseBuilder = new Response2.Builder(response);
            responseBuilder.body = streamAllocation.openResponseBody(response);
            response = responseBuilder.build();
        } else {
            responseBuilder = new Response2.Builder(response);
            responseBuilder.body = TaskCanceller.EMPTY_RESPONSE;
            response = responseBuilder.build();
        }
        // A matching header on either the request or the response makes the codec finish the
        // request.
        if (StringDecoder.decode(new byte[]{}, 248).equalsIgnoreCase(response.request.headers.get(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 41))) || StringDecoder.decode(new byte[]{}, 2).equalsIgnoreCase(response.headers.get(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 219)))) {
            httpCodec.finishRequest();
        }
        // Responses with code 204 or 205 must not carry a body.
        if ((code == 204 || code == 205) && response.body.contentLength() > 0) {
            // The message joins decoded text, the code, more decoded text and the length. For
            // example, code 204 with length 12 throws.
            StringBuilder builder = new StringBuilder();
            TextBuilders.appendDecodedAndInt(new byte[]{}, 134, builder, code);
            throw new ProtocolException(builder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 89)).append(response.body.contentLength()).toString());
        }
        return response;
    }

    /**
     * Sink wrapper that counts the bytes passed through it.
     */
    public static final class CountingSink extends TabConfig {
        public long bytesWritten;


        @Override
        public void write(ActionButton source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // The count is added after super.write, so a write that throws is not counted.
            this.bytesWritten += byteCount;
        }

        public CountingSink(Logger4 delegate) {
            super(delegate);
        }
    }
}
