package app.shape

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import eglContext.EglCore.CacheStore.DimenCalculator

fun Int.toOrientation() = when (this) {
    1 -> GradientDrawable.Orientation.TR_BL
    2 -> GradientDrawable.Orientation.RIGHT_LEFT
    3 -> GradientDrawable.Orientation.BR_TL
    4 -> GradientDrawable.Orientation.BOTTOM_TOP
    5 -> GradientDrawable.Orientation.BL_TR
    6 -> GradientDrawable.Orientation.LEFT_RIGHT
    7 -> GradientDrawable.Orientation.TL_BR
    else -> GradientDrawable.Orientation.TOP_BOTTOM
}

fun View.dpToPx(dp: Float) = DimenCalculator.dpToPx(context, dp)
fun View.dpToPxInt(dp: Float) = DimenCalculator.dpToPxInt(context, dp)

fun Int.isZero() = this == 0
fun Float.isZero() = this == 0F

fun View.createDrawable(
    shape: ShapeCounter,
    radius: Float, radiusLT: Float, radiusLB: Float, radiusRB: Float, radiusRT: Float,
    @ColorInt solidColor: Int,
    @ColorInt strokeColor: Int, strokeWidth: Float, strokeDash: Float, strokeDashWidth: Float,
    gradientAngle: Int, gradientType: Int,
    @ColorInt gradientStartColor: Int, @ColorInt gradientCenterColor: Int, @ColorInt gradientEndColor: Int,
    gradientCenterX: Float, gradientCenterY: Float, gradientRadius: Float
): Drawable? {
    if (radius.isZero() && radiusLT.isZero() && radiusLB.isZero() && radiusRB.isZero() && radiusRT.isZero() &&
        solidColor.isZero() && strokeColor.isZero() && strokeWidth.isZero() && strokeDash.isZero() &&
        strokeDashWidth.isZero() && gradientAngle.isZero() && gradientType.isZero() && gradientStartColor.isZero() &&
        gradientCenterColor.isZero() && gradientEndColor.isZero() && gradientCenterX.isZero() &&
        gradientCenterY.isZero() && gradientRadius.isZero()) {
        return null
    }
    val drawable = GradientDrawable()
    drawable.cornerRadii = if (radius == 0f) floatArrayOf(
        dpToPx(radiusLT), dpToPx(radiusLT),
        dpToPx(radiusRT), dpToPx(radiusRT),
        dpToPx(radiusRB), dpToPx(radiusRB),
        dpToPx(radiusLB), dpToPx(radiusLB)
    )
    else floatArrayOf(
        dpToPx(radius), dpToPx(radius), dpToPx(radius), dpToPx(radius),
        dpToPx(radius), dpToPx(radius), dpToPx(radius), dpToPx(radius)
    )
    if (solidColor.isZero().not()) {
        drawable.setColor(solidColor)
    } else {
        if (gradientStartColor.isZero().not() || gradientCenterColor.isZero().not() || gradientEndColor.isZero().not()) {
            drawable.colors = intArrayOf(gradientStartColor, gradientCenterColor, gradientEndColor)
            drawable.gradientType = gradientType
            drawable.orientation = gradientAngle.toOrientation()
            if (gradientType == GradientDrawable.RADIAL_GRADIENT) {
                drawable.setGradientCenter(
                    if (gradientCenterX == 0.0F) 0.5F else gradientCenterX,
                    if (gradientCenterY == 0.0F) 0.5F else gradientCenterY
                )
                drawable.gradientRadius = dpToPx(gradientRadius)
            }
        }
    }
    shape.increment()

    drawable.setStroke(dpToPxInt(strokeWidth), strokeColor, dpToPx(strokeDash), dpToPx(strokeDashWidth))

    return drawable
}

