package app.ui.base

import androidx.databinding.ViewDataBinding
import app.download.model.Acceptor
import app.ui.base3.BindingFragment
import app.ui.base3.LiveDataViewModel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Page of one animated step: its toolbar, then three steps run one after the other, each handing on
 * once it is done (enter, content, exit), then the result.
 */
abstract class AnimationStepBase<B : ViewDataBinding, VM : LiveDataViewModel> : BindingFragment<B, VM>() {

    abstract fun setupToolbar()

    abstract fun prepareEnter(acceptor: Acceptor<Boolean>)

    abstract fun setupContent(acceptor: Acceptor<Boolean>)

    abstract fun prepareExit(acceptor: Acceptor<Boolean>)

    open fun onResultChanged(result: Boolean) {}

    open fun onReady() {}

    override fun initViews() {
        setupToolbar()
        onReady()
    }

    override fun loadData() {
        prepareEnter(next { entered ->
            if (!entered) {
                onResultChanged(false)
            } else {
                setupContent(next { done ->
                    if (!done) {
                        onResultChanged(false)
                    } else {
                        prepareExit(next { exited -> onResultChanged(exited) })
                    }
                })
            }
        })
    }

    // A step may report more than once (animation end and cancel): only its first report goes on,
    // and only while the page still has its view
    private fun next(action: (Boolean) -> Unit): Acceptor<Boolean> {
        val reported = AtomicBoolean(false)
        return Acceptor { result ->
            if (view != null && reported.compareAndSet(false, true)) {
                action(result)
            }
        }
    }

    /** The page's view model and binding, in the form some pages call them. */
    fun requireViewModel(): VM = viewModel

    fun requireBinding(): B = binding

    /** The page's view model, under the name the clean steps' pages read it by. */
    val animationViewModel: VM get() = viewModel
}
