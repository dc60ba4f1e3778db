package app.main.core.tabs.settings

/** The tab settings in force: whether they are on, and the version they came with. */
class TabSettingsHolder private constructor() {

    @Volatile
    var isOn: Boolean = false

    @Volatile
    var version: String = ""

    companion object {
        @JvmStatic
        val instance: TabSettingsHolder by lazy { TabSettingsHolder() }
    }
}
