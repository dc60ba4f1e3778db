/*
 * Inflates a row layout into itself and exposes setters for a label, a background color, an icon
 * tint and two click callbacks. Click listeners on the icon and the secondary action view are
 * attached once in init and forward to replaceable lambdas, so setClickActions can be called at
 * any time without re-registering listeners. The secondary action is made visible only by
 * showSecondaryAction.
 */
package com.valvalia

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding2.IconRowBinding
import com.lorbenix.android.R

class IconRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Passing this with attachToParent true adds the inflated views as children of this
     * LinearLayout.
     */
    private val binding: IconRowBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.bw1,
        this,
        true
    )
    
    /**
     * Defaults are no-ops, so clicks before setClickActions do nothing.
     */
    private var primaryClickAction: () -> Unit = {}
    private var secondaryClickAction: () -> Unit = {}

    init {
        binding.icon.setOnClickListener { onPrimaryClick(it) }
        binding.secondaryAction.setOnClickListener { onSecondaryClick(it) }
    }
    
    private fun onPrimaryClick(v: View) = primaryClickAction()
    private fun onSecondaryClick(v: View) = secondaryClickAction()

    fun setLabel(text: String, textColorRes: Int = R.color.dh0) {
        binding.surfaceBound.apply {
            this.text = text
            setTextColor(ContextCompat.getColor(context, textColorRes))
        }
    }

    fun applyBackground(colorRes: Int = R.color.dh0, isResourceId: Boolean = false) {
        // When isResourceId is true, colorRes is passed straight to setBackgroundColor as a color
        // value; otherwise it is resolved as a color resource.
        val color = if (isResourceId) colorRes else ContextCompat.getColor(context, colorRes)
        binding.backgroundView.setBackgroundColor(color)
    }

    fun setClickActions(
        primary: () -> Unit = {},
        secondary: () -> Unit = {}
    ) {
        // Calling with no arguments resets both callbacks to no-ops.
        primaryClickAction = primary
        secondaryClickAction = secondary
    }

    fun showSecondaryAction() {
        binding.secondaryAction.visibility = View.VISIBLE
    }
    
    fun setBackColor(colorRes: Int = R.color.ru3) {
        val color = ContextCompat.getColor(context, colorRes)
        // Tints the icon image rather than any background view.
        binding.icon.imageTintList = ColorStateList.valueOf(color)
    }
}
