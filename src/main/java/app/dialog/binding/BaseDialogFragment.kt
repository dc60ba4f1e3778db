package app.dialog.binding

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable

/**
 * Dialog whose result is an Int code (an Activity result code, or -2 when declined/dismissed),
 * handed to whoever showed it through [show2].
 */
abstract class BaseDialogFragment : BindingDialogFragment<Int?>() {

    override val binder: DialogResultSource<Int?> by lazy { IntegerDialogResult(this) }

    open fun getDialogWidth(): Int = super.dialogWidth

    open fun getDialogHeight(): Int = super.dialogHeight

    open fun getDialogGravity(): Int = super.gravity

    open fun getBackgroundDrawable(): Drawable? = super.backgroundDrawable

    open fun getDialogBackgroundRes(): Int = 0

    open fun getCachedView(id: Int): View? = findViewByIdCached(id)

    override val dialogWidth: Int
        get() = getDialogWidth()

    /** A sheet's height as it first shows (px); 0 leaves the dialog's own height. */
    open val peekHeight: Int
        get() = 0

    /** The most a sheet may take (px): the shown height never passes it; 0 sets no bound. */
    open val maxHeight: Int
        get() = 0

    override val dialogHeight: Int
        get() = when {
            peekHeight <= 0 -> getDialogHeight()
            maxHeight > 0 -> minOf(peekHeight, maxHeight)
            else -> peekHeight
        }

    override val gravity: Int
        get() = getDialogGravity()

    override val backgroundDrawable: Drawable?
        get() = getBackgroundDrawable()

    fun setResultCode(code: Int) {
        emitResult(code)
    }

    /** Called when the dialog goes away, however it was dismissed. */
    open fun onDismiss() {}

    /** Called once the dialog has gone away, to put its content back as it first showed. */
    open fun onResetState() {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
        onResetState()
    }

    /** Shows the dialog under [tag] (as [show2] does) and answers its result code. */
    fun showDialog(manager: FragmentManager, tag: String?): Observable<Int?> = show2(manager, tag)

    /** Called once the view's binding has been let go. */
    open fun onBindingCleared() {}

    override fun onDestroyView() {
        super.onDestroyView()
        onBindingCleared()
    }
}
