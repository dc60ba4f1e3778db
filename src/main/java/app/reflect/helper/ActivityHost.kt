package app.reflect.helper

import app.crypto.file.SignatureHelper
import app.process.AppContext

/** Facts about the app's own package. */
class ActivityHost private constructor() {

    /** The digest of the app's signing certificate (the first of [SignatureHelper]'s algorithms). */
    fun getSignature(): String {
        val context = AppContext.context
        return SignatureHelper.firstAlgorithmSignature(context, context.packageName)
    }

    companion object {
        private @get:JvmName("instance") val instance by lazy { ActivityHost() }

        @JvmStatic
        fun getInstance(): ActivityHost = instance
    }
}
