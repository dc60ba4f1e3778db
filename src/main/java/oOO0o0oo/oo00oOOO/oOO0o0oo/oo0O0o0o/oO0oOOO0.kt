package oOO0o0oo.oo00oOOO.oOO0o0oo.oo0O0o0o

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Captures a generic type: made as an anonymous subclass (`object : oO0oOOO0<List<String>>() {}`),
 * [oO0o0O0o] gives the full type argument, for a JSON reader.
 */
abstract class oO0oOOO0<T> protected constructor() {

    private val captured: Type =
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

    fun oO0o0O0o(): Type = captured
}
