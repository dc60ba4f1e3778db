/*
 * Stores, deletes and reads recycled items through Room with each query written by hand. One
 * insertion adapter and two shared delete statements are built once in the constructor against the
 * shared RoomDatabase, and each call acquires and releases them around its use. Every write runs
 * inside an explicit begin, set-successful, end transaction, so an exception rolls the write back.
 * Reads look up five column indexes and turn each cursor row into a RecycledItem, mapping SQL NULL
 * to Java null. getAll does this once, while the two observe methods give the same mapping to the
 * invalidation tracker as a LiveData callable.
 */
package app.recycle.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.text.decode.StringDecoder;

import app.decode.Base64Decryptor;
import app.recycle.dao.impl.RecycledItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GalleryDao_Impl implements RecycledDao {
    private final RoomDatabase __db;
    /**
     * Binds a RecycledItem into the insert statement; the statement is compiled once and reused,
     * and insertAndReturnId gives back the new row id.
     */
    private final EntityInsertionAdapter<RecycledItem> __insertionAdapterOfRecycledItem;
    /**
     * Pooled statement: acquire() hands out the compiled statement and release() returns it, so
     * each acquire must be paired with a release in finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    /**
     * Empty because no field needs a type converter: every column maps straight to a long or a
     * string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public GalleryDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecycledItem = new EntityInsertionAdapter<RecycledItem>(__db) {
            @Override
            public String createQuery() {
                // Room calls this when it compiles the insert; the returned SQL must have five
                // placeholders, in the order bind() fills them.
                return Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 98);
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final RecycledItem entity) {
                // Parameters 1 to 5 follow the same order the read paths pass to the RecycledItem
                // constructor: record id, path, size, mime type, recycled time. The id is a
                // primitive and is always bound; for an item whose size is null, parameter 3
                // becomes NULL rather than 0.
                statement.bindLong(1, entity.getRecordId());
                if (entity.getOriginalPath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getOriginalPath());
                }
                if (entity.getSize() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getSize());
                }
                if (entity.getMimeType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getMimeType());
                }
                if (entity.getRecycledTime() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getRecycledTime());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecoder.decode(new byte[]{}, 64);
                return StringDecoder.decode(new byte[]{}, 58);
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecoder.decode(new byte[]{}, 206);
                return Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 20);
            }
        };
    }

    @Override
    public void deleteById(final long recordId) {
        // Throws if called from inside a suspending transaction, because this blocking write
        // cannot take part in one.
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction opens; an id with no matching row deletes nothing
        // and raises no error.
        _stmt.bindLong(_argIndex, recordId);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Reached only if the delete did not throw; otherwise endTransaction rolls the
            // transaction back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Runs in finally, after the transaction ends, so the pooled statement is returned
            // even when the delete fails.
            this.__preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        // true makes Room run the callable in a transaction on its own executor and resume
        // $completion with the result; the returned Object is Unit or the coroutine suspension
        // marker.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                // The begin and end here nest inside the transaction Room already opened, so a
                // failure rolls back every deleted row.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public long insert(final RecycledItem recycledItem) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the SQLite row id of the new row; under the REPLACE strategy a row with the
            // same key is removed first.
            final long _result = this.__insertionAdapterOfRecycledItem.insertAndReturnId(recycledItem);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<RecycledItem> getAll() {
        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 128);
        final String _sql = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 101);
        // Zero bind arguments; the pooled query object goes back to the pool in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // false keeps the raw cursor rather than copying it into memory, and null means the query
        // cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by name once, before the loop; a missing column throws
            // IllegalArgumentException instead of reading the wrong field.
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 91));
            final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 220));
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 68));
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 141));
            final int _cursorIndexOfRecycledTime = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 111));
            // Presized to the row count; an empty table yields an empty list, never null.
            final List<RecycledItem> _result = new ArrayList<RecycledItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecycledItem _item;
                final long _tmpRecordId;
                // Read as a primitive, so a NULL id would come back as 0.
                _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                final String _tmpOriginalPath;
                if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
                    _tmpOriginalPath = null;
                } else {
                    _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
                }
                final Long _tmpSize;
                // isNull is checked first because getLong returns 0 for NULL, which would turn an
                // unknown size into a size of 0.
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                }
                final String _tmpMimeType;
                if (_cursor.isNull(_cursorIndexOfMimeType)) {
                    _tmpMimeType = null;
                } else {
                    _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                }
                final Long _tmpRecycledTime;
                if (_cursor.isNull(_cursorIndexOfRecycledTime)) {
                    _tmpRecycledTime = null;
                } else {
                    _tmpRecycledTime = _cursor.getLong(_cursorIndexOfRecycledTime);
                }
                // Argument order matches the parameter order bind() uses on insert.
                _item = new RecycledItem(_tmpRecordId,_tmpOriginalPath,_tmpSize,_tmpMimeType,_tmpRecycledTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object is released back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<RecycledItem>> observeAll() {
        StringDecoder.decode(new byte[]{}, 119);
        final String _sql = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 235);
        // Acquired once per LiveData and reused each time the callable reruns, so it is released
        // in finalize, not after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room runs the callable off the main thread once the LiveData has an active observer and
        // posts the list it returns; false means no transaction wraps the read.
        return __db.getInvalidationTracker().createLiveData(new String[]{}, false, new Callable<List<RecycledItem>>() {
            @Override
            public List<RecycledItem> call() throws Exception {
                // Each run opens a new cursor and closes it in finally, but leaves the shared
                // query object alive for the next run.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 107));
                    final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 109));
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 60));
                    final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 185));
                    final int _cursorIndexOfRecycledTime = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 196));
                    final List<RecycledItem> _result = new ArrayList<RecycledItem>(_cursor.getCount());
                    // Same row mapping as getAll: nullable columns are tested with isNull, and the
                    // id is read as a primitive.
                    while (_cursor.moveToNext()) {
                        final RecycledItem _item;
                        final long _tmpRecordId;
                        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                        final String _tmpOriginalPath;
                        if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
                            _tmpOriginalPath = null;
                        } else {
                            _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
                        }
                        final Long _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        }
                        final String _tmpMimeType;
                        if (_cursor.isNull(_cursorIndexOfMimeType)) {
                            _tmpMimeType = null;
                        } else {
                            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                        }
                        final Long _tmpRecycledTime;
                        if (_cursor.isNull(_cursorIndexOfRecycledTime)) {
                            _tmpRecycledTime = null;
                        } else {
                            _tmpRecycledTime = _cursor.getLong(_cursorIndexOfRecycledTime);
                        }
                        _item = new RecycledItem(_tmpRecordId,_tmpOriginalPath,_tmpSize,_tmpMimeType,_tmpRecycledTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Runs when the callable is garbage collected; until then the LiveData may rerun
                // the query, so releasing earlier would break later runs.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<RecycledItem>> observeByMimeType(final String mimeType) {
        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 230);
        final String _sql = StringDecoder.decode(new byte[]{}, 247);
        // One bind argument, bound now and only once, so every rerun of this LiveData filters by
        // the same value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null mimeType binds SQL NULL instead of throwing.
        if (mimeType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mimeType);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{}, false, new Callable<List<RecycledItem>>() {
            @Override
            public List<RecycledItem> call() throws Exception {
                // Each rerun reads the query with the value bound at creation; the cursor is
                // closed in finally.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 189));
                    final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 106));
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 125));
                    final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 114));
                    final int _cursorIndexOfRecycledTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 0));
                    final List<RecycledItem> _result = new ArrayList<RecycledItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecycledItem _item;
                        final long _tmpRecordId;
                        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                        final String _tmpOriginalPath;
                        if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
                            _tmpOriginalPath = null;
                        } else {
                            _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
                        }
                        final Long _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        }
                        final String _tmpMimeType;
                        if (_cursor.isNull(_cursorIndexOfMimeType)) {
                            _tmpMimeType = null;
                        } else {
                            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                        }
                        final Long _tmpRecycledTime;
                        if (_cursor.isNull(_cursorIndexOfRecycledTime)) {
                            _tmpRecycledTime = null;
                        } else {
                            _tmpRecycledTime = _cursor.getLong(_cursorIndexOfRecycledTime);
                        }
                        // Built in the same field order as the other read paths.
                        _item = new RecycledItem(_tmpRecordId,_tmpOriginalPath,_tmpSize,_tmpMimeType,_tmpRecycledTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the bound query only at collection, since reruns still need the bound
                // argument.
                _statement.release();
            }
        });
    }
}
