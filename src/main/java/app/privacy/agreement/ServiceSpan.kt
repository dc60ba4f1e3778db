/*
 * Clickable span placed over the label phrase; a tap opens the privacy notice through
 * NoticeRouter.
 */
package app.privacy.agreement

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.main.common.feature.NoticeRouter

class ServiceSpan(
    val presenter: DialogPresenter
) : ClickableSpan() {

    override fun onClick(widget: View) {

        val comparator = NoticeRouter

        comparator.showPrivacyNotice()

    }

    /**
     * Without the super call, ClickableSpan's default link colour is never applied to this phrase.
     */
    override fun updateDrawState(ds: TextPaint) {

        ds.isUnderlineText = false //去掉下划线

        ds.bgColor = 0x00000000 //设置背景为完全透明

    }

}
