/*
 * Answers platform handler callbacks by delegating to two lazily resolved services, a widget
 * helper and a request starter. Every callback except resolveIntent returns grantedCode (0) or
 * deniedCode (-1), and returns deniedCode when its service resolved to null.
 */
package app.databinding4

import android.content.Context
import android.content.Intent
import android.os.Build
import app.core.service.locator.ServiceLocator
import app.fetch.support.PlatformHandler
import app.binding3.widget.pin.MineItem
import app.binding3.base.contract.Starter as RequestManager
import com.fenmelin.MainTabActivity

class PermissionHelper : PlatformHandler {

    private var grantedCode = 0

    private val deniedCode = -1

    // 按类型获取实现实例，qualifier 非空时写入请求配置
    private val helperLazy = lazy {
        val qualifier = ""
        val builder = ServiceLocator.build(byteArrayOf(), 91, qualifier, MineItem::class.java)
        if (qualifier.isNotEmpty()) {
            builder.config.qualifier = qualifier
        }
        // The nullable cast lets a missing implementation come back as null instead of throwing.
        builder.create() as MineItem?
    }

    private val managerLazy = lazy {
        val qualifier = ""
        val builder = ServiceLocator.build(byteArrayOf(), 91, qualifier, RequestManager::class.java)
        if (qualifier.isNotEmpty()) {
            builder.config.qualifier = qualifier
        }
        builder.create() as RequestManager?
    }

    /**
     * Each getter forces its lazy lookup on first use, and that result, even null, is reused on
     * later calls.
     */
    private val requestManager get() = managerLazy.value

    private val permissionHelper get() = helperLazy.value

    override fun resolveIntent(context: Context, intent: Intent?): Int {
        val launcherIntent = Intent(context, MainTabActivity::class.java)
        if (intent != null){
            val uri = intent.data
            if (uri != null){
                // Only the data URI is copied; extras and flags of the incoming intent are not
                // carried over.
                launcherIntent.data = uri
            }
        }
        context.startActivity(launcherIntent)
        return 0
    }

    override fun isSupported(context: Context): Boolean {
        return permissionHelper?.hasWidgets(context) ?: false
    }

    override fun checkStatus(context: Context): Int {
        requestManager?.let {
            // Android 13 及以上不做前置检查，直接发起请求
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                it.start()
                return grantedCode
            }
            // Below Android 13 the request starts only if notifications are already enabled.
            if (!it.notificationsEnabled(context)){
                return deniedCode
            }
            it.start()
            return grantedCode
        } ?: return deniedCode
    }

    override fun launchIntent(context: Context, intent: Intent?): Int {
        permissionHelper?.let {
            // If widgets already exist, no pin request is made and deniedCode is returned;
            // otherwise the pin request is made and grantedCode is returned whatever that request
            // does.
            if (it.hasWidgets(context)){
                return deniedCode
            } else
            it.requestPinWidget(context)
            return grantedCode
        } ?: return deniedCode
    }

    override fun queryVersion(context: Context): Int {
        permissionHelper?.let { helper->
            if (helper.hasWidgets(context) == false){
                return deniedCode
            } else {
                val version = helper.addWidget(context)
                // Only a positive addWidget result counts: for example, 1 gives grantedCode while
                // 0 gives deniedCode.
                return if (version > 0){grantedCode}else deniedCode
            }
        } ?: return deniedCode
    }
}
