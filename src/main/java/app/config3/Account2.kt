package app.config3

import app.config.model.AnimGroup
import app.config.model.AppConfig2
import app.config.model.ChannelConfig
import app.config.model.ItemListHolder
import app.config.model.NewsConfig
import app.config.model.PopupConfig
import app.config.model.TabSettings

/** The session config the server hands the app: tabs, scenes, news and channel settings. */
class Account2 {
    var tabSettings: TabSettings? = null
    var appConfig: AppConfig2? = null
    var newsConfig: NewsConfig? = null
    var channelConfig: ChannelConfig? = null
    var itemListHolder: ItemListHolder? = null
    private var group: AnimGroup? = null
    var popupConfigs: List<PopupConfig>? = null
    var nameCard: NameCard? = null

    /** A card of names under its label. */
    class NameCard {
        var label: String? = null
        var names: List<String>? = null
    }

    /** The scene settings, as the settings menu reads them. */
    fun getConfig(): AppConfig2? = appConfig

    /** The animation styles of the pages. */
    fun getGroup(): AnimGroup? = group
}
