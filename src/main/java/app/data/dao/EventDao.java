package app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface EventDao {
    @Insert
    void insertEvent(EventRecord event);

    @Query("SELECT * FROM events WHERE flags = 0 ORDER BY id ASC LIMIT :limit")
    List<EventRecord> getPendingEvents(int limit);

    @Delete
    void deleteEvents(EventRecord... events);

    @Delete
    void deleteEvent(EventRecord event);

    @Query("SELECT COUNT(id) AS count, MAX(id) as max_id FROM events WHERE flags <> 0")
    EventCountRow getCountAndMaxId();

    @Query("UPDATE events SET flags = :flag, updated_at = :updatedAt WHERE id >= :fromId AND id <= :toId")
    int setFlagsInRange(int flag, int fromId, int toId, long updatedAt);

    @Query("DELETE FROM events WHERE id <= :includeId")
    int deleteEventsUpTo(int includeId);

    @Query("SELECT created_at FROM events ORDER BY id DESC LIMIT :limit OFFSET :offset")
    List<Long> getCreatedTimes(int limit, int offset);

    @Query("SELECT COUNT(id) FROM events WHERE flags = 0")
    int countPendingEvents();

    @Update(entity = EventRecord.class)
    void updateEvent(EventFlagUpdate event);
}
