/*
 * Collects static helpers, callable from Java through @JvmStatic, for inflating layouts, attaching
 * click listeners, setting text and running code on the main thread. The core is wrapView, which
 * puts a WrapperLayout into a view's slot in its parent and moves the view inside it.
 * wrapFragmentView and wrapActivityContent choose the view to wrap and pass it to wrapView. The
 * fragment variant also removes the wrapper again when the fragment's lifecycle reports
 * ON_DESTROY.
 */
package app.ui.binding

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.lifecycle.events.LifecycleEventListener
import app.lifecycle.events.ObserverWrapper
import app.lifecycle.events.addLifecycleListener

import com.text.decode.StringDecoder

import java.util.concurrent.TimeUnit

object ViewUtils {
    /**
     * Java版inflate工具方法
     */
    @JvmStatic
    fun inflateView(context: Context, @LayoutRes layoutRes: Int, parent: ViewGroup, attachToRoot: Boolean): View {
        return LayoutInflater.from(context).inflate(layoutRes, parent, attachToRoot)
    }

    /**
     * 防抖点击监听器（Java兼容）
     */
    @JvmStatic
    fun setThrottledClickListener(
        view: View,
        interval: Long = 500,
        timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
        listener: (View) -> Unit
    ) {
        // The listener is wrapped in DebouncedClickListener with the given interval and unit. From
        // Kotlin both default to 500 milliseconds, but without @JvmOverloads Java callers must
        // pass every argument.
        view.setOnClickListener(DebouncedClickListener(interval, timeUnit, listener))
    }

    @JvmStatic
    fun wrapFragmentView(fragment: Fragment): WrapperLayout {
        // Throws if the fragment currently has no view, so this must be called while its view
        // exists.
        val originalView = fragment.view!!
        val wrapperLayout = wrapView(originalView)

        val observer = object:LifecycleEventListener{
            override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
                // Every event except ON_DESTROY is ignored, so the wrapper stays in place until
                // the fragment is destroyed.
                if(event !== Lifecycle.Event.ON_DESTROY){
                    return
                }
                (wrapperLayout.parent as ViewGroup).removeView(wrapperLayout)
                // After detaching the wrapper from its parent, the listener unregisters itself
                // through an ObserverWrapper around this.
                fragment.lifecycle.removeObserver(ObserverWrapper(this))
            }
        }
        fragment.lifecycle.addLifecycleListener(observer)
        return wrapperLayout
    }

    /**
     * 用包装布局替换视图在父布局中的位置，并把原视图放入包装布局
     */
    @JvmStatic
    fun wrapView(view: View): WrapperLayout {
        // Wrapping is idempotent: a view already inside a WrapperLayout gets that wrapper back
        // instead of a second layer.
        if (view.parent is WrapperLayout) {
            return view.parent as WrapperLayout
        }
        // Children of a ViewPager or RecyclerView are refused with an
        // UnsupportedOperationException, whose message is the decoded text followed by the view.
        if (view.parent is ViewPager || view.parent is RecyclerView) {

            throw UnsupportedOperationException(TextBuilders.appendDecoded(byteArrayOf(), 142,
                    StringBuilder(StringDecoder.decode(byteArrayOf(), 140)).also { it.append(view); }))
        }
        // Any other view must already have a ViewGroup parent, or this cast fails.
        val parent = view.parent as ViewGroup
        // Index and layout params are read before removal so the wrapper takes the view's old
        // position and size rules; a view at index 2 leaves the wrapper at index 2.
        val index = parent.indexOfChild(view)
        val layoutParams = view.layoutParams
        // The wrapper copies the view's id, so a search by that id from above reaches the wrapper
        // first, because a ViewGroup matches its own id before its children.
        val wrapperLayout = WrapperLayout(view.getContext()).also { it.id = view.id }
        parent.removeView(view)
        parent.addView(wrapperLayout, index, layoutParams)
        // Inside the wrapper the view fills it with MATCH_PARENT both ways, while the original
        // params now size the wrapper.
        wrapperLayout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
        wrapperLayout.setContent(view)
        return wrapperLayout
    }

    @JvmStatic
    fun wrapActivityContent(activity: Activity): WrapperLayout {
        val content = activity.findViewById<View>(android.R.id.content)
        // Wraps the first child of the content frame, the root set by setContentView. Called
        // before that, getChildAt returns null and wrapView fails.
        val originalView = (content as ViewGroup).getChildAt(0)
        return wrapView(originalView)
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        if (context != null) {
            // The service is looked up by a name produced by Base64Decryptor, and the result is
            // cast to ConnectivityManager.
            val systemService = context.getSystemService(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 171))
            val networkInfo = (systemService as ConnectivityManager).getActiveNetworkInfo()
            // A null context and the absence of an active network both give false.
            return if (networkInfo != null) networkInfo.isAvailable() else false
        }
        return false
    }

    @JvmStatic
    fun <T : View?> findViewSafe(parent: View, @IdRes viewId: Int): T? {
        // Returns null both when no view has the id and when the lookup throws; the exception is
        // only printed.
        try {
            val view = parent.findViewById<T>(viewId)
            return view
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 安全设置TextView文本（带空判断）
     */
    @JvmStatic
    fun setTextById(parent: View, @IdRes viewId: Int, text: String) {
        try {  // 捕获所有异常
            // A missing view is skipped through the safe call; any exception is printed, not
            // rethrown.
            parent.findViewById<TextView>(viewId)?.apply {
                this.text = text
            }
        } catch (e: Exception) {
            e.printStackTrace()  // 打印完整堆栈
        }
    }

    /**
     * 安全设置TextView文本（带空判断）
     */
    @JvmStatic
    fun setActivityTextById(parent: Activity, @IdRes viewId: Int, text: String) {
        try {  // 捕获所有异常
            // Same as setTextById, but the search starts at the activity's window.
            parent.findViewById<TextView>(viewId)?.apply {
                this.text = text
            }
        } catch (e: Exception) {
            e.printStackTrace()  // 打印完整堆栈
        }
    }

    // Kotlin 主线程执行函数
    @JvmStatic
    fun runOnMainThread(block: () -> Unit) {
        // On the main thread the block runs at once, before this returns. From any other thread it
        // is posted to the main looper and runs later, so the caller does not wait for it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 已在主线程，直接执行
            block()
        } else {
            // 在后台线程，切换到主线程
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                block()
            }
        }
    }
}
