package app.sdk.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Fragment whose subclasses build their page in three steps once the view exists:
 * [initViews], then [initListeners], then [initData].
 */
abstract class BaseDialogFragment : Fragment() {

    abstract fun initViews()

    abstract fun initListeners()

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        initData()
    }
}
