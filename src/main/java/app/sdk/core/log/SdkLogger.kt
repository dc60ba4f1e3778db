package app.sdk.core.log

import app.sdk.internal.ServiceLocator

/** Writes the SDK's messages through its logger. */
class SdkLogger {
    fun e(tag: String, msg: String, e: Throwable? = null) = ServiceLocator.instance.error(tag, msg, e)
}
