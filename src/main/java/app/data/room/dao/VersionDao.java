/*
 * Declares a Room lookup of one versionDB row by its version_name column.
 */
package app.data.room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import app.clean.db.VersionEntity;

@Dao
public interface VersionDao {
    @Query("SELECT * FROM versionDB WHERE version_name = :name")
    VersionEntity findByVersionName(String name);
}
