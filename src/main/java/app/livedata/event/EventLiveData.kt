/*
 * MutableLiveData that drops writes equal to the current value and offers observe variants that
 * take a single flag. The EventObserver-typed methods register the observer exactly as given. The
 * Observer-typed ones wrap it in an EventObserver when single is true, and that wrapper skips the
 * first emission delivered to it.
 */
package app.livedata.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class EventLiveData<T> : MutableLiveData<T> {

    constructor() : super()
    constructor(value: T) : super(value)

    fun observeSingle(
        single: Boolean,
        owner: LifecycleOwner,
        observer: EventObserver<in T>
    ) {
        if (single) {
            super.observe(owner, observer)
        } else {
            super.observe(owner, observer)
        }
    }

    @Deprecated("no use", ReplaceWith("observe", "SingleObserver"))
    fun observeWrapped(
        single: Boolean,
        owner: LifecycleOwner,
        observer: Observer<in T>
    ) {
        if (single) {
            // A fresh wrapper is made per call, so its pending flag is never shared between
            // registrations, and removing it later needs the wrapper rather than the passed
            // observer.
            super.observe(owner, EventObserver(observer))
        } else {
            super.observe(owner, observer)
        }
    }

    fun observeForeverSingle(
        single: Boolean,
        observer: EventObserver<in T>
    ) {
        if (single) {
            super.observeForever(observer)
        } else {
            super.observeForever(observer)
        }
    }

    @Deprecated("no use", ReplaceWith("observe", "SingleObserver"))
    fun observeForeverWrapped(
        single: Boolean,
        observer: Observer<in T>
    ) {
        if (single) {
            super.observeForever(EventObserver(observer))
        } else {
            super.observeForever(observer)
        }
    }

    /**
     * Uses null-safe equals, so setting an equal value notifies nobody. For example, with value 3,
     * setValue(3) returns early, and setValue(null) before any value is set does too.
     */
    override fun setValue(value: T?) {
        if (value == this.value)
            return
        super.setValue(value)
    }
}
