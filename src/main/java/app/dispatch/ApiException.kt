/*
 * Sets up a multi-type adapter hub and builds the list views and native ad views that go with it.
 * registerOptions makes one Acceptor and shares it with every delegate it registers, so any
 * selection made in a list row comes back through launchSelection and is sent on to
 * AppContextHolder. The linker lambdas choose a delegate for each item from its level, its
 * position or its tag count. The remaining helpers stand alone: a text view factory, two
 * NativeAdView factories and an account reordering step.
 */
package app.dispatch

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.DefaultNativeModelRender
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import api.model.ActionEntry
import app.ads.nativead.template.NativeAdCompactView
import app.ads.nativead.template.NativeAdLargeView
import app.ads.nativead.template.NativeAdSmallView
import app.feed.item.view.AltItemAdapter
import app.feed.item.view.ItemAdapter
import app.feed.item.view.ItemAdapter2
import app.feed.item.view.ListItemAdapter
import app.download.model.Acceptor
import app.fetch.request.FetchRequest
import app.fetch.request.FlowState
import app.dispatch.LifecycleDispatcher as AppContextHolder
import app.fragment.router.PageConfigStore
import app.network.util.DensityUtil
import app.sync.state.TaggedValue
import app.sync.state.ViewStateHandler
import app.ui.feed.item.CardAdapter
import app.ui.feed.item.FeedAdapter
import app.ui.feed.item.ImageCardAdapter
import app.ui.feed.item.LifecycleAdapter
import app.ui.feed.item.PromoAdapter
import app.ui.feed.item.TitleAdapter
import ads.tracking.config.AccountInfo
import ads.tracking.config.ShareItem
import ads.tracking.view.NativeAdView
import com.lorbenix.android.R
import com.t.n.StringDecoder
import kotlin.reflect.KClass
import ui.widget.FontScaleTextView
import androidx.appcompat.widget.refresh.recycler.XMultiTypeAdapter as AdCallbackHub
import com.drakeet.multitype.ItemViewDelegate as AdapterItemHolder

// Adapter type factory functions

object ApiException {
    /** The form callers reach the registry by. */
    val instance: ApiException get() = this

    @JvmField
    val label: String =
        StringDecoder.decode(byteArrayOf(
        ), 173)


    /**
     * Picks the AppContextHolder call from the selection's FlowState. STARTED calls dispatchStart,
     * COMPLETED calls dispatchStop and RETRY calls dispatchInit. Any other kind is dropped without
     * doing anything.
     */
    private fun launchSelection(
        tag: String,
        activity: FragmentActivity,
        selection: TaggedValue<FetchRequest>,
    ) {
        when (selection.kindValue) {
            FlowState.STARTED -> {
                AppContextHolder.dispatchStart(tag, activity, selection.payload as FetchRequest)
            }
            FlowState.COMPLETED -> {
                AppContextHolder.dispatchStop(tag, activity, selection.payload as FetchRequest)
            }
            FlowState.RETRY -> {
                AppContextHolder.dispatchInit(tag, activity, selection.payload as FetchRequest)
            }
            else -> Unit
        }
    }

    /**
     * Uses Kotlin's signed remainder, so i=4 gives ListItemAdapter, i=5 gives AltItemAdapter, and
     * i=6 or i=-1 gives ItemAdapter. ItemAdapter2 is never returned from here.
     */
    fun kindClassFor(i: Int): KClass<out AdapterItemHolder<ViewStateHandler, *>> =
        when (i % 3) {
            1 -> ListItemAdapter::class
            2 -> AltItemAdapter::class
            else -> ItemAdapter::class
        }

    /**
     * Sets the base size to 18dip through setBaseTextSize rather than a plain text size, and takes
     * the color state list from the ffy resource.
     */
    fun createTextView(context: Context, item: ShareItem): TextView {
        return FontScaleTextView(context).apply {
            text = item.title
            setBaseTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
            setTextColor(ContextCompat.getColorStateList(context, R.color.ffy))
        }
    }