@BindingAdapter(
    requireAll = false, value = [
        "god_normal_radius", "god_normal_radiusLT", "god_normal_radiusLB", "god_normal_radiusRB", "god_normal_radiusRT",
        "god_normal_solidColor",
        "god_normal_strokeColor", "god_normal_strokeWidth", "god_normal_strokeDash", "god_normal_strokeDashWidth",
        "god_normal_gradient_angle", "god_normal_gradient_type",
        "god_normal_gradient_startColor", "god_normal_gradient_centerColor", "god_normal_gradient_endColor",
        "god_normal_gradient_centerX", "god_normal_gradient_centerY", "god_normal_gradient_radius",

        "god_checked_radius", "god_checked_radiusLT", "god_checked_radiusLB", "god_checked_radiusRB", "god_checked_radiusRT",
        "god_checked_solidColor",
        "god_checked_strokeColor", "god_checked_strokeWidth", "god_checked_strokeDash", "god_checked_strokeDashWidth",
        "god_checked_gradient_angle", "god_checked_gradient_type",
        "god_checked_gradient_startColor", "god_checked_gradient_centerColor", "god_checked_gradient_endColor",
        "god_checked_gradient_centerX", "god_checked_gradient_centerY", "god_checked_gradient_radius",

        "god_checkable_radius", "god_checkable_radiusLT", "god_checkable_radiusLB", "god_checkable_radiusRB", "god_checkable_radiusRT",
        "god_checkable_solidColor",
        "god_checkable_strokeColor", "god_checkable_strokeWidth", "god_checkable_strokeDash", "god_checkable_strokeDashWidth",
        "god_checkable_gradient_angle", "god_checkable_gradient_type",
        "god_checkable_gradient_startColor", "god_checkable_gradient_centerColor", "god_checkable_gradient_endColor",
        "god_checkable_gradient_centerX", "god_checkable_gradient_centerY", "god_checkable_gradient_radius",

        "god_focused_radius", "god_focused_radiusLT", "god_focused_radiusLB", "god_focused_radiusRB", "god_focused_radiusRT",
        "god_focused_solidColor",
        "god_focused_strokeColor", "god_focused_strokeWidth", "god_focused_strokeDash", "god_focused_strokeDashWidth",
        "god_focused_gradient_angle", "god_focused_gradient_type",
        "god_focused_gradient_startColor", "god_focused_gradient_centerColor", "god_focused_gradient_endColor",
        "god_focused_gradient_centerX", "god_focused_gradient_centerY", "god_focused_gradient_radius",

        "god_pressed_radius", "god_pressed_radiusLT", "god_pressed_radiusLB", "god_pressed_radiusRB", "god_pressed_radiusRT",
        "god_pressed_solidColor",
        "god_pressed_strokeColor", "god_pressed_strokeWidth", "god_pressed_strokeDash", "god_pressed_strokeDashWidth",
        "god_pressed_gradient_angle", "god_pressed_gradient_type",
        "god_pressed_gradient_startColor", "god_pressed_gradient_centerColor", "god_pressed_gradient_endColor",
        "god_pressed_gradient_centerX", "god_pressed_gradient_centerY", "god_pressed_gradient_radius",

        "god_selected_radius", "god_selected_radiusLT", "god_selected_radiusLB", "god_selected_radiusRB", "god_selected_radiusRT",
        "god_selected_solidColor",
        "god_selected_strokeColor", "god_selected_strokeWidth", "god_selected_strokeDash", "god_selected_strokeDashWidth",
        "god_selected_gradient_angle", "god_selected_gradient_type",
        "god_selected_gradient_startColor", "god_selected_gradient_centerColor", "god_selected_gradient_endColor",
        "god_selected_gradient_centerX", "god_selected_gradient_centerY", "god_selected_gradient_radius",

        "god_enabled_radius", "god_enabled_radiusLT", "god_enabled_radiusLB", "god_enabled_radiusRB", "god_enabled_radiusRT",
        "god_enabled_solidColor",
        "god_enabled_strokeColor", "god_enabled_strokeWidth", "god_enabled_strokeDash", "god_enabled_strokeDashWidth",
        "god_enabled_gradient_angle", "god_enabled_gradient_type",
        "god_enabled_gradient_startColor", "god_enabled_gradient_centerColor", "god_enabled_gradient_endColor",
        "god_enabled_gradient_centerX", "god_enabled_gradient_centerY", "god_enabled_gradient_radius",

        "god_normal_drawable", "god_checked_drawable", "god_checkable_drawable", "god_focused_drawable",
        "god_pressed_drawable", "god_selected_drawable", "god_enabled_drawable"
    ]
)
fun View.bindGodShape(
    normalRadius: Float, normalRadiusLT: Float, normalRadiusLB: Float, normalRadiusRB: Float, normalRadiusRT: Float,
    @ColorInt normalSolidColor: Int,
    @ColorInt normalStrokeColor: Int, normalStrokeWidth: Float, normalStrokeDash: Float, normalStrokeDashWidth: Float,
    normalGradientAngle: Int, normalGradientType: Int,
    @ColorInt normalGradientStartColor: Int, @ColorInt normalGradientCenterColor: Int, @ColorInt normalGradientEndColor: Int,
    normalGradientCenterX: Float, normalGradientCenterY: Float, normalGradientRadius: Float,

    checkedRadius: Float, checkedRadiusLT: Float, checkedRadiusLB: Float, checkedRadiusRB: Float, checkedRadiusRT: Float,
    @ColorInt checkedSolidColor: Int,
    @ColorInt checkedStrokeColor: Int, checkedStrokeWidth: Float, checkedStrokeDash: Float, checkedStrokeDashWidth: Float,
    checkedGradientAngle: Int, checkedGradientType: Int,
    @ColorInt checkedGradientStartColor: Int, @ColorInt checkedGradientCenterColor: Int, @ColorInt checkedGradientEndColor: Int,
    checkedGradientCenterX: Float, checkedGradientCenterY: Float, checkedGradientRadius: Float,

    checkableRadius: Float, checkableRadiusLT: Float, checkableRadiusLB: Float, checkableRadiusRB: Float, checkableRadiusRT: Float,
    @ColorInt checkableSolidColor: Int,
    @ColorInt checkableStrokeColor: Int, checkableStrokeWidth: Float, checkableStrokeDash: Float, checkableStrokeDashWidth: Float,
    checkableGradientAngle: Int, checkableGradientType: Int,
    @ColorInt checkableGradientStartColor: Int, @ColorInt checkableGradientCenterColor: Int, @ColorInt checkableGradientEndColor: Int,
    checkableGradientCenterX: Float, checkableGradientCenterY: Float, checkableGradientRadius: Float,

    focusedRadius: Float, focusedRadiusLT: Float, focusedRadiusLB: Float, focusedRadiusRB: Float, focusedRadiusRT: Float,
    @ColorInt focusedSolidColor: Int,
    @ColorInt focusedStrokeColor: Int, focusedStrokeWidth: Float, focusedStrokeDash: Float, focusedStrokeDashWidth: Float,
    focusedGradientAngle: Int, focusedGradientType: Int,
    @ColorInt focusedGradientStartColor: Int, @ColorInt focusedGradientCenterColor: Int, @ColorInt focusedGradientEndColor: Int,
    focusedGradientCenterX: Float, focusedGradientCenterY: Float, focusedGradientRadius: Float,

    pressedRadius: Float, pressedRadiusLT: Float, pressedRadiusLB: Float, pressedRadiusRB: Float, pressedRadiusRT: Float,
    @ColorInt pressedSolidColor: Int,
    @ColorInt pressedStrokeColor: Int, pressedStrokeWidth: Float, pressedStrokeDash: Float, pressedStrokeDashWidth: Float,
    pressedGradientAngle: Int, pressedGradientType: Int,
    @ColorInt pressedGradientStartColor: Int, @ColorInt pressedGradientCenterColor: Int, @ColorInt pressedGradientEndColor: Int,
    pressedGradientCenterX: Float, pressedGradientCenterY: Float, pressedGradientRadius: Float,

    selectedRadius: Float, selectedRadiusLT: Float, selectedRadiusLB: Float, selectedRadiusRB: Float, selectedRadiusRT: Float,
    @ColorInt selectedSolidColor: Int,
    @ColorInt selectedStrokeColor: Int, selectedStrokeWidth: Float, selectedStrokeDash: Float, selectedStrokeDashWidth: Float,
    selectedGradientAngle: Int, selectedGradientType: Int,
    @ColorInt selectedGradientStartColor: Int, @ColorInt selectedGradientCenterColor: Int, @ColorInt selectedGradientEndColor: Int,
    selectedGradientCenterX: Float, selectedGradientCenterY: Float, selectedGradientRadius: Float,

    enabledRadius: Float, enabledRadiusLT: Float, enabledRadiusLB: Float, enabledRadiusRB: Float, enabledRadiusRT: Float,
    @ColorInt enabledSolidColor: Int,
    @ColorInt enabledStrokeColor: Int, enabledStrokeWidth: Float, enabledStrokeDash: Float, enabledStrokeDashWidth: Float,
    enabledGradientAngle: Int, enabledGradientType: Int,
    @ColorInt enabledGradientStartColor: Int, @ColorInt enabledGradientCenterColor: Int, @ColorInt enabledGradientEndColor: Int,
    enabledGradientCenterX: Float, enabledGradientCenterY: Float, enabledGradientRadius: Float,

    normalDrawable: Drawable?, checkedDrawable: Drawable?, checkableDrawable: Drawable?, focusedDrawable: Drawable?,
    pressedDrawable: Drawable?, selectedDrawable: Drawable?, enabledDrawable: Drawable?
) {

    // Counts the drawables generated from attributes
    val shape = ShapeCounter(0)

    val resultNormal = normalDrawable ?: createDrawable(
        shape, normalRadius, normalRadiusLT, normalRadiusLB, normalRadiusRB, normalRadiusRT,
        normalSolidColor,
        normalStrokeColor, normalStrokeWidth, normalStrokeDash, normalStrokeDashWidth,
        normalGradientAngle, normalGradientType,
        normalGradientStartColor, normalGradientCenterColor, normalGradientEndColor,
        normalGradientCenterX, normalGradientCenterY, normalGradientRadius
    )

    val resultChecked = checkedDrawable ?: createDrawable(
        shape, checkedRadius, checkedRadiusLT, checkedRadiusLB, checkedRadiusRB, checkedRadiusRT, checkedSolidColor,
        checkedStrokeColor, checkedStrokeWidth, checkedStrokeDash, checkedStrokeDashWidth,
        checkedGradientAngle, checkedGradientType,
        checkedGradientStartColor, checkedGradientCenterColor, checkedGradientEndColor,
        checkedGradientCenterX, checkedGradientCenterY, checkedGradientRadius
    )

    val resultCheckable = checkableDrawable ?: createDrawable(
        shape, checkableRadius, checkableRadiusLT, checkableRadiusLB, checkableRadiusRB, checkableRadiusRT, checkableSolidColor,
        checkableStrokeColor, checkableStrokeWidth, checkableStrokeDash, checkableStrokeDashWidth,
        checkableGradientAngle, checkableGradientType,
        checkableGradientStartColor, checkableGradientCenterColor, checkableGradientEndColor,
        checkableGradientCenterX, checkableGradientCenterY, checkableGradientRadius
    )

    val resultFocused = focusedDrawable ?: createDrawable(
        shape, focusedRadius, focusedRadiusLT, focusedRadiusLB, focusedRadiusRB, focusedRadiusRT, focusedSolidColor,
        focusedStrokeColor, focusedStrokeWidth, focusedStrokeDash, focusedStrokeDashWidth,
        focusedGradientAngle, focusedGradientType,
        focusedGradientStartColor, focusedGradientCenterColor, focusedGradientEndColor,
        focusedGradientCenterX, focusedGradientCenterY, focusedGradientRadius
    )

    val resultPressed = pressedDrawable ?: createDrawable(
        shape, pressedRadius, pressedRadiusLT, pressedRadiusLB, pressedRadiusRB, pressedRadiusRT, pressedSolidColor,
        pressedStrokeColor, pressedStrokeWidth, pressedStrokeDash, pressedStrokeDashWidth,
        pressedGradientAngle, pressedGradientType,
        pressedGradientStartColor, pressedGradientCenterColor, pressedGradientEndColor,
        pressedGradientCenterX, pressedGradientCenterY, pressedGradientRadius
    )

    val resultSelected = selectedDrawable ?: createDrawable(
        shape, selectedRadius, selectedRadiusLT, selectedRadiusLB, selectedRadiusRB, selectedRadiusRT, selectedSolidColor,
        selectedStrokeColor, selectedStrokeWidth, selectedStrokeDash, selectedStrokeDashWidth,
        selectedGradientAngle, selectedGradientType,
        selectedGradientStartColor, selectedGradientCenterColor, selectedGradientEndColor,
        selectedGradientCenterX, selectedGradientCenterY, selectedGradientRadius
    )

    val resultEnabled = enabledDrawable ?: createDrawable(
        shape, enabledRadius, enabledRadiusLT, enabledRadiusLB, enabledRadiusRB, enabledRadiusRT, enabledSolidColor,
        enabledStrokeColor, enabledStrokeWidth, enabledStrokeDash, enabledStrokeDashWidth,
        enabledGradientAngle, enabledGradientType,
        enabledGradientStartColor, enabledGradientCenterColor, enabledGradientEndColor,
        enabledGradientCenterX, enabledGradientCenterY, enabledGradientRadius
    )

    if (shape.isZero() && listOf(resultNormal, resultChecked, resultCheckable, resultFocused, resultPressed, resultSelected, resultEnabled).all { it == null }) return
    if (shape.count == 1 && resultNormal != null)
        background = resultNormal
    else StateListDrawable().also {
        if (resultChecked != null) {
            it.addState(intArrayOf(android.R.attr.state_checked), resultChecked)
        }
        if (resultCheckable != null) {
            it.addState(intArrayOf(android.R.attr.state_checkable), resultCheckable)
        }
        if (resultFocused != null) {
            it.addState(intArrayOf(android.R.attr.state_focused), resultFocused)
        }
        if (resultPressed != null) {
            it.addState(intArrayOf(android.R.attr.state_pressed), resultPressed)
        }
        if (resultSelected != null) {
            it.addState(intArrayOf(android.R.attr.state_selected), resultSelected)
        }
        if (resultEnabled != null) {
            it.addState(intArrayOf(android.R.attr.state_enabled), resultEnabled)
        }
        // A state set of {0} matches any state
        if (resultNormal != null) {
            it.addState(intArrayOf(0), resultNormal)
        } else if (background != null) {
            it.addState(intArrayOf(0), background)
        }
        background = it
    }
}
