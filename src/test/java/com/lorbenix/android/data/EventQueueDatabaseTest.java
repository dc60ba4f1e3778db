package com.lorbenix.android.data;

import androidx.room.Room;

import com.app.database.MainDatabase;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.data.dao.EventDao;
import app.data.dao.EventRecord;

import static org.junit.Assert.assertEquals;

/**
 * The analytics database (com.app.database.MainDatabase, its Room implementation and EventDao's): the
 * upload queue as SyncManager drives it. The app opens it under a hidden file name, so here it is opened in memory.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class EventQueueDatabaseTest {

    private static EventRecord event(String action) {
        EventRecord e = new EventRecord();
        e.setCategory("page");
        e.setAction(action);
        e.setPayload("{}");
        return e;
    }

    @Test
    public void pendingEventsAreTakenInOrderMarkedAndDeleted() {
        MainDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MainDatabase.class)
                .allowMainThreadQueries().build();
        EventDao dao = db.eventDao();
        dao.insertEvent(event("open"));
        dao.insertEvent(event("click"));
        dao.insertEvent(event("close"));
        assertEquals(3, dao.countPendingEvents());

        List<EventRecord> batch = dao.getPendingEvents(2);
        assertEquals(2, batch.size());
        assertEquals("open", batch.get(0).getAction());
        int first = (int) batch.get(0).getId();
        int last = (int) batch.get(1).getId();

        // a batch in flight is flagged, and no longer pending
        assertEquals(2, dao.setFlagsInRange(1, first, last, 99L));
        assertEquals(1, dao.countPendingEvents());
        assertEquals(2, dao.getCountAndMaxId().getCount());
        assertEquals(last, dao.getCountAndMaxId().getMaxId());

        // once sent, the batch is deleted; the rest stays queued
        assertEquals(2, dao.deleteEventsUpTo(last));
        List<EventRecord> rest = dao.getPendingEvents(10);
        assertEquals(1, rest.size());
        assertEquals("close", rest.get(0).getAction());
        db.close();
    }
}
