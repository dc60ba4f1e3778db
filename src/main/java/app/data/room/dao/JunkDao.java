/*
 * Declares Room read queries over the CleanDB table, each returning JunkCleanEntity rows filtered
 * by id, app_name, pkg_name, junk_type or file_type, alone or combined. Room generates the
 * implementation and binds each :name placeholder to the method parameter of the same name.
 */
package app.data.room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import app.clean.db.JunkCleanEntity;

@Dao
public interface JunkDao {
    /** Return all rows in the CleanDB table. */
    @Query("SELECT * FROM CleanDB")
    List<JunkCleanEntity> findAll();

    /**
     * Room returns null when no row has this _id.
     */
    @Query("SELECT * FROM CleanDB WHERE _id = :id")
    JunkCleanEntity findById(long id);

    @Query("SELECT * FROM CleanDB WHERE app_name IN (:names)")
    List<JunkCleanEntity> findByAppNames(List<String> names);

    @Query("SELECT * FROM CleanDB WHERE app_name = :appName")
    List<JunkCleanEntity> findByAppName(String appName);
    /** Find rows where pkg_name == packageName. */
    @Query("SELECT * FROM CleanDB WHERE pkg_name = :packageName")
    List<JunkCleanEntity> findByPackageName(String packageName);

    @Query("SELECT * FROM CleanDB WHERE pkg_name IN (:names)")
    List<JunkCleanEntity> findByPackages(List<String> names);

    /**
     * Rows whose pkg_name is NULL never match NOT IN, since SQL treats a comparison with NULL as
     * unknown; the same holds for findByJunkTypeExcludingPackages.
     */
    @Query("SELECT * FROM CleanDB WHERE pkg_name NOT IN (:names) ")
    List<JunkCleanEntity> findByPackagesExcluded(List<String> names);

    /**
     * Placeholders bind by name, so the Java order of names and cate need not match their order in
     * the SQL.
     */
    @Query("SELECT * FROM CleanDB WHERE junk_type = :cate AND pkg_name IN (:names)")
    List<JunkCleanEntity> findByJunkTypeAndPackages(List<String> names, int cate);

    /** Find rows by junk_type. */
    @Query("SELECT * FROM CleanDB WHERE junk_type = :cate")
    List<JunkCleanEntity> findByJunkType(int cate);

    @Query("SELECT * FROM CleanDB WHERE junk_type = :cate AND pkg_name NOT IN (:names)")
    List<JunkCleanEntity> findByJunkTypeExcludingPackages(List<String> names, int cate);

    @Query("SELECT * FROM CleanDB WHERE junk_type = :cate AND file_type = :type")
    List<JunkCleanEntity> findByJunkTypeAndFileType(int cate, int type);

    @Query("SELECT * FROM CleanDB WHERE file_type = :type")
    List<JunkCleanEntity> findByFileType(int type);
}
