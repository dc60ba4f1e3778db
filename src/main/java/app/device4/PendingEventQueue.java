package app.device4;

import java.util.ArrayList;
import java.util.LinkedList;

public class PendingEventQueue {
    public static final LinkedList<BaseEvent> events = new LinkedList<>();
    public static final LinkedList<String> names = new LinkedList<>();

    // Moves all queued events into the target list and returns how many were moved.
    public static int drainEvents(ArrayList<BaseEvent> target) {
        synchronized (events) {
            int size = events.size();
            target.addAll(events);
            events.clear();
            return size;
        }
    }
}
