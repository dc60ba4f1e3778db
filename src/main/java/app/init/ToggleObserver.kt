package app.init

import ads.core.config.BooleanCallback
import ads.core.function.Consumer2
import app.module.common.kit.AppEnv
import app.tools.common.LogSwitch

/**
 * Observer of the ad code's debug switch: hands each value on to the observer it replaces and
 * turns the app's debug and info logs on while the switch is on (debug builds always log).
 */
class ToggleObserver(delegate: Consumer2<Boolean>?) : BooleanCallback(delegate) {
    override fun onValue(value: Boolean) {
        LogSwitch.getInstance().setEnabled(value || AppEnv.isDebug())
    }
}
