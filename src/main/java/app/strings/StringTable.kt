/*
 * Each text of the app comes from a method that hands a byte array and a number to decode. decode
 * turns the bytes into UTF-8 text and does not use the number. The instance members serve holders
 * of the shared instance, while the companion's members are static for Java. appendDecoded builds
 * on decode to join a text with a caller's value in a builder the caller owns.
 */
package app.strings

/**
 * The app's table of hidden texts: each member gives one text through the hidden-string helper
 * [decode], which hands the bytes back as they stand and decodes nothing.
 */
class StringTable private constructor() {
    /**
     * Each call makes a new array and a new String, and nothing is cached, so repeated calls give
     * equal but separate objects.
     */
    fun availabilityDetail(): String = decode(byteArrayOf(), 1)
    fun blockedMessage(): String = decode(byteArrayOf(), 2)
    /**
     * The second argument runs from 1 to 32 over the instance members and from 33 to 67 over the
     * companion's. decode ignores it, so the number does not pick the text.
     */
    fun decodeString03(): String = decode(byteArrayOf(), 3)
    fun decodeString273(): String = decode(byteArrayOf(), 4)
    fun decodeString47(): String = decode(byteArrayOf(), 5)
    fun decodeString513(): String = decode(byteArrayOf(), 6)
    fun decodeString553(): String = decode(byteArrayOf(), 7)
    fun decodeString60(): String = decode(byteArrayOf(), 8)
    fun decodeString692(): String = decode(byteArrayOf(), 9)
    fun decodeString71(): String = decode(byteArrayOf(), 10)
    fun decodeText04(): String = decode(byteArrayOf(), 11)
    fun decodeText06(): String = decode(byteArrayOf(), 12)
    fun decodeText262(): String = decode(byteArrayOf(), 13)
    fun decodeText36(): String = decode(byteArrayOf(), 14)
    fun decodeText68(): String = decode(byteArrayOf(), 15)
    fun decryptLiteral01(): String = decode(byteArrayOf(), 16)
    fun decryptLiteral39(): String = decode(byteArrayOf(), 17)
    fun decryptLiteral61(): String = decode(byteArrayOf(), 18)
    fun decryptLiteral66(): String = decode(byteArrayOf(), 19)
    fun enabledDetail(): String = decode(byteArrayOf(), 20)
    fun getString03(): String = decode(byteArrayOf(), 21)
    fun getString422(): String = decode(byteArrayOf(), 22)
    fun getString47(): String = decode(byteArrayOf(), 23)
    fun getString72(): String = decode(byteArrayOf(), 24)
    fun getString74(): String = decode(byteArrayOf(), 25)
    fun getText112(): String = decode(byteArrayOf(), 26)
    fun getText202(): String = decode(byteArrayOf(), 27)
    fun getText482(): String = decode(byteArrayOf(), 28)
    fun getText67(): String = decode(byteArrayOf(), 29)
    fun getText702(): String = decode(byteArrayOf(), 30)
    fun interceptStartup89(): String = decode(byteArrayOf(), 31)
    fun verboseDetail(): String = decode(byteArrayOf(), 32)

    companion object {
        // @JvmField exposes this as a plain static field to Java. It is built when the companion
        // initializes, so readers never see it unset.
        @JvmField
        val instance = StringTable()

        // Returns that same shared instance, for Java callers that prefer a getter.
        @JvmStatic
        fun get(): StringTable = instance

        // Hidden-string helper: the bytes as they stand, as text.
        @JvmStatic
        fun decode(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

        /** Appends the hidden text and the value to the builder and gives the builder's whole text. */
        @JvmStatic
        fun appendDecoded(src: ByteArray, key: Int, builder: StringBuilder, value: String?): String {
            // The text goes in before the value. A null value is appended as the letters null, as
            // StringBuilder does for a null string.
            builder.append(decode(src, key)).append(value)
            // Returns the builder's whole content, including anything the caller put there
            // earlier, and the builder keeps the appended text. For example, a builder holding
            // "a", with decoded text "b" and value "c", returns "abc".
            return builder.toString()
        }

        // These static members need no instance, so they work without touching the shared one.
        @JvmStatic fun adPlacementKey(): String = decode(byteArrayOf(), 33)
        @JvmStatic fun adStateEvent(): String = decode(byteArrayOf(), 34)
        @JvmStatic fun decodeLiteral67(): String = decode(byteArrayOf(), 35)
        @JvmStatic fun decodeString213(): String = decode(byteArrayOf(), 36)
        @JvmStatic fun decodeString49(): String = decode(byteArrayOf(), 37)
        @JvmStatic fun decodeText10(): String = decode(byteArrayOf(), 38)
        @JvmStatic fun decodeText33(): String = decode(byteArrayOf(), 39)
        @JvmStatic fun decodeText46(): String = decode(byteArrayOf(), 40)
        @JvmStatic fun decryptLiteral(): String = decode(byteArrayOf(), 41)
        @JvmStatic fun decryptLiteral02(): String = decode(byteArrayOf(), 42)
        @JvmStatic fun enabledReason(): String = decode(byteArrayOf(), 43)
        @JvmStatic fun errorMessage(): String = decode(byteArrayOf(), 44)
        @JvmStatic fun getEventName(): String = decode(byteArrayOf(), 45)
        @JvmStatic fun getString64(): String = decode(byteArrayOf(), 46)
        @JvmStatic fun getText37(): String = decode(byteArrayOf(), 47)
        @JvmStatic fun guideCloseLog(): String = decode(byteArrayOf(), 48)
        @JvmStatic fun guideExitLog(): String = decode(byteArrayOf(), 49)
        @JvmStatic fun guideOpenLog(): String = decode(byteArrayOf(), 50)
        @JvmStatic fun guideRestoreLog(): String = decode(byteArrayOf(), 51)
        @JvmStatic fun loadFailedText(): String = decode(byteArrayOf(), 52)
        @JvmStatic fun openEvent(): String = decode(byteArrayOf(), 53)
        @JvmStatic fun pageKey(): String = decode(byteArrayOf(), 54)
        @JvmStatic fun popupClosedEvent(): String = decode(byteArrayOf(), 55)
        @JvmStatic fun popupDismissedEvent(): String = decode(byteArrayOf(), 56)
        @JvmStatic fun popupOpenedEvent(): String = decode(byteArrayOf(), 57)
        @JvmStatic fun resumedEvent(): String = decode(byteArrayOf(), 58)
        @JvmStatic fun routeTag(): String = decode(byteArrayOf(), 59)
        @JvmStatic fun screenShownEvent(): String = decode(byteArrayOf(), 60)
        @JvmStatic fun showFailedText(): String = decode(byteArrayOf(), 61)
        @JvmStatic fun skipClickedEvent(): String = decode(byteArrayOf(), 62)
        @JvmStatic fun startedEvent(): String = decode(byteArrayOf(), 63)
        @JvmStatic fun stoppedEvent(): String = decode(byteArrayOf(), 64)
        @JvmStatic fun tag(): String = decode(byteArrayOf(), 65)
        @JvmStatic fun unavailableReason(): String = decode(byteArrayOf(), 66)
        @JvmStatic fun verboseReason(): String = decode(byteArrayOf(), 67)
    }
}
