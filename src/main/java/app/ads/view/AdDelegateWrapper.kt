package app.ads.view

import ads.core.config.Session
import app.ads.tracking.api.bridge.dismiss.ActivityHost
import app.ads.tracking.api.bridge.dismiss.Dismissible

/** Hands a running ad [session] back to the plugin side as something it can close. */
class AdDelegateWrapper(private val session: Session) : Dismissible {

    /** A host may close the session only while it is the one showing it. */
    override fun canClose(h: ActivityHost): Boolean = h.isActive(session)

    override fun close() {
        session.close()
    }
}
