package androidx.fragment.app

import android.os.Bundle

/** Reaches the fragment manager's saved-state key, so that an activity can drop its fragments' saved state. */
object ExposeXApp {
    private const val FRAGMENTS_TAG = "android:support:fragments"
    private const val REGISTRY_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key"

    @JvmStatic
    fun removeSaveInstance(outState: Bundle) {
        outState.remove(FRAGMENTS_TAG)
        outState.getBundle(REGISTRY_KEY)?.remove(FRAGMENTS_TAG)
    }
}
