package app.base.ui2

import android.os.Bundle
import androidx.fragment.app.ExposeXApp
import app.data.live.ApiException as ViewModelHolder

abstract class ViewCacheActivity : ActivityHost() {

    // Lazily created holder for this activity's shared store.
    private val sharedModel: ViewModelHolder by lazy { ViewModelHolder(this) }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        ExposeXApp.removeSaveInstance(outState)
    }

    fun <T : Any> sharedStore(): ViewModelHolder.AppContainer<T> = sharedModel.createTrigger()
}
