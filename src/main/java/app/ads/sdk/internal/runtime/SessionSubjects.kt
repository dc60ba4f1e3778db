package app.ads.sdk.internal.runtime

import sdk.ads.api.AdStatus

/** What a session's events are reported about. */
object SessionSubjects {

    /** The subject for [session]: its id, or its text when it is no runtime session. */
    @JvmStatic
    fun of(session: AdStatus): String = (session as? RuntimeSession)?.id() ?: session.toString()
}
