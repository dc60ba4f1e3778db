package app.fragment.logging

import app.fragment.router.channel.LogChannel
import app.log.Logger2

/** Writes [message] under [tag] through the app's log, at the channel's priority. */
fun LogChannel.logEvent(tag: String, message: String) = Logger2.instance.log(priority, tag, message, null)
