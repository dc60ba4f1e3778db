package app.config.model2

/** Fixed texts of the weather models. */
object ConstantStrings {

    /** Turns a sky-condition code of the weather service into its text. */
    class SkyconResolver internal constructor() {
        private val texts = mapOf(
            "CLEAR_DAY" to "晴", "CLEAR_NIGHT" to "晴",
            "PARTLY_CLOUDY_DAY" to "多云", "PARTLY_CLOUDY_NIGHT" to "多云",
            "CLOUDY" to "阴",
            "LIGHT_HAZE" to "轻度雾霾", "MODERATE_HAZE" to "中度雾霾", "HEAVY_HAZE" to "重度雾霾",
            "LIGHT_RAIN" to "小雨", "MODERATE_RAIN" to "中雨", "HEAVY_RAIN" to "大雨", "STORM_RAIN" to "暴雨",
            "FOG" to "雾",
            "LIGHT_SNOW" to "小雪", "MODERATE_SNOW" to "中雪", "HEAVY_SNOW" to "大雪", "STORM_SNOW" to "暴雪",
            "DUST" to "浮尘", "SAND" to "沙尘", "WIND" to "大风",
        )

        /** The text of [skycon], or the code itself when it is not a known one. */
        fun describeSkycon(skycon: String): String = texts[skycon] ?: skycon
    }

    @JvmField
    val resolver = SkyconResolver()
}
