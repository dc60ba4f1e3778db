package com.lorbenix.android.data;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.storage2.KeyValueStore;
import app.storage2.MmkvStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app's key-value store (MMKV under MmkvStore): values round-trip, and each scope keeps its own. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class KeyValueStoreTest {

    @Test
    public void valuesRoundTripInTheirOwnScope() {
        MmkvStore store = MmkvStore.getInstance();
        KeyValueStore counters = store.scope("counters");
        KeyValueStore other = store.scope("other");

        counters.putInt("launches", 3);
        counters.putString("channel", "web");
        counters.putBoolean("agreed", true);
        counters.putLong("first", 1234567890123L);

        assertEquals(3, counters.getInt("launches", 0));
        assertEquals("web", counters.getString("channel", ""));
        assertTrue(counters.getBoolean("agreed", false));
        assertEquals(1234567890123L, counters.getLong("first", 0L));
        // another scope does not see them
        assertEquals(0, other.getInt("launches", 0));
        assertFalse(other.getBoolean("agreed", false));

        counters.remove("launches");
        assertEquals(7, counters.getInt("launches", 7));
        // the default helper hands on the caller's default unless bit 2 asks for the built-in one
        assertEquals("none", KeyValueStore.KeyValueStoreDefaults.getStringDefault(counters, "missing", "none", 0, null));
        assertEquals("", KeyValueStore.KeyValueStoreDefaults.getStringDefault(counters, "missing", "none", 2, null));
    }
}
