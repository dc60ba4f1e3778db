package app.livedata.lazy

import java.util.concurrent.Callable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class LazyCallableProperty<T>(
    private val initializer: Callable<T?>,
    private val fallback: Callable<T?>
) : ReadWriteProperty<Any?, T> {

    private var cachedValue: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (cachedValue == null) {
            cachedValue = initializer.call()
        }
        if (cachedValue == null) {
            cachedValue = fallback.call()
        }
        return cachedValue!!
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        cachedValue = value
    }
}
