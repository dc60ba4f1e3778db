/*
 * Configures the AutoSize library at startup. init registers a listener and then excludes listed
 * activities from adaptation. Before each activity is adapted, the listener stores its screen size
 * and picks a 360x640 dp design size in portrait or 640x360 in landscape. Excluded activities are
 * named as strings and loaded by reflection, but the name list is empty, so no activity is
 * excluded.
 */
package app.autosize.config

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

/**
 * AutoSize 初始化封装对象。
 */
object AutoSizeInitializer {
    fun init() {
        registerAdaptListener()
        addCancelAdaptActivities()
    }

    private fun registerAdaptListener() {
        AutoSizeConfig.getInstance().setOnAdaptListener(AdaptListener())
    }

    private fun addCancelAdaptActivities() {
        val cancelActivityClasses = getCancelActivityClasses()
        for (activityClass in cancelActivityClasses) {
            // Null marks a name that failed to load and is skipped.
            if (activityClass != null) {
                AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(activityClass)
            }
        }
    }

    private fun getCancelActivityNames(): List<String> {
        return listOf()
    }

    // Classes that cannot be loaded are kept as null entries
    private fun getCancelActivityClasses(): List<Class<*>?> {
        val names = getCancelActivityNames()
        val result = ArrayList<Class<*>?>(names.size)
        for (name in names) {
            try {
                result.add(Class.forName(name))
            } catch (_: Exception) {
                // A load failure is kept as null instead of aborting init.
                result.add(null)
            }
        }
        return result
    }

    class AdaptListener : onAdaptListener {
        override fun onAdaptBefore(target: Any?, activity: Activity) {
            // Screen size is refreshed before every adaptation; index 0 is width and index 1 is
            // height.
            AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0])
            AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1])
            // Landscape swaps the design dimensions so the 640 dp side lies along the screen's
            // width.
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                AutoSizeConfig.getInstance()
                    .setDesignWidthInDp(640)
                    .setDesignHeightInDp(360)
            } else {
                AutoSizeConfig.getInstance()
                    .setDesignWidthInDp(360)
                    .setDesignHeightInDp(640)
            }
        }

        override fun onAdaptAfter(target: Any?, activity: Activity) {

        }
    }
}
