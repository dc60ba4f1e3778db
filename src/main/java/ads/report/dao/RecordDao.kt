package ads.report.dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement

/** Room's implementation of [EventDao] (the event and event-property tables of the common database). */
class RecordDao(private val database: RoomDatabase) : EventDao {

    private val eventAdapter = object : EntityInsertionAdapter<EventEntity>(database) {
        override fun createQuery() =
            "INSERT OR ABORT INTO `common_pre` (`id`,`ev_name`,`created_at`) VALUES (nullif(?, 0),?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: EventEntity) {
            statement.bindLong(1, entity.id)
            statement.bindString(2, entity.eventName)
            statement.bindLong(3, entity.createdAt)
        }
    }

    private val propAdapter = object : EntityInsertionAdapter<EventPropEntity>(database) {
        override fun createQuery() =
            "INSERT OR ABORT INTO `common_eprop` (`id`,`eid`,`type`,`name`,`v1`,`v2`) VALUES (nullif(?, 0),?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: EventPropEntity) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.eventId)
            statement.bindLong(3, entity.type.toLong())
            statement.bindString(4, entity.name)
            statement.bindString(5, entity.v1)
            statement.bindLong(6, entity.v2.toLong())
        }
    }

    override fun insertEvent(ev: EventEntity): Long {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val id = eventAdapter.insertAndReturnId(ev)
            database.setTransactionSuccessful()
            return id
        } finally {
            database.endTransaction()
        }
    }

    override fun insertProps(props: List<EventPropEntity>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            propAdapter.insert(props)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun insertEventWithProps(ev: EventEntity, props: List<EventPropEntity>) {
        database.runInTransaction { super.insertEventWithProps(ev, props) }
    }

    override fun countInRange(beginTs: Long, endTs: Long): Int =
        queryLong("SELECT COUNT(id) FROM common_pre WHERE created_at BETWEEN ? AND ?", beginTs, endTs).toInt()

    override fun countByNameInRange(beginTs: Long, endTs: Long, ev: String): Int =
        queryLong("SELECT COUNT(id) FROM common_pre WHERE created_at BETWEEN ? AND ? AND ev_name = ?", beginTs, endTs, ev).toInt()

    override fun countBeforeByName(endTs: Long, ev: String): Int =
        queryLong("SELECT COUNT(id) FROM common_pre WHERE created_at <= ? AND ev_name = ?", endTs, ev).toInt()

    override fun countPropsAtLeast(endTs: Long, ev: String, propKey: String, threshold: Long): Int =
        queryLong(
            "SELECT COUNT(e.id) FROM common_pre e INNER JOIN common_eprop p ON p.eid = e.id WHERE e.created_at < ? AND e.ev_name = ? AND p.name = ? AND p.v2 >= ?",
            endTs, ev, propKey, threshold
        ).toInt()

    override fun getFirstIdInRangeByName(beginTs: Long, endTs: Long, ev: String): Long =
        queryLong("SELECT id FROM common_pre WHERE created_at BETWEEN ? AND ? AND ev_name = ? ORDER BY id ASC LIMIT 1", beginTs, endTs, ev)

    override fun getFirstIdInRange(beginTs: Long, endTs: Long): Long =
        queryLong("SELECT id FROM common_pre WHERE created_at BETWEEN ? AND ? ORDER BY id ASC LIMIT 1", beginTs, endTs)

    override fun sumPropValue(endTs: Long, ev: String, propKey: String): Long =
        queryLong(
            "SELECT SUM(p.v2) FROM common_pre e INNER JOIN common_eprop p ON p.eid = e.id WHERE e.created_at < ? AND e.ev_name = ? AND p.name = ?",
            endTs, ev, propKey
        )

    override fun rawQuery(query: SupportSQLiteQuery): Cursor {
        database.assertNotSuspendingTransaction()
        return DBUtil.query(database, query, false, null)
    }

    override fun rawQueryLong(query: SupportSQLiteQuery): Long {
        database.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(database, query, false, null)
        try {
            return if (cursor.moveToFirst()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
        }
    }

    /** The first column of the first row of [sql] with [args] bound in order (0 where there is no row). */
    private fun queryLong(sql: String, vararg args: Any): Long {
        val statement = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { i, arg ->
            if (arg is String) statement.bindString(i + 1, arg) else statement.bindLong(i + 1, (arg as Number).toLong())
        }
        database.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(database, statement, false, null)
        try {
            return if (cursor.moveToFirst()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
            statement.release()
        }
    }

    companion object {
        @JvmStatic
        fun noClasses(): List<Class<*>> = emptyList()
    }
}
