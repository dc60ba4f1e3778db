/*
 * Declares the recycled-table operations that Room implements: a replacing insert, two deletes,
 * one blocking read, and two LiveData reads, one of them filtered by mime type.
 */
package app.recycle.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.recycle.dao.impl.RecycledItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface RecycledDao {
    /**
     * REPLACE: inserting an item whose _id already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(RecycledItem item);

    @Query("DELETE FROM recycled_table")
    Object deleteAll(Continuation<? super Unit> $completion);

    @Query("DELETE FROM recycled_table where _id = :id")
    void deleteById(long id);

    @Query("SELECT * FROM recycled_table")
    LiveData<List<RecycledItem>> observeAll();

    /**
     * Passing null binds NULL, and mimeType = NULL matches no row in SQL, so the list stays empty.
     */
    @Query("SELECT * FROM recycled_table where mimeType = :mimeType")
    LiveData<List<RecycledItem>> observeByMimeType(String mimeType);

    @Query("SELECT * FROM recycled_table")
    List<RecycledItem> getAll();
}
