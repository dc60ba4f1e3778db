package video.fragment.provider

import android.app.Activity
import app.model.ConfigEntry
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The video feed module's fragment service, reached through the router: builds the state holder
 * of a tab's feed from the tab's SDK ids.
 */
interface VideoFragmentProvider : IProvider {

    fun createStateHolder(activity: Activity, entry: ConfigEntry): VideoStateHolder?
}
