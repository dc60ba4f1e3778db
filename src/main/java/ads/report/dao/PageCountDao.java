package ads.report.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

import com.t.n.StringDecoder;

import java.util.Collections;
import java.util.List;

public final class PageCountDao implements AdStatsDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<AdPreEntity> insertAdapter;

    public PageCountDao(final RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter<AdPreEntity>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 75);
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AdPreEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getEventName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getEventName());
                }
                if (entity.getAdt() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAdt());
                }
                if (entity.getAdtRaw() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAdtRaw());
                }
                if (entity.getSpaceId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSpaceId());
                }
                statement.bindLong(6, entity.getEcpm());
                if (entity.getAid() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getAid());
                }
                statement.bindLong(8, entity.getCreatedAt());
            }
        };
    }

    public static List<Class<?>> getEntityClasses() {
        return Collections.emptyList();
    }

    @Override
    public int countBySpace(final long from, final String ts, final List<String> userIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 206));
        _stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 63));
        _stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 198));
        final int _inputSize = userIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 129));
        final byte[] rawKey = new byte[1];
        rawKey[0] = -17;
        final String _sql = TextBuilders.appendDecodedRet(rawKey, 106, _stringBuilder);
        final int _argCount = 1 + _inputSize + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, from);
        _argIndex = 2;
        for (final String _item : userIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = 1 + _inputSize + 1;
        if (ts == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ts);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countByAdt(final long from, final String timestamp, final List<String> userIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringDecoder.decode(new byte[]{}, 101));
        _stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 251));
        _stringBuilder.append(StringDecoder.decode(new byte[]{}, 121));
        final int _inputSize = userIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(StringDecoder.decode(new byte[]{}, 53));
        final byte[] rawKey = new byte[1];
        rawKey[0] = -65;
        final String _sql = TextBuilders.appendDecodedRet(rawKey, 172, _stringBuilder);
        final int _argCount = 1 + _inputSize + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, from);
        _argIndex = 2;
        for (final String _item : userIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = 1 + _inputSize + 1;
        if (timestamp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, timestamp);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countByAdtAboveEcpm(final long from, final String timestamp, final List<String> userIds,
                                  final int price) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 187));
        final byte[] rawKey = new byte[1];
        rawKey[0] = -49;
        _stringBuilder.append(StringDecoder.decode(rawKey, 190));
        _stringBuilder.append(StringDecoder.decode(new byte[]{}, 199));
        final int _inputSize = userIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(StringDecoder.decode(new byte[]{}, 179));
        _stringBuilder.append(StringDecoder.decode(new byte[]{}, 251));
        _stringBuilder.append(StringDecoder.decode(new byte[]{}, 254));
        final byte[] rawKey2 = new byte[1];
        rawKey2[0] = -103;
        final String _sql = TextBuilders.appendDecodedRet(rawKey2, 235, _stringBuilder);
        final int _argCount = 1 + _inputSize + 1 + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, from);
        _argIndex = 2;
        for (final String _item : userIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = 1 + _inputSize + 1;
        _statement.bindLong(_argIndex, price);
        _argIndex = 1 + _inputSize + 1 + 1;
        if (timestamp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, timestamp);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertRecord(final AdPreEntity event) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(event);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int countByEvent(final long from, final String timestamp) {
        final String _sql = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 221);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 6), 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, from);
        _argIndex = 2;
        if (timestamp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, timestamp);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int sumEcpmByAdt(final long from, final String timestamp, final List<String> userIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 65));
        _stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 231));
        _stringBuilder.append(StringDecoder.decode(new byte[]{}, 225));
        final int _inputSize = userIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(StringDecoder.decode(new byte[]{}, 192));
        final String _sql = TextBuilders.appendDecodedOnly(new byte[]{}, 101, _stringBuilder);
        final int _argCount = 1 + _inputSize + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, from);
        _argIndex = 2;
        for (final String _item : userIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = 1 + _inputSize + 1;
        if (timestamp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, timestamp);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int sumEcpmByEvent(final long from, final String timestamp) {
        final String _sql = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 198);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 251), 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, from);
        _argIndex = 2;
        if (timestamp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, timestamp);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countByAdtAndSpaceAboveEcpm(final long from, final String timestamp, final List<String> userIds,
                                       final List<String> eventNames, final int to) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringDecoder.decode(new byte[]{}, 219));
        final byte[] rawKey = new byte[1];
        rawKey[0] = -65;
        _stringBuilder.append(StringDecoder.decode(rawKey, 188));
        _stringBuilder.append(StringDecoder.decode(new byte[]{}, 156));
        final int _inputSize = userIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 144));
        final int _inputSize2 = eventNames.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize2);
        _stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 54));
        _stringBuilder.append(StringDecoder.decode(new byte[]{}, 83));
        _stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 94));
        final byte[] rawKey2 = new byte[1];
        rawKey2[0] = 69;
        final String _sql = TextBuilders.appendDecodedRet(rawKey2, 197, _stringBuilder);
        final int _argCount = 1 + _inputSize + 1 + _inputSize2 + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, from);
        _argIndex = 2;
        for (final String _item : userIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = 1 + _inputSize + 1;
        for (final String _item_1 : eventNames) {
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item_1);
            }
            _argIndex++;
        }
        _argIndex = 1 + _inputSize + 1 + _inputSize2;
        _statement.bindLong(_argIndex, to);
        _argIndex = 1 + _inputSize + 1 + _inputSize2 + 1;
        if (timestamp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, timestamp);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int sumEcpmBySpace(final long from, final String timestamp, final List<String> userIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringDecoder.decode(new byte[]{}, 27));
        final byte[] rawKey = new byte[1];
        rawKey[0] = 63;
        _stringBuilder.append(StringDecoder.decode(rawKey, 24));
        _stringBuilder.append(StringDecoder.decode(new byte[]{}, 87));
        final int _inputSize = userIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(StringDecoder.decode(new byte[]{}, 62));
        final byte[] rawKey2 = new byte[1];
        rawKey2[0] = 61;
        final String _sql = TextBuilders.appendDecodedRet(rawKey2, 129, _stringBuilder);
        final int _argCount = 1 + _inputSize + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, from);
        _argIndex = 2;
        for (final String _item : userIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = 1 + _inputSize + 1;
        if (timestamp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, timestamp);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countByAdtAndSpace(final long from, final String timestamp, final List<String> userIds,
                               final List<String> eventNames) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringDecoder.decode(new byte[]{}, 81));
        _stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 233));
        _stringBuilder.append(StringDecoder.decode(new byte[]{}, 180));
        final int _inputSize = userIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 166));
        final int _inputSize2 = eventNames.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize2);
        _stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 68));
        final byte[] rawKey = new byte[1];
        rawKey[0] = -91;
        final String _sql = TextBuilders.appendDecodedRet(rawKey, 117, _stringBuilder);
        final int _argCount = 1 + _inputSize + 1 + _inputSize2;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, from);
        _argIndex = 2;
        for (final String _item : userIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = 1 + _inputSize + 1;
        for (final String _item_1 : eventNames) {
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item_1);
            }
            _argIndex++;
        }
        _argIndex = 1 + _inputSize + 1 + _inputSize2;
        if (timestamp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, timestamp);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countAboveEcpm(final long from, final String timestamp, final int to) {
        final String _sql = StringDecoder.decode(new byte[]{}, 87);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 167), 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, from);
        _argIndex = 2;
        _statement.bindLong(_argIndex, to);
        _argIndex = 3;
        if (timestamp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, timestamp);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int sumEcpmByAdtAndSpace(final long from, final String timestamp, final List<String> userIds,
                                       final List<String> eventNames) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 65));
        final byte[] rawKey = new byte[1];
        rawKey[0] = -65;
        _stringBuilder.append(StringDecoder.decode(rawKey, 172));
        _stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 198));
        final int _inputSize = userIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 245));
        final int _inputSize2 = eventNames.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize2);
        _stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 101));
        final byte[] rawKey2 = new byte[1];
        rawKey2[0] = -79;
        final String _sql = TextBuilders.appendDecodedRet(rawKey2, 87, _stringBuilder);
        final int _argCount = 1 + _inputSize + 1 + _inputSize2;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, from);
        _argIndex = 2;
        for (final String _item : userIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = 1 + _inputSize + 1;
        for (final String _item_1 : eventNames) {
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item_1);
            }
            _argIndex++;
        }
        _argIndex = 1 + _inputSize + 1 + _inputSize2;
        if (timestamp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, timestamp);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countBySpaceAboveEcpm(final long from, final String timestamp, final List<String> userIds,
                                    final int to) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 213));
        _stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 199));
        _stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 125));
        final int _inputSize = userIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 23));
        final byte[] rawKey = new byte[1];
        rawKey[0] = -99;
        _stringBuilder.append(StringDecoder.decode(rawKey, 241));
        _stringBuilder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 125));
        final String _sql = TextBuilders.appendDecodedOnly(new byte[]{}, 6, _stringBuilder);
        final int _argCount = 1 + _inputSize + 1 + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, from);
        _argIndex = 2;
        for (final String _item : userIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = 1 + _inputSize + 1;
        _statement.bindLong(_argIndex, to);
        _argIndex = 1 + _inputSize + 1 + 1;
        if (timestamp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, timestamp);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
