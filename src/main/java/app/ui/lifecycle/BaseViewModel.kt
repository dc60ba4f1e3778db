/*
 * Base ViewModel that exposes the application from AppResources and a lazy lifecycleTrigger, bound
 * on first access together with a DisposeOnClose that disposes it.
 */
package app.ui.lifecycle

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.bindRxLifecycleTrigger
import app.data.live.ApiException as ViewModelHolder
import app.base.ui2.AppResources

abstract class BaseViewModel : ViewModel() {

    val application: Application get() = AppResources.getApplication()
    val lifecycleTrigger: ViewModelHolder by lazy {
        ViewModelHolder().also {
            bindRxLifecycleTrigger(
                this,
                DisposeOnClose(it)
            )
        }
    }

    /**
     * Throws ClassCastException when the application is not a T.
     */
    inline fun <reified T : Any> getApplicationAs(): T {
        return application as T
    }

}
