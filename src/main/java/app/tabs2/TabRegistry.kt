/*
 * Builds the tab registry from config-loaded item entries. Entries whose type is in the
 * hidden-type config list are removed in place, and each remaining entry becomes a PageSlot keyed
 * by type. The surviving list is published as tabList. PlayerEventSource.getTabs calls loadTabs
 * before reading tabList.
 */
package app.tabs2

import app.core.data.settings.config.ConfigKeys
import app.config.registry.ConfigRegistry
import app.binding.model.ItemInfo
import app.model.bean.PageSlot
import app.core.ui.util.ResourceUtils
import app.router.core.loader.ConfigLoader
import app.strings.builder.impl.DecodedAppender
import app.decode.Base64Decryptor
import com.text.runtime.StringDecoder

object TabRegistry {

    /**
     * Keyed by tab type, so a later entry with the same type overwrites the earlier one.
     */
    val tabsById = HashMap<Int, PageSlot>()

    var tabList: List<ItemInfo> = ArrayList()

    fun loadTabs() {

        // Emptiness doubles as the loaded flag, so if every entry is hidden or none load, the map
        // stays empty and the next call loads again.
        if (tabsById.isEmpty()) {
            val list: List<ItemInfo> = ConfigLoader
                .loadFromClassEntries(ItemInfo::class.java)
                .getAll()

            // Tab types listed in this config entry are dropped
            val hiddenList: List<Int> =
                ConfigRegistry.get(ConfigKeys.hiddenTabTypes) as List<Int>? ?: emptyList()

            // The cast lets the iterator drop hidden entries from the same list that later becomes
            // tabList.
            val iterator = (list as ArrayList<ItemInfo>).iterator()
            while (iterator.hasNext()) {
                val tab = iterator.next()
                val type = tab.type
                val name = tab.name
                val order = tab.order
                val iconRes = tab.iconRes

                // Every entry is logged before the hidden check, with order and iconRes shown as
                // resource names.
                ResourceUtils.logDebug(
                    this,
                    buildString {
                        DecodedAppender.appendIntPlain(byteArrayOf(), 186, this, type)
                        DecodedAppender.appendStringBuiltTwo(byteArrayOf(), 151, this, name)
                        append(StringDecoder.decode(byteArrayOf(), 44))
                        append(ResourceUtils.getResourceName(order))
                        append(StringDecoder.decode(byteArrayOf(), 208))
                        append(ResourceUtils.getResourceName(iconRes))
                    }
                )
                // Example: hidden types [3] and entries of types [1, 3, 5] leave tabList with
                // types 1 and 5, and map keys 1 and 5.
                if (type in hiddenList) {
                    iterator.remove()

                    ResourceUtils.logDebug(
                        this,
                        buildString {
                            DecodedAppender.appendIntBuiltTwo(byteArrayOf(), 217, this, type)
                            DecodedAppender.appendStringBuiltTwo(byteArrayOf(), 114, this, name)
                            append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 145))
                            append(ResourceUtils.getResourceName(order))
                            append(StringDecoder.decode(byteArrayOf(), 70))
                            append(ResourceUtils.getResourceName(iconRes))
                        }
                    )
                    continue
                }

                tabsById[tab.type] = PageSlot(
                    type,
                    order,
                    iconRes,
                    name,
                    tab.tag,
                    tab.description
                )
            }
            tabList = list
        }
    }
}
