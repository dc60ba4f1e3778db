/*
 * Holds a kind, an optional ad instance and a label, and the create factory sets the label. The
 * class never uses its STATE constants.
 */
package app.timer.core

import sdk.ads.api.instance.AdInstance

class Descriptor(val kind: Int) {

    var timer: AdInstance? = null
    var label: String = ""
    companion object Factory {
        const val STATE_ACTIVE = 1
        const val STATE_PAUSED = 2
        const val STATE_DONE = 3

        @JvmStatic
        fun create(kind: Int, label: String): Descriptor {
            return Descriptor(kind).apply { this.label = label }
        }
    }
}
