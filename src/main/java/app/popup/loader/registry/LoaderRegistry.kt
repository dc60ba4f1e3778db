package app.popup.loader.registry

/** The loaders of the result pages, by slot; a slot nobody filled has none. */
class LoaderRegistry private constructor() {

    private val loaders = HashMap<Int, Any>()

    fun getLoader(slot: Int): Any? = loaders[slot]

    companion object {
        @JvmStatic
        val instance: LoaderRegistry by lazy { LoaderRegistry() }
    }
}
