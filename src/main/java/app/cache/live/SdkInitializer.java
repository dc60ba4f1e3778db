/*
 * Starts the content SDK once per process: it merges the caller's DPSdkConfig with values loaded
 * from the asset key and validates the result. It then copies the settings into the static
 * ApiConstants fields and optionally starts AppLog. After that it registers a host-rewrite
 * handler, starts the video and live modules, and schedules a device-id poll. The order matters
 * because later steps read ApiConstants, AppContextHolder.context and the AppLog device id filled
 * in by earlier ones. The poll's listener restores the cached token and settings and decides
 * whether to fetch the configuration again.
 */
package app.cache.live;

import android.content.Context;
import android.text.TextUtils;

import com.talmetec.tracking.SdkConfig2;
import com.talmetec.tracking.ServerConfig;
import com.bytedance.applog.AppLog;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.proguard.assets.b;
import com.t.n.StringDecoder;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ad.config.AdConfigHolder;
import app.bridge2.HandlerRegistry;
import app.config.fetch.net.poll.DomainManager;
import app.config.fetch.net.poll.RewriteController;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.host.HostRewriterListener;
import app.live.wrapper.LiveProxy;
import app.live.wrapper.SdkFeatureChecker;
import app.live.wrapper.VideoInitializer;
import app.live.wrapper.VideoInitializerImpl;
import app.live.wrapper.VideoSdk;
import app.news.widget.LiveWidgetFactory;
import app.util2.DeviceInfo;
import app.util2.DidPollHandler;
import app.util2.InstanceHolder;
import app.util2.LogUploadListener;
import app.util2.Logger2;
import app.util2.PluginConfig;
import app.util2.Preconditions;
import app.util3.DebugConfig;
import app.util3.SystemUtils;

public class SdkInitializer {

