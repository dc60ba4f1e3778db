package app.config.remote;

import android.text.TextUtils;
import android.util.Base64;

import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.cache.live.PlayerEventSource;
import app.config.data.Attributes;
import app.config.data.Bundle2;
import app.decode.Base64Decryptor;
import app.util2.JsonUtils;
import app.util2.SpCache;

/** The remote app settings: colours, switches and extra parameters, kept in the primary settings. */
public class RemoteConfig {
    public String primaryColor;
    public String secondaryColor;
    public String accentColor;
    public String tertiaryColor;
    public String footerColor;
    public String highlightColor;
    public String linkColor;
    public int mode1Enabled;
    public int mode2Enabled;
    public int flag3Enabled;
    public int flag4Enabled;
    public int flag5Enabled;
    public int displayMode;
    // The content feed's look and ad slots, as the config server sets them (these defaults until it does).
    public int channelMode;
    public String indicatorColor;
    public int tabType;
    public float titleSize = 17f;
    public String titleColor;
    public String stickColor;
    public float sourceTextSize = 12f;
    public String sourceColor;
    public float commentSize = 12f;
    public int imageCornerRadius;
    public int cornerRadius;
    public int coverScaleMode;
    public int coverCornerRadius;
    public String coverBackgroundColor;
    public int adOpen;
    public int adCodeMode;
    public int firstAdPosition = 3;
    public int adInterval = 6;
    public int maxAds = 6;
    /** The share of an ad view (in %) that must show before its exposure counts, by ad type. */
    public int mainExposeRate;
    public int altExposeRate;
    public int defaultExposeRate;
    /** The share channels the share dialog offers (its defaults when empty). */
    public List<String> shareChannels = new ArrayList<>();
    public long fetchedAt;
    public Map<String, Object> extraParams = new HashMap<>();
    public List<Attributes.Tag> pendingEvents = new ArrayList<>();
    public SpCache prefs = PlayerEventSource.getPrimarySettings();
    /** How long a cached ad stays usable (AdCacheManager), in minutes. */
    public int cacheExpiryMinutes = 30;
    /** Ad SDK config data handed to the Pangle SDKs' config update (none until the server gives it). */
    public String adConfigData;
    public String configData;
    /** Where the related-news list of a detail page takes its ad places (NewsAdLoader): first, second, then every. */
    public int initialPosition;
    public int middlePosition;
    public int repeatPosition;
    /** Where a video card's list takes its ad places (its first, its second, then every). */
    public int firstOffset;
    public int secondOffset;
    public int interval;
    /** The same for the detail page of a live item. */
    /** The grid feed's ad places (first, second, then every interval), and the double feed's. */
    public int firstPosition;
    public int secondPosition;
    public int intervalPosition;
    public int cardFirstPosition;
    public int cardSecondPosition;
    public int cardIntervalPosition;

