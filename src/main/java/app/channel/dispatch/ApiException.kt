package app.channel.dispatch

/** A load task's failed result: the code and message its ad gave. */
class ApiException(val code: Int, message: String) : Exception(message)
