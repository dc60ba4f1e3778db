/*
 * Keeps one process-wide session record (token, expiry time, user id, version), copies it into a
 * preference-backed cache, and then runs a refresh sequence. fetchConfig asks EventReporter for a
 * session asynchronously. On success, saveConfig stores the result and refreshState(true) runs. On
 * failure, refreshState(false) runs, after at most one retry for error code 1. refreshState calls
 * classes found by reflection, may start a video feature, queues fixed tag pairs on the remote
 * config, replays any cached config and triggers a remote refresh, while getToken reads the token
 * back lazily from memory or storage.
 */
package app.cache.live;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.proguard.ag.b;
import com.t.n.StringDecoder;

import ad.player.response.ConfigParser3;
import app.ad.config.AdConfigHolder;
import app.config.data.Attributes;
import app.config.data.TaskEntry;
import app.config.remote.ConfigManager;
import app.config.remote.RemoteConfig;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.live.wrapper.SdkFeatureChecker;
import app.live.wrapper.VideoSdk;
import app.report.callback.EventReporter;
import app.report.callback.ResultCallback;
import app.util2.JsonUtils;
import app.util2.Logger2;
import app.util2.Reflector;
import app.util2.SpCache;
import model.ObjectModel;

import org.json.JSONObject;

public class SettingsManager {
    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully built
     * object and never a half-initialised one.
     */
    public static volatile SettingsManager instance;
    public String token;
    public long expireTime;
    public String userId;
    public int version;
    public SpCache storage = SpCache.getInstance(Base64Decryptor.decode(new byte[]{}, 165), 0);
    /**
     * Shared by every fetchConfig call on this instance; it is incremented and never reset in this
     * class, so the code-1 retry happens at most once per instance.
     */
    public int retryCount = 0;

    /**
     * The outer null test skips locking once the instance exists; the inner test, inside the lock,
     * stops two racing threads from each building one.
     */
    public static SettingsManager getInstance() {
        if (instance == null) {
            synchronized (SettingsManager.class) {
                if (instance == null) {
                    instance = new SettingsManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null model returns without touching fields or storage; model.data is used without a null
     * test.
     */
    public void saveConfig(ObjectModel model) {
        if (model == null) return;

        TaskEntry entry = model.data;
        token = entry.taskName;
        // the server sends the lifetime in seconds
        expireTime = System.currentTimeMillis() + (entry.timeMillis * 1000L);
        userId = entry.url;
        version = entry.priority;

        // Each value is written with its own editor and an asynchronous apply; the fields above
        // are set first, so they are current before the writes land. model.tag is only persisted
        // and is not kept in a field.
        storage.prefs.edit().putString(StringDecoder.decode(new byte[]{}, 188), token).apply();
        storage.prefs.edit().putLong(StringDecoder.decode(new byte[]{}, 75), expireTime).apply();
        storage.prefs.edit().putString(StringDecoder.decode(new byte[]{}, 233), userId).apply();
        storage.prefs.edit().putInt(Base64Decryptor.decode(new byte[]{}, 13), version).apply();
        storage.prefs.edit().putString(StringDecoder.decode(new byte[]{}, 153), model.tag).apply();
    }

    public void fetchConfig() {
        // Returns at once, and the result arrives through the callback; both final outcomes end in
        // refreshState, with true on success and false on failure.
        EventReporter.getInstance().sendSession(new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                // A result of another type would throw ClassCastException here; a null result
                // passes through, and saveConfig ignores it.
                ObjectModel model = (ObjectModel) result;
                Logger2.logWarn(Base64Decryptor.decode(new byte[]{}, 4),
                        StringDecoder.decode(new byte[]{}, 187), null);
                // Saving comes first, so the stored session values are in place before
                // refreshState(true) starts.
                saveConfig(model);
                refreshState(true);
            }

            @Override
            public void onError(int code, String error, @Nullable Object extra) {
                String tag = StringDecoder.decode(new byte[]{}, 160);
                StringBuilder builder = new StringBuilder();
                // The code and the error text are added to one builder, and the result is logged
                // under the tag above.
                TextBuilders.appendInt(new byte[]{}, 246, builder, code);
                TextBuilders.appendAndLog(new byte[]{}, 209, builder, error, tag, null);

                // error code 1 gets a single retry before giving up
                if (code == 1 && retryCount < 1) {
                    retryCount++;
                    // Re-enters fetchConfig with a new callback. Example: code 1 twice gives one
                    // retry, and then refreshState(false) because retryCount is 1; code 2 skips
                    // the retry.
                    fetchConfig();
                } else {
                    refreshState(false);
                }
            }
        });
    }

    /**
     * Uses the in-memory token if it is non-empty; otherwise it reads storage and caches the
     * result, which is null when the key is absent, so an empty value is re-read on each call.
     */
    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = storage.prefs.getString(Base64Decryptor.decode(new byte[]{}, 194), null);
        }
        return token;
    }

