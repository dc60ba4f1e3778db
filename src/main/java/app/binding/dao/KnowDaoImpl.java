/*
 * Runs the type lookup through the supplied Room database and turns each cursor row into a
 * KnowledgeTip. The constructor stores the database and builds an insertion adapter whose bind
 * step fills four statement slots from a tip. findByType acquires a pooled one-argument statement,
 * binds the type, queries, maps the rows, and then closes the cursor and releases the statement in
 * a finally block, so both are returned even when mapping throws.
 */
package app.binding.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.text.decoder.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.db.entity.KnowledgeTip;
import app.decode.Base64Decryptor;

public final class KnowDaoImpl implements KnowDao {
  public final RoomDatabase database;

  public KnowDaoImpl(RoomDatabase database) {
    this.database = database;
    new EntityInsertionAdapter<KnowledgeTip>(database) {
      @Override
      public String createQuery() {
        return StringDecoder.decode(new byte[] {}, 30);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KnowledgeTip value) {
        // Slots 1 and 2 take title and content, binding SQL NULL when a field is null, while slots
        // 3 and 4 bind type and id as longs; a tip with title "a", null content, type 2 and id 7
        // binds ("a", NULL, 2, 7).
        if (value.title == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.title);
        }
        if (value.content == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.content);
        }
        stmt.bindLong(3, value.type); //第 3 项 type
        stmt.bindLong(4, value.id); //第 4 项 id
      }
    };
  }

  @Override
  public List<KnowledgeTip> findByType(int type) {
    StringDecoder.decode(new byte[] {}, 25);
    // The statement comes from Room's pool sized for one bound argument and must be released,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 229), 1);
    int _argIndex = 1;
    // Room arguments are 1-based, so the type goes into slot 1.
    _statement.bindLong(_argIndex, type);

    // Throws if the current thread is inside a suspending transaction, so this blocking query
    // cannot run there.
    database.assertNotSuspendingTransaction();
    // Passing false for maybeCopy uses the live cursor, and the null argument means no
    // cancellation signal.
    Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are resolved once per query, and getColumnIndexOrThrow throws when a column is
      // absent, so a schema mismatch fails before any row is read.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 84));
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 118));
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 64));
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 180));
      // Pre-sized to the row count; no rows gives an empty list, not null.
      final List<KnowledgeTip> _result = new ArrayList<KnowledgeTip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // The constructor takes only title, content and type, so id is read separately and
        // assigned to the new item afterwards.
        final KnowledgeTip _item = new KnowledgeTip(_tmpTitle,_tmpContent,_tmpType);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
