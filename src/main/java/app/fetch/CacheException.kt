package app.fetch

class CacheException(
    message: String?,
    cause: Throwable? = null
) : Exception(message, cause)
