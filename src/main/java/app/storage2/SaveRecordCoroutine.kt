package app.storage2

suspend fun saveRecord(key: String, value: Any): KvRecord {
    // Text values are stored as-is, everything else as JSON
    val text: String = when (value) {
        is CharSequence -> value.toString()
        else ->
            JsonHolder.gson.toJson(value)
    }
    val record = KvRecord(key)
    val now = System.currentTimeMillis()
    record.text = text
    record.createdAt = now
    record.updatedAt = now
    CacheRegistry.dao.upsert(record)
    return record
}
