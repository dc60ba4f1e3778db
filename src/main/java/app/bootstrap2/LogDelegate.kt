/*
 * Implements the Tracker contract handed to Starter.start by InitManager.initDiagnostics: it
 * supplies client settings read from SdkController, forwards tracked events to TrackerProxy and
 * routes reported errors to info or error logging.
 */
package app.bootstrap2

import ads.tracking.events.TrackerProxy
import app.autosize.config.SdkController
import app.logging.PrefixedLogger
import app.logging.logError
import app.logging.logInfo
import app.net.model.ClientInfo
import app.strings.StringCipher
import app.track.api.Tracker
import com.t.n.StringDecoder

/** [Tracker] that supplies client settings, forwards events to [TrackerProxy] and logs reported errors. */
class LogDelegate : Tracker {
    override fun getConfig(): ClientInfo {
        // Each call builds a new ClientInfo from the current settings, so later settings changes
        // reach later calls; the arguments are positional in the order token, channel, appKey,
        // deviceId.
        return ClientInfo(
            SdkController.getInstance().settings.token,
            SdkController.getInstance().settings.channel,
            SdkController.getInstance().settings.appKey,
            SdkController.getInstance().settings.deviceId
        )
    }

    override fun track(eventName: String, params: Map<String, String>?) {
        // A null params map is replaced with an empty map, so TrackerProxy never receives null.
        TrackerProxy.instance.trackEvent(eventName, params ?: emptyMap())
    }

    override fun reportError(errorCode: Int, message: String, point: String) {
        // Code 0 is logged at info level; any other code, negatives included, goes to error
        // logging.
        if (errorCode == 0) {
            logInfo(
                PrefixedLogger.instance.newTagValue(StringDecoder.decode(ByteArray(0), 193)),
                message,
                point
            )
        } else {
            logError(
                PrefixedLogger.instance.newTagValue(StringCipher.decodeBase64Decrypt(ByteArray(0), 33)),
                message,
                point
            )
        }
    }
}
