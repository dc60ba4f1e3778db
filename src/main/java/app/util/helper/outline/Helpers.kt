package app.util.helper.outline

// Hidden-string helper: appends the bytes as they stand, as text, then the value; decodes nothing.
object Helpers {
    /** A request for the registered service of [type] under [key] (empty: the default one); the bytes are not decoded. */
    @JvmStatic
    fun newServiceRequest(src: ByteArray, n: Int, key: String, type: Class<*>): app.service.core.request.ServiceRequest =
        lib.support.util.Helpers.newServiceRequest(src, n, key, type)

    @JvmStatic
    fun appendDecoded(src: ByteArray, key: Int, builder: StringBuilder, value: Boolean): StringBuilder =
        builder.append(String(src, Charsets.UTF_8)).append(value)
}
