package app.permission

import androidx.databinding.ViewDataBinding
import app.download.model.Acceptor
import app.ui.base3.LiveDataViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The animated step page ([app.ui.base.AnimationStepBase]) under the names the write-settings step uses: it asks for
 * the permission, waits on the answer, checks it again, then hands on the result.
 */
abstract class AnimationStepBase<B : ViewDataBinding, VM : LiveDataViewModel> : app.ui.base.AnimationStepBase<B, VM>() {

    abstract fun requestPermission(acceptor: Acceptor<Boolean>)

    abstract fun setupObservers(acceptor: Acceptor<Boolean>)

    abstract fun observeRequest(acceptor: Acceptor<Boolean>)

    abstract fun deliverResult(granted: Boolean)

    /** Called each time the page starts. */
    open fun onLifecycleStart() {}

    /** Called once the page's views are bound and its toolbar set. */
    open fun onAfterBinding() {}

    /** The scope of the page's view, in which the step's waits run. */
    fun scopeOf(): CoroutineScope = viewScope

    override fun onStart() {
        super.onStart()
        onLifecycleStart()
    }

    override fun onReady() = onAfterBinding()

    override fun prepareEnter(acceptor: Acceptor<Boolean>) = requestPermission(acceptor)

    override fun setupContent(acceptor: Acceptor<Boolean>) = setupObservers(acceptor)

    override fun prepareExit(acceptor: Acceptor<Boolean>) = observeRequest(acceptor)

    override fun onResultChanged(result: Boolean) = deliverResult(result)
}
