/*
 * Loads a channel configuration from an app asset file, installs it as the shared configuration,
 * and later requests remote configuration for that channel. a(Context, String) reads the asset,
 * parses the JSON into a DeviceInfo and, only when that yields an object, hands it to the private
 * a(DeviceInfo). That method writes one object into both ApiConstants.deviceInfo and
 * AdConfigHolder, preferring an AdConfigCache entry with the same channel. a() reads
 * ApiConstants.deviceInfo, so it needs a config installed first, and it sends an asynchronous
 * request whose response reaches a ConfigLoadCallback bound to that cache.
 */
package com.bytedance.sdk.dp.proguard.ag;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Map;

import app.ad.config.AdConfigCache;
import app.ad.config.AdConfigHolder;
import app.ad.config.ConfigLoadCallback;
import app.cache.live.ApiConstants;
import app.cache.live.AppContextHolder;
import app.http.request2.AsyncRequest;
import app.config.data.DeviceInfo;
import app.report.callback.EventReporter;
import app.report.callback.UrlHelper;
import ad.player.response.ConfigParser;
import ad.player.response.ConfigParser3;
import ad.player.response.JsonCallback;
import app.util2.CryptoUtils;
import app.util2.FileCache;
import app.util2.IoUtils;
import app.util2.JsonUtils;
import app.util2.Logger2;
import app.lib.strings.codec.impl.StringDecoder;
import app.files.TextBuilders;

public class b {

    public static boolean a(Context context, @NonNull String fileName) {
        boolean hasConfig = false;
        DeviceInfo config = null;
        InputStream is = null;
        try {
            // The app-wide context held by AppContextHolder wins over the passed context whenever
            // it is set.
            Context ctx = AppContextHolder.context != null
                    ? AppContextHolder.context : context;
            is = ctx.getAssets().open(fileName);
            byte[] bytes = FileCache.readStream(is);
            JSONObject json = JsonUtils.parseJsonObject(new String(bytes));
            config = ConfigParser.parseSection(json);
            // Any exception while opening, reading or parsing skips this line, so hasConfig stays
            // false, nothing is installed and the method returns false.
            hasConfig = config != null;
        } catch (Throwable t) {
            // ignore
        } finally {
            if (is != null) {
                // Closing in finally releases the stream even when parsing throws.
                IoUtils.close(is);
            }
        }

        if (hasConfig) {
            a(config);
        }
        return hasConfig;
    }

    private static void a(DeviceInfo config) {
        // A config without a channel is dropped, and the previously installed shared config stays
        // in place.
        if (config == null || TextUtils.isEmpty(config.appChannel)) {
            return;
        }
        AdConfigCache cache = AdConfigCache.getInstance();
        String channel = config.appChannel;
        DeviceInfo cached = TextUtils.isEmpty(channel) ? null : cache.cache.get(channel);
        // When the cache already holds an entry for this channel, that cached object replaces the
        // parsed one in both holders, so they always point at the same object.
        ApiConstants.deviceInfo = cached != null ? cached : config;
        AdConfigHolder.getInstance().config = cached != null ? cached : config;
    }

    public static void a() {
        DeviceInfo config = ApiConstants.deviceInfo;
        // With no config installed, or one whose channel is empty, a warning is logged and no
        // request is sent.
        if (config == null) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 45),
                    StringDecoder.decode(new byte[]{}, 226), null);
            return;
        }
        if (TextUtils.isEmpty(config.appChannel)) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 215),
                    StringDecoder.decode(new byte[]{}, 100), null);
            return;
        }
        String channelCode = ApiConstants.deviceInfo.appChannel;
        // The array holds one element, so the loop below adds no separator: for channel "x" the
        // joined value is just "x".
        String[] channels = new String[]{channelCode};
        AdConfigCache holder = AdConfigCache.getInstance();
        EventReporter.getInstance();
        ConfigLoadCallback callback = new ConfigLoadCallback(holder);
        AsyncRequest request = new AsyncRequest();
        StringBuilder urlBuilder = new StringBuilder().append(UrlHelper.getBaseUrl());
        // The URL is the base URL followed by a decoded path suffix.
        request.url = TextBuilders.appendDecoded(new byte[]{}, 95, urlBuilder);
        request.addHeader(StringDecoder.decode(new byte[]{}, 146),
                StringDecoder.decode(new byte[]{}, 208));
        request.addHeader(StringDecoder.decode(new byte[]{}, 72), CryptoUtils.getSignature());
        // The request parameters start from the collected device-info map, and the joined channel
        // string is added under one more key.
        Map<String, String> params = ConfigParser3.collectDeviceInfo();
        // joins the channel codes with a separator
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < channels.length; i++) {
            joined.append(channels[i]);
            if (i < channels.length - 1) {
                joined.append(StringDecoder.decode(new byte[]{}, 222));
            }
        }
        String key = StringDecoder.decode(new byte[]{}, 78);
        params.put(key, joined.toString());
        request.params = params;
        // The call returns at once; the response is parsed through JsonCallback and passed to the
        // ConfigLoadCallback.
        request.enqueue(new JsonCallback(callback));
    }
}
