package app.lifecycle.observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.lifecycle.LifecycleBinder

/** An observer told of each lifecycle callback of its owner. */
typealias LifecycleObserver2 = DefaultLifecycleObserver

/** Adds [observer] to this lifecycle. */
fun Lifecycle.bind(observer: LifecycleObserver) = LifecycleBinder.bind(this, observer)
