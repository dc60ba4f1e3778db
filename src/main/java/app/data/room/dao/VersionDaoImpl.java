/*
 * Implements VersionDao by hand with Room's low-level helpers. It takes a pooled query with one
 * argument slot, binds the version name, runs the query on the given database and maps the first
 * cursor row into a VersionEntity. The SQL text and the four column names are produced by decoder
 * calls at run time.
 */
package app.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.text.codec.StringDecoder;

import java.util.Collections;
import java.util.List;

import app.clean.db.VersionEntity;
import app.decode.Base64Decryptor;

public final class VersionDaoImpl implements VersionDao {
    private final RoomDatabase database;

    public VersionDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public VersionEntity findByVersionName(String version) {
        StringDecoder.decode(new byte[]{}, 152);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 191), 1);
        // A null name is bound as SQL NULL rather than as a string.
        if (version == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, version);
        }
        // Room throws if this blocking query runs inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Each lookup throws IllegalArgumentException when the cursor lacks that column,
            // before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 109));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 249));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 113));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[]{}, 70));
            VersionEntity versionEntity = null;
            // Only the first row is read; with no rows the method returns null.
            if (query.moveToFirst()) {
                // NULL columns become null boxed values instead of 0.
                Long valueOf = query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow));
                Integer valueOf2 = query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2));
                String string = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                versionEntity = new VersionEntity(valueOf, valueOf2, string, string2);
            }
            return versionEntity;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
