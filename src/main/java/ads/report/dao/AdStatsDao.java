/*
 * Room data-access interface over the adpre table: one insert plus read-only aggregate queries
 * that either count rows or sum their ecpm. Every query filters on a single event name and on
 * created_at <= endTs, so results are cumulative totals up to the cutoff rather than windowed
 * ones. Queries can be further narrowed to lists of adt or space_id values and to an ecpm floor.
 */
package ads.report.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface AdStatsDao {

    /**
     * Room generates the implementation; with no conflict strategy given it uses the default
     * ABORT, so a clashing primary key makes the insert fail.
     */
    @Insert
    void insertRecord(AdPreEntity record);

    /**
     * Room expands IN (:spaceId) into one bind placeholder per list element, so a row matches when
     * its space_id equals any entry.
     */
    @Query("SELECT COUNT(id) FROM adpre WHERE created_at <= :endTs AND space_id IN (:spaceId) AND ev_name = :ev")
    int countBySpace(long endTs, String ev, List<String> spaceId);

    @Query("SELECT COUNT(id) FROM adpre WHERE created_at <= :endTs AND adt IN (:adt) AND space_id IN (:spaceId) AND ev_name = :ev")
    int countByAdtAndSpace(long endTs, String ev, List<String> adt, List<String> spaceId);

    @Query("SELECT COUNT(id) FROM adpre WHERE created_at <= :endTs AND adt IN (:adt) AND ev_name = :ev")
    int countByAdt(long endTs, String ev, List<String> adt);

    /**
     * Counts rows whose ecpm is at least maxEcpm, inclusive. For example, with maxEcpm 50, rows
     * with ecpm 50 and 80 are counted and a row with ecpm 49 is not.
     */
    @Query("SELECT COUNT(id) FROM adpre WHERE created_at <= :endTs AND adt IN (:adt) AND ecpm >= :maxEcpm AND ev_name = :ev")
    int countByAdtAboveEcpm(long endTs, String ev, List<String> adt, int maxEcpm);

    @Query("SELECT COUNT(id) FROM adpre WHERE created_at <= :endTs AND space_id IN (:spaceId) AND ecpm >= :maxEcpm AND ev_name = :ev")
    int countBySpaceAboveEcpm(long endTs, String ev, List<String> spaceId, int maxEcpm);

    @Query("SELECT COUNT(id) FROM adpre WHERE created_at <= :endTs AND ecpm >= :maxEcpm AND ev_name = :ev")
    int countAboveEcpm(long endTs, String ev, int maxEcpm);

    @Query("SELECT COUNT(id) FROM adpre WHERE created_at <= :endTs AND ev_name = :ev")
    int countByEvent(long endTs, String ev);

    @Query("SELECT COUNT(id) FROM adpre WHERE created_at <= :endTs AND adt IN (:adt) AND space_id IN (:spaceId) AND ecpm >= :maxEcpm AND ev_name = :ev")
    int countByAdtAndSpaceAboveEcpm(long endTs, String ev, List<String> adt, List<String> spaceId, int maxEcpm);

    /**
     * Adds up ecpm over the matching rows instead of counting them, so the result is in ecpm
     * units. For example, two matching rows with ecpm 30 and 45 give 75.
     */
    @Query("SELECT SUM(ecpm) FROM adpre WHERE created_at <= :endTs AND adt IN (:adt) AND ev_name = :ev")
    int sumEcpmByAdt(long endTs, String ev, List<String> adt);

    @Query("SELECT SUM(ecpm) FROM adpre WHERE created_at <= :endTs AND adt IN (:adt) AND space_id IN (:spaceId) AND ev_name = :ev")
    int sumEcpmByAdtAndSpace(long endTs, String ev, List<String> adt, List<String> spaceId);

    @Query("SELECT SUM(ecpm) FROM adpre WHERE created_at <= :endTs AND space_id IN (:spaceId) AND ev_name = :ev")
    int sumEcpmBySpace(long endTs, String ev, List<String> spaceId);

    @Query("SELECT SUM(ecpm) FROM adpre WHERE created_at <= :endTs AND ev_name = :ev")
    int sumEcpmByEvent(long endTs, String ev);
}
