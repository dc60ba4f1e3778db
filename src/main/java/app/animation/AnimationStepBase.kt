package app.animation

import androidx.databinding.ViewDataBinding
import app.download.model.Acceptor
import app.ui.base3.LiveDataViewModel

/**
 * The animated step page ([app.ui.base.AnimationStepBase]) under the names the memory boost uses: it records
 * the memory, boosts, checks the memory again, then hands on the result.
 */
abstract class AnimationStepBase<B : ViewDataBinding, VM : LiveDataViewModel> : app.ui.base.AnimationStepBase<B, VM>() {

    abstract fun onLayoutReady()

    abstract fun onMemoryRecord(callback: Acceptor<Boolean>)

    abstract fun startBoost(callback: Acceptor<Boolean>)

    abstract fun onMemoryCheck(callback: Acceptor<Boolean>)

    abstract fun dispatchResult(success: Boolean)

    fun getAnimationModel(): VM = viewModel

    override fun onReady() = onLayoutReady()

    override fun prepareEnter(acceptor: Acceptor<Boolean>) = onMemoryRecord(acceptor)

    override fun setupContent(acceptor: Acceptor<Boolean>) = startBoost(acceptor)

    override fun prepareExit(acceptor: Acceptor<Boolean>) = onMemoryCheck(acceptor)

    override fun onResultChanged(result: Boolean) = dispatchResult(result)
}
