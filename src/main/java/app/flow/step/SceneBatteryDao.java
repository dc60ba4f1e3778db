/*
 * Room data-access contract for stored battery samples: read all rows or only older ones, insert
 * samples, delete given samples, or clear the table.
 */
package app.flow.step;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public  interface SceneBatteryDao {
  /**
   * The comparison is strict, so a row whose time equals maxTime is left out.
   */
  @Query("SELECT * FROM scenesbatterydata WHERE time < :maxTime")
  List<ScenesBatteryData> getBeforeTime(long maxTime);

  @Query("SELECT * FROM scenesbatterydata")
  List<ScenesBatteryData> getAll();

  @Insert
  void insert(ScenesBatteryData... datas);

  @Delete
  void delete(ScenesBatteryData... datas);

  @Query("DELETE FROM scenesbatterydata")
  void deleteAll();
}
