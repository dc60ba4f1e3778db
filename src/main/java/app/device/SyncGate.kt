package app.device

import app.storage2.MmkvStore

/**
 * Switch of the out-of-app screens: the user turns them off from the screen itself
 * ("don't show again"); the time of the last change is kept beside it.
 */
object SyncGate {

    private const val KEY_ENABLED = "sync_gate_enabled"
    private const val KEY_CHANGED_AT = "sync_gate_changed_at"

    @JvmStatic
    val instance: SyncGate
        get() = this

    /** Stores the switch and stamps the time of the change. */
    fun touchLastSync(enabled: Boolean) {
        MmkvStore.instance.putBoolean(KEY_ENABLED, enabled)
        MmkvStore.instance.putLong(KEY_CHANGED_AT, System.currentTimeMillis())
    }
}
