/*
 * Exposes one shared process-wide entry point that forwards each lookup to a single JunkRepository
 * it owns. Each method is a direct pass-through, so results carry the repository's path
 * normalization.
 */
package app.cache.repo

import app.clean.db.JunkCleanEntity

class JunkRepositoryFacade {

    companion object {
        /**
         * The Kotlin lazy delegate builds the single instance on first access with synchronized
         * initialization.
         */
        private val instanceLazy = lazy { JunkRepositoryFacade() }
        val instance: JunkRepositoryFacade get() = instanceLazy.value
    }

    private val repository = JunkRepository()

    fun findByKeys(keys: List<String>, mode: Int): List<JunkCleanEntity>? {
        return repository.queryByPathsAndType(keys, mode)
    }

    fun findAll(): List<JunkCleanEntity>? {
        return repository.queryAll()
    }

    fun findByIds(ids: List<String>, mode: Int): List<JunkCleanEntity>? {
        return repository.queryByIdsAndType(ids, mode)
    }

    fun findByPaths(paths: List<String>): List<JunkCleanEntity>? {
        return repository.queryByPaths(paths)
    }

    /**
     * Delegates to queryByIds, which uses the DAO's excluded-packages lookup.
     */
    fun findByNames(names: List<String>): List<JunkCleanEntity>? {
        return repository.queryByIds(names)
    }
}
