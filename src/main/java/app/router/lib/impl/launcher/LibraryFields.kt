package app.router.lib.impl.launcher

/** Reads and writes the static fields of the router library's classes. */
internal object LibraryFields {

    fun get(owner: Class<*>, name: String): Any? =
        owner.getDeclaredField(name).apply { isAccessible = true }.get(null)

    fun set(owner: Class<*>, name: String, value: Any?) {
        owner.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
    }
}
