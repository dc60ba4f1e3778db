/*
 * Subclasses SyncInfo and passes every constructor argument straight through; every argument but
 * type defaults to zero or false.
 */
package app.config.network

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class TimedState(
    type: Int, updateTime: Long = 0, isReady: Boolean = false, inAppCache: Boolean = false, timeout: Int = 0
) : SyncInfo(type, updateTime, isReady, inAppCache, timeout) {

}
