/*
 * Collects analytics event fields in a JSON object and sends them to the event logger. Callers
 * construct it with category, event name, optional channel and extras, then add fields through the
 * chainable put methods and optional JSON transformers, and finally call sendReport. sendReport
 * adds fixed fields, a channel derived from the category when none was given, and one value that
 * extras can override. It then stamps the user id and version, runs the transformers in order and
 * logs the event. The put methods skip empty names and swallow every exception.
 */
package app.video.net.event;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.applog.AppLog;
import com.text.decode.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.decode.Base64Decryptor;
import app.cache.live.ApiConstants;
import app.cache.live.ActivityHost;
import app.cache.live.SettingsManager;
import app.net.transform.JsonTransformer;
import app.util2.JsonUtils;
import app.util2.Logger2;

import org.json.JSONObject;

public final class EventBuilder {

    public final String eventName;
    public final String category;
    public final String channel;
    /**
     * May be null; sendReport reads only a single key from it.
     */
    @Nullable
    public final Map<String, Object> extras;
    /**
     * Receives fields from the put methods and from sendReport, and sendReport sends this same
     * object unless a transformer returns another. Calling sendReport twice therefore writes into
     * fields that are already there.
     */
    public JSONObject params = new JSONObject();
    /**
     * Created by the first addProcessors call that has arguments and applied in insertion order,
     * with null entries skipped.
     */
    @Nullable
    public List<JsonTransformer> processors;

    public EventBuilder(String category, String eventName, String channel, @Nullable Map<String, Object> extras) {
        this.category = category;
        this.eventName = eventName;
        this.channel = channel;
        this.extras = extras;
    }

    /**
     * The fields below are added to params even when the event name turns out empty, but only a
     * non-empty name gets logged.
     */
    public void sendReport() {
        putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 252), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 105));
        putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 94), category);

        String key = StringDecoder.decode(new byte[]{}, 18);
        String channel = this.channel;
        // 未指定 channel 时根据 category 选择默认值
        if (TextUtils.isEmpty(this.channel)) {
            // A category equal to any of the first five constants gets one fixed channel.
            // Otherwise two exact matches and one prefix test select a second channel, and every
            // other category gets a third.
            if (!Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 71).equals(category) &&
                    !StringDecoder.decode(new byte[]{}, 4).equals(category) &&
                    !Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 54).equals(category) &&
                    !StringDecoder.decode(new byte[]{}, 255).equals(category) &&
                    !StringDecoder.decode(new byte[]{}, 85).equals(category)) {
                if (StringDecoder.decode(new byte[]{}, 144).equals(category)
                        || category.startsWith(StringDecoder.decode(new byte[]{}, 225))
                        || StringDecoder.decode(new byte[]{}, 172).equals(category)) {
                    channel = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 22);
                } else {
                    channel = StringDecoder.decode(new byte[]{}, 130);
                }
            } else {
                channel = StringDecoder.decode(new byte[]{}, 36);
            }
        }
        putString(key, channel);
        // Records whether the caller supplied the channel or it was derived, as one of two
        // constant values.
        putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 115), TextUtils.isEmpty(this.channel) ? Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 82) : Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 3));
        key = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 173);
        String extrasKey = StringDecoder.decode(new byte[]{}, 156);
        Object value = StringDecoder.decode(new byte[]{}, 182);
        // A non-null extras entry replaces the default value, and the cast below requires that
        // entry to be a String.
        if (this.extras != null) {
            Object extra = this.extras.get(extrasKey);
            if (extra != null) {
                value = extra;
            }
        }
        putString(key, (String) value);
        String eventName = this.eventName;
        // key is reused to hold the category, which appears only in the debug log line.
        key = this.category;
        value = this.params;
        List processors = this.processors;
        if (!TextUtils.isEmpty(eventName)) {
            // params is public and non-final, so if it was set to null a fresh object takes its
            // place.
            if (value == null) {
                value = new JSONObject();
            }
            // A failure while stamping the user id, version and formatted string is swallowed, so
            // the event still goes out with whatever fields were already written.
            try {
                channel = SettingsManager.getInstance().userId;
                int i = SettingsManager.getInstance().version;
                // Formats the version and then the user id with the device's default locale.
                String format = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, 140), new Object[]{Integer.valueOf(i), channel});
                JsonUtils.putObject((JSONObject) value, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 82), StringDecoder.decode(new byte[]{}, 136));
                JsonUtils.putObject((JSONObject) value, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 81), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 135));
                JsonUtils.putObject((JSONObject) value, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 34), channel);
                JsonUtils.putInt((JSONObject) value, StringDecoder.decode(new byte[]{}, 64), i);
                JsonUtils.putObject((JSONObject) value, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 52), format);
                JsonUtils.putObject((JSONObject) value, StringDecoder.decode(new byte[]{}, 159), ApiConstants.surfaceBound);
            } catch (Throwable unused) {
            }
            JSONObject payload = (JSONObject) value;
            if (processors != null && !processors.isEmpty()) {
                Iterator it = processors.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    JsonTransformer jsonTransformer = (JsonTransformer) it.next();
                    if (jsonTransformer != null) {
                        // Each transformer's result becomes the input of the next, and the last
                        // result is what gets logged.
                        payload = jsonTransformer.transform(payload);
                    }
                }
            }
            // The logged event name is the event name with a constant prefix.
            AppLog.onEventV3(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 111) + eventName, payload);
            try {
                // Debug output happens only when the flag is enabled, and any error from the check
                // or the log call is ignored.
                if (ActivityHost.FlagChecker.isEnabled()) {
                    Logger2.logWarn(StringDecoder.decode(new byte[]{}, 17), eventName + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 235) + key + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 86) + payload, null);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Chainable: an empty name is skipped, any exception from JsonUtils is swallowed, and the
     * builder is returned either way.
     */
    public EventBuilder putLong(String name, long value) {
        try {
            if (!TextUtils.isEmpty(name)) {
                JsonUtils.putLong(params, name, value);
            }
        } catch (Throwable unused) {
        }
        return this;
    }

    public EventBuilder putInt(String name, int value) {
        try {
            if (!TextUtils.isEmpty(name)) {
                JsonUtils.putInt(params, name, value);
            }
        } catch (Throwable unused) {
        }
        return this;
    }

    public EventBuilder putString(String name, String value) {
        try {
            // Unlike the other put methods, this one also drops empty values, so it never writes
            // an empty string.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                JsonUtils.putObject(params, name, value);
            }
        } catch (Throwable unused) {
        }
        return this;
    }

    public EventBuilder addProcessors(JsonTransformer... processors) {
        try {
            // A null array throws on length, and the catch swallows it, leaving processors
            // unchanged.
            if (processors.length > 0) {
                if (this.processors == null) {
                    this.processors = new ArrayList();
                }
                Collections.addAll(this.processors, processors);
            }
        } catch (Throwable unused) {
        }
        return this;
    }

    public EventBuilder putObject(String name, Object value) {
        try {
            // The value is not checked here, so a null value reaches JsonUtils as is.
            if (!TextUtils.isEmpty(name)) {
                JsonUtils.putObject(params, name, value);
            }
        } catch (Throwable unused) {
        }
        return this;
    }
}
