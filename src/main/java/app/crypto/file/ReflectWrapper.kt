package app.crypto.file

import app.reflect.helper.Reflector

/** The reflection helper ([Reflector]) under the names the device checks call it by. */
object ReflectWrapper {

    val factory: ReflectWrapper get() = this

    /** The class of that name (no target when it can't be loaded). */
    fun wrapClass(name: String): Ref = Ref(Reflector.wrapClassName(name))

    class Ref(private val reflector: Reflector) {

        val target: Any? get() = reflector.getTarget()

        /** Calls the method [name] with parameters of [types] and hands back what it returned. */
        fun invokeMethod(name: String, types: Array<Class<*>>, args: Array<Any?>): Ref =
            Ref(reflector.invokeWithTypes(name, arrayOf(*types), args))
    }
}
