package app.torch

/**
 * The torch as a page holds it: [start] takes the camera service, [setEnabled] switches the torch on or off
 * ([CacheStore] does the switching), [release] switches it off when the page goes.
 */
object RecordTracker {

    fun start() {
        CacheStore.initCameraManager()
    }

    fun setEnabled(enabled: Boolean) {
        if (enabled) CacheStore.turnOn() else CacheStore.turnOff()
    }

    fun release() {
        CacheStore.turnOff()
    }
}
