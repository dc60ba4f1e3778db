package app.feed.item.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import app.download.model.Acceptor
import app.fetch.request.FetchRequest
import app.image.ImageLoader2
import app.sync.state.PopupItem
import app.sync.state.TaggedValue
import app.sync.state.ViewStateHandler
import app.ui.binding3.BindingAdapter2

abstract class ListItemHolder : BindingAdapter2<ViewStateHandler>() {

    abstract class BindingHolder<DB : ViewDataBinding>(
        view: View
    ) : BindingAdapter2.BindingViewHolder<ViewStateHandler, DB>(view) {

        // Views handed to the item's callback once the footer is attached
        private val childViews: List<View> by lazy {
            ArrayList<View>().apply {
                getContentGroup()?.let { add(it) }
                getTitleView()?.let { add(it) }
                getSubtitleView()?.let { add(it) }
                getDescriptionView()?.let { add(it) }
                getThumbView()?.let { add(it) }
                getImageView()?.let { add(it) }
                getOverlayView()?.let { add(it) }
            }
        }

        open fun getContentGroup(): ViewGroup? {
            return null
        }

        open fun getTitleView(): TextView? {
            return null
        }

        open fun getSubtitleView(): TextView? {
            return null
        }

        open fun getDescriptionView(): TextView? {
            return null
        }

        open fun getThumbView(): ImageView? {
            return null
        }

        open fun getImageView(): ImageView? {
            return null
        }

        open fun getOverlayView(): View? {
            return null
        }

        open fun getFooterGroup(): ViewGroup? {
            return null
        }

        open fun getClickView(): View? {
            return null
        }

        override fun bind(state: ViewStateHandler) {
            val content = state.settings
            if (state.isDisposed()) {
                getFooterGroup()?.let { footer ->
                    footer.visibility = View.GONE
                }
                return
            }
            getFooterGroup()?.visibility = View.VISIBLE

            getContentGroup()?.apply {
                removeAllViews()
                (content.view.parent as? ViewGroup)?.removeAllViews()
                addView(content.view)
            }

            getTitleView()?.apply {
                text = content.label
            }
            getSubtitleView()?.apply {
                text = content.subtitle
            }
            getDescriptionView()?.apply {
                text = content.url
            }

            getThumbView()?.let { iconView ->
                ImageLoader2.getInstance().loadImage(iconView, content.description)
            }
            getImageView()?.let { imageView ->
                content.image?.takeUnless { it.isRecycled }?.let { image ->
                    imageView.visibility = View.VISIBLE
                    imageView.setImageBitmap(image)
                }
            }

            getClickView()?.let { view ->
                view.setOnClickListener { view ->
                    dispatchClick(content, view)
                }
            }

            val footerGroup = getFooterGroup()
            footerGroup?.let { footer ->
                if (ViewCompat.isAttachedToWindow(footer)) {
                    state.release()
                    content.callback?.accept(
                        footer,
                        childViews
                    )
                } else {
                    // Wait for the footer to be attached before handing over the views
                    footer.addOnAttachStateChangeListener(object :
                        View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            footer.removeOnAttachStateChangeListener(this)
                            state.release()
                            content.callback?.accept(
                                footer,
                                childViews
                            )
                        }

                        override fun onViewDetachedFromWindow(v: View) {
                        }
                    })
                }
            }

            val provider = getProvider()
            if (footerGroup != null && provider != null) {
                state.attachView(footerGroup, provider)
            }
        }

        open fun getProvider(): Acceptor<TaggedValue<FetchRequest>>? {
            return null
        }

        companion object {
            private fun dispatchClick(
                content: PopupItem,
                view: View
            ) {
                content.clickListener?.onClick(view)
            }
        }
    }
}