    /**
     * The delay flag goes to the first reflective method and also gates VideoSdk.release at the
     * end. Each reflective block catches Throwable, so a missing class or method is only logged
     * and the later steps still run.
     */
    public final void refreshState(boolean delay) {
        try {
            Reflector reflector = Reflector.forName(Base64Decryptor.decode(new byte[]{}, 228));
            // Boolean.TYPE selects the overload taking a primitive boolean; the boxed delay in
            // args is unboxed when invoked on reflector.target.
            reflector.selectMethod(Base64Decryptor.decode(new byte[]{}, 179), Boolean.TYPE);
            Object[] args = {delay};
            reflector.invoke(reflector.target, args);
        } catch (Throwable t) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 163),
                    Base64Decryptor.decode(new byte[]{}, 54), t);
        }

        boolean sdkPresent = SdkFeatureChecker.isSdkPresent();
        boolean luckPresent = SdkFeatureChecker.isLuckPresent();
        // A null luckConfig counts as disabled.
        boolean luckConfigEnabled = ApiConstants.luckConfig != null &&
                ApiConstants.luckConfig.mEnableLuck;

        String stateTag = Base64Decryptor.decode(new byte[]{}, 51);
        StringBuilder builder = new StringBuilder();
        TextBuilders.appendBoolean(new byte[]{}, 151, builder, sdkPresent);
        TextBuilders.appendBoolean(new byte[]{}, 130, builder, luckPresent);
        Logger2.logWarn(stateTag, builder.append(StringDecoder.decode(new byte[]{}, 230))
                .append(luckConfigEnabled).toString(), null);

        // Starts the video feature only when the SDK is present, the luck component is absent and
        // the config enables it; videoChecked becomes true only if invoke returns without
        // throwing.
        if (sdkPresent && !luckPresent && luckConfigEnabled) {
            try {
                Reflector reflector = Reflector.forName(Base64Decryptor.decode(new byte[]{}, 208));
                reflector.selectMethod(Base64Decryptor.decode(new byte[]{}, 203));
                Object[] args = new Object[0];
                reflector.invoke(reflector.target, args);
                SdkFeatureChecker.videoChecked = true;
            } catch (Throwable t) {
                Logger2.logError(StringDecoder.decode(new byte[]{}, 15),
                        Base64Decryptor.decode(new byte[]{}, 146), t);
            }
        }

        Logger2.logWarn(StringDecoder.decode(new byte[]{}, 46),
                Base64Decryptor.decode(new byte[]{}, 39) + SdkFeatureChecker.videoChecked, null);

        ConfigManager configManager = ConfigManager.getInstance();
        RemoteConfig remoteConfig = configManager.settings;

        // The stored fetch time is copied into remoteConfig before the tags are queued and the
        // cached config applied; it is 0 when never stored.
        long fetchedAt = remoteConfig.prefs.prefs.getLong(StringDecoder.decode(new byte[]{}, 187), 0L);
        remoteConfig.fetchedAt = fetchedAt;

        // Queues a fixed series of key/value tag pairs in the order written; each key and value
        // comes from a decoder call, so a pair is changed by changing its arguments.
        remoteConfig.pendingEvents.add(new Attributes.Tag(Base64Decryptor.decode(new byte[]{}, 230),
                StringDecoder.decode(new byte[]{}, 78)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(StringDecoder.decode(new byte[]{}, 245),
                StringDecoder.decode(new byte[]{}, 61)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(Base64Decryptor.decode(new byte[]{}, 115),
                StringDecoder.decode(new byte[]{}, 85)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(Base64Decryptor.decode(new byte[]{}, 225),
                StringDecoder.decode(new byte[]{}, 178)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(Base64Decryptor.decode(new byte[]{}, 236),
                StringDecoder.decode(new byte[]{}, 42)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(Base64Decryptor.decode(new byte[]{}, 42),
                Base64Decryptor.decode(new byte[]{}, 164)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(Base64Decryptor.decode(new byte[]{}, 74),
                Base64Decryptor.decode(new byte[]{}, 247)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(StringDecoder.decode(new byte[]{}, 75),
                StringDecoder.decode(new byte[]{}, 226)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(StringDecoder.decode(new byte[]{}, 224),
                StringDecoder.decode(new byte[]{}, 109)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(Base64Decryptor.decode(new byte[]{}, 131),
                StringDecoder.decode(new byte[]{}, 12)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(StringDecoder.decode(new byte[]{}, 149),
                StringDecoder.decode(new byte[]{}, 67)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(StringDecoder.decode(new byte[]{}, 85),
                Base64Decryptor.decode(new byte[]{}, 223)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(Base64Decryptor.decode(new byte[]{}, 158),
                StringDecoder.decode(new byte[]{}, 18)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(Base64Decryptor.decode(new byte[]{}, 15),
                StringDecoder.decode(new byte[]{}, 37)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(StringDecoder.decode(new byte[]{}, 148),
                StringDecoder.decode(new byte[]{}, 88)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(StringDecoder.decode(new byte[]{}, 87),
                StringDecoder.decode(new byte[]{}, 195)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(Base64Decryptor.decode(new byte[]{}, 53),
                Base64Decryptor.decode(new byte[]{}, 152)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(StringDecoder.decode(new byte[]{}, 63),
                StringDecoder.decode(new byte[]{}, 201)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(StringDecoder.decode(new byte[]{}, 252),
                StringDecoder.decode(new byte[]{}, 180)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(StringDecoder.decode(new byte[]{}, 77),
                Base64Decryptor.decode(new byte[]{}, 48)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(StringDecoder.decode(new byte[]{}, 115),
                StringDecoder.decode(new byte[]{}, 35)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(Base64Decryptor.decode(new byte[]{}, 149),
                Base64Decryptor.decode(new byte[]{}, 90)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(StringDecoder.decode(new byte[]{}, 120),
                Base64Decryptor.decode(new byte[]{}, 188)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(Base64Decryptor.decode(new byte[]{}, 240),
                Base64Decryptor.decode(new byte[]{}, 251)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(Base64Decryptor.decode(new byte[]{}, 188),
                Base64Decryptor.decode(new byte[]{}, 243)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(StringDecoder.decode(new byte[]{}, 61),
                Base64Decryptor.decode(new byte[]{}, 203)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(StringDecoder.decode(new byte[]{}, 46),
                StringDecoder.decode(new byte[]{}, 27)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(Base64Decryptor.decode(new byte[]{}, 133),
                Base64Decryptor.decode(new byte[]{}, 13)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(Base64Decryptor.decode(new byte[]{}, 85),
                Base64Decryptor.decode(new byte[]{}, 229)));
        remoteConfig.pendingEvents.add(new Attributes.Tag(StringDecoder.decode(new byte[]{}, 96),
                StringDecoder.decode(new byte[]{}, 224)));

        // The default of "" means a missing key and an empty value both skip the block below.
        String cachedConfig = remoteConfig.prefs.prefs.getString(Base64Decryptor.decode(new byte[]{}, 251), "");

        if (!TextUtils.isEmpty(cachedConfig)) {
            // the cached config may be stored Base64-encoded; otherwise it is used as is
            try {
                // The assignment happens only if decode returns, so on failure cachedConfig keeps
                // its raw text; text that happens to be valid Base64 is decoded anyway.
                cachedConfig = new String(Base64.decode(cachedConfig, Base64.DEFAULT));
            } catch (Throwable ignored) {
            }

            // Unparseable text yields null and is skipped; a parsed config is applied before
            // configManager.fetcher.refresh() is called.
            JSONObject json = JsonUtils.parseJsonObject(cachedConfig);
            if (json != null) {
                remoteConfig.applyConfig(false, null, ConfigParser3.parseAppConfig(json));
            }
        }

        configManager.fetcher.refresh();

        // Called only for the side effect of creating the holder; the returned instance is not
        // used.
        AdConfigHolder.getInstance();
        b.a();

        // Release happens only on a delayed refresh, which is the success path, and only when
        // releaseOnRefresh is set; the failure path passes false and never releases.
        if (delay && ApiConstants.releaseOnRefresh) {
            VideoSdk.release();
        }

        try {
            // Unlike the calls above, the class and method names come from non-empty inline byte
            // arrays; the method is invoked with no arguments, and any failure is logged and
            // swallowed, so refreshState still returns normally.
            Reflector reflector = Reflector.forName(StringDecoder.decode(new byte[]{
                    125, 18, 125, 94, 52, 115, 21, -37, -97, -110, -50, 52, 25, 125, 108, -97,
                    116, -62, 4, 17, -9, -91, 7, -115, -61, 46, 8, 41, -45, 30, -92, -14
            }, 175));
            reflector.selectMethod(Base64Decryptor.decode(new byte[]{
                    105, 118, 105, 98, 52, 98, 110, 49, 103, 107, 85, 75, 66, 49, 72, 54, 10
            }, 231));
            Object[] args = new Object[0];
            reflector.invoke(reflector.target, args);
        } catch (Throwable t) {
            Logger2.logWarn(Base64Decryptor.decode(new byte[]{}, 64),
                    StringDecoder.decode(new byte[]{}, 192), t);
        }
    }
}
