package app.popup

import android.content.Context
import android.text.SpannableString
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.lorbenix.android.R
import com.textguard.runtime.StringGuard
import app.base.data.store.AppStatus
import app.base.data.store.UsageStore
import app.base.ui2.AppContextHolder
import app.net.util.PackageHelper as PackageUtils
import app.net.util.FileUtil as SizeFormatter
import app.actions.FragmentNavigator as FragmentHelper
import app.ui.text.spans.ResourceHelper as ResUtils
import app.ui.text.spans.SpanFormatter as SpanUtils
import app.download.model.Acceptor as ValueCallback
import app.main.feature.function.config.codes.FeatureCodeProvider
import app.main.feature.function.state.FeatureStateHolder
import app.config.network.SelectionData as ActionRequest
import app.config.network.AdVariant as CardType
import app.config.network.CleanConfig as FeatureConfig
import app.config.network.Section as FeatureGuide
import app.config.network.Banner as ViewStyle
import permission.dialog.PermissionRequester as PermissionHelper
import app.main.feature.record.FeatureRecorder
import app.summary.ui.CountdownFragment as CompactCardFragment
import app.summary.ui.AdFragment as ExpandedCardFragment
import app.summary.ui.AnimationFragment as StandardCardFragment
import app.main.feature.ui.result.card.recommend.RecommendFragment
import app.security.text.cipher.core.StringDecoder
import app.popup.PopupHost as PopupDelegate

/**
 * 弹窗功能控制器
 */
abstract class FeatureController {

    /** 功能配置 - 由子类决定 */
    abstract fun createConfig(): FeatureConfig

    /** 本地缓存的配置信息 */
    private var cachedConfig: FeatureConfig? = null
    val config: FeatureConfig
        get() {
            var current = cachedConfig
            if (current == null) {
                current = createConfig()
                cachedConfig = current
            }
            return current
        }

    /** 弹窗委托 */
    private val popupDelegate: PopupDelegate = DefaultPopupDelegate()

    private var enabled: Boolean = false
    /** 功能是否启用 */
    open fun isEnabled(): Boolean = enabled

    open fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    var isReady: Boolean = false

    /** 结果页类型 */
    open var resultPageType: Int = 0

    /** 触发时间戳 */
    var triggerTime: Long = 0L

    /** 当前应用组件 */
    var componentState: AppComponent = AppComponent.NONE

    open fun getDisplayName(): String = StringDecoder.decode(byteArrayOf(), 167)

    /** 获取功能图标 */
    open fun getIconRes(): Int = R.drawable.iua

    var triggerSource: String = StringDecoder.decode(byteArrayOf(), 54)

    /** 完成回调 */
    open var completeCallback: ((Boolean) -> Unit)? = null

    /** 加载功能码 */
    open fun getDefaultCodes(): MutableList<Int>? {
        return FeatureCodeProvider.getInstance().getCodes(this)
    }

    /**
     * 格式化大小显示文本
     */
    open fun formatSizeText(size: Long, count: Long): CharSequence {
        val candidates = ArrayList<SpannableString>()
        val targetText = if (size <= 10 * 1024 * 1024) {
            val major = (10..15).random()
            val minor = (0..9).random()
            "$major.$minor" + StringGuard.decode(byteArrayOf(), 231)
        } else {
            val units = SizeFormatter
            val sizeNum = units.formatSizeAlt(size)
            val unitStr = units.getSizeUnit(size)
            "$sizeNum$unitStr"
        }
        val spannable = SpanUtils.applySizeToParts(
            ResUtils.getString2(R.string.qr5).format(targetText),
            arrayOf<String?>(targetText),
            22
        )

        val safeCount = if (count <= 10) (10..15).random().toString() else count.toString()
        val countSpan = SpanUtils.applySizeToParts(
            ResUtils.getString2(R.string.wbc).format(safeCount),
            arrayOf<String?>(safeCount),
            22
        )
        if (candidates.isEmpty()) {
            candidates.add(spannable)
            candidates.add(countSpan)
        }

        // 随机取其中一条
        return candidates.shuffled().take(1)[0]
    }

    /** 待处理码 */
    open var pendingCodes: List<Int> = ArrayList()

    open fun loadAndSortCodes(): List<Int>? {
        val codes = getDefaultCodes()
        pendingCodes = codes ?: ArrayList()
        return pendingCodes
    }

    open fun onAfterAction(callback: (() -> Unit)? = null) {}

    /** 是否需要先申请权限 */
    open fun requiresRuntimeCheck(): Boolean = false

    open fun requestPermission(context: Context, callback: ((Boolean) -> Unit)? = null): Boolean {
        var executed = false
        if (requiresRuntimeCheck()) {
            requestStorageAccess(context) { granted ->
                if (granted) {
                    executed = true
                    performAction(context)
                }
                callback?.invoke(granted)
            }
        } else {
            executed = true
            performAction(context)
            callback?.invoke(true)
        }
        return executed
    }

