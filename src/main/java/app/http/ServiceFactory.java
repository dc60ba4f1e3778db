package app.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.http.logging2.LogLevel;
import app.http.logging2.LogcatPrinter;
import app.http.logging2.LoggingInterceptor;
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2;
import app.net.util.NetworkUtils;

import com.t.n.StringDecoder;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.network.util.JsonHelper;

import capacity.retrofit.adapter.rxjava.RxCallAdapterFactory;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceFactory {
    public static final int RETRY_COUNT = 12;

    // OkHttpClient集合
    private static OkHttpClient[] clients = new OkHttpClient[4];
    private static Cache cache;


    public static boolean loggingEnabled;

    private ServiceFactory() {
    }

    private static final FactoryHook defaultFactoryHook = new FactoryHook() {
        @Override
        public Converter.Factory wrapConverter(Converter.Factory converter) {
            return converter;
        }

        @Override
        public CallAdapter.Factory wrapCallAdapter(CallAdapter.Factory callAdapter) {
            return callAdapter;
        }
    };
    private static FactoryHook factoryHook;
    private static ClientCustomizer listener;

    public static void setListener(ClientCustomizer listener) {
        ServiceFactory.listener = listener;
    }

    public static void setFactoryHook(FactoryHook factoryHook) {
        ServiceFactory.factoryHook = factoryHook;
    }


    private static int clientIndex(boolean followRedirect, boolean onNetwork) {
        if (followRedirect) {
            return onNetwork ? 1 : 0;
        }
        return onNetwork ? 3 : 2;

    }

    public static OkHttpClient createClient(boolean followRedirect, boolean onNetwork) {
        int clientIndex = clientIndex(followRedirect, onNetwork);
        OkHttpClient client = clients[clientIndex];
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.proxySelector(new ProxySelector() {
                @Override
                public List<Proxy> select(URI uri) {
                    return Collections.singletonList(Proxy.NO_PROXY);
                }

                @Override
                public void connectFailed(URI uri, SocketAddress socketAddress, IOException e) {
                }
            });
            builder.addInterceptor(headerInterceptor);
            if (onNetwork) {
                builder.addInterceptor(offlineHeaderInterceptor);
            }
            File cacheDir = new File(getContext().getCacheDir(), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 45));
            if (cache == null) {
                cache = new Cache(cacheDir, 10 * 1024 * 1024);
            }
            builder.cache(cache);

            ClientCustomizer listener = ServiceFactory.listener;
            if (listener != null) {
                listener.customizeClient(builder);
            }
            //log拦截器
            if (loggingEnabled) {
                Logger2.setTag(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 83));
                builder.addInterceptor(new LoggingInterceptor.Builder().
                        setEnabled(true).
                        setLogLevel(LogLevel.BODY).
                        setLevel(android.util.Log.INFO).
                        setPrinter(new LogcatPrinter())
                        .setRequestTag(StringDecoder.decode(new byte[]{}, 200))
                        .setResponseTag(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 113))
                        .addHeader(StringDecoder.decode(new byte[]{}, 37), StringDecoder.decode(new byte[]{}, 49))
                        .build2()
                );
            } else {
                Logger2.setTag(StringDecoder.decode(new byte[]{}, 16));
            }

            if (!followRedirect) {
                builder.followRedirects(false);
                builder.followSslRedirects(false);
            }
            builder.connectTimeout(10, TimeUnit.SECONDS);
            builder.writeTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            client = builder.build();
            clients[clientIndex] = client;
        }
        return client;
    }

    private static Context appContext;

    public static Context getContext() {
        return appContext;
    }


    // Without a connection, responses get a header carrying a 28-day duration in seconds
    private static final Interceptor offlineHeaderInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response originalResponse = chain.proceed(request);
            if (NetworkUtils.isNetworkConnected(getContext())) {
                return originalResponse;
            }
            int maxTime = 60 * 60 * 24 * 28;
            return originalResponse.newBuilder()
                    .header(StringDecoder.decode(new byte[]{}, 106), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 8) + maxTime)
                    .build();
        }
    };

    public static void init(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    //baseurl设置
    static public <S> S createService(final Class<S> service, String baseUrl, boolean followRedirect, boolean onNetwork) {
        baseUrl = baseUrl != null ? baseUrl : "";
        if (baseUrl.length() > 0 && baseUrl.charAt(baseUrl.length() - 1) != '/') {
            StringBuilder sb = TextBuilders.newBuilder(baseUrl);
            baseUrl = TextBuilders.appendDecodedOnly(new byte[]{}, 55, sb);
        }

        FactoryHook factoryHook = ServiceFactory.factoryHook;
        if (factoryHook == null) {
            factoryHook = defaultFactoryHook;
        }
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(factoryHook.wrapConverter(GsonConverterFactory.create(JsonHelper.getGson())))
                .addCallAdapterFactory(factoryHook.wrapCallAdapter(RxCallAdapterFactory.create(Schedulers.io())));
        OkHttpClient client = createClient(followRedirect, onNetwork);
        builder.client(client);
        ClientCustomizer listener = ServiceFactory.listener;
        if (listener != null) {
            listener.customizeRetrofit(service, builder);
        }
        Retrofit retrofit = builder.build();
        return retrofit.create(service);
    }

    public interface ClientCustomizer {

        void customizeClient(OkHttpClient.Builder builder);

        void customizeRetrofit(Class<?> service, Retrofit.Builder builder);
    }

    public static class HeaderInterceptor implements Interceptor {
        private String baseHeader;
        private String headerValue;

        private HeaderInterceptor(String header) {
            this.baseHeader = header;
            this.headerValue = header;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String header = this.headerValue;
            if (!TextUtils.isEmpty(header)) {
                Request.Builder builder = request.newBuilder();
                builder.header(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 198), header);
                builder.method(request.method(), request.body());
                request = builder.build();
            }
            return chain.proceed(request);
        }

        public synchronized void setSuffix(String suffix) {
            if (!TextUtils.isEmpty(suffix)) {
                StringBuilder builder = new StringBuilder();
                builder.append(baseHeader).append(suffix);
                headerValue = builder.toString();
            } else {
                headerValue = this.baseHeader;
            }
        }
    }

    public interface FactoryHook {
        Converter.Factory wrapConverter(Converter.Factory converter);

        CallAdapter.Factory wrapCallAdapter(CallAdapter.Factory callAdapter);
    }

    public static final String presetValue;
    private static final HeaderInterceptor headerInterceptor;

    static {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, 230)).append(Build.VERSION.SDK_INT);
        String header = TextBuilders.appendDecodedOnly(new byte[]{}, 41, sb);
        headerInterceptor = new HeaderInterceptor(header);
        presetValue = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 101);
    }

    public static void setHeaderSuffix(String suffix) {
        headerInterceptor.setSuffix(suffix);
    }

}
