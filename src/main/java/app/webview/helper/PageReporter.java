package app.webview.helper;

import android.graphics.Bitmap;

import java.util.Map;

import app.config.data.Item;

/** Keeps the last closed comment page of each item: its snapshot, colour and time shown, for the page to come back to. */
public class PageReporter {
    public static volatile PageReporter instance;
    public final Map<String, ReportEvent> events = new java.util.concurrent.ConcurrentHashMap<>();

    public static PageReporter getInstance() {
        if (instance == null) {
            synchronized (PageReporter.class) {
                if (instance == null) {
                    instance = new PageReporter();
                }
            }
        }
        return instance;
    }

    public void report(ReportEvent event) {
        if (event != null && event.itemKey != null) {
            events.put(event.itemKey, event);
        }
    }

    /** A closed comment page. */
    public static class ReportEvent {
        public int type;
        public String groupId;
        public Map<String, Object> params;
        public Bitmap snapshot;
        public String itemKey;
        public int backgroundColor;
        public Item pageInfo;
        public long duration;
    }
}
