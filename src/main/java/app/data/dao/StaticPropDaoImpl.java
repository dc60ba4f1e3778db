package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.decode.Base64Decryptor;

import com.strings.codec.StringDecoder;

import java.util.Collections;
import java.util.List;

public final class StaticPropDaoImpl implements UserDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;
    private final EntityDeletionOrUpdateAdapter<UserIdRecord> __deletionAdapterOfUserIdRecord;
    private final EntityDeletionOrUpdateAdapter<UserUpdate> __deletionAdapterOfUserUpdate;

    public StaticPropDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 172);
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getProps() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProps());
                }
                stmt.bindLong(4, value.getCreatedAt());
                stmt.bindLong(5, value.getUpdatedAt());
                stmt.bindLong(6, value.getLogoutAt());
            }
        };
        this.__deletionAdapterOfUserIdRecord = new EntityDeletionOrUpdateAdapter<UserIdRecord>(db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 41);
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserIdRecord value) {
                stmt.bindLong(1, value.getId());
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                stmt.bindLong(3, value.getLogoutAt());
                stmt.bindLong(4, value.getId());
            }
        };
        this.__deletionAdapterOfUserUpdate = new EntityDeletionOrUpdateAdapter<UserUpdate>(db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{},
                        130);
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserUpdate v) {
                stmt.bindLong(1, v.getId());
                if (v.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, v.getUserId());
                }
                stmt.bindLong(3, v.getUpdatedAt());
                stmt.bindLong(4, v.getId());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void updateUser(UserUpdate user) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfUserUpdate.handle(user);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public UserEntity findUserById(int id) {
        StringDecoder.decode(new byte[]{}, 61);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                StringDecoder.decode(new byte[]{}, 52), 1);
        query.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int columnIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor,
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 52));
            int columnIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode(new byte[]{}, 87));
            int columnIndexOfProps = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode(new byte[]{}, 89));
            int columnIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode(new byte[]{}, 52));
            int columnIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor,
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 73));
            int columnIndexOfLogoutAt = CursorUtil.getColumnIndexOrThrow(cursor,
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 101));
            UserEntity userEntity;
            if (cursor.moveToFirst()) {
                userEntity = new UserEntity();
                userEntity.setId(cursor.getInt(columnIndexOfId));
                if (cursor.isNull(columnIndexOfUserId)) {
                    userEntity.setUserId(null);
                } else {
                    userEntity.setUserId(cursor.getString(columnIndexOfUserId));
                }
                if (cursor.isNull(columnIndexOfProps)) {
                    userEntity.setProps(null);
                } else {
                    userEntity.setProps(cursor.getString(columnIndexOfProps));
                }
                userEntity.setCreatedAt(cursor.getLong(columnIndexOfCreatedAt));
                userEntity.setUpdatedAt(cursor.getLong(columnIndexOfUpdatedAt));
                userEntity.setLogoutAt(cursor.getLong(columnIndexOfLogoutAt));
            } else {
                userEntity = null;
            }
            return userEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertUser(UserEntity user) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfUserEntity.insert(user);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public UserEntity findLatestActiveUser() {
        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 51);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                StringDecoder.decode(new byte[]{}, 255), 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int columnIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode(new byte[]{}, 41));
            int columnIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor,
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 100));
            int columnIndexOfProps = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode(new byte[]{}, 49));
            int columnIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode(new byte[]{}, 194));
            int columnIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor,
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 224));
            int columnIndexOfLogoutAt = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode(new byte[]{}, 144));
            UserEntity userEntity;
            if (cursor.moveToFirst()) {
                userEntity = new UserEntity();
                userEntity.setId(cursor.getInt(columnIndexOfId));
                if (cursor.isNull(columnIndexOfUserId)) {
                    userEntity.setUserId(null);
                } else {
                    userEntity.setUserId(cursor.getString(columnIndexOfUserId));
                }
                if (cursor.isNull(columnIndexOfProps)) {
                    userEntity.setProps(null);
                } else {
                    userEntity.setProps(cursor.getString(columnIndexOfProps));
                }
                userEntity.setCreatedAt(cursor.getLong(columnIndexOfCreatedAt));
                userEntity.setUpdatedAt(cursor.getLong(columnIndexOfUpdatedAt));
                userEntity.setLogoutAt(cursor.getLong(columnIndexOfLogoutAt));
            } else {
                userEntity = null;
            }
            return userEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void updateLogout(UserIdRecord user) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfUserIdRecord.handle(user);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
