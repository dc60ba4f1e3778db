package app.sdk.core.net.lib.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import app.buffer.ActionButton;
import app.sdk.core.net.lib.platform.CertificateChainCleaner;

/** Runs requests over HttpURLConnection, through its interceptors. */
public class HttpClient {
    public int connectTimeout = 15_000;
    public int readTimeout = 25_000;
    /** HttpURLConnection has no write timeout of its own: the body is written within the read timeout. */
    public int writeTimeout = 25_000;
    public final List<Interceptor2> interceptors = new ArrayList<>();
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public Cache cache;
    public Proxy proxy;
    public HostnameVerifier hostnameVerifier;
    public SSLSocketFactory sslSocketFactory;
    public CertificateChainCleaner certificateChainCleaner;

    public HttpClient() {
    }

    public HttpClient(Builder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.interceptors.addAll(builder.interceptors);
        this.cache = builder.cache;
        this.proxy = builder.proxy;
        this.hostnameVerifier = builder.hostnameVerifier;
        this.sslSocketFactory = builder.sslSocketFactory;
        this.certificateChainCleaner = builder.certificateChainCleaner;
        if (cache != null && !cache.install()) {
            this.cache = null;
        }
    }

    public Call2 newCall(Request2 request) {
        return new RealCall(this, request);
    }

    /**
     * Sends the request on the network and returns the response with its open body. Any failure
     * (a malformed URL included) comes out as an IOException.
     */
    public Response2 send(Request2 request, RealCall.State state, int connectTimeout, int readTimeout,
                          int writeTimeout) throws IOException {
        try {
            return open(request, state, connectTimeout, readTimeout);
        } catch (IOException e) {
            throw e;
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    private Response2 open(Request2 request, RealCall.State state, int connectTimeout, int readTimeout) throws IOException {
        URL url = new URL(request.url.url);
        URLConnection connection = proxy != null ? url.openConnection(proxy) : url.openConnection();
        if (!(connection instanceof HttpURLConnection)) {
            throw new IOException("not an HTTP URL: " + request.url);
        }
        HttpURLConnection conn = (HttpURLConnection) connection;
        if (conn instanceof HttpsURLConnection) {
            HttpsURLConnection https = (HttpsURLConnection) conn;
            if (sslSocketFactory != null) https.setSSLSocketFactory(sslSocketFactory);
            if (hostnameVerifier != null) https.setHostnameVerifier(hostnameVerifier);
        }
        state.connection = conn;
        conn.setUseCaches(cache != null);
        conn.setConnectTimeout(connectTimeout);
        conn.setReadTimeout(readTimeout);
        conn.setRequestMethod(request.method);
        for (int i = 0; i < request.headers.size(); i++) {
            conn.addRequestProperty(request.headers.name(i), request.headers.value(i));
        }
        if (request.body != null) {
            ActionButton buffer = new ActionButton();
            request.body.writeTo(buffer);
            byte[] bytes = buffer.readBytes();
            conn.setDoOutput(true);
            ParamFactory contentType = request.body.contentType();
            if (contentType != null && request.headers.get("Content-Type") == null) {
                conn.setRequestProperty("Content-Type", contentType.toString());
            }
            conn.setFixedLengthStreamingMode(bytes.length);
            OutputStream out = conn.getOutputStream();
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
        }
        int code = conn.getResponseCode();
        Headers2 headers = new Headers2();
        for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
            if (e.getKey() == null) continue;
            for (String v : e.getValue()) headers.add(e.getKey(), v);
        }
        InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
        ParamFactory contentType = ParamFactory.parse(conn.getContentType());
        ResponseBody2 body = new ResponseBody2(contentType, conn.getContentLengthLong(), in);
        return new Response2(request, code, conn.getResponseMessage(), headers, body);
    }

    public static class Builder {
        public int connectTimeout = 15_000;
        public int readTimeout = 25_000;
        public int writeTimeout = 25_000;
        public final List<Interceptor2> interceptors = new ArrayList<>();
        public Cache cache;
        public Proxy proxy;
        public HostnameVerifier hostnameVerifier;
        public SSLSocketFactory sslSocketFactory;
        public CertificateChainCleaner certificateChainCleaner;

        public Builder() {
        }

        /** A builder that starts from [client]'s settings. */
        public Builder(HttpClient client) {
            this.connectTimeout = client.connectTimeout;
            this.readTimeout = client.readTimeout;
            this.writeTimeout = client.writeTimeout;
            this.interceptors.addAll(client.interceptors);
            this.cache = client.cache;
            this.proxy = client.proxy;
            this.hostnameVerifier = client.hostnameVerifier;
            this.sslSocketFactory = client.sslSocketFactory;
            this.certificateChainCleaner = client.certificateChainCleaner;
        }

        public Builder addInterceptor(Interceptor2 interceptor) {
            if (interceptor == null) throw new IllegalArgumentException("interceptor == null");
            interceptors.add(interceptor);
            return this;
        }

        public Builder setConnectTimeout(long timeout, TimeUnit unit) {
            connectTimeout = toMillis(timeout, unit);
            return this;
        }

        public Builder setReadTimeout(long timeout, TimeUnit unit) {
            readTimeout = toMillis(timeout, unit);
            return this;
        }

        public Builder setWriteTimeout(long timeout, TimeUnit unit) {
            writeTimeout = toMillis(timeout, unit);
            return this;
        }

        private static int toMillis(long timeout, TimeUnit unit) {
            if (timeout < 0) throw new IllegalArgumentException("timeout < 0");
            long millis = unit.toMillis(timeout);
            if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException("timeout too large");
            if (millis == 0 && timeout > 0) throw new IllegalArgumentException("timeout too small");
            return (int) millis;
        }
    }
}
