package app.livedata.once

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/** Drops the first value it receives and forwards every later one to [delegate]. */
class OneTimeObserver<T>(private val delegate: Observer<T>) : Observer<T> {
  private val pending = AtomicBoolean(true)
  override fun onChanged(value: T) {
    if (!pending.getAndSet(false)) {
      delegate.onChanged(value)
    }
  }
}
