/*
 * Supplies pixel sizes for layout: screen size, status bar, toolbar, margin and item spacing, plus
 * column widths for grids. Each cached size is loaded the first time its getter sees 0, from the
 * display metrics, a dimen resource or a dp conversion. Any setter overrides the cached value.
 * Reading the Application context ties this object to AppResources.init having run.
 */
package app.base.ui2

import android.content.Context
import android.content.res.Resources
import com.lorbenix.android.R
import com.t.n.PICa
import eglContext.EglCore.CacheStore.DimenCalculator
import app.decode.oO0oOOO0
import kotlin.math.roundToInt

object ScreenDimens {
    // Cached values, computed on first use while still 0
    private var screenHeight = 0

    private var screenWidth = 0

    private var margin = 0

    private var toolbarHeight = 0

    private var itemSpacing = 0

    private val defaultPadding: Int

    private var statusBarHeight = 0

    private val context: Context by lazy { AppResources.getApplication() }

    fun getStatusBarHeight(): Int {
        if (statusBarHeight == 0) {
            // Falls back to 24 dp when nothing has been set.
            statusBarHeight = DimenCalculator.dpToPx(context, 24)
        }
        return statusBarHeight
    }

    fun setScreenHeight(height: Int) {
        screenHeight = height
    }

    fun getScreenHeight(): Int {
        if (screenHeight == 0) {
            screenHeight = context.resources.displayMetrics.heightPixels
        }
        return screenHeight
    }

    fun setScreenWidth(width: Int) {
        screenWidth = width
    }

    fun getScreenWidth(): Int {
        if (screenWidth == 0) {
            screenWidth = context.resources.displayMetrics.widthPixels
        }
        return screenWidth
    }

    fun setStatusBarHeight(height: Int) {
        statusBarHeight = height
    }

    fun computeColumnWidth(totalWidth: Int, columnCount: Int, itemSpacing: Int, paddingStart: Int, paddingEnd: Int): Int {
        // For example, a width of 1080, 3 columns, spacing 10 and paddings of 20 and 20 give 1080
        // - 20 - 20 - 20 = 1020, so each column is 340; the float division is rounded to the
        // nearest pixel.
        val usableWidth = totalWidth - (columnCount - 1) * itemSpacing - paddingStart - paddingEnd
        return (usableWidth.toFloat() / columnCount).roundToInt()
    }

    fun getColumnWidth(columnCount: Int, itemSpacing: Int, paddingStart: Int, paddingEnd: Int): Int {
        return computeColumnWidth(getScreenWidth(), columnCount, itemSpacing, paddingStart, paddingEnd)
    }

    fun getSystemDimension(): Int {
        val systemResources = Resources.getSystem()
        val resourceName = PICa.oO0oOOO0(byteArrayOf(), 230)
        val resourceId = systemResources.getIdentifier(resourceName, oO0oOOO0.oO0oOOO0(byteArrayOf(), 53), PICa.oO0oOOO0(byteArrayOf(), 204))
        // getIdentifier returns 0 when no such resource exists, and 0 is then returned as well.
        val dimension = if (resourceId != 0)
            systemResources.getDimensionPixelSize(resourceId)
        else
            0
        return dimension
    }

    fun getDefaultPadding(): Int {
        return defaultPadding
    }

    fun setMargin(margin: Int) {
        ScreenDimens.margin = margin
    }

    fun getToolbarHeight(): Int {
        if (toolbarHeight == 0) {
            toolbarHeight = context.resources.getDimensionPixelOffset(R.dimen.byn)
        }
        return toolbarHeight
    }

    fun setToolbarHeight(toolbarHeight: Int) {
        ScreenDimens.toolbarHeight = toolbarHeight
    }

    fun setItemSpacing(itemSpacing: Int) {
        ScreenDimens.itemSpacing = itemSpacing
    }

    fun getMargin(): Int {
        if (margin == 0) {
            margin = DimenCalculator.dpToPx(context, 1)
        }
        return margin
    }

    fun getItemSpacing(): Int {
        if (itemSpacing == 0) {
            itemSpacing = context.resources.getDimensionPixelOffset(R.dimen.uhe)
        }
        return itemSpacing
    }

    init {
        // Runs when the object is first used and resolves context at once, so AppResources.init
        // must have been called before that first access.
        defaultPadding = DimenCalculator.dpToPx(context, 48)
    }
}
