package app.main.common.surfaceBound.surfaceBound

/** The agreement dialog as a service: it fills its texts, links and buttons once its view exists. */
interface CacheStore {

    fun bindContent()
}
