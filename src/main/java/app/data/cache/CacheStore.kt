package app.data.cache

/** A named cache store: [create] opens the [Session] of the store of one name. */
class CacheStore private constructor() {

    /** The open store of one name. */
    class Session(val name: String)

    companion object {
        @JvmStatic
        fun create(name: String): Session = Session(name)
    }
}
