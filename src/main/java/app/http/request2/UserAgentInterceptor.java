/*
 * Rewrites each outgoing request before it continues down the interceptor chain. It strips one
 * header, adds a user-agent-style header, and copies every non-empty entry of
 * ActivityHost.settings as an extra header. The header value is built only while the static
 * ConfigHolder.cachedValue is null or empty. After that, every request reuses the cached string.
 * The value comes from WebView's default user agent, or else a system property, or else a fixed
 * string, then has fixed pieces appended and non-printable characters escaped.
 */
package app.http.request2;

import android.text.TextUtils;
import android.webkit.WebSettings;

import com.t.n.PICa;

import java.io.IOException;
import java.util.Map;

import app.http2.InterceptorChain;
import app.sdk.core.net.lib.http.Interceptor2;
import app.sdk.core.net.lib.http.Request2;
import app.sdk.core.net.lib.http.Response2;
import app.cache.live.AppContextHolder;
import app.cache.live.ActivityHost;
import app.sdk.core.net.lib.platform.Platform;
import app.sdk.core.net.lib.util.ConfigHolder;
import app.files.TextBuilders;
import app.decode.Base64Decryptor;

public class UserAgentInterceptor implements Interceptor2 {

    /**
     * A shared instance. Its only state is the static cache in ConfigHolder, which every instance
     * shares.
     */
    public static UserAgentInterceptor instance = new UserAgentInterceptor();

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        // The cast assumes the chain is an InterceptorChain, because its request and timeout
        // fields are read directly.
        InterceptorChain callRealInterceptorChain = (InterceptorChain) chain;
        Request2 request = callRealInterceptorChain.request;
        // The request is copied into a new builder, so the original is left unchanged.
        Request2.Builder newBuilder = new Request2.Builder(request);
        newBuilder.headers.removeAll(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 29));
        String decode = PICa.decode(new byte[]{}, 117);
        // Only a null or empty cache triggers the build, so once a non-empty value is stored,
        // later requests skip this whole block.
        if (TextUtils.isEmpty(ConfigHolder.cachedValue)) {
            try {
                // getDefaultUserAgent can throw, for example when WebView is unavailable. The
                // exception is ignored and the next source is tried.
                ConfigHolder.cachedValue = WebSettings.getDefaultUserAgent(AppContextHolder.context);
            } catch (Throwable unused) {
            }
            if (TextUtils.isEmpty(ConfigHolder.cachedValue)) {
                try {
                    ConfigHolder.cachedValue = System.getProperty(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 96));
                } catch (Throwable th) {
                    // The fixed string is used only when reading the system property throws.
                    ConfigHolder.cachedValue = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 154);
                }
            }
            StringBuilder sb = new StringBuilder();
            sb.append(ConfigHolder.cachedValue);
            sb.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 91));
            sb.append(Platform.fallbackUserAgent());
            sb.append(PICa.decode(new byte[]{}, 131));
            sb.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 194));
            sb.append(PICa.decode(new byte[]{}, 7));
            ConfigHolder.cachedValue = TextBuilders.appendDecodedOnly(new byte[]{}, 184, sb);
            // If escaping throws, the unescaped string stays in the cache and is sent.
            try {
                // escape characters outside printable ASCII so the value is a valid header
                StringBuilder sb2 = new StringBuilder();
                int length = ConfigHolder.cachedValue.length();
                for (int i = 0; i < length; i++) {
                    char charAt = ConfigHolder.cachedValue.charAt(i);
                    // The escaped range is control characters 0 to 31 and everything from 127
                    // upward. Each one is replaced by the format applied to its numeric value.
                    if (charAt <= 31 || charAt >= 127) {
                        sb2.append(String.format(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 229), Integer.valueOf(charAt)));
                    } else {
                        sb2.append(charAt);
                    }
                }
                ConfigHolder.cachedValue = sb2.toString();
            } catch (Throwable unused2) {
            }
        }
        String str = ConfigHolder.cachedValue;
        // This covers a cache that is still null after the build step.
        if (str == null) {
            str = Platform.fallbackUserAgent();
        }
        newBuilder.headers.add(decode, str);
        Map<String, String> settings = ActivityHost.settings;
        // Entries with an empty key or an empty value are skipped, and the rest are added after
        // the user-agent header.
        if (settings != null && !settings.isEmpty()) {
            for (Map.Entry<String, String> entry : settings.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    newBuilder.headers.add(key, value);
                }
            }
        }
        // The chain's own connect, read and write timeouts are passed on, so this interceptor
        // leaves them unchanged.
        return callRealInterceptorChain.proceed(newBuilder.build(), callRealInterceptorChain.connectTimeout, callRealInterceptorChain.readTimeout, callRealInterceptorChain.writeTimeout);
    }
}