    open fun checkAndRequest(context: Context): Boolean {
        var result = true
        requestPermission(context) { result = it }
        return result
    }

    fun executeFrom(context: Context, source: String): Boolean {
        this.triggerSource = source
        return checkAndRequest(context)
    }

    open fun onDismiss() {}

    fun requestStorageAccess(context: Context, action: (Boolean) -> Unit) {
        if (context is FragmentActivity) {
            PermissionHelper.requestFromActivityWithCode(
                context,
                config.key
            ) { granted ->
                action(granted)
            }
        } else {
            action(false)
        }
    }

    fun performAction(context: Context) {
        val request = ActionRequest(
            config.comparator,
            loadAndSortCodes(),
            StringDecoder.decode(byteArrayOf(), 18),
            StringGuard.decode(byteArrayOf(), 189),
            StringDecoder.decode(byteArrayOf(), 178)
        )
        popupDelegate.attach(context, request)
        onFeatureUsed()
    }

    open fun shouldShowHint(): Boolean {
        return false
    }

    open fun needsRefresh(): Boolean = false

    open fun getExtraInfo(): FeatureGuide? = null

    open fun getRequiredPermissions(): List<String>? = null

    open fun getPrimaryConfig(): ViewStyle {
        return popupDelegate.getContentView()
    }

    open fun getFooterStyle(): ViewStyle {
        return popupDelegate.getFooterView()
    }

    open fun getHeaderStyle(): ViewStyle {
        return popupDelegate.getSecondaryView()
    }

    open fun showDefault(activity: FragmentActivity, group: ViewGroup, callback: ValueCallback<Boolean>) {
        popupDelegate.showDialog(activity, group, callback)
    }

    open fun showWithCallback(activity: FragmentActivity, group: ViewGroup, callback: ValueCallback<Boolean>) {
        popupDelegate.showAnimated(activity, group, callback)
    }

    open fun showSecondary(activity: FragmentActivity, group: ViewGroup, callback: ValueCallback<Boolean>) {
        popupDelegate.hideDialog(activity, group, callback)
    }

    private fun createCardFragment(type: CardType): Fragment? {
        return when (type.ordinal) {
            0 -> CompactCardFragment()
            1 -> StandardCardFragment()
            2 -> ExpandedCardFragment()
            else -> null
        }
    }

    open fun showFragment(activity: FragmentActivity, group: ViewGroup, type: CardType) {
        val fragment = createCardFragment(type)
        if (fragment != null) {
            val fm: FragmentManager = activity.supportFragmentManager
            FragmentHelper.addFragment(fm, fragment, group.id)
        }
    }

    open fun showFragmentIfNeeded(activity: FragmentActivity, group: ViewGroup, type: CardType) {
        val fragment = createResultFragment(type)
        if (fragment != null) {
            val fm: FragmentManager = activity.supportFragmentManager
            FragmentHelper.addFragment(fm, fragment, group.id)
        }
    }

    private fun createResultFragment(type: CardType): Fragment? {
        return when {
            AppStatus.isLimited() -> null
            else -> createRecommendFragment()
        }
    }

    private fun createRecommendFragment(): Fragment {
        val codes = getDefaultCodes()
        resultPageType = if (codes.isNullOrEmpty()) 202 else 201
        return RecommendFragment()
    }

    /** 是否在三分钟内触发过 */
    fun isRecentlyTriggered(): Boolean {
        return System.currentTimeMillis() - triggerTime < 180000L
    }

    open fun getFeatureKey(id: Int): String {
        for ((key, feature) in FeatureManager.getInstance().features) {
            if (key == id) {
                return feature.config.key
            }
        }
        return ""
    }

    open fun findFeature(id: Int): FeatureController? {
        for ((key, feature) in FeatureManager.getInstance().features) {
            if (key == id) {
                return feature
            }
        }
        return null
    }

    open fun isPackageInstalled(type: Int): Boolean {
        val packages = PackageUtils.getInstalledPackages(AppContextHolder.getContext())
        var installed = false
        when (type) {
            2 -> {
                for (info in packages) {
                    if (info.packageName == StringDecoder.decode(byteArrayOf(), 123)) {
                        installed = true
                    }
                }
            }
            4 -> {
                for (info in packages) {
                    if (info.packageName == StringGuard.decode(byteArrayOf(), 11)) {
                        installed = true
                    }
                }
            }
        }
        return installed
    }

    open fun getRecommendIds(): List<Int> {
        return when (FeatureManager.getInstance().appMode.ordinal) {
            1 -> arrayListOf(17, 20, 18, 28, 29, config.comparator)
            0, 2 -> arrayListOf(17, 27, 28, 29, 32, 30, 31, 34, 37, 38, 36, config.comparator)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun onFeatureUsed(target: String? = null) {
        if (target.isNullOrEmpty()) {
            FeatureRecorder.record(config.key)
        } else {
            UsageStore.save(target)
        }
        config.timestamp = System.currentTimeMillis()
        FeatureStateHolder.getInstance().setRunning(false)
    }
}
