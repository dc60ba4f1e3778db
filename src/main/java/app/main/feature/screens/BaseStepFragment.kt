package app.main.feature.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.main.data.common.ResultCallback
import app.main.feature.model.Stage
import app.main.feature.screens.common.StepViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A task screen passed in three stages: the first (scan), the second (choose and act) and the finish.
 * Each stage reports through its callback; a stage that reports true moves the screen on to the next one,
 * and the finish's result is handed to [deliverResult].
 */
abstract class BaseStepFragment<VB : ViewDataBinding, VM : StepViewModel> : Fragment() {

    lateinit var binding: VB
        private set

    private val stepViewModel: VM by lazy { createViewModel() }

    abstract fun layoutId(): Int

    abstract fun createViewModel(): VM

    abstract fun initViews()

    abstract fun initData()

    open fun observeData() {}

    abstract fun startFirstStage(callback: ResultCallback<Boolean>)

    abstract fun startSecondStage(callback: ResultCallback<Boolean>)

    abstract fun finishStage(callback: ResultCallback<Boolean>)

    abstract fun deliverResult(result: Boolean)

    fun stepViewModel(): VM = stepViewModel

    fun uiScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeData()
        initData()
        runFirstStage()
    }

    private fun runFirstStage() {
        stepViewModel().setStage(Stage.SCANNING)
        startFirstStage(once { done ->
            if (done) runSecondStage() else deliverResult(false)
        })
    }

    private fun runSecondStage() {
        stepViewModel().setStage(Stage.SELECTING)
        startSecondStage(once { done ->
            if (done) runFinish() else deliverResult(false)
        })
    }

    private fun runFinish() {
        stepViewModel().setStage(Stage.FINISHED)
        finishStage(once { done -> deliverResult(done) })
    }

    /** A callback that passes on only its first result, and none once the view is gone. */
    private fun once(next: (Boolean) -> Unit): ResultCallback<Boolean> {
        var called = false
        return ResultCallback { result ->
            if (!called && view != null) {
                called = true
                next(result)
            }
        }
    }

    override fun onDestroyView() {
        if (this::binding.isInitialized) {
            binding.unbind()
        }
        super.onDestroyView()
    }
}
