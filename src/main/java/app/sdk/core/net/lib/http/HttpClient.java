package app.sdk.core.net.lib.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs requests over HttpURLConnection, through its interceptors. */
public class HttpClient {
    public int connectTimeout = 15_000;
    public int readTimeout = 25_000;
    public int writeTimeout = 25_000;
    public final List<Interceptor2> interceptors = new ArrayList<>();
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public Call2 newCall(Request2 request) {
        return new RealCall(this, request);
    }

    /** Sends the request on the network and returns the response with its open body. */
    Response2 send(Request2 request, RealCall.State state) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(request.url).openConnection();
        state.connection = conn;
        conn.setConnectTimeout(connectTimeout);
        conn.setReadTimeout(readTimeout);
        conn.setRequestMethod(request.method);
        for (int i = 0; i < request.headers.size(); i++) {
            conn.addRequestProperty(request.headers.name(i), request.headers.value(i));
        }
        if (request.body != null) {
            byte[] bytes = request.body.bytes();
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", FormBody.CONTENT_TYPE);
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
        return new Response2(request, code, conn.getResponseMessage(), headers, new ResponseBody2(in));
    }
}
