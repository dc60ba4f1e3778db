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

    public static TaskInfo empty() {
        return new TaskInfo();
    }

    public static TaskInfo create() {
        return new TaskInfo();
    }
}
