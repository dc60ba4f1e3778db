package app.storage2

import kotlinx.coroutines.withContext

suspend fun saveRecord(key: String, value: Any): KvRecord {
    // Text values are stored as-is, everything else as JSON
    val text: String = when (value) {
        is CharSequence -> value.toString()
        else ->
            JsonHolder.getGson().toJson(value)
    }
    val record = KvRecord(key)
    val now = System.currentTimeMillis()
    record.text = text
    record.createdAt = now
    record.updatedAt = now
    CacheRegistry.dao.upsert(record)
    return record
}

/**
 * Saves [body] under [holder] on the registry's IO context.
 */
suspend fun CacheRegistry.ScopeHolder.SaveRecordCoroutine(holder: String, body: Any): KvRecord =
    withContext(context) { saveRecord(holder, body) }
