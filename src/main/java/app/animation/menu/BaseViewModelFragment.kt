package app.animation.menu

import androidx.databinding.ViewDataBinding
import app.base.ui2.BindingFragment

/** A binding page that leaves by its own route: [requestCode] opens where it goes and answers its result code. */
abstract class BaseViewModelFragment<T : ViewDataBinding> : BindingFragment<T>() {

    abstract fun requestCode(): Int

    /** The page's binding, once its view is made. */
    fun getViewBindingSafely(): T = binding
}
