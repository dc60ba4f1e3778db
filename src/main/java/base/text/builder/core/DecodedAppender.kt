package base.text.builder.core

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing; the append forms
// write that text and then the value into the caller's builder and return the builder's whole text.
object DecodedAppender {
    @JvmStatic
    fun appendInitState(src: ByteArray, key: Int, builder: StringBuilder, mainProcess: Boolean): String {
        builder.append(String(src, Charsets.UTF_8)).append(mainProcess)
        return builder.toString()
    }

    @JvmStatic
    fun appendDestroyState(src: ByteArray, key: Int, builder: StringBuilder, mainProcess: Boolean): String {
        builder.append(String(src, Charsets.UTF_8)).append(mainProcess)
        return builder.toString()
    }
}
