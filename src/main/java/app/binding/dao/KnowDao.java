/*
 * Room data-access interface whose single query returns every tab_know row matching a given type.
 */
package app.binding.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import app.db.entity.KnowledgeTip;

@Dao
public interface KnowDao {
  @Query("SELECT * FROM tab_know WHERE type = :type")
  List<KnowledgeTip> findByType(int type);
}
