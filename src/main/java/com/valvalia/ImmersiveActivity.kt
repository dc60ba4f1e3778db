/*
 * Variant of BaseActivity that sets a light status bar in place of transparent bars. It overrides
 * both cache methods to use its own map, so the parent's view cache is never filled here.
 */
package com.valvalia

import android.os.Bundle
import android.view.View
import app.actions.StatusBarUtils

/**
 * Immersive activity: light status bar and its own view cache.
 */
class ImmersiveActivity : BaseActivity() {

    private val ownViewCache = mutableMapOf<Int, View>()

    override fun setupWindow(savedInstanceState: Bundle?) {
        StatusBarUtils.setLightStatusBar(window)
    }

    override fun findCachedView(viewId: Int): View? {
        return ownViewCache.getOrPut(viewId) { findViewById(viewId) ?: return null }
    }

    override fun clearViewCache() {
        ownViewCache.clear()
    }
}
