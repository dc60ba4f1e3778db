package app.store.data.mode.state

/** The data mode the app runs in, as last set. */
class AppDataModel private constructor() {

    @Volatile
    var value: Int = 0

    companion object {
        @JvmStatic
        val instance: AppDataModel by lazy { AppDataModel() }
    }
}
