package app.startup.modules

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import app.decode.Base64Decryptor
import app.feature.main.MainFeatureModule
import app.files.TextBuilders
import app.logging.Logger2
import app.network.util.ProcessNameHelper
import app.network.util.StringHolder
import app.permission.PolicyAdapter
import app.permission.policy.PermissionPolicy
import com.lorbenix.android.R
import com.text.codec.StringDecoder

class StartupManager {
    fun dispatchAttach(application: Application) {
        val isMain = ProcessNameHelper.isMainProcess(application)
        modules?.forEach { module ->
            val tag = StringDecoder.decode(byteArrayOf(), 99)
            val builder = StringBuilder()
            TextBuilders.appendDecoded(byteArrayOf(), 201, builder, isMain)
            Logger2.log(
                StringHolder,
                tag,
                builder.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 159)).append(module).toString()
            )
            module.attach(application, isMain)
        }
    }

    fun dispatchCreate(application: Application) {
        modules?.forEach { it.onCreate(application) }
    }

    fun dispatchInit(application: Application, policyContext: Context, policy: String) {
        modules = loadModules(policyContext, policy)
        val isMain = ProcessNameHelper.isMainProcess(application)
        modules?.forEach { module ->
            val tag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 222)
            val builder = StringBuilder()
            TextBuilders.appendDecoded(byteArrayOf(), 77, builder, isMain)
            Logger2.log(
                StringHolder,
                tag,
                builder.append(StringDecoder.decode(byteArrayOf(), 88)).append(module).toString()
            )
            module.init(application, policyContext, isMain)
        }
    }

    fun dispatchTerminate(application: Application) {
        modules?.forEach { it.onTerminate(application) }
    }

    fun dispatchTrimMemory(application: Application, level: Int) {
        modules?.forEach { it.onTrimMemory(application, level) }
    }

    private fun getModuleClasses(context: Context): List<Class<*>>? {
        val classes = ArrayList<Class<*>>()
        classes.add(app.autosize.config.AppInitializer::class.java)
        classes.add(app.storage.bridge.StorageInitializer::class.java)
        classes.add(app.bootstrap2.AppInitializer::class.java)
        classes.add(MainFeatureModule::class.java)
        classes.add(com.obbemex.startup.AppInitializer::class.java)
        classes.add(com.velnevex.startup.ApplicationInitializer::class.java)
        classes.add(com.cybera.rz.AppInitializer::class.java)
        classes.add(com.elmero.StartupInitializer::class.java)
        classes.add(com.norrezo.oq.StartupInitializer::class.java)
        classes.add(sdk.startup.AppInitializer::class.java)
        classes.add(app.databinding3.StartupInitializer::class.java)
        return classes
    }

    private fun instantiateAdapter(className: String): PolicyAdapter? {
        return try {
            val clazz = Class.forName(className)
            if (PolicyAdapter::class.java.isAssignableFrom(clazz)) {
                clazz.getDeclaredConstructor().newInstance() as? PolicyAdapter
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun instantiateModule(className: String): Initializer? {
        return try {
            val clazz = Class.forName(className)
            if (Initializer::class.java.isAssignableFrom(clazz)) {
                clazz.getDeclaredConstructor().newInstance() as? Initializer
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun loadModules(policyContext: Context, policy: String): List<Initializer>? {
        // Modules collected so far are still returned if the loop below fails.
        var result: List<Initializer>? = null
        try {
            val moduleClasses = getModuleClasses(policyContext)
            val moduleClassNames = moduleClasses?.map { it.name }

            // Fall back to the manifest meta-data when no module classes are listed.
            val moduleClassNameList = if (moduleClassNames.isNullOrEmpty()) {
                readMetaDataModules(policyContext)
            } else {
                moduleClassNames
            }

            if (moduleClassNameList == null) {
                Logger2.log(
                    StringHolder,
                    StringDecoder.decode(byteArrayOf(), 194),
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 26)
                )
                return null
            }

            val moduleList = mutableListOf<Initializer>()
            result = moduleList

            moduleClassNameList.forEach { className ->
                // Policy adapters are skipped while the policy restricts them.
                val adapter = instantiateAdapter(className)
                if (adapter != null && PermissionPolicy.isRestricted(policyContext, policy)) {
                    Logger2.log(
                        StringHolder,
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 19),
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 3) + className
                    )
                    return@forEach
                }

                val module = instantiateModule(className)
                if (module != null) {
                    moduleList.add(module)
                }
            }

            result = if (moduleList.isNotEmpty()) {
                moduleList.sortedByDescending { it.priority }
            } else {
                moduleList
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    private fun readMetaDataModules(policyContext: Context): List<String>? {
        var result: List<String>? = null
        try {
            val packageManager = policyContext.packageManager
            val info = packageManager.getApplicationInfo(
                policyContext.packageName,
                PackageManager.GET_META_DATA
            )

            val metaData = info.metaData
            if (metaData == null) {
                Logger2.log(
                    StringHolder,
                    StringDecoder.decode(byteArrayOf(), 31),
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 3)
                )
                result = null
            } else {
                val moduleValue = policyContext.getString(R.string.t46)
                val classList = mutableListOf<String>()
                result = classList

                // Keys whose meta-data value matches the module marker are module class names.
                metaData.keySet().forEach { key ->
                    if ((metaData[key]?.toString() ?: "") == moduleValue) {
                        classList.add(key)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    private var modules: List<Initializer>? = null

    companion object {
        private val instanceLazy: Lazy<StartupManager> = lazy { StartupManager() }

        @JvmStatic
        val instance: StartupManager
            get() = instanceLazy.value

        @JvmField
        val configKey: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 95)
    }
}
