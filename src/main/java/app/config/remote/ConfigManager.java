/*
 * Holds the app-wide remote configuration and exposes it to callers. One lazily created instance
 * owns a RemoteConfig and the ConfigFetcher that fills it, and both share the same object, so
 * fetched values show up through the getters. Color getters check the configured string with
 * Color.parseColor and fall back to a fixed default. Flag getters compare int fields with set
 * values. setDisplayMode updates memory, persists the value to preferences and dispatches an
 * event. getItemsFor builds tag lists from JSON held in extraParams.
 */
package app.config.remote;

import android.graphics.Color;

import com.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.decode.Base64Decryptor;
import app.cache.live.PlayerEventSource;
import app.config.data.Attributes;
import ad.event.dispatch.EventDispatcher;
import app.live.data.IntValue;
import app.util2.JsonUtils;
import app.util2.SpCache;

public class ConfigManager {
    public RemoteConfig settings;
    public ConfigFetcher fetcher;
    /**
     * volatile is required for the double-checked locking in getInstance, so that other threads
     * never see a partly constructed manager.
     */
    public volatile static ConfigManager instance;

    public ConfigManager() {
        this.settings = new RemoteConfig();
        // The fetcher receives this same RemoteConfig, so its applyConfig changes what every
        // getter here reads.
        this.fetcher = new ConfigFetcher(settings);
    }

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating a manager.
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    // Falls back to the default when the configured value is not a parseable color.
    private static String safeColor(String color, String defaultColor) {
        try {
            // The parsed value is discarded; the call only validates the string, and any Throwable
            // it raises selects the default.
            Color.parseColor(color);
        } catch (Throwable e) {
            return defaultColor;
        }
        return color;
    }

    public String getPrimaryColor() {
        String defaultColor = StringDecoder.decode(new byte[]{}, 35);
        return safeColor(settings.primaryColor, defaultColor);
    }

    public boolean isMode1Enabled() {
        return settings.mode1Enabled == 1;
    }

    public String getSecondaryColor() {
        String defaultColor = StringDecoder.decode(new byte[]{}, 78);
        return safeColor(settings.secondaryColor, defaultColor);
    }

    public boolean isMode2Enabled() {
        // Unlike the other flags, which compare with 1, this one is true only when the field
        // equals 2.
        return settings.mode2Enabled == 2;
    }

    public String getAccentColor() {
        String defaultColor = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 129);
        return safeColor(settings.accentColor, defaultColor);
    }

    public String getTertiaryColor() {
        String defaultColor = StringDecoder.decode(new byte[]{}, 110);
        return safeColor(settings.tertiaryColor, defaultColor);
    }

    public String getFooterColor() {
        String defaultColor = StringDecoder.decode(new byte[]{}, 239);
        return safeColor(settings.footerColor, defaultColor);
    }

    public boolean isFlag4Enabled() {
        return settings.flag4Enabled == 1;
    }

    public void setDisplayMode(int displayMode) {
        // The in-memory value is set before the event is dispatched, so a listener that calls
        // getDisplayMode sees the new mode.
        settings.displayMode = displayMode;

        SpCache preferences = PlayerEventSource.getPrimarySettings();
        String displayModeKey = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 158);
        // apply() commits the preference write asynchronously, so this method does not wait on
        // storage.
        preferences.prefs.edit().putInt(displayModeKey, displayMode).apply();

        EventDispatcher.getInstance().dispatch(new IntValue(displayMode));
    }

    public boolean isFlag3Enabled() {
        return settings.flag3Enabled == 1;
    }
    public List<Attributes.Tag> getItemsFor(String key) {
        List<Attributes.Tag> result = null;
        // A missing key, or a value that is not a JSONObject, is treated as absent and falls
        // through to pendingEvents.
        JSONObject source = (settings.extraParams.get(key) instanceof JSONObject)
                ? (JSONObject) settings.extraParams.get(key) : null;
        if (source == null) {
            // The pendingEvents list is returned directly, so callers share it with settings.
            result = settings.pendingEvents;
        } else {
            JSONArray items = JsonUtils.getJsonArray(source, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 234));
            // When the array is missing, result stays null; an empty array also yields null
            // because the list is created only for the first entry.
            if (items != null) {
                for (int idx = 0, len = items.length(); idx < len; idx++) {
                    JSONObject entry = items.optJSONObject(idx);
                    String label = JsonUtils.getStringOrEmpty(entry, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 239));
                    String value = JsonUtils.getStringOrEmpty(entry, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 255));
                    String color = JsonUtils.getStringOrEmpty(entry, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 19));
                    Attributes.Tag item = new Attributes.Tag(label, value, color);
                    // Example: an array of three objects produces a list of three tags in array
                    // order.
                    if (result == null) result = new ArrayList<>();
                    result.add(item);
                }
            }
        }
        return result;
    }

    public String getHighlightColor() {
        String defaultColor = StringDecoder.decode(new byte[]{}, 88);
        return safeColor(settings.highlightColor, defaultColor);
    }

    public String getLinkColor() {
        String defaultColor = StringDecoder.decode(new byte[]{}, 9);
        return safeColor(settings.linkColor, defaultColor);
    }

    public int getDisplayMode() {
        // Returns only the in-memory value; the copy persisted by setDisplayMode is not read here.
        return settings.displayMode;
    }

    public boolean isFlag5Enabled() {
        return settings.flag5Enabled == 1;
    }
}
