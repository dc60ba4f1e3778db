package app.platform.base.core.host

import android.os.Bundle

/** An activity that hands its pages their arguments, as a fragment would. */
interface ActivityHost {
    fun getArguments(): Bundle?
}
