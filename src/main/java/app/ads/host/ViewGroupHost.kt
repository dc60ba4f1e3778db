/*
 * A host backed directly by a given ViewGroup with no activity; it records the last dismiss tag
 * and treats an equal tag as active.
 */
package app.ads.host

import android.app.Activity
import android.view.ViewGroup
import app.ads.tracking.api.bridge.dismiss.ActivityHost as AdHost
import app.decode.Base64Decryptor

class ViewGroupHost(override val parent: ViewGroup) : AdHost {

    private var tag: Any? = null

    override val activity: Activity? get() = null

    override fun onDismiss(tag: Any) { this.tag = tag }

    override fun isActive(other: Any): Boolean { return tag == other }

    /**
     * Closing does nothing here, and the parent view is left untouched.
     */
    override fun close() {}

    companion object {
        @JvmField
        val encodedValue = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 233)
    }
}
