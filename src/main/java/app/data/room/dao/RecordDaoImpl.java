/*
 * Answers each JunkDao query against the CleanDB table through one helper. Each finder writes its
 * SQL and builds the bind arguments in the order the placeholders appear, then passes both to
 * select. select binds them, runs the query and maps each row to a JunkCleanEntity. Lists of names
 * are spread into an IN or NOT IN list with one placeholder per name. No method opens a
 * transaction, and each query blocks the calling thread.
 */
package app.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.clean.db.JunkCleanEntity;

/** Room's implementation of {@link JunkDao} over the CleanDB table (the queries of its annotations). */
public final class RecordDaoImpl implements JunkDao {
    /**
     * Shared by every query; the DAO keeps no other state.
     */
    private final RoomDatabase db;

    public RecordDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    /**
     * Lists the type converters this DAO needs, which is none.
     */
    public static List<Class<?>> emptyClasses() {
        return Collections.emptyList();
    }

    @Override
    public List<JunkCleanEntity> findAll() {
        return select("SELECT * FROM CleanDB", Collections.emptyList());
    }

    @Override
    public JunkCleanEntity findById(long id) {
        // Returns the first matching row, or null when none matches.
        List<JunkCleanEntity> rows = select("SELECT * FROM CleanDB WHERE _id = ?", Collections.singletonList(id));
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public List<JunkCleanEntity> findByAppNames(List<String> names) {
        // With names [a, b] the SQL ends in IN (?,?) and the arguments are a, b in that order.
        return select("SELECT * FROM CleanDB WHERE app_name IN (" + placeholders(names) + ")", args(null, names));
    }

    @Override
    public List<JunkCleanEntity> findByAppName(String appName) {
        return select("SELECT * FROM CleanDB WHERE app_name = ?", Collections.singletonList(appName));
    }

    @Override
    public List<JunkCleanEntity> findByPackageName(String packageName) {
        return select("SELECT * FROM CleanDB WHERE pkg_name = ?", Collections.singletonList(packageName));
    }

    @Override
    public List<JunkCleanEntity> findByPackages(List<String> names) {
        return select("SELECT * FROM CleanDB WHERE pkg_name IN (" + placeholders(names) + ")", args(null, names));
    }

    @Override
    public List<JunkCleanEntity> findByPackagesExcluded(List<String> names) {
        return select("SELECT * FROM CleanDB WHERE pkg_name NOT IN (" + placeholders(names) + ") ", args(null, names));
    }

    @Override
    public List<JunkCleanEntity> findByJunkTypeAndPackages(List<String> names, int cate) {
        // junk_type's placeholder comes before the IN list, so args puts cate first: cate 2 with
        // names [a, b] binds 2, a, b to positions 1 to 3.
        return select("SELECT * FROM CleanDB WHERE junk_type = ? AND pkg_name IN (" + placeholders(names) + ")", args(cate, names));
    }

    @Override
    public List<JunkCleanEntity> findByJunkType(int cate) {
        return select("SELECT * FROM CleanDB WHERE junk_type = ?", Collections.singletonList(cate));
    }

    @Override
    public List<JunkCleanEntity> findByJunkTypeExcludingPackages(List<String> names, int cate) {
        return select("SELECT * FROM CleanDB WHERE junk_type = ? AND pkg_name NOT IN (" + placeholders(names) + ")", args(cate, names));
    }

    @Override
    public List<JunkCleanEntity> findByJunkTypeAndFileType(int cate, int type) {
        return select("SELECT * FROM CleanDB WHERE junk_type = ? AND file_type = ?", Arrays.<Object>asList(cate, type));
    }

    @Override
    public List<JunkCleanEntity> findByFileType(int type) {
        return select("SELECT * FROM CleanDB WHERE file_type = ?", Collections.singletonList(type));
    }

    /** One "?" per name, comma-separated (an IN list's bind arguments). */
    private static String placeholders(List<String> names) {
        // A null or empty list yields no placeholders, leaving IN () or NOT IN (), which SQLite
        // treats as matching nothing or matching everything.
        StringBuilder builder = StringUtil.newStringBuilder();
        StringUtil.appendPlaceholders(builder, names == null ? 0 : names.size());
        return builder.toString();
    }

    /** The bind arguments in order: the leading number (when there is one), then the names. */
    private static List<Object> args(Integer first, List<String> names) {
        List<Object> out = new ArrayList<>();
        // A null leading value is skipped rather than bound, which is how the queries that filter
        // on names alone pass null.
        if (first != null) {
            out.add(first);
        }
        if (names != null) {
            out.addAll(names);
        }
        return out;
    }

    private List<JunkCleanEntity> select(String sql, List<?> args) {
        // The statement is sized to the argument count, which must equal the number of ? in sql.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.size());
        for (int i = 0; i < args.size(); i++) {
            Object arg = args.get(i);
            // Bind positions start at 1; numbers (Integer and Long alike) are bound as long, and
            // anything else as its string.
            if (arg == null) {
                statement.bindNull(i + 1);
            } else if (arg instanceof Number) {
                statement.bindLong(i + 1, ((Number) arg).longValue());
            } else {
                statement.bindString(i + 1, arg.toString());
            }
        }
        // Room's check that this blocking query is not made inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            // Looked up by name because SELECT * leaves the column order to the table; a missing
            // column throws.
            final int idxId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int idxPkgName = CursorUtil.getColumnIndexOrThrow(cursor, "pkg_name");
            final int idxAppName = CursorUtil.getColumnIndexOrThrow(cursor, "app_name");
            final int idxJunkType = CursorUtil.getColumnIndexOrThrow(cursor, "junk_type");
            final int idxFileType = CursorUtil.getColumnIndexOrThrow(cursor, "file_type");
            final int idxDesc = CursorUtil.getColumnIndexOrThrow(cursor, "desc");
            final int idxFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
            final int idxRootPath = CursorUtil.getColumnIndexOrThrow(cursor, "root_path");
            final int idxStrategy = CursorUtil.getColumnIndexOrThrow(cursor, "strategy");
            final int idxUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "update");
            final List<JunkCleanEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each NULL column becomes null in the entity rather than a 0 or empty default.
                result.add(new JunkCleanEntity(
                        cursor.isNull(idxId) ? null : cursor.getLong(idxId),
                        cursor.isNull(idxPkgName) ? null : cursor.getString(idxPkgName),
                        cursor.isNull(idxAppName) ? null : cursor.getString(idxAppName),
                        cursor.isNull(idxJunkType) ? null : cursor.getInt(idxJunkType),
                        cursor.isNull(idxFileType) ? null : cursor.getInt(idxFileType),
                        cursor.isNull(idxDesc) ? null : cursor.getString(idxDesc),
                        cursor.isNull(idxFilePath) ? null : cursor.getString(idxFilePath),
                        cursor.isNull(idxRootPath) ? null : cursor.getString(idxRootPath),
                        cursor.isNull(idxStrategy) ? null : cursor.getInt(idxStrategy),
                        cursor.isNull(idxUpdate) ? null : cursor.getString(idxUpdate)));
            }
            return result;
        } finally {
            // Closed and released in the finally, so a failing row read does not leak the cursor
            // or the pooled query.
            cursor.close();
            statement.release();
        }
    }
}
