package video.fragment.holder

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The video feed module's service, reached through the router: starts its player with the
 * session's ids and builds the holder of a feed fragment.
 */
interface VideoFragmentRouter : IProvider {

    fun startPlayer(context: Context, code: String, appKey: String, appId: String, cacheReady: Boolean)

    fun createVideoFragmentHolder(
        listMsg: String,
        primarySlot: String,
        secondarySlot: String,
        videoBack: String,
        videoBase: String,
        relatedMsg: String
    ): VideoFragmentController

    /** Wraps the feed fragment into the host's container fragment. */
    fun wrapFragment(fragment: Fragment): Fragment
}
