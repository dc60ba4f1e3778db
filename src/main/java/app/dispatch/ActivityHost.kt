package app.dispatch

/**
 * The debug counters that [app.counter.CounterResetProvider] sets all at once (each of its AtomicInteger
 * fields): none of the app's code keeps a counter here yet.
 */
object ActivityHost
