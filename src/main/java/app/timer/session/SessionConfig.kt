/*
 * Holds shared, mutable session settings, reached through instance: a 30-minute timeout, 2 retries
 * and 4 maximum attempts. A change to any field is seen by every reader.
 */
package app.timer.session

import com.guard.strings.StringDecoder
import java.util.concurrent.TimeUnit

class SessionConfig private constructor() {

    var timeoutMillis: Long = TimeUnit.MINUTES.toMillis(30)

    var retries: Int = 2

    var maxAttempts: Int = 4

    companion object {
        private val sharedInstance: SessionConfig by lazy { SessionConfig() }

        @JvmField
        val tag: String = StringDecoder.decode(byteArrayOf(), 131)

        @get:JvmStatic
        val instance: SessionConfig
            get() = sharedInstance
    }

}
