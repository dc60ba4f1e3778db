/*
 * Holds one lazily created HttpClient shared through getInstance(), plus a Handler bound to the
 * main looper. The constructor configures the client once: a 20 MB (20,971,520 byte) disk cache in
 * a cache subdirectory, no proxy, a custom hostname verifier and TLS socket factory, a certificate
 * chain cleaner, fixed timeouts and three interceptors. Nothing here rebuilds the client after
 * construction.
 */
package app.network2;

import android.os.Handler;
import android.os.Looper;

import com.t.n.StringDecoder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import app.util2.FileCache;
import app.cache.live.AppContextHolder;
import app.http.request2.ApiSignInterceptor;
import app.http.request2.ErrorReporter;
import app.http.request2.UserAgentInterceptor;
import net.selladex.DefaultHostnameVerifier;
import net.selladex.TlsSocketFactory;
import app.sdk.core.net.lib.http.HttpClient;
import app.sdk.core.net.lib.http.Cache;
import app.sdk.core.net.lib.platform.Platform;

import static app.decode.Base64Decryptor.decodeBase64Decrypt;

public class HttpClientManager {
    public static volatile HttpClientManager instance;
    public final Handler mainHandler;
    public HttpClient client;

    public HttpClientManager() {
        // 1. 定义缓存目录
        File cacheDir = FileCache.getCacheSubDir(AppContextHolder.context, StringDecoder.decode(new byte[]{}, 127));


        // 2. 初始化主线程 Handler
        mainHandler = new Handler(Looper.getMainLooper());

        // 3. 构建 HttpClient 实例
        HttpClient.Builder builder = new HttpClient.Builder();

        // 设置缓存：20 MB
        builder.cache = new Cache(cacheDir, 20 * 1024 * 1024);

        // 不使用代理
        builder.proxy = null;

        // 主机名校验
        builder.hostnameVerifier = DefaultHostnameVerifier.INSTANCE;

        // 自定义 SSL 证书校验
        TlsSocketFactory sslSocketFactory = new TlsSocketFactory();
        // The trust manager is read from a static field of TlsSocketFactory after the factory is
        // created, and is then passed to Platform to build the certificate chain cleaner.
        X509TrustManager x509TrustManager = TlsSocketFactory.trustManager;
        // A null trust manager aborts construction with NullPointerException. The assignment in
        // getInstance then never happens, so instance stays null and the next call tries to build
        // again.
        if (x509TrustManager == null) {
            throw new NullPointerException(decodeBase64Decrypt(new byte[]{}, 46));
        }
        builder.sslSocketFactory = sslSocketFactory;
        builder.certificateChainCleaner = Platform.instance.newCertificateChainCleaner(x509TrustManager);

        // 连接超时
        TimeUnit unit = TimeUnit.SECONDS;
        // The connect timeout is 15 seconds; read and write timeouts are set below to 25 seconds
        // each.
        builder.setConnectTimeout(15L, unit);

        // 拦截器
        UserAgentInterceptor userAgentInterceptor = UserAgentInterceptor.instance;
        // Interceptors are registered in this order: UserAgentInterceptor, then ErrorReporter,
        // then ApiSignInterceptor. The first goes straight into the interceptors list, and the
        // other two go through addInterceptor.
        builder.interceptors.add(userAgentInterceptor);
        builder.addInterceptor(new ErrorReporter(StringDecoder.decode(new byte[]{}, 6)));
        builder.addInterceptor(ApiSignInterceptor.instance);

        // 读写超时
        builder.setReadTimeout(25L, unit);
        builder.setWriteTimeout(25L, unit);

        // 构建客户端实例
        client = new HttpClient(builder);
    }

    /** 获取单例（双重锁定检查） */
    public static HttpClientManager getInstance() {
        // Double-checked locking: the unlocked null check avoids synchronizing once the client
        // exists, and volatile publishes the fully built manager to other threads.
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    instance = new HttpClientManager();
                }
            }
        }
        return instance;
    }
}
