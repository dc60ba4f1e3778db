/*
 * Wraps reflective field reads and method calls on one class supplied through the companion's
 * create. Each lookup tries the class's declared members of any visibility first, then public
 * members including inherited ones, and makes the member it finds accessible. Failures during
 * lookup, access or invocation are caught, so callers get null rather than an exception. A missing
 * targetClass surfaces the same way through the !! lookups.
 */
package app.reflect.helper

import app.core.text.decode.ByteStrings
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import com.t.n.StringDecoder
import java.lang.reflect.Field
import java.lang.reflect.Method

class ReflectHelper {

    private var targetClass: Class<*>? = null

    private fun  Array<out Any>.toParameterTypes(): Array<out Class<Any>> {
       // Types are the arguments' runtime classes, so a method is found only if each declared
       // parameter type matches exactly; a parameter declared as int or as a supertype is not
       // matched by an Integer or subclass argument.
       return this.map { it.javaClass }.toTypedArray()
    }

    /**
     * 反射获取属性值
     *
     * @param fieldName 属性名称
     * @param targetInstance 属性所在的实例对象
     * @param <T> 预期返回的类型
     * @return 属性值或者null
     */
    fun  <T> getFieldValue(targetInstance: Any? = null, fieldName:  String):  T?{
        var result: T? = null
        try {
            val field: Field? = findField(fieldName)
            // Since T is erased, as? T does not check the type here; a wrongly typed value is
            // returned and fails only where the caller uses it.
            result = field?.get(targetInstance) as? T
        } catch (e: Exception) {
            Logger2.error(ByteStrings.decode(byteArrayOf(), 122),
                StringDecoder.decode(byteArrayOf(), 243) + e.message)
        }
        return result
    }

    /**
     * 反射执行方法
     *
     * @param methodName 方法名称
     * @param targetInstance 方法所在的实例对象
     * @param parameters 方法的参数列表
     *
     * @param <T> 预期返回的类型
     * @return 方法执行的结果或null
     */
    fun  <T> invokeMethod(targetInstance: Any? = null, methodName:  String, parameters: Array<out Any>): T?{
        var methodResult: T? = null
        try {
            val method: Method? = findMethod(methodName, parameters.toParameterTypes())
            // With a null targetInstance only static members succeed; an instance field or method
            // accessed this way throws, which is logged and yields null.
            methodResult = method?.invoke(targetInstance, *parameters) as? T
        } catch (e: Exception) {
            Logger2.error(ByteStrings.decode(byteArrayOf(), 68),
                StringDecoder.decode(byteArrayOf(), 116) + e.message)
        }
        return methodResult
    }

    private fun findField(fieldName:  String): Field? {
        var field: Field? = null
        try {
            field = targetClass!!.getDeclaredField(fieldName)
            //可设置为accessible
            field?.isAccessible = true
        } catch (e: Exception) {
            //getDeclaredField失败时再从公共字段（含继承的）中查找
            try {
                field = targetClass!!.getField(fieldName)
                field?.isAccessible = true
            } catch (e0: Exception) {
                // A name found by neither lookup returns null, which the callers pass on as a null
                // result without logging.
                e0.printStackTrace()
                field = null
            }
        }
        return field
    }

    private fun findMethod(methodName:String, parameterTypes: Array<out Class<Any>>):
    Method? {
        var method:
        Method? = null
        try {
            method = targetClass!!.getDeclaredMethod(methodName, *parameterTypes)
            method?.isAccessible = true
        } catch (ignore: java.lang.Exception) {
            try {
                method = targetClass!!.getMethod(methodName, *parameterTypes)
                method?.isAccessible = true
            } catch (e: Exception) {
                e.printStackTrace()
                method = null
            }

        }
        return method
    }

    companion object ReflectHelperFactory {
        private val tag = StringDecoder.decode(byteArrayOf(), 237)

        fun create(targetClass: Class<*>): ReflectHelper {
            val helper = ReflectHelper()
            helper.targetClass = targetClass
            return helper
        }
    }
}
