package app.stats;

import java.util.Map;

import app.video.net.event.EventBuilder;

/** Reports that a feed page was shown: an event of the page's category under its scene. */
public final class ShowReporter {

    private ShowReporter() {
    }

    public static void logShow(String category, String itemId, String scene, String eventName, String label,
                               String position, Map<String, Object> extras) {
        EventBuilder event = new EventBuilder(category, eventName, scene, extras);
        event.putString("item_id", itemId);
        event.putString("label", label);
        event.putString("position", position);
        event.sendReport();
    }
}
