/*
 * Gives Room access to the event tables: events go into common_pre and their properties into
 * common_eprop, linked through eid, and queries count, locate or sum events by time window, name
 * and property.
 */
package ads.report.dao

import android.database.Cursor
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface EventDao {
    @Insert
    fun insertEvent(ev: EventEntity): Long

    @Insert
    fun insertProps(props: List<EventPropEntity>)

    /**
     * Room wraps this body in one transaction, so a failing property insert rolls back the event
     * row too.
     */
    @Transaction
    fun insertEventWithProps(ev: EventEntity, props: List<EventPropEntity>) {
        val rowId = insertEvent(ev)
        if (props.isNotEmpty()) {
            for (p in props) p.eventId = rowId
            insertProps(props)
        }
    }

    /**
     * BETWEEN is inclusive: beginTs 100 and endTs 200 count rows stamped 100 through 200.
     */
    @Query("SELECT COUNT(id) FROM common_pre WHERE created_at BETWEEN :beginTs AND :endTs")
    fun countInRange(beginTs: Long, endTs: Long): Int

    @Query("SELECT COUNT(id) FROM common_pre WHERE created_at BETWEEN :beginTs AND :endTs AND ev_name = :ev")
    fun countByNameInRange(beginTs: Long, endTs: Long, ev: String): Int

    @Query("SELECT COUNT(id) FROM common_pre WHERE created_at <= :endTs AND ev_name = :ev")
    fun countBeforeByName(endTs: Long, ev: String): Int

    /**
     * Filters created_at strictly below endTs and counts joined rows, so an event with two
     * matching props counts twice.
     */
    @Query("SELECT COUNT(e.id) FROM common_pre e INNER JOIN common_eprop p ON p.eid = e.id WHERE e.created_at < :endTs AND e.ev_name = :ev AND p.name = :propKey AND p.v2 >= :threshold")
    fun countPropsAtLeast(endTs: Long, ev: String, propKey: String, threshold: Long): Int

    @Query("SELECT id FROM common_pre WHERE created_at BETWEEN :beginTs AND :endTs AND ev_name = :ev ORDER BY id ASC LIMIT 1")
    fun getFirstIdInRangeByName(beginTs: Long, endTs: Long, ev: String): Long

    @Query("SELECT id FROM common_pre WHERE created_at BETWEEN :beginTs AND :endTs ORDER BY id ASC LIMIT 1")
    fun getFirstIdInRange(beginTs: Long, endTs: Long): Long

    @Query("SELECT SUM(p.v2) FROM common_pre e INNER JOIN common_eprop p ON p.eid = e.id WHERE e.created_at < :endTs AND e.ev_name = :ev AND p.name = :propKey")
    fun sumPropValue(endTs: Long, ev: String, propKey: String): Long

    // Raw query support
    @RawQuery
    fun rawQuery(query: SupportSQLiteQuery): Cursor

    @RawQuery
    fun rawQueryLong(query: SupportSQLiteQuery): Long
}
