/*
 * Builds and tracks the fragments behind up to four configured tabs and updates their tab views.
 * Tab configs come from the session config's tab settings and are matched by type. create turns a
 * config into an Observable of a Fragment through one of two loaders. loadFragments fills each
 * attachable BaseFragmentHolder's fragment in place, and getLoadedFragments then keeps only
 * holders that are ready to show. Holder order in the list is taken as tab order in the TabLayout,
 * so addToLoginMenu maps a pageType to a tab by list index, and setTabSelectedState and stop reuse
 * it, while two other methods send similar updates as local broadcasts instead.
 */
package app.tabs

import activity.databinding.Logger3
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.ui2.ViewCacheActivity
import app.config.model.TabSettings
import app.config3.Options
import app.decode.Base64Decryptor
import app.decode.DecodedAppender
import app.fragment.base.BaseFragmentHolder
import app.fragment.navigation.ActivityHost
import app.fragment.navigation.RouteFragmentLoader
import app.reflect.bridge.LogWriter
import com.google.android.material.tabs.TabLayout
import com.t.n.StringDecoder
import io.reactivex.rxjava3.core.Observable

/**
 * Runs tab creation, loading, badge, and broadcast work.
 */
object TabManager {
    @JvmField
    val TAG: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 51)

    /**
     * Linear scan that returns the first holder whose pageType equals tabId, or null; with
     * duplicate pageTypes the earliest one wins.
     */
    private fun findHolderById(items: List<BaseFragmentHolder>, tabId: Int): BaseFragmentHolder? {
        for (item in items) {
            if (item.pageType == tabId) {
                return item
            }
        }
        return null
    }

    /**
     * Returns the zero-based position of the first holder with a matching pageType, or -1; for
     * example, pageTypes [5, 7, 7] with tabId 7 give 1.
     */
    private fun indexOfTab(items: List<BaseFragmentHolder>, tabId: Int): Int {
        var index = 0
        for (item in items) {
            if (item.pageType == tabId) {
                return index
            }
            index++
        }
        return -1
    }

    /**
     * Always returns four entries in tab1..tab4 order, and any entry is null when the session
     * config, its tab settings or that slot is missing, so callers can rely on the size but must
     * null-check each element.
     */
    fun getTabItems(): List<TabSettings.TabConfig?> {
        val items = mutableListOf<TabSettings.TabConfig?>()
        items += Options.AdViewHelper.sessionConfig?.tabSettings?.tab1
        items += Options.AdViewHelper.sessionConfig?.tabSettings?.tab2
        items += Options.AdViewHelper.sessionConfig?.tabSettings?.tab3
        items += Options.AdViewHelper.sessionConfig?.tabSettings?.tab4
        return items
    }

    fun findTabByName(name: String): TabSettings.TabConfig? = findTabByKey(getTabItems(), name)

    /**
     * Holders that already have a fragment are left untouched, so calling this again only retries
     * the ones that are still empty.
     */
    fun loadFragments(items: List<BaseFragmentHolder>) {
        LogWriter.shared.logWarning(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 120),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 199)
        )
        for (item in items) {
            if (!item.isAttachable) {
                LogWriter.shared.logWarning(
                    StringDecoder.decode(byteArrayOf(), 234),
                    (StringDecoder.decode(byteArrayOf(), 199) + item.tag) + StringDecoder.decode(byteArrayOf(), 105)
                )
                continue
            }
            if (item.fragment != null) {
                continue
            }
            var fragment: Fragment? = null
            try {
                // createFragment takes priority, and the observable fallback is used only when it
                // returns null; blockingFirst blocks the calling thread until the first fragment
                // is emitted.
                val created = item.createFragment()
                if (created != null) {
                    fragment = created
                } else {
                    val observable = item.observeFragments()
                    if (observable != null) {
                        fragment = observable.blockingFirst()
                    }
                }
            } catch (error: Throwable) {
                error.printStackTrace()
            }
            // Any Throwable from either path is printed and swallowed, so the holder gets null
            // here and getLoadedFragments drops it later.
            item.fragment = fragment
        }
        LogWriter.shared.logWarning(
            StringDecoder.decode(byteArrayOf(), 109),
            StringDecoder.decode(byteArrayOf(), 2)
        )
    }

    /**
     * Dispatches on tabConfig.type, and every unrecognised type yields an error Observable rather
     * than throwing, so failures reach the subscriber.
     */
    fun create(activity: FragmentActivity, tabConfig: TabSettings.TabConfig, cached: Boolean = true): Observable<Fragment> {
        val type = tabConfig.type
        if (type == StringDecoder.decode(byteArrayOf(), 86)) {
            // This path is refused with an error while Logger3.isTopActivityReady() returns true,
            // and cached is passed on only here.
            if (Logger3.isTopActivityReady()) {
                return Observable.error(IllegalStateException(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 243)))
            }
            return ActivityHost(tabConfig, activity, cached, false).resolveFragment()
        }
        if (type == Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 162)) {
            // RouteFragmentLoader needs a ViewCacheActivity, and any other FragmentActivity gets
            // an error Observable.
            if (activity is ViewCacheActivity) {
                return RouteFragmentLoader(activity, tabConfig).loadFragment()
            }
            return Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 148)))
        }
        return Observable.error(IllegalStateException(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 33)))
    }

    fun getLoadedFragments(itemList: List<BaseFragmentHolder>): List<BaseFragmentHolder> {
        // Works on a copy so the caller's list stays unchanged; order is kept, and holders that
        // are not attachable or still have no fragment are removed.
        val loaded = itemList.toMutableList()
        val iterator = loaded.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (!item.isAttachable || item.fragment == null) {
                iterator.remove()
            }
        }
        return loaded
    }

    /**
     * Logs position and selected, then sends both as extras through LocalBroadcastManager, so only
     * receivers registered in this process for the same action see it.
     */
    fun activity(context: Context, position: Int, selected: Boolean) {
        val tag = StringDecoder.decode(byteArrayOf(), 134)
        val builder = StringBuilder()
        DecodedAppender.appendDecoded(byteArrayOf(), 37, builder, position)
        LogWriter.shared.logWarning(
            tag,
            builder.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 226)).append(selected).toString()
        )
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 94))
            .putExtra(StringDecoder.decode(byteArrayOf(), 35), position)
            .putExtra(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 224), selected)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun addToLoginMenu(layout: TabLayout, items: List<BaseFragmentHolder>, tabId: Int): TabLayout.Tab? {
        // Assumes one tab per holder in the same order, and getTabAt can still return null if the
        // index is past the tab count.
        val index = indexOfTab(items, tabId)
        if (index < 0) {
            LogWriter.shared.logWarning(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 235),
                StringDecoder.decode(byteArrayOf(), 190) + tabId
            )
            return null
        }
        return layout.getTabAt(index)
    }

    fun setTabSelectedState(layout: TabLayout, items: List<BaseFragmentHolder>, tabId: Int, selected: Boolean) {
        val tab = addToLoginMenu(layout, items, tabId)
        if (tab == null) {
            LogWriter.shared.logWarning(
                StringDecoder.decode(byteArrayOf(), 140),
                StringDecoder.decode(byteArrayOf(), 93) + tabId
            )
            return
        }
        val customView = tab.customView
        // Only a TabViewDialogBase custom view is updated, and tabs with no custom view or another
        // kind of view are silently skipped.
        if (customView is TabViewDialogBase) {
            customView.setSelectedState(selected)
        }
    }

    /**
     * Matches on type and returns the first non-null config whose type is equal; null entries such
     * as missing session slots are skipped.
     */
    fun findTabByKey(configs: List<TabSettings.TabConfig?>, name: String): TabSettings.TabConfig? {
        for (item in configs) {
            if (item != null && item.type == name) {
                return item
            }
        }
        return null
    }

    /**
     * Follows the same pattern as activity, but carries an int value under its own action and
     * extra keys.
     */
    fun modelCheckStatusResponse(context: Context, position: Int, value: Int) {
        val tag = StringDecoder.decode(byteArrayOf(), 30)
        val builder = StringBuilder()
        DecodedAppender.appendDecoded(byteArrayOf(), 95, builder, position)
        LogWriter.shared.logWarning(
            tag,
            builder.append(StringDecoder.decode(byteArrayOf(), 249)).append(value).toString()
        )
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 85))
            .putExtra(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 171), position)
            .putExtra(StringDecoder.decode(byteArrayOf(), 234), value)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Mirrors setTabSelectedState but passes value to setBadgeCount, and a missing tab is only
     * logged.
     */
    fun stop(layout: TabLayout, items: List<BaseFragmentHolder>, tabId: Int, value: Int) {
        val tab = addToLoginMenu(layout, items, tabId)
        if (tab == null) {
            LogWriter.shared.logWarning(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 11),
                StringDecoder.decode(byteArrayOf(), 218) + tabId
            )
            return
        }
        val customView = tab.customView
        if (customView is TabViewDialogBase) {
            customView.setBadgeCount(value)
        }
    }
}
