/*
 * Base for the privacy agreement dialogs: subclasses name the views and strings, and this class
 * styles the window, builds the clickable body text and attaches the agree and disagree listeners.
 * One lazily created DialogPresenter wraps this dialog and is shared by every listener and span,
 * so all of them report through the same observable.
 */
package app.privacy.agreement

import android.graphics.Color
import android.os.Build
import android.text.method.LinkMovementMethod
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import app.base.ui.BindingHolder
import app.fragment.AppContextHolder
import app.main.common.surfaceBound.surfaceBound.CacheStore
import app.binding.view.base.RowViewAccessor
import app.binding5.ForegroundSpanAction
import app.binding5.SpanBuilder
import com.lorbenix.android.R

abstract class BaseAgreementDialog<T : ViewDataBinding>(
    layoutId: Int
) : BindingHolder<T>(layoutId), RowViewAccessor, CacheStore {

    /**
     * Lazy, so one presenter is created on first bind and reused by every listener and span.
     */
    val presenterLazy = lazy { DialogPresenter(this) }

    override fun configureWindow(window: Window) {

        window.run {

            statusBarColor = Color.TRANSPARENT
            decorView.apply { systemUiVisibility = 1280 }

            // layoutInDisplayCutoutMode exists only from API 28, and the attributes object must be
            // assigned back to the window for the change to take effect.
            if (Build.VERSION.SDK_INT >= 28) {

                window.attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    window.attributes = this
                }

            }

            setDimAmount(0.6f)

        }

    }

    /**
     * Binding runs whenever the base holder asks for a view model; the returned value is only
     * bindContent's Unit.
     */
    override fun createViewModel() = bindContent()

    override fun bindContent() {

        val presenter = presenterLazy.value

        val subtitle = presenter.dialog.getSubtitle()
        val label = presenter.dialog.getLabel()
        val title = presenter.dialog.getTitle()
        val color = presenter.dialog.getCount()

        val description = presenter.dialog.getDescription()

        val resources = AppContextHolder.app.resources

        // For a pattern such as "Read %s terms" and an app name "Demo", the result is "Read Demo
        // terms". A pattern with more placeholders than this one argument throws.
        val format = String.format(
            description,
            resources.getString(R.string.app_name)
        )

        val builder = SpanBuilder()
        builder.append(subtitle)
        // The label and title are the phrases within the subtitle that receive the getCount colour
        // here and their click spans next.
        builder.forEachMatchIndex(ForegroundSpanAction(builder, color), label, title)
        builder.applyClickSpan(ServiceSpan(presenter), label)
        builder.applyClickSpan(PolicySpan(presenter), title)

        val spanned = builder.build()

        presenter.dialog.getTitleView()?.apply {

            text = spanned
            movementMethod = LinkMovementMethod.getInstance()

            // Transparent, so tapping a link leaves no highlight box.
            highlightColor = Color.TRANSPARENT

        }

        presenter.dialog.getSubtitleView()?.text = format

        presenter.dialog.getHeaderView()?.run {
            setOnClickListener(AgreeClickListener(presenter))
        }

        presenter.dialog.getActionView()?.run {
            setOnClickListener(DisagreeClickListener(presenter))
        }

    }

    /**
     * Always true here, so AgreeClickListener emits on every tap unless a subclass overrides this.
     */
    override fun isEnabled(): Boolean = true

    @ColorInt
    override fun getCount(): Int {

        val app = AppContextHolder.app

        val resources = app.resources

        return ResourcesCompat.getColor(resources, R.color.hqd, null)

    }

    override fun getBinding(): BindingHolder<*> = this

}
