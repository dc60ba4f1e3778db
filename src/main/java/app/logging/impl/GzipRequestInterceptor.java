/*
 * Compresses outgoing request bodies as they are sent. intercept passes a request on unchanged
 * when it has no body or already carries one decoded header. Otherwise it sets another decoded
 * header and swaps in a wrapper body that streams the original through a GZIP sink.
 */
package app.logging.impl;

import com.t.n.StringDecoder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * 对请求体使用GZIP压缩的OkHttp拦截器实现
 * HTTP请求发送拦截器，> 支持GZIP压缩
 */
public class GzipRequestInterceptor implements Interceptor {
    // 压缩请求体
    private RequestBody gzipBody(final RequestBody body) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }
            @Override
            public long contentLength() {
                // -1 tells OkHttp the length is unknown, because the compressed size is only known
                // once the body has been written.
                return -1;
            }
            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                body.writeTo(gzipSink);
                // Closing writes the GZIP trailer and flushes the buffer; without it the
                // compressed stream would be cut short.
                gzipSink.close();
            }
        };
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (request.body() == null || request.header(StringDecoder.decode(new byte[]{}, 22)) != null) {
            return chain.proceed(request);
        }
        // The HTTP method is kept and only the body is replaced; header() overwrites any earlier
        // value of that name.
        Request gzippedRequest = request.newBuilder()
                .header(StringDecoder.decode(new byte[]{}, 213), StringDecoder.decode(new byte[]{}, 152))
                .method(request.method(), gzipBody(request.body()))
                .build();

        return chain.proceed(gzippedRequest);
    }
}
