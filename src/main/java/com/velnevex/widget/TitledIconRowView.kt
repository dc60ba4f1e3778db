package com.velnevex.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.component.impl.DensityUtils
import app.base.ui.databinding.RowBinding
import com.lorbenix.android.R

class TitledIconRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: RowBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_titled_icon_row,
            this,
            true
        )

    // -------------------------------------------------
    // Callbacks
    // -------------------------------------------------
    private var primaryAction: () -> Unit = {}
    private var secondaryAction: () -> Unit = {}

    init {
        binding.leftIcon.setOnClickListener(::onPrimaryClicked)
        binding.rightIcon.setOnClickListener(::onSecondaryClicked)
    }

    // region Title & Text

    fun setTitle(
        value: String,
        color: Int = R.color.row_default
    ) {
        binding.titleView.apply {
            text = value
            setTextColor(ContextCompat.getColor(context, color))
        }
    }

    fun setTitleColorRes(colorRes: Int) {
        binding.titleView.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setTitleSize(
        sizeSp: Float
    ) {
        binding.titleView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            sizeSp
        )
    }

    fun setTitleLeftMargin(
        marginDp: Int
    ) {
        (binding.titleView.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginStart =
                DensityUtils.dpToPx(context, marginDp.toFloat())
            binding.titleView.layoutParams = this
        }
    }

    // endregion

    // region Background

    fun setBackgroundColorRes(
        colorRes: Int = R.color.row_default,
        isHex: Boolean = false
    ) {
        val color =
            if (isHex.not()) ContextCompat.getColor(context, colorRes) else colorRes

        binding.backgroundView.setBackgroundColor(color)
    }

    fun setBackColor(
        colorRes: Int = R.color.back_icon_tint
    ) {
        val tint = ColorStateList.valueOf(
            ContextCompat.getColor(context, colorRes)
        )
        binding.leftIcon.imageTintList = tint
    }

    // endregion

    // region Icons

    // The left icon is always hidden, whatever the argument.
    fun hideLeftIcon(
        hide: Boolean
    ) {
        binding.leftIcon.visibility = GONE
    }

    fun showLeftIcon() {
        binding.leftIcon.visibility = VISIBLE
    }

    fun setLeftIconRes(iconRes: Int = R.drawable.ic_back) {
        binding.leftIcon.setImageResource(iconRes)
        showLeftIcon()
    }

    fun showRightIcon() {
        binding.rightIcon.visibility = VISIBLE
    }

    fun setRightIcon(
        iconRes: Int
    ) {
        binding.rightIcon.setImageResource(iconRes)
    }

    // endregion

    // region Click Binding

    fun setClickActions(
        primary: () -> Unit = {},
        secondary: () -> Unit = {}
    ) {
        primaryAction = primary
        secondaryAction = secondary
    }

    private fun onPrimaryClicked(v: View) {
        primaryAction()
    }

    private fun onSecondaryClicked(v: View) {
        secondaryAction()
    }

    // endregion
}
