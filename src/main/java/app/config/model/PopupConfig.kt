package app.config.model

/** One popup message of the session config, of its message type. */
class PopupConfig {
    var msgType: String = ""
}