    fun registerOptions(
        activity: FragmentActivity,
        owner: LifecycleOwner,
        hub: AdCallbackHub,
        tag: String,
    ) {
        // All five delegates registered below hold this same acceptor, so they all share one tag
        // and one activity.
        val acceptor: Acceptor<TaggedValue<FetchRequest>> = Acceptor { selection ->
            launchSelection(tag, activity, selection)
        }
        hub.register(ActionEntry::class, LifecycleAdapter(owner, acceptor))
        // Any class the linker returns must be among the delegates passed to to(), because the
        // linker can only pick from registered delegates.
        hub.register(ViewStateHandler::class)
            .to(
                ItemAdapter(acceptor),
                ListItemAdapter(acceptor),
                AltItemAdapter(acceptor),
                ItemAdapter2(acceptor)
            )
            .withKotlinClassLinker { i, item ->
                when {
                    // A level of 4 wins over the position rule, so such an item gets ItemAdapter2
                    // at any index.
                    item.settings.level == 4 -> ItemAdapter2::class
                    else -> kindClassFor(i)
                }
            }
    }

    /**
     * The i argument is ignored. The view type is drawn at random from 0 to 2 inclusive, so
     * repeated calls can return different types.
     */
    fun createRandomModel(i: Int): NativeAdView {
        val id = (0..2).random()
        return when (id) {
            1 -> NativeAdLargeView()
            2 -> NativeAdCompactView()
            else -> NativeAdSmallView()
        }
    }

    /**
     * Returns a copy of the list. The first account whose level equals prefetchCount is swapped
     * into slot 0. For example, with levels [1,2,2] and a prefetchCount of 2, the result is
     * [second, first, third].
     */
    fun moveDefaultFirst(list: List<AccountInfo>): List<AccountInfo> {
        val mutableList = list.toMutableList()
        val defaultId = PageConfigStore.instance.prefetchCount

        var defaultItem: AccountInfo? = null
        var defaultIndex = -1

        for (i in mutableList.indices) {
            if (mutableList[i].level == defaultId) {
                defaultItem = mutableList[i]
                defaultIndex = i
                break
            }
        }

        // An index of 0 (already first) or no match at all leaves the order unchanged.
        if (defaultItem != null && defaultIndex > 0) {
            mutableList[defaultIndex] = mutableList[0]
            mutableList[0] = defaultItem
        }

        return mutableList
    }

    /**
     * Rect takes left, top, right, bottom, which gives 10dp of horizontal and 5dp of vertical
     * inset, converted to pixels. The i argument is ignored.
     */
    fun createDefaultRender(i: Int): NativeAdView {
        val vert = DensityUtil.dpToPx(5f)
        val horiz = DensityUtil.dpToPx(10f)
        return DefaultNativeModelRender(Rect(horiz, vert, horiz, vert))
    }

    fun registerDefaultOptions(
        activity: FragmentActivity,
        hub: AdCallbackHub,
    ) {
        // Level 3 maps to CardAdapter and level 4 to FeedAdapter. Any other level is chosen by tag
        // count: 3 or more gives ImageCardAdapter, 1 or 2 gives PromoAdapter, and none gives
        // TitleAdapter.
        hub.register(AccountInfo::class)
            .to(
                PromoAdapter(),
                ImageCardAdapter(),
                CardAdapter(),
                FeedAdapter(),
                TitleAdapter()
            )
            .withKotlinClassLinker { i, item ->
                when {
                    item.level == 3 -> CardAdapter::class
                    item.level == 4 -> FeedAdapter::class

                    else -> {
                        // Null tags count as zero, so the item falls through to TitleAdapter.
                        val size = item.tags?.size ?: 0
                        if (size >= 3) {
                            ImageCardAdapter::class
                        } else if (size > 0) {
                            PromoAdapter::class
                        } else {
                            TitleAdapter::class
                        }
                    }

                }

            }
    }

}
