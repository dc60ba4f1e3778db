package app.config.model

/**
 * Scene settings of the session config (lock, unlock, home, power, charge, Wi-Fi and timer
 * scenes), copied in from the marketing config: each scene's switch, timing texts and pages.
 */
class AppConfig2 {
    // lock
    var yText: String = ""
    var sText: String = ""
    var vText: String = ""
    var headerItems: List<ItemConfig>? = null
    var countValue: Int = 0

    // unlock
    var zText: String = ""
    var tText: String = ""
    var wText: String = ""
    var a4Text: String = ""
    var gText: String = ""
    var infoItems: List<ItemConfig>? = null
    var heightValue: Int = 0

    // home
    var a1Text: String = ""
    var uText: String = ""
    var xText: String = ""
    var a5Text: String = ""
    var c1Text: String = ""
    var d1Text: String = ""
    var b1Text: String = ""
    var e1Text: String = ""
    var widthValue: Int = 0
    var jumpItems: List<ItemConfig>? = null

    // power
    var f1Text: String = ""
    var g1Text: String = ""
    var h1Text: String = ""
    var a8Text: String = ""
    var kText: String = ""
    var listItems: List<ItemConfig>? = null

    // charge
    var i1Text: String = ""
    var a9Text: String = ""
    var moreItems: List<ItemConfig>? = null

    // Wi-Fi
    var j1Text: String = ""
    var a7Text: String = ""
    var noticeItems: List<ItemConfig>? = null

    // timer
    var g2Text: String = ""
    var a6Text: String = ""
    var b2Text: String = ""
    var c2Text: String = ""
    var d2Text: String = ""
    var e2Text: String = ""
    var feedItems: List<ItemConfig>? = null

    /** Whether the settings menu offers its row that starts the resident service (the server's switch). */
    var showSettingPage: Boolean = false

    fun isShowSettingPage(): Boolean = showSettingPage

    // the config's refresh timings (-1 when unset)
    var delayMillis: Long = -1L
    var retryMillis: Long = -1L
    var timeoutMillis: Long = -1L
    var maxAgeMillis: Long = -1L
    var pollMillis: Long = -1L
    var limitMillis: Long = -1L

    // per device type (phone, tablet, watch, TV): one '1'/'0' flag per Android version bucket
    var oText: String = ""
    var pText: String = ""
    var qText: String = ""
    var rText: String = ""

    /** One page of a scene: its key, share, button zoom and the route path parts. */
    class ItemConfig {
        var k1Text: String = ""
        var l1Text: String = ""
        var xIconZoom: String = ""
        @get:JvmName("pathListValue")
        @set:JvmName("pathListValue")
        var pathList: List<String>? = null

        fun getPathList(): List<String>? = pathList

        /** Whether the page's switch is on (the style's switch_on). */
        var isSelected: Boolean = false

        fun isEnabled(): Boolean = isSelected

        /** The same switch, as the routers that hand it on to their page read it. */
        fun isLocked(): Boolean = isSelected

        override fun toString(): String = "$k1Text($l1Text,$xIconZoom)$pathList"
    }
}
