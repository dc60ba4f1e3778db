package app.base.ui2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.ExposeXApp
import app.data.live.ApiException as ViewModelHolder
import io.reactivex.rxjava3.core.ObservableTransformer
import kotlinx.coroutines.CoroutineScope
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class ViewCacheActivity : ActivityHost() {

    // Lazily created holder for this activity's shared store.
    private val sharedModel: ViewModelHolder by lazy { ViewModelHolder(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!canStart) return
        setupWindow(savedInstanceState)
        loadRouteFragment()
    }

    override fun setupContent() {}

    /** Sets up the window (bars, cutout) once the page is created. */
    open fun setupWindow(savedInstanceState: Bundle?) {}

    /** Shows the page's fragment named by its route, where the page has one. */
    open fun loadRouteFragment() {}

    /** Releases the page's content once, when it ends. */
    open fun onReleaseContent() {}

    override fun onRelease() {
        super.onRelease()
        onReleaseContent()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        ExposeXApp.removeSaveInstance(outState)
    }

    private val destroyEvents = PublishSubject.create<Unit>()

    /** Ends a stream when this activity is destroyed. */
    fun <T : Any> bindToLifecycle(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.takeUntil(destroyEvents) }

    override fun onDestroy() {
        destroyEvents.onNext(Unit)
        super.onDestroy()
    }

    fun scope(): CoroutineScope = hostScope

    fun <T : Any> sharedStore(): ViewModelHolder.AppContainer<T> = sharedModel.createTrigger()

    // Views looked up by id; subclasses that cache them override both
    open fun findCachedView(id: Int): View? = findViewById(id)

    open fun clearViewCache() {}

    /** Whether the page has its content to show (a page that hosts a fragment looks it up here). */
    open val hasFragment: Boolean
        get() = true

    /** The page found its content ([hasFragment]) once it was created. */
    val isRestored: Boolean
        get() = hasFragment

    /** The page has nothing to show: it closes. */
    open fun onNotRestored() = finish()

    /** Called once the page's fragments are resumed. */
    open fun onFragmentsResumed() {}

    override fun onResumeFragments() {
        super.onResumeFragments()
        onFragmentsResumed()
    }

    /** Leaves the page, as the back key would. */
    open fun goBack() = onBackPressed()
}
