/*
 * Holds the one provider currently in effect. The latest register wins, and get() is null before
 * any register.
 */
package activity.device

/** 保存当前生效的信息提供者 */
object ProviderRegistry {

    @Volatile
    private var provider: AppInfoProvider? = null

    @JvmStatic
    fun register(provider: AppInfoProvider) {
        this.provider = provider
    }

    @JvmStatic
    fun get(): AppInfoProvider? = provider
}
