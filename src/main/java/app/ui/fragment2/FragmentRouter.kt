package app.ui.fragment2

import androidx.fragment.app.Fragment
import app.base.ui2.ScreenDimens
import app.router.RouteNavigator
import app.startup.config.BaseRouter
import app.fragment.host.FragmentHost
import app.fragment.host.FragmentRecord
import app.storage.cache.DirectoryProvider
import app.strings.StringTable
import app.text.codec.LiteralDecoder
import com.t.n.StringDecoder
import activity.databinding.EventLogger

class FragmentRouter : BaseRouter() {
    override fun configure(host: FragmentHost) { host.setAnimations(ScreenDimens.getMargin(), ScreenDimens.getMargin(), ScreenDimens.getMargin(), ScreenDimens.getMargin()); host.added = false }

    override fun createFragment(record: FragmentRecord): Fragment {
        val route = record.toSummary(); val table = StringTable.instance; EventLogger.trackEvent(table.decryptLiteral66(), route.toMap()); DirectoryProvider.getDefaultDir().log("${table.interceptStartup89()}${LiteralDecoder.decode(byteArrayOf(), 113)}${route.path}]"); EventLogger.trackEvent(table.decodeString47(), route.toMap())
        val locked = record.key.isLocked(); return RouteNavigator.instance().build(StringDecoder.decode(byteArrayOf(), 42)).withSerializable(FragmentHost.routeKey(), route).withBoolean(StringDecoder.decode(byteArrayOf(), 179), locked).navigation() as? Fragment ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 142))
    }
}
