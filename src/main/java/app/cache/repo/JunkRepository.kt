/*
 * Reads junk-cleaning records through a lazily obtained database DAO and cleans up their path
 * fields before returning them. Each public query forwards its arguments to one DAO lookup and
 * passes the result through normalizeItems. That step rewrites filePath and rootPath in place on
 * the returned entities, so callers receive the same list instance the DAO produced, or null when
 * the DAO returns null.
 */
package app.cache.repo

import activity.databinding.TextNormalizer
import app.clean.db.JunkCleanEntity
import app.data.room.dao.JunkDao
import app.decode.Base64Decryptor
import com.app.database.JunkDatabase

class JunkRepository {

    /**
     * The database and DAO are obtained on the first query, not when the repository is
     * constructed.
     */
    private val daoLazy = lazy { JunkDatabase.instance.junkDbDao() }
    private val dao: JunkDao get() = daoLazy.value

    /**
     * Mutates each entity rather than copying it; a null list passes through untouched and an
     * empty list returns as is.
     */
    private fun normalizeItems(items: List<JunkCleanEntity>?): List<JunkCleanEntity>? {
        items?.forEach { item ->
            val f = item.filePath
            val r = item.rootPath
            // Null or empty paths are left as they are, so only non-empty values are normalized
            // and stripped.
            if (!f.isNullOrEmpty()) {
                item.filePath = TextNormalizer.normalize(f)
                    .replace(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 105), "")
            }
            if (!r.isNullOrEmpty()) {
                item.rootPath = TextNormalizer.normalize(r)
                    .replace(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 160), "")
            }
        }
        return items
    }

    fun queryByPaths(paths: List<String>): List<JunkCleanEntity>? =
        normalizeItems(dao.findByPackages(paths))

    fun queryByPathsAndType(paths: List<String>, category: Int): List<JunkCleanEntity>? =
        normalizeItems(dao.findByJunkTypeAndPackages(paths, category))

    fun queryAll(): List<JunkCleanEntity>? =
        normalizeItems(dao.findAll())

    /**
     * Forwards ids to the DAO's excluded-packages query, so the result comes from that query's
     * filter.
     */
    fun queryByIds(ids: List<String>): List<JunkCleanEntity>? =
        normalizeItems(dao.findByPackagesExcluded(ids))

    fun queryByIdsAndType(ids: List<String>, category: Int): List<JunkCleanEntity>? =
        normalizeItems(dao.findByJunkTypeExcludingPackages(ids, category))
}
