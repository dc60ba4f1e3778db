/*
 * Holds sync state as a Parcelable; isReady, timeout, updateTime and isInAppCache carry short JSON
 * key names, while isPending, retryCount and errorCode are marked JVM-transient.
 */
package app.config.network

import android.annotation.SuppressLint
import android.os.Parcelable
import app.json.JsonFieldName
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
open class SyncInfo() : Parcelable {

    @field:JsonFieldName("ra")
    var isReady = false

    @field:JsonFieldName("t")
    var timeout: Int = 0

    @field:JsonFieldName("update")
    var updateTime: Long = 0

    @Transient
    var isPending: Boolean = false

    @field:JsonFieldName("iac")
    var isInAppCache: Boolean = false

    @Transient
    var retryCount: Int = 0

    @Transient
    var errorCode: Int = 0

    /**
     * Only timeout is required, so SyncInfo(30) leaves the other fields at zero or false; isReady
     * is not a parameter and keeps its false default.
     */
    constructor(timeout: Int,
                updateTime: Long = 0,
                isPending: Boolean = false,
                isInAppCache: Boolean = false,
                retryCount: Int = 0, errorCode: Int = 0) : this() {
        this.timeout = timeout
        this.updateTime = updateTime
        this.isPending = isPending
        this.isInAppCache = isInAppCache
        this.retryCount = retryCount
        this.errorCode = errorCode
    }
}
