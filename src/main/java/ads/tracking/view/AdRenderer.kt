/*
 * Fills the views a subclass supplies with data from a PopupItem and collects them for later
 * registration. createView clears the collected list and builds the root through getRoot. For each
 * optional slot the subclass returns, it stores the slot's view id as an extra on the item, binds
 * the item's data and adds the view to registerViews. registerView then hands that list to the
 * item's callback, so it depends on a prior createView call. showConsumer signals readiness either
 * at once or after the decor's next layout pass.
 */
package ads.tracking.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.download.model.Acceptor
import app.image.ImageLoader2
import app.sync.state.PopupItem
import app.decode.Base64Decryptor
import com.text.codec.StringDecoder
import java.lang.ref.SoftReference

abstract class AdRenderer() : NativeAdView {

    /**
     * Held softly so the renderer does not keep the view alive; getView returns null before
     * setView is called or once the view is collected.
     */
    private var viewRef: SoftReference<View>? = null

    /**
     * Rebuilt on every createView call; the close view is never added, so it stays out of the list
     * passed to the callback.
     */
    private val registerViews: MutableList<View> = ArrayList()

    // Reports the first layout pass once, then unregisters itself.
    class LayoutChangeOnce(private val delegate: Acceptor<Boolean>) : View.OnLayoutChangeListener {

        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Removing the listener before delegating means each listener reports at most once,
            // even if layout passes repeat.
            v.removeOnLayoutChangeListener(this)
            delegate.accept(true)
        }
    }

    override fun createView(context: Context, group: ViewGroup, item: PopupItem) : View {
        registerViews.clear()
        val view = getRoot(context, group, item)
        item.putExtra(StringDecoder.decode(byteArrayOf(), 162), getLayoutId())

        getMediaContainer()?.also {
            registerViews.add(it)
            item.putExtra(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 178), it.id)
            // The container is emptied and the item's view is detached from its old parent first,
            // because addView throws if the child already has a parent; this also clears any
            // siblings in that old parent.
            it.removeAllViews()
            val videoView = item.view
            val parent = videoView.parent
            if (parent is ViewGroup) {
                parent.removeAllViews()
            }
            it.addView(videoView)
        }

        getTitleView()?.also {
            registerViews.add(it)
            item.putExtra(StringDecoder.decode(byteArrayOf(), 185), it.id)
            it.setText(item.label)
        }

        getDescView()?.also {
            registerViews.add(it)
            item.putExtra(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 53), it.id)
            it.setText(item.subtitle)
        }

        getActionButtonView()?.also {
            registerViews.add(it)
            item.putExtra(StringDecoder.decode(byteArrayOf(), 54), it.id)
            it.setText(item.url)
        }

        getIconView()?.also {
            registerViews.add(it)
            item.putExtra(StringDecoder.decode(byteArrayOf(), 248), it.id)
            ImageLoader2.getInstance().loadImage(it, item.description)
        }

        getLogoView()?.also {
            registerViews.add(it)
            item.putExtra(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 208), it.id)

            // The logo is shown only when a bitmap exists and is not recycled; otherwise its
            // visibility stays as the layout set it.
            item.image?.takeIf { !it.isRecycled }?.also {
                image ->
                it.setVisibility(View.VISIBLE)
                it.setImageBitmap(image)
            }
        }

        getMarkView()?.also {
            registerViews.add(it)
            item.putExtra(StringDecoder.decode(byteArrayOf(), 218), it.id)

            // The mark is visible only when the caption equals this fixed string; any other
            // caption, including null, hides it.
            if (item.caption == StringDecoder.decode(byteArrayOf(), 127)) {
                it.setVisibility(View.VISIBLE)
            } else {
                it.setVisibility(View.GONE)
            }
        }

        getCloseView()?.also {
            // Clicks go to the item's listener; when none is set, the click does nothing.
            it.setOnClickListener {
                item.clickListener?.onClick(it)
            }
        }

        return view
    }

    abstract fun getRoot(context: Context, group: ViewGroup, item: PopupItem) : View

    override fun registerView(context: Context, group: ViewGroup, item: PopupItem) {
        // Passes whatever the last createView collected; calling this first gives an empty list or
        // a list left over from an earlier item.
        item.callback?.accept(group, registerViews)
    }

    /**
     * createView stores this value as the layout extra, so subclasses that do not override it
     * report 0.
     */
    open fun getLayoutId() : Int
        = 0

    open fun getCloseView() : View?
        = null

    open fun getTitleView() : TextView?
        = null

    open fun getDescView() : TextView?
        = null

    open fun getActionButtonView() : TextView?
        = null

    open fun getIconView() : ImageView?
        = null

    open fun getMediaContainer() : ViewGroup?
        = null

    override fun setView(view: View) {
        viewRef = SoftReference(view)
    }

    override fun getView(): View? {
        return viewRef?.get()
    }

    open fun getLogoView() : ImageView?
        = null

    open fun getMarkView() : View?
        = null

    override fun showConsumer(decor: ViewGroup, onChangeDelegate: Acceptor<Boolean>) {

        // When the decor is already laid out with no layout pending, the delegate is notified now;
        // otherwise a one-shot listener waits for the next layout.
        if (ViewCompat.isLaidOut(decor) && !decor.isLayoutRequested) {
            onChangeDelegate.accept(true)
        }
        else {
            decor.addOnLayoutChangeListener(LayoutChangeOnce(onChangeDelegate))
        }
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 107)
    }
}
