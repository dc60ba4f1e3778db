package app.ads.player.control;

import app.config.data.Item;

import java.util.List;
import java.util.Map;

public class PlayInfo {
    public String title;
    public String coverUrl;
    public String sourceId;
    public String sourceName;
    public List<Item> episodes;
    public int episodeIndex;
    public int totalCount;
    public Map<String, Object> extras;
    // What the draw page opened on these episodes reads: its ad codes, source, feed type, scene and category.
    public String adCodeId;
    public String nativeAdCodeId;
    public String source;
    public int fromType;
    public String scene;
    public int category;

    public boolean hasEpisodes() {
        return episodes != null && !episodes.isEmpty();
    }
}
