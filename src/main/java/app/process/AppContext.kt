package app.process

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/**
 * 应用上下文管理器
 *
 * 提供全局的Application实例访问。
 *
 * 使用方式：
 * 1. 调用init()初始化
 * 2. 通过context属性获取Application实例
 * 3. 或通过getApplication()方法获取
 *
 * 注意：
 * - 使用前必须先调用init()初始化
 * - 未初始化时访问会抛出异常
 */
object AppContext {
    /**
     * 应用实例
     *
     * 使用lateinit延迟初始化。
     */
    private lateinit var application: Application

    /**
     * 应用上下文
     *
     * 返回Application实例，作为Context使用。
     */
    val context: Context get() = application

    /**
     * 将任意Context转换为Application
     *
     * 如果Context本身是Application则直接返回，
     * 否则返回其applicationContext。
     *
     * @param context 要转换的Context
     * @return Application实例
     */
    fun toApplication(context: Context): Application = when (context) {
        is Application -> context
        else -> context.applicationContext as Application
    }

    fun getApplication() = application

    /**
     * 初始化应用上下文
     *
     * @param application 应用实例
     */
    fun init(application: Context) {
        AppContext.application = toApplication(application)
    }

    /**
     * 获取应用名称
     *
     * 先尝试通过包名获取标签，
     * 失败则通过PackageManager获取。
     *
     * @return 应用名称
     */
    fun getAppName(): String {
        val context = context
        val packageName = this.context.packageName
        var label = getAppLabel(context, packageName)
        if (label.isEmpty()) {
            try {
                val packageManager = this.context.packageManager
                val applicationInfo = packageManager.getApplicationInfo(
                    this.context.packageName,
                    0,
                )
                label = packageManager.getApplicationLabel(applicationInfo).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                label = ""
            }
        }
        return label
    }

    /**
     * 获取指定APK的ApplicationInfo
     *
     * @param context 上下文
     * @param sourceDir APK路径
     * @return ApplicationInfo，失败返回null
     */
    fun getApplicationInfo(context: Context, sourceDir: String): ApplicationInfo? = try {
        getPackageInfo(context, sourceDir)?.run {
            applicationInfo?.run {
                this.sourceDir = sourceDir
                publicSourceDir = sourceDir
                this
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /**
     * 获取指定APK的应用标签
     *
     * @param context 上下文
     * @param sourceDir APK路径
     * @return 应用标签，失败返回空字符串
     */
    fun getAppLabel(context: Context, sourceDir: String): String {
        val applicationInfo = getApplicationInfo(context, sourceDir) ?: return ""
        return getLabel(context, applicationInfo)
    }

    /**
     * 获取指定APK的PackageInfo
     *
     * @param context 上下文
     * @param sourceDir APK路径
     * @return PackageInfo，失败返回null
     */
    fun getPackageInfo(context: Context, sourceDir: String): PackageInfo? = try {
        context.packageManager.getPackageArchiveInfo(sourceDir, PackageManager.GET_ACTIVITIES)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /**
     * 获取应用标签
     *
     * @param context 上下文
     * @param applicationInfo 应用信息
     * @return 应用标签
     */
    fun getLabel(context: Context, applicationInfo: ApplicationInfo): String = context.packageManager
        .getApplicationLabel(applicationInfo).toString()
}
