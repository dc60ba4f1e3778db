package app.router.lib.impl.utils

import com.alibaba.android.arouter.utils.DefaultLogger

/** The router library's log switch (shared by every DefaultLogger). */
object RouterLogger {

    private val switch = DefaultLogger()

    private var shown = false

    @JvmStatic
    var showLog: Boolean
        get() = shown
        set(value) {
            shown = value
            switch.showLog(value)
        }
}
