/*
 * Serves IP info from IpInfoRepository as a flow or a snapshot; the snapshot is an empty info
 * while Tracker is not initialized.
 */
package app.core.trace

import app.display.monitor.IpInfoRepository
import kotlinx.coroutines.flow.Flow

class StateRepository {
    /**
     * Unlike getCurrentState, this flow skips the Tracker initialization check.
     */
    fun observeState(): Flow<IpInfoRepository.IpInfo> = IpInfoRepository.getInfoFlow()

    /** Returns an empty info while the tracker is not initialized. */
    fun getCurrentState(): IpInfoRepository.IpInfo =
        if (!isAvailable()) IpInfoRepository.IpInfo("", "") else IpInfoRepository.getCurrentInfo()

    fun isAvailable(): Boolean = Tracker.isInitialized

    fun canApply(state: IpInfoRepository.IpInfo): Boolean = IpInfoRepository.isFailureStatus(state)
}
