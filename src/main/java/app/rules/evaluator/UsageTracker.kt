package app.rules.evaluator

import ads.core.config.AdInterruptManager
import ads.core.function.Consumer2
import app.ads.mediation.bidding.response.AdEvent
import app.ads.mediation.bidding.response.RequestHolder
import app.prefs.shared.PrefsStore
import com.google.gson.Gson
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app's ad usage statistics and its usage session.
 *
 * The statistics are a [PageStats] kept in the preferences: today's exposures by kind of ad
 * (reward video, full-screen, splash, other), today's highest eCPM and failures, and the all-time
 * exposure totals and eCPM sum, which the ad requests report back. Today's figures start over on
 * the first event of a new day. Shown ads are counted through the ad interrupt manager's rules;
 * failed ones come in through [FallbackProvider], which routes them to [track].
 *
 * The session (start time and id) starts over when the app is used again after [SESSION_GAP_MS].
 */
class UsageTracker private constructor() {

    /** A usage session: when it started and its id. */
    class Session(private val start: Long, private val id: String) {
        fun startTime(): Long = start
        fun sessionId(): String = id
    }

    private val gson = Gson()
    private val registered = AtomicBoolean(false)
    private var stats: PageStats? = null
    private var session: Session? = null
    private var lastRoute: SessionRoute? = null

    /** Starts counting the ad requests' shown ads and failures (once). */
    fun register() {
        if (!registered.compareAndSet(false, true)) return
        AdInterruptManager.getInstance()
            .addRule(ExposureRule())
            .addRule(FallbackProvider())
    }

    /** Counts a failed request: a load failure or a show failure, with its reason. */
    @Synchronized
    fun track(route: SessionRoute) {
        val current = today()
        when (route.owner) {
            AdEvent.PRIMARY -> current.errorCount = current.errorCount + 1
            AdEvent.SECONDARY -> current.missCount = current.missCount + 1
            else -> return
        }
        current.lastAccess = System.currentTimeMillis()
        lastRoute = route
        save(current)
    }

    /** Today's statistics; [reload] reads them again from the preferences. */
    @Synchronized
    fun pageStats(reload: Boolean): PageStats {
        if (reload) stats = null
        return today()
    }

    /** The current session; [renew] starts a new one. A session idle for too long starts over too. */
    @Synchronized
    fun currentSession(renew: Boolean): Session {
        val prefs = PrefsStore.getInstance()
        val now = System.currentTimeMillis()
        var current = session
        if (current == null && !renew) {
            val id = prefs.getString(KEY_SESSION_ID, "")
            if (id.isNotEmpty()) current = Session(prefs.getLong(KEY_SESSION_START, 0L), id)
        }
        val lastSeen = prefs.getLong(KEY_SESSION_SEEN, 0L)
        if (renew || current == null || now - lastSeen > SESSION_GAP_MS) {
            current = Session(now, UUID.randomUUID().toString())
            prefs.putLong(KEY_SESSION_START, current.startTime())
            prefs.putString(KEY_SESSION_ID, current.sessionId())
        }
        prefs.putLong(KEY_SESSION_SEEN, now)
        session = current
        return current
    }

    /** The key of the current session: the day it belongs to and its id. */
    fun sessionKey(): String = "${dayStart(System.currentTimeMillis())}_${currentSession(false).sessionId()}"

    @Synchronized
    private fun countShown(holder: RequestHolder) {
        val ad = holder.response ?: return
        val current = today()
        when (kindOf(ad.adType)) {
            KIND_VIDEO -> {
                current.entryCount = current.entryCount + 1
                current.openCount = current.openCount + 1
            }
            KIND_FULL_SCREEN -> current.pendingCount = current.pendingCount + 1
            KIND_SPLASH -> current.skipCount = current.skipCount + 1
            else -> current.unusedCount = current.unusedCount + 1
        }
        current.maxPages = current.maxPages + 1
        val ecpm = ad.ecpm.toLong()
        if (ecpm > current.lastWrite) current.lastWrite = ecpm
        current.lockTime = current.lockTime + ecpm
        current.lastAccess = System.currentTimeMillis()
        save(current)
    }

    private fun kindOf(adType: String?): Int {
        val type = adType?.lowercase() ?: return KIND_OTHER
        return when {
            type.contains("reward") || type.contains("video") -> KIND_VIDEO
            type.contains("interstitial") || type.contains("full") -> KIND_FULL_SCREEN
            type.contains("splash") -> KIND_SPLASH
            else -> KIND_OTHER
        }
    }

    /** Today's statistics, the day's counts cleared when the stored ones are of an earlier day. */
    private fun today(): PageStats {
        val current = stats ?: load().also { stats = it }
        val day = dayStart(System.currentTimeMillis())
        if (current.createTime != day) {
            current.createTime = day
            current.entryCount = 0
            current.pendingCount = 0
            current.skipCount = 0
            current.unusedCount = 0
            current.errorCount = 0
            current.missCount = 0
            current.lastWrite = 0L
            save(current)
        }
        return current
    }

    private fun load(): PageStats {
        val json = PrefsStore.getInstance().getString(KEY_STATS, "")
        if (json.isEmpty()) return PageStats()
        return try {
            gson.fromJson(json, PageStats::class.java) ?: PageStats()
        } catch (e: Exception) {
            PageStats()
        }
    }

    private fun save(current: PageStats) {
        PrefsStore.getInstance().putString(KEY_STATS, gson.toJson(current))
    }

    private fun dayStart(time: Long): Long = Calendar.getInstance().run {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }

    /** Counts each ad the requests report as shown. */
    private class ExposureRule : Consumer2<RequestHolder> {
        override fun accept(holder: RequestHolder?) {
            if (holder != null && holder.getKindAlias() == AdEvent.SHOWN) getInstance().countShown(holder)
        }
    }

    companion object {
        private const val SESSION_GAP_MS = 30 * 60 * 1000L
        private const val KEY_STATS = "usage_page_stats"
        private const val KEY_SESSION_ID = "usage_session_id"
        private const val KEY_SESSION_START = "usage_session_start"
        private const val KEY_SESSION_SEEN = "usage_session_seen"

        private const val KIND_VIDEO = 1
        private const val KIND_FULL_SCREEN = 2
        private const val KIND_SPLASH = 3
        private const val KIND_OTHER = 0

        private val INSTANCE: UsageTracker by lazy { UsageTracker() }

        @JvmStatic
        fun getInstance(): UsageTracker = INSTANCE
    }
}
