/*
 * Disposes itself when the given owner's lifecycle is destroyed, through a
 * DisposeOnDestroyObserver registered at construction; createValue yields 0.
 */
package app.ui.bind

import androidx.lifecycle.LifecycleOwner

class LifecycleBoundDisposable : LifecycleAwareDisposable<Any> {
    constructor(
        owner: LifecycleOwner
    ) : super() {
        owner.lifecycle.addObserver(
            DisposeOnDestroyObserver(this)
        )
    }

    // Not bound to any lifecycle.
    constructor() : super()

    override fun createValue(): Any = 0
}
