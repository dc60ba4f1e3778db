/*
 * Wraps an object, or a class, and calls its methods by name through reflection, wrapping each
 * result so that calls can be chained. The method is chosen either from the runtime classes of the
 * argument values or from explicit parameter types. The search covers declared methods up the
 * superclass chain, then public ones, and the chosen method is invoked even when it is private.
 */
package activity.databinding.reflect

import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * 反射调用的小工具：包装一个对象（或类），调用其方法，取出结果
 */
class Reflect private constructor(
    private val type: Class<*>,
    private val target: Any?
) {

    /** 包装的对象；包装的是类时为类本身 */
    fun <T> get(): T? {
        @Suppress("UNCHECKED_CAST")
        return target as T?
    }

    /** 按参数值的类型找方法并调用，结果再包装 */
    fun call(name: String, args: Array<Any?>): Reflect {
        // A null argument gives a null type, and matches() treats a null type as fitting any
        // parameter.
        val types = Array<Class<*>?>(args.size) { args[it]?.javaClass }
        val method = findMethod(name, types)
        return invoke(method, args)
    }

    /** 按给定的参数类型找方法并调用 */
    fun call(name: String, parameterTypes: Array<Class<*>>, args: Array<Any?>): Reflect {
        val method = findMethod(name, parameterTypes.map { it as Class<*>? }.toTypedArray())
        return invoke(method, args)
    }

    /**
     * setAccessible lets private and protected methods be called. A static method gets a null
     * receiver.
     */
    private fun invoke(method: Method, args: Array<Any?>): Reflect {
        method.isAccessible = true
        val receiver = if (Modifier.isStatic(method.modifiers)) null else target
        val result = method.invoke(receiver, *args)
        // A non-null result is wrapped by its runtime class, so a primitive return arrives boxed
        // (an int comes back as Integer). A null result keeps the declared return type.
        return if (result == null) Reflect(method.returnType, null) else on(result)
    }

    /**
     * The first method that matches wins, walking each class's declared methods from type up to
     * Object. With overloads the order depends on the runtime, so arguments that fit several
     * candidates may pick any of them.
     */
    private fun findMethod(name: String, types: Array<Class<*>?>): Method {
        var cls: Class<*>? = type
        while (cls != null) {
            for (method in cls.declaredMethods) {
                if (method.name == name && matches(method.parameterTypes, types)) {
                    return method
                }
            }
            cls = cls.superclass
        }
        // The public methods also include interface methods, which the superclass walk does not
        // cover.
        for (method in type.methods) {
            if (method.name == name && matches(method.parameterTypes, types)) {
                return method
            }
        }
        throw NoSuchMethodException(type.name + "." + name)
    }

    private fun matches(declared: Array<Class<*>>, actual: Array<Class<*>?>): Boolean {
        if (declared.size != actual.size) return false
        for (i in declared.indices) {
            val a = actual[i] ?: continue
            // Wrapping lets primitive parameters accept boxed values. For example, a parameter of
            // type int and an argument of type Integer both become Integer, and the check passes.
            if (!wrap(declared[i]).isAssignableFrom(wrap(a))) return false
        }
        return true
    }

    private fun wrap(cls: Class<*>): Class<*> = if (cls.isPrimitive) (cls.kotlin.javaObjectType) else cls

    companion object {
        @JvmStatic
        fun onClass(name: String): Reflect = onClass(Class.forName(name))

        @JvmStatic
        fun onClass(cls: Class<*>): Reflect = Reflect(cls, cls)

        @JvmStatic
        fun on(target: Any): Reflect = Reflect(target.javaClass, target)
    }
}
