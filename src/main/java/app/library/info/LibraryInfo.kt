package app.library.info

/** The names of the libraries the app loads, by key. */
class LibraryInfo private constructor() {
    private val names = HashMap<String, String>()

    @Synchronized
    fun register(key: String, name: String) {
        names[key] = name
    }

    @Synchronized
    fun lookup(key: String): String? = names[key]

    companion object {
        @JvmStatic
        val current = LibraryInfo()

        // Hidden-string helper form: the key's bytes as they stand, as text.
        @JvmStatic
        fun defaultKey(): String = String(ByteArray(0), Charsets.UTF_8)
    }
}
