package app.arch.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver

/** Observes each lifecycle event of its owner. */
interface SimpleLifecycleObserver : DefaultLifecycleObserver
