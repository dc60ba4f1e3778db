// Stand-in for the feed SDK's news-detail internals (ad.news.sdk.core), which no registry serves:
// keeps the pages asked to be preloaded (the SDK's web preloader is not rebuilt: nothing is fetched).
package ad.news.sdk.core.ui.web;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.config.data.Item;

public final class WebPreloadManager {
    public static final WebPreloadManager INSTANCE = new WebPreloadManager();
    public final List<PreloadTask> tasks = new ArrayList<>();

    public static WebPreloadManager getInstance() {
        return INSTANCE;
    }

    public void preload(PreloadTask task) {
        tasks.add(task);
    }

    public static class PreloadTask {
        public int type;
        public String scene;
        public Map<String, Object> extra;
        public String userAgent;
        public int backgroundColor;
        public Item newsItem;
        public String category;
        public long elapsed;
    }
}
