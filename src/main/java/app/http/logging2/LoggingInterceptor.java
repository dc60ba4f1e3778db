/*
 * Merges the headers configured on the Builder into each request and, when logging is enabled at a
 * level other than NONE, logs the request and response through ActivityHost. build2 records only
 * the enabled flag. Every other setting is read from the live Builder on each request, so later
 * setter calls still take effect. Responses whose content subtype matches one of several decoded
 * markers are read fully, formatted, logged, and returned with a new body holding the formatted
 * text.
 */
package app.http.logging2;

import android.text.TextUtils;
import android.util.Log;

import app.decode.Base64Decryptor;

import com.t.n.StringDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {

    private Builder config;
    private boolean loggingEnabled;


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // buildHeaders creates a new Headers object on each call, so it is built twice here.
        if (config.buildHeaders().size() > 0) {
            Headers headers = request.headers();
            Set<String> names = headers.names();
            Iterator<String> iterator = names.iterator();

            Request.Builder builder = request.newBuilder();
            // The configured headers replace the request's headers, and then each original name is
            // added back. A name present in both keeps both values, with the configured one first.
            // An original header with several values contributes only the value that headers.get
            // returns.
            builder.headers(config.buildHeaders());


            while (iterator.hasNext()) {
                String name = iterator.next();
                builder.addHeader(name, headers.get(name));
            }

            request = builder.build();
        }

        // Even when logging is skipped, the header merge above has already been applied.
        if (!loggingEnabled || config.getLogLevel() == LogLevel.NONE) {
            return chain.proceed(request);
        }

        RequestBody requestBody = request.body();
        MediaType mediaType = null;

        if (requestBody != null)
            mediaType = request.body().contentType();

        String mediaSubType = mediaType != null ? mediaType.subtype() : null;

        // The body-logging path is taken only when the request's content subtype contains one of
        // four decoded markers. A missing body or content type goes to the other request logger.
        if (mediaSubType != null && (mediaSubType.contains(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 173)) || mediaSubType.contains(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 192)) || mediaSubType.contains(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 39)) || mediaSubType.contains(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 128)))) {
            ActivityHost.logRequestBody(config, request);
        } else {
            ActivityHost.logRequest(config, request);
        }

        // The measured time covers chain.proceed, which includes the network call and any
        // interceptors after this one.
        long startNs = System.nanoTime(); // 请求发起的时间
        Response response = chain.proceed(request);

        List<String> positionList = new ArrayList<String>();
        // Path segments are taken from the URL of the request stored as the tag. Without a tag the
        // list stays empty.
        if ((Request) request.tag() != null) {
            positionList = ((Request) request.tag()).url().encodedPathSegments();
        }

        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);// 请求耗时

        String header = response.headers().toString();
        int code = response.code();
        boolean success = response.isSuccessful();

        ResponseBody responseBody = response.body();
        MediaType contentType = responseBody.contentType();
        String subtype = contentType != null ? contentType.subtype() : null;
        ResponseBody body = null;

        if (subtype != null && (subtype.contains(StringDecoder.decode(new byte[]{}, 85)) || subtype.contains(StringDecoder.decode(new byte[]{}, 192)) || subtype.contains(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 124)) || subtype.contains(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 238)))) {
            try {
                // string() reads and closes the body, so the response must get a new body before
                // it is returned.
                String resp = responseBody.string();
                String s = ActivityHost.formatBody(resp);
                ActivityHost.logResponseBody(config, tookMs, success, code, header, s, positionList);
                // The new body holds the formatted text, so callers further up receive that text
                // rather than the raw bytes.
                body = ResponseBody.create(contentType, s);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response.newBuilder()
                    .body(body)
                    .build();
        } else {
            // Other subtypes are logged without reading the body, so the original response and its
            // stream pass through intact.
            ActivityHost.logResponse(config, tookMs, success, code, header, positionList);
            return response;
        }
    }

    private LoggingInterceptor(Builder config) {
        this.config = config;
        // Only the enabled flag is captured at construction, so calling setEnabled on the Builder
        // afterwards has no effect on this interceptor.
        this.loggingEnabled = Builder.isEnabled(config);
    }


    /**
     * Holds the interceptor's settings, and each setter returns this so calls can be chained. The
     * defaults are Log.INFO priority and BASIC log level.
     */
    public static class Builder {

        private LogPrinter printer;
        /**
         * This field is static, so setDefaultTag changes the fallback tag for every Builder and
         * every interceptor made from one.
         */
        private static String defaultTag = StringDecoder.decode(new byte[]{}, 213);
        private int level = Log.INFO;
        private boolean enabled;

        private String responseTag;
        private String requestTag;

        private LogLevel logLevel = LogLevel.BASIC;
        private Headers.Builder headers;

        public Builder() {
            this.headers = new Headers.Builder();
        }

        public static boolean isEnabled(Builder builder) {
            return builder.enabled;
        }

        public LogPrinter getPrinter() {
            return printer;
        }

        public Builder setDefaultTag(String defaultTag) {
            Builder.defaultTag = defaultTag;
            return this;
        }

        /**
         * Falls back to defaultTag when the chosen tag is null or empty. For example, with no
         * request tag set, getTag(true) returns defaultTag.
         */
        public String getTag(boolean isRequest) {
            if (isRequest) {
                return TextUtils.isEmpty(requestTag) ? defaultTag : requestTag;
            } else {
                return TextUtils.isEmpty(responseTag) ? defaultTag : responseTag;
            }
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * set() replaces any earlier value for the key. For example, addHeader("A", "1") followed
         * by addHeader("A", "2") leaves only A: 2.
         */
        public Builder addHeader(String key, String value) {
            headers.set(key, value);
            return this;
        }

        public Headers buildHeaders() {
            return headers.build();
        }

        public Builder setRequestTag(String tag) {
            this.requestTag = tag;
            return this;
        }

        public int getLevel() {
            return level;
        }

        public Builder setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public LogLevel getLogLevel() {
            return logLevel;
        }

        public LoggingInterceptor build2() {
            LoggingInterceptor interceptor = new LoggingInterceptor(this);
            return interceptor;
        }

        public Builder setPrinter(LogPrinter printer) {
            this.printer = printer;
            return this;
        }

        public Builder setResponseTag(String responseTag) {
            this.responseTag = responseTag;
            return this;
        }
    }
}
