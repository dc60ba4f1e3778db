/*
 * Process-wide fan-out for analytics callbacks. A lazily created singleton forwards each onTrack
 * and onEventV3 call, unchanged, to every listener in its set. Callers add and remove listeners
 * directly on the public set.
 */
package app.device4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmetec.tracking.AnalyticsEventListener;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public class EventBroadcaster implements AnalyticsEventListener {
    public static volatile EventBroadcaster instance;
    /**
     * Iteration works on a snapshot, so listeners may be added or removed while events are
     * dispatched. A listener added twice is kept only once.
     */
    public final CopyOnWriteArraySet<AnalyticsEventListener> listeners = new CopyOnWriteArraySet<>();

    public static EventBroadcaster getInstance() {
        if (instance == null) {
            synchronized (EventBroadcaster.class) {
                if (instance == null) {
                    instance = new EventBroadcaster();
                }
            }
        }
        return instance;
    }

    @Override
    public void onTrack(@NonNull String category, @NonNull String label, String eventType, long v1, long v2, String jsonStr) {
        // Listeners run on the caller's thread in set order. An exception thrown by one listener
        // stops delivery to the ones after it.
        for (AnalyticsEventListener subscriber : listeners) {
            subscriber.onTrack(category, label, eventType, v1, v2, jsonStr);
        }
    }

    @Override
    public void onEventV3(@NonNull String eventName, @Nullable JSONObject jsonData) {
        for (AnalyticsEventListener subscriber : listeners) {
            subscriber.onEventV3(eventName, jsonData);
        }
    }
}
