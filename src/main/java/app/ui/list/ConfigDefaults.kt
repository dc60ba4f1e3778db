package app.ui.list

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.UpdateClock
import app.config.model.AppConfig2
import app.config.model.ChannelConfig
import app.config.model.ItemListHolder
import app.config.model.NewsConfig
import app.config.model.PopupConfig
import app.config.model.TabSettings
import app.config3.Account2
import app.config3.ConfigStore
import app.data.dao2.KvCache
import app.decode.StringDecoder
import app.main.core.base.list.BaseFragment
import app.main.core.base.list.Item as Part
import app.main.core.base.list.TextSource
import app.strings.StringTable
import app.ui.flow.databinding.SimpleListBinding
import com.t.n.StringVault
import kotlinx.coroutines.rx3.await
import kotlin.math.abs

class ConfigDefaults : BaseFragment() {
    private lateinit var binding: SimpleListBinding
    private val viewCache = mutableMapOf<Int, View>()

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override suspend fun loadItems(): ArrayList<Part> {
        val result = ArrayList<Part>(16)
        addItem(result, TimeAgoPart())
        addItem(result, OwnerPart())
        addItem(result, AddressPart())
        addItem(result, ChildCountPart())
        addItem(result, BracedPart())
        addItem(result, PairPart())
        addItem(result, TagCountPart())
        addItem(result, CountPart())
        addItem(result, DetailPart())
        addItem(result, SummaryPart())
        addItem(result, ScorePart())
        addItem(result, LabelPart())
        addItem(result, ListPart())
        addItem(result, NamePart())
        return result
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setTitle(StringDecoder.decode(byteArrayOf(), 170))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = SimpleListBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) { view?.findViewById(viewId) ?: return null }
    }

    override fun clearCachedViews() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    class TimeAgoPart : ValueTextPart(StringVault.decode(byteArrayOf(), 164)) {
        // Labels the interval and marks whether the last update lies within it.
        private suspend fun part(delayMillis: Long, label: String): String {
            val text = UpdateClock.lastUpdateTime().map { lastTime ->
                var state = StringDecoder.decode(byteArrayOf(), 196)
                if (delayMillis > 0L) {
                    if (abs(System.currentTimeMillis() - lastTime) / 1000L < delayMillis) {
                        state = StringDecoder.decode(byteArrayOf(), 171)
                    }
                }
                val shown = if (delayMillis != -1L) delayMillis.toString() else StringDecoder.decode(byteArrayOf(), 155)
                label + StringDecoder.decode(byteArrayOf(), 23) + shown + StringDecoder.decode(byteArrayOf(), 140) + state
            }
            return text.await()
        }

        override suspend fun renderPart(
            account: Account2,
            value: AppConfig2,
        ): CharSequence {
            val delay = part(value.delayMillis, StringDecoder.decode(byteArrayOf(), 21))
            val retry = part(value.retryMillis, StringDecoder.decode(byteArrayOf(), 5))
            val timeout = part(value.timeoutMillis, StringVault.decode(byteArrayOf(), 190))
            val maxAge = part(value.maxAgeMillis, StringDecoder.decode(byteArrayOf(), 54))
            val poll = part(value.pollMillis, StringVault.decode(byteArrayOf(), 101))
            val limit = part(value.limitMillis, StringVault.decode(byteArrayOf(), 233))
            return delay + StringDecoder.decode(byteArrayOf(), 255) + retry +
                StringDecoder.decode(byteArrayOf(), 63) + timeout +
                StringDecoder.decode(byteArrayOf(), 7) + maxAge +
                StringDecoder.decode(byteArrayOf(), 200) + poll +
                StringDecoder.decode(byteArrayOf(), 65) + limit
        }
    }

    class OwnerPart : MutableTextPart<NewsConfig>(StringDecoder.decode(byteArrayOf(), 222)) {
        override fun getValue(account: Account2): NewsConfig? = account.newsConfig

        override suspend fun renderPart(account: Account2, value: NewsConfig): CharSequence {
            return value.toString() + StringDecoder.decode(byteArrayOf(), 152) + value.isUseNewsAdEnabled() + "]"
        }
    }

    class AddressPart : MutableTextPart<TabSettings>(StringVault.decode(byteArrayOf(), 194)) {
        override fun getValue(account: Account2): TabSettings? = account.tabSettings

        override suspend fun renderPart(account: Account2, value: TabSettings): CharSequence {
            return StringVault.decode(byteArrayOf(), 3) + value.tab1?.type +
                StringDecoder.decode(byteArrayOf(), 172) + value.tab2?.type +
                StringVault.decode(byteArrayOf(), 8) + value.tab3?.type +
                StringDecoder.decode(byteArrayOf(), 209) + value.tab4?.type + '}'
        }
    }

    class ChildCountPart : MutableTextPart<ItemListHolder>(StringDecoder.decode(byteArrayOf(), 6)) {
        override fun getValue(account: Account2): ItemListHolder? = account.itemListHolder

        override suspend fun renderPart(account: Account2, value: ItemListHolder): CharSequence {
            val size = value.items?.size ?: 0
            return StringDecoder.decode(byteArrayOf(), 116) + size
        }
    }

    class BracedPart : MutableTextPart<ChannelConfig>(StringVault.decode(byteArrayOf(), 24)) {
        override fun getValue(account: Account2): ChannelConfig? = account.channelConfig

        override suspend fun renderPart(account: Account2, value: ChannelConfig): CharSequence {
            return "{$value}"
        }
    }

    class PairPart : ValueTextPart(StringVault.decode(byteArrayOf(), 231)) {
        override suspend fun renderPart(
            account: Account2,
            value: AppConfig2,
        ): CharSequence {
            return StringDecoder.decode(byteArrayOf(), 79) + value.d1Text +
                StringDecoder.decode(byteArrayOf(), 171) + value.e1Text +
                StringDecoder.decode(byteArrayOf(), 65) + value.kText
        }
    }

    class TagCountPart : MutableTextPart<List<PopupConfig>?>(StringVault.decode(byteArrayOf(), 194)) {
        override fun getValue(account: Account2): List<PopupConfig>? = account.popupConfigs

        override suspend fun renderPart(account: Account2, value: List<PopupConfig>?): CharSequence {
            val popups = value ?: return StringVault.decode(byteArrayOf(), 9)
            if (popups.isEmpty()) return StringVault.decode(byteArrayOf(), 9)
            val counts = ArrayMap<String, Int>(4)
            popups.forEach { popup ->
                counts[popup.msgType] = (counts[popup.msgType] ?: 0) + 1
            }
            val builder = StringBuilder()
            for ((key, count) in counts) {
                if (builder.isNotEmpty()) {
                    builder.append(StringDecoder.decode(byteArrayOf(), 158))
                }
                builder.append(key)
                builder.append(StringDecoder.decode(byteArrayOf(), 145))
                builder.append(count)
            }
            return StringVault.decode(byteArrayOf(), 94) + popups.size +
                StringVault.decode(byteArrayOf(), 93) + builder + "}"
        }
    }

    class CountPart : ValueTextPart(StringVault.decode(byteArrayOf(), 147)) {
        override suspend fun renderPart(
            account: Account2,
            value: AppConfig2,
        ): CharSequence {
            val count = value.countValue
            val cachedFirstItemId = KvCache.rxCacheView().getIntAsync(StringTable.decodeText10()).await()
            val items = value.headerItems?.let { formatItems(it) }
            return StringDecoder.decode(byteArrayOf(), 108) + items +
                StringDecoder.decode(byteArrayOf(), 135) + cachedFirstItemId + "(" + count + ")"
        }
    }

    class DetailPart : ValueTextPart(StringVault.decode(byteArrayOf(), 134)) {
        override suspend fun renderPart(
            account: Account2,
            value: AppConfig2,
        ): CharSequence {
            val items = value.infoItems?.let { formatItems(it) }
            val cachedLastItemId = KvCache.rxCacheView().getIntAsync(StringTable.decodeString49()).await()
            val height = value.heightValue
            return StringVault.decode(byteArrayOf(), 121) + value.gText +
                StringDecoder.decode(byteArrayOf(), 162) + items +
                StringDecoder.decode(byteArrayOf(), 249) + cachedLastItemId + "(" + height +
                StringDecoder.decode(byteArrayOf(), 205)
        }
    }

    class SummaryPart : ValueTextPart(StringDecoder.decode(byteArrayOf(), 243)) {
        override suspend fun renderPart(
            account: Account2,
            value: AppConfig2,
        ): CharSequence {
            val width = value.widthValue
            val cachedFirstItemId = KvCache.rxCacheView().getIntAsync(StringTable.decodeLiteral67()).await()
            val items = value.jumpItems?.let { formatItems(it) }
            return StringDecoder.decode(byteArrayOf(), 182) + value.a1Text +
                StringDecoder.decode(byteArrayOf(), 216) + value.c1Text +
                StringDecoder.decode(byteArrayOf(), 188) + items +
                StringVault.decode(byteArrayOf(), 10) + cachedFirstItemId + "(" + width +
                StringDecoder.decode(byteArrayOf(), 164) + value.d1Text +
                StringDecoder.decode(byteArrayOf(), 24) + value.b1Text +
                StringDecoder.decode(byteArrayOf(), 157) + value.e1Text
        }
    }

    class ScorePart : ValueTextPart(StringVault.decode(byteArrayOf(), 95)) {
        override suspend fun renderPart(
            account: Account2,
            value: AppConfig2,
        ): CharSequence {
            val items = value.listItems?.let { formatItems(it) }
            val h1Text = value.h1Text
            val cachedLastItemId = KvCache.rxCacheView().getIntAsync(StringTable.decodeText33()).await()
            val cachedFirstItemId = KvCache.rxCacheView().getIntAsync(StringTable.getText37(), 0).await()
            return StringDecoder.decode(byteArrayOf(), 32) + value.f1Text +
                StringDecoder.decode(byteArrayOf(), 149) + value.g1Text +
                StringDecoder.decode(byteArrayOf(), 25) + items +
                StringDecoder.decode(byteArrayOf(), 54) + h1Text +
                StringVault.decode(byteArrayOf(), 56) + cachedLastItemId +
                StringDecoder.decode(byteArrayOf(), 191) + cachedFirstItemId +
                StringDecoder.decode(byteArrayOf(), 191)
        }
    }

    class LabelPart : ValueTextPart(StringVault.decode(byteArrayOf(), 179)) {
        override suspend fun renderPart(
            account: Account2,
            value: AppConfig2,
        ): CharSequence {
            val items = value.moreItems?.let { formatItems(it) }
            val cachedLastItemId = KvCache.rxCacheView().getIntAsync(StringTable.getString64()).await()
            return StringDecoder.decode(byteArrayOf(), 185) + value.i1Text +
                StringDecoder.decode(byteArrayOf(), 51) + items +
                StringDecoder.decode(byteArrayOf(), 135) + cachedLastItemId +
                StringDecoder.decode(byteArrayOf(), 11)
        }
    }

    class ListPart : ValueTextPart(StringVault.decode(byteArrayOf(), 195)) {
        override suspend fun renderPart(
            account: Account2,
            value: AppConfig2,
        ): CharSequence {
            val items = value.noticeItems?.let { formatItems(it) }
            return StringVault.decode(byteArrayOf(), 124) + value.j1Text +
                StringDecoder.decode(byteArrayOf(), 239) + items + '}'
        }
    }

    class NamePart : ValueTextPart(StringDecoder.decode(byteArrayOf(), 198)) {
        override suspend fun renderPart(
            account: Account2,
            value: AppConfig2,
        ): CharSequence {
            val card = account.nameCard
            val names = card?.names?.joinToString { it }
            return StringVault.decode(byteArrayOf(), 106) + card?.label +
                StringDecoder.decode(byteArrayOf(), 8) + names + ']'
        }
    }

    abstract class ValueTextPart(label: CharSequence) : MutableTextPart<AppConfig2>(label) {
        override fun getValue(account: Account2): AppConfig2? = account.appConfig
    }

    abstract class MutableTextPart<F>(label: CharSequence) : TextSource(label) {
        abstract fun getValue(account: Account2): F?

        abstract suspend fun renderPart(account: Account2, value: F): CharSequence

        // Falls back to placeholder text when no session account or no value is available.
        override suspend fun getSummary(): CharSequence {
            val config = ConfigStore.getSessionConfig() ?: return StringVault.decode(byteArrayOf(), 122)
            val value = getValue(config) ?: return StringVault.decode(byteArrayOf(), 103)
            return renderPart(config, value)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ConfigDefaults {
            val args = Bundle()
            val fragment = ConfigDefaults()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        private fun formatItems(items: List<AppConfig2.ItemConfig>?): String {
            if (items == null) {
                return StringVault.decode(byteArrayOf(), 192)
            }
            if (items.isEmpty()) {
                return ""
            }
            return items.joinToString { it.toString() }
        }
    }
}
