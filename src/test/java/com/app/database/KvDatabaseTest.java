package com.app.database;

import android.app.Application;

import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.storage2.KeyValueDao;
import app.storage2.KvRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The key-value table (kvlite): Room opens it through the first commit's KvDatabase_Impl. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KvDatabaseTest {
    private KvDatabase db;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), KvDatabase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void upsertReplacesTheValueAndKeepsTheFirstCreationTime() {
        KeyValueDao dao = db.kvDao();
        assertNull(dao.findByKey("token"));

        dao.upsert(new KvRecord("token", "first", 1, 2L, 100L, 100L));
        dao.upsert(new KvRecord("token", "second", 3, 4L, 0L, 0L));

        KvRecord stored = dao.findByKey("token");
        assertEquals("second", stored.text);
        assertEquals(3, stored.intValue1);
        assertEquals(100L, stored.createdAt);
    }
}