    public static void init(Context context, String jsonKey, DPSdkConfig config) {
        // Once the flag is true, every later call returns here without touching any state.
        if (SdkInitializer.initialized.get()) {
            return;
        }

        // The application context is kept rather than the passed one, and it is only set the first
        // time, so the context from the earliest caller wins.
        if (context != null && AppContextHolder.context == null) {
            AppContextHolder.context = context.getApplicationContext();
        }

        if (config != null) {
            Logger2.debugEnabled = config.isDebug();
        }

        // Without a key, the caller's config is the only source, so it must be present. With a
        // key, b.a loads the asset, and ApiConstants.deviceInfo must then be non-null, because the
        // default config built below dereferences it.
        if (TextUtils.isEmpty(jsonKey)) {
            Preconditions.checkNotNull(config,
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 182));
        } else {
            Objects.requireNonNull(AdConfigHolder.getInstance());
            b.a(context, jsonKey);
            Preconditions.checkNotNull(ApiConstants.deviceInfo,
                    TextBuilders.newBuilderWith(jsonKey).append(StringDecoder.decode(new byte[]{}, 116)).toString());
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 90), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 148) + ApiConstants.deviceInfo.toString(), null);
        }

        // The null-config path relies on deviceInfo, which only the key branch guarantees.
        if (config == null) {
            config = new DPSdkConfig.Builder().partner(ApiConstants.deviceInfo.deviceUuid).secureKey(ApiConstants.deviceInfo.screenWidth).appId(ApiConstants.deviceInfo.advertisingId).build();
        }

        // values loaded from the asset file override the ones passed in
        if (ApiConstants.deviceInfo != null) {
            // Empty asset fields leave the caller's value in place instead of blanking it.
            if (!TextUtils.isEmpty(ApiConstants.deviceInfo.deviceUuid)) {
                config.setPartner(ApiConstants.deviceInfo.deviceUuid);
            }

            if (!TextUtils.isEmpty(ApiConstants.deviceInfo.screenWidth)) {
                config.setSecureKey(ApiConstants.deviceInfo.screenWidth);
            }

            if (!TextUtils.isEmpty(ApiConstants.deviceInfo.advertisingId)) {
                config.setAppId(ApiConstants.deviceInfo.advertisingId);
            }
        }

        // Partner, secure key and app id are all required after the merge, whichever source
        // supplied them.
        Preconditions.checkNotNull(config, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0));
        Preconditions.checkNotNull(config.getPartner(), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 31));
        Preconditions.checkNotNull(config.getSecureKey(), StringDecoder.decode(new byte[]{}, 247));
        Preconditions.checkNotNull(config.getAppId(), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 146));

        boolean isSdkPresent = SdkFeatureChecker.isSdkPresent();
        Logger2.logWarn(StringDecoder.decode(new byte[]{}, 95), StringDecoder.decode(new byte[]{}, 108) + isSdkPresent, null);

        // The luck settings are only checked when the SDK is present but its luck module is
        // missing. A luck config that exists but is disabled is only logged. A missing config or
        // an enabled one must carry every listed field, so a null config fails at the first check.
        if (isSdkPresent) {
            boolean isLuckPresent = SdkFeatureChecker.isLuckPresent();
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 181), StringDecoder.decode(new byte[]{}, 120) + isLuckPresent, null);

            if (!isLuckPresent) {
                if (config.getLuckConfig() != null && !config.getLuckConfig().mEnableLuck) {
                    Logger2.logWarn(StringDecoder.decode(new byte[]{}, 28), StringDecoder.decode(new byte[]{}, 221), null);
                } else {
                    DPSdkConfig.LuckConfig luckConfig = config.getLuckConfig();
                    Preconditions.checkNotNull(luckConfig, StringDecoder.decode(new byte[]{}, 197));
                    Preconditions.checkNotNull(luckConfig.mApplication, StringDecoder.decode(new byte[]{}, 118));
                    Preconditions.checkNotNull(luckConfig.mLuckKey, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 126));
                    Preconditions.checkNotNull(luckConfig.mLicenseStr, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 124));
                    Preconditions.checkNotNull(luckConfig.mAdCodeIdBox, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 53));
                    Preconditions.checkNotNull(luckConfig.mAdCodeIdMoney, StringDecoder.decode(new byte[]{}, 54));
                    Preconditions.checkNotNull(luckConfig.mAdCodeIdSignIn, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 158));
                    Preconditions.checkNotNull(luckConfig.mLoginCallback, StringDecoder.decode(new byte[]{}, 64));
                }
            }
        }

        if (context != null && AppContextHolder.context == null) {
            AppContextHolder.context = context.getApplicationContext();
        }

        // These static fields are read elsewhere after init. For example, DebugConfig.enabled
        // below is taken from ApiConstants.debug, so this copy must come before handler
        // registration.
        ApiConstants.debug = config.isDebug();
        ApiConstants.partnerId = config.getPartner();
        ApiConstants.salt = config.getSecureKey();
        ApiConstants.appId = config.getAppId();
        ApiConstants.preloadDraw = config.isPreloadDraw();
        ApiConstants.initListener = config.getInitListener();
        ApiConstants.privacyController = config.getPrivacyController();
        ApiConstants.imageCacheSize = config.getImageCacheSize();
        config.getLiveConfig();
        ApiConstants.toastController = config.getToastController();
        ApiConstants.oldPartner = config.getOldPartner();
        ApiConstants.oldUuid = config.getOldUUID();
        ApiConstants.contentUuid = config.getContentUUID();
        ApiConstants.luckConfig = config.getLuckConfig();

        Logger2.debugEnabled = config.isDebug();

        if (!config.isNeedInitAppLog()) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 128), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 231), null);
        } else {
            // AppLog is started with the config's app id, and its debug and autoStart flags are
            // set to true whatever config.isDebug() says.
            SdkConfig2 sdkConfig2 = new SdkConfig2(config.getAppId(), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 74));
            sdkConfig2.serverConfig = ServerConfig.DEFAULT_CONFIG;
            sdkConfig2.debug = true;
            sdkConfig2.autoStart = true;
            AppLog.init(AppContextHolder.context, sdkConfig2);
        }

        // This is double-checked lazy creation, so concurrent callers end up sharing a single
        // InstanceHolder.
        if (InstanceHolder.instance == null) {
            synchronized (InstanceHolder.class) {
                if (InstanceHolder.instance == null) {
                    InstanceHolder.instance = new InstanceHolder();
                }
            }
        }

        InstanceHolder instanceHolder = InstanceHolder.instance;
        Objects.requireNonNull(instanceHolder);

        HandlerRegistry registry = HandlerRegistry.getInstance();
        PluginConfig pluginConfig = new PluginConfig(instanceHolder);

        // The lookup and the put happen under the registry lock, so at most one handler is stored
        // per plugin name. The main process gets a DomainManager and any other process gets a
        // RewriteController, and the handler is initialised before it becomes visible in the map.
        synchronized (registry) {
            registry.validateRequest(pluginConfig);
            if (!registry.handlers.containsKey(pluginConfig.getName())) {
                HostRewriterListener handler = SystemUtils.isMainProcess(AppContextHolder.context) ? new DomainManager() : new RewriteController();
                handler.init(pluginConfig);
                DebugConfig.enabled = ApiConstants.debug;
                registry.handlers.put(pluginConfig.getName(), handler);
                app.util3.Logger2.print(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 1), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 130), pluginConfig.getName(), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 64), "");
            }
        }

        VideoInitializerImpl instance = VideoInitializerImpl.instance;
        VideoInitializer initializer = VideoInitializerImpl.videoInitializer;
        // The video initializer is optional, and when it is absent only VideoSdk.init runs.
        if (initializer != null) {
            initializer.initVideo();
        }
        VideoSdk.init(context, config);
        LiveProxy liveProxy = LiveProxy.INSTANCE;
        DPSdkConfig.LiveConfig liveConfig = config.getLiveConfig();
        LiveWidgetFactory widgetFactory = LiveProxy.liveDelegate;
        // The live module is only started when a live delegate has been set on LiveProxy.
        if (widgetFactory != null) {
            widgetFactory.initLive(liveConfig, context);
        }

        // This uses the same double-checked creation as above, so every init call reuses one poll
        // handler.
        if (DidPollHandler.instance == null) {
            synchronized (DidPollHandler.class) {
                if (DidPollHandler.instance == null) {
                    DidPollHandler.instance = new DidPollHandler();
                }
            }
        }
        DidPollHandler handler = DidPollHandler.instance;
        DidPollHandler.Listener listener = new DidPollHandler.Listener() {
            // The device id is only copied and persisted when AppLog returns a non-empty id that
            // differs from the stored one, so repeated polls do not rewrite the preference.
            public void onPoll(boolean success) {
                if (success) {
                    String did = AppLog.getDid();
                    boolean userDidFetched = DeviceInfo.didFetched;
                    if (!TextUtils.isEmpty(did) && !did.equals(DeviceInfo.did)) {
                        DeviceInfo.did = did;
                        PlayerEventSource.getPrimarySettings().prefs.edit().putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 20), DeviceInfo.did).apply();
                    }
                }

                // Any Throwable from registering the observer is swallowed, so the settings
                // restore below still runs.
                try {
                    AppLog.setOaidObserver(new LogUploadListener());
                } catch (Throwable th) {
                }

                SettingsManager settingsManager = SettingsManager.getInstance();
                // Each poll callback starts the settings manager with a zero retry count.
                settingsManager.retryCount = 0;
                String token = settingsManager.storage.prefs.getString(StringDecoder.decode(new byte[]{}, 51), null);
                long tokenExpire = settingsManager.storage.prefs.getLong(StringDecoder.decode(new byte[]{}, 4), 0);
                settingsManager.userId = settingsManager.storage.prefs.getString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 89), "");
                settingsManager.version = settingsManager.storage.prefs.getInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 231), -1);
                String configRaw = settingsManager.storage.prefs.getString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 175), "");

                // A cached token is only adopted while it is unexpired. For example, with a token
                // expiring at now + 3 days, the token is adopted here, but the check below still
                // refetches because the expiry minus seven days is before now.
                if (!TextUtils.isEmpty(token) && tokenExpire >= System.currentTimeMillis()) {
                    settingsManager.token = token;
                    settingsManager.expireTime = tokenExpire;
                }

                // refetch unless the cached token stays valid for more than seven more days
                if (TextUtils.isEmpty(token) || tokenExpire - 604800000 <= System.currentTimeMillis()) {
                    settingsManager.fetchConfig();
                } else if (configRaw == null || configRaw.startsWith(StringDecoder.decode(new byte[]{}, 134)) || configRaw.startsWith(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 111))) {
                    settingsManager.fetchConfig();
                } else {
                    Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 82), StringDecoder.decode(new byte[]{}, 3), null);
                    settingsManager.refreshState(true);
                }
            }
        };
        // The listener and a zero interval are set before the message is posted, so the first
        // handled message already sees them.
        handler.interval = 0;
        handler.listener = listener;
        // Clearing pending messages first means a repeated call leaves only one scheduled message
        // instead of stacking several.
        handler.handler.removeCallbacksAndMessages(null);
        handler.handler.sendEmptyMessage(60);
    }

    /**
     * The flag is checked at entry and shared across threads through AtomicBoolean.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(false);
}
