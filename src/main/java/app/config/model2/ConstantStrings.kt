package app.config.model2

/** Fixed texts of the weather models: hidden like the first commit's other weather labels (an empty table), so a sky condition reads as its code. */
object ConstantStrings {

    /** Turns a sky-condition code of the weather service into its text. */
    class SkyconResolver internal constructor() {
        private val texts = mapOf<String, String>()

        /** The text of [skycon], or the code itself when it is not a known one. */
        fun describeSkycon(skycon: String): String = texts[skycon] ?: skycon
    }

    @JvmField
    val resolver = SkyconResolver()
}
