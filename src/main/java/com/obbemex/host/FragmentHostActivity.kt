package com.obbemex.host

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.decode.Base64Decryptor
import app.router.RouteNavigator
import app.ui.base4.BaseActivity
import com.lorbenix.android.R
import com.t.n.StringDecoder

/**
 * 容器类Activity
 * 用于承载Fragment，提供通用容器功能
 */
open class FragmentHostActivity : BaseActivity() {
    
    /**
     * 容器ID，默认为内容区域
     * @return 容器ID
     */
    open val containerId: Int
        get() = android.R.id.content
    
    /**
     * 初始化视图
     * 从Intent中获取路由路径，并显示对应的Fragment
     */
    override fun initView() {
        // 获取Intent传递的参数
        val bundle = intent.getExtras()
        
        // 要显示的Fragment
        var fragment: Fragment? = null

        if (bundle != null) {
            // 从Bundle中获取路由路径
            val path = bundle.getString(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 241))
            
            if (path != null) {
                // 移除路由路径键，避免传递到Fragment
                bundle.remove(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 1))
                
                // 通过路由框架获取目标页面
                val arouterFragment = RouteNavigator.getInstance()
                    .build(path)
                    .with(bundle)
                    .navigation()
                
                // 检查返回的对象是否为Fragment
                if (arouterFragment is Fragment) {
                    fragment = arouterFragment
                }
            }
        }

        // 处理Fragment切换
        if (fragment != null) {
            val fragmentManager = supportFragmentManager
            val containerViewId = containerId
            val tag = ""
            val transaction = fragmentManager.beginTransaction()
            if (fragment.isAdded) {
                // 已添加则直接显示
                transaction.show(fragment)
            } else if (tag.isEmpty()) {
                transaction.replace(containerViewId, fragment)
            } else {
                transaction.replace(containerViewId, fragment, tag)
            }
            transaction.commitAllowingStateLoss()
        } else if (supportFragmentManager.getBackStackEntryCount() > 0) {
            // 如果回退栈不为空，返回上一页
            supportFragmentManager.popBackStack()
        } else {
            // 没有Fragment且没有回退栈，关闭Activity
            finish()
        }
    }
    
    /**
     * 配置窗口
     * 设置状态栏、刘海屏等窗口相关属性
     */
    override fun setupWindow(savedInstanceState: Bundle?) {
        // 获取窗口对象
        val decorView = window
        // 设置状态栏颜色为透明
        decorView.statusBarColor = 0
        // 设置系统UI可见性，内容延伸到状态栏下方
        decorView.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        
        // Android P及以上支持刘海屏适配
        if (Build.VERSION.SDK_INT >= 28) {
            // 获取窗口参数
            val layoutParams = decorView.attributes
            // 设置刘海屏模式，允许内容延伸到刘海屏区域
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // 应用窗口参数
            decorView.attributes = layoutParams
        }

        // 获取工具栏（如果存在）
        findViewById<Toolbar>(R.id.rvw)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 182)
        }
    }
}
