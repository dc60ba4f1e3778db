package ads.util.log

import ads.core.config.LogLevel

/** Writes [message] under [tag] on this channel. */
fun LogLevel.printLog(tag: String, message: String) = log(tag, message)
