package com.obbemex.insets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.decode.Base64Decryptor

/**
 * 状态栏填充视图
 * 用于填充状态栏区域，支持沉浸式状态栏效果
 * 
 * 功能特性：
 * 1. 自动适配系统状态栏高度
 * 2. 高度变化时自动触发重新布局
 * 
 * 使用方式：
 * 在布局文件中添加，宽度match_parent，高度自动适配状态栏
 */
class InsetAwareView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    
    // 存储系统窗口的内边距矩形
    val systemInsets = Rect()

    /**
     * 处理窗口内边距变化
     * 
     * @param insets 窗口内边距对象
     * @return 处理后的窗口内边距
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // 如果已经获取到内边距，直接返回，避免重复处理
        if (systemInsets.top > 0) {
            return insets
        }

        // 保存系统窗口的内边距（左、上、右、下）
        systemInsets.left = insets.systemWindowInsetLeft
        systemInsets.top = insets.systemWindowInsetTop
        systemInsets.right = insets.systemWindowInsetRight
        systemInsets.bottom = insets.systemWindowInsetBottom

        // 如果高度发生变化，请求重新布局
        if (systemInsets.top != measuredHeight) {
            requestLayout()
        }

        return insets
    }

    /**
     * 测量视图尺寸
     * 宽度取宽度测量规格的尺寸，高度为状态栏高度
     * 
     * @param widthMeasureSpec 宽度测量规格
     * @param heightMeasureSpec 高度测量规格
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 获取宽度的测量模式和尺寸
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // 以下测量值未使用，高度使用状态栏高度
        val unusedHeightMode = MeasureSpec.getMode(widthMeasureSpec)
        val unusedHeightSize = MeasureSpec.getSize(widthMeasureSpec)
        
        // 设置视图尺寸：宽度为测量宽度，高度为状态栏高度
        setMeasuredDimension(widthSize, systemInsets.top)
    }

    companion object {
        init {
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 188)
        }
    }
}
