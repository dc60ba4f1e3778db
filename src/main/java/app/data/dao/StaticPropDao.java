/*
 * Declares Room access to the static_props table: inserting and fully updating a
 * StaticPropsEntity, partially updating it from a DeviceInfoRecord or a PropsRecord, and reading
 * only rows whose id is above 0.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface StaticPropDao {
    @Insert
    void insertProp(StaticPropsEntity prop);

    @Update
    void updateProp(StaticPropsEntity prop);

    @Update(entity = StaticPropsEntity.class)
    void updatePropValue(DeviceInfoRecord deviceInfo);

    @Query("SELECT * FROM static_props WHERE id > 0 LIMIT 1")
    StaticPropsEntity getFirstProp();

    @Query("SELECT COUNT(id) FROM static_props WHERE id > 0")
    int countProps();

    @Update(entity = StaticPropsEntity.class)
    void updatePropCache(PropsRecord props);
}
