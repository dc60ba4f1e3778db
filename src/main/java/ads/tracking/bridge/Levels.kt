package ads.tracking.bridge

import app.logging.Logger2

/** The log channel of the ad bridge. */
object Levels {
    @JvmField
    val TAG: Logger2 = Logger2()
}
