package app.ads.sdk.common.log

/** Log tags of the ad SDK. */
object LogTags {
    private const val MAX_LENGTH = 23

    /** The tag for [name], cut to the length Android's log accepts. */
    @JvmStatic
    fun tag(name: String): String = if (name.length > MAX_LENGTH) name.substring(0, MAX_LENGTH) else name
}
