package app.autosize.config

import activity.databinding.EventLogger

object AppContainer {

    /** The analytics the network layer reports to. */
    object Analytics {
        @JvmStatic
        val tracker: EventLogger
            get() = EventLogger
    }
}
