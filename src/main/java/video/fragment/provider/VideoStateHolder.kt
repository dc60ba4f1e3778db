package video.fragment.provider

import androidx.fragment.app.Fragment

/**
 * The state of one built video feed: the fragment to show, if any.
 */
interface VideoStateHolder {

    val fragment: Fragment?
}
