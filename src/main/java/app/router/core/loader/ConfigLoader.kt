package app.router.core.loader

import com.didi.drouter.api.DRouter

/** Loads every implementation registered for a type in DRouter's service table. */
object ConfigLoader {

    @JvmStatic
    fun <T> loadFromClassEntries(type: Class<T>): Entries<T> = Entries(type)

    class Entries<T>(private val type: Class<T>) {

        fun getAll(): List<T> = DRouter.build(type).getAllService()
    }
}
