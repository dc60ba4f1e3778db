package com.obbemex.startup

import android.app.Application
import android.content.Context
import androidx.lifecycle.Observer
import app.analytics.events2.SessionManager
import app.decode.Base64Decryptor
import app.fragment.router.PageConfigStore
import activity.databinding.AppInitializer as AppPack
import app.startup.modules.Initializer

/**
 * 应用初始化器
 * 在应用启动时执行一些必要的初始化工作
 */
class AppInitializer : Initializer {
    
    companion object {
        @JvmField
        val NAME: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 240)
        
        /**
         * initFlag 状态变化监听器
         * 状态为 true 时，启动会话管理器
         * 
         * @param isActive 状态值
         */
        private fun onStateChanged(isActive: Boolean) {
            if (isActive) {
                SessionManager.getInstance().start()
            }
        }
    }

    /**
     * 初始化应用
     * 执行必要的初始化操作
     * 
     * @param app 应用实例
     * @param didFinish 为 false 时不执行初始化
     */
    override fun attach(app: Application, didFinish: Boolean) {
        if (!didFinish) {
            return
        }
        
        // 获取AppPack单例实例
        val appPack = AppPack

        // 观察initFlag状态变化，为 true 时启动会话管理器
        appPack.getInitializedLiveData().observeForever(Observer { state: Boolean ->
            // 调用状态变化处理方法
            onStateChanged(state)
        })

        // 设置页面配置参数
        PageConfigStore.instance.query = appPack.getToken()
        PageConfigStore.instance.pageSize = 1
        PageConfigStore.instance.retryCount = 3
    }

    /**
     * 附加到应用
     * 此方法当前为空实现
     * 
     * @param app 应用实例
     * @param context 上下文
     * @param didFinish 标志位
     */
    override fun init(app: Application, context: Context, didFinish: Boolean) {
        // 空实现
    }

    /**
     * 内存修剪时的回调
     * 此方法当前为空实现
     * 
     * @param app 应用实例
     * @param level 内存修剪级别
     */
    override fun onTrimMemory(app: Application, level: Int) {
        // 空实现
    }

    /**
     * 应用终止时的回调
     * 此方法当前为空实现
     * 
     * @param app 应用实例
     */
    override fun onTerminate(app: Application) {
        // 空实现
    }

    /**
     * 低内存时的回调
     * 此方法当前为空实现
     * 
     * @param app 应用实例
     */
    override fun onCreate(app: Application) {
        // 空实现
    }

    /**
     * 获取优先级
     * 
     * @return 优先级
     */
    override fun getPriority(): Int {
        return 0
    }
}
