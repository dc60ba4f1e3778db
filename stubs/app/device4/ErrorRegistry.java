/*
 * Stand-in for the analytics SDK's event store: it keeps the launch records (LaunchEvent packs) that wait to be
 * sent, packs the events recorded since the last send into a new one, and drops the packs that were sent. Its
 * database (dbHelper) holds none of the SDK's tables, whose SQL the app's code hides.
 */
package app.device4;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErrorRegistry {
    /** One record of each kind, by its type name, that stored rows are read into. */
    public static final Map<String, BaseEvent> eventPrototypes = new HashMap<>();
    /** The last packs made, for the report of a pack too large to write. */
    public static final Entry[] entries = new Entry[8];
    private static int nextEntry;

    static {
        LaunchEvent launch = new LaunchEvent();
        eventPrototypes.put(launch.getEventType(), launch);
    }

    public static final class Entry {
        public final long time;
        public final int events;

        Entry(long time, int events) {
            this.time = time;
            this.events = events;
        }

        @Override
        public String toString() {
            return time + ":" + events;
        }
    }

    public final SQLiteOpenHelper dbHelper;
    private final ArrayList<LaunchEvent> packs = new ArrayList<>();

    public ErrorRegistry(Context context) {
        dbHelper = new SQLiteOpenHelper(context, "applog_events.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Keeps a launch record of the app's start, sent with the next events. */
    public synchronized void recordLaunch() {
        LaunchEvent launch = new LaunchEvent();
        launch.setSessionData(null, null, null, null, new JSONArray[3],
                new long[]{System.currentTimeMillis(), 0L, 0L}, null);
        add(launch, 0);
    }

    /** The packs waiting to be sent, the events recorded since the last send packed into a new one; each carries the header. */
    public synchronized ArrayList<LaunchEvent> parseEvents(JSONObject header) {
        ArrayList<BaseEvent> recorded = new ArrayList<>();
        if (PendingEventQueue.drainEvents(recorded) > 0) {
            JSONArray events = new JSONArray();
            for (BaseEvent event : recorded) {
                JSONObject json = event.toJsonObject();
                if (json != null) {
                    events.put(json);
                }
            }
            LaunchEvent pack = new LaunchEvent();
            pack.setSessionData(null, null, null, null, new JSONArray[]{null, events, null}, new long[3], null);
            add(pack, events.length());
        }
        for (LaunchEvent pack : packs) {
            pack.header = header;
            pack.serializeToBytes();
        }
        return new ArrayList<>(packs);
    }

    /** Drops the packs that were sent; the ones that failed stay for the next send, their failures counted in their state. */
    public synchronized void flushEvents(List<LaunchEvent> sent, List<LaunchEvent> failed, List<LaunchEvent> taken) {
        packs.removeAll(sent);
        for (LaunchEvent pack : failed) {
            pack.state++;
        }
    }

    private void add(LaunchEvent pack, int events) {
        packs.add(pack);
        entries[nextEntry++ % entries.length] = new Entry(System.currentTimeMillis(), events);
    }
}
