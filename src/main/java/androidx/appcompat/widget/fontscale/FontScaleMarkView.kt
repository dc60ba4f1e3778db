package androidx.appcompat.widget.fontscale

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The mark shown beside the font scale's card (view si7 of layout uf8); it draws nothing of its own. */
class FontScaleMarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
