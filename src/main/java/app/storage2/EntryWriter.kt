package app.storage2

/**
 * Builds a record holding [value] under [key], stamps both timestamps with the
 * current time, stores it through the DAO and returns it.
 */
class EntryWriter(private val key: String, private val value: Long) {

    fun write(): KvRecord {
        val record = KvRecord(key)
        val current = System.currentTimeMillis()
        record.longValue2 = value
        record.createdAt = current
        record.updatedAt = current

        CacheRegistry.dao.upsert(record)

        return record
    }
}

/**
 * Writes [value] under [holder] on the registry's IO context.
 */
suspend fun CacheRegistry.ScopeHolder.EntryWriter(holder: String, value: Long): KvRecord =
    kotlinx.coroutines.withContext(context) { newEntryWriter(holder, value).write() }

private fun newEntryWriter(key: String, value: Long) = EntryWriter(key, value)