    public int liveInitialPosition;
    public int liveMiddlePosition;
    public int liveRepeatPosition;
    /** Extra slot data the Pangle loaders set on each request (none until the server gives it). */
    public String extraData;
    /** The draw feed's preloaded video list is fetched again a day later plus up to this many hours (VideoListManager). */
    public int preloadSpreadHours;
    /** The draw feed (DrawFeedLoader): 1 holds its first request until the ad SDK's start is over. */
    public int adMode;
    /** Where the draw feed takes its ad places: after its first, its second, then every that many items. */
    public int firstBatchSize;
    public int secondBatchSize;
    public int batchSize;
    /** The draw feed's two further ad slots whose cache tags go with a request (-1: none). */
    public int primarySlot = -1;
    public int secondarySlot = -1;
    /** The draw feed's video cache limit (KB) on Wi-Fi, 3G, 4G and 5G/other networks, else (-1: 500 MB), and how
     *  long its preloaded first item stays (minutes; -1: a day) (DrawAdPreloader). */
    public int cacheLimit1 = -1;
    public int cacheLimit3 = -1;
    public int cacheLimit4 = -1;
    public int cacheLimit56 = -1;
    public int cacheLimitDefault = -1;
    public int expireMinutes = -1;
    // The draw page's settings: its recommend list switch and delay, the ad's bottom offset, the close button's
    // style, the luck widget switch, the auto scroll and the pager's fling and scroll distances.
    public int recommendFlag;
    public long recommendDelay;
    public int bottomOffset;
    public int closeStyle;
    public int luckEnabled;
    public int autoScrollMode;
    public int minFlingDistance;
    public int minFlingVelocity;
    public int minScrollDistance;
    // The draw video page's ads: 0 shows the search words once the video's ad is loaded (mode), and mounts the
    // comment-area ad as soon as it is loaded (cacheMode).
    public int mode;
    public int cacheMode;
    // The text news page's switches (1 = on): its like, favour and share buttons, its related list request and the
    // preloading of the next page.
    public int showLike;
    public int showFavor;
    public int showShare;
    public int relatedMode;
    public int preloadMode;
    public int privacyFlag;

    /**
     * Takes the settings of a fetched (save = true, with its raw JSON) or cached (save = false) config.
     * A fetched config is stored (Base64) with its time, where refreshState reads it back.
     */
    public void applyConfig(boolean save, JSONObject json, Bundle2 data) {
        if (data == null) return;
        fetchedAt = data.timestamp;
        if (data.options != null && data.options.extras != null) {
            extraParams.putAll(data.options.extras.values);
        }
        if (data.attributes != null) {
            if (data.attributes.tags != null && !data.attributes.tags.isEmpty()) {
                pendingEvents = new ArrayList<>(data.attributes.tags);
            }
            if (data.attributes.header != null && !TextUtils.isEmpty(data.attributes.header.color)) {
                primaryColor = data.attributes.header.color;
            }
        }
        if (json != null) {
            primaryColor = JsonUtils.getString(json, "primary_color", primaryColor);
            secondaryColor = JsonUtils.getString(json, "secondary_color", secondaryColor);
            accentColor = JsonUtils.getString(json, "accent_color", accentColor);
            tertiaryColor = JsonUtils.getString(json, "tertiary_color", tertiaryColor);
            footerColor = JsonUtils.getString(json, "footer_color", footerColor);
            highlightColor = JsonUtils.getString(json, "highlight_color", highlightColor);
            linkColor = JsonUtils.getString(json, "link_color", linkColor);
            mode1Enabled = JsonUtils.getIntOrDefault(json, "mode1", mode1Enabled);
            mode2Enabled = JsonUtils.getIntOrDefault(json, "mode2", mode2Enabled);
            flag3Enabled = JsonUtils.getIntOrDefault(json, "flag3", flag3Enabled);
            flag4Enabled = JsonUtils.getIntOrDefault(json, "flag4", flag4Enabled);
            flag5Enabled = JsonUtils.getIntOrDefault(json, "flag5", flag5Enabled);
            displayMode = JsonUtils.getIntOrDefault(json, "display_mode", displayMode);
            showLike = JsonUtils.getIntOrDefault(json, "show_like", showLike);
            showFavor = JsonUtils.getIntOrDefault(json, "show_favor", showFavor);
            showShare = JsonUtils.getIntOrDefault(json, "show_share", showShare);
            relatedMode = JsonUtils.getIntOrDefault(json, "related_mode", relatedMode);
            preloadMode = JsonUtils.getIntOrDefault(json, "preload_mode", preloadMode);
        }
        if (save && json != null) {
            prefs.prefs.edit()
                    .putLong(StringDecoder.decode(new byte[]{}, 187), fetchedAt)
                    .putString(Base64Decryptor.decode(new byte[]{}, 251),
                            Base64.encodeToString(json.toString().getBytes(), Base64.NO_WRAP))
                    .apply();
        }
    }
}
