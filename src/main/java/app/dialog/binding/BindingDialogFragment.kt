/*
 * A dialog fragment base whose content view comes from a subclass's data binding and whose results
 * reach callers as an RxJava Observable. createContentView stores the binding and returns its
 * root; after onActivityCreated, the next frame callback makes the fragment the binding's
 * lifecycle owner and then calls onBound. onCreateDialog builds an inner BindingDialog that sets
 * the window's background, size, elevation and gravity from the fragment's overridable properties.
 * show2 and emitResult both go through the one DialogResultSource that getDialogResult takes from
 * binder on first use. onDestroyView unbinds and empties the view cache.
 */
package app.dialog.binding

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.base.ui2.BaseDialogFragment
import app.base.ui2.ScreenDimens
import app.ui.view.drawable.RoundRectDrawable
import common.android.dimen.dpToPx
import io.reactivex.rxjava3.core.Observable
import kotlin.math.roundToInt

abstract class BindingDialogFragment<T> : BaseDialogFragment() {

    private var binding: ViewDataBinding? = null
    /**
     * Stays null until getDialogResult first reads binder, and after that keeps the same instance,
     * so show2 and emitResult use one source.
     */
    private var dialogResult: DialogResultSource<T>? = null


    /**
     * Built only on the first read of backgroundDrawable, with whatever context is attached then;
     * if that context is null, the 8dp corner radius is not set.
     */
    private val backgroundLazy = lazy<RoundRectDrawable> {
        RoundRectDrawable(
            context,
            Color.WHITE
        ).also {
            context?.dpToPx(8)?.let { px -> it.cornerRadius = px.toFloat() }
        }
    }


    /**
     * -1 leaves the window elevation alone, because only values of 0 or more are applied to the
     * decor view.
     */
    internal open val elevation: Int = -1

    // Screen width minus a 72dp margin
    internal open val dialogWidth: Int
        get() = ScreenDimens.getScreenWidth() - (context?.dpToPx(72) ?: 72)
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT; it is used only when the width-to-height ratio
     * below does not apply.
     */
    internal open val dialogHeight: Int = -2

    /**
     * Width divided by height; for example, a width of 1000px with ratio 1.5 gives a height of
     * 667px.
     */
    var dialogWidthRatio = 0F

    abstract val binder: DialogResultSource<T>
    /**
     * 0 keeps the window's default gravity.
     */
    internal open val gravity: Int
        get() = 0

    /**
     * Dropping the reference makes a frame callback that is still pending see null and skip
     * setLifecycleOwner.
     */
    fun clearBinding() {
        binding?.run {
            unbind()
            setLifecycleOwner(null)
        }
        binding = null
    }

    internal open fun window_callBack(window: Window) {}

    /**
     * Only views that were found are stored, so a missing id is searched for again on every call.
     */
    val viewCache32 = mutableMapOf<Int, View>()
    /**
     * Returns null while the fragment has no view or when the id is not in it.
     */
    override fun findViewByIdCached(viewId: Int): View? {
        if (viewCache32[viewId] == null) {
            view?.findViewById<View>(viewId)?.let { v ->
                viewCache32[viewId] = v
            }
        }
        return viewCache32[viewId]
    }

    override fun clearViewCache() {
        viewCache32.clear()
    }

    /**
     * Does nothing when no one has subscribed to the Observable returned by show2.
     */
    internal open fun emitResult(result: T) {
        getDialogResult()?.emitValue(result)
    }

    fun scheduleBinding() {
        // Runs on the next frame, so by then the binding may already be cleared; onBound is called
        // in any case.
        Choreographer.getInstance().postFrameCallback {
            binding?.setLifecycleOwner(this)
            onBound()
        }
    }

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding?

    fun show2(fragmentManager: FragmentManager, tag: String?): Observable<T?> {
        // The returned Observable gets this dialog's results; if a fragment already uses the tag,
        // the dialog is not shown.
        return getDialogResult()!!.showDialog(
            fragmentManager, tag,
            this
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        scheduleBinding()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With theme 0, DialogFragment keeps its default theme for the dialog.
        setStyle(STYLE_NO_TITLE, 0)
    }


    open fun onBound() {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BindingDialog(context, theme)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Stores the binding before its root is returned, and throws if createBinding returns
        // null.
        return createBinding(inflater, container).also {
            binding = it
        }?.root!!
    }

    internal open val backgroundDrawable: Drawable?
        get() = backgroundLazy.value

    /**
     * Emptying the cache keeps views from the destroyed hierarchy from being returned after the
     * view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.run {
            unbind()
            setLifecycleOwner(null)
        }
        clearViewCache()

    }

    /**
     * As an inner class it reads the fragment's property values when the dialog is created.
     */
    inner class BindingDialog(context: Context?, theme: Int) :
        AppCompatDialog(context, theme) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.run {
                setBackgroundDrawable(backgroundDrawable)
                // The default is the screen width minus 72dp; if there is no context, 72 raw
                // pixels are used.
                val width = dialogWidth
                val height = dialogHeight
                // With a positive ratio the height follows the width
                setLayout(
                    width,
                    if (dialogWidthRatio > 0 && width > 0) (width / dialogWidthRatio).roundToInt() else height
                )
                // Clips the content to the outline of the rounded background.
                setClipToOutline(true)
                if (this@BindingDialogFragment.elevation >= 0) {
                    decorView.elevation = this@BindingDialogFragment.elevation.toFloat()
                }
                if (gravity != 0) {
                    setGravity(gravity)

                }

                // Runs after every built-in window setting, so a subclass can override any of
                // them.
                this@BindingDialogFragment.window_callBack(this)
            }
        }

        override fun onStart() {
            super.onStart()
            // Clears the decor view's padding so the content reaches the edges of the sized
            // window.
            window?.run { decorView.run { setPadding(0, 0, 0, 0) } }
        }
    }

    private fun getDialogResult(): DialogResultSource<T>? {
        if (dialogResult == null) {
            dialogResult = binder
        }
        return dialogResult
    }
}
