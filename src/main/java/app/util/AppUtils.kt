@file:JvmName("AppUtils")

package app.util

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import app.base.ui2.AppResources
import app.toast.ToastUtils

private var application: Application? = null

fun setApplication(application: Application) {
    app.util.application = application
}

fun showToast(content: String) {
    ToastUtils.showShort(content)
}

fun obtainApplication() = application ?: AppResources.getApplication()

fun <T> chooseByCondition(condition: Boolean, trueBlock:()->T, falseBlock:()->T):T{
    return if (condition) trueBlock() else falseBlock()
}

val resources2: Resources
    get() = obtainApplication().resources

val application2: Application?
    get() = application

fun showToastWithDuration(content: String, duration: Int) {
    ToastUtils.showWithDuration(content, duration)
}

val applicationContext2: Context
    get() = obtainApplication().applicationContext

fun findFragmentActivity(context: Context): FragmentActivity? {
    if (context is FragmentActivity) {
        return context
    }
    if(context is ContextWrapper) {
        val baseContext = context.baseContext
        if (baseContext is FragmentActivity) {
            return baseContext
        }
    }
    return null
}
