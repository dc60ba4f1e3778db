/*
 * Lets HandlerRegistry rewrite each request's URL under the reportUrl key, sends the request, and
 * reports the outcome to the same registry. A successful response is reported with its status code
 * and headers; an unsuccessful one is reported as an error yet still returned; a thrown error is
 * reported and rethrown. Failures while rewriting or reporting are swallowed, so they never change
 * what the caller gets.
 */
package app.http.request2;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Objects;

import app.bridge2.HandlerRegistry;
import app.sdk.core.net.lib.http.Headers2;
import app.sdk.core.net.lib.http.HttpUrl2;
import app.sdk.core.net.lib.http.Interceptor2;
import app.sdk.core.net.lib.http.Request2;
import app.sdk.core.net.lib.http.Response2;
import app.http2.InterceptorChain;
import app.net.HeaderInfo;
import app.net.HostResolver;

/**
 * 错误拦截器
 */
public class ErrorReporter implements Interceptor2 {
    /**
     * Key passed to every HandlerRegistry call; set by the constructor.
     */
    public String reportUrl;

    public ErrorReporter(String tag) {
        this.reportUrl = tag;
    }

    /**
     * 上报请求结果
     *
     * @param request2  本次发送的请求
     * @param response2 response，本次请求的响应
     */
    public final void report(Request2 request2, Response2 response2) {
        try {
            String urlInfo = request2.url.url;
            HostResolver urlInfo2 = new HostResolver(urlInfo);
            int code = response2.code;
            Headers2 headers = response2.headers;
            // Headers are copied into a map, so a repeated header name keeps only its last value.
            HashMap<String, String> hashMap = new HashMap<>();
            if (headers != null) {
                int size = headers.size();
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        hashMap.put(headers.name(i), headers.value(i));
                    }
                }
            }
            HeaderInfo headerInfo = new HeaderInfo(code, hashMap);
            HandlerRegistry.get().send(reportUrl, urlInfo2, headerInfo);
        } catch (Throwable ignore) {
        }
    }

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        /*
         * 按注册表替换请求地址
         */
        Request2 request;
        try {
            request = ((InterceptorChain) chain).request;
            HttpUrl2 urlInfo = request.url;
            // A null URL, like a malformed one, throws into the catch below, which falls back to
            // the chain's original request.
            Objects.requireNonNull(urlInfo);
            URL url;
            try {
                url = new URL(urlInfo.url);
            } catch (MalformedURLException e) {
                throw new RuntimeException(e);
            }

            String source = url.toString();

            // The registry maps the full URL string; an equal result means no rewrite, and the
            // original request object is reused.
            String target = HandlerRegistry.get().resolveString(reportUrl, source);
            if (!source.equals(target)) {
                urlInfo = urlInfo.newBuilder(target).build();
                Request2.Builder request3 = new Request2.Builder(request);
                request3.url(urlInfo);
                request = request3.build();
            }
        } catch (Throwable ignore) {
            request = ((InterceptorChain) chain).request;
        }
        /*
         * 请求，并处理错误
         */
        Response2 response;
        IOException failure;
        try {
            // Uses the plain proceed, so the chain's default timeouts apply.
            response = ((InterceptorChain) chain).proceed(request);
            if (response.isSuccessful()) {
                // 正常响应，上报结果
                report(request, response);
                return response;
            }
            // A non-successful status is turned into a message-less IOException and reported after
            // the try, so it is recorded as a failure without being thrown.
            failure = new IOException();
        } catch (Throwable e) {
            // 上报后抛出错误
            try {
                String url = request.url.url;
                HostResolver hostResolver = new HostResolver(url);
                HandlerRegistry.get().reportError(reportUrl, hostResolver, e);
            } catch (Throwable ignore) {
            }
            throw e;
        }
        // 响应不成功：上报错误，仍返回响应
        try {
            HostResolver hostResolver = new HostResolver(request.url.url);
            HandlerRegistry.get().reportError(reportUrl, hostResolver, failure);
        } catch (Throwable ignore) {
        }
        // The caller still receives the unsuccessful response.
        return response;
    }
}
