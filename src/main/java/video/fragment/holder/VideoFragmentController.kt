package video.fragment.holder

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

/**
 * Holds one video feed fragment: follows its owner's lifecycle and hands the fragment on once built.
 */
interface VideoFragmentController {

    val fragmentObservable: Observable<Fragment>

    fun observeLifecycle(owner: LifecycleOwner)
}
