package ad.player.response;

/** One content-feed request as its loaders fill it in (scene, page, ad code) and the reports read it back. */
public class TaskInfo {
    public String host;
    public String title;
    public String url;
    public String path;
    public String label;
    public String mode;
    public int retryCount;
    public int level;
    public int scale;
    public int ratio;
    public boolean secure;
    public boolean enableBuffer;
    /** The draw feed's request (DrawFeedLoader): its preloaded items, ad code, scene, ad tags, page and cursor. */
    public String extraJson;
    public String name;
    public String summary;
    public String icon;
    public String extra;
    public boolean isLocal;
    public int maxRetries;
    public long timeoutMs;
    public long expireMs;
    public int priority;
    public Slot slot;

    /** The draw feed's page state: its request count, page token, item count and the indices of its live items. */
    public static class Slot {
        public final int count;
        public final String token;
        public final int total;
        public final String indices;

        public Slot(int count, String token, int total, String indices) {
            this.count = count;
            this.token = token;
            this.total = total;
            this.indices = indices;
        }
    }

    public static TaskInfo empty() {
        return new TaskInfo();
    }

    public static TaskInfo create() {
        return new TaskInfo();
    }
}
