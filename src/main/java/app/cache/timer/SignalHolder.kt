/*
 * Groups three separate ActiveFlag signals, one each for error, connect and close.
 */
package app.cache.timer

import app.coroutine.exception.ActiveFlag

class SignalHolder {
    val errorSignal = ActiveFlag()
    val connectSignal = ActiveFlag()
    val closeSignal = ActiveFlag()
}
