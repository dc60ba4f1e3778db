package buffer.logging

import httplog.interceptor.HttpLogInterceptor
import lib.logging.api.MessageLogger
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each HTTP exchange to [logger], as much as [level] asks (see [HttpLogInterceptor]). */
class HttpLoggingInterceptor(logger: MessageLogger) : Interceptor {

    enum class Level { NONE, BASIC, HEADERS, BODY }

    /** The same levels, under the other name some callers use. */
    enum class Level2 { NONE, BASIC, HEADERS, BODY }

    private val delegate = HttpLogInterceptor { logger.log(it) }

    var level: Level = Level.NONE
        set(value) {
            field = value
            delegate.level = HttpLogInterceptor.Level.valueOf(value.name)
        }

    fun setLevel(level: Level2) {
        this.level = Level.valueOf(level.name)
    }

    override fun intercept(chain: Interceptor.Chain): Response = delegate.intercept(chain)
}
