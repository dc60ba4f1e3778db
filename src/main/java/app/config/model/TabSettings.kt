package app.config.model

/** The main screen's four tab slots, as the session config gives them. */
class TabSettings {
    var tab1: TabConfig? = null
    var tab2: TabConfig? = null
    var tab3: TabConfig? = null
    var tab4: TabConfig? = null

    class TabConfig {
        var type: String? = null
        var sdkAppid: String? = null
        var sdkCode: String? = null
        var promoteId: String? = null
        var channel: String? = null

        override fun toString(): String = type.toString()
    }
}
