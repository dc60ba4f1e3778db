/*
 * Holds the current session id and start time. A session exists from first use, and start()
 * replaces it and sets isStarted.
 */
package activity.databinding.session

import java.util.UUID

/** 应用会话 */
object SessionManager {

    class Session(val id: String, val startTime: Long)

    @Volatile
    private var session: Session = Session(UUID.randomUUID().toString(), System.currentTimeMillis())

    @Volatile
    var isStarted: Boolean = false
        private set

    @JvmStatic
    fun getSession(): Session = session

    /** 开始一个新会话 */
    @JvmStatic
    fun start() {
        // Each start() makes a new random id and a new start time.
        session = Session(UUID.randomUUID().toString(), System.currentTimeMillis())
        isStarted = true
    }
}
