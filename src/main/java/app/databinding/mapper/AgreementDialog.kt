/*
 * Supplies the concrete layout and strings for the shared agreement dialog base. Each getter
 * returns either a view from the binding or a string resource read through the application
 * context. The base class then wires the container as the agree target, primaryText as the
 * disagree target, secondaryText as the linked body and tertiaryText as the formatted description.
 */
package app.databinding.mapper

import android.view.View
import android.widget.TextView
import app.fragment.AppContextHolder
import app.main.common.surfaceBound.surfaceBound.CacheStore
import app.databinding.layout2.LayoutBinding
import app.privacy.agreement.BaseAgreementDialog
import com.didi.drouter.annotation.Service
import com.lorbenix.android.R

@Service(function = [CacheStore::class])
class AgreementDialog : BaseAgreementDialog<LayoutBinding>(R.layout.fcw) {

    override fun getHeaderView(): View = requireBinding().container

    override fun getTitle(): String = AppContextHolder.app.resources.getString(R.string.ixj)

    override fun getSubtitle(): String = AppContextHolder.app.resources.getString(R.string.fgj)

    override fun getTitleView(): TextView = requireBinding().secondaryText

    override fun getLabel(): String {
        val resources = AppContextHolder.app.resources

        return resources.getString(R.string.ta7)

    }

    /**
     * The returned text is used as a format pattern whose only argument is the app name.
     */
    override fun getDescription(): String {
        val resources = AppContextHolder.app.resources

        return resources.getString(R.string.odg)

    }

    override fun getActionView(): View = requireBinding().primaryText

    override fun getSubtitleView(): TextView = requireBinding().tertiaryText

}
