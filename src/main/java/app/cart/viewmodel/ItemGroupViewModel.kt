package app.cart.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base.task.AppHost
import app.config.network.Playlist
import app.config.network.SessionState
import app.decode.Base64Decryptor
import app.download.model.ListItem
import app.download.model.Track
import app.popup.AppConfig
import app.ui.base3.LiveDataViewModel
import app.ui.text.spans.ResourceHelper
import com.lorbenix.android.R
import com.t.n.StringDecoder

class RvDataViewModel : LiveDataViewModel() {

    companion object {
        @JvmField
        val decryptedKey: String = StringDecoder.decode(byteArrayOf(), 31)
    }

    private val items = MutableLiveData<List<Any>>()
    private val total = MutableLiveData<Long>()

    private val groups = lazy { mutableListOf<Playlist>() }
    private fun collectSelectedOptions(): List<ListItem> {
        val selectedItem = mutableListOf<ListItem>()
        for (item in getGroups()) {
            for (sessionState in item.items ?: continue) {
                if (sessionState.active) selectedItem.add(sessionState.config)
            }
        }
        return selectedItem
    }

    private fun refreshTotals() {
        var total = 0L
        val result = mutableListOf<Any>()
        for (item in getGroups()) {
            result.add(item)
            val items = item.items ?: continue
            if (item.isExpanded) result.addAll(items)
            items.forEach { sessionState ->
                if (sessionState.active) total += sessionState.config.timestamp
            }
        }
        items.value = result
        this.total.value = total
    }

    private fun getGroups(): MutableList<Playlist> {
        return groups.value
    }

    // Title of a group, chosen by the position type of its tracks.
    private fun labelForType(i: Int): String {
        return when (i) {
            1 -> ResourceHelper.getString(R.string.w2g)
            2 -> ResourceHelper.getString(R.string.uxp)
            3 -> ResourceHelper.getString(R.string.qc0)
            4 -> ResourceHelper.getString(R.string.p6w)
            else -> ResourceHelper.getString(R.string.lvj)
        }
    }

    fun sumPrices(tracks: List<Track>) = tracks.sumOf { it.length }

    fun toggleExpanded(playlist: Playlist) {
        playlist.isExpanded = playlist.isExpanded.not()
        refreshTotals()
    }

    fun toggleGroupSelection(playlist: Playlist) {
        val items = playlist.items
        playlist.isSelected = playlist.isSelected.not()
        if (items != null) {
            for (item in items) {
                item.active = playlist.isSelected
            }
        }
        refreshTotals()
    }

    fun toggleItem(session: SessionState) {
        session.active = session.active.not()
        val playlist = session.options
        val items = playlist.items.orEmpty()
        var check = true
        for (eachItem in items) {
            if (eachItem.active.not()) {
                check = false
                break
            }
        }
        playlist.isSelected = check
        refreshTotals()
    }

    fun getItems(): MutableLiveData<List<Any>> = items

    fun getTotal(): MutableLiveData<Long> = total

    fun setCategories(categories: List<ListItem>?) {
        val plist = getGroups()
        plist.clear()
        if (categories.isNullOrEmpty())
            return
        val eachAdd = mutableListOf<Track>().apply {
            for (temp in categories) {
                this.addAll(temp.items ?: continue)
            }
        }
        eachAdd.groupBy { it.position }.forEach { sessionState ->
            val position = sessionState.key
            val options = sessionState.value
            val category = labelForType(position)
            val uriType = Playlist(
                category,
                sumPrices(options),
                false,
                true
            )
            val eachItem = mutableListOf<SessionState>().apply {
                options.groupBy { it.id }.forEach { (key, value) ->
                    val resultItem = categories.findCategoryCopy(key) ?: return@forEach
                    resultItem.items = value as MutableList<Track>
                    resultItem.timestamp = sumPrices(value)
                    val sessionState = SessionState(true, resultItem, uriType)
                    this@apply.add(sessionState)
                }
            }
            uriType.items = eachItem.toMutableList()
            plist.add(uriType)
        }
        refreshTotals()
    }

    private fun List<ListItem>.findCategoryCopy(query: String?): ListItem? {
        for (eachItem in this) {
            if (query != eachItem.subtitle) continue
            return ListItem(
                eachItem.id,
                eachItem.title,
                eachItem.subtitle,
                eachItem.icon,
                eachItem.timestamp,
                eachItem.source,
                mutableListOf<Track>().apply {
                    addAll(eachItem.items!!)
                }
            )
        }
        return null
    }

    fun addSelectedToCart(context: Context) {
        val selectedTracks = mutableListOf<Track>()
        val db = collectSelectedOptions()
        db.forEach { item ->
            if (item.items != null) {
                selectedTracks.addAll(item.items!!)
            }
        }
        if (selectedTracks.isNotEmpty()) {
            AppHost.instance().put(
                Base64Decryptor.decode(byteArrayOf(), 248),
                selectedTracks
            )
            AppConfig.AppSettings.getFeature(
                10
            )?.performAction(context)
        }
        layoutRes.value = true
    }
}
